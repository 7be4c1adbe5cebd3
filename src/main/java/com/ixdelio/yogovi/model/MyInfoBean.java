/*
 * Holds a smaller user profile than MyFragmentBean.DataBean: names, id card number and type,
 * region codes and names, address, invite name and two balances. These fields sit directly on the
 * class rather than under a data field. It extends BaseApiResponse with itself as the type
 * argument, so the profile fields and whatever the base declares live on one object. Fields are
 * stored and returned without checks.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

/**
 * Because the type argument refers to this class itself, any member of the base typed by its
 * parameter is typed as MyInfoBean here. Unlike the other envelope beans, this class declares no
 * code or message of its own.
 */
public class MyInfoBean extends BaseApiResponse<MyInfoBean> {
    private String userName;
    private String loginName;
    /**
     * Returned exactly as set, with no masking here.
     */
    private String idCardNumber;
    /**
     * The region codes are ints that default to 0 if never set. The matching names below are
     * separate strings, and nothing ties a code to its name.
     */
    private int userProvince;
    private int userCity;
    private int userArea;
    private String userProvinceName;
    private String userCityName;
    private String userAreaName;
    private String userAddress;
    /**
     * As with the region codes, the id type code and idTypeName are independent, so updating one
     * leaves the other stale.
     */
    private int idType;
    private String idTypeName;
    private String inviteName;
    /**
     * Both balances are strings passed through unparsed, so a caller who adds them must convert
     * them first.
     */
    private String rechargeBalance;
    private String systemBalance;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public int getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(int userProvince) {
        this.userProvince = userProvince;
    }

    public int getUserCity() {
        return userCity;
    }

    public void setUserCity(int userCity) {
        this.userCity = userCity;
    }

    public int getUserArea() {
        return userArea;
    }

    public void setUserArea(int userArea) {
        this.userArea = userArea;
    }

    public String getUserProvinceName() {
        return userProvinceName;
    }

    public void setUserProvinceName(String userProvinceName) {
        this.userProvinceName = userProvinceName;
    }

    public String getUserCityName() {
        return userCityName;
    }

    public void setUserCityName(String userCityName) {
        this.userCityName = userCityName;
    }

    public String getUserAreaName() {
        return userAreaName;
    }

    public void setUserAreaName(String userAreaName) {
        this.userAreaName = userAreaName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getSystemBalance() {
        return systemBalance;
    }

    public void setSystemBalance(String systemBalance) {
        this.systemBalance = systemBalance;
    }
}
