/*
 * Wraps a code, a message and a list of DataBean items. Each item has an id, a name, a cover URL,
 * welfare text, begin, end and system date strings, and a list of GoodsListBean rows that hold
 * only a goods id. The classes store and return values without checks, and each list is null until
 * its setter runs.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class HomePageHuodongBean {
    private int code;
    private String message;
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
        private String activityId;
        private String activityName;
        private String bigCoverUrl;
        private String welfare;
        /**
         * beginTime, endTime and systemDate are all strings. Deciding whether systemDate falls
         * between the other two means parsing all three with one format first, since comparing
         * them as text works only if that format sorts the same way as time.
         */
        private String beginTime;
        private String endTime;
        private String systemDate;
        private List<GoodsListBean> goodsList;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getBigCoverUrl() {
            return bigCoverUrl;
        }

        public void setBigCoverUrl(String bigCoverUrl) {
            this.bigCoverUrl = bigCoverUrl;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Carries only the id, so the list says which goods belong to the entry but gives no name,
         * price or image.
         */
        public static class GoodsListBean {
            private String goodsId;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
