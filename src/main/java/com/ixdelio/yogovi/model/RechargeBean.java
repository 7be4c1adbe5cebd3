/*
 * Holds one payment record under a code and message: an int payMethod, a payMoney amount as text
 * and a creation time as a long. It has the same row fields as RechargeListBean's PageContentBean,
 * minus rechargeId, canReturn and returnState. The two classes share no type, so a change to one
 * is not reflected in the other.
 */
package com.ixdelio.yogovi.model;

public class RechargeBean {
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
        private int payMethod;
        private String payMoney;
        private long createTime;

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
