/*
 * Holds one response as plain mutable state: a numeric code, a message and a nested DataBean,
 * which carries product, goods, activity, point and limit values plus typed lists of nested
 * picture and tag holders. Every field is private and has a matching getter and setter that only
 * reads or writes that field. Nothing is validated, derived or copied, and no call order is
 * required. Values go in through the setters, or through tools that follow the JavaBean get/set
 * naming, and come out through the getters. The nested classes are static, so each can be built
 * and filled without an enclosing instance.
 */
package com.ixdelio.yogovi.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * A freshly constructed instance has code 0 and null data and message, so readers must handle a
 * response that was never filled.
 */
public class ProductYuDingBean {

    /**
     * Because this is a primitive int, an unset code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chained call such as getData().getGoodsId() throws
     * NullPointerException on an unfilled response.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so later changes made through the caller's DataBean are
     * visible here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class: it holds no reference to an outer ProductYuDingBean, so one DataBean
     * can be shared by several responses or used alone.
     */
    public static class DataBean {

        private String activityId;
        private String createUid;
        private String updateUid;
        /**
         * This and the other is/allow-style flags below are ints, not booleans, so any int value
         * is accepted; the class attaches no meaning to particular values.
         */
        private int deleted;
        /**
         * Time values are longs that default to 0 when never set; the class applies no unit or
         * time zone and does no conversion.
         */
        private long createTime;
        private long updateTime;
        private long systemTime;
        private String productId;
        private String productName;
        private int series;
        private String slogan;
        private String productParam;
        private String deliveryNote;
        private int sellType;
        /**
         * The sell begin and end times are set independently, and nothing checks that begin comes
         * before end.
         */
        private long sellBtime;
        private long sellEtime;
        private String goodsId;
        private String goodsName;
        private String remark;
        private String specification;
        /**
         * Object-typed fields accept any value, including null, so a reader has to check the
         * runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object activityName;
        private Object goodsCategory;
        private Object category;
        private int activityClassify;
        private long activityBeginTime;
        private long activityEndTime;
        /**
         * Defaults to 0 like every other int field when the value is never set.
         */
        private int num;
        private int allowBack;
        private int isStockCombo;
        private int isAllowFree;
        private int customerType;
        private int isSettle;
        private int type;
        private String typeName;
        /**
         * BigDecimal equality includes scale: new BigDecimal("1.0").equals(new BigDecimal("1.00"))
         * is false while compareTo returns 0, so prices should be compared with compareTo.
         */
        private BigDecimal goodsPrice;
        private BigDecimal goodsOrigPrice;
        /**
         * Unlike goodsPrice and goodsOrigPrice this is Object, so it cannot be used in BigDecimal
         * arithmetic without first checking and converting its type.
         */
        private Object vipPrice;
        private int goodsStock;
        private int goodsProperty;
        private int invitePointType;
        private int invitePoint;
        private int invitePointPeriod;
        private int getPointType;
        private int getPoint;
        private int getPointPeriod;
        private int usePoint;
        private String unit;
        private Object imageUrl;
        private Object imageName;
        /**
         * A binary double, unlike the BigDecimal prices: decimal amounts are approximated, for
         * example 0.1 + 0.2 gives 0.30000000000000004, so mixing it with the BigDecimal fields
         * needs an explicit conversion and rounding choice.
         */
        private double settlePrice;
        /**
         * An int, so only whole values can be held, unlike the decimal price fields.
         */
        private int goodsFreight;
        private int goodsStatus;
        private Object terminal;
        private int sort;
        private int isLimitSell;
        private int isSoloLimitSell;
        /**
         * Stored independently of isSoloLimitSell and isLimitSell; nothing ties the count to
         * either flag or rejects negative values.
         */
        private int soloLimitCount;
        private int goodsSellcount;
        private int goodsViewcount;
        private Object isNew;
        private String activityDesc;
        private String activitySlogan;
        private int activityStatus;
        private String activityImageUrl;
        private int activityIsReturn;
        private long activityRestPayBeginTime;
        private long activityRestPayEndTime;
        /**
         * The booking and discount amounts are separate BigDecimals with no relation enforced
         * between them or to goodsPrice.
         */
        private BigDecimal activityBookAmount;
        private BigDecimal activityDiscountAmount;
        private int activityViewCount;
        /**
         * Held as a String while the neighbouring view count is an int, so arithmetic needs
         * parsing first, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * text.
         */
        private String activitySellCount;
        /**
         * The wildcard element type means code holding this list reference can read elements only
         * as Object and cannot add anything but null.
         */
        private List<?> activityVoList;
        /**
         * Both typed lists stay null until set, so iterating over them without a null check throws
         * NullPointerException.
         */
        private List<GoodsPictureVoListBean> goodsPictureVoList;
        private List<GoodsTagListBean> goodsTagList;

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public Object getGoodsCategory() {
            return goodsCategory;
        }

