/*
 * Holds a reply made of an int code, a message and a list of DataBean rows, each row describing
 * one item by name, image URL, specification, count and freight. Every member is a plain
 * getter/setter pair with no checks, so any string or list never set stays null and code stays 0.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class YunFeiGuiZeBean {
    private int code;
    private String message;
    /**
     * Stays null, not an empty list, until setData is called, so readers must test for null before
     * iterating.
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

    /**
     * num and freight are strings, so a caller that adds or compares them must parse them itself
     * and allow for null or non-numeric text.
     */
    public static class DataBean {
        private String name;
        private String imageUrl;
        private String specification;
        private String num;
        private String freight;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }
    }
}
