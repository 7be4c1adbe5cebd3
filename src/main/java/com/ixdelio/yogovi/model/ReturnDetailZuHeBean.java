/*
 * Holds one return request under a code and message, together with the items it covers. DataBean
 * gives approvalState and deliveryType as ints, orderReturnAmount as text, a remark, a
 * returnReason, an applyTime and a returnItemList. Each ReturnItemListBean names a returnCode, a
 * subOrderCode, userProductSpuNum with productSpuUnit, and the goods image, name, spec and
 * goodsNum. Callers read the header values from getData() and iterate getReturnItemList() for the
 * items; that list is null rather than empty if never set.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ReturnDetailZuHeBean {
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

    public static class DataBean {
        /**
         * approvalState and deliveryType are ints with no named values or checks in this class, so
         * any int is accepted and 0 is the default.
         */
        private int approvalState;
        private int deliveryType;
        /**
         * orderReturnAmount is text, so adding it to or comparing it with other amounts needs a
         * parse first.
         */
        private String orderReturnAmount;
        private String remark;
        private String returnReason;
        /**
         * applyTime is named differently from the createTime in ReturnSaleBean and ReturnListBean,
         * so code that handles several of these beans has to read each through its own getter.
         */
        private long applyTime;
        private List<ReturnItemListBean> returnItemList;

        public int getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(int approvalState) {
            this.approvalState = approvalState;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getOrderReturnAmount() {
            return orderReturnAmount;
        }

        public void setOrderReturnAmount(String orderReturnAmount) {
            this.orderReturnAmount = orderReturnAmount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public List<ReturnItemListBean> getReturnItemList() {
            return returnItemList;
        }

        public void setReturnItemList(List<ReturnItemListBean> returnItemList) {
            this.returnItemList = returnItemList;
        }

        public static class ReturnItemListBean {
            /**
             * Each item carries its own returnCode and subOrderCode, so items in one request may
             * hold different codes; nothing here makes them match.
             */
            private String returnCode;
            private String subOrderCode;
            /**
             * userProductSpuNum is an int that defaults to 0, whereas goodsNum below is a String
             * that defaults to null, so a missing value looks different in each.
             */
            private int userProductSpuNum;
            private String productSpuUnit;
            private String goodsImage;
            private String goodsName;
            private String goodsSpec;
            private String goodsNum;

            public String getReturnCode() {
                return returnCode;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public String getSubOrderCode() {
                return subOrderCode;
            }

            public void setSubOrderCode(String subOrderCode) {
                this.subOrderCode = subOrderCode;
            }

            public int getUserProductSpuNum() {
                return userProductSpuNum;
            }

            public void setUserProductSpuNum(int userProductSpuNum) {
                this.userProductSpuNum = userProductSpuNum;
            }

            public String getProductSpuUnit() {
                return productSpuUnit;
            }

            public void setProductSpuUnit(String productSpuUnit) {
                this.productSpuUnit = productSpuUnit;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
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

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }
        }
    }
}
