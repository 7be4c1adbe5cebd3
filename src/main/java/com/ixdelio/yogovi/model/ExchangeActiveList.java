/*
 * Describes one page of a listing: a total count plus the entries on that page. Each entry carries
 * a rule id, a title and the products allowed for it, with name, specification, allowed quantity,
 * storage unit and an access URL. The three classes nest one inside the next and only store and
 * return values, so the outer object can be filled and then read in any order.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ExchangeActiveList {
    /**
     * This count is stored independently of pageContent. Nothing here keeps the two in step, so
     * pageContent.size() may differ from it.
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
     * Returns the stored list itself, or null if setPageContent was never called, so callers must
     * check before iterating.
     */
    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContentBean {
        private String ruleId;
        private String exchangeTitle;
        private List<ExchangeProdAllowsBean> exchangeProdAllows;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getExchangeTitle() {
            return exchangeTitle;
        }

        public void setExchangeTitle(String exchangeTitle) {
            this.exchangeTitle = exchangeTitle;
        }

        /**
         * Like the other list fields, this is null until its setter runs.
         */
        public List<ExchangeProdAllowsBean> getExchangeProdAllows() {
            return exchangeProdAllows;
        }

        public void setExchangeProdAllows(List<ExchangeProdAllowsBean> exchangeProdAllows) {
            this.exchangeProdAllows = exchangeProdAllows;
        }

        public static class ExchangeProdAllowsBean {
            private String accessUrl;
            private String productName;
            private String specification;
            /**
             * A plain int that defaults to 0 when never set, so a real 0 cannot be told apart from
             * a missing value.
             */
            private int allowProductNum;
            private String storageUnit;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public int getAllowProductNum() {
                return allowProductNum;
            }

            public void setAllowProductNum(int allowProductNum) {
                this.allowProductNum = allowProductNum;
            }

            public String getStorageUnit() {
                return storageUnit;
            }

            public void setStorageUnit(String storageUnit) {
                this.storageUnit = storageUnit;
            }
        }
    }
}
