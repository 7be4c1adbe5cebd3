/*
 * Reply carrying a single address, where code and message wrap a DataBean of strings for contact
 * and place names plus one int. Every field is reached through plain getters and setters with no
 * checks.
 */
package com.ixdelio.yogovi.model;

public class AddressDetailBean {
    private int code;
    private String message;
    /**
     * Null until setData runs, so callers reading getData() must check for null before calling its
     * getters.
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
        private String realname;
        private String telphone;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String street;
        /**
         * city is the only numeric place field here. PageContentBean in AddressListBean also has
         * int province and int area, so copying a list entry into this class keeps all the names
         * but only the city number.
         */
        private int city;
        private String addressCode;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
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

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }
    }
}
