/*
 * Holds a page of return summaries under a code and message. data gives totalElements and
 * pageContent. Each PageContentBean has a returnCode, comboOrder, status, createTime,
 * returnPicture, returnGoods and returnNum. Every row field except comboOrder also appears in
 * ReturnSaleBean's DataBean, but the two types are separate, so a change to one is not reflected
 * in the other.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ReturnListBean {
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

        public static class PageContentBean {
            private String returnCode;
            /**
             * comboOrder is an int rather than a boolean, and this class gives it no allowed
             * values; it reads 0 when unset.
             */
            private int comboOrder;
            private int status;
            private long createTime;
            /**
             * Each row holds one returnPicture, one returnGoods and one returnNum, whereas
             * ReturnDetailZuHeBean keeps a list of items per request.
             */
            private String returnPicture;
            private String returnGoods;
            private int returnNum;

            public String getReturnCode() {
                return returnCode;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public int getComboOrder() {
                return comboOrder;
            }

            public void setComboOrder(int comboOrder) {
                this.comboOrder = comboOrder;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getReturnPicture() {
                return returnPicture;
            }

            public void setReturnPicture(String returnPicture) {
                this.returnPicture = returnPicture;
            }

            public String getReturnGoods() {
                return returnGoods;
            }

            public void setReturnGoods(String returnGoods) {
                this.returnGoods = returnGoods;
            }

            public int getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(int returnNum) {
                this.returnNum = returnNum;
            }
        }
    }
}
