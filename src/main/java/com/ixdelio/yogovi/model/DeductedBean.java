/*
 * Wraps a code and message around a DataBean with two int totals. Both read as 0 when absent, so a
 * real zero and a missing field look alike.
 */
package com.ixdelio.yogovi.model;

public class DeductedBean {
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
        private int withdrawCashCount;
        /**
         * An int, unlike the string amounts in the coupon beans, so it cannot hold fractions, and
         * int sums past 2147483647 wrap to negative.
         */
        private int withdrawCashTotalMoney;

        public int getWithdrawCashCount() {
            return withdrawCashCount;
        }

        public void setWithdrawCashCount(int withdrawCashCount) {
            this.withdrawCashCount = withdrawCashCount;
        }

        public int getWithdrawCashTotalMoney() {
            return withdrawCashTotalMoney;
        }

        public void setWithdrawCashTotalMoney(int withdrawCashTotalMoney) {
            this.withdrawCashTotalMoney = withdrawCashTotalMoney;
        }
    }
}
