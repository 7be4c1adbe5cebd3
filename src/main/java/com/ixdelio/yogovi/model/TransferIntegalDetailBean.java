/*
 * Holds a result with an int code, a text message and one DataBean for a single transfer: a
 * transferId, coin and integral amounts, a raw long createTime, an inUserName and inLoginName, and
 * a remark.
 */
package com.ixdelio.yogovi.model;

public class TransferIntegalDetailBean {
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
        private String transferId;
        /**
         * coin and integral are both Strings, so joining them with + concatenates text: "5" + "3"
         * gives "53", not 8; parse each to a number first, and expect null if a setter was never
         * called.
         */
        private String coin;
        private String integral;
        /**
         * Reads 0 when unset.
         */
        private long createTime;
        /**
         * inUserName and inLoginName are stored separately and never derived from each other.
         */
        private String inUserName;
        private String inLoginName;
        private String remark;

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
