/*
 * Represents a dictionary response as a list of DataBean groups. Each group has a value, a name
 * and a list of ItemsBean entries holding name, value and remark strings. Finding an item means
 * walking data and then a group's items, because nothing here indexes them or rejects duplicate
 * values.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class DictionaryBean {
    private int code;
    private String message;
    /**
     * A list of groups that is null when unset; nothing prevents two groups from sharing a
     * dictValue.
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
        private String dictValue;
        private String dictName;
        /**
         * Returned and stored by reference, so edits made through the list change this group.
         */
        private List<ItemsBean> items;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String itemName;
            /**
             * itemValue is a string, so "1" and "01" count as different values.
             */
            private String itemValue;
            private String remark;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
