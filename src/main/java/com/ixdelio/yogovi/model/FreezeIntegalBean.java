/*
 * A paged list of freeze records. The outer class holds the page number, page size and total
 * count, plus a list of PageContentBean entries, each an ints-and-longs record of one freeze. It
 * extends BaseApiResponse with itself as the type argument, so the inherited type parameter refers
 * to this same class. All methods are plain getters and setters with no validation or derived
 * values, and every field keeps its Java default until set.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

/**
 * <pre>
 *     desc   : 冻结Ｂean
 * </pre>
 */

public class FreezeIntegalBean extends BaseApiResponse<FreezeIntegalBean> {

    /**
     * The three page counters are stored as given. Nothing here checks that pageNumber or pageSize
     * is positive, or that the content list fits within pageSize.
     */
    private int pageNumber;
    private int pageSize;
    private int totalElements;
    private List<PageContentBean> pageContent;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * Returns the live list reference, which is null until setPageContent is called.
     */
    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    /**
     * PageContentBean is an inner class, not static, so every instance needs an enclosing
     * FreezeIntegalBean. It is created as outer.new PageContentBean() and cannot be built from
     * outside with a bare new PageContentBean().
     */
    public class PageContentBean {

        /**
         * The integral fields are ints, capped at 2147483647. A sum over many records should be
         * accumulated in a long to avoid wrapping to a negative value.
         */
        private int weeklyIntegral;
        private int lastTimeIntegral;
        private String userId;
        private String orderCode;
        private String freezeCode;
        private int freezeType;
        private int freezeIntegral;
        /**
         * freezeIntegral, remainFreezeIntegral and freezeIntegralDisbursed are set separately, and
         * no code here ties their values to one another.
         */
        private int remainFreezeIntegral;
        private int freezeIntegralDisbursed;
        /**
         * integralTime and remainFreezeTime are ints while nextFreezeDate and createTime are
         * longs, so the two groups cannot be assumed to share a unit or scale.
         */
        private int integralTime;
        private long nextFreezeDate;
        private long createTime;
        private int remainFreezeTime;

        public int getWeeklyIntegral() {
            return weeklyIntegral;
        }

        public void setWeeklyIntegral(int weeklyIntegral) {
            this.weeklyIntegral = weeklyIntegral;
        }

        public int getLastTimeIntegral() {
            return lastTimeIntegral;
        }

        public void setLastTimeIntegral(int lastTimeIntegral) {
            this.lastTimeIntegral = lastTimeIntegral;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getFreezeCode() {
            return freezeCode;
        }

        public void setFreezeCode(String freezeCode) {
            this.freezeCode = freezeCode;
        }

        public int getFreezeType() {
            return freezeType;
        }

        public void setFreezeType(int freezeType) {
            this.freezeType = freezeType;
        }

        public int getFreezeIntegral() {
            return freezeIntegral;
        }

        public void setFreezeIntegral(int freezeIntegral) {
            this.freezeIntegral = freezeIntegral;
        }

        public int getRemainFreezeIntegral() {
            return remainFreezeIntegral;
        }

        public void setRemainFreezeIntegral(int remainFreezeIntegral) {
            this.remainFreezeIntegral = remainFreezeIntegral;
        }

        public int getFreezeIntegralDisbursed() {
            return freezeIntegralDisbursed;
        }

        public void setFreezeIntegralDisbursed(int freezeIntegralDisbursed) {
            this.freezeIntegralDisbursed = freezeIntegralDisbursed;
        }

        public int getIntegralTime() {
            return integralTime;
        }

        public void setIntegralTime(int integralTime) {
            this.integralTime = integralTime;
        }

        public long getNextFreezeDate() {
            return nextFreezeDate;
        }

        public void setNextFreezeDate(long nextFreezeDate) {
            this.nextFreezeDate = nextFreezeDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getRemainFreezeTime() {
            return remainFreezeTime;
        }

        public void setRemainFreezeTime(int remainFreezeTime) {
            this.remainFreezeTime = remainFreezeTime;
        }
    }
}
