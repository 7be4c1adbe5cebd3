/*
 * Holds a status code, a message and a list of DataBean entries of product id and name. It also
 * has its own top-level productId and productName.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class InvitedContentBean {
    private int code;
    private String message;
    private List<DataBean> data;
    /**
     * These two top-level fields are separate from the same-named fields inside each DataBean.
     * Setting one never updates the other, so a caller reading both levels may see different
     * values.
     */
    private String productId;
    private String productName;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Being static and nested, entries can be built without an outer instance.
     */
    public static class DataBean {
        private String productId;
        private String productName;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
