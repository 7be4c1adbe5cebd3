/*
 * Holds a page of transfer records: a code and message, then a DataBean with a total count and a
 * list of PageContentBean rows. The total and the list are set separately, and nothing here ties
 * one to the size of the other.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class TransferMoneySuccessListBean {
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
         * Primitive int, so an unset total reads as 0 rather than null.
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

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getPageContent; a null list stays null.
         */
        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * Each row keeps only an id, the receiving name, the amount as text and a raw long time.
         */
        public static class PageContentBean {
            private String recordId;
            private String inUserName;
            private String payMoney;
            private long createTime;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getInUserName() {
                return inUserName;
            }

            public void setInUserName(String inUserName) {
                this.inUserName = inUserName;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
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
