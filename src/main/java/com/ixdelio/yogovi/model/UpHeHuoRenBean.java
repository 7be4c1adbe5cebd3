/*
 * Holds a code, a message and a list of DataBean goods entries, each tied to an upgrade level
 * name. The list is stored and returned by reference, so callers that change it change the bean's
 * list too; the accessors add no checks.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class UpHeHuoRenBean {
    private int code;
    private String message;
    /**
     * A List rather than a single DataBean, so an empty list and null are distinct states callers
     * must both handle.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry; every field is a String that starts as null.
     */
    public static class DataBean {
        private String goodsSpuCode;
        private String goodsSpuName;
        private String goodsSpuBigCover;
        /**
         * Price and welfare are both text, so no rounding or currency rules apply in this class.
         */
        private String goodsSpuPrice;
        private String goodsSpuWelfare;
        /**
         * Plain text label; no lookup against any level table happens here.
         */
        private String upgradeLevelName;

        public String getGoodsSpuCode() {
            return goodsSpuCode;
        }

        public void setGoodsSpuCode(String goodsSpuCode) {
            this.goodsSpuCode = goodsSpuCode;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getGoodsSpuBigCover() {
            return goodsSpuBigCover;
        }

        public void setGoodsSpuBigCover(String goodsSpuBigCover) {
            this.goodsSpuBigCover = goodsSpuBigCover;
        }

        public String getGoodsSpuPrice() {
            return goodsSpuPrice;
        }

        public void setGoodsSpuPrice(String goodsSpuPrice) {
            this.goodsSpuPrice = goodsSpuPrice;
        }

        public String getGoodsSpuWelfare() {
            return goodsSpuWelfare;
        }

        public void setGoodsSpuWelfare(String goodsSpuWelfare) {
            this.goodsSpuWelfare = goodsSpuWelfare;
        }

        public String getUpgradeLevelName() {
            return upgradeLevelName;
        }

        public void setUpgradeLevelName(String upgradeLevelName) {
            this.upgradeLevelName = upgradeLevelName;
        }
    }
}
