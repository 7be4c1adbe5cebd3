/*
 * Wraps a code, a message and a DataBean page. The page holds a total count and a list of
 * PageContentBean entries, each pairing a remark and its createTime with a replyContent and
 * replyTime. All classes only store and return what their setters receive, so callers must handle
 * null entries and missing replies themselves.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class FeedBackListBean {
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
         * Stored apart from pageContent, and nothing keeps the two in step.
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
            private String remark;
            /**
             * Both times here are strings, not longs. Sorting or comparing them depends on their
             * text format, not on numeric order.
             */
            private String createTime;
            /**
             * Null until set. Since the fields are independent, an entry can hold a remark with no
             * reply, so check replyContent and replyTime before showing them.
             */
            private String replyContent;
            private String replyTime;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }
        }
    }
}
