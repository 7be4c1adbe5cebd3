/*
 * Holds an int code, a String message and one DataBean whose eleven fields are all Strings,
 * including the amount, the order date and the start and end times. Each field has a plain getter
 * and setter that store and return the value unchanged, so no format, range or parsing rule is
 * enforced.
 */
package com.ixdelio.yogovi.model;

public class PayBean {
    private int code;
    private String message;
    /**
     * Null until setData runs; getData hands back the same object, not a copy.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field starts as null, so a value never set and a value set to empty text are different
     * states; check for both before use.
     */
    public static class DataBean {
        private String timestamp;
        private String token;
        private String mchntCd;
        private String orderDate;
        /**
         * orderAmt is text, so no unit, scale or sign is checked and no conversion is made here.
         */
        private String orderAmt;
        private String orderId;
        private String backNotifyUrl;
        private String goodsName;
        private String goodsDetail;
        /**
         * orderTmStart and orderTmEnd are set independently; nothing requires the start to come
         * before the end.
         */
        private String orderTmStart;
        private String orderTmEnd;

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMchntCd() {
            return mchntCd;
        }

        public void setMchntCd(String mchntCd) {
            this.mchntCd = mchntCd;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getBackNotifyUrl() {
            return backNotifyUrl;
        }

        public void setBackNotifyUrl(String backNotifyUrl) {
            this.backNotifyUrl = backNotifyUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public String getOrderTmStart() {
            return orderTmStart;
        }

        public void setOrderTmStart(String orderTmStart) {
            this.orderTmStart = orderTmStart;
        }

        public String getOrderTmEnd() {
            return orderTmEnd;
        }

        public void setOrderTmEnd(String orderTmEnd) {
            this.orderTmEnd = orderTmEnd;
        }
    }
}
