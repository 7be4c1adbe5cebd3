/*
 * Wraps a code and message around a DataBean carrying a single unusedNum count. A missing payload
 * makes getData() return null, and a missing count reads as 0, which looks the same as a real
 * zero.
 */
package com.ixdelio.yogovi.model;

public class CouponNumBean {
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
        private int unusedNum;

        public int getUnusedNum() {
            return unusedNum;
        }

        public void setUnusedNum(int unusedNum) {
            this.unusedNum = unusedNum;
        }
    }
}
