/*
 * Holds the detail of one notice inside the usual code, message and data envelope. It carries the
 * same id, title and description as an entry in NoticeBean, plus a poster URL, two relation codes
 * and an int link type. Nothing here acts on the link type or relation codes; they are stored and
 * returned as set. Both types carry contentId as a string, so an entry and its detail can be
 * matched with equals.
 */
package com.ixdelio.yogovi.model;

public class NoticeDetailBean {
    private int code;
    private String message;
    /**
     * Stays null until set, so the detail fields can't be read before that is checked.
     */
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
        private String contentId;
        private String contentTitle;
        private String contentDesc;
        private String posterUrl;
        /**
         * relationCode and relationCodeSecond are independent strings, and nothing requires the
         * second to be set when the first is.
         */
        private String relationCode;
        private String relationCodeSecond;
        /**
         * Defaults to 0 when unset and has no range check, so any int is stored.
         */
        private int linkType;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public void setContentDesc(String contentDesc) {
            this.contentDesc = contentDesc;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public String getRelationCodeSecond() {
            return relationCodeSecond;
        }

        public void setRelationCodeSecond(String relationCodeSecond) {
            this.relationCodeSecond = relationCodeSecond;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }
    }
}
