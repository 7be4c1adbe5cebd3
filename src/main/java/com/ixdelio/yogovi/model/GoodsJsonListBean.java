/*
 * Holds the settings for one goods item as mutable fields, almost all Strings, plus an int count
 * and a list of DonateDeliveryTypesBean entries, each holding three Strings. Every method is a
 * bare getter or setter: nothing is parsed, validated or copied, so values round-trip exactly as
 * stored, and unset Strings read null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class GoodsJsonListBean {

    /**
     * Numeric-looking settings such as discount, point and the ids are kept as Strings, so a
     * caller doing arithmetic or comparisons must parse them and handle null or malformed text.
     */
    private String useCoin;
    private String liftSelf;
    private String goodsDelivery;
    /**
     * Stored and returned by reference, not copied; may be null or empty.
     */
    private List<DonateDeliveryTypesBean> donateDeliveryTypes;
    private String discount;
    private String discountType;
    private String point;
    private String ruleId;
    private String ruleCombId;
    private String activityId;
    private String goodsId;
    /**
     * The only int field, so it reads 0 when unset while every String field reads null.
     */
    private int goodsNum;

    public String getUseCoin() {
        return useCoin;
    }

    public void setUseCoin(String useCoin) {
        this.useCoin = useCoin;
    }

    public String getLiftSelf() {
        return liftSelf;
    }

    public void setLiftSelf(String liftSelf) {
        this.liftSelf = liftSelf;
    }

    public String getGoodsDelivery() {
        return goodsDelivery;
    }

    public void setGoodsDelivery(String goodsDelivery) {
        this.goodsDelivery = goodsDelivery;
    }

    /**
     * Returns the list itself, so changes through it alter this bean.
     */
    public List<DonateDeliveryTypesBean> getDonateDeliveryTypes() {
        return donateDeliveryTypes;
    }

    public void setDonateDeliveryTypes(List<DonateDeliveryTypesBean> donateDeliveryTypes) {
        this.donateDeliveryTypes = donateDeliveryTypes;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleCombId() {
        return ruleCombId;
    }

    public void setRuleCombId(String ruleCombId) {
        this.ruleCombId = ruleCombId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * Its fields have no access modifier, so any class in com.ixdelio.yogovi.model can read or
     * write them directly, bypassing the setters.
     */
    public static class DonateDeliveryTypesBean {
        String donateDelivery;
        String donateLiftSelf;
        /**
         * A String, while productId in GiftRecordBean's SubOrdersBean is an int.
         */
        String productId;

        public String getDonateDelivery() {
            return donateDelivery;
        }

        public void setDonateDelivery(String donateDelivery) {
            this.donateDelivery = donateDelivery;
        }

        public String getDonateLiftSelf() {
            return donateLiftSelf;
        }

        public void setDonateLiftSelf(String donateLiftSelf) {
            this.donateLiftSelf = donateLiftSelf;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
