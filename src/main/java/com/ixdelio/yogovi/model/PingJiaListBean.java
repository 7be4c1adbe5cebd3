/*
 * Holds a response made of a numeric code, a message and a list of DataBean entries, each
 * describing one item with its text comment, creation time and a list of attached file URLs. The
 * classes only store and return values: no field is checked, parsed or copied, so callers see
 * exactly what was set, including nulls.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class PingJiaListBean {
    private int code;
    private String message;
    /**
     * Null until setData is called; the getter hands back the same list instance, so changes made
     * through it show up here.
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
     * Each entry pairs item details (name, picture, count, specification) with the comment fields;
     * goodsNum and specification are kept as text, so any numeric use needs parsing by the caller.
     */
    public static class DataBean {
        private String goodsName;
        private String goodsPicture;
        private String goodsNum;
        private String specification;
        /**
         * Primitive long, so an entry that was never set reports 0 rather than null.
         */
        private long createTime;
        private String textComment;
        private List<FileListBean> fileList;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTextComment() {
            return textComment;
        }

        public void setTextComment(String textComment) {
            this.textComment = textComment;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Wraps a single accessUrl per attached file; an entry with no files may have a null or an
         * empty fileList, and both cases need handling before iterating.
         */
        public static class FileListBean {
            private String accessUrl;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }
        }
    }
}
