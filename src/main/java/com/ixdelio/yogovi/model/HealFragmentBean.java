/*
 * Holds a status code, a message and one nested record made of string, number, Object and list
 * fields, all reached through plain getters and setters. Values enter only through the setters, or
 * through tools that set fields directly, and come back unchanged: nothing is validated,
 * converted, copied or derived, and no field depends on another. Fields never set keep Java
 * defaults, so ints and longs read 0 and every reference reads null. Both this class and its
 * nested DataBean implement Serializable, so an instance can be written with Java object
 * serialization as long as every value placed in the Object and list fields is serializable too.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that id, and bytes written under a different shape
 * then fail to read back with InvalidClassException.
 */
public class HealFragmentBean implements Serializable {

    /**
     * Plain int with no meaning enforced here; a reader can't tell "never set" from an explicit 0,
     * since both read as 0.
     */
    private int code;
    /**
     * Null until setData is called; callers must check before reading any nested field, or they
     * get a NullPointerException.
     */
    private DataBean data;
    /**
     * Stored and returned as given; may be null.
     */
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
     * Static nested, so it needs no outer instance and can be built or serialized on its own. It
     * must stay Serializable, because serializing the outer object while a non-serializable value
     * sits in its data field throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive int, so an absent value reads 0, the same as a real id of 0.
         */
        private int id;
        private String healthId;
        private String sleepTime;
        /**
         * Declared as Object, so any type can be stored. A caller must check the runtime type, for
         * example with instanceof, before casting; a wrong cast fails with ClassCastException in
         * the caller, not here.
         */
        private Object getupTimes;
        private String eatRegular;
        private String drinkHabit;
        private String doSports;
        private String smoking;
        private String createUid;
        /**
         * Primitive long that defaults to 0 when never set, unlike updateTime, which is an Object
         * and defaults to null; code comparing the two must handle both forms.
         */
        private long createTime;
        /**
         * Typed Object like getupTimes and updateTime, so the runtime type of whatever was stored
         * decides how callers may cast it.
         */
        private Object updateUid;
        private Object updateTime;
        private String customerId;
        /**
         * Primitive int with default 0; the getter and setter use the name as it stands, so the
         * bean property is backberryly.
         */
        private int backberryly;
        private String remark;
        /**
         * This and the following ...Id fields are independent strings. Nothing here ties an id to
         * the matching ...Result list, so setting one leaves the other unchanged and the two can
         * disagree.
         */
        private String sleepQualityId;
        private String headNeckId;
        private String skinId;
        private String shitId;
        private String guomingId;
        private String changjianId;
        private String illnessId;
        private String qiguanId;
        private String dailyDrugsId;
        private String limdsId;
        private String circSysId;
        private String breathSysId;
        private String digeSysId;
        private String uriSysId;
        private String synecId;
        private String mianyiId;
        /**
         * Wildcard lists: callers can read elements only as Object, and the compiler rejects add
         * with any non-null element, so new contents come in by passing a whole list to the
         * setter. For serialization to succeed, the list object and every element in it must be
         * serializable.
         */
        private List<?> sleepQualityResult;
        private List<?> headNeckResult;
        private List<?> skinResult;
        private List<?> shitResult;
        private List<?> guomingResult;
        private List<?> changjianResult;
        private List<?> illnessResult;
        private List<?> qiguanResult;
        private List<?> dailyDrugsResult;
        private List<?> limdsResult;
        /**
         * Spelled cirSys here while the id field is circSysId, so the JavaBeans property names
         * differ (cirSysResult versus circSysId); any code matching the two by name must use each
         * spelling as it stands.
         */
        private List<?> cirSysResult;
        private List<?> breathSysResult;
        private List<?> digeSysResult;
        private List<?> uriSysResult;
        private List<?> synecResult;
        private List<?> mianyiResult;
        /**
         * Plain text; nothing here parses or checks the string, so a malformed value surfaces only
         * where a caller uses it.
         */
        private String reportUrl;

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHealthId() {
            return healthId;
        }

        public void setHealthId(String healthId) {
            this.healthId = healthId;
        }

        public String getSleepTime() {
            return sleepTime;
        }

        public void setSleepTime(String sleepTime) {
            this.sleepTime = sleepTime;
        }

        /**
         * Returns the stored reference itself, whatever its runtime type, or null if never set.
         */
        public Object getGetupTimes() {
            return getupTimes;
        }

        public void setGetupTimes(Object getupTimes) {
            this.getupTimes = getupTimes;
        }

        public String getEatRegular() {
            return eatRegular;
        }

        public void setEatRegular(String eatRegular) {
            this.eatRegular = eatRegular;
        }

        public String getDrinkHabit() {
            return drinkHabit;
        }

        public void setDrinkHabit(String drinkHabit) {
            this.drinkHabit = drinkHabit;
        }

        public String getDoSports() {
            return doSports;
        }

        public void setDoSports(String doSports) {
            this.doSports = doSports;
        }

        public String getSmoking() {
            return smoking;
        }

        public void setSmoking(String smoking) {
            this.smoking = smoking;
        }

        public String getCreateUid() {
            return createUid;
        }

        public void setCreateUid(String createUid) {
            this.createUid = createUid;
        }

