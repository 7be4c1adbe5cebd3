/*
 * Carries a response whose DataBean holds two separate parts: a PageBean with a total count and a
 * list of PageContentBean entries, and one SupProductBean. Unlike the sibling list beans, paging
 * sits one level deeper. Entries are reached through getData(), getPage(), then getPageContent(),
 * and the single product through getData().getSupProduct(). Any level can be null if never set,
 * and nothing here links the page entries to that single product.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class DuiHuanProductBean {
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
         * page and supProduct are independent, so either may be null while the other is set.
         */
        private PageBean page;
        private SupProductBean supProduct;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public SupProductBean getSupProduct() {
            return supProduct;
        }

        public void setSupProduct(SupProductBean supProduct) {
            this.supProduct = supProduct;
        }

        /**
         * Has the same total-plus-list shape as the paging DataBean of other beans, but is nested
         * here under page instead of directly under data.
         */
        public static class PageBean {
            private int totalElements;
            /**
             * Returned and stored by reference, and totalElements is not derived from its size.
             */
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

            /**
             * Entries key on ruleId, a string compared with equals that has the same type as
             * ruleId in DuiHuanPrefecBean's entries.
             */
            public static class PageContentBean {
                private String ruleId;
                private String accessUrl;
                /**
                 * exchangeTitle is free text, independent of productName.
                 */
                private String exchangeTitle;
                private String productName;
                private String specification;
                /**
                 * productNum and storageUnit are separate int and string fields. Nothing here
                 * checks that they are set together, so an entry can carry a count with a null
                 * unit.
                 */
                private int productNum;
                private String storageUnit;

                public String getRuleId() {
                    return ruleId;
                }

                public void setRuleId(String ruleId) {
                    this.ruleId = ruleId;
                }

                public String getAccessUrl() {
                    return accessUrl;
                }

                public void setAccessUrl(String accessUrl) {
                    this.accessUrl = accessUrl;
                }

                public String getExchangeTitle() {
                    return exchangeTitle;
                }

                public void setExchangeTitle(String exchangeTitle) {
                    this.exchangeTitle = exchangeTitle;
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

                public int getProductNum() {
                    return productNum;
                }

                public void setProductNum(int productNum) {
                    this.productNum = productNum;
                }

                public String getStorageUnit() {
                    return storageUnit;
                }

                public void setStorageUnit(String storageUnit) {
                    this.storageUnit = storageUnit;
                }
            }
        }

        /**
         * Holds three strings for the single product, and each reads null when unset.
         */
        public static class SupProductBean {
            /**
             * An image reference kept as a plain string, with no format check.
             */
            private String spuSmallImage;
            private String spuName;
            private String spuRemark;

            public String getSpuSmallImage() {
                return spuSmallImage;
            }

            public void setSpuSmallImage(String spuSmallImage) {
                this.spuSmallImage = spuSmallImage;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getSpuRemark() {
                return spuRemark;
            }

            public void setSpuRemark(String spuRemark) {
                this.spuRemark = spuRemark;
            }
        }
    }
}
