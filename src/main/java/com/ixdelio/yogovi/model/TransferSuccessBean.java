/*
 * Describes a completed product transfer as flat fields on the class itself, which extends
 * BaseApiResponse with itself as the type argument. Unlike the sibling beans it declares no code,
 * message or nested DataBean of its own. The accessors below only read and write its own fields.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

public class TransferSuccessBean extends BaseApiResponse<TransferSuccessBean> {
    private String productName;
    private String specification;
    /**
     * Count as an int with no unit attached; the unit text lives separately in storageUnit, so
     * callers combine the two.
     */
    private int productNum;
    private String storageUnit;
    /**
     * Raw long; no unit or zone is fixed here, and an unset value reads as 0.
     */
    private long createTime;
    private String doneeName;
    private String doneePhone;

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

    public String getDoneeName() {
        return doneeName;
    }

    public void setDoneeName(String doneeName) {
        this.doneeName = doneeName;
    }

    public String getDoneePhone() {
        return doneePhone;
    }

    public void setDoneePhone(String doneePhone) {
        this.doneePhone = doneePhone;
    }
}