        /**
         * Returns 0 when no time was stored, so a stored 0 and a missing value look the same to
         * callers.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUid() {
            return updateUid;
        }

        public void setUpdateUid(Object updateUid) {
            this.updateUid = updateUid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public int getBackberryly() {
            return backberryly;
        }

        public void setBackberryly(int backberryly) {
            this.backberryly = backberryly;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSleepQualityId() {
            return sleepQualityId;
        }

        public void setSleepQualityId(String sleepQualityId) {
            this.sleepQualityId = sleepQualityId;
        }

        public String getHeadNeckId() {
            return headNeckId;
        }

        public void setHeadNeckId(String headNeckId) {
            this.headNeckId = headNeckId;
        }

        public String getSkinId() {
            return skinId;
        }

        public void setSkinId(String skinId) {
            this.skinId = skinId;
        }

        public String getShitId() {
            return shitId;
        }

        public void setShitId(String shitId) {
            this.shitId = shitId;
        }

        public String getGuomingId() {
            return guomingId;
        }

        public void setGuomingId(String guomingId) {
            this.guomingId = guomingId;
        }

        public String getChangjianId() {
            return changjianId;
        }

        public void setChangjianId(String changjianId) {
            this.changjianId = changjianId;
        }

        public String getIllnessId() {
            return illnessId;
        }

        public void setIllnessId(String illnessId) {
            this.illnessId = illnessId;
        }

        public String getQiguanId() {
            return qiguanId;
        }

        public void setQiguanId(String qiguanId) {
            this.qiguanId = qiguanId;
        }

        public String getDailyDrugsId() {
            return dailyDrugsId;
        }

        public void setDailyDrugsId(String dailyDrugsId) {
            this.dailyDrugsId = dailyDrugsId;
        }

        public String getLimdsId() {
            return limdsId;
        }

        public void setLimdsId(String limdsId) {
            this.limdsId = limdsId;
        }

        public String getCircSysId() {
            return circSysId;
        }

        public void setCircSysId(String circSysId) {
            this.circSysId = circSysId;
        }

        public String getBreathSysId() {
            return breathSysId;
        }

        public void setBreathSysId(String breathSysId) {
            this.breathSysId = breathSysId;
        }

        public String getDigeSysId() {
            return digeSysId;
        }

        public void setDigeSysId(String digeSysId) {
            this.digeSysId = digeSysId;
        }

        public String getUriSysId() {
            return uriSysId;
        }

        public void setUriSysId(String uriSysId) {
            this.uriSysId = uriSysId;
        }

        public String getSynecId() {
            return synecId;
        }

        public void setSynecId(String synecId) {
            this.synecId = synecId;
        }

        public String getMianyiId() {
            return mianyiId;
        }

        public void setMianyiId(String mianyiId) {
            this.mianyiId = mianyiId;
        }

        /**
         * Returns the same list object that was passed to the setter, not a copy, so changes made
         * through that list by any holder show up here too; a list that was never set comes back
         * as null.
         */
        public List<?> getSleepQualityResult() {
            return sleepQualityResult;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list are visible
         * through the getter; every list setter in this class behaves the same way.
         */
        public void setSleepQualityResult(List<?> sleepQualityResult) {
            this.sleepQualityResult = sleepQualityResult;
        }

        public List<?> getHeadNeckResult() {
            return headNeckResult;
        }

        public void setHeadNeckResult(List<?> headNeckResult) {
            this.headNeckResult = headNeckResult;
        }

        public List<?> getSkinResult() {
            return skinResult;
        }

        public void setSkinResult(List<?> skinResult) {
            this.skinResult = skinResult;
        }

        public List<?> getShitResult() {
            return shitResult;
        }

        public void setShitResult(List<?> shitResult) {
            this.shitResult = shitResult;
        }

        public List<?> getGuomingResult() {
            return guomingResult;
        }

        public void setGuomingResult(List<?> guomingResult) {
            this.guomingResult = guomingResult;
        }

        public List<?> getChangjianResult() {
            return changjianResult;
        }

        public void setChangjianResult(List<?> changjianResult) {
            this.changjianResult = changjianResult;
        }

        public List<?> getIllnessResult() {
            return illnessResult;
        }

        public void setIllnessResult(List<?> illnessResult) {
            this.illnessResult = illnessResult;
        }

        public List<?> getQiguanResult() {
            return qiguanResult;
        }

        public void setQiguanResult(List<?> qiguanResult) {
            this.qiguanResult = qiguanResult;
        }

        public List<?> getDailyDrugsResult() {
            return dailyDrugsResult;
        }

        public void setDailyDrugsResult(List<?> dailyDrugsResult) {
            this.dailyDrugsResult = dailyDrugsResult;
        }

        public List<?> getLimdsResult() {
            return limdsResult;
        }

        public void setLimdsResult(List<?> limdsResult) {
            this.limdsResult = limdsResult;
        }

        public List<?> getCirSysResult() {
            return cirSysResult;
        }

        public void setCirSysResult(List<?> cirSysResult) {
            this.cirSysResult = cirSysResult;
        }

        public List<?> getBreathSysResult() {
            return breathSysResult;
        }

        public void setBreathSysResult(List<?> breathSysResult) {
            this.breathSysResult = breathSysResult;
        }

        public List<?> getDigeSysResult() {
            return digeSysResult;
        }

        public void setDigeSysResult(List<?> digeSysResult) {
            this.digeSysResult = digeSysResult;
        }

        public List<?> getUriSysResult() {
            return uriSysResult;
        }

        public void setUriSysResult(List<?> uriSysResult) {
            this.uriSysResult = uriSysResult;
        }

        public List<?> getSynecResult() {
            return synecResult;
        }

        public void setSynecResult(List<?> synecResult) {
            this.synecResult = synecResult;
        }

        public List<?> getMianyiResult() {
            return mianyiResult;
        }

        public void setMianyiResult(List<?> mianyiResult) {
            this.mianyiResult = mianyiResult;
        }
    }
}
