/*
 * Holds an int code, a message and a list of groups, each a categoryName with its own list of
 * goods entries; every goods entry has a spuCode, a small image, a name, a remark and a priceMsg,
 * all as Strings. Reading it is a two-level walk: the outer list gives the groups and each
 * goodsSpuList gives the items in that group.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MallLingshouBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Groups carry only a name and no id, so two groups with the same categoryName cannot be
         * told apart here.
         */
        private String categoryName;
        /**
         * May be null or empty for any group, so a walk needs a null check on each group and not
         * just on the outer list.
         */
        private List<GoodsSpuListBean> goodsSpuList;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<GoodsSpuListBean> getGoodsSpuList() {
            return goodsSpuList;
        }

        public void setGoodsSpuList(List<GoodsSpuListBean> goodsSpuList) {
            this.goodsSpuList = goodsSpuList;
        }

        public static class GoodsSpuListBean {
            private String spuCode;
            private String spuSmallImage;
            private String spuName;
            private String spuRemark;
            /**
             * priceMsg is a String held as given, so the reader shows or parses it; nothing here
             * formats it.
             */
            private String priceMsg;

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }

            public String getSpuSmallImage() {
                return spuSmallImage;
            }

            public void setSpuSmallImage(String spuSmallImage) {
                this.spuSmallImage = spuSmallImage;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getSpuRemark() {
                return spuRemark;
            }

            public void setSpuRemark(String spuRemark) {
                this.spuRemark = spuRemark;
            }

            public String getPriceMsg() {
                return priceMsg;
            }

            public void setPriceMsg(String priceMsg) {
                this.priceMsg = priceMsg;
            }
        }
    }
}
