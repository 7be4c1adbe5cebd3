/*
 * Holds two int fields, an order code, three money amounts as Strings and a time String behind
 * plain getters and setters with no checks; it implements Serializable so a whole instance can go
 * through Java serialization.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field makes instances serialized earlier fail to deserialize.
 */
public class PayFinishBean implements Serializable {
    private int type;
    private int sendType;
    private String orderCode;
    private String totalMoeny;
    private String balanceMoney;
    private String otherMoney;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTotalMoeny() {
        return totalMoeny;
    }

    public void setTotalMoeny(String totalMoeny) {
        this.totalMoeny = totalMoeny;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
