/*
 * Holds an int code, a message and a data object with two medal lists: goodsMedals, each a medalId
 * with a getDate, and allMedals, each a medalId with a name and two file URLs.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MedalBean {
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
         * The only field the two lists share is medalId, so showing a held medal's name or image
         * means finding the allMedals entry with the same id string; nothing here does that match
         * or checks that such an entry exists.
         */
        private List<GoodsMedalsBean> goodsMedals;
        private List<AllMedalsBean> allMedals;

        public List<GoodsMedalsBean> getGoodsMedals() {
            return goodsMedals;
        }

        public void setGoodsMedals(List<GoodsMedalsBean> goodsMedals) {
            this.goodsMedals = goodsMedals;
        }

        public List<AllMedalsBean> getAllMedals() {
            return allMedals;
        }

        public void setAllMedals(List<AllMedalsBean> allMedals) {
            this.allMedals = allMedals;
        }

        public static class GoodsMedalsBean {
            private String medalId;
            /**
             * The field is named getDate, so its accessor is getGetDate, and a JavaBeans-style
             * property mapper sees the property as getDate. It is a long and reads 0 when never
             * set.
             */
            private long getDate;

            public String getMedalId() {
                return medalId;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public long getGetDate() {
                return getDate;
            }

            public void setGetDate(long getDate) {
                this.getDate = getDate;
            }
        }

        public static class AllMedalsBean {
            private String medalId;
            private String medalName;
            private String fileUrl;
            /**
             * fileUrlSec is a second URL stored beside fileUrl; nothing here says when to use each
             * one, and either may be null.
             */
            private String fileUrlSec;

            public String getMedalId() {
                return medalId;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public String getMedalName() {
                return medalName;
            }

            public void setMedalName(String medalName) {
                this.medalName = medalName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileUrlSec() {
                return fileUrlSec;
            }

            public void setFileUrlSec(String fileUrlSec) {
                this.fileUrlSec = fileUrlSec;
            }
        }
    }
}
