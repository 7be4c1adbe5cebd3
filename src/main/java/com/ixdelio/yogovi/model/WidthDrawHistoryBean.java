/*
 * Holds a page of WidthDraw records: a code and message, then a DataBean with a total count and a
 * list of PageContentBean rows. Each row is a short form of the WidthDrawDetailBean record, with
 * the same withdrawCashId, money, createTime, isInvoice and status fields.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class WidthDrawHistoryBean {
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
         * Set apart from pageContent, so the total and the list's size are not kept in step here.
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
         * Keeps the list reference given, so callers share it; a null list stays null.
         */
        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * Static nested row; its int fields start at 0 and its String fields at null until set.
         */
        public static class PageContentBean {
            private String withdrawCashId;
            /**
             * Amount as text; no parsing or rounding happens here.
             */
            private String money;
            /**
             * Raw long with no unit fixed here.
             */
            private long createTime;
            private int isInvoice;
            private int status;

            public String getWithdrawCashId() {
                return withdrawCashId;
            }

            public void setWithdrawCashId(String withdrawCashId) {
                this.withdrawCashId = withdrawCashId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
