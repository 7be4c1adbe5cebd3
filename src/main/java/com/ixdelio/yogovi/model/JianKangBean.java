/*
 * Holds a response with an int code, a message and a data object carrying a total count and one
 * page of entries, each with a healthId, name, phone, createTime and time. Every member is a plain
 * getter or setter with no checks, so a field never set reads as 0 for int and long and as null
 * for String and List.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class JianKangBean {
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
         * totalElements is stored apart from pageContent, so it can differ from the list's size;
         * nothing here ties the two together.
         */
        private int totalElements;
        /**
         * Null until set, so callers check it before iterating.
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
            private String healthId;
            private String name;
            private String phone;
            /**
             * createTime is a long and time is a String; nothing here derives one from the other,
             * so the two can disagree.
             */
            private long createTime;
            private String time;

            public String getHealthId() {
                return healthId;
            }

            public void setHealthId(String healthId) {
                this.healthId = healthId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
