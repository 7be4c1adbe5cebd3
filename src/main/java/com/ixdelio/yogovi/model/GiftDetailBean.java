/*
 * Holds a nested, mutable record of an order: an outer wrapper with code, message and data, the
 * order-level values in DataBean, one receiver address in AddressBean and a list of line items in
 * SubOrdersBean. Data enters only through setters and leaves only through getters. No method
 * computes, validates or converts anything, so each value read back is the last one stored, or the
 * Java default (0, 0L or null) if its setter was never called. The nested classes are static, so
 * an address or line item exists on its own and is tied to a DataBean only by being passed to
 * setAddress or setSubOrders. No call order is required, and a partly filled object is valid.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Outer wrapper in which code, message and data sit side by side; nothing here checks code before
 * data is read, so getData can return null whatever code holds.
 */
public class GiftDetailBean {

    /**
     * A primitive int that defaults to 0, so an unset code cannot be told apart from an explicit
     * 0.
     */
    private int code;
    /**
     * Stored by reference: setData keeps the caller's object, so later changes to that DataBean
     * show through getData.
     */
    private DataBean data;
    /**
     * Null until setMessage is called; no default text is supplied.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference or null; no getter here ever creates a default object.
     */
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
     * Flat holder for order-level values plus two links: address to a single AddressBean and
     * subOrders to a list of SubOrdersBean. As a static nested class it needs no enclosing
     * GiftDetailBean instance, and one DataBean could be shared by several wrappers.
     */
    public static class DataBean {

        private AddressBean address;
        private String addressCode;
        /**
         * amountPay is held as text, while amountPayBalance, amountPayTparty, amountSettle and
         * amountTotal are ints, so arithmetic that mixes them needs the caller to parse this value
         * first. A null or non-numeric string is kept exactly as given.
         */
        private String amountPay;
        private int amountPayBalance;
        private int amountPayTparty;
        /**
         * No method keeps the int amount fields consistent with each other; for example,
         * amountTotal is not derived from amountSettle, discount, transFee or the line items, and
         * each holds whatever its setter last received.
         */
        private int amountSettle;
        private int amountTotal;
        private String bookActivityId;
        private int canReturn;
        /**
         * The time fields createTime, payTime, reveiceTime, settleTime and systemTime are longs
         * whose unit this class does not fix; any that is never set reads back as 0L rather than
         * null, so "not set" and zero look the same.
         */
        private long createTime;
        private String createUid;
        private String createUname;
        private String createUphone;
        private int discount;
        /**
         * Only stored; nothing here compares expiredMinute with createTime or systemTime, so no
         * expiry is ever decided inside this class.
         */
        private int expiredMinute;
        private String expressCom;
        private int flag;
        private int giftReceiveStatus;
        /**
         * goodsCount is set separately from subOrders.size() and from the productNum values, so it
         * can disagree with them, for example 3 here while the list holds two items.
         */
        private int goodsCount;
        private int invoiceIsValid;
        /**
         * The is-prefixed, status and flag fields are plain ints, not booleans, so they accept any
         * int value and nothing here limits them to 0 and 1.
         */
        private int isDiscount;
        private int isGift;
        private int isVirtual;
        private int issueInvoice;
        private int liftSelf;
        /**
         * orderCode also appears on each SubOrdersBean; the copies are independent and no setter
         * keeps them in step.
         */
        private String orderCode;
        private int orderSource;
        /**
         * orderStatus, statusValue, settleStatus, returnValidStatus and giftReceiveStatus are
         * separate fields; changing one never updates another.
         */
        private int orderStatus;
        private int orderType;
        private int payChannel;
        private int payNoTparty;
        private long payTime;
        private String profilePhoto;
        private String receiveUrl;
        private String remark;
        private int returnValidStatus;
        /**
         * The accessors use this exact spelling, getReveiceTime and setReveiceTime, so any code
         * that looks up the property by name must use it too.
         */
        private long reveiceTime;
        private int settleStatus;
        private long settleTime;
        private String shNo;
        private int statusValue;
        private long systemTime;
        private int transFee;
        private int usePoint;
        private String userName;
        private String userPhone;
        /**
         * Null until setSubOrders is called, not an empty list, so code that walks the line items
         * must handle null.
         */
        private List<SubOrdersBean> subOrders;

        /**
         * Returns null until an address is set; the address is never built from addressCode or any
         * other field.
         */
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        /**
         * Returns the text as stored, with no formatting, trimming or currency handling.
         */
        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }

        public int getAmountPayBalance() {
            return amountPayBalance;
        }

        public void setAmountPayBalance(int amountPayBalance) {
            this.amountPayBalance = amountPayBalance;
        }

        public int getAmountPayTparty() {
            return amountPayTparty;
        }

        public void setAmountPayTparty(int amountPayTparty) {
            this.amountPayTparty = amountPayTparty;
        }

        public int getAmountSettle() {
            return amountSettle;
        }

        public void setAmountSettle(int amountSettle) {
            this.amountSettle = amountSettle;
        }

