/*
 * Describes customers added within a time span: a code and message, then one DataBean with start
 * and end times, a count and a list of ListBean customers. The accessors only hold values; nothing
 * here derives the span, filters customers into it or counts them.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class WeekAddCustomListBean {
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
         * Start and end are raw longs set independently; nothing checks that startTime is not
         * after endTime.
         */
        private long startTime;
        private long endTime;
        /**
         * Not derived from list, so count and list.size() can disagree.
         */
        private int count;
        private List<ListBean> list;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String customerId;
            private String name;
            /**
             * Kept as text, so leading zeros and any symbols stay exactly as given.
             */
            private String phone;
            /**
             * Raw long with no unit fixed here; an unset time reads as 0, the same as a real zero
             * value.
             */
            private long lastVistTime;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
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

            public long getLastVistTime() {
                return lastVistTime;
            }

            public void setLastVistTime(long lastVistTime) {
                this.lastVistTime = lastVistTime;
            }
        }
    }
}
