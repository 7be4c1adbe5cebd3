/*
 * Wraps a String code and a list of content entries, each with a contentType, contentVode, detail
 * text and a nested list of picture paths. Unlike the beans with an int code, code here is a
 * String, so checks on it compare text rather than numbers.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class JsBeanFromFriendBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * contentType is free text; nothing here limits its values or makes the other fields
         * depend on it.
         */
        private String contentType;
        private String contentVode;
        private String contentDetail;
        /**
         * Each picture sits in its own one-field bean rather than as a plain String, so readers
         * call getPicturePath on every element; the list is null when unset.
         */
        private List<FriendPictureListBean> friendPictureList;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentVode() {
            return contentVode;
        }

        public void setContentVode(String contentVode) {
            this.contentVode = contentVode;
        }

        public String getContentDetail() {
            return contentDetail;
        }

        public void setContentDetail(String contentDetail) {
            this.contentDetail = contentDetail;
        }

        public List<FriendPictureListBean> getFriendPictureList() {
            return friendPictureList;
        }

        public void setFriendPictureList(List<FriendPictureListBean> friendPictureList) {
            this.friendPictureList = friendPictureList;
        }

        public static class FriendPictureListBean {
            private String picturePath;

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }
        }
    }
}
