/*
 * Groups gift item fields under two levels of static nesting: SelectGiftBean and its DataBean
 * declare no fields, and all values sit in PageContentBean, which holds a goods name, an image
 * URL, a slogan and two prices.
 */
package com.ixdelio.yogovi.model;

public class SelectGiftBean {

    public static class DataBean {

        /**
         * Being static, this class can be created as new SelectGiftBean.DataBean.PageContentBean()
         * with no enclosing instances; both prices are doubles that read 0.0 until set, and the
         * three text fields read null.
         */
        public static class PageContentBean {
            private String goodsName;
            private String imageUrl;
            private String slogan;
            private double goodsPrice;
            private double goodsOrigPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsOrigPrice() {
                return goodsOrigPrice;
            }

            public void setGoodsOrigPrice(double goodsOrigPrice) {
                this.goodsOrigPrice = goodsOrigPrice;
            }
        }
    }
}
