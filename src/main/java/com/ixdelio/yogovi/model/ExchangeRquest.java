/*
 * Holds the values for a request: the creator's name and uid, the product and rule it targets, a
 * unit count and a list of ProdExchangeDetailBean entries. Fields are set one by one through the
 * setters and read back unchanged. Nothing checks that they are present or consistent with each
 * other.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ExchangeRquest {
    private String createName;
    private String createUid;
    private String productId;
    private String ruleId;
    /**
     * Defaults to 0 if never set, and no check stops zero or negative counts.
     */
    private int productNum;
    private List<ProdExchangeDetailBean> prodDetails;

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public List<ProdExchangeDetailBean> getProdDetails() {
        return prodDetails;
    }

    public void setProdDetails(List<ProdExchangeDetailBean> prodDetails) {
        this.prodDetails = prodDetails;
    }
}
