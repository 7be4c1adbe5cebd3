/*
 * Holds a response made of an int code, a text message and a list of DataBean records. Each record
 * carries one goods entry: ids, prices, stock counts, int flags, point settings, tags and a list
 * of GoodsImagesBean images. Every class here only stores values: setters assign fields and
 * getters return them, with no validation, conversion or derived state. Nothing ties code, message
 * and data together, so a caller reading data learns nothing from code unless its own logic checks
 * code first.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class RexiaoAllBean {

    /**
     * Defaults to 0 until setCode runs, so a fresh instance reads the same as one whose code was
     * set to 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check before iterating; a null list and an
     * empty list are distinct states.
     */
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

    /**
     * Stores the given list reference itself, not a copy, so later changes made through that list,
     * or through the one returned by getData, are seen by every holder of it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances are created without a RexiaoAllBean. Its simple name is
     * the same as ToUpBean.DataBean in this package, so code using both must qualify one of them.
     */
    public static class DataBean {

        /**
         * goodsId is text while productId below is an int; the two are separate fields and nothing
         * here keeps them consistent.
         */
        private String goodsId;
        private int freeShipping;
        private String goodsName;
        private String goodsSlogan;
        /**
         * goodsOrigPrice, goodsPrice, activityPrice and activityVipPrice are kept as strings.
         * Arithmetic or comparison needs parsing by the caller, and a null or non-numeric value
         * reaches that parser unchanged.
         */
        private String goodsOrigPrice;
        private String goodsPrice;
        /**
         * goodsSoldStock and goodsStock are independent ints; nothing here checks that either is
         * non-negative or relates one to the other.
         */
        private int goodsSoldStock;
        private int goodsStock;
        private String goodsTypeName;
        private String activityPrice;
        private String activityId;
        private String activityVipPrice;
        /**
         * productNum is an int defaulting to 0, while activitySettleAmount beside it is text and
         * starts as null.
         */
        private int productNum;
        private String activitySettleAmount;
        /**
         * settlePrice is an int, unlike the string price fields above, so it cannot hold a
         * fractional amount. Combining it with those prices requires converting one side first.
         */
        private int settlePrice;
        /**
         * allowReturn and isActivitySettle are ints, not booleans. Any integer value is accepted,
         * and the meaning of each value is left to whoever reads the field.
         */
        private int allowReturn;
        private int isActivitySettle;
        /**
         * Null until set. Each element pairs an image address with an int, and the list keeps the
         * order it was given in.
         */
        private List<GoodsImagesBean> goodsImages;

        private int productId;
        private String goodsUnit;
        private String goodsSpec;
        private int authType;
        private String deliveryNote;
        private String spuCode;
        private String spuParamNames;
        /**
         * systemTime is a long, the only 64-bit field in this class; nothing here fixes its unit.
         */
        private long systemTime;
        /**
         * goodsVipPrice is an int while activityVipPrice above is a String; the two are stored and
         * read independently.
         */
        private int goodsVipPrice;
        private int goodsProperty;
        private int showGh;
        /**
         * goodsTags holds plain strings and is null until set; duplicates and empty strings are
         * kept exactly as given.
         */
        private List<String> goodsTags;

        /**
         * The point, status, type and limit fields below are all ints that default to 0, so an
         * unset field reads the same as an explicit 0.
         */
        private int activityDonatePoint;
        private int getPoint;
        private int getPointPeriod;
        private int getPointType;
        private int goodsStatus;
        private int goodsType;
        private int invitePoint;
        private int invitePointPeriod;
        private int invitePointType;
        private int isSettle;
        private int limitStock;
        private int usePoint;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(int freeShipping) {
            this.freeShipping = freeShipping;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSlogan() {
            return goodsSlogan;
        }

        public void setGoodsSlogan(String goodsSlogan) {
            this.goodsSlogan = goodsSlogan;
        }

        public String getGoodsOrigPrice() {
            return goodsOrigPrice;
        }

        public void setGoodsOrigPrice(String goodsOrigPrice) {
            this.goodsOrigPrice = goodsOrigPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsSoldStock() {
            return goodsSoldStock;
        }

        public void setGoodsSoldStock(int goodsSoldStock) {
            this.goodsSoldStock = goodsSoldStock;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityVipPrice() {
            return activityVipPrice;
        }

        public void setActivityVipPrice(String activityVipPrice) {
            this.activityVipPrice = activityVipPrice;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getActivitySettleAmount() {
            return activitySettleAmount;
        }

        public void setActivitySettleAmount(String activitySettleAmount) {
            this.activitySettleAmount = activitySettleAmount;
        }

        public int getSettlePrice() {
            return settlePrice;
        }

        public void setSettlePrice(int settlePrice) {
            this.settlePrice = settlePrice;
        }

        public int getAllowReturn() {
            return allowReturn;
        }

        public void setAllowReturn(int allowReturn) {
            this.allowReturn = allowReturn;
        }

        /**
         * Uses a get prefix on a field already named with is, so bean introspection sees an int
         * property named isActivitySettle rather than a boolean.
         */
        public int getIsActivitySettle() {
            return isActivitySettle;
        }

        public void setIsActivitySettle(int isActivitySettle) {
            this.isActivitySettle = isActivitySettle;
        }

        /**
         * Returns the stored reference without copying, so changing the returned list changes this
         * bean's images.
         */
        public List<GoodsImagesBean> getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
            this.goodsImages = goodsImages;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public String getDeliveryNote() {
            return deliveryNote;
        }

        public void setDeliveryNote(String deliveryNote) {
            this.deliveryNote = deliveryNote;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public String getSpuParamNames() {
            return spuParamNames;
        }

        public void setSpuParamNames(String spuParamNames) {
            this.spuParamNames = spuParamNames;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public int getGoodsVipPrice() {
            return goodsVipPrice;
        }

        public void setGoodsVipPrice(int goodsVipPrice) {
            this.goodsVipPrice = goodsVipPrice;
        }

        public int getGoodsProperty() {
            return goodsProperty;
        }

        public void setGoodsProperty(int goodsProperty) {
            this.goodsProperty = goodsProperty;
        }

        public int getShowGh() {
            return showGh;
        }

        public void setShowGh(int showGh) {
            this.showGh = showGh;
        }

        public List<String> getGoodsTags() {
            return goodsTags;
        }

        public void setGoodsTags(List<String> goodsTags) {
            this.goodsTags = goodsTags;
        }

        public int getActivityDonatePoint() {
            return activityDonatePoint;
        }

        public void setActivityDonatePoint(int activityDonatePoint) {
            this.activityDonatePoint = activityDonatePoint;
        }

        /**
         * The get in the field name doubles up with the getter prefix, so bean introspection names
         * this property getPoint.
         */
        public int getGetPoint() {
            return getPoint;
        }

        public void setGetPoint(int getPoint) {
            this.getPoint = getPoint;
        }

        public int getGetPointPeriod() {
            return getPointPeriod;
        }

        public void setGetPointPeriod(int getPointPeriod) {
            this.getPointPeriod = getPointPeriod;
        }

        public int getGetPointType() {
            return getPointType;
        }

        public void setGetPointType(int getPointType) {
            this.getPointType = getPointType;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getInvitePoint() {
            return invitePoint;
        }

        public void setInvitePoint(int invitePoint) {
            this.invitePoint = invitePoint;
        }

        public int getInvitePointPeriod() {
            return invitePointPeriod;
        }

        public void setInvitePointPeriod(int invitePointPeriod) {
            this.invitePointPeriod = invitePointPeriod;
        }

        public int getInvitePointType() {
            return invitePointType;
        }

        public void setInvitePointType(int invitePointType) {
            this.invitePointType = invitePointType;
        }

        public int getIsSettle() {
            return isSettle;
        }

        public void setIsSettle(int isSettle) {
            this.isSettle = isSettle;
        }

        public int getLimitStock() {
            return limitStock;
        }

        public void setLimitStock(int limitStock) {
            this.limitStock = limitStock;
        }

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

        /**
         * Static class nested inside DataBean. Each instance pairs an accessUrl string with an int
         * referTarget, which are null and 0 until their setters run.
         */
        public static class GoodsImagesBean {

            private String accessUrl;
            private int referTarget;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public int getReferTarget() {
                return referTarget;
            }

            public void setReferTarget(int referTarget) {
                this.referTarget = referTarget;
            }
        }
    }
}
