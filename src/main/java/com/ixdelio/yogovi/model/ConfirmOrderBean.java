/*
 * Holds one goods entry for an order: name, specification, slogan, goods price, VIP price, point
 * use and gain counts, an int goods property, a picture list, and an activity list whose entries
 * each list donated goods. The class extends BaseApiResponse with itself as the type argument.
 * Prices are BigDecimal, unlike the String money fields of the other beans here, so they can be
 * compared and summed exactly. Even so, nothing here compares goodsPrice with vipPrice or applies
 * either one.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderBean extends BaseApiResponse<ConfirmOrderBean> {
    private String goodsName;
    private String specification;
    private String slogan;
    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal, while compareTo
     * returns 0 for them. Use compareTo when comparing the two prices.
     */
    private BigDecimal goodsPrice;
    private BigDecimal vipPrice;
    /**
     * usePoint and getPoint are ints that read 0 when unset.
     */
    private int usePoint;
    /**
     * Because this field's name already starts with get, its getter is named getGetPoint and its
     * setter setGetPoint.
     */
    private int getPoint;
    private int goodsProperty;
    /**
     * The picture list is null until set and is stored by reference.
     */
    private List<GoodPictureListBean> goodsPictureVoList;
    /**
     * The activity list is stored as given. Each activity holds its own donate list, so reaching a
     * donated item takes two null checks.
     */
    private List<AvtivityVoListBean> activityVoList;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public int getGetPoint() {
        return getPoint;
    }

    public void setGetPoint(int getPoint) {
        this.getPoint = getPoint;
    }

    public int getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(int goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public List<GoodPictureListBean> getGoodsPictureVoList() {
        return goodsPictureVoList;
    }

    public void setGoodsPictureVoList(List<GoodPictureListBean> goodsPictureVoList) {
        this.goodsPictureVoList = goodsPictureVoList;
    }

    public List<AvtivityVoListBean> getActivityVoList() {
        return activityVoList;
    }

    public void setActivityVoList(List<AvtivityVoListBean> activityVoList) {
        this.activityVoList = activityVoList;
    }

    public static class GoodPictureListBean {
        /**
         * referTarget is an int that this class does not interpret.
         */
        private int referTarget;
        private String accessUrl;

        public int getReferTarget() {
            return referTarget;
        }

        public void setReferTarget(int referTarget) {
            this.referTarget = referTarget;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }

    /**
     * Each activity entry holds only a donate list, so an activity whose donateList is null or
     * empty contributes no donated goods.
     */
    public static class AvtivityVoListBean {
        private List<DonateListBean> donateList;

        public List<DonateListBean> getDonateList() {
            return donateList;
        }

        public void setDonateList(List<DonateListBean> donateList) {
            this.donateList = donateList;
        }

        public static class DonateListBean {
            private String goodsName;
            /**
             * num and unit are separate fields, so a caller showing "2 box" joins the int and the
             * unit string itself.
             */
            private int num;
            private String unit;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
