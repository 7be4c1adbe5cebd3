/*
 * Holds a String code and a list of entries, each with a cover image path, a URL path, a title and
 * a description, all as Strings. There are only getters and setters, with no checks on the values.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class JsBeanFromWeiPageBean {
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
        private String coverImagePath;
        /**
         * urlPath and coverImagePath are stored as given; nothing here checks that they are
         * well-formed, so callers that open or load them must handle bad values themselves.
         */
        private String urlPath;
        private String contentTitle;
        private String contentDesc;

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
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
    }
}
