/*
 * Holds a result with an int code, a text message and a nested DataBean whose single field is
 * contractUrl; each getter returns the field as last set, so an unset code reads 0 and an unset
 * message or data reads null.
 */
package com.ixdelio.yogovi.model;

public class SeeTixianContractBean {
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
        private String contractUrl;

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }
}
