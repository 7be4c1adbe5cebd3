/*
 * Describes one page of goods. The outer object holds a code, message and DataBean, and the
 * DataBean pairs a total count with a list of PageContentBean items. Each item keeps every
 * attribute, including its id and price, as a string, so nothing is parsed or validated here.
 * Readers descend from data to pageContent to the item getters, checking each level for null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CouponProductBean {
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
         * Independent of the size of pageContent; nothing here reconciles the two.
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
         * Returns the live list reference, so edits made through it change this bean; the result
         * is null when the list was never set.
         */
        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        public static class PageContentBean {
            /**
             * The id is a string, so ids compare with equals rather than by numeric value; "01"
             * and "1" are different ids.
             */
            private String goodsId;
            private String goodsImage;
            private String goodsName;
            private String specification;
            private String slogan;
            /**
             * The price is text, so sorting or summing needs parsing first; compared as strings,
             * "9.9" sorts after "10.0".
             */
            private String goodsPrice;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }
        }
    }
}
