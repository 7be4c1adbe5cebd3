/*
 * Holds a record code, a product's name, specification, count and storage unit, a long creation
 * time and a list of ProdDetailBean rows. All values are stored and returned exactly as set, with
 * no checks, and the list is null until setProdDetails runs. The getter hands back that same list
 * object, so edits to it are seen by every holder.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ExchangeSuccessBean {
    private String recordCode;
    private String productName;
    private String specification;
    /**
     * Stored separately from the prodDetails rows. Nothing here requires it to equal the sum of
     * their productNum values.
     */
    private int productNum;
    private String storageUnit;
    /**
     * Kept as a long, so it can be compared numerically without parsing but still needs formatting
     * before display.
     */
    private long createTime;
    private List<ProdDetailBean> prodDetails;

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<ProdDetailBean> getProdDetails() {
        return prodDetails;
    }

    public void setProdDetails(List<ProdDetailBean> prodDetails) {
        this.prodDetails = prodDetails;
    }

    /**
     * A per-item row with its own name, specification and count, repeating the shape of the outer
     * fields for each listed product.
     */
    public static class ProdDetailBean {
        private String productName;
        private String specification;
        private int productNum;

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

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }
    }
}
