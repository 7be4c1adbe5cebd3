/*
 * Holds an int code, a message and a list of entries, each naming an express code, a company code
 * and name, a receiver name, and one context line with its time.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class LogistInfoBean {
    private int code;
    private String message;
    /**
     * Each entry carries its own express and company fields beside one lgcContext and lgcTime, so
     * the list is flat; nothing here groups entries that share an expressCode or orders them by
     * time.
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
        private String expressCode;
        private String expressComCode;
        private String expressComName;
        private String receiverName;
        private String lgcContext;
        /**
         * lgcTime is a String, so sorting on it gives text order, which matches time order only
         * when every value uses the same fixed-width format; for example, "9:05" sorts after
         * "10:05".
         */
        private String lgcTime;

        public String getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public String getExpressComCode() {
            return expressComCode;
        }

        public void setExpressComCode(String expressComCode) {
            this.expressComCode = expressComCode;
        }

        public String getExpressComName() {
            return expressComName;
        }

        public void setExpressComName(String expressComName) {
            this.expressComName = expressComName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getLgcContext() {
            return lgcContext;
        }

        public void setLgcContext(String lgcContext) {
            this.lgcContext = lgcContext;
        }

        public String getLgcTime() {
            return lgcTime;
        }

        public void setLgcTime(String lgcTime) {
            this.lgcTime = lgcTime;
        }
    }
}
