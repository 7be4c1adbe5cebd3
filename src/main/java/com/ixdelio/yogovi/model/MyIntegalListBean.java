/*
 * Models one page of point change records: an integer code and message around a data object with a
 * total count and this page's records. Each record carries a record code, a change type name, a
 * long creation time and the point amount as a string. The layout mirrors MyGuoBiListBean, but the
 * nested types are distinct classes and cannot be used in place of each other.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MyIntegalListBean {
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
         * A count held apart from pageContent and never compared with it; for example, 30 here
         * with 10 records in the list means 20 records are not in this object.
         */
        private int totalElements;
        /**
         * Stays null until set, so an absent page and an empty page look different to callers.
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
            private String recordCode;
            private String changeTypeName;
            /**
             * Stored as a long and returned as is, with no date conversion here.
             */
            private long createTime;
            /**
             * A string here, while MyFragmentBean.DataBean holds integral as an int, so values
             * from the two must be converted before they are compared.
             */
            private String integral;

            public String getRecordCode() {
                return recordCode;
            }

            public void setRecordCode(String recordCode) {
                this.recordCode = recordCode;
            }

            public String getChangeTypeName() {
                return changeTypeName;
            }

            public void setChangeTypeName(String changeTypeName) {
                this.changeTypeName = changeTypeName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }
}
