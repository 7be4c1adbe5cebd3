/*
 * Wraps a code, a message and a DataBean holding an id, a title and a content string. The classes
 * only store and return values. data is null until setData runs, so callers must check getData()
 * for null before reading title or content.
 */
package com.ixdelio.yogovi.model;

public class GoodsXieYiBean {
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
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Kept as one string of whatever length or markup it was given. Nothing here trims or
         * escapes it.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }
}
