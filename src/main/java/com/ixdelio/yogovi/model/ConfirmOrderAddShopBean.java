/*
 * A plain data holder for a nested structure. The outer object has an int code, a message string
 * and a list of item records. Each item carries its own lists of images, rules and cart specs, and
 * each rule holds combinations of products. Every nested type is a static class, so each level can
 * be created on its own and filled through its setters. No method computes or checks anything:
 * each getter returns its field as stored, list references included, and each setter overwrites
 * its field without validation, so fields keep Java defaults (0, 0L, null) until set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Top level of the structure: code and message are scalars and data is a list of DataBean items.
 * No constructor sets them, so an instance made with new starts with code 0 and both references
 * null.
 */
public class ConfirmOrderAddShopBean {

    /**
     * Int status value with no range check; it reads 0 both when never set and when set to 0, so
     * this field alone cannot tell the two cases apart.
     */
    private int code;
    private String message;
    /**
     * Declared as the List interface; the concrete list type is whatever the caller passes to
     * setData.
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

    /**
     * Returns the stored reference itself, so adding or removing elements through the result
     * changes this bean's list; it is null until setData is given a list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData; passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item record whose fields group by type: ids, names, notes and all prices are Strings,
     * counts and markers are ints, and the four time fields are longs. No field is derived from
     * another.
     */
    public static class DataBean {

        private String goodsId;
        private String goodsName;
        private String goodsSlogan;
        /**
         * The goods and activity price fields are text, so any sum or comparison must parse them
         * first. Standard Java number parsing throws on null or non-numeric text, and that failure
         * happens at the parse, not in this setter.
         */
        private String goodsPrice;
        private String goodsCurPrice;
        private String goodsOrigPrice;
        private String goodsSpec;
        /**
         * Fields such as goodsProperty, freeShipping, isVirtual and liftSelf are plain ints with
         * no enum or bounds, so whatever value the setter receives, negatives included, is kept as
         * is.
         */
        private int goodsProperty;
        private String goodsVipPrice;
        /**
         * goodsStock, goodsSoldStock and the activity stock fields are independent ints; this
         * class enforces no relation between them and recomputes none from another.
         */
        private int goodsStock;
        private int userRestrictType;
        private int userRestrictNum;
        private int goodsType;
        private String deliveryNote;
        private int freeShipping;
        private int showGh;
        private int isVirtual;
        private int liftSelf;
        private String goodsUnit;
        private int goodsSoldStock;
        private int goodsStatus;
        private int getPoint;
        private int isInvoice;
        private int usePoint;
        private int goodsDonateType;
        /**
         * id, userId and the other String ids should be compared with equals, because == on
         * Strings compares references, not contents.
         */
        private String id;
        private String userId;
        /**
         * activityId is a String here, an int in GiveRuleListBean and a String again in
         * ProductListBean. Matching a rule to this item by activity therefore needs a conversion
         * on one side, e.g. Integer.parseInt on this value.
         */
        private String activityId;
        private String activityName;
        private String activityPrice;
        private int activityType;
        private int activityPubShow;
        private String activityVipPrice;
        private int activityStockRestrict;
        private int activityTotalStock;
        private int activityLockStock;
        private int activitySoldStock;
        /**
         * beginTime, endTime, systemTime and the later createTime are longs, wide enough to hold
         * epoch milliseconds. The class never compares them, so any check that a moment lies
         * between begin and end happens outside it.
         */
        private long beginTime;
        private long endTime;
        private long systemTime;
        private int goodsNum;
        private String remark;
        private int selectState;
        private int useCoin;
        private long createTime;
        private int hasProductStock;
        /**
         * Both lists start as null, not empty. A for-each over getGiveRuleList() or getCartSpecs()
         * with no null check throws NullPointerException when the field was never set.
         */
        private List<GiveRuleListBean> giveRuleList;
        private List<CartSpecsBean> cartSpecs;

        /**
         * The accessors below follow a different order from the field list. Each pair only reads
         * or overwrites its own field, so their order has no effect.
         */
        public int getUseCoin() {
            return useCoin;
        }

        public void setUseCoin(int useCoin) {
            this.useCoin = useCoin;
        }

        public int getHasProductStock() {
            return hasProductStock;
        }

        public void setHasProductStock(int hasProductStock) {
            this.hasProductStock = hasProductStock;
        }

        public int getActivityLockStock() {
            return activityLockStock;
        }

        public void setActivityLockStock(int activityLockStock) {
            this.activityLockStock = activityLockStock;
        }

        public int getActivitySoldStock() {
            return activitySoldStock;
        }

