/*
 * Models a response whose DataBean describes one activity: its id, name, remarks and price, its
 * time window, several stock counters, a points figure, a restriction flag and a list of rule
 * descriptions. Everything is plain storage; times and price are held as text and the stock
 * figures as ints, and nothing here relates them to each other or checks their ranges, so any
 * comparison or arithmetic happens in the callers.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductAndHuodongBean {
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

    /**
     * Unset String fields are null and unset int fields are 0, so a missing stock value cannot be
     * told apart from a stock of zero.
     */
    public static class DataBean {
        private String activityId;
        private String activityName;
        private String activityRemark;
        /**
         * Held as a String, so the text is kept exactly as set; convert it before comparing or
         * summing prices.
         */
        private String activityPrice;
        /**
         * beginTime, endTime and systemDate are all text with no format enforced here; comparing
         * them as strings only orders them correctly if every value uses the same fixed-width
         * layout.
         */
        private String beginTime;
        private String endTime;
        private String systemDate;
        private String remark;
        private String settleInfo;
        /**
         * The four counters stock, salesStock, surplusStock and lockStock are independent ints; no
         * code here keeps any sum or difference between them consistent, so a caller that updates
         * one must update the others itself.
         */
        private int stock;
        private int salesStock;
        private int surplusStock;
        private int lockStock;
        private int giveIntegral;
        /**
         * An int rather than a boolean, so any value is stored as is; which values count as
         * restricted is decided by the callers.
         */
        private int isStockRestrict;
        /**
         * Null until set; each RuleListBean holds just one ruleDes string.
         */
        private List<RuleListBean> ruleList;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityRemark() {
            return activityRemark;
        }

        public void setActivityRemark(String activityRemark) {
            this.activityRemark = activityRemark;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSettleInfo() {
            return settleInfo;
        }

        public void setSettleInfo(String settleInfo) {
            this.settleInfo = settleInfo;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSalesStock() {
            return salesStock;
        }

        public void setSalesStock(int salesStock) {
            this.salesStock = salesStock;
        }

        public int getSurplusStock() {
            return surplusStock;
        }

        public void setSurplusStock(int surplusStock) {
            this.surplusStock = surplusStock;
        }

        public int getLockStock() {
            return lockStock;
        }

        public void setLockStock(int lockStock) {
            this.lockStock = lockStock;
        }

        public int getGiveIntegral() {
            return giveIntegral;
        }

        public void setGiveIntegral(int giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public int getIsStockRestrict() {
            return isStockRestrict;
        }

        public void setIsStockRestrict(int isStockRestrict) {
            this.isStockRestrict = isStockRestrict;
        }

        public List<RuleListBean> getRuleList() {
            return ruleList;
        }

        public void setRuleList(List<RuleListBean> ruleList) {
            this.ruleList = ruleList;
        }

        public static class RuleListBean {
            private String ruleDes;

            public String getRuleDes() {
                return ruleDes;
            }

            public void setRuleDes(String ruleDes) {
                this.ruleDes = ruleDes;
            }
        }
    }
}
