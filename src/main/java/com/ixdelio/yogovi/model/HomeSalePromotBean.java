/*
 * Holds three text fields, a goods name, an activity name and an access URL, with no status code
 * or message wrapper and no checks in its setters. A new instance has all three set to null.
 */
package com.ixdelio.yogovi.model;

public class HomeSalePromotBean {
    private String goodsName;
    private String activityName;
    private String accessUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