        public void setGoodsCategory(Object goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        public Object getCategory() {
            return category;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCreateUid() {
            return createUid;
        }

        public void setCreateUid(String createUid) {
            this.createUid = createUid;
        }

        public String getUpdateUid() {
            return updateUid;
        }

        public void setUpdateUid(String updateUid) {
            this.updateUid = updateUid;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getSeries() {
            return series;
        }

        public void setSeries(int series) {
            this.series = series;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getProductParam() {
            return productParam;
        }

        public void setProductParam(String productParam) {
            this.productParam = productParam;
        }

        public String getDeliveryNote() {
            return deliveryNote;
        }

        public void setDeliveryNote(String deliveryNote) {
            this.deliveryNote = deliveryNote;
        }

        public int getSellType() {
            return sellType;
        }

        public void setSellType(int sellType) {
            this.sellType = sellType;
        }

        public long getSellBtime() {
            return sellBtime;
        }

        public void setSellBtime(long sellBtime) {
            this.sellBtime = sellBtime;
        }

        public long getSellEtime() {
            return sellEtime;
        }

        public void setSellEtime(long sellEtime) {
            this.sellEtime = sellEtime;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public Object getActivityName() {
            return activityName;
        }

        public void setActivityName(Object activityName) {
            this.activityName = activityName;
        }


        public int getActivityClassify() {
            return activityClassify;
        }

        public void setActivityClassify(int activityClassify) {
            this.activityClassify = activityClassify;
        }

        public long getActivityBeginTime() {
            return activityBeginTime;
        }

        public void setActivityBeginTime(long activityBeginTime) {
            this.activityBeginTime = activityBeginTime;
        }

        public long getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(long activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getAllowBack() {
            return allowBack;
        }

        public void setAllowBack(int allowBack) {
            this.allowBack = allowBack;
        }

        public int getIsStockCombo() {
            return isStockCombo;
        }

        public void setIsStockCombo(int isStockCombo) {
            this.isStockCombo = isStockCombo;
        }

        public int getIsAllowFree() {
            return isAllowFree;
        }

        public void setIsAllowFree(int isAllowFree) {
            this.isAllowFree = isAllowFree;
        }

        public int getCustomerType() {
            return customerType;
        }

        public void setCustomerType(int customerType) {
            this.customerType = customerType;
        }

        public int getIsSettle() {
            return isSettle;
        }

        public void setIsSettle(int isSettle) {
            this.isSettle = isSettle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * BigDecimal is immutable, so a caller cannot change the stored price through the returned
         * object, only replace it through the setter.
         */
        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public BigDecimal getGoodsOrigPrice() {
            return goodsOrigPrice;
        }

        public void setGoodsOrigPrice(BigDecimal goodsOrigPrice) {
            this.goodsOrigPrice = goodsOrigPrice;
        }

        public Object getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(Object vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public int getGoodsProperty() {
            return goodsProperty;
        }

        public void setGoodsProperty(int goodsProperty) {
            this.goodsProperty = goodsProperty;
        }

        public int getInvitePointType() {
            return invitePointType;
        }

        public void setInvitePointType(int invitePointType) {
            this.invitePointType = invitePointType;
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

        /**
         * JavaBean naming turns the property getPointType into getGetPointType, so renaming either
         * the field or this method changes the property name that name-based tools look for.
         */
        public int getGetPointType() {
            return getPointType;
        }

        public void setGetPointType(int getPointType) {
            this.getPointType = getPointType;
        }

        /**
         * Same doubled prefix as above, which follows from the field being named getPoint.
         */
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

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }


        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getImageName() {
            return imageName;
        }

        public void setImageName(Object imageName) {
            this.imageName = imageName;
        }

        /**
         * Returns the raw double; see the field note on decimal approximation.
         */
        public double getSettlePrice() {
            return settlePrice;
        }

        public void setSettlePrice(double settlePrice) {
            this.settlePrice = settlePrice;
        }

        public int getGoodsFreight() {
            return goodsFreight;
        }

        public void setGoodsFreight(int goodsFreight) {
            this.goodsFreight = goodsFreight;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public Object getTerminal() {
            return terminal;
        }

        public void setTerminal(Object terminal) {
            this.terminal = terminal;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsLimitSell() {
            return isLimitSell;
        }

        public void setIsLimitSell(int isLimitSell) {
            this.isLimitSell = isLimitSell;
        }

        public int getIsSoloLimitSell() {
            return isSoloLimitSell;
        }

        public void setIsSoloLimitSell(int isSoloLimitSell) {
            this.isSoloLimitSell = isSoloLimitSell;
        }

        public int getSoloLimitCount() {
            return soloLimitCount;
        }

        public void setSoloLimitCount(int soloLimitCount) {
            this.soloLimitCount = soloLimitCount;
        }

        public int getGoodsSellcount() {
            return goodsSellcount;
        }

        public void setGoodsSellcount(int goodsSellcount) {
            this.goodsSellcount = goodsSellcount;
        }

        public int getGoodsViewcount() {
            return goodsViewcount;
        }

        public void setGoodsViewcount(int goodsViewcount) {
            this.goodsViewcount = goodsViewcount;
        }

        public Object getIsNew() {
            return isNew;
        }

        public void setIsNew(Object isNew) {
            this.isNew = isNew;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getActivitySlogan() {
            return activitySlogan;
        }

        public void setActivitySlogan(String activitySlogan) {
            this.activitySlogan = activitySlogan;
        }


        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public void setActivityImageUrl(String activityImageUrl) {
            this.activityImageUrl = activityImageUrl;
        }

        public int getActivityIsReturn() {
            return activityIsReturn;
        }

        public void setActivityIsReturn(int activityIsReturn) {
            this.activityIsReturn = activityIsReturn;
        }

        public long getActivityRestPayBeginTime() {
            return activityRestPayBeginTime;
        }

        public void setActivityRestPayBeginTime(long activityRestPayBeginTime) {
            this.activityRestPayBeginTime = activityRestPayBeginTime;
        }

        public long getActivityRestPayEndTime() {
            return activityRestPayEndTime;
        }

        public void setActivityRestPayEndTime(long activityRestPayEndTime) {
            this.activityRestPayEndTime = activityRestPayEndTime;
        }

        public BigDecimal getActivityBookAmount() {
            return activityBookAmount;
        }

        public void setActivityBookAmount(BigDecimal activityBookAmount) {
            this.activityBookAmount = activityBookAmount;
        }

        public BigDecimal getActivityDiscountAmount() {
            return activityDiscountAmount;
        }

        public void setActivityDiscountAmount(BigDecimal activityDiscountAmount) {
            this.activityDiscountAmount = activityDiscountAmount;
        }

        public int getActivityViewCount() {
            return activityViewCount;
        }

        public void setActivityViewCount(int activityViewCount) {
            this.activityViewCount = activityViewCount;
        }

        public String getActivitySellCount() {
            return activitySellCount;
        }

        public void setActivitySellCount(String activitySellCount) {
            this.activitySellCount = activitySellCount;
        }

        /**
         * Returns the stored list itself, typed with a wildcard, so callers get elements back only
         * as Object.
         */
        public List<?> getActivityVoList() {
            return activityVoList;
        }

        public void setActivityVoList(List<?> activityVoList) {
            this.activityVoList = activityVoList;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes through it
         * alter this bean's contents.
         */
        public List<GoodsPictureVoListBean> getGoodsPictureVoList() {
            return goodsPictureVoList;
        }

        /**
         * Keeps the caller's list reference without copying it, so later additions or removals by
         * the caller show up here.
         */
        public void setGoodsPictureVoList(List<GoodsPictureVoListBean> goodsPictureVoList) {
            this.goodsPictureVoList = goodsPictureVoList;
        }

        public List<GoodsTagListBean> getGoodsTagList() {
            return goodsTagList;
        }

        /**
         * Same sharing as the picture list setter: the given list is stored by reference.
         */
        public void setGoodsTagList(List<GoodsTagListBean> goodsTagList) {
            this.goodsTagList = goodsTagList;
        }



        /**
         * One picture entry; the class only carries values, and nothing here sorts a list of these
         * or checks it against the owning DataBean.
         */
        public static class GoodsPictureVoListBean {

            /**
             * Typed Object here but String in DataBean and GoodsTagListBean, so matching ids needs
             * a conversion: "42".equals(Integer.valueOf(42)) is false.
             */
            private Object goodsId;
            private int imageId;
            private String imageName;
            private String accessUrl;
            private int referTarget;
            /**
             * An int here, while DataBean declares its terminal as Object, so the two cannot be
             * compared directly without checking the type.
             */
            private int terminal;
            /**
             * Just a stored number; the list holding these beans keeps whatever order it was
             * given.
             */
            private int sort;


            public Object getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public int getImageId() {
                return imageId;
            }

            public void setImageId(int imageId) {
                this.imageId = imageId;
            }

            public String getImageName() {
                return imageName;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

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

            public int getTerminal() {
                return terminal;
            }

            public void setTerminal(int terminal) {
                this.terminal = terminal;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }

        /**
         * One tag entry tied to goods by its own goodsId String; the class enforces no link to the
         * enclosing DataBean's goodsId.
         */
        public static class GoodsTagListBean {

            private String goodsId;
            private int tag;
            private String tagName;
            private String createUid;
            /**
             * Defaults to 0 when unset, like the other long time fields.
             */
            private long createTime;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getCreateUid() {
                return createUid;
            }

            public void setCreateUid(String createUid) {
                this.createUid = createUid;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
