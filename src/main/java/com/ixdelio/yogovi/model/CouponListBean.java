/*
 * Models one paged coupon list response. The top level carries a code and message beside a
 * DataBean, which holds a total count and the current page of PageContentBean entries. Callers
 * walk getData(), then getPageContent(), then each entry's getters. Any level may be null if it
 * was never set, so that chain needs a null check at every step. The class only stores values and
 * does no conversion.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CouponListBean {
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
         * Stored apart from pageContent, and nothing here ties the two, so totalElements can
         * differ from pageContent.size().
         */
        private int totalElements;
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this object's
         * state.
         */
        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        public static class PageContentBean {
            private String couponCode;
            private String couponName;
            /**
             * amount and conditionAmount are kept as strings, so any comparison or arithmetic
             * needs the caller to parse them first; a value such as "10.50" stays text here.
             */
            private String amount;
            private int conditionType;
            private String conditionAmount;
            private int conditionNum;
            /**
             * validBtime and validEtime are plain longs with no unit or ordering enforced; nothing
             * here checks that validBtime is not after validEtime.
             */
            private long validBtime;
            private long validEtime;
            /**
             * Stored as an int with no range check, so any value supplied is kept as is and an
             * absent one reads as 0.
             */
            private int validPermanent;
            private String remark;

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getConditionType() {
                return conditionType;
            }

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public String getConditionAmount() {
                return conditionAmount;
            }

            public void setConditionAmount(String conditionAmount) {
                this.conditionAmount = conditionAmount;
            }

            public int getConditionNum() {
                return conditionNum;
            }

            public void setConditionNum(int conditionNum) {
                this.conditionNum = conditionNum;
            }

            public long getValidBtime() {
                return validBtime;
            }

            public void setValidBtime(long validBtime) {
                this.validBtime = validBtime;
            }

            public long getValidEtime() {
                return validEtime;
            }

            public void setValidEtime(long validEtime) {
                this.validEtime = validEtime;
            }

            public int getValidPermanent() {
                return validPermanent;
            }

            public void setValidPermanent(int validPermanent) {
                this.validPermanent = validPermanent;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
