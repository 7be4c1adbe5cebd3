/*
 * Holds an int code, a message and a data object with two Strings, accessUrl and link.
 */
package com.ixdelio.yogovi.model;

public class LauncherBean {
    private int code;
    private String message;
    /**
     * Stays null until set, so callers of getData check it before reading either field.
     */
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
        /**
         * Both fields are stored as given without checks, and either may be null when unset;
         * nothing here says which one to prefer when both are present.
         */
        private String accessUrl;
        private String link;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
