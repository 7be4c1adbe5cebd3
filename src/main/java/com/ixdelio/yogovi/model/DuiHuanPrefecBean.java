/*
 * Models a paged product list: the outer code and message wrap a DataBean whose total count sits
 * beside a list of PageContentBean entries. Each entry pairs a product id with a rule id, an int
 * rule count, a URL string, a name and a specification. Both ids are strings, so matching them
 * against other beans, such as the ruleId in DuiHuanProductBean, uses equals.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class DuiHuanPrefecBean {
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
         * Held separately from pageContent, so it need not equal pageContent.size().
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
         * Returns the stored list reference, so changes made through it alter this bean.
         */
        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        public static class PageContentBean {
            private String productId;
            private String ruleId;
            /**
             * An int with no range check that reads 0 when absent, the same as an explicit zero.
             */
            private int exchangeRuleNum;
            /**
             * Stored as a plain string, and no URL syntax is checked here.
             */
            private String accessUrl;
            private String productName;
            /**
             * Free text kept beside productName, with no structure imposed.
             */
            private String specification;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getRuleId() {
                return ruleId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public int getExchangeRuleNum() {
                return exchangeRuleNum;
            }

            public void setExchangeRuleNum(int exchangeRuleNum) {
                this.exchangeRuleNum = exchangeRuleNum;
            }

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
        }
    }
}
