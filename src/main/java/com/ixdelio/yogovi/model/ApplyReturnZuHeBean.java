/*
 * Holds a response envelope whose data part lists returned items, together with an int delivery
 * state and an order return amount. Each item carries image, name, spec, count and unit values,
 * all as Strings. Data flows one way: a filled envelope is read through the getters, and none of
 * the classes derives or checks any value.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ApplyReturnZuHeBean {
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
        private List<ReturnItemListBean> returnItemList;
        /**
         * deliveryState reads 0 when never set, so here 0 cannot be told apart from a missing
         * value.
         */
        private int deliveryState;
        /**
         * The return amount is kept as text and is neither parsed nor rounded here, so it comes
         * back exactly as it was set.
         */
        private String orderReturnAmount;

        public List<ReturnItemListBean> getReturnItemList() {
            return returnItemList;
        }

        public void setReturnItemList(List<ReturnItemListBean> returnItemList) {
            this.returnItemList = returnItemList;
        }

        public int getDeliveryState() {
            return deliveryState;
        }

        public void setDeliveryState(int deliveryState) {
            this.deliveryState = deliveryState;
        }

        public String getOrderReturnAmount() {
            return orderReturnAmount;
        }

        public void setOrderReturnAmount(String orderReturnAmount) {
            this.orderReturnAmount = orderReturnAmount;
        }

        /**
         * Per-item record. goodsNum and userProductSpuNum are Strings, so "2" + "3" yields "23"
         * rather than 5. Summing them needs Integer.parseInt first, which throws
         * NumberFormatException on text such as "" or "2.5".
         */
        public static class ReturnItemListBean {
            private String goodsImage;
            private String goodsName;
            private String goodsSpec;
            private String goodsNum;
            private String userProductSpuNum;
            private String productSpuUnit;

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

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getUserProductSpuNum() {
                return userProductSpuNum;
            }

            public void setUserProductSpuNum(String userProductSpuNum) {
                this.userProductSpuNum = userProductSpuNum;
            }

            public String getProductSpuUnit() {
                return productSpuUnit;
            }

            public void setProductSpuUnit(String productSpuUnit) {
                this.productSpuUnit = productSpuUnit;
            }
        }
    }
}
