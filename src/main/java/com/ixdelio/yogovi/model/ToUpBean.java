/*
 * Holds a response made of an int code, a text message and a list of DataBean entries. Each entry
 * has a name, an image address, min and max prices as doubles, two boolean flags and its own list
 * of GoodsListBean goods records. All three classes only store and return values, with no checks
 * between fields: minPrice is not kept at or below maxPrice, and checked is not tied to
 * isCurrentLevel. GoodsListBean mixes concrete types with many Object-typed fields, which carry
 * whatever value was assigned and must be type-checked before use.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ToUpBean {

    /**
     * Zero until setCode is called, so a code of 0 and an unset code cannot be told apart.
     */
    private int code;
    private String message;
    /**
     * Null until set, so a caller must check before iterating; a list that is set but empty simply
     * has no entries.
     */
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

    /**
     * Keeps the caller's list object itself, so later edits to that list are visible through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same simple name as RexiaoAllBean.DataBean in this package, so code using both
     * nested types must qualify one. Being static, it can be built without a ToUpBean.
     */
    public static class DataBean {

        private String equityName;
        /**
         * minPrice and maxPrice are doubles, which cannot hold every decimal amount exactly.
         * Comparisons near a boundary may need a tolerance, and no order between the two is
         * enforced.
         */
        private double maxPrice;
        private String imageUrl;
        /**
         * Both booleans default to false. checked has no link to isCurrentLevel and is assigned
         * only by setChecked.
         */
        private boolean isCurrentLevel;
        private double minPrice;
        private boolean checked;
        private List<GoodsListBean> goodsList;

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getEquityName() {
            return equityName;
        }

        public void setEquityName(String equityName) {
            this.equityName = equityName;
        }

        /**
         * Follows the standard boolean getter form, so bean introspection exposes a property named
         * checked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * With the doubled is prefix, bean introspection reports this boolean property as
         * isCurrentLevel, matching the field name. The matching setter is setIsCurrentLevel.
         */
        public boolean isIsCurrentLevel() {
            return isCurrentLevel;
        }

        public void setIsCurrentLevel(boolean isCurrentLevel) {
            this.isCurrentLevel = isCurrentLevel;
        }

        /**
         * Returns the stored list without copying; it is null until setGoodsList is called.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Static class nested inside DataBean, referred to from outside as
         * ToUpBean.DataBean.GoodsListBean. Ints and longs start at 0, and strings and Object
         * fields start at null. Nothing converts between the String prices and the double
         * settlePrice and vipPrice.
         */
        public static class GoodsListBean {

            private int productId;
            private int category;
            /**
             * The Object fields in this class accept any value, including boxed numbers, strings
             * or collections. Callers must test with instanceof before casting, or a
             * ClassCastException follows.
             */
            private Object isStockCombo;
            private Object isAllowFree;
            private Object isSoloLimitSell;
            private Object soloLimitCount;
            /**
             * goodsFreight is an int, while the goods prices next to it are strings.
             */
            private int goodsFreight;
            private String goodsId;
            private String goodsName;
            /**
             * goodsOrigPrice and goodsPrice are text, so comparing them numerically needs parsing,
             * which fails on null or non-numeric content.
             */
            private String goodsOrigPrice;
            private String goodsPrice;
            /**
             * goodsSellcount and goodsViewcount are plain ints with no bounds check. Adding to
             * either past Integer.MAX_VALUE would wrap to a negative number, though nothing here
             * changes them except their setters.
             */
            private int goodsSellcount;
            private int goodsViewcount;
            private int goodsStatus;
            private int goodsStock;
            /**
             * imageName and imageUrl are Object, unlike the String imageUrl in DataBean, so a
             * value cannot pass between the two without a cast or conversion.
             */
            private Object imageName;
            private Object imageUrl;
            private int series;
            private int isSettle;
            private int isNew;
            private int isLimitSell;
            private Object terminal;
            private int goodsProperty;
            private int sellType;
            /**
             * sellBtime and sellEtime are Object, while createTime, updateTime and systemTime
             * below are long, so the two groups need different handling when compared.
             */
            private Object sellBtime;
            private Object sellEtime;
            private int sort;
            private int type;
            /**
             * deleted is an Object, so it can hold null, a Boolean, a number or anything else; a
             * null check alone does not tell a caller its value.
             */
            private Object deleted;
            private String specification;
            private String remark;
            private String slogan;
            private String deliveryNote;
            /**
             * The point and period fields are all ints defaulting to 0. They have the same names
             * as in RexiaoAllBean.DataBean but sit in a separate class, so values must be copied
             * field by field between the two.
             */
            private int getPoint;
            private int invitePoint;
            private int usePoint;
            private int getPointType;
            private int invitePointType;
            private int getPointPeriod;
            private int invitePointPeriod;
            private Object goodsCategory;
            private Object customerType;
            private int allowBack;
            private String createUid;
            private String updateUid;
            private long createTime;
            private long updateTime;
            private long systemTime;
            /**
             * settlePrice and vipPrice are doubles here, while RexiaoAllBean.DataBean keeps
             * settlePrice and goodsVipPrice as ints. Moving a value from this class to that one
             * needs a cast that drops the fraction, so 12.75 becomes 12.
             */
            private double settlePrice;
            private double vipPrice;

            /**
             * The accessors below are not in field order; reordering them has no effect on
             * behaviour.
             */
            public Object getGoodsCategory() {
                return goodsCategory;
            }

            public void setGoodsCategory(Object goodsCategory) {
                this.goodsCategory = goodsCategory;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public Object getIsStockCombo() {
                return isStockCombo;
            }

            public void setIsStockCombo(Object isStockCombo) {
                this.isStockCombo = isStockCombo;
            }

            public Object getIsAllowFree() {
                return isAllowFree;
            }

            public void setIsAllowFree(Object isAllowFree) {
                this.isAllowFree = isAllowFree;
            }

            public Object getIsSoloLimitSell() {
                return isSoloLimitSell;
            }

            public void setIsSoloLimitSell(Object isSoloLimitSell) {
                this.isSoloLimitSell = isSoloLimitSell;
            }

            public Object getSoloLimitCount() {
                return soloLimitCount;
            }

            public void setSoloLimitCount(Object soloLimitCount) {
                this.soloLimitCount = soloLimitCount;
            }

            public int getAllowBack() {
                return allowBack;
            }

            public void setAllowBack(int allowBack) {
                this.allowBack = allowBack;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCreateUid() {
                return createUid;
            }

            public void setCreateUid(String createUid) {
                this.createUid = createUid;
            }

            public Object getCustomerType() {
                return customerType;
            }

            public void setCustomerType(Object customerType) {
                this.customerType = customerType;
            }

            public Object getDeleted() {
                return deleted;
            }

            public void setDeleted(Object deleted) {
                this.deleted = deleted;
            }

            public String getDeliveryNote() {
                return deliveryNote;
            }

            public void setDeliveryNote(String deliveryNote) {
                this.deliveryNote = deliveryNote;
            }

            public int getGetPoint() {
                return getPoint;
            }

            public void setGetPoint(int getPoint) {
                this.getPoint = getPoint;
            }

            public int getGetPointPeriod() {
                return getPointPeriod;
            }

            public void setGetPointPeriod(int getPointPeriod) {
                this.getPointPeriod = getPointPeriod;
            }

            public int getGetPointType() {
                return getPointType;
            }

            public void setGetPointType(int getPointType) {
                this.getPointType = getPointType;
            }

            public int getGoodsFreight() {
                return goodsFreight;
            }

            public void setGoodsFreight(int goodsFreight) {
                this.goodsFreight = goodsFreight;
            }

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

            public String getGoodsOrigPrice() {
                return goodsOrigPrice;
            }

            public void setGoodsOrigPrice(String goodsOrigPrice) {
                this.goodsOrigPrice = goodsOrigPrice;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsProperty() {
                return goodsProperty;
            }

            public void setGoodsProperty(int goodsProperty) {
                this.goodsProperty = goodsProperty;
            }

            public int getGoodsSellcount() {
                return goodsSellcount;
            }

            public void setGoodsSellcount(int goodsSellcount) {
                this.goodsSellcount = goodsSellcount;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public int getGoodsViewcount() {
                return goodsViewcount;
            }

            public void setGoodsViewcount(int goodsViewcount) {
                this.goodsViewcount = goodsViewcount;
            }

            public Object getImageName() {
                return imageName;
            }

            public void setImageName(Object imageName) {
                this.imageName = imageName;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(Object imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getInvitePoint() {
                return invitePoint;
            }

            public void setInvitePoint(int invitePoint) {
                this.invitePoint = invitePoint;
            }

            public int getInvitePointPeriod() {
                return invitePointPeriod;
            }

            public void setInvitePointPeriod(int invitePointPeriod) {
                this.invitePointPeriod = invitePointPeriod;
            }

            public int getInvitePointType() {
                return invitePointType;
            }

            public void setInvitePointType(int invitePointType) {
                this.invitePointType = invitePointType;
            }

            public int getIsLimitSell() {
                return isLimitSell;
            }

            public void setIsLimitSell(int isLimitSell) {
                this.isLimitSell = isLimitSell;
            }

            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public int getIsSettle() {
                return isSettle;
            }

            public void setIsSettle(int isSettle) {
                this.isSettle = isSettle;
            }

            /**
             * Reads num, which is declared after all the accessors; Java allows a method body to
             * use a field declared later in the class.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            /**
             * Like num and unit, productName is declared at the end of the class and starts as
             * null.
             */
            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getSellBtime() {
                return sellBtime;
            }

            public void setSellBtime(Object sellBtime) {
                this.sellBtime = sellBtime;
            }

            public Object getSellEtime() {
                return sellEtime;
            }

            public void setSellEtime(Object sellEtime) {
                this.sellEtime = sellEtime;
            }

            public int getSellType() {
                return sellType;
            }

            public void setSellType(int sellType) {
                this.sellType = sellType;
            }

            public int getSeries() {
                return series;
            }

            public void setSeries(int series) {
                this.series = series;
            }

            /**
             * Returns the raw double. Formatting it as money, for example showing 12.5 as 12.50,
             * is left to the caller.
             */
            public double getSettlePrice() {
                return settlePrice;
            }

            public void setSettlePrice(double settlePrice) {
                this.settlePrice = settlePrice;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public long getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(long systemTime) {
                this.systemTime = systemTime;
            }

            public Object getTerminal() {
                return terminal;
            }

            public void setTerminal(Object terminal) {
                this.terminal = terminal;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateUid() {
                return updateUid;
            }

            public void setUpdateUid(String updateUid) {
                this.updateUid = updateUid;
            }

            public int getUsePoint() {
                return usePoint;
            }

            public void setUsePoint(int usePoint) {
                this.usePoint = usePoint;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * unit, productName and num belong to GoodsListBean like the fields above. Their
             * position after the methods does not affect initialization, because every instance
             * field holds its default (null, null and 0) before any method can run.
             */
            private String unit;
            private String productName;
            private int num;
        }
    }
}
