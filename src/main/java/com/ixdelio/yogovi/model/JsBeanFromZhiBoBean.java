/*
 * Holds a String code and a list of JsDataBean entries, each a path and a sourceId String.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class JsBeanFromZhiBoBean {
    private String code;
    private List<JsDataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<JsDataBean> getData() {
        return data;
    }

    public void setData(List<JsDataBean> data) {
        this.data = data;
    }

    /**
     * The nested type is named JsDataBean, not DataBean as in the sibling beans, so code written
     * against those names does not carry over.
     */
    public static class JsDataBean {
        private String path;
        private String sourceId;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }
}
