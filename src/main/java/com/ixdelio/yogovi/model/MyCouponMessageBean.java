/*
 * Holds coupon data for passing around, including through Java serialization: an amount string,
 * the codes both as one string and as a list, a count, and an int supportPoint.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

public class MyCouponMessageBean implements Serializable {
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly without using the setters.
     */
    String couponMoney;

    String couponCodes;
    int couponNum;

    int supportPoint;

    /**
     * Independent of couponCodes and couponNum; setting one never updates the others, so callers
     * must keep them in step.
     */
    List<String> couponCodesList;

    public List<String> getCouponCodesList() {
        return couponCodesList;
    }

    public void setCouponCodesList(List<String> couponCodesList) {
        this.couponCodesList = couponCodesList;
    }

    public int getSupportPoint() {
        return supportPoint;
    }

    public void setSupportPoint(int supportPoint) {
        this.supportPoint = supportPoint;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponCodes() {
        return couponCodes;
    }

    public void setCouponCodes(String couponCodes) {
        this.couponCodes = couponCodes;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }
}
