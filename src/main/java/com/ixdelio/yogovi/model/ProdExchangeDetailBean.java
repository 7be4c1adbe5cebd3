/*
 * Pairs a text product id with an int quantity; productNum defaults to 0 and productId to null
 * until set, and neither is checked.
 */
package com.ixdelio.yogovi.model;

public class ProdExchangeDetailBean {
    private String productId;
    private int productNum;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
