/*
 * Wraps a status code, a message and one DataBean that pairs an int totalElements count with a
 * list of PageContentBean records, each holding user text fields, a long createTime and a remark.
 * Every level is filled through no-argument constructors and setters.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class InvitedListBean {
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

    public static class DataBean {
        /**
         * Nothing ties totalElements to pageContent.size(): a count of 25 beside a list of 10
         * entries is stored as is, so code using both must not assume they match.
         */
        private int totalElements;
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * Nested two levels deep and static, so it is referred to as
         * InvitedListBean.DataBean.PageContentBean and needs no enclosing instance.
         */
        public static class PageContentBean {
            private String userId;
            private String userName;
            private String loginName;
            /**
             * It is a long rather than an int, so values past 2147483647, such as 3000000000, fit
             * without overflow. An unset field reads 0.
             */
            private long createTime;
            private String memberSettleRemark;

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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getMemberSettleRemark() {
                return memberSettleRemark;
            }

            public void setMemberSettleRemark(String memberSettleRemark) {
                this.memberSettleRemark = memberSettleRemark;
            }
        }
    }
}
