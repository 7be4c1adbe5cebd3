/*
 * Wraps a code, a message and a DataBean page, four levels deep. The page holds a total count and
 * PageContentBean entries, each with a content type, detail text, a contentVode string, a long
 * createTime and a list of FriendPictureListBean pictures giving path, width and height. Every
 * class only stores and returns values, so any level left unset reads back as null. Callers
 * walking down from getData() must check each step.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class FriendsCircleListBean {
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
         * Stored apart from pageContent, and the two are not kept in step here.
         */
        private int totalElements;
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        public static class PageContentBean {
            /**
             * A String, not an int, so comparing it against type values needs equals rather than
             * ==.
             */
            private String contentType;
            private String contentDetail;
            private String contentVode;
            /**
             * Held as a long, unlike the string times in FeedBackListBean, so entries can be
             * ordered numerically without parsing.
             */
            private long createTime;
            /**
             * Null until setFriendPictureList runs. The getter returns the stored list itself, so
             * edits to it are seen by every holder.
             */
            private List<FriendPictureListBean> friendPictureList;

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getContentDetail() {
                return contentDetail;
            }

            public void setContentDetail(String contentDetail) {
                this.contentDetail = contentDetail;
            }

            public String getContentVode() {
                return contentVode;
            }

            public void setContentVode(String contentVode) {
                this.contentVode = contentVode;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public List<FriendPictureListBean> getFriendPictureList() {
                return friendPictureList;
            }

            public void setFriendPictureList(List<FriendPictureListBean> friendPictureList) {
                this.friendPictureList = friendPictureList;
            }

            public static class FriendPictureListBean {
                private String picturePath;
                /**
                 * Width and height are strings. Laying out a picture from them needs
                 * Integer.parseInt or similar, which throws on null or non-numeric text.
                 */
                private String pictureWidth;
                private String pictureHeight;

                public String getPicturePath() {
                    return picturePath;
                }

                public void setPicturePath(String picturePath) {
                    this.picturePath = picturePath;
                }

                public String getPictureWidth() {
                    return pictureWidth;
                }

                public void setPictureWidth(String pictureWidth) {
                    this.pictureWidth = pictureWidth;
                }

                public String getPictureHeight() {
                    return pictureHeight;
                }

                public void setPictureHeight(String pictureHeight) {
                    this.pictureHeight = pictureHeight;
                }
            }
        }
    }
}
