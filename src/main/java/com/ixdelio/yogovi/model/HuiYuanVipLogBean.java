/*
 * Wraps a status code, a message and a list of DataBean entries, each pairing an icon string with
 * an int showFront, all set and read through plain accessors.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class HuiYuanVipLogBean {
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
        private String icon;
        /**
         * Kept as an int rather than a boolean, so any value may be stored, and an unset field
         * reads 0.
         */
        private int showFront;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getShowFront() {
            return showFront;
        }

        public void setShowFront(int showFront) {
            this.showFront = showFront;
        }
    }
}