        public void setActivitySoldStock(int activitySoldStock) {
            this.activitySoldStock = activitySoldStock;
        }

        public int getActivityStockRestrict() {
            return activityStockRestrict;
        }

        public void setActivityStockRestrict(int activityStockRestrict) {
            this.activityStockRestrict = activityStockRestrict;
        }

        public int getActivityTotalStock() {
            return activityTotalStock;
        }

        public void setActivityTotalStock(int activityTotalStock) {
            this.activityTotalStock = activityTotalStock;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getGetPoint() {
            return getPoint;
        }

        public void setGetPoint(int getPoint) {
            this.getPoint = getPoint;
        }

        public int getGoodsDonateType() {
            return goodsDonateType;
        }

        public void setGoodsDonateType(int goodsDonateType) {
            this.goodsDonateType = goodsDonateType;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsSoldStock() {
            return goodsSoldStock;
        }

        public void setGoodsSoldStock(int goodsSoldStock) {
            this.goodsSoldStock = goodsSoldStock;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsVipPrice() {
            return goodsVipPrice;
        }

        public void setGoodsVipPrice(String goodsVipPrice) {
            this.goodsVipPrice = goodsVipPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSelectState() {
            return selectState;
        }

        public void setSelectState(int selectState) {
            this.selectState = selectState;
        }

        public int getShowGh() {
            return showGh;
        }

        public void setShowGh(int showGh) {
            this.showGh = showGh;
        }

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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getUserRestrictNum() {
            return userRestrictNum;
        }

        public void setUserRestrictNum(int userRestrictNum) {
            this.userRestrictNum = userRestrictNum;
        }

        public int getUserRestrictType() {
            return userRestrictType;
        }

        public void setUserRestrictType(int userRestrictType) {
            this.userRestrictType = userRestrictType;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getActivityPubShow() {
            return activityPubShow;
        }

        public void setActivityPubShow(int activityPubShow) {
            this.activityPubShow = activityPubShow;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityVipPrice() {
            return activityVipPrice;
        }

        public void setActivityVipPrice(String activityVipPrice) {
            this.activityVipPrice = activityVipPrice;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public String getGoodsCurPrice() {
            return goodsCurPrice;
        }

        public void setGoodsCurPrice(String goodsCurPrice) {
            this.goodsCurPrice = goodsCurPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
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

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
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

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Like every list getter here, this returns the live reference, so the caller and the bean
         * share one list.
         */
        public List<CartSpecsBean> getCartSpecs() {
            return cartSpecs;
        }

        public void setCartSpecs(List<CartSpecsBean> cartSpecs) {
            this.cartSpecs = cartSpecs;
        }

        public List<GiveRuleListBean> getGiveRuleList() {
            return giveRuleList;
        }

        public void setGiveRuleList(List<GiveRuleListBean> giveRuleList) {
            this.giveRuleList = giveRuleList;
        }

        /**
         * goodsImages is declared after these accessors. Java resolves fields by name wherever
         * they are declared, so this getter behaves like the others and returns null until set.
         */
        public List<GoodsImagesBean> getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
            this.goodsImages = goodsImages;
        }

        private List<GoodsImagesBean> goodsImages;

        /**
         * Image entry holding a URL string and an int referTarget. Neither is checked, so an empty
         * or malformed URL is stored unchanged.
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

        /**
         * Rule entry attached to an item. Its ids mix types: activityId is an int, while
         * activityGoodsId and ruleId are Strings. Each rule holds its own list of combinations.
         */
        public static class GiveRuleListBean {

            private String activityGoodsId;
            private int activityId;
            /**
             * defaultSelected and giveRule are unbounded ints. The class stores each rule's own
             * value and does not choose a default rule from a list.
             */
            private int defaultSelected;
            private int giveRule;
            private String ruleDes;
            private String ruleId;
            /**
             * Elements are MyCombListBean. Java generics are invariant, so setCombList accepts
             * only a List<MyCombListBean>, not a list of any other element type.
             */
            private List<MyCombListBean> combList;

            public String getActivityGoodsId() {
                return activityGoodsId;
            }

            public void setActivityGoodsId(String activityGoodsId) {
                this.activityGoodsId = activityGoodsId;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getDefaultSelected() {
                return defaultSelected;
            }

            public void setDefaultSelected(int defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public int getGiveRule() {
                return giveRule;
            }

            public void setGiveRule(int giveRule) {
                this.giveRule = giveRule;
            }

            public String getRuleDes() {
                return ruleDes;
            }

            public void setRuleDes(String ruleDes) {
                this.ruleDes = ruleDes;
            }

            public String getRuleId() {
                return ruleId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public List<MyCombListBean> getCombList() {
                return combList;
            }

            public void setCombList(List<MyCombListBean> combList) {
                this.combList = combList;
            }

            /**
             * Combination entry: a String ruleCombId plus a product list that is null until
             * setProductList is called.
             */
            public static class CombListBean {

                /**
                 * Stored as a String, while ProductListBean.ruleCombId is an int. Linking a
                 * product to its combination needs a conversion, e.g. String.valueOf(7) gives "7"
                 * to compare with this field.
                 */
                private String ruleCombId;
                private List<ProductListBean> productList;

                public String getRuleCombId() {
                    return ruleCombId;
                }

                public void setRuleCombId(String ruleCombId) {
                    this.ruleCombId = ruleCombId;
                }

                public List<ProductListBean> getProductList() {
                    return productList;
                }

                public void setProductList(List<ProductListBean> productList) {
                    this.productList = productList;
                }

                /**
                 * Product entry inside a combination. It repeats rule fields (activityGoodsId,
                 * activityId, giveRule, ruleDes, ruleId, ruleCombId) at its own level, and nothing
                 * keeps these copies equal to the enclosing rule's values.
                 */
                public static class ProductListBean {

                    private String activityGoodsId;
                    private String activityId;
                    private int deliverType;
                    private int giveRule;
                    private int isFreeShipping;
                    private String pictureUrl;
                    /**
                     * productId, ruleId, ruleCombId and stock are ints here, unlike the String
                     * ruleId of GiveRuleListBean and the String ids of DataBean.
                     */
                    private int productId;
                    private String productName;
                    private int ruleCombId;
                    private String ruleDes;
                    private int ruleId;
                    private String specification;
                    private int stock;
                    private String storageUnit;
                    /**
                     * transFee is an int while the DataBean price fields are Strings, so values
                     * from the two must be brought to one numeric type before they are combined.
                     */
                    private int transFee;

                    public int getIsFreeShipping() {
                        return isFreeShipping;
                    }

                    public void setIsFreeShipping(int isFreeShipping) {
                        this.isFreeShipping = isFreeShipping;
                    }

                    public String getPictureUrl() {
                        return pictureUrl;
                    }

                    public void setPictureUrl(String pictureUrl) {
                        this.pictureUrl = pictureUrl;
                    }

                    public int getTransFee() {
                        return transFee;
                    }

                    public void setTransFee(int transFee) {
                        this.transFee = transFee;
                    }

                    public String getActivityGoodsId() {
                        return activityGoodsId;
                    }

                    public void setActivityGoodsId(String activityGoodsId) {
                        this.activityGoodsId = activityGoodsId;
                    }

                    public String getActivityId() {
                        return activityId;
                    }

                    public void setActivityId(String activityId) {
                        this.activityId = activityId;
                    }

                    public int getDeliverType() {
                        return deliverType;
                    }

                    public void setDeliverType(int deliverType) {
                        this.deliverType = deliverType;
                    }

                    public int getGiveRule() {
                        return giveRule;
                    }

                    public void setGiveRule(int giveRule) {
                        this.giveRule = giveRule;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public String getProductName() {
                        return productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public int getRuleCombId() {
                        return ruleCombId;
                    }

                    public void setRuleCombId(int ruleCombId) {
                        this.ruleCombId = ruleCombId;
                    }

                    public String getRuleDes() {
                        return ruleDes;
                    }

                    public void setRuleDes(String ruleDes) {
                        this.ruleDes = ruleDes;
                    }

                    public int getRuleId() {
                        return ruleId;
                    }

                    public void setRuleId(int ruleId) {
                        this.ruleId = ruleId;
                    }

                    public String getSpecification() {
                        return specification;
                    }

                    public void setSpecification(String specification) {
                        this.specification = specification;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
                    }

                    public String getStorageUnit() {
                        return storageUnit;
                    }

                    public void setStorageUnit(String storageUnit) {
                        this.storageUnit = storageUnit;
                    }
                }
            }
        }

        /**
         * Cart spec entry in which every field is a String. goodsId is also stored on the
         * enclosing DataBean, and the class does not check that the two match.
         */
        public static class CartSpecsBean {

            private String cartId;
            private String goodsId;
            private String goodsSpecId;
            private String goodsSpecName;
            private String spuCode;

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsSpecId() {
                return goodsSpecId;
            }

            public void setGoodsSpecId(String goodsSpecId) {
                this.goodsSpecId = goodsSpecId;
            }

            public String getGoodsSpecName() {
                return goodsSpecName;
            }

            public void setGoodsSpecName(String goodsSpecName) {
                this.goodsSpecName = goodsSpecName;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }
        }
    }
}
