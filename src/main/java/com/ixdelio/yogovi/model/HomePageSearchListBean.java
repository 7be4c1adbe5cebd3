/*
 * Holds a status code, a message and one page of item records in four nested levels: the envelope,
 * the page (DataBean), the item (PageContentBean) and the image entry (GoodsImagesBean). Data goes
 * in only through setters and comes out through getters. No method validates, converts, sorts or
 * counts anything, so the paging numbers and the list they describe sit side by side with nothing
 * keeping them consistent. Fields such as goodsPrice and settlePrice are Strings, so any
 * arithmetic on them happens in calling code after parsing. Unset ints read 0 and unset references
 * read null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Neither this class nor any of its nested classes implements Serializable, unlike the other model
 * classes shown, so handing an instance to Java object serialization throws
 * NotSerializableException. Serialization follows fields into the nested levels, so every level
 * reachable from a field would need the interface.
 */
public class HomePageSearchListBean {

    /**
     * Defaults to 0 when never set; nothing here interprets the value.
     */
    private int code;
    /**
     * Null until set; reading the page through it needs a null check first.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so a page object can exist without an envelope; it holds three counters and
     * the item list with no link between them.
     */
    public static class DataBean {

        /**
         * Stored as given; nothing here fixes whether numbering starts at 0 or 1, and 0 is also
         * the unset default.
         */
        private int pageNumber;
        private int pageSize;
        /**
         * Not derived from pageContent: setting this to 25 while pageContent holds 10 items leaves
         * both values exactly as set, because no method compares them.
         */
        private int totalElements;
        /**
         * Reads null when never set, which differs from an empty list; callers iterating it need
         * to handle both.
         */
        private List<PageContentBean> pageContent;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * returned list changes what this page holds.
         */
        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * seen through getPageContent.
         */
        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * One item record of scalar fields plus an image list. Every accessor is a direct field
         * read or write, with no defaults beyond Java's and no checks on ranges or formats.
         */
        public static class PageContentBean {

            private String ruleDescription;
            private int activityDonatePoint;
            private String activityId;
            /**
             * Prices and amounts in this class are Strings. No parsing happens here, so a value
             * that is empty, null or not a number reaches callers unchanged and fails only where
             * they parse it. For example, comparing "9.90" and "10.00" as text orders them
             * wrongly, since '9' sorts after '1'.
             */
            private String activityPrice;
            private String activitySettleAmount;
            private String activityVipPrice;
            /**
             * This and many later fields are ints rather than booleans or enums. Nothing here
             * limits their range, so any int value is stored and returned as is, and an unset one
             * reads 0.
             */
            private int allowCart;
            private int allowReturn;
            private int authType;
            private String deliveryNote;
            private int freeShipping;
            /**
             * Because the field is named getPoint, its accessors are getGetPoint and setGetPoint,
             * and the JavaBeans property name is getPoint; getPointPeriod and getPointType follow
             * the same pattern.
             */
            private int getPoint;
            private int getPointPeriod;
            private int getPointType;
            private String goodsId;
            private String goodsName;
            private String goodsOrigPrice;
            private String goodsPrice;
            private int goodsProperty;
            private String goodsSlogan;
            private int goodsSoldStock;
            private String goodsSpec;
            private int goodsStatus;
            private int goodsStock;
            private int goodsTags;
            private int goodsType;
            /**
             * Typed int, like spuParamNames below, so only a number can be stored in either.
             */
            private int goodsTypeName;
            private String goodsUnit;
            private String goodsVipPrice;
            private int invitePoint;
            private int invitePointPeriod;
            private int invitePointType;
            private int isActivityGoods;
            private int isActivitySettle;
            private int isInvoice;
            private int isSettle;
            private int isVirtual;
            private int liftSelf;
            private int limitStock;
            private int productExpressCom;
            private String productId;
            private int productNum;
            private String remark;
            private String settleInfo;
            private String settlePrice;
            private int settleType;
            private int showGh;
            private String spuCode;
            private int spuParamNames;
            /**
             * Primitive long, so it can hold values beyond the int range; unset it reads 0.
             */
            private long systemTime;
            private int usePoint;
            /**
             * List of nested image records, null until set; its element type is fixed to
             * GoodsImagesBean, unlike the wildcard lists in the other model classes.
             */
            private List<GoodsImagesBean> goodsImages;

