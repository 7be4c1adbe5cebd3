/*
 * Holds a result with an int code, a text message and a DataBean carrying playURL, a BigDecimal
 * size and a viewLogId.
 */
package com.ixdelio.yogovi.model;

import java.math.BigDecimal;

public class SmallClassDetailBean {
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
        private String playURL;
        /**
         * size is a BigDecimal, so it keeps the exact decimal digits it was given, such as 12.50,
         * and is null rather than zero when unset; compare values with compareTo, since equals
         * treats 12.5 and 12.50 as different.
         */
        private BigDecimal size;
        private String viewLogId;

        public String getPlayURL() {
            return playURL;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public BigDecimal getSize() {
            return size;
        }

        public void setSize(BigDecimal size) {
            this.size = size;
        }

        public String getViewLogId() {
            return viewLogId;
        }

        public void setViewLogId(String viewLogId) {
            this.viewLogId = viewLogId;
        }
    }
}
