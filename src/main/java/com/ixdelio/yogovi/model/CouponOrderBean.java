/*
 * Carries a code, a message and a list of DataBean entries rather than a single object, so callers
 * iterate getData() and must handle a null or empty list. Each entry repeats the coupon fields of
 * CouponListBean's entries and adds a code list plus two int flags. Values are stored exactly as
 * set, with no parsing or cross-checks.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CouponOrderBean {
    private int code;
    private String message;
    /**
     * Declared as a list, unlike the single-object data of most sibling beans, so even a single
     * entry has to be read through index 0.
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

    public static class DataBean {
        /**
         * couponCodes and couponCodeList are independent fields; nothing here keeps them
         * consistent, so setting one does not update the other.
         */
        private String couponCodes;
        private List<String> couponCodeList;
        private String couponName;
        /**
         * amount and conditionAmount are strings, so arithmetic needs parsing by the caller; for
         * example, "5" must become a number before it can be subtracted from a total.
         */
        private String amount;
        private int conditionType;
        private String conditionAmount;
        private int conditionNum;
        /**
         * No unit and no ordering is enforced between validBtime and validEtime.
         */
        private long validBtime;
        private long validEtime;
        private int validPermanent;
        /**
         * supportPoint and useTogether are plain ints with no range check, and an absent value
         * reads as 0.
         */
        private int supportPoint;
        private int useTogether;

        public String getCouponCodes() {
            return couponCodes;
        }

        public void setCouponCodes(String couponCodes) {
            this.couponCodes = couponCodes;
        }

        public List<String> getCouponCodeList() {
            return couponCodeList;
        }

        public void setCouponCodeList(List<String> couponCodeList) {
            this.couponCodeList = couponCodeList;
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

        public int getSupportPoint() {
            return supportPoint;
        }

        public void setSupportPoint(int supportPoint) {
            this.supportPoint = supportPoint;
        }

        public int getUseTogether() {
            return useTogether;
        }

        public void setUseTogether(int useTogether) {
            this.useTogether = useTogether;
        }
    }
}
