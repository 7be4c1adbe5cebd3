/*
 * Holds a nested, mutable tree of plain data: a top-level int code, a message string and a list of
 * DataBean entries. Each entry carries activity, goods, stock and user fields, plus three child
 * lists of spec, give-rule and image beans. Give-rule beans hold combination beans, which in turn
 * hold product beans, so the tree is four levels deep below the root. Every type has only private
 * fields with public getters and setters, no constructors and no logic, so nothing is computed or
 * checked and unset values stay at Java defaults. Setters store list references as given, so the
 * tree shares lists with whoever built it.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Root bean whose getter and setter names follow JavaBean rules, giving the properties code,
 * message and data. A freshly built instance has code 0 and a null message and data until the
 * setters run.
 */
public class AddShopListBean {

    /**
     * Defaults to 0 when never set, and nothing in this class gives any particular code value a
     * meaning.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; nothing here turns null into an empty list, so callers
     * iterating it must handle both null and empty themselves.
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
     * Keeps the caller's list object itself rather than a copy, so later adds or removes on that
     * list show through getData, and changes made through getData show in the caller's list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing AddShopListBean and can be created on
     * their own; each element of the root's data list is one of these.
     */
    public static class DataBean {

        /**
         * Held as a String here, while GiveRuleListBean keeps its activityId as an int and
         * ProductListBean keeps it as a String again, so comparing ids across levels needs a
         * conversion such as String.valueOf on the int side.
         */
        private String activityId;
        private String activityName;
        private int activityType;
        /**
         * Prices are split by type: activityPrice, goodsPrice, goodsOrigPrice and goodsCurPrice
         * are Strings, while activityVipPrice and goodsVipPrice are ints. Arithmetic across them
         * needs parsing first, and an unset String price is null rather than 0.
         */
        private String activityPrice;
        private int activityVipPrice;
        /**
         * Plain int with no range check; any value, including a negative one, is stored exactly as
         * set.
         */
        private int activityPubShow;
        /**
         * The activity stock counters are independent ints with no relation enforced between them.
         * For example, total 100, locked 5 and sold 120 are all stored as given, because nothing
         * here checks that locked plus sold stays within the total.
         */
        private int activityStockRestrict;
        private int activityTotalStock;
        private int activityLockStock;
        private int activitySoldStock;
        /**
         * beginTime and endTime are Strings, createTime is a long and systemTime is a String, so
         * comparing times needs a different conversion per field; an unset String time is null,
         * while an unset createTime is 0.
         */
        private String beginTime;
        private String endTime;
        /**
         * userRestrictType and userRestrictNum are separate ints with nothing linking them, and
         * both read 0 when the bean was never filled in.
         */
        private int userRestrictType;
        private int userRestrictNum;
        /**
         * id and goodsId are distinct String fields; nothing here requires them to differ or to
         * match.
         */
        private String id;
        private String goodsId;
        private String goodsSlogan;
        private String goodsSpec;
        private String goodsName;
        private String goodsPrice;
        private String goodsOrigPrice;
        private int goodsVipPrice;
        private String goodsUnit;
        private int goodsType;
        private int goodsProperty;
        /**
         * A field literally named getPoint yields the accessor pair getGetPoint and setGetPoint,
         * whose JavaBean property name is getPoint. Renaming either the field or its accessors
         * changes that property name.
         */
        private int getPoint;
        private int usePoint;
        /**
         * goodsStock and goodsSoldStock are unrelated ints at this level, stored as set with no
         * subtraction or bound check.
         */
        private int goodsStock;
        private int goodsSoldStock;
        /**
         * Named freeShipping here, so its accessors are getFreeShipping and setFreeShipping,
         * whereas ProductListBean names its similar field isFreeShipping; the two therefore map to
         * different property names.
         */
        private int freeShipping;
        private String deliveryNote;
        private long createTime;
        /**
         * isVirtual and isInvoice are ints, not booleans, so their accessors are getIsVirtual and
         * getIsInvoice, and the JavaBean properties keep the prefix as isVirtual and isInvoice.
         */
        private int isVirtual;
        private int isInvoice;
        private String remark;
        /**
         * Plain int quantity with no lower or upper bound enforced; 0 is both the default and a
         * settable value, so the two cannot be told apart.
         */
        private int goodsNum;
        private String userId;
        private int goodsDonateType;
        private int goodsStatus;
        private String goodsCurPrice;
        /**
         * Int rather than boolean, so any integer can be stored, not just two states.
         */
        private int selectState;
        private int liftSelf;
        private int showGh;
        private String systemTime;
        /**
         * The three child lists start null, and each element type is a static nested class
         * declared further down inside DataBean.
         */
        private List<CartSpecsBean> cartSpecs;
        private List<GiveRuleListBean> giveRuleList;
        private List<GoodsImagesBean> goodsImages;

