/*
 * Models a response that extends BaseApiResponse typed with its own nested DataBean, and declares
 * its own code, data and message fields with accessors. The nested DataBean is a flat record of
 * String names and amounts, four long time values and an int deleted field. Values are set and
 * read without conversion, and nothing here validates, combines or formats them. Callers parse the
 * String counts and balances and interpret the long times.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

/**
 * The generic argument binds the superclass to MyEquityBean.DataBean, the same type the data field
 * below holds.
 */
public class MyEquityBean extends BaseApiResponse<MyEquityBean.DataBean> {

    /**
     * The accessors in this class read and write these three fields as declared here.
     */
    private int code;
    /**
     * A single DataBean rather than a list. It is null until setData is called, so callers must
     * check it before reading nested values.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declares no constructor and does not implement Serializable. A new instance starts with its
     * ints and longs at 0 and its Strings at null.
     */
    public static class DataBean {

        /**
         * An int whose values this class does not interpret; it is 0 when unset.
         */
        private int deleted;
        private String rewardOption;
        /**
         * changeLevelTime, systemTime, validTime and effectTime are longs, so large values do not
         * overflow. Each is 0L until set, and callers must not take that for a real value.
         */
        private long changeLevelTime;
        private String showLevelName;
        /**
         * contractCount, systemBalance, rewardTimes and settleLevel are kept as Strings, so any
         * arithmetic on them needs parsing by the caller, which must allow for null.
         */
        private String contractCount;
        private String awardAreaName;
        private long systemTime;
        private long validTime;
        private String systemBalance;
        private long effectTime;
        /**
         * The award and agency province, city and area names form two parallel sets of three
         * Strings. They are independent fields, and nothing ties one set to the other.
         */
        private String awardProvinceName;
        private String contractStatus;
        private String contractDeal;
        private String agencyAreaName;
        private String settleLevel;
        private String awardCityName;
        private String agencyProvinceName;
        private String agencyCityName;
        private String settleName;
        private String rewardTimes;

        public long getValidTime() {
            return validTime;
        }

        public void setValidTime(long validTime) {
            this.validTime = validTime;
        }

        /**
         * Returns the raw long, with no conversion applied.
         */
        public long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public String getRewardTimes() {
            return rewardTimes;
        }

        public void setRewardTimes(String rewardTimes) {
            this.rewardTimes = rewardTimes;
        }

        public long getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(long effectTime) {
            this.effectTime = effectTime;
        }

        public String getShowLevelName() {
            return showLevelName;
        }

        public void setShowLevelName(String showLevelName) {
            this.showLevelName = showLevelName;
        }

        public String getSystemBalance() {
            return systemBalance;
        }

        public void setSystemBalance(String systemBalance) {
            this.systemBalance = systemBalance;
        }

        public String getSettleLevel() {
            return settleLevel;
        }

        public void setSettleLevel(String settleLevel) {
            this.settleLevel = settleLevel;
        }

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
        }

        public long getChangeLevelTime() {
            return changeLevelTime;
        }

        public void setChangeLevelTime(long changeLevelTime) {
            this.changeLevelTime = changeLevelTime;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getContractDeal() {
            return contractDeal;
        }

        public void setContractDeal(String contractDeal) {
            this.contractDeal = contractDeal;
        }

        public String getContractCount() {
            return contractCount;
        }

        public void setContractCount(String contractCount) {
            this.contractCount = contractCount;
        }

        public String getRewardOption() {
            return rewardOption;
        }

        public void setRewardOption(String rewardOption) {
            this.rewardOption = rewardOption;
        }

        public String getAgencyProvinceName() {
            return agencyProvinceName;
        }

        public void setAgencyProvinceName(String agencyProvinceName) {
            this.agencyProvinceName = agencyProvinceName;
        }

        public String getAgencyCityName() {
            return agencyCityName;
        }

        public void setAgencyCityName(String agencyCityName) {
            this.agencyCityName = agencyCityName;
        }

        public String getAgencyAreaName() {
            return agencyAreaName;
        }

        public void setAgencyAreaName(String agencyAreaName) {
            this.agencyAreaName = agencyAreaName;
        }

        public String getAwardProvinceName() {
            return awardProvinceName;
        }

        public void setAwardProvinceName(String awardProvinceName) {
            this.awardProvinceName = awardProvinceName;
        }

        public String getAwardCityName() {
            return awardCityName;
        }

        public void setAwardCityName(String awardCityName) {
            this.awardCityName = awardCityName;
        }

        public String getAwardAreaName() {
            return awardAreaName;
        }

        public void setAwardAreaName(String awardAreaName) {
            this.awardAreaName = awardAreaName;
        }

        /**
         * Returns the raw int. Code that filters on it must decide which values count, because
         * this class defines none.
         */
        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }
    }
}
