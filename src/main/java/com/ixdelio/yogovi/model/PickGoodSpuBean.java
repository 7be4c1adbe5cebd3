/*
 * Holds an int code, a String message and a list of DataBean product entries, each with String
 * identifiers and text, three int fields and one boolean, all behind plain getters and setters
 * with no checks.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class PickGoodSpuBean {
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

    /**
     * Each entry is its own object, so setting selectFlag on one leaves the others in the list
     * unchanged.
     */
    public static class DataBean {
        /**
         * productId and spuCode are separate Strings; neither is derived from the other or checked
         * for null.
         */
        private String productId;
        private String spuCode;
        /**
         * paramName, specification, storageUnit and deliveryNote are free text stored exactly as
         * given.
         */
        private String paramName;
        private String productName;
        private String specification;
        private String productImage;
        private String storageUnit;
        private String deliveryNote;
        /**
         * productRate, hasStrock and freeShipping are ints with no range limit, and each reads 0
         * when never set.
         */
        private int productRate;
        private int hasStrock;
        private int freeShipping;
        /**
         * The only boolean, read through isSelectFlag as JavaBeans does for boolean properties; it
         * starts false and stays so until setSelectFlag(true) is called.
         */
        private boolean selectFlag;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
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

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getStorageUnit() {
            return storageUnit;
        }

        public void setStorageUnit(String storageUnit) {
            this.storageUnit = storageUnit;
        }

        public String getDeliveryNote() {
            return deliveryNote;
        }

        public void setDeliveryNote(String deliveryNote) {
            this.deliveryNote = deliveryNote;
        }

        public int getProductRate() {
            return productRate;
        }

        public void setProductRate(int productRate) {
            this.productRate = productRate;
        }

        public int getHasStrock() {
            return hasStrock;
        }

        public void setHasStrock(int hasStrock) {
            this.hasStrock = hasStrock;
        }

        public int getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(int freeShipping) {
            this.freeShipping = freeShipping;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }
    }
}
