/*
 * Models one page of coin change records: the code and message wrap a data object that holds a
 * total count and the records on this page. Each record has an id, a change type, a creation time
 * as a long and the coin amount as a string.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MyGuoBiListBean {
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
         * Kept apart from pageContent and never checked against its size; for example, a total of
         * 45 with 20 records loaded leaves 25 outside this object.
         */
        private int totalElements;
        /**
         * Stays null until set, so a caller must treat an absent list separately from an empty
         * one.
         */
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
            private String id;
            private String changeType;
            /**
             * Stored as a long and returned unchanged; turning it into a readable date is left to
             * the caller.
             */
            private long createTime;
            /**
             * Held as text, so any arithmetic on coin amounts needs parsing first.
             */
            private String coin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChangeType() {
                return changeType;
            }

            public void setChangeType(String changeType) {
                this.changeType = changeType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}
