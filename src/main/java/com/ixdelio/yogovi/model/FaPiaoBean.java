/*
 * A Serializable carrier for several strings (an order code, two JSON texts, a record id and two
 * money values) and three booleans, read and written only through plain accessors. It declares no
 * serialVersionUID, so Java derives the version id from the class shape, and any change to its
 * fields alters that id.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

public class FaPiaoBean implements Serializable {
    /**
     * These fields have package access, so classes in this package can read or change them
     * directly, bypassing the accessors.
     */
    String orderCode;
    String jsonString;
    String addressJson;
    String recordId;
    /**
     * money and yunfeiMoney are Strings, so computing a total requires parsing both first.
     */
    String money;
    boolean isRequest;//是否请求开发票
    boolean isFirst;//是否是首次
    boolean orderSuccessFul;//是否下单成功
    String yunfeiMoney;//运费

    public String getYunfeiMoney() {
        return yunfeiMoney;
    }

    public void setYunfeiMoney(String yunfeiMoney) {
        this.yunfeiMoney = yunfeiMoney;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getAddressJson() {
        return addressJson;
    }

    public void setAddressJson(String addressJson) {
        this.addressJson = addressJson;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean getRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public boolean getFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean getOrderSuccessFul() {
        return orderSuccessFul;
    }

    public void setOrderSuccessFul(boolean orderSuccessFul) {
        this.orderSuccessFul = orderSuccessFul;
    }
}
