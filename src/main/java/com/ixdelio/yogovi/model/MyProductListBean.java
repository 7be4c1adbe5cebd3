/*
 * Carries one product line: int flags, ids and names, a picture URL, a fee, stock details and rule
 * fields, all read and written through plain getters and setters. MyCombListBean holds lists of it
 * in productList and giveList. It implements Serializable without a serialVersionUID, so the
 * runtime derives one from the fields, and changing them breaks reading of earlier serialized
 * forms.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

public class MyProductListBean implements Serializable {

    /**
     * isVirtual, liftSelf, isFreeShipping, deliverType and giveRule are ints that this class never
     * interprets; 0 is both their default and a possible set value.
     */
    private int isVirtual;
    private int liftSelf;
    private int isFreeShipping;
    /**
     * Stored as given; nothing checks that it is non-null or a valid URL.
     */
    private String pictureUrl;
    /**
     * transFee is a String, so any arithmetic on it needs the caller to parse it and allow for
     * null.
     */
    private String transFee;
    private String activityGoodsId;
    private String activityId;
    private int deliverType;
    private int giveRule;
    private String productId;
    private String productName;
    /**
     * ruleCombId and ruleId are ints here but Strings in MyCombListBean, so comparing across the
     * two needs a conversion.
     */
    private int ruleCombId;
    private String ruleDes;
    private int ruleId;
    private String specification;
    /**
     * No lower bound is enforced, so setStock accepts negative values.
     */
    private int stock;
    private String storageUnit;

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

    public String getTransFee() {
        return transFee;
    }

    public void setTransFee(String transFee) {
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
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
