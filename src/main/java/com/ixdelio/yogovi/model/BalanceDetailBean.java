/*
 * Holds a response envelope whose data part is a single balance record: an int in/out type, a
 * relation code, a change type, a pay amount, a long creation time and a remark. Every member is a
 * plain get/set pair with no checks, and data stays null until it is set.
 */
package com.ixdelio.yogovi.model;

public class BalanceDetailBean {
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
         * inoutType is an int whose values are not interpreted here; if it is never set it reads
         * 0.
         */
        private int inoutType;
        private String relationCode;
        private String changeType;
        /**
         * payMoney is kept as text, so any arithmetic needs parsing first. For example, new
         * BigDecimal("12.50") keeps both decimal places exactly, which a double cannot promise.
         */
        private String payMoney;
        /**
         * createTime is a long with no unit or time zone applied in this class.
         */
        private long createTime;
        private String remark;

        public int getInoutType() {
            return inoutType;
        }

        public void setInoutType(int inoutType) {
            this.inoutType = inoutType;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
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
    }
}
