/*
 * Holds a result with an int code, a text message and one DataBean with a changeProductStockCode,
 * the product's name, specification, count and storage unit, a raw long createTime, createName and
 * createPhone, doneeName and doneePhone, and a remark. The types only store and return values,
 * with no checks or conversions.
 */
package com.ixdelio.yogovi.model;

public class TransferGoodsSuccessBean {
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
        private String changeProductStockCode;
        private String productName;
        private String specification;
        /**
         * productNum here is an int, while SendGoodsDetailBean and SendGoodsListBean keep a field
         * of the same name as text, so moving a value between these beans needs Integer.parseInt
         * or String.valueOf, and parseInt throws NumberFormatException on text like "abc" or "3
         * pcs".
         */
        private int productNum;
        private String storageUnit;
        /**
         * A raw long with no unit or zone handling here; reads 0 when unset.
         */
        private long createTime;
        /**
         * The create and donee pairs are four independent Strings; nothing ties a name to its
         * phone, so setting one leaves the other as it was, null if never set.
         */
        private String createName;
        private String createPhone;
        private String doneeName;
        private String doneePhone;
        private String remark;

        public String getChangeProductStockCode() {
            return changeProductStockCode;
        }

        public void setChangeProductStockCode(String changeProductStockCode) {
            this.changeProductStockCode = changeProductStockCode;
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

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreatePhone() {
            return createPhone;
        }

        public void setCreatePhone(String createPhone) {
            this.createPhone = createPhone;
        }

        public String getDoneeName() {
            return doneeName;
        }

        public void setDoneeName(String doneeName) {
            this.doneeName = doneeName;
        }

        public String getDoneePhone() {
            return doneePhone;
        }

        public void setDoneePhone(String doneePhone) {
            this.doneePhone = doneePhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
