/*
 * Holds a response envelope made of an int code, a message and a list of per-month entries. Each
 * entry carries a month value, a count and its own list of plan records. Every field is a plain
 * mutable property with no validation, so object fields stay null and numeric fields stay 0 until
 * a setter runs. Nothing ties count to the size of the plans list, so a reader needing either
 * value must read that value itself.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class AllMonthTimePlan {
    private int code;
    private String message;
    /**
     * setData stores the list it is given without copying it, so later changes to the caller's
     * list also show through getData.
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
        /**
         * month is a long that this class neither converts nor checks for range.
         */
        private long month;
        private int count;
        private List<PlansBean> plans;

        public long getMonth() {
            return month;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansBean> plans) {
            this.plans = plans;
        }

        /**
         * One plan record: planId, remark and name are Strings and planTime is a long, all stored
         * exactly as set.
         */
        public static class PlansBean {
            private String planId;
            private long planTime;
            private String remark;
            private String name;

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
