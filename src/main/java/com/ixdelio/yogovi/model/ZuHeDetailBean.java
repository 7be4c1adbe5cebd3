/*
 * Holds a reply with an int code, a message and one DataBean that describes a combo in detail. The
 * DataBean mixes display text, price and stock kept as strings, a set of int flags and types, the
 * contact and address fields prefixed lift, and two nested lists: PictureListBean images and
 * GoodsListBean items. Nothing here computes or validates; every member is a getter/setter pair,
 * so strings and lists default to null and ints to 0 when a value was never set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ZuHeDetailBean {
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

    /**
     * The single data object of the reply; comboName through deliveryDesc describe the combo
     * itself, the lift fields a contact and address, and the two lists its pictures and the goods
     * it bundles.
     */
    public static class DataBean {
        private String comboName;
        private String comboDesc;
        /**
         * Price and stock arrive as strings, so a caller must parse them and allow for null or
         * non-numeric text before doing arithmetic.
         */
        private String comboPrice;
        private String comboStock;
        private String imageUrl;
        /**
         * Named getPoint, so its accessors are getGetPoint and setGetPoint; anything that maps by
         * bean property name treats the property as getPoint.
         */
        private int getPoint;
        private int usePoint;
        private int useCoin;
        /**
         * sellState, limitNumState and canInvoice are raw ints with no constants defined here; an
         * unset one reads as 0, which readers cannot tell apart from an explicit 0.
         */
        private int sellState;
        private int limitNumState;
        private int canInvoice;
        /**
         * freightType and deliveryType are likewise plain ints; deliveryDesc below is free text
         * kept apart from deliveryType.
         */
        private int freightType;
        private int deliveryType;
        private String deliveryDesc;
        /**
         * supportLift is an int flag kept separately from the lift strings below; the strings are
         * not cleared or checked against it, so they may be null or filled whatever its value.
         */
        private int supportLift;
        /**
         * liftName through liftAddress hold a contact and an address split into province, city,
         * area and a street line, all as strings with no ids.
         */
        private String liftName;
        private String liftPhone;
        private String liftProvince;
        private String liftCity;
        private String liftArea;
        private String liftAddress;
        /**
         * Both lists are null until set; an empty list and a missing one are distinct cases for a
         * reader.
         */
        private List<PictureListBean> pictureList;
        private List<GoodsListBean> goodsList;

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public String getComboDesc() {
            return comboDesc;
        }

        public void setComboDesc(String comboDesc) {
            this.comboDesc = comboDesc;
        }

        public String getComboPrice() {
            return comboPrice;
        }

        public void setComboPrice(String comboPrice) {
            this.comboPrice = comboPrice;
        }

        public String getComboStock() {
            return comboStock;
        }

        public void setComboStock(String comboStock) {
            this.comboStock = comboStock;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Accessor for the getPoint field; the doubled prefix follows from the field's own name.
         */
        public int getGetPoint() {
            return getPoint;
        }

        public void setGetPoint(int getPoint) {
            this.getPoint = getPoint;
        }

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

        public int getUseCoin() {
            return useCoin;
        }

        public void setUseCoin(int useCoin) {
            this.useCoin = useCoin;
        }

        public int getSellState() {
            return sellState;
        }

        public void setSellState(int sellState) {
            this.sellState = sellState;
        }

        public int getLimitNumState() {
            return limitNumState;
        }

        public void setLimitNumState(int limitNumState) {
            this.limitNumState = limitNumState;
        }

        public int getCanInvoice() {
            return canInvoice;
        }

        public void setCanInvoice(int canInvoice) {
            this.canInvoice = canInvoice;
        }

        public int getFreightType() {
            return freightType;
        }

        public void setFreightType(int freightType) {
            this.freightType = freightType;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getDeliveryDesc() {
            return deliveryDesc;
        }

        public void setDeliveryDesc(String deliveryDesc) {
            this.deliveryDesc = deliveryDesc;
        }

        public int getSupportLift() {
            return supportLift;
        }

        public void setSupportLift(int supportLift) {
            this.supportLift = supportLift;
        }

        public String getLiftName() {
            return liftName;
        }

        public void setLiftName(String liftName) {
            this.liftName = liftName;
        }

        public String getLiftPhone() {
            return liftPhone;
        }

        public void setLiftPhone(String liftPhone) {
            this.liftPhone = liftPhone;
        }

        public String getLiftProvince() {
            return liftProvince;
        }

        public void setLiftProvince(String liftProvince) {
            this.liftProvince = liftProvince;
        }

        public String getLiftCity() {
            return liftCity;
        }

        public void setLiftCity(String liftCity) {
            this.liftCity = liftCity;
        }

        public String getLiftArea() {
            return liftArea;
        }

        public void setLiftArea(String liftArea) {
            this.liftArea = liftArea;
        }

        public String getLiftAddress() {
            return liftAddress;
        }

        public void setLiftAddress(String liftAddress) {
            this.liftAddress = liftAddress;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One picture of the combo: an image URL and an int referTarget.
         */
        public static class PictureListBean {
            private String imageUrl;
            /**
             * Plain int with no named values here; reads 0 when never set.
             */
            private int referTarget;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getReferTarget() {
                return referTarget;
            }

            public void setReferTarget(int referTarget) {
                this.referTarget = referTarget;
            }
        }

        /**
         * One item bundled in the combo, with its name, image, spec, count and a stock flag.
         */
        public static class GoodsListBean {
            private String goodsName;
            private String goodsImage;
            private String goodsSpec;
            /**
             * The count is a string, so summing counts across goodsList needs parsing first.
             */
            private String goodsNum;
            /**
             * An int flag, not a quantity; it reads 0 when never set.
             */
            private int hasStock;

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

            public int getHasStock() {
                return hasStock;
            }

            public void setHasStock(int hasStock) {
                this.hasStock = hasStock;
            }
        }
    }
}
