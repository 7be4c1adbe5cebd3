/*
 * Wraps a status code, a message and one DataBean with six text fields, exposed through plain
 * getters and setters.
 */
package com.ixdelio.yogovi.model;

public class HuodongDataBean {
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
        private String activityName;
        /**
         * remark and coverUrl are stored exactly as given, so an empty string and null stay
         * distinct.
         */
        private String remark;
        private String coverUrl;
        /**
         * beginTime, endTime and systemDate are plain strings with no parsing, so nothing here
         * checks their format or that beginTime precedes endTime. Any comparison between them has
         * to parse them first, because text order matches time order only when both strings share
         * one fixed-width layout.
         */
        private String beginTime;
        private String endTime;
        private String systemDate;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }
    }
}
