/*
 * Wraps a status code, a message and one DataBean holding an int totalElements and a list of
 * PageContentBean records, each with a record id, a long createTime, three int invoice fields and
 * two text fields. Its shape matches InvitedListBean, but the two classes share no types, so
 * records of one cannot be placed in the other's list.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class InvoiceBean {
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
        private int totalElements;
        /**
         * The stored list is the caller's own reference, and nothing checks its size against
         * totalElements or its elements for null.
         */
        private List<PageContentBean> pageContent;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        public static class PageContentBean {
            private String recordId;
            private long createTime;
            /**
             * invoiceStatus, invoiceMode and invoiceType are raw ints with no range check. A
             * record never set reads 0 for all three, which cannot be told apart from an explicit
             * 0.
             */
            private int invoiceStatus;
            private int invoiceMode;
            private int invoiceType;
            private String invoiceContent;
            /**
             * invoiceValue is text here, so an amount like "12.50" keeps its trailing zero. It
             * must be parsed, for example with new BigDecimal, before any arithmetic.
             */
            private String invoiceValue;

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

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public int getInvoiceMode() {
                return invoiceMode;
            }

            public void setInvoiceMode(int invoiceMode) {
                this.invoiceMode = invoiceMode;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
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
        }
    }
}
