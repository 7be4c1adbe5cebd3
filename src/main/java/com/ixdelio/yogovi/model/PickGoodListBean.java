/*
 * Holds an int code, a String message and one DataBean pairing a total count with a list of
 * PageContentBean rows of codes, a fee, status, product fields, a quantity and receiver name and
 * phone. All members are private fields behind plain getters and setters that neither check nor
 * copy. transFee is the one BigDecimal field, where the other beans here keep amounts as Strings.
 */
package com.ixdelio.yogovi.model;

import java.math.BigDecimal;
import java.util.List;

public class PickGoodListBean {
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

    /**
     * totalElements and pageContent are stored independently; a count of 30 with 10 rows is a
     * valid state, so a loop up to totalElements would throw IndexOutOfBoundsException on the
     * eleventh get.
     */
    public static class DataBean {
        private int totalElements;
        /**
         * Null until setPageContent; the list passed in is kept and returned as the same object.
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

        public static class PageContentBean {
            private String deliveryCode;
            /**
             * Held as BigDecimal, so sums keep exact decimal digits: 0.10 add 0.20 gives exactly
             * 0.30, where double gives 0.30000000000000004. It starts as null, so calling add on
             * it before it is set throws NullPointerException.
             */
            private BigDecimal transFee;
            private String productId;
            private String addressCode;
            /**
             * liftSelf and addressCode are Strings that start as null; nothing ties one to the
             * other.
             */
            private String liftSelf;
            /**
             * statusValue defaults to 0 and statusName to null, and each is set separately.
             */
            private int statusValue;
            private String statusName;
            private String productImage;
            private String productName;
            private String specification;
            /**
             * Spelled with a capital N, while PickGoodDetailBean uses deliveryRealnum; code
             * copying between the two beans must call getDeliveryRealNum here and
             * getDeliveryRealnum there.
             */
            private int deliveryRealNum;
            private String receiverName;
            private String receiverPhone;

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(String deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public BigDecimal getTransFee() {
                return transFee;
            }

            public void setTransFee(BigDecimal transFee) {
                this.transFee = transFee;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getAddressCode() {
                return addressCode;
            }

            public void setAddressCode(String addressCode) {
                this.addressCode = addressCode;
            }

            public String getLiftSelf() {
                return liftSelf;
            }

            public void setLiftSelf(String liftSelf) {
                this.liftSelf = liftSelf;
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

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public int getDeliveryRealNum() {
                return deliveryRealNum;
            }

            public void setDeliveryRealNum(int deliveryRealNum) {
                this.deliveryRealNum = deliveryRealNum;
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
        }
    }
}
