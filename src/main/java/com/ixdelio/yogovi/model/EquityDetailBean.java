/*
 * Holds a response made of an integer code, a message and one DataBean. The DataBean carries a
 * done flag, two long time values and a list of DetailsBean rows, each pairing a rule name with a
 * settle amount. Each class only stores what its setters receive and returns it unchanged through
 * its getters, so no call order is required. Fields never set stay 0, false or null.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class EquityDetailBean {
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

    /**
     * getDetails returns the same list object that was passed to setDetails. Any change a caller
     * makes to that list shows through every later getDetails call.
     */
    public static class DataBean {
        private boolean isDone;
        private long longtime;
        private long time;
        private List<DetailsBean> details;

        public boolean getIsDone() {
            return isDone;
        }

        public void setIsDone(boolean isDone) {
            this.isDone = isDone;
        }

        public long getLongtime() {
            return longtime;
        }

        public void setLongtime(long longtime) {
            this.longtime = longtime;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {
            private String ruleName;
            /**
             * The amount is kept as text. It must be parsed before any arithmetic, and it holds
             * whatever format the sender supplied.
             */
            private String settleMoney;

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public String getSettleMoney() {
                return settleMoney;
            }

            public void setSettleMoney(String settleMoney) {
                this.settleMoney = settleMoney;
            }
        }
    }
}
