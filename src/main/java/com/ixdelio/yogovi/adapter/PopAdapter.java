/*
 * Lists plain strings in the bottom pop-up, one text row each. A row's text is the string itself
 * and its id is its position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

import java.util.List;

/**
 * 底部弹窗中的文字列表（如客服电话）
 */
public class PopAdapter extends BaseAdapter {
    List<String> mList;

    public PopAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is asked for.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates item_pop_text only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_text, null);
        }
        ((TextView) convertView.findViewById(R.id.pop_text)).setText(mList.get(position));
        return convertView;
    }
}
