/*
 * Holds one product's id, name, specification, access URL, quantity, storage unit and stock code
 * as a standalone object. It matches MyReportListBean.DataBean.PageContentBean field for field,
 * except that it has no exchange flag and is not Serializable. Nothing converts between the two,
 * so copying means setting each field by hand.
 */
package com.ixdelio.yogovi.model;

public class MyReportProductBean {
    private String productId;
    private String productName;
    private String specification;
    private String accessUrl;
    /**
     * Defaults to 0 when never set, so a zero quantity and a missing one look alike.
     */
    private int productNum;
    private String storageUnit;
    private String stockCode;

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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getStorageUnit() {
        return storageUnit;
    }

    public void setStorageUnit(String storageUnit) {
        this.storageUnit = storageUnit;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
