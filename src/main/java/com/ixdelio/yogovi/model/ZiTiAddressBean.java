/*
 * Holds a reply with an int code, a message and a list of DataBean entries. Each entry pairs a
 * receiver, phone and address with its own list of SubOrderListBean lines, so the data is two
 * levels deep: reply → entries → sub-order lines. All members are plain getters and setters, so
 * any list not set stays null and must be checked at each level before iterating.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ZiTiAddressBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry: the receiver, phone and address strings apply to every line in its subOrderList.
     */
    public static class DataBean {
        private String receiver;
        private String phone;
        private String address;
        /**
         * May be null even when the outer data list is not; readers iterate it per entry.
         */
        private List<SubOrderListBean> subOrderList;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<SubOrderListBean> getSubOrderList() {
            return subOrderList;
        }

        public void setSubOrderList(List<SubOrderListBean> subOrderList) {
            this.subOrderList = subOrderList;
        }

        /**
         * One line inside an entry, naming goods with their spec and a count.
         */
        public static class SubOrderListBean {
            /**
             * The only numeric field of the line; it reads 0 when never set, and no named values
             * for it are defined in this class.
             */
            private int suborderType;
            private String goodsName;
            private String goodsSpec;
            private String productNum;

            public int getSuborderType() {
                return suborderType;
            }

            public void setSuborderType(int suborderType) {
                this.suborderType = suborderType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }
        }
    }
}
