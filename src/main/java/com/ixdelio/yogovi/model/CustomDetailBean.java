/*
 * Holds a detail response: a code and message around a DataBean of customer fields, paired
 * code-and-name region fields and a list of TagsBean entries. All three classes implement
 * Serializable, so the whole tree can go through Java serialization. Every nested type reached
 * from a field must also be serializable, or writing fails with NotSerializableException.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding or renaming a field changes that value, and data written with the earlier shape then
 * fails to read with InvalidClassException.
 */
public class CustomDetailBean implements Serializable {
    private int code;
    private String message;
    /**
     * Written along with this object when it is serialized, which is why DataBean implements
     * Serializable as well.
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

    /**
     * Every field is a String or a List, so unset values read as null rather than as a default.
     */
    public static class DataBean implements Serializable {
        private String customerId;
        private String name;
        private String phone;
        /**
         * sex and sexName are stored separately; setting one never updates the other.
         */
        private String sex;
        private String sexName;
        /**
         * birthday is free text; no date format is parsed or checked.
         */
        private String birthday;
        private String tencent;
        /**
         * The region codes are strings here, unlike the int codes in CusomAddressListBean's
         * entries, so the same region cannot be compared across the two beans without conversion.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        private String address;
        private String remark;
        /**
         * The list must hold only serializable elements, and TagsBean meets that by implementing
         * Serializable.
         */
        private List<TagsBean> tags;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getTencent() {
            return tencent;
        }

        public void setTencent(String tencent) {
            this.tencent = tencent;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Holds a single tagName string, and it must stay Serializable for the enclosing list to
         * serialize.
         */
        public static class TagsBean implements Serializable {
            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
