/*
 * Holds a rule record and a list of allowed products under a code and message. data holds one
 * RuleInfoBean and a list of ExchangeProdAllowsBean. The rule gives a ruleId, a productId with its
 * name, specification, accessUrl and storageUnit, an exchangeTitle and a minProductNum. Each
 * allowed entry gives a product with the same descriptive fields, plus allowProductNum and
 * allowNum. Callers read getData().getRuleInfo() for the single rule and iterate
 * getExchangeProdAllows() for the entries; both are null until set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class RuledBean {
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
        private RuleInfoBean ruleInfo;
        /**
         * exchangeProdAllows is a list while ruleInfo is a single object, so one rule pairs with
         * any number of allowed entries, including none when the list is empty.
         */
        private List<ExchangeProdAllowsBean> exchangeProdAllows;

        public RuleInfoBean getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(RuleInfoBean ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public List<ExchangeProdAllowsBean> getExchangeProdAllows() {
            return exchangeProdAllows;
        }

        public void setExchangeProdAllows(List<ExchangeProdAllowsBean> exchangeProdAllows) {
            this.exchangeProdAllows = exchangeProdAllows;
        }

        public static class RuleInfoBean {
            /**
             * RuleInfoBean and ExchangeProdAllowsBean share productId, productName, specification,
             * accessUrl and storageUnit but are separate types, so code that displays either has
             * to read the values through that entry's own class.
             */
            private String ruleId;
            private String productId;
            private String productName;
            private String specification;
            private String accessUrl;
            private String storageUnit;
            private String exchangeTitle;
            /**
             * minProductNum reads 0 when never set, and this class cannot tell that apart from an
             * explicit zero.
             */
            private int minProductNum;

            public String getRuleId() {
                return ruleId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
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

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public String getStorageUnit() {
                return storageUnit;
            }

            public void setStorageUnit(String storageUnit) {
                this.storageUnit = storageUnit;
            }

            public String getExchangeTitle() {
                return exchangeTitle;
            }

            public void setExchangeTitle(String exchangeTitle) {
                this.exchangeTitle = exchangeTitle;
            }

            public int getMinProductNum() {
                return minProductNum;
            }

            public void setMinProductNum(int minProductNum) {
                this.minProductNum = minProductNum;
            }
        }

        public static class ExchangeProdAllowsBean {
            private String productId;
            private String productName;
            private String specification;
            private String accessUrl;
            private String storageUnit;
            /**
             * allowProductNum and allowNum are two separate ints with no relation enforced between
             * them or to minProductNum; both read 0 when unset.
             */
            private int allowProductNum;
            private int allowNum;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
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

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public String getStorageUnit() {
                return storageUnit;
            }

            public void setStorageUnit(String storageUnit) {
                this.storageUnit = storageUnit;
            }

            public int getAllowProductNum() {
                return allowProductNum;
            }

            public void setAllowProductNum(int allowProductNum) {
                this.allowProductNum = allowProductNum;
            }

            public int getAllowNum() {
                return allowNum;
            }

            public void setAllowNum(int allowNum) {
                this.allowNum = allowNum;
            }
        }
    }
}
