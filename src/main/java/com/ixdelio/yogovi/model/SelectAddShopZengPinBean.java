/*
 * Holds a result made of an int code, a text message and a list of DataBean entries, each pairing
 * a ruleDes text and an int giveRule with a list of MyCombListBean items.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class SelectAddShopZengPinBean {
    private int code;
    private String message;
    /**
     * getData returns this same list instance, not a copy, so a caller that adds or removes
     * entries changes what this bean holds; it is null until setData is called.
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
        private String ruleDes;
        private int giveRule;
        private List<MyCombListBean> combList;

        public String getRuleDes() {
            return ruleDes;
        }

        public void setRuleDes(String ruleDes) {
            this.ruleDes = ruleDes;
        }

        public int getGiveRule() {
            return giveRule;
        }

        public void setGiveRule(int giveRule) {
            this.giveRule = giveRule;
        }

        public List<MyCombListBean> getCombList() {
            return combList;
        }

        public void setCombList(List<MyCombListBean> combList) {
            this.combList = combList;
        }
    }
}
