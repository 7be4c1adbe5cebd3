/*
 * Holds an int code, a message and a list of entries, each with an expressCom, an expressComName
 * and an int isDefault.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class KuaiDiCityZuHeBean {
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
        private String expressCom;
        private String expressComName;
        /**
         * isDefault is an int, not a boolean, so it can hold any value, and it reads 0 when unset.
         * Nothing here limits how many entries share a given value, so picking a single default is
         * up to the reader.
         */
        private int isDefault;

        public String getExpressCom() {
            return expressCom;
        }

        public void setExpressCom(String expressCom) {
            this.expressCom = expressCom;
        }

        public String getExpressComName() {
            return expressComName;
        }

        public void setExpressComName(String expressComName) {
            this.expressComName = expressComName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
