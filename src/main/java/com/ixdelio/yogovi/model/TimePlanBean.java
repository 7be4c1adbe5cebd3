/*
 * Holds a result with an int code, a text message and a list of DataBean entries, each carrying a
 * planId, a name, a raw long planTime and a remark.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class TimePlanBean {
    private int code;
    private String message;
    /**
     * The list is kept and returned as the same instance and is null until set; its order is
     * whatever the setter received, since nothing here sorts by planTime.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String planId;
        private String name;
        /**
         * Reads 0 when unset.
         */
        private long planTime;
        private String remark;

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPlanTime() {
            return planTime;
        }

        public void setPlanTime(long planTime) {
            this.planTime = planTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
