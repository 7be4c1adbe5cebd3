/*
 * Carries a list response as plain data: an int code, a message string and a list of DataBean
 * goods records. Each record holds its own list of GoodsImagesBean entries and a list of string
 * tags. Values go in through setters and come out through getters with no computation, checking or
 * conversion, so callers decide what the int flags mean and how the String amounts are parsed.
 * Lists are held by reference: a setter keeps the list it is given and the getter returns that
 * same object, so edits made through either side are seen by both.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Unlike MyCombListBean and MyEquityDetailBean, this class does not implement Serializable, so
 * Java object serialization of it, or of its nested types, throws NotSerializableException.
 */
public class JinPinListBean {

    /**
     * Defaults to 0 until setCode is called, so a zero here cannot tell an unset code from one
     * that was set to 0.
     */
    private int code;
    /**
     * Null until set; setMessage accepts null and getMessage returns it unchanged.
     */
    private String message;
    /**
     * Null until setData is called, so callers iterating getData() must check for null as well as
     * for an empty list.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods record in the list. It declares no constructor, so a fresh instance starts with
     * every int at 0, systemTime at 0L, and every String and List at null.
     */
    public static class DataBean {

        /**
         * The int point and flag fields below hold numbers that this class never interprets, and a
         * value of 0 cannot be told apart from a field that was never set.
         */
        private int activityDonatePoint;
        private String activityId;
        /**
         * Amounts such as activityPrice, activitySettleAmount, goodsPrice and settlePrice are kept
         * as Strings. Any arithmetic or comparison on them needs parsing by the caller, which must
         * handle null and text that is not a number.
         */
        private String activityPrice;
        private String activitySettleAmount;
        private String activityVipPrice;
        private int allowReturn;
        private int authType;
        /**
         * Stored exactly as given, with no length or format rule applied.
         */
        private String deliveryNote;
        private int freeShipping;
        private int getPoint;
        private int getPointPeriod;
        private int getPointType;
        /**
         * goodsId and productId are separate String fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String goodsId;
        private String goodsName;
        /**
         * goodsOrigPrice, goodsPrice and goodsVipPrice are independent strings with no ordering
         * enforced between them, so any comparison is left to the caller after parsing.
         */
        private String goodsOrigPrice;
        private String goodsPrice;
        private int goodsProperty;
        private String goodsSlogan;
        /**
         * goodsSoldStock, goodsStock and limitStock are stored separately, and nothing here keeps
         * them consistent with one another. The int setters also accept negative values.
         */
        private int goodsSoldStock;
        private String goodsSpec;
        private int goodsStatus;
        private int goodsStock;
        private int goodsType;
        private String goodsTypeName;
        private String goodsUnit;
        private String goodsVipPrice;
        private int invitePoint;
        private int invitePointPeriod;
        private int invitePointType;
        private int isActivitySettle;
        private int isSettle;
        private int limitStock;
        private String productId;
        private int productNum;
        private String settlePrice;
        private int showGh;
        private String spuCode;
        private String spuParamNames;
        /**
         * Stored as a long rather than an int, so values above 2147483647 fit without overflow; it
         * is 0L until set.
         */
        private long systemTime;
        private int usePoint;
        /**
         * Holds GoodsImagesBean entries and is null until set. An empty list passed to the setter
         * stays empty rather than becoming null.
         */
        private List<GoodsImagesBean> goodsImages;
        /**
         * Tag strings keep the order they had in the list passed to the setter, with no check for
         * duplicates or null entries.
         */
        private List<String> goodsTags;

        public int getActivityDonatePoint() {
            return activityDonatePoint;
        }

        public void setActivityDonatePoint(int activityDonatePoint) {
            this.activityDonatePoint = activityDonatePoint;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getActivitySettleAmount() {
            return activitySettleAmount;
        }

        public void setActivitySettleAmount(String activitySettleAmount) {
            this.activitySettleAmount = activitySettleAmount;
        }

        public String getActivityVipPrice() {
            return activityVipPrice;
        }

        public void setActivityVipPrice(String activityVipPrice) {
            this.activityVipPrice = activityVipPrice;
        }

        public int getAllowReturn() {
            return allowReturn;
        }

        public void setAllowReturn(int allowReturn) {
            this.allowReturn = allowReturn;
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

        public int getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(int freeShipping) {
            this.freeShipping = freeShipping;
        }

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

        public int getGoodsProperty() {
            return goodsProperty;
        }

        public void setGoodsProperty(int goodsProperty) {
            this.goodsProperty = goodsProperty;
        }

        public String getGoodsSlogan() {
            return goodsSlogan;
        }

        public void setGoodsSlogan(String goodsSlogan) {
            this.goodsSlogan = goodsSlogan;
        }

        public int getGoodsSoldStock() {
            return goodsSoldStock;
        }

        public void setGoodsSoldStock(int goodsSoldStock) {
            this.goodsSoldStock = goodsSoldStock;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsVipPrice() {
            return goodsVipPrice;
        }

        public void setGoodsVipPrice(String goodsVipPrice) {
            this.goodsVipPrice = goodsVipPrice;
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

        public int getIsActivitySettle() {
            return isActivitySettle;
        }

        public void setIsActivitySettle(int isActivitySettle) {
            this.isActivitySettle = isActivitySettle;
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

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public int getShowGh() {
            return showGh;
        }

        public void setShowGh(int showGh) {
            this.showGh = showGh;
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

        /**
         * Returns the raw long unchanged; any conversion of it is left to the caller.
         */
        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing images through the
         * result changes this record.
         */
        public List<GoodsImagesBean> getGoodsImages() {
            return goodsImages;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list show
         * through getGoodsImages().
         */
        public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
            this.goodsImages = goodsImages;
        }

        public List<String> getGoodsTags() {
            return goodsTags;
        }

        /**
         * Like setGoodsImages, keeps the list by reference; passing null sets the tags back to
         * null.
         */
        public void setGoodsTags(List<String> goodsTags) {
            this.goodsTags = goodsTags;
        }

        /**
         * One image entry of a goods record: a URL string and an int referTarget, which stay null
         * and 0 until their setters run.
         */
        public static class GoodsImagesBean {

            /**
             * Stored exactly as given; nothing checks that it is non-null or a well-formed URL.
             */
            private String accessUrl;
            /**
             * An int whose meaning this class does not define; it is 0 when unset.
             */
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
