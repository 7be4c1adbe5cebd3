/*
 * Holds a summary response: a code and message plus a DataBean of five string counters, a list of
 * PlansBean entries, and a plansToday list that reuses TimePlanBean.DataBean. Because plansToday
 * shares that nested type, any change to TimePlanBean.DataBean reshapes this structure too. Every
 * counter is a string, so callers must parse the values before comparing or adding them.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CrmPageBean {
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
         * The counters stay as strings. Compared as text, "9" sorts after "10", so parse them to
         * numbers before comparing week totals.
         */
        private String today;
        private String thisWeekNew;
        private String thisWeekVisit;
        private String lastWeekNew;
        private String lastWeekVisit;
        /**
         * Each PlansBean holds only a planTime string, with no format enforced.
         */
        private List<PlansBean> plans;
        /**
         * The element type comes from TimePlanBean, so this list and that bean must stay in step.
         */
        private List<TimePlanBean.DataBean> plansToday;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getThisWeekNew() {
            return thisWeekNew;
        }

        public void setThisWeekNew(String thisWeekNew) {
            this.thisWeekNew = thisWeekNew;
        }

        public String getThisWeekVisit() {
            return thisWeekVisit;
        }

        public void setThisWeekVisit(String thisWeekVisit) {
            this.thisWeekVisit = thisWeekVisit;
        }

        public String getLastWeekNew() {
            return lastWeekNew;
        }

        public void setLastWeekNew(String lastWeekNew) {
            this.lastWeekNew = lastWeekNew;
        }

        public String getLastWeekVisit() {
            return lastWeekVisit;
        }

        public void setLastWeekVisit(String lastWeekVisit) {
            this.lastWeekVisit = lastWeekVisit;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<PlansBean> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansBean> plans) {
            this.plans = plans;
        }

        public List<TimePlanBean.DataBean> getPlansToday() {
            return plansToday;
        }

        public void setPlansToday(List<TimePlanBean.DataBean> plansToday) {
            this.plansToday = plansToday;
        }

        public static class PlansBean {
            private String planTime;

            public String getPlanTime() {
                return planTime;
            }

            public void setPlanTime(String planTime) {
                this.planTime = planTime;
            }
        }
    }
}
