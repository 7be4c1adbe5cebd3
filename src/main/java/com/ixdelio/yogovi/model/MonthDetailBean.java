/*
 * Holds an int code, a message and a list of entries, each a ruleName with a settle value, both as
 * Strings.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MonthDetailBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ruleName;
        /**
         * settle is a String, so a total across entries needs each value parsed first; a null or
         * non-numeric value fails at that parse, not here.
         */
        private String settle;

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getSettle() {
            return settle;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }
    }
}
