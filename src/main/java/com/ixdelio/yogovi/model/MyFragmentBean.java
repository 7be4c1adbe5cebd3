/*
 * Holds a user profile response: an integer code, a message and one data object with identity,
 * region, membership level, points and balance fields. Both the outer class and the nested
 * DataBean implement Serializable, so the whole object can be written with Java serialization.
 * That works only because the nested type, held here as a field, is serializable too. No field is
 * checked or derived, and every getter returns exactly what its setter stored.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or removing a
 * field changes it, and reading an older serialized copy then fails with InvalidClassException.
 */
public class MyFragmentBean implements Serializable {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so callers must check it before reading any profile
     * field.
     */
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

    /**
     * Must stay Serializable: otherwise serializing the outer bean throws NotSerializableException
     * whenever data is non-null.
     */
    public static class DataBean implements Serializable {
        /**
         * An int field defaults to 0 when its setter is never called, so a zero can't be told
         * apart from a value never set; the same holds for the other int fields below.
         */
        private int userStatus;
        private String userName;
        private String trueName;
        private String loginName;
        private String phone;
        private String email;
        private String headimage;
        private String inviteName;
        /**
         * Province, city and area appear twice, as int codes here and as names below. Nothing
         * keeps the two in step, so setting a code leaves its name as it was.
         */
        private int userProvince;
        private int userCity;
        private int userArea;
        private String userProvinceName;
        private String userCityName;
        private String userAreaName;
        private String userAddress;
        /**
         * Holds text while isAuth below is an int, so a check written for one cannot be reused for
         * the other without changing how it compares.
         */
        private String isRealAuth;
        /**
         * The id type is likewise split into an int code and a separate name string that nothing
         * links.
         */
        private int idType;
        private String idTypeName;
        /**
         * Returned exactly as set; no masking or formatting happens here.
         */
        private String idCardNumber;
        /**
         * Stored as set; it is not computed from idCardNumber or any other field.
         */
        private int age;
        private int isAuth;
        private String groupUid;
        /**
         * Two level values sit side by side, with a display name only for the show level; none is
         * derived from another.
         */
        private String memberSettleLevel;
        private String memberShowLevel;
        private String memberShowLevelName;
        /**
         * Held as a string, unlike the long createTime fields in the list beans of this package,
         * so it cannot be compared numerically without parsing.
         */
        private String updateLevelTime;
        /**
         * Coin, giveIntegral and the three balances are strings, while integral and freezeIntegral
         * are ints. Point totals can therefore be added directly, but the string amounts must be
         * parsed first.
         */
        private String coin;
        private int integral;
        private String giveIntegral;
        private int freezeIntegral;
        private String rechargeBalance;
        private String systemBalance;
        private String freezeBalance;

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getInviteName() {
            return inviteName;
        }

        public void setInviteName(String inviteName) {
            this.inviteName = inviteName;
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

        public String getIsRealAuth() {
            return isRealAuth;
        }

        public void setIsRealAuth(String isRealAuth) {
            this.isRealAuth = isRealAuth;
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

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public String getGroupUid() {
            return groupUid;
        }

        public void setGroupUid(String groupUid) {
            this.groupUid = groupUid;
        }

        public String getMemberSettleLevel() {
            return memberSettleLevel;
        }

        public void setMemberSettleLevel(String memberSettleLevel) {
            this.memberSettleLevel = memberSettleLevel;
        }

        public String getMemberShowLevel() {
            return memberShowLevel;
        }

        public void setMemberShowLevel(String memberShowLevel) {
            this.memberShowLevel = memberShowLevel;
        }

        public String getMemberShowLevelName() {
            return memberShowLevelName;
        }

        public void setMemberShowLevelName(String memberShowLevelName) {
            this.memberShowLevelName = memberShowLevelName;
        }

        public String getUpdateLevelTime() {
            return updateLevelTime;
        }

        public void setUpdateLevelTime(String updateLevelTime) {
            this.updateLevelTime = updateLevelTime;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getGiveIntegral() {
            return giveIntegral;
        }

        public void setGiveIntegral(String giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public int getFreezeIntegral() {
            return freezeIntegral;
        }

        public void setFreezeIntegral(int freezeIntegral) {
            this.freezeIntegral = freezeIntegral;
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

        public String getFreezeBalance() {
            return freezeBalance;
        }

        public void setFreezeBalance(String freezeBalance) {
            this.freezeBalance = freezeBalance;
        }
    }
}
