/*
 * Holds a paged product list: an int code, a text message and a DataBean that pairs totalElements
 * with a pageContent list of PageContentBean rows. totalElements is its own field, not computed
 * from pageContent, so the two can differ, for example totalElements 45 with a page of 10 rows.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class SendGoodsListBean {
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
        private int totalElements;
        /**
         * Null until setPageContent runs, and returned by reference, so a caller appending the
         * next page's rows to getPageContent changes this bean's list.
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
         * Each row carries an id, an int status, product name and picture URL, productNum as text,
         * specification and a raw long createTime; unlike SendGoodsDetailBean's DataBean it has an
         * id but no delivery, storage unit or update time.
         */
        public static class PageContentBean {
            private String id;
            private int status;
            private String productName;
            private String productPictureUrl;
            private String productNum;
            private String specification;
            /**
             * Reads 0 when the field was never set, which cannot be told apart from a stored 0.
             */
            private long createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPictureUrl() {
                return productPictureUrl;
            }

            public void setProductPictureUrl(String productPictureUrl) {
                this.productPictureUrl = productPictureUrl;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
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
