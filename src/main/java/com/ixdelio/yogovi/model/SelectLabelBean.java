/*
 * Holds a result with an int code, a text message and a list of DataBean entries, each carrying
 * four text fields: id, tagId, tagName and createName.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class SelectLabelBean {
    private int code;
    private String message;
    /**
     * The list is stored and returned by reference, so callers share one instance with this bean;
     * it stays null until setData runs, so a loop over getData needs a null check first.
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

    /**
     * id and tagId are separate fields, and nothing here keeps them equal or unique across
     * entries.
     */
    public static class DataBean {
        private String id;
        private String tagId;
        private String tagName;
        private String createName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }
    }
}
