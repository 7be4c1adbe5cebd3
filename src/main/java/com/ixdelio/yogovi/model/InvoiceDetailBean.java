/*
 * Holds a status code and a message, a nested DataBean describing one invoice record, and a
 * parallel set of top-level invoice and address fields. The top-level set and the DataBean set
 * overlap in most names but are stored separately, so copying from one to the other has to be done
 * field by field by the caller. Where they differ in type, the top-level invoiceValue is a
 * BigDecimal while DataBean keeps it as a String. Only DataBean carries recordId, orderCode,
 * invoiceMode, mail, fileJpg, fileList and createTime. No method validates, converts or links any
 * value.
 */
package com.ixdelio.yogovi.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Equality is Object identity, because equals and hashCode are not overridden. Two instances with
 * the same field values are therefore unequal and are treated as distinct keys in a HashMap.
 */
public class InvoiceDetailBean {
    private int code;
    private String message;
    private DataBean data;
    /**
     * type and issueInvoice are plain strings here, while invoiceType and invoiceStatus next to
     * them are ints. None of them is range-checked.
     */
    private String type;
    private String issueInvoice;
    private int invoiceType;
    private int invoiceStatus;
    private String invoiceTitle;
    private String invoiceContent;
    /**
     * BigDecimal keeps an exact decimal: 0.1 plus 0.2 gives exactly 0.3 when both are built from
     * strings, unlike double. A null here means unset. new BigDecimal("12.50") keeps scale 2, so
     * equals treats it as different from 12.5 while compareTo returns 0.
     */
    private BigDecimal invoiceValue;
    /**
     * The fields from dutyParagraph through accountNumber are stored as free text with no format
     * checks, so an empty string and null stay distinct.
     */
    private String dutyParagraph;
    private String registerPhone;
    private String registerAddress;
    private String enterpriseOpenBank;
    private String accountNumber;
    private String remark;
    /**
     * realname through addressCode form an address block that is duplicated in DataBean. Filling
     * one block leaves the other null until it is set separately.
     */
    private String realname;
    private String telphone;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String street;
    /**
     * addressCode is a String, so leading zeros survive: "010" stays three characters, where an
     * int would become 10.
     */
    private String addressCode;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIssueInvoice() {
        return issueInvoice;
    }

    public void setIssueInvoice(String issueInvoice) {
        this.issueInvoice = issueInvoice;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public BigDecimal getInvoiceValue() {
        return invoiceValue;
    }

    /**
     * Accepts null and stores the caller's BigDecimal as is. Because BigDecimal is immutable,
     * sharing the reference does not let the caller change this value afterward.
     */
    public void setInvoiceValue(BigDecimal invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getEnterpriseOpenBank() {
        return enterpriseOpenBank;
    }

    public void setEnterpriseOpenBank(String enterpriseOpenBank) {
        this.enterpriseOpenBank = enterpriseOpenBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    /**
     * Being static, it is built with new InvoiceDetailBean.DataBean() and filled by setters alone.
     * It has no reference back to the outer object, so the outer address block and this one cannot
     * see each other.
     */
    public static class DataBean {
        private String recordId;
        private String orderCode;
        private String type;
        private String issueInvoice;
        /**
         * invoiceType, invoiceMode and invoiceStatus are raw ints. An entry never set reads 0 for
         * each, the same as an explicit 0.
         */
        private int invoiceType;
        private int invoiceMode;
        private int invoiceStatus;
        private String invoiceTitle;
        private String invoiceContent;
        /**
         * invoiceValue here is text, not the BigDecimal of the outer class. Moving a value across
         * means converting, for example new BigDecimal("12.50") one way and toPlainString() the
         * other. new BigDecimal throws NumberFormatException on text such as "12,50".
         */
        private String invoiceValue;
        private String dutyParagraph;
        private String registerPhone;
        private String registerAddress;
        private String enterpriseOpenBank;
        private String accountNumber;
        private String mail;
        /**
         * fileJpg is a single string and fileList a list of strings, and the two are kept apart,
         * so nothing ensures that fileJpg appears among fileList's entries.
         */
        private String fileJpg;
        private List<String> fileList;
        /**
         * It is a long, so values beyond the int limit of 2147483647 fit. An unset field reads 0.
         */
        private long createTime;
        private String realname;
        private String telphone;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String street;
        /**
         * As at the outer level, addressCode is text, so a code written with leading zeros keeps
         * them.
         */
        private String addressCode;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIssueInvoice() {
            return issueInvoice;
        }

        public void setIssueInvoice(String issueInvoice) {
            this.issueInvoice = issueInvoice;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getInvoiceMode() {
            return invoiceMode;
        }

        public void setInvoiceMode(int invoiceMode) {
            this.invoiceMode = invoiceMode;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoiceValue() {
            return invoiceValue;
        }

        public void setInvoiceValue(String invoiceValue) {
            this.invoiceValue = invoiceValue;
        }

        public String getDutyParagraph() {
            return dutyParagraph;
        }

        public void setDutyParagraph(String dutyParagraph) {
            this.dutyParagraph = dutyParagraph;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public String getEnterpriseOpenBank() {
            return enterpriseOpenBank;
        }

        public void setEnterpriseOpenBank(String enterpriseOpenBank) {
            this.enterpriseOpenBank = enterpriseOpenBank;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getFileJpg() {
            return fileJpg;
        }

        public void setFileJpg(String fileJpg) {
            this.fileJpg = fileJpg;
        }

        public List<String> getFileList() {
            return fileList;
        }

        /**
         * Stores the given list reference without copying. A null argument leaves getFileList
         * returning null, so callers iterating it must check first.
         */
        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }
    }
}
