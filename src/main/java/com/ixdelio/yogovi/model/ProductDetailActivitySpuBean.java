/*
 * Models a response describing one product group: names and remark, a small image and a share
 * image, price texts, a default goods id, a status code, a list of specifications each with its
 * parameters, and two lists of image URLs. The nested types only store values; the two boolean
 * flags on each parameter have setters, so code that flips them changes the very objects held in
 * these lists, and every holder of the same DataBean sees the change.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailActivitySpuBean {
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
        private String spuName;
        private String spuRemark;
        private String spuSmallImage;
        private String priceMsg;
        /**
         * priceMsg, rangePrice and originalPrice are kept as text exactly as set; parse them
         * before any numeric use.
         */
        private String rangePrice;
        private String originalPrice;
        private String miniShareImage;
        /**
         * Text id, null when unset; nothing here links it to the specification parameters below.
         */
        private String defaultGoodsId;
        /**
         * int status with 0 as the default when unset; the meaning of each value is decided
         * outside this class.
         */
        private int spuStatus;
        /**
         * specList, rollImages and detailImages are null until set, and their getters return the
         * stored list itself.
         */
        private List<SpecListBean> specList;
        private List<RollImagesBean> rollImages;
        private List<DetailImagesBean> detailImages;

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

        public String getSpuSmallImage() {
            return spuSmallImage;
        }

        public void setSpuSmallImage(String spuSmallImage) {
            this.spuSmallImage = spuSmallImage;
        }

        public String getPriceMsg() {
            return priceMsg;
        }

        public void setPriceMsg(String priceMsg) {
            this.priceMsg = priceMsg;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public void setRangePrice(String rangePrice) {
            this.rangePrice = rangePrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getMiniShareImage() {
            return miniShareImage;
        }

        public void setMiniShareImage(String miniShareImage) {
            this.miniShareImage = miniShareImage;
        }

        public String getDefaultGoodsId() {
            return defaultGoodsId;
        }

        public void setDefaultGoodsId(String defaultGoodsId) {
            this.defaultGoodsId = defaultGoodsId;
        }

        public int getSpuStatus() {
            return spuStatus;
        }

        public void setSpuStatus(int spuStatus) {
            this.spuStatus = spuStatus;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        public List<RollImagesBean> getRollImages() {
            return rollImages;
        }

        public void setRollImages(List<RollImagesBean> rollImages) {
            this.rollImages = rollImages;
        }

        public List<DetailImagesBean> getDetailImages() {
            return detailImages;
        }

        public void setDetailImages(List<DetailImagesBean> detailImages) {
            this.detailImages = detailImages;
        }

        /**
         * One specification axis: a name, an int sort key and its parameters; the list is kept in
         * whatever order it was set, so showing it by sort needs an explicit sort by the caller.
         */
        public static class SpecListBean {
            private String specificationName;
            private int sort;
            private List<ParamListBean> paramList;

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<ParamListBean> getParamList() {
                return paramList;
            }

            public void setParamList(List<ParamListBean> paramList) {
                this.paramList = paramList;
            }

            /**
             * One value of a specification, holding a name, a code and two booleans that start
             * false when unset.
             */
            public static class ParamListBean {
                private String paramName;
                private String paramCode;
                private boolean checked;
                private boolean isHasGood;

                public String getParamName() {
                    return paramName;
                }

                public void setParamName(String paramName) {
                    this.paramName = paramName;
                }

                public String getParamCode() {
                    return paramCode;
                }

                public void setParamCode(String paramCode) {
                    this.paramCode = paramCode;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                /**
                 * Named from the field isHasGood, so the getter reads isIsHasGood; bean-style
                 * tools derive the property name isHasGood from this pair, and renaming either
                 * method changes that name.
                 */
                public boolean isIsHasGood() {
                    return isHasGood;
                }

                public void setIsHasGood(boolean isHasGood) {
                    this.isHasGood = isHasGood;
                }
            }
        }

        /**
         * RollImagesBean and DetailImagesBean have the same single accessUrl field but are
         * separate types, so a list of one cannot be passed to the setter for the other.
         */
        public static class RollImagesBean {
            private String accessUrl;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }
        }

        public static class DetailImagesBean {
            private String accessUrl;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }
        }
    }
}
