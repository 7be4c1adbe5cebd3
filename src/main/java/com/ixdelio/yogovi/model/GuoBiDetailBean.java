/*
 * Wraps a code, a message and one DataBean describing a single record. The record holds an int
 * inoutType, a coin amount as text, a long creation time, a remark, a relation code and a change
 * type. Fields are stored and returned unchanged with no validation, and data stays null until
 * setData is called.
 */
package com.ixdelio.yogovi.model;

public class GuoBiDetailBean {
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
         * The int values are not defined in this class. An unset instance reads 0, which cannot be
         * told apart from a real 0.
         */
        private int inoutType;
        /**
         * The amount is a String, so its sign and scale depend on the text received, and it must
         * be parsed before summing.
         */
        private String coin;
        private long createTime;
        private String remark;
        private String relationCode;
        private String changeType;

        public int getInoutType() {
            return inoutType;
        }

        public void setInoutType(int inoutType) {
            this.inoutType = inoutType;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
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

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }
    }
}
