/*
 * Models a paged response of records: DataBean holds a totalElements count and PageContentBean
 * rows, each with an id, an int productNum, a productSurplus string, a stock type code and name,
 * creator and donee names, a creation time and a MemberInfoVoBean carrying a loginName. A second,
 * empty PageContentBean is declared directly on ProductReportBean; it shares the simple name but
 * is a different type from DataBean.PageContentBean.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductReportBean {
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

        /**
         * One row of the page; its fields are independent and unchecked, and the long createTime
         * is 0 when unset.
         */
        public static class PageContentBean {
            private String id;
            /**
             * productNum is an int defaulting to 0 while productSurplus is text; nothing here
             * computes one from the other, so any arithmetic between them needs parsing first.
             */
            private int productNum;
            private String productSurplus;
            /**
             * stockType and stockTypeName are set independently; this class does not keep the name
             * in step with the code.
             */
            private String stockType;
            private String stockTypeName;
            private String createName;
            private String doneeName;
            private long createTime;
            /**
             * Null until set; reading loginName needs a null check on memberInfoVo first.
             */
            private MemberInfoVoBean memberInfoVo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public String getProductSurplus() {
                return productSurplus;
            }

            public void setProductSurplus(String productSurplus) {
                this.productSurplus = productSurplus;
            }

            public String getStockType() {
                return stockType;
            }

            public void setStockType(String stockType) {
                this.stockType = stockType;
            }

            public String getStockTypeName() {
                return stockTypeName;
            }

            public void setStockTypeName(String stockTypeName) {
                this.stockTypeName = stockTypeName;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getDoneeName() {
                return doneeName;
            }

            public void setDoneeName(String doneeName) {
                this.doneeName = doneeName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public MemberInfoVoBean getMemberInfoVo() {
                return memberInfoVo;
            }

            public void setMemberInfoVo(MemberInfoVoBean memberInfoVo) {
                this.memberInfoVo = memberInfoVo;
            }

            public static class MemberInfoVoBean {
                private String loginName;

                public String getLoginName() {
                    return loginName;
                }

                public void setLoginName(String loginName) {
                    this.loginName = loginName;
                }
            }
        }
    }

    /**
     * Inside DataBean the simple name PageContentBean resolves to the nested
     * DataBean.PageContentBean, which shadows this one, so pageContent is typed with that nested
     * class and not with this one; elsewhere this type must be written
     * ProductReportBean.PageContentBean, and it has no fields or methods.
     */
    public static class PageContentBean {
    }
}
