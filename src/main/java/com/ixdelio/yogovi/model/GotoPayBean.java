/*
 * Wraps a code, a message and a DataBean that pairs an order code with an amount to pay, both held
 * as strings.
 */
package com.ixdelio.yogovi.model;

public class GotoPayBean {
    private int code;
    private String message;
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

    public static class DataBean {
        private String orderCode;
        /**
         * The amount is text, so it must be parsed, for example with new BigDecimal(amountPay),
         * before any arithmetic. That parse throws on null or malformed text.
         */
        private String amountPay;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }
    }
}