        public int getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(int amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getBookActivityId() {
            return bookActivityId;
        }

        public void setBookActivityId(String bookActivityId) {
            this.bookActivityId = bookActivityId;
        }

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

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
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

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getGiftReceiveStatus() {
            return giftReceiveStatus;
        }

        public void setGiftReceiveStatus(int giftReceiveStatus) {
            this.giftReceiveStatus = giftReceiveStatus;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getInvoiceIsValid() {
            return invoiceIsValid;
        }

        public void setInvoiceIsValid(int invoiceIsValid) {
            this.invoiceIsValid = invoiceIsValid;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public int getIsVirtual() {
            return isVirtual;
        }

        public void setIsVirtual(int isVirtual) {
            this.isVirtual = isVirtual;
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

        public int getPayNoTparty() {
            return payNoTparty;
        }

        public void setPayNoTparty(int payNoTparty) {
            this.payNoTparty = payNoTparty;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        /**
         * Kept as any String, with no check that it is well formed or non-empty.
         */
        public String getReceiveUrl() {
            return receiveUrl;
        }

        public void setReceiveUrl(String receiveUrl) {
            this.receiveUrl = receiveUrl;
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

        public long getReveiceTime() {
            return reveiceTime;
        }

        public void setReveiceTime(long reveiceTime) {
            this.reveiceTime = reveiceTime;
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

        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public int getTransFee() {
            return transFee;
        }

        public void setTransFee(int transFee) {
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean's contents.
         */
        public List<SubOrdersBean> getSubOrders() {
            return subOrders;
        }

        /**
         * Keeps the caller's list reference: later edits the caller makes to that list show up
         * here, and passing null clears the line items.
         */
        public void setSubOrders(List<SubOrdersBean> subOrders) {
            this.subOrders = subOrders;
        }

        /**
         * Six independent, nullable string parts of a receiver address; no method joins them into
         * one line or checks that any of them is present.
         */
        public static class AddressBean {

            private String receiverArea;
            private String receiverCity;
            private String receiverName;
            private String receiverPhone;
            private String receiverProvince;
            private String receiverStreet;

            /**
             * Like every accessor in this class, it reads or writes the field directly, so a null
             * set here is returned as null.
             */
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
        }

        /**
         * One line item of the order. It carries its own amountPay, amountSettle, amountTotal,
         * discount, transFee and usePoint, whose names match fields in DataBean, but nothing here
         * sums them into those totals or checks them against them.
         */
        public static class SubOrdersBean {

            private int activityId;
            private int activityName;
            /**
             * As in DataBean, amountPay is a String while amountSettle and amountTotal are ints.
             */
            private String amountPay;
            private int amountSettle;
            private int amountTotal;
            private int discount;
            private int discountType;
            /**
             * getPoint is the field's own name, so its accessors come out as getGetPoint and
             * setGetPoint; a rename has to keep field and accessors matching.
             */
            private int getPoint;
            private int getPointPeriod;
            private int getPointType;
            private String goodsCode;
            private String goodsName;
            /**
             * goodsNum is a String and productNum is an int; neither is derived from the other,
             * and both can be set to differing values.
             */
            private String goodsNum;
            private String goodsPicture;
            private int goodsPoint;
            /**
             * goodsPrice and goodsVipPrice are separate ints, and which one applies is not chosen
             * anywhere in this class.
             */
            private int goodsPrice;
            private int goodsProperty;
            private String goodsSlogan;
            private int goodsType;
            private int goodsVipPrice;
            private int invitePoint;
            /**
             * Each points group (getPoint, invitePoint) has its own value, period and type fields,
             * which are stored side by side and never combined.
             */
            private int invitePointPeriod;
            private int invitePointType;
            private int isSettle;
            private String orderCode;
            private int orderCodeDonate;
            private String productId;
            private int productNum;
            private String specification;
            /**
             * Independent of orderCode; nothing here checks that suborderCode values in one list
             * are unique or that they relate to the parent orderCode.
             */
            private String suborderCode;
            private int suborderType;
            /**
             * transFee per line item is not added into DataBean.transFee; the two are set
             * separately.
             */
            private int transFee;
            private int transType;
            private String unit;
            private int usePoint;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityName() {
                return activityName;
            }

            public void setActivityName(int activityName) {
                this.activityName = activityName;
            }

            public String getAmountPay() {
                return amountPay;
            }

            public void setAmountPay(String amountPay) {
                this.amountPay = amountPay;
            }

            public int getAmountSettle() {
                return amountSettle;
            }

            public void setAmountSettle(int amountSettle) {
                this.amountSettle = amountSettle;
            }

            public int getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(int amountTotal) {
                this.amountTotal = amountTotal;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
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

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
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

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(int goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsProperty() {
                return goodsProperty;
            }

            public void setGoodsProperty(int goodsProperty) {
                this.goodsProperty = goodsProperty;
            }

            public String getGoodsSlogan() {
                return goodsSlogan;
            }

            public void setGoodsSlogan(String goodsSlogan) {
                this.goodsSlogan = goodsSlogan;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getGoodsVipPrice() {
                return goodsVipPrice;
            }

            public void setGoodsVipPrice(int goodsVipPrice) {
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

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public int getOrderCodeDonate() {
                return orderCodeDonate;
            }

            public void setOrderCodeDonate(int orderCodeDonate) {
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

            public int getTransFee() {
                return transFee;
            }

            public void setTransFee(int transFee) {
                this.transFee = transFee;
            }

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
             * Per-item usePoint is stored on its own and is not summed into DataBean.usePoint.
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
