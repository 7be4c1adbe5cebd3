/*
 * Groups the values for one order: a goods id and order code, four money amounts kept as strings,
 * an invoice title and address code, and int codes for send type, discount, invoicing, pay
 * channel, title type and points. It only stores and returns values. No amount is checked against
 * another, so nothing here ensures that amountBalance and amountTparty add up to totalMoney.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, both serializable, so an instance serializes whole. Its
 * stream version is computed from the class structure, so adding, removing or retyping a field
 * makes previously serialized copies unreadable.
 */
public class WeiKuanPayBean implements Serializable {
    private int sendType;//发送方式

    private String goodsId;
    private String orderCode;
    /**
     * totalMoney, amountBalance, amountTparty and discount are text, so summing them needs
     * parsing; added as strings, "10.00" and "2.50" give "10.002.50".
     */
    private String totalMoney;  //总价格

    private String amountBalance;//余额

    private String amountTparty;

    private String discount;

    private String invoiceAddressCode;//收票地址编码

    private String invoiceTitle;//发票抬头

    /**
     * These int codes start at 0, so an unset code reads the same as an explicit 0.
     */
    private int discountType;//优惠方式

    private int invoiceType;//发票开票方式

    private int issueInvoice;//是否开票

    private int payChannel;//支付方式

    private int titleType;//用户抬头类型

    private int point;//积分
    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    public String getAmountTparty() {
        return amountTparty;
    }

    public void setAmountTparty(String amountTparty) {
        this.amountTparty = amountTparty;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInvoiceAddressCode() {
        return invoiceAddressCode;
    }

    public void setInvoiceAddressCode(String invoiceAddressCode) {
        this.invoiceAddressCode = invoiceAddressCode;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getIssueInvoice() {
        return issueInvoice;
    }

    public void setIssueInvoice(int issueInvoice) {
        this.issueInvoice = issueInvoice;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
