/*
 * Holds a dictionary value string and its list of items, each item being an item name and an item
 * value, both Strings. The class extends BaseApiResponse with a List of itself as the type
 * argument, so one response type stands for a whole list of these entries. Its fields match
 * ChangeTypeBean's exactly.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class ChangTypeBean extends BaseApiResponse<List<ChangTypeBean>> {
    private String dictValue;
    /**
     * items is null until set and is stored by reference; an empty list means the entry has no
     * items.
     */
    private List<ItemBean> items;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /**
     * Pairs an item name with an item value; nothing enforces uniqueness of either across the
     * list.
     */
    public static class ItemBean {
        private String itemName;
        private String itemValue;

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
    }
}
