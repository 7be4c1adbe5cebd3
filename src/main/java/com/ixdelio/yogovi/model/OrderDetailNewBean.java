/*
 * Holds one order-detail response as plain data: a top-level result with a code, a message and one
 * DataBean, the order itself. The DataBean carries a list of SubOrdersBean entries, one per line
 * item. All three classes only store and return values through getters and setters. No method
 * computes, checks or converts anything. The order of calls does not matter, and any field that is
 * never set keeps its Java default: 0 for numbers, null for references. All three classes
 * implement Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping any field in this class or its nested classes changes that value. Instances serialized
 * before such a change then fail to deserialize afterwards.
 */
public class OrderDetailNewBean implements Serializable {

    /**
     * As a primitive int this defaults to 0 when nothing sets it. A caller cannot tell an explicit
     * 0 from an absent value.
     */
    private int code;
    /**
     * Stays null until setData is called. Callers must check it before reaching into the order
     * fields, or they get a NullPointerException.
     */
    private DataBean data;
    /**
     * Free text kept as given. Nothing here derives it from code or keeps the two in step.
     */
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
     * Static nested, so it holds no hidden reference to an outer OrderDetailNewBean. It can be
     * created, stored or serialized on its own. For serialization to succeed, every field,
     * including each element of subOrders, must itself be serializable.
     */
    public static class DataBean implements Serializable{

        /**
         * A plain string with no link to the receiver* fields below. Setting one never updates the
         * others.
         */
        private String addressCode;
        /**
         * The money fields are all Strings, so arithmetic needs an explicit parse first. For
         * example, new BigDecimal(getAmountPay()) throws NullPointerException when the field is
         * unset and NumberFormatException on text like "" or "abc".
         */
        private String amountPay;
        private String amountPayBalance;
        /**
         * Kept apart from amountPayBalance. No code here checks that the two add up to amountPay.
         * If "10.00" and "5.00" are stored against an amountPay of "12.00", the bean accepts all
         * three unchanged.
         */
        private String amountPayTparty;
        private String amountSettle;
        /**
         * Not derived from the sub-orders' amountTotal values. The two levels are filled
         * independently and may disagree.
         */
        private String amountTotal;
        /**
         * An int flag with default 0. An unset bean therefore reads the same as one explicitly set
         * to 0.
         */
        private int canReturn;
        /**
         * A raw long with no unit fixed by this class. Compare it only with other values of the
         * same unit, such as systemTime or payTime below.
         */
        private long createTime;
        private String createUid;
        private String createUname;
        private String createUphone;
        private String discount;
        /**
         * Stored as given. Nothing here counts down or compares it against createTime or
         * systemTime.
         */
        private int expiredMinute;
        private String expressCom;
        /**
         * Not tied to subOrders. A bean may hold goodsCount 3 with an empty or null list, and
         * nothing reconciles them.
         */
        private int goodsCount;
        private String invoiceAmount;
        /**
         * Kept separate from invoiceMode and issueInvoice. No code here relates the three ints to
         * each other.
         */
        private int invoiceIsValid;
        private int invoiceMode;
        private int isCurrentMonth;
        private int isDiscount;
        private int issueInvoice;
        /**
         * The same name appears on each sub-order, as a separate field. Setting the order's value
         * leaves every sub-order's liftSelf untouched.
         */
        private int liftSelf;
        /**
         * Each SubOrdersBean has its own orderCode. No code here sets them to this value or checks
         * that they match.
         */
        private String orderCode;
        private int orderSource;
        /**
         * orderStatus, statusValue and statusName are three independent fields. Changing one does
         * not update the others.
         */
        private int orderStatus;
        private int orderType;
        /**
         * An int code stored as given. Its values are not interpreted anywhere in this class.
         */
        private int payChannel;
        private String payNoTparty;
        private long payTime;
        /**
         * A separate string from orderCode. Neither is derived from the other here.
         */
        private String randomOrderCode;
        private String receiverArea;
        private String receiverCity;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverStreet;
        private String receiverZip;
        private String remark;
        private int returnValidStatus;
        private int settleStatus;
        private long settleTime;
        private String shNo;
        private String statusName;
        private int statusValue;
        /**
         * Another raw long, stored only. It is not read from a clock by this class.
         */
        private long systemTime;
        /**
         * A String, like the amounts. It must be parsed before any sum, and sub-orders carry their
         * own transFee that is not summed into this one.
         */
        private String transFee;
        /**
         * An int here, while the related value useCoin is a String. Mixing them in arithmetic
         * needs an explicit parse.
         */
        private int usePoint;
        private String userName;
        private String userPhone;
        private int virtualType;
        /**
         * Null until setSubOrders is called. Loop code must guard against null as well as against
         * an empty list.
         */
        private List<SubOrdersBean> subOrders;
        //畅饮卡返红包的状态，0是不可返红包，1是可返红包，2是已返红包
        private String isHb;
        //优惠劵的#D 反参
        private String useCoin;

