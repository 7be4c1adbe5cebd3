/*
 * Wraps a code, a message and a DataBean that groups two sets of counts. FansNumBean holds today,
 * currentMonth and total, while FansOrderNumBean holds only today and currentMonth. Every count is
 * held as a String, so values pass through exactly as received and any arithmetic needs parsing
 * first. The classes only store and return fields, with no checks.
 */
package com.ixdelio.yogovi.model;

public class FenSiStatisticsBean {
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
         * Either nested bean stays null until its setter runs. Calling getFansNum().getToday() on
         * an unfilled DataBean therefore throws NullPointerException.
         */
        private FansNumBean fansNum;
        private FansOrderNumBean fansOrderNum;

        public FansNumBean getFansNum() {
            return fansNum;
        }

        public void setFansNum(FansNumBean fansNum) {
            this.fansNum = fansNum;
        }

        public FansOrderNumBean getFansOrderNum() {
            return fansOrderNum;
        }

        public void setFansOrderNum(FansOrderNumBean fansOrderNum) {
            this.fansOrderNum = fansOrderNum;
        }

        public static class FansNumBean {
            /**
             * Integer.parseInt throws NumberFormatException on null or non-numeric text, so guard
             * before converting.
             */
            private String today;
            private String currentMonth;
            private String total;

            public String getToday() {
                return today;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public String getCurrentMonth() {
                return currentMonth;
            }

            public void setCurrentMonth(String currentMonth) {
                this.currentMonth = currentMonth;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Unlike FansNumBean, this class has no total field, so a caller cannot get an overall
         * order count from it.
         */
        public static class FansOrderNumBean {
            private String today;
            private String currentMonth;

            public String getToday() {
                return today;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public String getCurrentMonth() {
                return currentMonth;
            }

            public void setCurrentMonth(String currentMonth) {
                this.currentMonth = currentMonth;
            }
        }
    }
}
