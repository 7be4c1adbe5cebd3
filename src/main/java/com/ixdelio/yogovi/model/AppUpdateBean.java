/*
 * Holds a response envelope whose data part describes a release: an int version code, a version
 * name, an upgrade note and an apk URL string. Fields are plain properties, and nothing here
 * compares versionCode with anything or checks that apkUrl is well formed.
 */
package com.ixdelio.yogovi.model;

public class AppUpdateBean {
    private int code;
    private String message;
    /**
     * data stays null until setData runs, so a chain such as getData().getVersionCode() needs a
     * null check on data first.
     */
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
         * versionCode is an int, so any newer-or-older check is an integer comparison done by the
         * caller.
         */
        private int versionCode;
        private String versionName;
        private String upgradePoint;
        private String apkUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUpgradePoint() {
            return upgradePoint;
        }

        public void setUpgradePoint(String upgradePoint) {
            this.upgradePoint = upgradePoint;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }
    }
}
