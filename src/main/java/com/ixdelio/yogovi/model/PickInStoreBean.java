/*
 * Holds an int code, a String message and a list of DataBean entries, each an id with a name, a
 * phone and province, city, area and street Strings, all behind plain getters and setters that
 * store and return values unchanged.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class PickInStoreBean {
    private int code;
    private String message;
    /**
     * Null until setData runs; a null list and an empty list are different states, so check for
     * null before iterating.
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
        /**
         * The id is a String, so ids compare with equals and "007" and "7" count as different.
         */
        private String id;
        private String addressName;
        private String contractPhone;
        /**
         * The address is kept in four separate Strings; joining them is left to callers, who must
         * handle any part still null.
         */
        private String provinceName;
        private String cityName;
        private String areaName;
        private String street;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getContractPhone() {
            return contractPhone;
        }

        public void setContractPhone(String contractPhone) {
            this.contractPhone = contractPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
