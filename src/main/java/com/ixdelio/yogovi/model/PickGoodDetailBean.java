/*
 * Holds an int code, a String message and one DataBean carrying a single record: codes, a create
 * time, two quantities, a fee, status, address parts, product fields and receiver and user names
 * and phones. Only DataBean implements Serializable, so the record can go through Java
 * serialization alone while the outer object cannot. Every field has a plain getter and setter
 * with no checks or copies.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

/**
 * Not Serializable, so passing an instance to ObjectOutputStream.writeObject throws
 * NotSerializableException; serialize getData() instead.
 */
public class PickGoodDetailBean {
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
     * Static nested, so it holds no hidden reference to the enclosing object, which is what lets
     * it serialize on its own; its fields are ints, a long and Strings, all serializable. No
     * serialVersionUID is declared, so changing its fields breaks reading copies serialized before
     * the change.
     */
    public static class DataBean implements Serializable {
        private String deliveryCode;
        /**
         * The unit of this long is not fixed here; 0 means either never set or set to zero, and
         * the two cannot be told apart.
         */
        private long createTime;
        /**
         * deliveryRealnum and productNum are separate ints set independently; nothing requires one
         * to match or bound the other.
         */
        private int deliveryRealnum;
        /**
         * A String, unlike the BigDecimal transFee in PickGoodListBean, so moving a value between
         * the two needs new BigDecimal(...) one way and toPlainString() the other.
         */
        private String realTransFee;
        /**
         * isReturn accepts any int and defaults to 0; returnCode is kept apart and is neither
         * cleared nor checked against it.
         */
        private int isReturn;
        private String returnCode;
        private String liftSelf;
        private String addressCode;
        private String productId;
        /**
         * statusValue and statusName are set separately, so the number and the text can disagree
         * if only one setter is called.
         */
        private int statusValue;
        private String statusName;
        private String expressCom;
        private String receiverName;
        private String receiverPhone;
        /**
         * Province, city, area and street are separate Strings; building one address line is left
         * to callers, who must skip any part still null.
         */
        private String receiverProvince;
        private String receiverCity;
        private String receiverArea;
        private String receiverStreet;
        private String productImage;
        private String productName;
        private String specification;
        private int productNum;
        private String productUnit;
        private String remark;
        /**
         * userName and userPhone are held apart from the receiver fields, so the two pairs can
         * differ.
         */
        private String userName;
        private String userPhone;

        public String getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDeliveryRealnum() {
            return deliveryRealnum;
        }

        public void setDeliveryRealnum(int deliveryRealnum) {
            this.deliveryRealnum = deliveryRealnum;
        }

        public String getRealTransFee() {
            return realTransFee;
        }

        public void setRealTransFee(String realTransFee) {
            this.realTransFee = realTransFee;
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

        public String getLiftSelf() {
            return liftSelf;
        }

        public void setLiftSelf(String liftSelf) {
            this.liftSelf = liftSelf;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getExpressCom() {
            return expressCom;
        }

        public void setExpressCom(String expressCom) {
            this.expressCom = expressCom;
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

        public String getReceiverCity() {
            return receiverCity;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public String getReceiverStreet() {
            return receiverStreet;
        }

        public void setReceiverStreet(String receiverStreet) {
            this.receiverStreet = receiverStreet;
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

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
    }
}
