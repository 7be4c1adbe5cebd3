/*
 * Holds an int code, a message and a list of entries that pair a companyName with a companyCode.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class KuaiDiCityBean {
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
        /**
         * Both are plain Strings with no link enforced between them; duplicate names or codes in
         * the list are kept as they come, so a lookup by code has to decide what to do with
         * repeats.
         */
        private String companyName;
        private String companyCode;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }
    }
}
