/*
 * Holds a paged list under a code and message. data is a DataBean with a total count and a
 * pageContent list, and each PageContentBean gives a transferId, an int type, a reward string and
 * a creation time. A reader takes the rows from data.pageContent and the overall count from
 * data.totalElements; these stay null and 0 if never set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class QiQuanListBean {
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
            private String transferId;
            /**
             * type is a bare int with no constants or checks in this class, so any value is
             * accepted and 0 is the default.
             */
            private int type;
            /**
             * reward is stored as text, unlike type and createTime.
             */
            private String reward;
            private long createTime;

            public String getTransferId() {
                return transferId;
            }

            public void setTransferId(String transferId) {
                this.transferId = transferId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
