/*
 * Holds a result with an int code, a text message and a single DataBean with a name, a customerId,
 * a raw long planTime, minutes, an isRemind int and a remark.
 */
package com.ixdelio.yogovi.model;

public class TodoDetailBean {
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
        private String name;
        private String customerId;
        private long planTime;
        /**
         * minutes is kept as text, not a number, so an unset value reads null while the numeric
         * planTime reads 0; code that needs a number must parse it and handle null or non-numeric
         * text.
         */
        private String minutes;
        /**
         * Held as an int, not a boolean, so this class stores any int and reads 0 when the field
         * was never set.
         */
        private int isRemind;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public long getPlanTime() {
            return planTime;
        }

        public void setPlanTime(long planTime) {
            this.planTime = planTime;
        }

        public String getMinutes() {
            return minutes;
        }

        public void setMinutes(String minutes) {
            this.minutes = minutes;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
