/*
 * Carries one return record under a code and message, flat rather than paged. returnCode,
 * orderCode and relationCode are three separate strings, status and returnType are ints, and
 * returnMoney is text. A remark, a reason, a creation time, a picture, a goods string and
 * returnNum complete the record. Callers read every value from getData(), which stays null until
 * set, and the int fields read 0 when absent.
 */
package com.ixdelio.yogovi.model;

public class ReturnSaleBean {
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
         * Nothing here links returnCode, orderCode and relationCode, so any of them may be null
         * while the others are set.
         */
        private String returnCode;
        private String orderCode;
        private String relationCode;
        /**
         * status and returnType are bare ints with no named values here; both read 0 when never
         * set.
         */
        private int status;
        private int returnType;
        /**
         * returnMoney is a string like the other money fields in this package, so sums or
         * comparisons need a parse first.
         */
        private String returnMoney;
        private String remark;
        private String returnReason;
        /**
         * createTime is a long holding whatever number was set, with no conversion done here.
         */
        private long createTime;
        private String returnPicture;
        private String returnGoods;
        private int returnNum;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getReturnType() {
            return returnType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getReturnPicture() {
            return returnPicture;
        }

        public void setReturnPicture(String returnPicture) {
            this.returnPicture = returnPicture;
        }

        public String getReturnGoods() {
            return returnGoods;
        }

        public void setReturnGoods(String returnGoods) {
            this.returnGoods = returnGoods;
        }

        public int getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(int returnNum) {
            this.returnNum = returnNum;
        }
    }
}
