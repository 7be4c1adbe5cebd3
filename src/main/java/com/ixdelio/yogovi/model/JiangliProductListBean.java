/*
 * Carries an int code, a message and a list of product entries, each with an id, name, image,
 * price and rewardNum, all held as Strings. There are only getters and setters, and Java's
 * defaults apply, so an unset list is null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class JiangliProductListBean {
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

    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String goodsImage;
        /**
         * The price is kept as a String, so any arithmetic or comparison needs parsing first, and
         * a non-numeric value fails at that parse, not here.
         */
        private String goodsPrice;
        /**
         * rewardNum is also a String and has to be parsed in the same way before it can be
         * counted.
         */
        private String rewardNum;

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

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getRewardNum() {
            return rewardNum;
        }

        public void setRewardNum(String rewardNum) {
            this.rewardNum = rewardNum;
        }
    }
}
