/*
 * Holds a code, a message and a DataBean that groups a paramCateName with a list of ParamListBean
 * entries, each pairing a goodsId with a paramName.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailTypePopBean {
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
        private String paramCateName;
        /**
         * Null until set; returned as the same list instance.
         */
        private List<ParamListBean> paramList;

        public String getParamCateName() {
            return paramCateName;
        }

        public void setParamCateName(String paramCateName) {
            this.paramCateName = paramCateName;
        }

        public List<ParamListBean> getParamList() {
            return paramList;
        }

        public void setParamList(List<ParamListBean> paramList) {
            this.paramList = paramList;
        }

        /**
         * Each entry ties one paramName to one goodsId; nothing here prevents two entries sharing
         * a name or an id, so lookups by either should expect duplicates.
         */
        public static class ParamListBean {
            private String goodsId;
            private String paramName;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getParamName() {
                return paramName;
            }

            public void setParamName(String paramName) {
                this.paramName = paramName;
            }
        }
    }
}
