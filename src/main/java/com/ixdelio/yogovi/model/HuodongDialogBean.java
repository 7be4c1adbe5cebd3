/*
 * Wraps a status code, a message and a list of DataBean entries, each holding an activity id, an
 * image URL and an int popupType, all through plain accessors.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class HuodongDialogBean {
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

    /**
     * The list is kept by reference, not copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String activityId;
        private String imageUrl;
        /**
         * popupType is stored as a raw int with no range check, and an unset entry reads 0.
         */
        private int popupType;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getPopupType() {
            return popupType;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }
    }
}
