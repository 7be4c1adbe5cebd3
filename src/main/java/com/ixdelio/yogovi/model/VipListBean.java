/*
 * Holds a code, a message and a list of DataBean groups, each of which wraps its own list of
 * GoodsListBean items, so goods sit two lists deep. Callers walk getData, then getGoodsList on
 * each group. Either list can be null, and the accessors never create or copy one.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class VipListBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested group holding only the goods list.
     */
    public static class DataBean {
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Static nested item; its text fields start as null and its two int fields start at 0.
         */
        public static class GoodsListBean {
            private String goodsId;
            private String goodsName;
            private String imageUrl;
            /**
             * Current and original prices are separate text fields; nothing here checks that one
             * is below the other or computes a discount.
             */
            private String goodsPrice;
            private String goodsOrigPrice;
            /**
             * Primitive int, so a missing quantity reads as 0.
             */
            private int num;
            private String unit;
            /**
             * Field named getPoint, so its accessors become getGetPoint and setGetPoint; the field
             * and accessor names have to change together.
             */
            private int getPoint;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsOrigPrice() {
                return goodsOrigPrice;
            }

            public void setGoodsOrigPrice(String goodsOrigPrice) {
                this.goodsOrigPrice = goodsOrigPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getGetPoint() {
                return getPoint;
            }

            public void setGetPoint(int getPoint) {
                this.getPoint = getPoint;
            }
        }
    }
}
