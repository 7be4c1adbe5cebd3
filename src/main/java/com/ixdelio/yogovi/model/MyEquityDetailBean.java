/*
 * Models a response made of an int code, a message and a list of DataBean entries. Each entry
 * pairs an AllBean and a ValidBean set of figures with int show flags and date fields. All four
 * classes here implement Serializable, which Java serialization needs for every object reachable
 * from a serialized entry; without it, writing one throws NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from each class's fields, and adding or
 * removing a field makes earlier serialized forms unreadable.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

public class MyEquityDetailBean implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData runs. The getter returns the stored list itself, so callers can change
     * its contents and must handle null.
     */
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

    /**
     * A fresh instance has all and valid set to null, its ints and dateTime at 0, and date null.
     */
    public static class DataBean implements Serializable {

        /**
         * Paired with allIsShow, just as valid is paired with validIsShow. The flag and the object
         * are set separately, so a flag can be set while its object is still null.
         */
        private AllBean all;
        private int allIsShow;
        /**
         * dateTime is a long, date is a String, and month and year are ints. The four are stored
         * independently, and nothing keeps them in agreement.
         */
        private long dateTime;
        private ValidBean valid;
        private int validIsShow;
        private String date;
        private int month;
        private int year;

        public AllBean getAll() {
            return all;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        public int getAllIsShow() {
            return allIsShow;
        }

        public void setAllIsShow(int allIsShow) {
            this.allIsShow = allIsShow;
        }

        public long getDateTime() {
            return dateTime;
        }

        public void setDateTime(long dateTime) {
            this.dateTime = dateTime;
        }

        public ValidBean getValid() {
            return valid;
        }

        public void setValid(ValidBean valid) {
            this.valid = valid;
        }

        public int getValidIsShow() {
            return validIsShow;
        }

        public void setValidIsShow(int validIsShow) {
            this.validIsShow = validIsShow;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * AllBean and ValidBean declare the same seven fields with the same types but are
         * unrelated classes. Neither can be assigned to the other, so shared handling needs
         * separate code or copying.
         */
        public static class AllBean implements Serializable {

            /**
             * The differences and ratios are Strings, so any numeric use of them needs parsing by
             * the caller.
             */
            private String monthDifference;
            private String amount;
            private String monthSubRatio;
            /**
             * This int flag is kept apart from the matching ratio string, and this class does not
             * check that the two agree.
             */
            private int monthSubUpDownFlag;
            private String yearDifference;
            private String yearSubRatio;
            private int yearSubUpDownFlag;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getMonthDifference() {
                return monthDifference;
            }

            public void setMonthDifference(String monthDifference) {
                this.monthDifference = monthDifference;
            }

            public String getMonthSubRatio() {
                return monthSubRatio;
            }

            public void setMonthSubRatio(String monthSubRatio) {
                this.monthSubRatio = monthSubRatio;
            }

            public int getMonthSubUpDownFlag() {
                return monthSubUpDownFlag;
            }

            public void setMonthSubUpDownFlag(int monthSubUpDownFlag) {
                this.monthSubUpDownFlag = monthSubUpDownFlag;
            }

            public String getYearDifference() {
                return yearDifference;
            }

            public void setYearDifference(String yearDifference) {
                this.yearDifference = yearDifference;
            }

            public String getYearSubRatio() {
                return yearSubRatio;
            }

            public void setYearSubRatio(String yearSubRatio) {
                this.yearSubRatio = yearSubRatio;
            }

            public int getYearSubUpDownFlag() {
                return yearSubUpDownFlag;
            }

            public void setYearSubUpDownFlag(int yearSubUpDownFlag) {
                this.yearSubUpDownFlag = yearSubUpDownFlag;
            }
        }

        /**
         * Same field layout as AllBean, but a change to one class's fields does not carry over to
         * the other.
         */
        public static class ValidBean implements Serializable {

            private String monthDifference;
            private String amount;
            private String monthSubRatio;
            private int monthSubUpDownFlag;
            private String yearDifference;
            private String yearSubRatio;
            private int yearSubUpDownFlag;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getMonthDifference() {
                return monthDifference;
            }

            public void setMonthDifference(String monthDifference) {
                this.monthDifference = monthDifference;
            }

            public String getMonthSubRatio() {
                return monthSubRatio;
            }

            public void setMonthSubRatio(String monthSubRatio) {
                this.monthSubRatio = monthSubRatio;
            }

            public int getMonthSubUpDownFlag() {
                return monthSubUpDownFlag;
            }

            public void setMonthSubUpDownFlag(int monthSubUpDownFlag) {
                this.monthSubUpDownFlag = monthSubUpDownFlag;
            }

            public String getYearDifference() {
                return yearDifference;
            }

            public void setYearDifference(String yearDifference) {
                this.yearDifference = yearDifference;
            }

            public String getYearSubRatio() {
                return yearSubRatio;
            }

            public void setYearSubRatio(String yearSubRatio) {
                this.yearSubRatio = yearSubRatio;
            }

            public int getYearSubUpDownFlag() {
                return yearSubUpDownFlag;
            }

            public void setYearSubUpDownFlag(int yearSubUpDownFlag) {
                this.yearSubUpDownFlag = yearSubUpDownFlag;
            }
        }
    }
}
