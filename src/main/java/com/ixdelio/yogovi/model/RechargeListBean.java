/*
 * Holds a page of payment rows under a code and message. data gives totalElements and a
 * pageContent list. Each PageContentBean has a rechargeId, payMethod, payMoney, canReturn,
 * returnState and createTime. Only accessors exist, so a reader gets the rows from
 * getData().getPageContent() and the count from getTotalElements(), and must guard against null at
 * each step.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class RechargeListBean {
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
         * totalElements is set independently of pageContent, so it need not equal the list's size.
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
            private String rechargeId;
            private int payMethod;
            /**
             * payMoney stays text, so a total across rows requires parsing each entry.
             */
            private String payMoney;
            /**
             * canReturn is an int rather than a boolean, and this class defines no allowed values
             * for it or for returnState; both read 0 when unset.
             */
            private int canReturn;
            private int returnState;
            private long createTime;

            public String getRechargeId() {
                return rechargeId;
            }

            public void setRechargeId(String rechargeId) {
                this.rechargeId = rechargeId;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public int getCanReturn() {
                return canReturn;
            }

            public void setCanReturn(int canReturn) {
                this.canReturn = canReturn;
            }

            public int getReturnState() {
                return returnState;
            }

            public void setReturnState(int returnState) {
                this.returnState = returnState;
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
