/*
 * Holds a mutable data tree: an Integer code, a message and one DataBean. The DataBean carries two
 * Long time values, a TotalBean of three String totals, lists of group and self detail beans, a
 * list of date strings, two Boolean flags and a name. Every field is a reference or wrapper type,
 * so each one is null until set, rather than 0 or false. No type contains logic, and where
 * accessors exist they only read or write their own field.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class AppraisalsDataBean {

    /**
     * Integer rather than int, so comparing two codes with == can be false for equal values
     * outside the small cached range. Unboxing a null code into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String message;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
         * Both time values are Long wrappers, so they stay null until set, and unboxing a null one
         * into a long throws NullPointerException.
         */
        private Long longtime;
        private TotalBean total;
        private Long time;
        private List<GroupDetailsBean> groupDetails;
        private List<SelfDetailsBean> selfDetails;
        /**
         * The list of date strings is stored and returned as the same reference, with no copy and
         * no parsing of its entries.
         */
        private List<String> dates;
        /**
         * Boolean wrappers: null means unset, and using canUp or isDone directly in an if
         * condition unboxes it and throws NullPointerException when it is null.
         */
        private Boolean canUp;
        private Boolean isDone;
        private String settleName;

        public Long getLongtime() {
            return longtime;
        }

        public void setLongtime(Long longtime) {
            this.longtime = longtime;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<GroupDetailsBean> getGroupDetails() {
            return groupDetails;
        }

        public void setGroupDetails(List<GroupDetailsBean> groupDetails) {
            this.groupDetails = groupDetails;
        }

        public List<SelfDetailsBean> getSelfDetails() {
            return selfDetails;
        }

        public void setSelfDetails(List<SelfDetailsBean> selfDetails) {
            this.selfDetails = selfDetails;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public Boolean getCanUp() {
            return canUp;
        }

        public void setCanUp(Boolean canUp) {
            this.canUp = canUp;
        }

        /**
         * Named getDone and setDone rather than after the field, so JavaBean introspection sees a
         * property called done while the field is isDone. Code that maps by field name and code
         * that maps by accessor name therefore use different keys.
         */
        public Boolean getDone() {
            return isDone;
        }

        public void setDone(Boolean done) {
            isDone = done;
        }

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
        }

        /**
         * All three totals are Strings, so summing or comparing them requires parsing, and the
         * caller must handle a null or non-numeric value.
         */
        public static class TotalBean {

            private String totalKh;            //考核业绩
            private String totalZt;
            private String totalAll;

            public String getTotalZt() {
                return totalZt;
            }

            public void setTotalZt(String totalZt) {
                this.totalZt = totalZt;
            }

            public String getTotalAll() {
                return totalAll;
            }

            public void setTotalAll(String totalAll) {
                this.totalAll = totalAll;
            }

            public String getTotalKh() {
                return totalKh;
            }

            public void setTotalKh(String totalKh) {
                this.totalKh = totalKh;
            }


        }

        /**
         * Its fields are private with no accessors, so in the shown code their values can only be
         * read or written through reflection.
         */
        public static class GroupDetailsBean {

            private String 近六个月市场考核业绩;
            private String 前5个月总业绩;
            private String 等级;
            private String 当月总业绩;
            private String 团队名称;
            private String 团队账号;
            private String userId;
        }

        public static class SelfDetailsBean {

            /**
             * Java identifiers may use any Unicode letters, so these Chinese field names are
             * valid, and accessors such as get直推业绩 carry the same text. Renaming a field without
             * renaming its accessors breaks that pairing.
             */
            private String 直推业绩;
            private String 总业绩;
            private String 月份;
            private String userId;

            public String get直推业绩() {
                return 直推业绩;
            }

            public void set直推业绩(String 直推业绩) {
                this.直推业绩 = 直推业绩;
            }

            public String get月份() {
                return 月份;
            }

            public void set月份(String 月份) {
                this.月份 = 月份;
            }

            public String get总业绩() {
                return 总业绩;
            }

            public void set总业绩(String 总业绩) {
                this.总业绩 = 总业绩;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }


        }
    }
}
