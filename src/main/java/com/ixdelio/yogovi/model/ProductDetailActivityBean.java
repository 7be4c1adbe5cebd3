/*
 * Holds a product detail response: a numeric code, a message and one DataBean with the product
 * data. DataBean carries names, prices, stock counts, point settings, int flags, and two nested
 * lists for images and tags. Every accessor reads or writes one field with no checks or
 * conversion, so callers get back exactly what was set, with null for unset strings and lists and
 * 0 for unset numbers. Unlike PosDetailBean, this class does not extend BaseApiResponse and
 * declares its own code, data and message fields. All nested types are static, so they can be
 * created without an outer instance.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailActivityBean {

    /**
     * The class does not interpret code. What each value means, and whether data is filled for a
     * given code, is decided outside this class.
     */
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getGoodsName() throws
     * NullPointerException when no payload was set.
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
     * Many fields are declared next to their accessors rather than at the top of the class. Java
     * resolves them regardless of position, so moving a declaration does not change behaviour.
     */
    public static class DataBean {

        private String goodsId;
        private String goodsName;
        private String goodsSlogan;
        /**
         * Prices are Strings, not numbers, and nothing here parses them, so arithmetic needs a
         * conversion first. Comparing them as text gives wrong orderings: "9.00" sorts after
         * "12.50" because '9' is greater than '1'.
         */
        private String goodsPrice;
        private String goodsOrigPrice;
        private String goodsVipPrice;
        /**
         * goodsStock, goodsSoldStock and limitStock are independent ints. No figure is derived
         * from them here, so any relation between them has to be computed by the caller.
         */
        private int goodsStock;
        private int goodsSoldStock;
        private int limitStock;
        private String productId;
        private int productNum;
        private String spuCode;
        /**
         * A String rather than a long like the time fields in PosDetailBean. Its format is
         * whatever text was set, and nothing here parses or validates it.
         */
        private String systemTime;
        private String activity;
        /**
         * The getters for goodsImages and goodsTags return the stored lists without copying, so
         * changes made through a returned list alter this bean. Both stay null until set.
         */
        private List<GoodsImagesBean> goodsImages;
        private List<GoodsTags> goodsTags;
        /**
         * freeShipping, allowReturn, liftSelf, isSettle, isInvoice, allowCart, isActivityGoods and
         * isShowSell are int flags, not booleans. This class assigns no meaning to specific
         * values, so any test of them happens outside it.
         */
        private int freeShipping;
        private String deliveryNote;
        /**
         * A single String rather than a list. Splitting it into separate parameter names is not
         * done here.
         */
        private String spuParamNames;
        private int allowReturn;

        public int getLiftSelf() {
            return liftSelf;
        }

        public void setLiftSelf(int liftSelf) {
            this.liftSelf = liftSelf;
        }

        private int liftSelf;

        public String getSettleInfo() {
            return settleInfo;
        }

        public void setSettleInfo(String settleInfo) {
            this.settleInfo = settleInfo;
        }

        private String settleInfo;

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

        public int getGoodsProperty() {
            return goodsProperty;
        }

        public void setGoodsProperty(int goodsProperty) {
            this.goodsProperty = goodsProperty;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        private int goodsProperty;//商品属性
        private int goodsStatus;//商品状态

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        private int goodsType;//商品类型
        private String goodsTypeName;//商品类型名称

        public String getShowGh() {
            return showGh;
        }

        public void setShowGh(String showGh) {
            this.showGh = showGh;
        }

        private String showGh;//显示的货号

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        private String authType;//授权方式

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        private String goodsUnit;//商品计量单位

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        private String goodsSpec;//商品规格参数

        public String getGoodsSlogan() {
            return goodsSlogan;
        }

        public void setGoodsSlogan(String goodsSlogan) {
            this.goodsSlogan = goodsSlogan;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsOrigPrice() {
            return goodsOrigPrice;
        }

        public void setGoodsOrigPrice(String goodsOrigPrice) {
            this.goodsOrigPrice = goodsOrigPrice;
        }

        public String getGoodsVipPrice() {
            return goodsVipPrice;
        }

        public void setGoodsVipPrice(String goodsVipPrice) {
            this.goodsVipPrice = goodsVipPrice;
        }

        public int getIsSettle() {
            return isSettle;
        }

        public void setIsSettle(int isSettle) {
            this.isSettle = isSettle;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        /**
         * An int flag that sits beside settlePrice, a String. As with the other prices, the settle
         * price is never parsed in this class.
         */
        private int isSettle;

        private String settlePrice;

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

        private int usePoint;

        public String getUseCoin() {
            return useCoin;
        }

        public void setUseCoin(String useCoin) {
            this.useCoin = useCoin;
        }

        /**
         * useCoin is a String while usePoint is an int, so the two cannot be added or compared
         * without converting useCoin first.
         */
        private String useCoin;



        public int getGetPoint() {
            return getPoint;
        }

        public void setGetPoint(int getPoint) {
            this.getPoint = getPoint;
        }

        public int getGetPointType() {
            return getPointType;
        }

        public void setGetPointType(int getPointType) {
            this.getPointType = getPointType;
        }

        public int getGetPointPeriod() {
            return getPointPeriod;
        }

        public void setGetPointPeriod(int getPointPeriod) {
            this.getPointPeriod = getPointPeriod;
        }

        public int getInvitePoint() {
            return invitePoint;
        }

        public void setInvitePoint(int invitePoint) {
            this.invitePoint = invitePoint;
        }

        public int getInvitePointType() {
            return invitePointType;
        }

        public void setInvitePointType(int invitePointType) {
            this.invitePointType = invitePointType;
        }

        public int getInvitePointPeriod() {
            return invitePointPeriod;
        }

        public void setInvitePointPeriod(int invitePointPeriod) {
            this.invitePointPeriod = invitePointPeriod;
        }

        /**
         * Because this field name begins with "get", its accessors come out as getGetPoint and
         * setGetPoint. Renaming the field alone would not rename them.
         */
        private int getPoint;

        /**
         * getPoint and invitePoint each come with a Type and a Period int. The three values are
         * stored separately, and nothing here combines or validates them.
         */
        private int getPointType;

        private int getPointPeriod;

        private int invitePoint;

        private int invitePointType;

        private int invitePointPeriod;



        public int getLimitStock() {
            return limitStock;
        }

        public void setLimitStock(int limitStock) {
            this.limitStock = limitStock;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public int getGoodsSoldStock() {
            return goodsSoldStock;
        }

        public void setGoodsSoldStock(int goodsSoldStock) {
            this.goodsSoldStock = goodsSoldStock;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }



        public int getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(int freeShipping) {
            this.freeShipping = freeShipping;
        }

        public String getDeliveryNote() {
            return deliveryNote;
        }

        public void setDeliveryNote(String deliveryNote) {
            this.deliveryNote = deliveryNote;
        }

        public int getAllowReturn() {
            return allowReturn;
        }

        public void setAllowReturn(int allowReturn) {
            this.allowReturn = allowReturn;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public String getSpuParamNames() {
            return spuParamNames;
        }

        public void setSpuParamNames(String spuParamNames) {
            this.spuParamNames = spuParamNames;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public List<GoodsImagesBean> getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(List<GoodsImagesBean> goodsImages) {
            this.goodsImages = goodsImages;
        }

        public List<GoodsTags> getGoodsTags() {
            return goodsTags;
        }

        public void setGoodsTags(List<GoodsTags> goodsTags) {
            this.goodsTags = goodsTags;
        }

        /**
         * One entry in goodsTags. tagId and tagName are set independently, and the list does not
         * filter out duplicate ids.
         */
        public static class GoodsTags{

            private int tagId;
            private String tagName;

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        /**
         * One entry in goodsImages. referTarget is an int whose values are not defined here, and
         * accessUrl is stored as given with no format check.
         */
        public static class GoodsImagesBean {

            private String accessUrl;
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

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        private int isInvoice;

        public int getAllowCart() {
            return allowCart;
        }

        public void setAllowCart(int allowCart) {
            this.allowCart = allowCart;
        }

        private int allowCart;
        public int getIsActivityGoods() {
            return isActivityGoods;
        }

        public void setIsActivityGoods(int isActivityGoods) {
            this.isActivityGoods = isActivityGoods;
        }

        private int isActivityGoods;

        public int getSettleType() {
            return settleType;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }

        private int settleType;

        public String getMiniShareImage() {
            return miniShareImage;
        }

        public void setMiniShareImage(String miniShareImage) {
            this.miniShareImage = miniShareImage;
        }

        /**
         * A plain String. Nothing here checks whether it holds a usable image address.
         */
        private String miniShareImage;

        public int getIsShowSell() {
            return isShowSell;
        }

        public void setIsShowSell(int isShowSell) {
            this.isShowSell = isShowSell;
        }

        public String getShowSellDesc() {
            return showSellDesc;
        }

        public void setShowSellDesc(String showSellDesc) {
            this.showSellDesc = showSellDesc;
        }

        public String getShowSellCountStr() {
            return showSellCountStr;
        }

        public void setShowSellCountStr(String showSellCountStr) {
            this.showSellCountStr = showSellCountStr;
        }

        private int isShowSell;
        /**
         * Two String fields declared in one statement. Each has its own getter and setter, and
         * both start as null.
         */
        private String showSellDesc, showSellCountStr;
    }
}
