/*
 * Holds eleven text fields of one record, stored and returned unchanged through getters and
 * setters, with null for any field never set; it implements Serializable, so an instance can be
 * written with Java object serialization.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

public class InvoiceInfoBean implements Serializable {

    /**
     * Field names keep their mixed case. Under the JavaBeans rule, getCREDITCODE yields property
     * CREDITCODE because its first two letters are upper case, while getCompanyAddress yields
     * companyAddress, so name-based mapping sees different casings.
     */
    private String CREDITCODE;
    private String CompanyAddress;
    private String CompanyName;
    private String Email;
    private String GONGSH;
    /**
     * Money and RegTime are plain Strings; nothing here parses or checks them.
     */
    private String Money;
    private String ORGCODE;
    private String Phone;
    private String Proxyer;
    private String RegTime;
    private String TAXNUMBER;

    public String getCREDITCODE() {
        return CREDITCODE;
    }

    public void setCREDITCODE(String CREDITCODE) {
        this.CREDITCODE = CREDITCODE;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getGONGSH() {
        return GONGSH;
    }

    public void setGONGSH(String GONGSH) {
        this.GONGSH = GONGSH;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getORGCODE() {
        return ORGCODE;
    }

    public void setORGCODE(String ORGCODE) {
        this.ORGCODE = ORGCODE;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getProxyer() {
        return Proxyer;
    }

    public void setProxyer(String Proxyer) {
        this.Proxyer = Proxyer;
    }

    public String getRegTime() {
        return RegTime;
    }

    public void setRegTime(String RegTime) {
        this.RegTime = RegTime;
    }

    public String getTAXNUMBER() {
        return TAXNUMBER;
    }

    public void setTAXNUMBER(String TAXNUMBER) {
        this.TAXNUMBER = TAXNUMBER;
    }
}
