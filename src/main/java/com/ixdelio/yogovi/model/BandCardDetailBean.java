/*
 * Holds one bank card's details as plain properties: account name, card number, bank, province,
 * city, area, branch name and a long creation time. The class extends BaseApiResponse with itself
 * as the type argument, so the same type names both the response and the data it carries.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

public class BandCardDetailBean extends BaseApiResponse<BandCardDetailBean> {
    private String accountName;
    /**
     * cardNo is a String, so long digit runs keep every digit and leading zeros are not dropped as
     * they would be by a numeric type.
     */
    private String cardNo;
    private String bankName;
    private String province;
    private String city;
    private String area;
    private String bankBranchName;
    /**
     * createTime is a long with no unit applied in this class; it reads 0 when unset.
     */
    private long createTime;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
