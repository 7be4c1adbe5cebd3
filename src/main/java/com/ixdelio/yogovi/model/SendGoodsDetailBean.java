/*
 * Holds a result with an int code, a text message and one DataBean for a single product entry,
 * which in turn nests a DeliveryBean. A caller reads getData and then getDelivery on it, and each
 * level is null if it was never set, so both steps need checks before any field is read. All types
 * here only store and return values; none validates, converts or derives anything.
 */
package com.ixdelio.yogovi.model;

public class SendGoodsDetailBean {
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
     * productNum is held as text, not a number, so counting or arithmetic on it requires parsing
     * first; status is a plain int with no named values here, and an unset status reads 0, the
     * same as an explicitly stored 0.
     */
    public static class DataBean {
        private int status;
        private String productName;
        private String productPictureUrl;
        private String productNum;
        private String specification;
        private String storageUnit;
        /**
         * createTime and updateTime are raw longs with no unit or time zone handling in this
         * class; an unset value reads 0.
         */
        private long createTime;
        private long updateTime;
        /**
         * Null until setDelivery is called; getDelivery returns the same object, so changes made
         * through it show up in this DataBean.
         */
        private DeliveryBean delivery;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPictureUrl() {
            return productPictureUrl;
        }

        public void setProductPictureUrl(String productPictureUrl) {
            this.productPictureUrl = productPictureUrl;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getStorageUnit() {
            return storageUnit;
        }

        public void setStorageUnit(String storageUnit) {
            this.storageUnit = storageUnit;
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

        public DeliveryBean getDelivery() {
            return delivery;
        }

        public void setDelivery(DeliveryBean delivery) {
            this.delivery = delivery;
        }

        /**
         * Holds deliveryCode, receiverName, receiverPhone, deliveryTime, transFee, deliveryState
         * and statusValue; transFee is text while deliveryState is an int, and statusValue is a
         * separate text field that nothing here keeps in step with deliveryState.
         */
        public static class DeliveryBean {
            private String deliveryCode;
            private String receiverName;
            private String receiverPhone;
            /**
             * A raw long like createTime above, reading 0 when unset.
             */
            private long deliveryTime;
            private String transFee;
            private int deliveryState;
            private String statusValue;

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(String deliveryCode) {
                this.deliveryCode = deliveryCode;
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

            public long getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(long deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getTransFee() {
                return transFee;
            }

            public void setTransFee(String transFee) {
                this.transFee = transFee;
            }

            public int getDeliveryState() {
                return deliveryState;
            }

            public void setDeliveryState(int deliveryState) {
                this.deliveryState = deliveryState;
            }

            public String getStatusValue() {
                return statusValue;
            }

            public void setStatusValue(String statusValue) {
                this.statusValue = statusValue;
            }
        }
    }
}
