/*
 * Groups visit logs by month: a code and message, then a list of DataBean groups, each with a long
 * month value, a count and its own list of LogsBean entries. Nothing here builds the groups or
 * checks them; the order of groups and logs is the order they were set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class VisitListBean {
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
        /**
         * Month kept as a long rather than a label, so callers must format it; its unit is not
         * fixed here.
         */
        private long month;
        /**
         * Stored apart from logs, so count and logs.size() can differ; nothing here keeps them in
         * step.
         */
        private int count;
        private List<LogsBean> logs;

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

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        /**
         * Static nested log entry; its fields mirror the DataBean of VisitDetailBean except that
         * an id takes the place of the customer id.
         */
        public static class LogsBean {
            private String id;
            private String name;
            private long visitTime;
            private String planType;
            private String result;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
}
