/*
 * Holds one detail record as a code and message pair plus a single nested DataBean record. Callers
 * read the code and message first, then the DataBean through getData. Every accessor only reads or
 * writes a field, with no checks or conversions.
 */
package com.ixdelio.yogovi.model;

public class TransferIntegalLiuShuiDetailBean {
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

    /**
     * Static nested class, so a record can be built without an enclosing bean; getData returns
     * null until setData stores one.
     */
    public static class DataBean {
        /**
         * Stored as a bare int; no constants or checks here limit which values are valid, and an
         * unset value reads as 0.
         */
        private int inoutType;
        /**
         * Kept as text, so any arithmetic or formatting is left to callers.
         */
        private String integral;
        private String changeTypeName;
        private long createTime;
        private String remark;
        private String orderCode;
        private String transferId;

        public int getInoutType() {
            return inoutType;
        }

        public void setInoutType(int inoutType) {
            this.inoutType = inoutType;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getChangeTypeName() {
            return changeTypeName;
        }

        public void setChangeTypeName(String changeTypeName) {
            this.changeTypeName = changeTypeName;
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

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }
    }
}
