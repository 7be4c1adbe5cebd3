/*
 * Carries an int flag, an int type code, and a list of nested entries that each hold their own int
 * type and flag pair. The outer bean and its entries are independent value holders, and nothing
 * here ties the outer flag to the entries' flags. The fields are package-private, so same-package
 * code can skip the accessors.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MyShoHuoTypeBean {
    int xuNiFlag;
    /**
     * Null until set. The getter returns this same list, so edits made through it change this
     * bean.
     */
    List<MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList;
    int proShouHuoType;

    public int getXuNiFlag() {
        return xuNiFlag;
    }

    public void setXuNiFlag(int xuNiFlag) {
        this.xuNiFlag = xuNiFlag;
    }

    public List<MyZengPinShouHuoTypeBean> getMyZengPinShouHuoTypeBeanList() {
        return myZengPinShouHuoTypeBeanList;
    }

    public void setMyZengPinShouHuoTypeBeanList(List<MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList) {
        this.myZengPinShouHuoTypeBeanList = myZengPinShouHuoTypeBeanList;
    }

    public int getProShouHuoType() {
        return proShouHuoType;
    }

    public void setProShouHuoType(int proShouHuoType) {
        this.proShouHuoType = proShouHuoType;
    }

    /**
     * Static, so entries can be built without an outer bean and then collected into the list.
     */
    public static class MyZengPinShouHuoTypeBean{
        int zengPinShouHuoType;
        int zengPinxuNiFlag;

        public int getZengPinxuNiFlag() {
            return zengPinxuNiFlag;
        }

        public void setZengPinxuNiFlag(int zengPinxuNiFlag) {
            this.zengPinxuNiFlag = zengPinxuNiFlag;
        }

        public int getZengPinShouHuoType() {
            return zengPinShouHuoType;
        }

        public void setZengPinShouHuoType(int zengPinShouHuoType) {
            this.zengPinShouHuoType = zengPinShouHuoType;
        }
    }
}
