/*
 * Holds the detail of one visit: a code, a message and one DataBean with the visited name,
 * customer id, visit time, plan type and result. Accessors only store and return fields.
 */
package com.ixdelio.yogovi.model;

public class VisitDetailBean {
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
        /**
         * Kept as text; this class does no lookup with it.
         */
        private String customerId;
        /**
         * Raw long with no unit or zone set here; an unset time reads as 0.
         */
        private long visitTime;
        /**
         * planType and result are free text here; no enum or allowed set limits them.
         */
        private String planType;
        private String result;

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

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
