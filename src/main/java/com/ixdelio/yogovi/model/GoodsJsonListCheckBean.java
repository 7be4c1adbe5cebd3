/*
 * Holds a goods id, an activity id, a combo id, an int quantity and an int delivery type, all
 * stored and returned unchanged.
 */
package com.ixdelio.yogovi.model;

public class GoodsJsonListCheckBean {
    private String goodsId;
    private String activityId;
    private String comboId;
    /**
     * Both int fields default to 0 when unset, and no check stops zero or negative values. The
     * delivery type codes are not defined in this class.
     */
    private int goodsNum;
    private int deliveryType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }
}
