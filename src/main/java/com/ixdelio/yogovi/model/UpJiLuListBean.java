/*
 * Holds a code, a message and a list of DataBean entries, each pairing a level name with a long
 * change time.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class UpJiLuListBean {
    private int code;
    private String message;
    /**
     * Null until setData runs.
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

    public static class DataBean {
        private String levelName;
        /**
         * Raw long; nothing here fixes its unit or sorts entries by it, so the list order is the
         * order it was given.
         */
        private long changeTime;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public long getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(long changeTime) {
            this.changeTime = changeTime;
        }
    }
}