            public String getRuleDescription() {
                return ruleDescription;
            }

            public void setRuleDescription(String ruleDescription) {
                this.ruleDescription = ruleDescription;
            }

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

            public int getAllowCart() {
                return allowCart;
            }

            public void setAllowCart(int allowCart) {
                this.allowCart = allowCart;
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

            /**
             * Returns the text exactly as set, including null, with no trimming or formatting.
             */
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

            public int getGoodsTags() {
                return goodsTags;
            }

            public void setGoodsTags(int goodsTags) {
                this.goodsTags = goodsTags;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getGoodsTypeName() {
                return goodsTypeName;
            }

            public void setGoodsTypeName(int goodsTypeName) {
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

            /**
             * The JavaBeans "is" getter form applies only to boolean properties, so for this int
             * field the accessor is getIsActivityGoods and the property name is isActivityGoods;
             * the other is... fields follow the same pattern.
             */
            public int getIsActivityGoods() {
                return isActivityGoods;
            }

            public void setIsActivityGoods(int isActivityGoods) {
                this.isActivityGoods = isActivityGoods;
            }

            public int getIsActivitySettle() {
                return isActivitySettle;
            }

            public void setIsActivitySettle(int isActivitySettle) {
                this.isActivitySettle = isActivitySettle;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
            }

            public int getIsSettle() {
                return isSettle;
            }

            public void setIsSettle(int isSettle) {
                this.isSettle = isSettle;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(int isVirtual) {
                this.isVirtual = isVirtual;
            }

            public int getLiftSelf() {
                return liftSelf;
            }

            public void setLiftSelf(int liftSelf) {
                this.liftSelf = liftSelf;
            }

            public int getLimitStock() {
                return limitStock;
            }

            public void setLimitStock(int limitStock) {
                this.limitStock = limitStock;
            }

            public int getProductExpressCom() {
                return productExpressCom;
            }

            public void setProductExpressCom(int productExpressCom) {
                this.productExpressCom = productExpressCom;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSettleInfo() {
                return settleInfo;
            }

            public void setSettleInfo(String settleInfo) {
                this.settleInfo = settleInfo;
            }

            public String getSettlePrice() {
                return settlePrice;
            }

            public void setSettlePrice(String settlePrice) {
                this.settlePrice = settlePrice;
            }

            public int getSettleType() {
                return settleType;
            }

            public void setSettleType(int settleType) {
                this.settleType = settleType;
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

            public int getSpuParamNames() {
                return spuParamNames;
            }

            public void setSpuParamNames(int spuParamNames) {
                this.spuParamNames = spuParamNames;
            }

            /**
             * Returns 0 both when a real 0 was stored and when nothing was set.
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
             * Returns the stored list itself, so changes through it alter this item's images.
             */
            public List<GoodsImagesBean> getGoodsImages() {
                return goodsImages;
            }

            public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
                this.goodsImages = goodsImages;
            }

            /**
             * Static nested image entry with two fields. Nothing copies an entry, so one object
             * can sit in several items' lists at once, and a change to it shows in all of them.
             */
            public static class GoodsImagesBean {

                /**
                 * Text stored as given; nothing here checks its format.
                 */
                private String accessUrl;
                private int referTarget;

                public String getAccessUrl() {
                    return accessUrl;
                }

                public void setAccessUrl(String accessUrl) {
                    this.accessUrl = accessUrl;
                }

                /**
                 * Returns the stored int, or 0 when unset; no range is checked.
                 */
                public int getReferTarget() {
                    return referTarget;
                }

                public void setReferTarget(int referTarget) {
                    this.referTarget = referTarget;
                }
            }
        }
    }
}
