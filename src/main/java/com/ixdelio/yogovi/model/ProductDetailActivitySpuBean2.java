/*
 * Models a response whose DataBean joins a spuParamNames string with a GoodsBean (id, name, image
 * list) and a GoodsSpuBean (name, price texts and a specification list). Its nested SpecListBean
 * and ParamListBean repeat the shape of the ones in ProductDetailActivitySpuBean but are distinct
 * classes, so objects cannot be passed between the two models without copying field by field.
 * Values are only stored and returned, and getters hand back the same list and child instances.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailActivitySpuBean2 {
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
         * A single string rather than a list; nothing here splits it or ties it to the paramName
         * values inside goodsSpu.
         */
        private String spuParamNames;
        /**
         * goods and goodsSpu are independent children and either may be null if unset; check
         * before reaching into them.
         */
        private GoodsBean goods;
        private GoodsSpuBean goodsSpu;

        public String getSpuParamNames() {
            return spuParamNames;
        }

        public void setSpuParamNames(String spuParamNames) {
            this.spuParamNames = spuParamNames;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public GoodsSpuBean getGoodsSpu() {
            return goodsSpu;
        }

        public void setGoodsSpu(GoodsSpuBean goodsSpu) {
            this.goodsSpu = goodsSpu;
        }

        /**
         * Concrete goods entry: a text id and name plus its images; the images list is null when
         * unset.
         */
        public static class GoodsBean {
            private String goodsId;
            private String goodsName;
            private List<GoodsImagesBean> goodsImages;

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

            public List<GoodsImagesBean> getGoodsImages() {
                return goodsImages;
            }

            public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
                this.goodsImages = goodsImages;
            }

            public static class GoodsImagesBean {
                private String accessUrl;
                /**
                 * int with default 0; its meaning is not interpreted anywhere in this model.
                 */
                private int referTarget;

                public String getAccessUrl() {
                    return accessUrl;
                }

                public void setAccessUrl(String accessUrl) {
                    this.accessUrl = accessUrl;
                }

                public int getReferTarget() {
                    return referTarget;
                }

                public void setReferTarget(int referTarget) {
                    this.referTarget = referTarget;
                }
            }
        }

        /**
         * Price and specification data for the goods' group; unlike ProductDetailActivitySpuBean
         * it carries no images or status.
         */
        public static class GoodsSpuBean {
            private String spuName;
            /**
             * Price fields are text, stored without parsing.
             */
            private String priceMsg;
            private String rangePrice;
            private String originalPrice;
            private List<SpecListBean> specList;

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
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

            public List<SpecListBean> getSpecList() {
                return specList;
            }

            public void setSpecList(List<SpecListBean> specList) {
                this.specList = specList;
            }

            /**
             * Same fields as ProductDetailActivitySpuBean.DataBean.SpecListBean; a change to one
             * class must be repeated by hand in the other if the two models are to stay alike.
             */
            public static class SpecListBean {
                private String specificationName;
                /**
                 * Sort key stored as given; lists are not reordered by it here.
                 */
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

                public static class ParamListBean {
                    private String paramName;
                    private String paramCode;
                    /**
                     * Mutable flag defaulting to false; flipping it changes the entry inside the
                     * shared specList seen by every holder of this DataBean.
                     */
                    private boolean checked;
                    /**
                     * Starts false; the getter isIsHasGood and setter setIsHasGood are built from
                     * this field name, giving bean-style tools a property called isHasGood.
                     */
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

                    public boolean isIsHasGood() {
                        return isHasGood;
                    }

                    public void setIsHasGood(boolean isHasGood) {
                        this.isHasGood = isHasGood;
                    }
                }
            }
        }
    }
}
