/*
 * Holds a nested, mutable record of a paged result: an int code and a message at the top, a
 * DataBean with paging counters and a list of PageContentBean entries, and under each entry a list
 * of SubOrdersBean line items. Every class here is a plain holder with a getter and setter per
 * field, and no method checks, converts or computes anything, so a value read back is exactly the
 * value last stored, or the Java default (0, 0.0 or null) when nothing was stored. Callers walk
 * the tree top-down through getData, getPageContent and getSubOrders, and any link in that chain
 * can be null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

/**
 * Top-level holder whose three fields start at their defaults until the setters run; nothing
 * enforces any relation between code, data and message.
 */
public class GiftRecordBean {

    /**
     * Plain int, so an absent value reads back as 0 and cannot be told apart from an explicitly
     * stored 0.
     */
    private int code;
    /**
     * Only link to the paged content; it is null until setData runs, so getData().getPageContent()
     * on a fresh instance throws NullPointerException.
     */
    private DataBean data;
    /**
     * May be null; no default text is supplied.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by everyone else
     * holding this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean at once; null is accepted and simply clears the link.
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
     * Paging envelope whose three counters are independent ints; nothing here ties totalElements
     * to the size of pageContent or to pageNumber and pageSize.
     */
    public static class DataBean {

        /**
         * Stored apart from the list, so a value of 45 with pageSize 10 can sit beside a list of
         * only 10 entries; the total must not be derived from the list length.
         */
        private int totalElements;
        /**
         * No starting index is fixed by this class; whether the first page is 0 or 1 depends
         * entirely on whoever calls the setter.
         */
        private int pageNumber;
        /**
         * Reads 0 when never set, so dividing totalElements by it to count pages needs a guard
         * against zero.
         */
        private int pageSize;
        /**
         * Entries are kept in the order given; the list may be null or empty, and the bean never
         * sorts or deduplicates it.
         */
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Hands out the stored list itself rather than a copy, so adding or removing through it
         * changes this bean.
         */
        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * show through getPageContent.
         */
        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * One entry of the page, mixing String, int, long, double and Object fields; a field with
         * the same name can have a different type here than in SubOrdersBean, for example
         * amountPay is a String here but a double there.
         */
        public static class PageContentBean {

            private String addressCode;
            /**
             * The amount fields in this class are Strings, so any arithmetic needs parsing first,
             * and a null or non-numeric value has to be handled by the caller.
             */
            private String amountPay;
            private String amountPayBalance;
            private String amountPayTparty;
            private String amountSettle;
            private String amountTotal;
            /**
             * Int fields like this one read 0 when never set, so an unset value and an explicit 0
             * look the same.
             */
            private int canReturn;
            /**
             * createTime and systemTime are longs defaulting to 0; this class fixes no unit or
             * epoch for them.
             */
            private long createTime;
            private String createUid;
            private String createUname;
            private String createUphone;
            /**
             * Stored as a double, unlike the String amounts above; no range is enforced.
             */
            private double discount;
            /**
             * Declared as Object, so the stored value comes back unchanged and uncast, and callers
             * must check its runtime type before treating it as a number or text.
             */
            private Object expiredMinute;
            private String expressCom;
            private int flag;
            /**
             * Object fields like this one default to null, so a null reading is a normal state
             * rather than an error.
             */
            private Object giftReceiveStatus;
            private int goodsCount;
            private Object invoiceIsValid;
            private Object isBook;
            private int isDiscount;
            private Object isGift;
            private int isVirtual;
            private int issueInvoice;
            private int liftSelf;
            /**
             * Same name and String type as orderCode in SubOrdersBean, but nothing here checks
             * that the items in subOrders carry the same value.
             */
            private String orderCode;
            private int orderSource;
            private int orderStatus;
            private int orderType;
            private int payChannel;
            private Object payNoTparty;
            /**
             * payTime and settleTime are Objects, unlike the long createTime, so comparing them
             * with createTime first needs a type check and conversion.
             */
            private Object payTime;
            private Object receiverArea;
            private Object receiverCity;
            private Object receiverName;
            private Object receiverPhone;
            private Object receiverProvince;
            private Object receiverStreet;
            private Object receiverZip;
            private String remark;
            private Object returnValidStatus;
            private int settleStatus;
            private Object settleTime;
            private String shNo;
            private int statusValue;
            private long systemTime;
            /**
             * A double here and in each SubOrdersBean; this class does not check that it matches
             * the line items' values.
             */
            private double transFee;
            /**
             * An int here and in each line item; the two are not kept in step by any code in this
             * class.
             */
            private int usePoint;
            private Object userName;
            private Object userPhone;
            /**
             * The fields from here through bookSaleEtime are all Objects and stay null unless set.
             */
            private Object amountBook;
            private Object amountDeduct;
            private Object amountFinal;
            private Object bookPayStatus;
            private Object bookPayChannel;
            private Object bookPayTime;
            private Object bookSaleBtime;
            private Object bookSaleEtime;
            /**
             * Line items of this entry; may be null or empty, and the order given is kept.
             */
            private List<SubOrdersBean> subOrders;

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

