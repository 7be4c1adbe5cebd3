/*
 * Holds one bank card entry as eight String properties: card code, card number, account name,
 * bank, branch, province, city and area. Unlike BandCardDetailBean, it extends nothing and has no
 * creation time. Fields start null, and setters store values as given.
 */
package com.ixdelio.yogovi.model;

public class BankCardBean {
    /**
     * cardCode and cardNo are separate fields, and nothing here derives one from the other or
     * keeps them consistent.
     */
    private String cardCode;
    private String cardNo;
    private String accountName;
    private String bankName;
    private String bankBranchName;
    private String province;
    private String city;
    private String area;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
