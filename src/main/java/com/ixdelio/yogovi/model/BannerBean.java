/*
 * Holds a response envelope whose data is a list of banner entries. Each entry has an image, a
 * path, an int type and several String identifiers for goods, activity and source. The class
 * itself never chooses among those identifiers, so a reader decides by type which ones to use, and
 * any identifier that was not set stays null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class BannerBean {
    private int code;
    private String message;
    /**
     * The list is null until setData runs, may be empty, and is stored as the same reference the
     * caller passed.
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
        private String image;
        private String path;
        /**
         * type reads 0 when unset, and this class assigns no meaning to any of its values.
         */
        private int type;
        /**
         * goodsId and goodsSpuCode are independent: both, one or neither may be set, and nothing
         * here checks which.
         */
        private String goodsId;
        private String goodsSpuCode;
        private String activityId;
        private String sourceId;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSpuCode() {
            return goodsSpuCode;
        }

        public void setGoodsSpuCode(String goodsSpuCode) {
            this.goodsSpuCode = goodsSpuCode;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }
}
