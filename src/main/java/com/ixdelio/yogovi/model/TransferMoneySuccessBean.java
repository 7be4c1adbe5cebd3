/*
 * Carries the result of a money transfer: a code, a message and one DataBean naming both sides of
 * the transfer. Accessors only copy values in and out. Nothing here checks that the in and out
 * parties differ or that the amount is positive.
 */
package com.ixdelio.yogovi.model;

public class TransferMoneySuccessBean {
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
     * Static nested record; each getter returns exactly what its setter last stored, or null for a
     * String field that was never set.
     */
    public static class DataBean {
        private String recordId;
        /**
         * Amount kept as a String, so its precision and format are whatever was stored; callers
         * parse it before doing any math.
         */
        private String payMoney;
        /**
         * Raw long timestamp; this class fixes no unit or zone.
         */
        private long createTime;
        private String remark;
        /**
         * The in and out name pairs are independent fields; setting one side never touches the
         * other.
         */
        private String inUserName;
        private String inLoginName;
        private String outUserName;
        private String outLoginName;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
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

        public String getInUserName() {
            return inUserName;
        }

        public void setInUserName(String inUserName) {
            this.inUserName = inUserName;
        }

        public String getInLoginName() {
            return inLoginName;
        }

        public void setInLoginName(String inLoginName) {
            this.inLoginName = inLoginName;
        }

        public String getOutUserName() {
            return outUserName;
        }

        public void setOutUserName(String outUserName) {
            this.outUserName = outUserName;
        }

        public String getOutLoginName() {
            return outLoginName;
        }

        public void setOutLoginName(String outLoginName) {
            this.outLoginName = outLoginName;
        }
    }
}
