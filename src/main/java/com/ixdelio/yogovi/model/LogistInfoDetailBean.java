/*
 * Holds an int code, a message and one data object with an express code, a company name and a
 * nested list of logistics steps, each a context String and a time String.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class LogistInfoDetailBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String expressCode;
        private String expressComName;
        /**
         * Unlike the flat list in LogistInfoBean, the steps here sit under one shared express code
         * and company name. The list keeps the order it was set with, nothing here sorts it, and
         * it is null when never set.
         */
        private List<LogisticsBean> logistics;

        public String getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public String getExpressComName() {
            return expressComName;
        }

        public void setExpressComName(String expressComName) {
            this.expressComName = expressComName;
        }

        public List<LogisticsBean> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsBean> logistics) {
            this.logistics = logistics;
        }

        public static class LogisticsBean {
            private String context;
            /**
             * time is a String, not a parsed date, so comparing two steps means parsing it or
             * relying on a shared format.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
