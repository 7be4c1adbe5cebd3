/*
 * Wraps a status code, a message and a list of DataBean records. Each record has a record id, a
 * long createTime, a text invoiceValue, an int invoiceStatus and a list of ItemListBean entries
 * holding one string each. Lists nest two levels deep, and each level is stored by reference with
 * no copying.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class InvoiceListFromOrderBean {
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

    public static class DataBean {
        private String recordId;
        private long createTime;
        private String invoiceValue;
        private int invoiceStatus;
        /**
         * itemList starts null, and getItemList returns null until setItemList is called, so
         * looping over it without a null check throws NullPointerException.
         */
        private List<ItemListBean> itemList;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceValue() {
            return invoiceValue;
        }

        public void setInvoiceValue(String invoiceValue) {
            this.invoiceValue = invoiceValue;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {
            /**
             * xmmc is the only field of each item and is stored as given, with no checks.
             */
            private String xmmc;

            public String getXmmc() {
                return xmmc;
            }

            public void setXmmc(String xmmc) {
                this.xmmc = xmmc;
            }
        }
    }
}
