/*
 * Models a response whose data is a single object rather than a list. That object holds one
 * settlement year and month, its balance and an average amount, with the code and message beside
 * it; every value passes through the setters unchanged.
 */
package com.ixdelio.yogovi.model;

public class MyEquityServiceDetailBean {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so its fields can't be read before that is checked.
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

    public static class DataBean {
        private String settleYear;
        private String settleMonth;
        private String settleBalance;
        /**
         * Like the balance, the average is a string with no parsing or rounding here, so a caller
         * must convert it before comparing or summing.
         */
        private String avgMoney;

        public String getSettleYear() {
            return settleYear;
        }

        public void setSettleYear(String settleYear) {
            this.settleYear = settleYear;
        }

        public String getSettleMonth() {
            return settleMonth;
        }

        public void setSettleMonth(String settleMonth) {
            this.settleMonth = settleMonth;
        }

        public String getSettleBalance() {
            return settleBalance;
        }

        public void setSettleBalance(String settleBalance) {
            this.settleBalance = settleBalance;
        }

        public String getAvgMoney() {
            return avgMoney;
        }

        public void setAvgMoney(String avgMoney) {
            this.avgMoney = avgMoney;
        }
    }
}
