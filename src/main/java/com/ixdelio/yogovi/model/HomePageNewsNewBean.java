/*
 * Holds a status code, a message and a single nested DataBean record made of text fields and one
 * int, with nothing but getters and setters over private fields. Objects are built empty through
 * the implicit no-argument constructor and filled by setters, so getData returns null until
 * setData is called, and code reads 0 until setCode is called.
 */
package com.ixdelio.yogovi.model;

public class HomePageNewsNewBean {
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

    /**
     * Being static, it can be created with new HomePageNewsNewBean.DataBean() without an outer
     * instance. It shares only its simple name with the other model classes' DataBean types, which
     * are unrelated to it.
     */
    public static class DataBean {
        private String contentId;
        private String title;
        private String posterUrl;
        /**
         * linkType is kept as a raw int with no range check, so any value passes through
         * setLinkType unchanged, and an unset field reads 0.
         */
        private int linkType;
        private String relationCode;
        private String relationCodeSecond;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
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
    }
}
