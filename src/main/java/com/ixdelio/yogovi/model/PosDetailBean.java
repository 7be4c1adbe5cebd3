/*
 * Holds one response payload with three parts: an approval record, a list of detail rows and a
 * list of picture entries, each a type nested in this class. The class extends BaseApiResponse
 * with itself as the type argument. Every accessor reads or writes one field with no checks,
 * copies or conversion. So unset object and list fields read back as null, and unset numbers read
 * back as 0. The three nested types are non-static inner classes: creating one in code needs an
 * enclosing PosDetailBean instance, as in outer.new OrderPOsAPProveBean(), and each instance keeps
 * a reference to that outer object.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.math.BigDecimal;
import java.util.List;

public class PosDetailBean extends BaseApiResponse<PosDetailBean> {

    /**
     * The getter hands back the stored list itself, not a copy, so adding or removing entries
     * through it changes this bean. The field stays null until setOrderPosDetailList is called.
     */
    private List<orderPosDetailListBean> orderPosDetailList;
    /**
     * A single approval record rather than a list, and null until setOrderPosApprove is called.
     */
    private OrderPOsAPProveBean orderPosApprove;
    /**
     * Like the detail list, this is null until set, and getOrderPosPictureVoList returns the same
     * list object that was stored.
     */
    private List<orderPosPictureListBean> orderPosPictureVoList;

    public OrderPOsAPProveBean getOrderPosApprove() {
        return orderPosApprove;
    }

    public void setOrderPosApprove(OrderPOsAPProveBean orderPosApprove) {
        this.orderPosApprove = orderPosApprove;
    }

    public List<orderPosDetailListBean> getOrderPosDetailList() {
        return orderPosDetailList;
    }

    public void setOrderPosDetailList(List<orderPosDetailListBean> orderPosDetailList) {
        this.orderPosDetailList = orderPosDetailList;
    }

    public List<orderPosPictureListBean> getOrderPosPictureVoList() {
        return orderPosPictureVoList;
    }

    public void setOrderPosPictureVoList(List<orderPosPictureListBean> orderPosPictureVoList) {
        this.orderPosPictureVoList = orderPosPictureVoList;
    }




    /**
     * The total is held as BigDecimal, so it keeps exact decimal digits instead of binary
     * floating-point rounding. approveTime and createTime are plain long values with no unit or
     * time zone fixed here. approveStatus is an int whose codes this class does not define.
     */
    public class OrderPOsAPProveBean{

        private BigDecimal amountTotal;
        private int approveId;
        private String approveName;
        private int approveStatus;
        private long approveTime;
        private String approveUid;
        private long createTime;
        private String orderCode;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Declared after its accessors. In Java, field order does not affect the methods above,
         * which read and write it like any other field.
         */
        private String reason;


        public BigDecimal getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(BigDecimal amountTotal) {
            this.amountTotal = amountTotal;
        }

        public int getApproveId() {
            return approveId;
        }

        public void setApproveId(int approveId) {
            this.approveId = approveId;
        }

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public long getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(long approveTime) {
            this.approveTime = approveTime;
        }

        public String getApproveUid() {
            return approveUid;
        }

        public void setApproveUid(String approveUid) {
            this.approveUid = approveUid;
        }



        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }


    }

    /**
     * One row of orderPosDetailList. It carries approveId and orderCode, as OrderPOsAPProveBean
     * does, but nothing here checks that the values in the rows agree with the approval record.
     */
    public class orderPosDetailListBean{

        private BigDecimal amount;
        private int approveId;
        private long createTime;
        private int id;
        private String orderCode;
        private String serialNo;
        private String shNo;
        private String terminalNo;
        private long updateTime;


        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public int getApproveId() {
            return approveId;
        }

        public void setApproveId(int approveId) {
            this.approveId = approveId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getShNo() {
            return shNo;
        }

        public void setShNo(String shNo) {
            this.shNo = shNo;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }


    }


    /**
     * One entry of orderPosVoList (named orderPosPictureVoList in the outer class). It also
     * carries orderCode, with no check against the other nested types. updateTime is declared at
     * the end, below its accessors, and like the other long fields it reads as 0 until set.
     */
    public class orderPosPictureListBean{

        private String accessUrl;
        private long createTime;
        private String orderCode;
        private String picture;
        private int pictureId;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        private long updateTime;
    }

}
