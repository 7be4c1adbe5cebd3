/*
 * Carries one record under a code and message. It holds inoutType and stockType as strings, a
 * stockTypeName, an int productNum, a productName, a creation time, a remark and a relationCode.
 * The record is flat, so every value comes straight from getData(), which is null until set.
 */
package com.ixdelio.yogovi.model;

public class RepertoryDetailBean {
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
        /**
         * inoutType and stockType are strings rather than the ints used for type fields elsewhere
         * in this package, so comparisons against them must use equals rather than ==.
         */
        private String inoutType;
        private String stockType;
        private String stockTypeName;
        /**
         * productNum is the only numeric count here; as an int it is never null and reads 0 when
         * unset.
         */
        private int productNum;
        private String productName;
        private long createTime;
        private String remark;
        private String relationCode;

        public String getInoutType() {
            return inoutType;
        }

        public void setInoutType(String inoutType) {
            this.inoutType = inoutType;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getStockTypeName() {
            return stockTypeName;
        }

        public void setStockTypeName(String stockTypeName) {
            this.stockTypeName = stockTypeName;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }
    }
}
