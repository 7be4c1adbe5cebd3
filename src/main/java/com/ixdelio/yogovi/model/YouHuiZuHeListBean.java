/*
 * Holds a page of YouHuiZuHe entries: a code and message, then a DataBean with a total count and a
 * list of PageContentBean rows, each with an id, a name, price text and an imageUrl.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class YouHuiZuHeListBean {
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
         * Integer rather than int, unlike the sibling list beans, so it can be null; assigning
         * getTotalElements() to an int unboxes it and throws NullPointerException when it is null.
         */
        private Integer totalElements;
        /**
         * Not tied to totalElements; the two are set separately.
         */
        private List<PageContentBean> pageContent;

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public List<PageContentBean> getPageContent() {
            return pageContent;
        }

        public void setPageContent(List<PageContentBean> pageContent) {
            this.pageContent = pageContent;
        }

        /**
         * Static nested row; all four fields are Strings that start as null.
         */
        public static class PageContentBean {
            private String comboId;
            private String comboName;
            /**
             * Price kept as text; nothing here parses or formats it.
             */
            private String comboPrice;
            private String imageUrl;

            public String getComboId() {
                return comboId;
            }

            public void setComboId(String comboId) {
                this.comboId = comboId;
            }

            public String getComboName() {
                return comboName;
            }

            public void setComboName(String comboName) {
                this.comboName = comboName;
            }

            public String getComboPrice() {
                return comboPrice;
            }

            public void setComboPrice(String comboPrice) {
                this.comboPrice = comboPrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
