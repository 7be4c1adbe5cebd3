/*
 * Carries a single record under a code and message. The record is a DataBean with a reward string,
 * a user name and login name on an "out" side and on an "in" side, creation and update times, and
 * a remark. There is no list and no nesting below DataBean, so callers read the one record
 * straight from getData(), which returns null when nothing was set.
 */
package com.ixdelio.yogovi.model;

public class QiQuanDetailBean {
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
         * reward is text rather than a number, so formatting or sums need a parse by the caller.
         */
        private String reward;
        private String outUserName;
        private String outLoginName;
        private String inUserName;
        private String inLoginName;
        /**
         * Both timestamps are long values that default to 0 when never set, and this class cannot
         * tell that apart from an explicit zero.
         */
        private long createTime;
        private long updateTime;
        private String remark;

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
