/*
 * Holds an int code, a message and a data object of user fields such as ids, names, contact
 * details, an invite code, isRealAuth, memberSettleName and an int integral. Both classes
 * implement Serializable, so a whole instance can be written out with standard Java serialization
 * and read back.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and copies serialized before the change then fail to
 * read back.
 */
public class LoginBean implements Serializable {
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

    /**
     * This nested class must stay Serializable as well, because the outer bean holds it in a
     * non-transient field; without it, serializing a LoginBean with data set throws
     * NotSerializableException. The serialVersionUID rule applies here too.
     */
    public static class DataBean implements Serializable {
        private String userId;
        private String userName;
        private String loginName;
        private String headimage;
        private String email;
        private String groupUid;
        private String inviteCode;
        private String invitePhone;
        /**
         * isRealAuth is a String rather than a boolean, so tests against it compare text, and any
         * value is accepted.
         */
        private String isRealAuth;
        private String memberSettleName;
        /**
         * integral is an int that defaults to 0 when never set, so an unset value cannot be told
         * apart from a real 0.
         */
        private int integral;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGroupUid() {
            return groupUid;
        }

        public void setGroupUid(String groupUid) {
            this.groupUid = groupUid;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInvitePhone() {
            return invitePhone;
        }

        public void setInvitePhone(String invitePhone) {
            this.invitePhone = invitePhone;
        }

        public String getIsRealAuth() {
            return isRealAuth;
        }

        public void setIsRealAuth(String isRealAuth) {
            this.isRealAuth = isRealAuth;
        }

        public String getMemberSettleName() {
            return memberSettleName;
        }

        public void setMemberSettleName(String memberSettleName) {
            this.memberSettleName = memberSettleName;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
