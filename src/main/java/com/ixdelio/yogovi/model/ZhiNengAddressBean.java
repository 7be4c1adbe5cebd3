/*
 * Holds a reply with an int code, a message and one DataBean that carries a person's name and
 * phone plus an address split into province, city, area and street. The three region levels come
 * both as display names and as int ids, which lets the result feed the same province/city/area
 * shape that CitySelector produces. Every member is a plain getter/setter pair with no validation.
 */
package com.ixdelio.yogovi.model;

public class ZhiNengAddressBean {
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
     * The names and the ids are stored separately and nothing here keeps them in step, so a setter
     * that changes province does not change provinceId.
     */
    public static class DataBean {
        private String userName;
        private String userPhone;
        private String province;
        private String city;
        private String area;
        private String street;
        /**
         * The ids are ints, so an id that was never set reads as 0, the same value CitySelector
         * hands back for a level that had nothing to choose.
         */
        private int provinceId;
        private int cityId;
        private int areaId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }
    }
}
