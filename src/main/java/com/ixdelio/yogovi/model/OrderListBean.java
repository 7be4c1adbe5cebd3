/*
 * Holds a list of orders in three nested levels: the outer class carries an int code, a String
 * message and one DataBean; DataBean carries a total count and a list of PageContentBean orders;
 * each order carries its own list of SubOrdersBean lines. Every member is a private field with a
 * plain getter and setter, and no method checks, converts or copies a value. Reaching one line
 * item goes through data, then an index into pageContent, then an index into subOrders. Any step
 * can meet null, because object fields start as null and numeric fields as 0 until a setter runs.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

/**
 * Extends BaseApiResponse with its own DataBean as the type argument, yet declares private code,
 * message and data fields of its own, which the accessors below read and write.
 */
public class OrderListBean extends BaseApiResponse<OrderListBean.DataBean> {
    private int code;
    private String message;
    /**
     * Null until setData is called; getData returns this same reference, so changes made through
     * it show in this bean.
     */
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
     * totalElements and pageContent are set separately and nothing links them, so a bean may
     * report totalElements 45 while pageContent holds 10 entries; loop over pageContent itself,
     * not up to totalElements, or the loop runs past the end.
     */
    public static class DataBean {
        private int totalElements;
        /**
         * Null, not empty, until setPageContent runs; the setter keeps the caller's list object,
         * so later edits to that list change what getPageContent returns.
         */
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * orderStatus, statusValue and statusName are three separate fields, each set on its own;
         * nothing here keeps them in step, so reading one says nothing certain about the others.
         */
        public static class PageContentBean {
            private String orderCode;
            private int orderType;
            private int orderStatus;
            private int statusValue;
            private String statusName;
            private String createUname;
            /**
             * createTime, systemTime, bookSaleBtime and bookSaleEtime are longs whose unit the
             * class does not fix, and no method here compares them or combines them with
             * expiredMinute.
             */
            private long createTime;
            private long systemTime;
            private long expiredMinute;
            /**
             * isBook and bookPayStatus are plain ints, so any value is accepted and both read 0
             * when never set.
             */
            private int isBook;
            private int bookPayStatus;
            private long bookSaleBtime;
            private long bookSaleEtime;
            /**
             * liftSelf and isHb are Strings that start as null; compare them with equals and guard
             * for null.
             */
            private String liftSelf;
            private String isHb;
            /**
             * amountBook, amountFinal, transFee and amountPay are kept as text, so no rounding or
             * arithmetic happens here; adding them needs parsing first, for example new
             * BigDecimal("12.50"), which fails on null or malformed text.
             */
            private String amountBook;
            private String amountFinal;
            private String transFee;
            private String amountPay;
            private List<SubOrdersBean> subOrders;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getStatusValue() {
                return statusValue;
            }

            public void setStatusValue(int statusValue) {
                this.statusValue = statusValue;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getCreateUname() {
                return createUname;
            }

            public void setCreateUname(String createUname) {
                this.createUname = createUname;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(long systemTime) {
                this.systemTime = systemTime;
            }

            public long getExpiredMinute() {
                return expiredMinute;
            }

            public void setExpiredMinute(long expiredMinute) {
                this.expiredMinute = expiredMinute;
            }

            public int getIsBook() {
                return isBook;
            }

            public void setIsBook(int isBook) {
                this.isBook = isBook;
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

            public String getLiftSelf() {
                return liftSelf;
            }

            public void setLiftSelf(String liftSelf) {
                this.liftSelf = liftSelf;
            }

            public String getIsHb() {
                return isHb;
            }

            public void setIsHb(String isHb) {
                this.isHb = isHb;
            }

            public String getAmountBook() {
                return amountBook;
            }

            public void setAmountBook(String amountBook) {
                this.amountBook = amountBook;
            }

            public String getAmountFinal() {
                return amountFinal;
            }

            public void setAmountFinal(String amountFinal) {
                this.amountFinal = amountFinal;
            }

            public String getTransFee() {
                return transFee;
            }

            public void setTransFee(String transFee) {
                this.transFee = transFee;
            }

            public String getAmountPay() {
                return amountPay;
            }

            public void setAmountPay(String amountPay) {
                this.amountPay = amountPay;
            }

            public List<SubOrdersBean> getSubOrders() {
                return subOrders;
            }

            public void setSubOrders(List<SubOrdersBean> subOrders) {
                this.subOrders = subOrders;
            }

            /**
             * A line total is not stored: with goodsNum 3 and goodsPrice "12.50", the value 37.50
             * exists only after parsing the price and multiplying.
             */
            public static class SubOrdersBean {
                private String goodsName;
                private String goodsPicture;
                private String specification;
                private int goodsNum;
                private String goodsPrice;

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

                public int getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }
            }
        }
    }
}
