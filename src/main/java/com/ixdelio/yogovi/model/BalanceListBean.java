/*
 * Holds a response envelope for one page of balance records. data carries a total element count
 * and the list of records on the current page, and each record may embed a transfer record with
 * out and in name pairs. The total and the page list are independent fields, so totalElements can
 * exceed pageContent.size(). For example, with 45 in total and 20 records per page, a caller
 * paging through sees 20, 20 and then 5 items and can stop once the running count reaches 45.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class BalanceListBean {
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
         * totalElements counts every record across all pages, not just this page, and nothing here
         * keeps it in step with pageContent.
         */
        private int totalElements;
        /**
         * pageContent is null until set, and setPageContent stores the given list reference rather
         * than a copy.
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
            private String recordCode;
            private String changeTypeName;
            /**
             * inoutType is an int that this class does not map to meanings; if unset it reads 0.
             */
            private int inoutType;
            private long createTime;
            /**
             * payMoney is a String, so any sign or decimal places come only from the text that was
             * set.
             */
            private String payMoney;
            /**
             * transferRecord is null unless it was set, so reading its fields needs a null check
             * on each record.
             */
            private TransferRecordBean transferRecord;

            public String getRecordCode() {
                return recordCode;
            }

            public void setRecordCode(String recordCode) {
                this.recordCode = recordCode;
            }

            public String getChangeTypeName() {
                return changeTypeName;
            }

            public void setChangeTypeName(String changeTypeName) {
                this.changeTypeName = changeTypeName;
            }

            public int getInoutType() {
                return inoutType;
            }

            public void setInoutType(int inoutType) {
                this.inoutType = inoutType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public TransferRecordBean getTransferRecord() {
                return transferRecord;
            }

            public void setTransferRecord(TransferRecordBean transferRecord) {
                this.transferRecord = transferRecord;
            }

            /**
             * Two pairs of String fields, prefixed out and in, each holding a user name and a
             * login name. Nothing here links the members of a pair or requires them to be filled
             * together.
             */
            public static class TransferRecordBean {
                private String outUserName;
                private String outLoginName;
                private String inUserName;
                private String inLoginName;

                public String getOutUserName() {
                    return outUserName;
                }

                public void setOutUserName(String outUserName) {
                    this.outUserName = outUserName;
                }

                public String getOutLoginName() {
                    return outLoginName;
                }

                public void setOutLoginName(String outLoginName) {
                    this.outLoginName = outLoginName;
                }

                public String getInUserName() {
                    return inUserName;
                }

                public void setInUserName(String inUserName) {
                    this.inUserName = inUserName;
                }

                public String getInLoginName() {
                    return inLoginName;
                }

                public void setInLoginName(String inLoginName) {
                    this.inLoginName = inLoginName;
                }
            }
        }
    }
}
