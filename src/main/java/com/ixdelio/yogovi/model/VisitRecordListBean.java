/*
 * Holds a code, a message and a flat list of DataBean visit records, each with an id, a long
 * create time, a plan type and a result. The list is stored and returned by reference without
 * copying.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class VisitRecordListBean {
    private int code;
    private String message;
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
        private String id;
        /**
         * Raw long; no unit is set here and the list is not sorted by it.
         */
        private long createTime;
        /**
         * planType and result are free-form text here; no enum limits their values.
         */
        private String planType;
        private String result;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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
