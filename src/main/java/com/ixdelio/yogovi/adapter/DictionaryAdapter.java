/*
 * Lists dictionary items, one row per item, showing the item name and its remark. Both values go
 * through TextUtil so that empty values are replaced before display.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

/**
 * 字典项列表：名称与备注
 */
public class DictionaryAdapter extends BaseAdapter {
    Context context;
    List<DictionaryBean.DataBean.ItemsBean> itemsBeanList;

    public DictionaryAdapter(Context context, List<DictionaryBean.DataBean.ItemsBean> itemsBeanList) {
        this.context = context;
        this.itemsBeanList = itemsBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return itemsBeanList == null ? 0 : itemsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused but no ViewHolder is kept, so both TextViews are looked up again on
        // every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dictionary, null);
        }
        DictionaryBean.DataBean.ItemsBean itemsBean = itemsBeanList.get(position);
        ((TextView) convertView.findViewById(R.id.dictionary_name)).setText(TextUtil.IsEmptyAndGetStr(itemsBean.getItemName()));
        ((TextView) convertView.findViewById(R.id.dictionary_remark)).setText(TextUtil.IsEmptyAndGetStr(itemsBean.getRemark()));
        return convertView;
    }
}
