/*
 * Holds a result with an int code, a text message and a list of DataBean entries, each pairing a
 * goodsId with an activityId. An entry carries name, image URL, specification and remark as text,
 * keeps activityPrice and goodsOrigPrice as text too, and holds its stock figures as ints. Nothing
 * here computes from these fields; any comparison of prices or stock is left to the caller.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class TimeLimitHuodongBean {
    private int code;
    private String message;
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

    public static class DataBean {
        private String goodsId;
        private String activityId;
        private String goodsName;
        private String goodsImageUrl;
        private String specification;
        private String remark;
        /**
         * Both prices are Strings, so comparing them as text gives lexical order, in which "9.9"
         * sorts after "10.0"; parse them to numbers first, and expect null when a price was never
         * set.
         */
        private String activityPrice;
        private String goodsOrigPrice;
        /**
         * stock, salesStock and lockStock are separate ints with no relation enforced between
         * them, so any figure derived from them, such as stock - lockStock, is plain int
         * arithmetic: with 100 and 30 it gives 70, and a larger lockStock gives a negative value.
         */
        private int stock;
        private int salesStock;
        private int lockStock;
        /**
         * Held as an int rather than a boolean, so this class accepts any int and reads 0 when
         * unset.
         */
        private int isStockRestrict;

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getGoodsOrigPrice() {
            return goodsOrigPrice;
        }

        public void setGoodsOrigPrice(String goodsOrigPrice) {
            this.goodsOrigPrice = goodsOrigPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSalesStock() {
            return salesStock;
        }

        public void setSalesStock(int salesStock) {
            this.salesStock = salesStock;
        }

        public int getLockStock() {
            return lockStock;
        }

        public void setLockStock(int lockStock) {
            this.lockStock = lockStock;
        }

        public int getIsStockRestrict() {
            return isStockRestrict;
        }

        public void setIsStockRestrict(int isStockRestrict) {
            this.isStockRestrict = isStockRestrict;
        }
    }
}
