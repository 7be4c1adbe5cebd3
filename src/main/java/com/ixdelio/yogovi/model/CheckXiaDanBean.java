/*
 * Holds a response envelope whose data is a list of per-goods entries. Each entry names a combo, a
 * goods item and an activity, and carries int fields for activity status, buyable stock, goods
 * count, product stock, an activity restriction number and a history buy count. The class only
 * stores these numbers. Any comparison between them, such as a goods count of 5 against a buyable
 * stock of 3, comes from the caller's own code.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CheckXiaDanBean {
    private int code;
    private String message;
    /**
     * The data list is null until set and is kept as the reference passed in.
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

    public static class DataBean {
        private String comboName;
        private String goodsName;
        private String activityName;
        /**
         * activityStatus is an int with no meaning assigned here; it reads 0 when unset.
         */
        private int activityStatus;
        /**
         * canBuyStock and hasProductStock are separate ints, and nothing keeps one in any relation
         * to the other.
         */
        private int canBuyStock;
        private int goodsNum;
        /**
         * hasProductStock is stored as an int, and this class does not interpret its values.
         */
        private int hasProductStock;
        /**
         * activityRestrictNum and historyBuyCount are stored as given. A remaining allowance, such
         * as 5 - 2 = 3, would have to be worked out by the caller from these two.
         */
        private int activityRestrictNum;
        private int historyBuyCount;

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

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

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public int getCanBuyStock() {
            return canBuyStock;
        }

        public void setCanBuyStock(int canBuyStock) {
            this.canBuyStock = canBuyStock;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getHasProductStock() {
            return hasProductStock;
        }

        public void setHasProductStock(int hasProductStock) {
            this.hasProductStock = hasProductStock;
        }

        public int getActivityRestrictNum() {
            return activityRestrictNum;
        }

        public void setActivityRestrictNum(int activityRestrictNum) {
            this.activityRestrictNum = activityRestrictNum;
        }

        public int getHistoryBuyCount() {
            return historyBuyCount;
        }

        public void setHistoryBuyCount(int historyBuyCount) {
            this.historyBuyCount = historyBuyCount;
        }
    }
}
