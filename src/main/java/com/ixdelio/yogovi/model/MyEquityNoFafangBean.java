/*
 * Holds a response envelope of an integer code, a message and a list of entries, each carrying
 * only a settlement year and month as strings. Nothing here parses or checks the values: the
 * setters store them and the getters return them unchanged.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MyEquityNoFafangBean {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, because no empty list is created in advance.
     */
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
        private String settleYear;
        private String settleMonth;

        public String getSettleYear() {
            return settleYear;
        }

        public void setSettleYear(String settleYear) {
            this.settleYear = settleYear;
        }

        public String getSettleMonth() {
            return settleMonth;
        }

        public void setSettleMonth(String settleMonth) {
            this.settleMonth = settleMonth;
        }
    }
}