        /**
         * Accessors are not listed in field order; each getter or setter touches only its own
         * field, so their order has no effect on behaviour.
         */
        public int getActivitySoldStock() {
            return activitySoldStock;
        }

        public int getActivityLockStock() {
            return activityLockStock;
        }

        public void setActivityLockStock(int activityLockStock) {
            this.activityLockStock = activityLockStock;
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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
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

        public int getGoodsVipPrice() {
            return goodsVipPrice;
        }

        public void setGoodsVipPrice(int goodsVipPrice) {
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

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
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

        public int getActivityVipPrice() {
            return activityVipPrice;
        }

        public void setActivityVipPrice(int activityVipPrice) {
            this.activityVipPrice = activityVipPrice;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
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

        public List<CartSpecsBean> getCartSpecs() {
            return cartSpecs;
        }

        /**
         * Like the other list setters, this stores the given reference directly, so the list is
         * shared with the caller.
         */
        public void setCartSpecs(List<CartSpecsBean> cartSpecs) {
            this.cartSpecs = cartSpecs;
        }

        public List<GiveRuleListBean> getGiveRuleList() {
            return giveRuleList;
        }

        public void setGiveRuleList(List<GiveRuleListBean> giveRuleList) {
            this.giveRuleList = giveRuleList;
        }

        public List<GoodsImagesBean> getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
            this.goodsImages = goodsImages;
        }

        /**
         * Five String fields and nothing else. Its goodsId has the same name and type as the
         * parent DataBean's goodsId, but nothing links or checks the two values.
         */
        public static class CartSpecsBean {

            private String cartId;
            private String goodsId;
            private String goodsSpecId;
            private String spuCode;
            private String goodsSpecName;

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

        /**
         * Mixes id types: activityId is an int while ruleId and activityGoodsId are Strings. Its
         * ProductListBean descendants reverse two of these, holding ruleId as an int and
         * activityId as a String.
         */
        public static class GiveRuleListBean {

            private String activityGoodsId;
            private int activityId;
            /**
             * defaultSelected and giveRule are ints that default to 0, and no value is validated.
             */
            private int defaultSelected;
            private int giveRule;
            private String ruleDes;
            private String ruleId;
            /**
             * Written with the qualified name GiveRuleListBean.CombListBean, which names the same
             * nested type as the plain CombListBean reference used in its accessors.
             */
            private List<GiveRuleListBean.CombListBean> combList;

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

            public List<GiveRuleListBean.CombListBean> getCombList() {
                return combList;
            }

            public void setCombList(List<GiveRuleListBean.CombListBean> combList) {
                this.combList = combList;
            }

            /**
             * ruleCombId is a String here, while each ProductListBean keeps its own ruleCombId as
             * an int. Matching a product to its combination therefore needs a conversion; for
             * example, the String "7" equals Integer.toString(7), not the int 7.
             */
            public static class CombListBean {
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
                 * Deepest level of the tree, reached as
                 * data.get(i).getGiveRuleList().get(j).getCombList().get(k).getProductList().get(m).
                 * Any null list along that chain throws NullPointerException on the next get.
                 */
                public static class ProductListBean {

                    private String activityGoodsId;
                    private String activityId;
                    /**
                     * deliverType, stock and transFee are ints that default to 0, so an unset bean
                     * reads the same as one explicitly set to 0.
                     */
                    private int deliverType;
                    private int giveRule;
                    /**
                     * productId is an int here, while CartSpecsBean keeps its goods and spec ids
                     * as Strings.
                     */
                    private int productId;
                    private String productName;
                    private int ruleCombId;
                    private String ruleDes;
                    private int ruleId;
                    private String specification;
                    private int stock;
                    private String storageUnit;
                    private int transFee;
                    /**
                     * Declared isFreeShipping, which gives getIsFreeShipping and
                     * setIsFreeShipping, whose JavaBean property name is isFreeShipping.
                     */
                    private int isFreeShipping;
                    /**
                     * Unset pictureUrl is null; no format or emptiness is checked.
                     */
                    private String pictureUrl;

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
         * Pairs an int referTarget with a String accessUrl. Nothing here interprets referTarget,
         * and an unset accessUrl is null.
         */
        public static class GoodsImagesBean {

            private int referTarget;
            private String accessUrl;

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
