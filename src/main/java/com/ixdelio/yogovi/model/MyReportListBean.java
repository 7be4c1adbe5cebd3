/*
 * Models one page of products: code and message wrap a data object with a total count and a list
 * of product records. Each record has an id, name, specification, access URL, quantity, storage
 * unit, stock code and an int exchange flag. Only the innermost record type is Serializable, so a
 * single record can go through Java serialization while the page and the envelope cannot.
 * MyReportProductBean has the same fields except the exchange flag.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its PageContentBean, so passing this object or its DataBean to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class MyReportListBean {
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
         * Not checked against the size of pageContent; the two are set separately.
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

        /**
         * Serializable on its own, so one record can be written by Java serialization without its
         * page. No serialVersionUID is declared, so the JVM-computed value changes whenever fields
         * change.
         */
        public static class PageContentBean implements Serializable {
            private String productId;
            private String productName;
            private String specification;
            private String accessUrl;
            /**
             * Defaults to 0 if never set, so a missing quantity and a real zero look the same.
             */
            private int productNum;
            private String storageUnit;
            private String stockCode;
            /**
             * An int flag rather than a boolean, and nothing here limits it to 0 or 1, so any int
             * passed to the setter is kept.
             */
            private int isAllowExchange;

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

            public String getStockCode() {
                return stockCode;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public int getIsAllowExchange() {
                return isAllowExchange;
            }

            public void setIsAllowExchange(int isAllowExchange) {
                this.isAllowExchange = isAllowExchange;
            }
        }
    }
}
