/*
 * Holds a response with an int code, a message string and one nested DataBean. Nothing is
 * validated: an unset code reads as 0, and an unset message or data reads as null.
 */
package com.ixdelio.yogovi.model;

public class ContactBean {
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

    /**
     * Stores model as an int, which is 0 when absent, and fileUrl as a string with no format
     * check.
     */
    public static class DataBean {
        private int model;
        private String fileUrl;

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
