/*
 * Models an order-detail response: a top-level int code and a message string wrap one DataBean,
 * which holds the order's header fields and a list of OrderSubInfosBean line records. Values are
 * put in field by field through setters and read back through getters, and no method computes,
 * validates or converts anything. Several names recur at both levels, such as orderCode,
 * amountPay, amountTotal, amountSettle, discount, transFee and usePoint, but often with different
 * types and with no code keeping them consistent.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class OrderDetailBean {

    /**
     * Primitive int, so it reads 0 until setCode runs. Callers cannot tell an unset code from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, so a chained read like getData().getOrderCode() throws
     * NullPointerException unless the caller checks getData() first.
     */
    private DataBean data;
    /**
     * May stay null; nothing here fills in a default text.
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

    /**
     * Stores the given DataBean reference as is, so later changes made through that reference are
     * seen by this wrapper too.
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
     * Static nested type, so it can be created on its own and then attached with setData. It holds
     * no link back to the enclosing wrapper.
     */
    public static class DataBean {

        /**
         * Object-typed fields here start as null, int and long ones as 0, and the double as 0.0.
         * Each setter stores its argument unchanged.
         */
        private String addressCode;
        /**
         * Money values at this level are mostly Strings, so arithmetic needs parsing first; for
         * example, new BigDecimal("12.50") gives 12.50. A null or non-numeric string has to be
         * handled by the caller.
         */
        private String amountBalance;
        private String amountBook;
        private String amountDeduct;
        private String amountFinal;
        private String amountPay;
        private String amountPayBalance;
        private String amountPayTparty;
        /**
         * The one amount on DataBean held as a double, so it defaults to 0.0 and is read through a
         * double getter, unlike the String amounts around it. Converting between the two kinds
         * needs an explicit parse or format.
         */
        private double amountSettle;
        private String amountTotal;
        private String bookActivityId;
        private int bookPayStatus;
        /**
         * The long time fields here (bookSaleBtime, bookSaleEtime, createTime, payTime,
         * settleTime, systemTime) default to 0, which callers cannot tell apart from a real 0.
         * This class fixes no unit for them.
         */
        private long bookSaleBtime;
        private long bookSaleEtime;
        private int canInvoice;
        private int canReturn;
        private String couponAmount;
        private long createTime;
        private String createUid;
        private String createUname;
        private String createUphone;
        private String discount;
        /**
         * A long rather than an int, unlike the count fields, and it is also 0 when never set.
         */
        private long expiredMinute;
        private String expressCom;
        /**
         * Flag-like values such as flag, canInvoice, isBook, isVirtual and liftSelf are ints, not
         * booleans, so any int may be stored. This class gives no meaning to particular numbers.
         */
        private int flag;
        private int goodsCount;
        private int invoiceIsValid;
        private int isBook;
        private int isCurrentMonth;
        private int isDiscount;
        private int isReturn;
        private int isVirtual;
        private int issueInvoice;
        private int liftSelf;
        /**
         * The same orderCode name appears on each OrderSubInfosBean. The two are stored
         * separately, and nothing in this class checks that they match.
         */
        private String orderCode;
        private String goodsId;
        private int orderSource;
        private int orderStatus;
        private int orderType;
        private int payChannel;
        /**
         * Declared as Object, so any value or null can be stored. A reader must test the runtime
         * type, for example with instanceof String, before casting, or risk a ClassCastException.
         */
        private Object payNoTparty;
        private long payTime;
        private String receiverArea;
        private String receiverCity;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverStreet;
        /**
         * Also Object-typed, so the same type check applies before using it as text or as a
         * number.
         */
        private Object receiverZip;
        private String remark;
        private String returnCode;
        private int returnValidStatus;
        private int settleStatus;
        private long settleTime;
        private String shNo;
        /**
         * statusName and statusValue sit side by side with no code tying one to the other; setting
         * one leaves the other unchanged.
         */
        private String statusName;
        private int statusValue;
        private long systemTime;
        /**
         * transFee and usePoint also exist on each line record, as a double and an int there. This
         * String transFee is not derived from those line values.
         */
        private String transFee;
        private int usePoint;
        private String userName;
        private String userPhone;
        /**
         * The order's line records. Null until setOrderSubInfos is called, and an empty list is a
         * separate state from null that callers may need to treat alike.
         */
        private List<OrderSubInfosBean> orderSubInfos;

        /**
         * Accessors are not in field order, but each one maps only to its same-named field and
         * reads or writes nothing else.
         */
        public int getIsCurrentMonth() {
            return isCurrentMonth;
        }

        public void setIsCurrentMonth(int isCurrentMonth) {
            this.isCurrentMonth = isCurrentMonth;
        }

        public int getCanInvoice() {
            return canInvoice;
        }

        public void setCanInvoice(int canInvoice) {
            this.canInvoice = canInvoice;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getBookActivityId() {
            return bookActivityId;
        }

        public void setBookActivityId(String bookActivityId) {
            this.bookActivityId = bookActivityId;
        }


        /**
         * Returned as the stored String, with no formatting, trimming or parsing.
         */
        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getAmountBalance() {
            return amountBalance;
        }

        public void setAmountBalance(String amountBalance) {
            this.amountBalance = amountBalance;
        }

        public int getBookPayStatus() {
            return bookPayStatus;
        }

        public void setBookPayStatus(int bookPayStatus) {
            this.bookPayStatus = bookPayStatus;
        }

        public long getBookSaleBtime() {
            return bookSaleBtime;
        }

        public void setBookSaleBtime(long bookSaleBtime) {
            this.bookSaleBtime = bookSaleBtime;
        }

        public long getBookSaleEtime() {
            return bookSaleEtime;
        }

        public void setBookSaleEtime(long bookSaleEtime) {
            this.bookSaleEtime = bookSaleEtime;
        }

        /**
         * Since there is no boolean form, callers compare the returned number themselves.
         */
        public int getIsBook() {
            return isBook;
        }

        public void setIsBook(int isBook) {
            this.isBook = isBook;
        }

        public String getAmountBook() {
            return amountBook;
        }

        public void setAmountBook(String amountBook) {
            this.amountBook = amountBook;
        }

        public String getAmountDeduct() {
            return amountDeduct;
        }

        public void setAmountDeduct(String amountDeduct) {
            this.amountDeduct = amountDeduct;
        }

        public String getAmountFinal() {
            return amountFinal;
        }

        public void setAmountFinal(String amountFinal) {
            this.amountFinal = amountFinal;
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

        /**
         * Returns 0.0 when never set, because the field is a primitive double rather than a
         * nullable String like the other amounts.
         */
        public double getAmountSettle() {
            return amountSettle;
        }

        /**
         * Stores the double unchanged with no rounding, so a value such as 0.1 + 0.2 is kept as
         * 0.30000000000000004.
         */
        public void setAmountSettle(double amountSettle) {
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

        public int getReturnValidStatus() {
            return returnValidStatus;
        }

        public void setReturnValidStatus(int returnValidStatus) {
            this.returnValidStatus = returnValidStatus;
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

        /**
         * Returns the long as stored; 0 means either never set or set to 0.
         */
        public long getExpiredMinute() {
            return expiredMinute;
        }

        public void setExpiredMinute(long expiredMinute) {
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

        public int getIssueInvoice() {
            return issueInvoice;
        }

        public void setIssueInvoice(int issueInvoice) {
            this.issueInvoice = issueInvoice;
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

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        /**
         * Returns the raw Object. Its runtime type depends entirely on what was last passed to
         * setPayNoTparty.
         */
        public Object getPayNoTparty() {
            return payNoTparty;
        }

        /**
         * Accepts any object, including null, without checking its type.
         */
        public void setPayNoTparty(Object payNoTparty) {
            this.payNoTparty = payNoTparty;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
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

        /**
         * Returns the raw Object, so the caller decides how to read it after checking its type.
         */
        public Object getReceiverZip() {
            return receiverZip;
        }

        public void setReceiverZip(Object receiverZip) {
            this.receiverZip = receiverZip;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean's lines. The result may be null.
         */
        public List<OrderSubInfosBean> getOrderSubInfos() {
            return orderSubInfos;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getOrderSubInfos.
         */
        public void setOrderSubInfos(List<OrderSubInfosBean> orderSubInfos) {
            this.orderSubInfos = orderSubInfos;
        }

        /**
         * One line of the order. The class is static, so each line is built on its own and then
         * placed into DataBean's orderSubInfos list.
         */
        public static class OrderSubInfosBean {

            /**
             * Defaults follow the same pattern as DataBean: Strings and Objects start null,
             * numbers start at 0 or 0.0, and setters store values without checks.
             */
            private String activityId;
            private Object activityName;
            /**
             * Amounts here are doubles, while the same-named amounts on DataBean are Strings.
             * Moving a value across needs a parse or format; for example,
             * Double.parseDouble("12.50") yields 12.5.
             */
            private double amountPay;
            private double amountSettle;
            private double amountTotal;
            private double discount;
            private int discountType;
            /**
             * Because this field is named getPoint, its accessors are getGetPoint and setGetPoint.
             * getPointType and getPointPeriod follow the same pattern.
             */
            private int getPoint;
            private int getPointPeriod;
            private int getPointType;
            private String goodsCode;
            private String goodsName;
            /**
             * goodsNum and productNum are two separate ints, and neither is computed from the
             * other.
             */
            private int goodsNum;
            private String goodsPicture;
            private int goodsPoint;
            private double goodsPrice;
            private int goodsProperty;
            private String goodsSlogan;
            private int goodsType;
            private double goodsVipPrice;
            private int invitePoint;
            private int invitePointPeriod;
            private int invitePointType;
            private int isSettle;
            /**
             * Stored separately from DataBean's orderCode; nothing here ensures a line points back
             * at its parent order.
             */
            private String orderCode;
            /**
             * Object-typed like activityName, so readers check the runtime type before casting.
             */
            private Object orderCodeDonate;
            private String productId;
            private int productNum;
            private String specification;
            private String suborderCode;
            private int suborderType;
            /**
             * A double here, while DataBean.transFee is a String. The order-level value is not
             * summed from these.
             */
            private double transFee;
            private int transType;
            private String unit;
            /**
             * Same name as DataBean.usePoint, and both are ints, but each is stored on its own.
             */
            private int usePoint;

            /**
             * Returns the stored string, or null when it was never set.
             */
            public String getSuborderCode() {
                return suborderCode;
            }

            public void setSuborderCode(String suborderCode) {
                this.suborderCode = suborderCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public int getSuborderType() {
                return suborderType;
            }

            public void setSuborderType(int suborderType) {
                this.suborderType = suborderType;
            }

            public Object getOrderCodeDonate() {
                return orderCodeDonate;
            }

            public void setOrderCodeDonate(Object orderCodeDonate) {
                this.orderCodeDonate = orderCodeDonate;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public Object getActivityName() {
                return activityName;
            }

            public void setActivityName(Object activityName) {
                this.activityName = activityName;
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

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getGoodsSlogan() {
                return goodsSlogan;
            }

            public void setGoodsSlogan(String goodsSlogan) {
                this.goodsSlogan = goodsSlogan;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }


            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getGoodsProperty() {
                return goodsProperty;
            }

            public void setGoodsProperty(int goodsProperty) {
                this.goodsProperty = goodsProperty;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsVipPrice() {
                return goodsVipPrice;
            }

            public void setGoodsVipPrice(double goodsVipPrice) {
                this.goodsVipPrice = goodsVipPrice;
            }


            public int getGoodsPoint() {
                return goodsPoint;
            }

            public void setGoodsPoint(int goodsPoint) {
                this.goodsPoint = goodsPoint;
            }

            /**
             * Reads the getPoint field; the doubled prefix comes from the field name, not from any
             * extra logic.
             */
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

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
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

            public int getTransType() {
                return transType;
            }

            public void setTransType(int transType) {
                this.transType = transType;
            }

            /**
             * Returns this line's own stored amountTotal. It is not computed from goodsPrice and
             * goodsNum, which are kept separately.
             */
            public double getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(double amountTotal) {
                this.amountTotal = amountTotal;
            }

            /**
             * Returns this line's transFee as a double, or 0.0 when unset.
             */
            public double getTransFee() {
                return transFee;
            }

            public void setTransFee(double transFee) {
                this.transFee = transFee;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public int getUsePoint() {
                return usePoint;
            }

            public void setUsePoint(int usePoint) {
                this.usePoint = usePoint;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public double getAmountPay() {
                return amountPay;
            }

            public void setAmountPay(double amountPay) {
                this.amountPay = amountPay;
            }

            /**
             * Returns the raw int flag; there is no boolean form.
             */
            public int getIsSettle() {
                return isSettle;
            }

            public void setIsSettle(int isSettle) {
                this.isSettle = isSettle;
            }

            /**
             * Returns 0.0 when unset, like the other double amounts on the line.
             */
            public double getAmountSettle() {
                return amountSettle;
            }

            /**
             * Stores the value as given with no rounding, so 10.005 is kept as the nearest double
             * instead of becoming 10.01.
             */
            public void setAmountSettle(double amountSettle) {
                this.amountSettle = amountSettle;
            }
        }
    }
}
