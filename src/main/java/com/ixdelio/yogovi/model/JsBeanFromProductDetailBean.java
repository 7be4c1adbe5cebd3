/*
 * Pairs a String code with a data object that holds only a goodsId String. Reading the id needs
 * getData() to be non-null first, since data stays null until it is set.
 */
package com.ixdelio.yogovi.model;

public class JsBeanFromProductDetailBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
}
