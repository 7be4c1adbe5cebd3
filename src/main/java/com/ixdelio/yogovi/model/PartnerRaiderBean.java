/*
 * Holds an int code, a String message and a list of DataBean entries, each with a name, an image
 * URL and a list of SpuListBean groups that in turn wrap lists of GoodsSpuListBean items. Every
 * member is a private field with a plain getter and setter; nothing validates or copies values,
 * and any list never set stays null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Extends nothing, so code, message and data exist only as the fields declared here.
 */
public class PartnerRaiderBean {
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
        private String equityName;
        private String imageUrl;
        private List<SpuListBean> spuList;

        public String getEquityName() {
            return equityName;
        }

        public void setEquityName(String equityName) {
            this.equityName = equityName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<SpuListBean> getSpuList() {
            return spuList;
        }

        public void setSpuList(List<SpuListBean> spuList) {
            this.spuList = spuList;
        }

        /**
         * Wraps a single list and nothing else, which adds one level to every lookup: item k of
         * group j in entry i is getData().get(i).getSpuList().get(j).getGoodsSpuList().get(k), and
         * each of those three lists can be null.
         */
        public static class SpuListBean {
            private List<GoodsSpuListBean> goodsSpuList;

            public List<GoodsSpuListBean> getGoodsSpuList() {
                return goodsSpuList;
            }

            public void setGoodsSpuList(List<GoodsSpuListBean> goodsSpuList) {
                this.goodsSpuList = goodsSpuList;
            }

            /**
             * Every field is a String, including priceMsg, so price text is held as given with no
             * numeric handling.
             */
            public static class GoodsSpuListBean {
                private String spuCode;
                private String spuName;
                private String spuSmallImage;
                private String spuRemark;
                private String priceMsg;

                public String getSpuCode() {
                    return spuCode;
                }

                public void setSpuCode(String spuCode) {
                    this.spuCode = spuCode;
                }

                public String getSpuName() {
                    return spuName;
                }

                public void setSpuName(String spuName) {
                    this.spuName = spuName;
                }

                public String getSpuSmallImage() {
                    return spuSmallImage;
                }

                public void setSpuSmallImage(String spuSmallImage) {
                    this.spuSmallImage = spuSmallImage;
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
}
