/*
 * Holds a code, a message and a single DataBean describing one goods entry by id, name, image URL,
 * parameter name and specification text. All five fields are plain strings, stored as set and null
 * until set; nothing links paramName to specification or checks the URL.
 */
package com.ixdelio.yogovi.model;

public class ProductDetailPopBean {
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
     * One object rather than a list, so getData returns null, not an empty collection, when
     * nothing was set; check it before reading goodsId.
     */
    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String imageUrl;
        /**
         * paramName and specification are two separate strings; nothing here derives one from the
         * other.
         */
        private String paramName;
        private String specification;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
