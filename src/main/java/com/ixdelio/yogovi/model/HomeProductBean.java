/*
 * Carries a status code and a message together with two groups of product data: a list of DataBean
 * entries and, at top level, a single set of name, specification, slogan, price and picture-list
 * fields. The top-level fields and the ones inside each DataBean are separate storage, so setting
 * goodsName on one leaves the other untouched. Every field is read and written only through its
 * own getter and setter, with no checks or conversion.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class HomeProductBean {
    private int code;
    private String message;
    private List<DataBean> data;
    private String goodsName;
    private String specification;
    private String slogan;
    /**
     * Price is stored as text, so comparisons are by character rather than by value:
     * "10".compareTo("9.9") is negative because '1' sorts before '9'. Parse it before ordering or
     * summing.
     */
    private String goodsPrice;
    private List<GoodPictureVolistBean> goodsPictureVoList;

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

    public List<GoodPictureVolistBean> getGoodsPictureVoList() {
        return goodsPictureVoList;
    }

    /**
     * The list reference is stored as given rather than copied, so the caller and this object
     * share the same list afterward.
     */
    public void setGoodsPictureVoList(List<GoodPictureVolistBean> goodsPictureVoList) {
        this.goodsPictureVoList = goodsPictureVoList;
    }

    /**
     * Each entry repeats some top-level names (goodsName, specification, goodsPrice). It adds
     * goodsId, goodsImage and two int fields whose values are passed through with no range check.
     */
    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String goodsImage;
        private String specification;
        private String goodsPrice;
        private int type;
        /**
         * Fresh instances hold 0 here, like any unset int, so an absent value and an explicit 0
         * cannot be told apart.
         */
        private int allowCart;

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

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAllowCart() {
            return allowCart;
        }

        public void setAllowCart(int allowCart) {
            this.allowCart = allowCart;
        }
    }

    public static class GoodPictureVolistBean {
        private int referTarget;
        private String accessUrl;

        public int getReferTarget() {
            return referTarget;
        }

        public void setReferTarget(int referTarget) {
            this.referTarget = referTarget;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }
}