            public int getCanReturn() {
                return canReturn;
            }

            public void setCanReturn(int canReturn) {
                this.canReturn = canReturn;
            }

            /**
             * These accessors sit beside canReturn, yet returnValidStatus is a separate Object
             * field while canReturn is an int, and neither setter touches the other.
             */
            public Object getReturnValidStatus() {
                return returnValidStatus;
            }

            public void setReturnValidStatus(Object returnValidStatus) {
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

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            /**
             * A value stored as an Integer comes back as that same Integer, so code needing a
             * number must cast it, for example to Integer, after checking for null.
             */
            public Object getExpiredMinute() {
                return expiredMinute;
            }

            public void setExpiredMinute(Object expiredMinute) {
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

            public Object getInvoiceIsValid() {
                return invoiceIsValid;
            }

            public void setInvoiceIsValid(Object invoiceIsValid) {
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
             * Accepts any object, so a value stored as a String and one stored as a number are
             * both kept, and readers must handle either.
             */
            public Object getPayNoTparty() {
                return payNoTparty;
            }

            public void setPayNoTparty(Object payNoTparty) {
                this.payNoTparty = payNoTparty;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public Object getReceiverArea() {
                return receiverArea;
            }

            public void setReceiverArea(Object receiverArea) {
                this.receiverArea = receiverArea;
            }

            public Object getReceiverCity() {
                return receiverCity;
            }

            public void setReceiverCity(Object receiverCity) {
                this.receiverCity = receiverCity;
            }

            public Object getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(Object receiverName) {
                this.receiverName = receiverName;
            }

            public Object getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(Object receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public Object getReceiverProvince() {
                return receiverProvince;
            }

            public void setReceiverProvince(Object receiverProvince) {
                this.receiverProvince = receiverProvince;
            }

            public Object getReceiverStreet() {
                return receiverStreet;
            }

            public void setReceiverStreet(Object receiverStreet) {
                this.receiverStreet = receiverStreet;
            }

            public Object getReceiverZip() {
                return receiverZip;
            }

            public void setReceiverZip(Object receiverZip) {
                this.receiverZip = receiverZip;
            }

            /**
             * Stored as given, with no trimming or empty-string check; may be null.
             */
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

            public Object getSettleTime() {
                return settleTime;
            }

            public void setSettleTime(Object settleTime) {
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

            public double getTransFee() {
                return transFee;
            }

            public void setTransFee(double transFee) {
                this.transFee = transFee;
            }

            public int getUsePoint() {
                return usePoint;
            }

            public void setUsePoint(int usePoint) {
                this.usePoint = usePoint;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(Object userPhone) {
                this.userPhone = userPhone;
            }

            /**
             * Declared as Object rather than int like isVirtual or isDiscount, so it cannot be
             * compared with a number directly; null has to be handled first.
             */
            public Object getIsGift() {
                return isGift;
            }

            public void setIsGift(Object isGift) {
                this.isGift = isGift;
            }

            /**
             * Object-typed and null by default, so code testing it must check for null before
             * comparing.
             */
            public Object getGiftReceiveStatus() {
                return giftReceiveStatus;
            }

            public void setGiftReceiveStatus(Object giftReceiveStatus) {
                this.giftReceiveStatus = giftReceiveStatus;
            }

            public Object getIsBook() {
                return isBook;
            }

            public void setIsBook(Object isBook) {
                this.isBook = isBook;
            }

            public Object getAmountBook() {
                return amountBook;
            }

            public void setAmountBook(Object amountBook) {
                this.amountBook = amountBook;
            }

            public Object getAmountDeduct() {
                return amountDeduct;
            }

            public void setAmountDeduct(Object amountDeduct) {
                this.amountDeduct = amountDeduct;
            }

            public Object getAmountFinal() {
                return amountFinal;
            }

            public void setAmountFinal(Object amountFinal) {
                this.amountFinal = amountFinal;
            }

            public Object getBookPayStatus() {
                return bookPayStatus;
            }

            public void setBookPayStatus(Object bookPayStatus) {
                this.bookPayStatus = bookPayStatus;
            }

            public Object getBookPayChannel() {
                return bookPayChannel;
            }

            public void setBookPayChannel(Object bookPayChannel) {
                this.bookPayChannel = bookPayChannel;
            }

            public Object getBookPayTime() {
                return bookPayTime;
            }

            public void setBookPayTime(Object bookPayTime) {
                this.bookPayTime = bookPayTime;
            }

            public Object getBookSaleBtime() {
                return bookSaleBtime;
            }

            public void setBookSaleBtime(Object bookSaleBtime) {
                this.bookSaleBtime = bookSaleBtime;
            }

            public Object getBookSaleEtime() {
                return bookSaleEtime;
            }

            public void setBookSaleEtime(Object bookSaleEtime) {
                this.bookSaleEtime = bookSaleEtime;
            }

            /**
             * Returns the stored list itself, so edits through it change this entry.
             */
            public List<SubOrdersBean> getSubOrders() {
                return subOrders;
            }

            /**
             * Keeps the caller's list reference without copying; null is accepted.
             */
            public void setSubOrders(List<SubOrdersBean> subOrders) {
                this.subOrders = subOrders;
            }

            /**
             * One line item of a page entry; unlike its parent, its money-like fields (amountPay,
             * amountSettle, amountTotal, goodsPrice, goodsVipPrice, transFee, discount) are
             * doubles and read 0.0 when unset.
             */
            public static class SubOrdersBean {

                /**
                 * activityId and activityName are Objects, so an item without them carries null
                 * rather than 0 or an empty string.
                 */
                private Object activityId;
                private Object activityName;
                /**
                 * Held as a double directly, so no parsing is needed, unlike the String amountPay
                 * of the parent entry.
                 */
                private double amountPay;
                private double amountSettle;
                private double amountTotal;
                private double discount;
                private int discountType;
                /**
                 * The field itself is named getPoint, which is why its accessors come out as
                 * getGetPoint and setGetPoint.
                 */
                private int getPoint;
                private int getPointPeriod;
                private int getPointType;
                private String goodsCode;
                private String goodsName;
                /**
                 * goodsNum and productNum are separate ints; nothing here links one to the other.
                 */
                private int goodsNum;
                private String goodsPicture;
                private int goodsPoint;
                private double goodsPrice;
                private int goodsProperty;
                private Object goodsSlogan;
                private int goodsType;
                private double goodsVipPrice;
                private int invitePoint;
                private int invitePointPeriod;
                private int invitePointType;
                private int isSettle;
                /**
                 * Holds an order code by value only; nothing ties it to the PageContentBean whose
                 * list contains this item.
                 */
                private String orderCode;
                /**
                 * Object-typed, unlike the String orderCode beside it, and null when absent.
                 */
                private Object orderCodeDonate;
                /**
                 * An int here, while productId in GoodsJsonListBean.DonateDeliveryTypesBean is a
                 * String, so matching the two needs a conversion.
                 */
                private int productId;
                private int productNum;
                private String specification;
                /**
                 * Kept separately from orderCode; the bean does not derive one from the other.
                 */
                private String suborderCode;
                private int suborderType;
                private double transFee;
                private int transType;
                private String unit;
                private int usePoint;

                public Object getActivityId() {
                    return activityId;
                }

                public void setActivityId(Object activityId) {
                    this.activityId = activityId;
                }

                public Object getActivityName() {
                    return activityName;
                }

                public void setActivityName(Object activityName) {
                    this.activityName = activityName;
                }

                public double getAmountPay() {
                    return amountPay;
                }

                public void setAmountPay(double amountPay) {
                    this.amountPay = amountPay;
                }

                public double getAmountSettle() {
                    return amountSettle;
                }

                public void setAmountSettle(double amountSettle) {
                    this.amountSettle = amountSettle;
                }

                public double getAmountTotal() {
                    return amountTotal;
                }

                public void setAmountTotal(double amountTotal) {
                    this.amountTotal = amountTotal;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public int getDiscountType() {
                    return discountType;
                }

                public void setDiscountType(int discountType) {
                    this.discountType = discountType;
                }

                /**
                 * Reads the field named getPoint; the doubled prefix comes from applying the usual
                 * get prefix to that name.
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

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public int getGoodsProperty() {
                    return goodsProperty;
                }

                public void setGoodsProperty(int goodsProperty) {
                    this.goodsProperty = goodsProperty;
                }

                public Object getGoodsSlogan() {
                    return goodsSlogan;
                }

                public void setGoodsSlogan(Object goodsSlogan) {
                    this.goodsSlogan = goodsSlogan;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(int goodsType) {
                    this.goodsType = goodsType;
                }

                public double getGoodsVipPrice() {
                    return goodsVipPrice;
                }

                public void setGoodsVipPrice(double goodsVipPrice) {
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

                public Object getOrderCodeDonate() {
                    return orderCodeDonate;
                }

                public void setOrderCodeDonate(Object orderCodeDonate) {
                    this.orderCodeDonate = orderCodeDonate;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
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

                public double getTransFee() {
                    return transFee;
                }

                public void setTransFee(double transFee) {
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
                 * Defaults to 0 when unset, the same as an explicit zero.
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
}