        /**
         * isHb is a String, so the states in its field comment must be compared as text. For
         * example, "1".equals(getIsHb()) works and also copes with null, while calling
         * getIsHb().equals("1") on an unset bean throws NullPointerException.
         */
        public String getIsHb() {
            return isHb;
        }

        public void setIsHb(String isHb) {
            this.isHb = isHb;
        }

        /**
         * The order-level useCoin and each sub-order's useCoin are separate fields. No code here
         * sums the sub-order values into this one.
         */
        public String getUseCoin() {
            return useCoin;
        }

        public void setUseCoin(String useCoin) {
            this.useCoin = useCoin;
        }

        //套餐相关的字段
        private int comboOrder;
        /**
         * A String here, whereas SubOrdersBean.getPoint is an int. Any comparison between them
         * needs a conversion.
         */
        private String comboGetPoint;
        private String comboId;
        /**
         * Held as text rather than a number. A caller needing a count must parse it, and an unset
         * value is null rather than 0.
         */
        private String comboNum;
        /**
         * An int with default 0. An order that never received a value reads as 0.
         */
        private int comboReturnState;
        private String comboSmallImage;
        private String comboName;

        /**
         * An int flag, while the other combo fields are mostly Strings. A sub-order carries its
         * own comboOrder that is not kept in step with this one.
         */
        public int getComboOrder() {
            return comboOrder;
        }

        public void setComboOrder(int comboOrder) {
            this.comboOrder = comboOrder;
        }

        /**
         * Returns the stored text unchanged, which may be null.
         */
        public String getComboGetPoint() {
            return comboGetPoint;
        }

        public void setComboGetPoint(String comboGetPoint) {
            this.comboGetPoint = comboGetPoint;
        }

        public String getComboId() {
            return comboId;
        }

        public void setComboId(String comboId) {
            this.comboId = comboId;
        }

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public String getComboNum() {
            return comboNum;
        }

        public void setComboNum(String comboNum) {
            this.comboNum = comboNum;
        }

        /**
         * Returns the stored int, 0 if never set.
         */
        public int getComboReturnState() {
            return comboReturnState;
        }

        public void setComboReturnState(int comboReturnState) {
            this.comboReturnState = comboReturnState;
        }

        public String getComboSmallImage() {
            return comboSmallImage;
        }

        public void setComboSmallImage(String comboSmallImage) {
            this.comboSmallImage = comboSmallImage;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }

        public String getAmountPayBalance() {
            return amountPayBalance;
        }

        public void setAmountPayBalance(String amountPayBalance) {
            this.amountPayBalance = amountPayBalance;
        }

        public String getAmountPayTparty() {
            return amountPayTparty;
        }

        public void setAmountPayTparty(String amountPayTparty) {
            this.amountPayTparty = amountPayTparty;
        }

        public String getAmountSettle() {
            return amountSettle;
        }

        public void setAmountSettle(String amountSettle) {
            this.amountSettle = amountSettle;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        /**
         * Plain read of the stored flag. A missing value and an explicit 0 both return 0.
         */
        public int getCanReturn() {
            return canReturn;
        }

        public void setCanReturn(int canReturn) {
            this.canReturn = canReturn;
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

        public String getCreateUname() {
            return createUname;
        }

        public void setCreateUname(String createUname) {
            this.createUname = createUname;
        }

        public String getCreateUphone() {
            return createUphone;
        }

        public void setCreateUphone(String createUphone) {
            this.createUphone = createUphone;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getExpiredMinute() {
            return expiredMinute;
        }

        public void setExpiredMinute(int expiredMinute) {
            this.expiredMinute = expiredMinute;
        }

        public String getExpressCom() {
            return expressCom;
        }

        public void setExpressCom(String expressCom) {
            this.expressCom = expressCom;
        }

        /**
         * The accessors sit above the field they use. Java allows members in any order, so moving
         * the declaration changes nothing.
         */
        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * An int defaulting to 0. It is stored and returned like every other field, with no
         * meaning assigned to it in this class.
         */
        private int flag;

        /**
         * Not recomputed from subOrders on each call. It returns whatever was last set.
         */
        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public int getInvoiceIsValid() {
            return invoiceIsValid;
        }

        public void setInvoiceIsValid(int invoiceIsValid) {
            this.invoiceIsValid = invoiceIsValid;
        }

        public int getInvoiceMode() {
            return invoiceMode;
        }

        public void setInvoiceMode(int invoiceMode) {
            this.invoiceMode = invoiceMode;
        }

        public int getIsCurrentMonth() {
            return isCurrentMonth;
        }

        public void setIsCurrentMonth(int isCurrentMonth) {
            this.isCurrentMonth = isCurrentMonth;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public int getIssueInvoice() {
            return issueInvoice;
        }

        public void setIssueInvoice(int issueInvoice) {
            this.issueInvoice = issueInvoice;
        }

        public int getLiftSelf() {
            return liftSelf;
        }

        public void setLiftSelf(int liftSelf) {
            this.liftSelf = liftSelf;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * Returns only the stored int. It does not consult statusValue or statusName.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public String getPayNoTparty() {
            return payNoTparty;
        }

        public void setPayNoTparty(String payNoTparty) {
            this.payNoTparty = payNoTparty;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getRandomOrderCode() {
            return randomOrderCode;
        }

        public void setRandomOrderCode(String randomOrderCode) {
            this.randomOrderCode = randomOrderCode;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public String getReceiverStreet() {
            return receiverStreet;
        }

        public void setReceiverStreet(String receiverStreet) {
            this.receiverStreet = receiverStreet;
        }

        public String getReceiverZip() {
            return receiverZip;
        }

        public void setReceiverZip(String receiverZip) {
            this.receiverZip = receiverZip;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReturnValidStatus() {
            return returnValidStatus;
        }

        public void setReturnValidStatus(int returnValidStatus) {
            this.returnValidStatus = returnValidStatus;
        }

        public int getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        public long getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(long settleTime) {
            this.settleTime = settleTime;
        }

        public String getShNo() {
            return shNo;
        }

        public void setShNo(String shNo) {
            this.shNo = shNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }

        /**
         * Returns the stored value. Nothing here refreshes it.
         */
        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public String getTransFee() {
            return transFee;
        }

        public void setTransFee(String transFee) {
            this.transFee = transFee;
        }

        public int getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getVirtualType() {
            return virtualType;
        }

        public void setVirtualType(int virtualType) {
            this.virtualType = virtualType;
        }

        /**
         * Returns the very list object held in the field, not a copy. Adding to or clearing the
         * returned list changes this bean's contents.
         */
        public List<SubOrdersBean> getSubOrders() {
            return subOrders;
        }

        /**
         * Stores the caller's reference directly. Later changes the caller makes to that list show
         * up through getSubOrders, and passing null makes getSubOrders return null.
         */
        public void setSubOrders(List<SubOrdersBean> subOrders) {
            this.subOrders = subOrders;
        }

        /**
         * Static nested, so it can exist and be serialized without a DataBean. No field points
         * back to the parent order.
         */
        public static class SubOrdersBean implements Serializable{

            private String activityId;
            private String activityName;
            /**
             * Held as text, like the parent's amounts. Parse before summing. A null entry in any
             * sub-order will throw if parsed with BigDecimal.
             */
            private String amountPay;
            private String amountSettle;
            private String amountTotal;
            /**
             * Independent of the parent DataBean's canReturn. One sub-order may hold 1 while the
             * order holds 0.
             */
            private int canReturn;
            private int deliveryState;
            private String discount;
            private int discountType;
            /**
             * An int, so it needs no parsing. When unset it reads 0, the same as an explicit 0.
             */
            private int getPoint;
            private int getPointPeriod;
            private int getPointType;
            private String goodsCode;
            private String goodsName;
            /**
             * Kept apart from productNum. Nothing here makes the two agree.
             */
            private int goodsNum;
            private String goodsPicture;
            private int goodsPoint;
            /**
             * A String beside goodsVipPrice. Neither price is chosen or compared by this class.
             */
            private String goodsPrice;
            private int goodsProperty;
            private int goodsSlogan;
            private int goodsType;
            private String goodsVipPrice;
            private int invitePoint;
            private int invitePointPeriod;
            private int invitePointType;
            private int isSettle;
            /**
             * An int flag on the line item. The parent's virtualType is a separate field.
             */
            private int isVirtual;
            private int liftSelf;
            private String orderCode;
            private String orderCodeDonate;
            private String productId;
            private int productNum;
            private String productSpuCode;
            private String returnCode;
            /**
             * Stored alongside returnCode. No code here requires a returnCode when returnState is
             * non-zero.
             */
            private int returnState;
            private String specification;
            /**
             * A string identifier stored as given. Nothing here checks it against the other
             * sub-orders for uniqueness.
             */
            private String suborderCode;
            private int suborderType;
            private String supplyCode;
            private String transFee;
            private int transType;
            private String unit;
            private int usePoint;
            //代表优惠卷抵用的额度
            private String useCoin;

            /**
             * Holds the coupon amount for this line as text. Totalling it across sub-orders
             * requires parsing each value, and null entries must be skipped or treated as zero by
             * the caller.
             */
            public String getUseCoin() {
                return useCoin;
            }

            public void setUseCoin(String useCoin) {
                this.useCoin = useCoin;
            }




            //套餐相关字段
            private int comboOrder;

            /**
             * The value is set on each sub-order separately and is not inherited from
             * DataBean.comboOrder.
             */
            public int getComboOrder() {
                return comboOrder;
            }

            public void setComboOrder(int comboOrder) {
                this.comboOrder = comboOrder;
            }

            /**
             * Not among the other fields above and null until set. Callers should null-check
             * before iterating.
             */
            private List<String> myImgUrlList;

            /**
             * Returns the stored list reference itself, so changes made through it alter this
             * sub-order.
             */
            public List<String> getMyImgUrlList() {
                return myImgUrlList;
            }

            /**
             * Keeps the caller's list rather than a copy. Sharing one list between sub-orders
             * makes them see each other's edits.
             */
            public void setMyImgUrlList(List<String> myImgUrlList) {
                this.myImgUrlList = myImgUrlList;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(int isVirtual) {
                this.isVirtual = isVirtual;
            }

            public int getLiftSelf() {
                return liftSelf;
            }

            public void setLiftSelf(int liftSelf) {
                this.liftSelf = liftSelf;
            }

            public String getProductSpuCode() {
                return productSpuCode;
            }

            public void setProductSpuCode(String productSpuCode) {
                this.productSpuCode = productSpuCode;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getAmountPay() {
                return amountPay;
            }

            public void setAmountPay(String amountPay) {
                this.amountPay = amountPay;
            }

            public String getAmountSettle() {
                return amountSettle;
            }

            public void setAmountSettle(String amountSettle) {
                this.amountSettle = amountSettle;
            }

            public String getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(String amountTotal) {
                this.amountTotal = amountTotal;
            }

            public int getCanReturn() {
                return canReturn;
            }

            public void setCanReturn(int canReturn) {
                this.canReturn = canReturn;
            }

            public int getDeliveryState() {
                return deliveryState;
            }

            public void setDeliveryState(int deliveryState) {
                this.deliveryState = deliveryState;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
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

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public int getGoodsPoint() {
                return goodsPoint;
            }

            public void setGoodsPoint(int goodsPoint) {
                this.goodsPoint = goodsPoint;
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

            public int getGoodsSlogan() {
                return goodsSlogan;
            }

            public void setGoodsSlogan(int goodsSlogan) {
                this.goodsSlogan = goodsSlogan;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsVipPrice() {
                return goodsVipPrice;
            }

            public void setGoodsVipPrice(String goodsVipPrice) {
                this.goodsVipPrice = goodsVipPrice;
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

            public int getIsSettle() {
                return isSettle;
            }

            public void setIsSettle(int isSettle) {
                this.isSettle = isSettle;
            }



            /**
             * May differ from DataBean.orderCode, since no code links the two fields.
             */
            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            /**
             * Kept separate from orderCode. Nothing here derives one from the other.
             */
            public String getOrderCodeDonate() {
                return orderCodeDonate;
            }

            public void setOrderCodeDonate(String orderCodeDonate) {
                this.orderCodeDonate = orderCodeDonate;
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

            public String getReturnCode() {
                return returnCode;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            /**
             * Returns the stored int, which is 0 when unset.
             */
            public int getReturnState() {
                return returnState;
            }

            public void setReturnState(int returnState) {
                this.returnState = returnState;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getSuborderCode() {
                return suborderCode;
            }

            public void setSuborderCode(String suborderCode) {
                this.suborderCode = suborderCode;
            }

            public int getSuborderType() {
                return suborderType;
            }

            public void setSuborderType(int suborderType) {
                this.suborderType = suborderType;
            }

            public String getSupplyCode() {
                return supplyCode;
            }

            public void setSupplyCode(String supplyCode) {
                this.supplyCode = supplyCode;
            }

            public String getTransFee() {
                return transFee;
            }

            public void setTransFee(String transFee) {
                this.transFee = transFee;
            }

            /**
             * An int code returned as stored. It is not interpreted here.
             */
            public int getTransType() {
                return transType;
            }

            public void setTransType(int transType) {
                this.transType = transType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * An int, unlike useCoin, so it can be summed directly. Adding many large values in
             * int arithmetic can still overflow, for instance past 2147483647.
             */
            public int getUsePoint() {
                return usePoint;
            }

            public void setUsePoint(int usePoint) {
                this.usePoint = usePoint;
            }
        }
    }
}
