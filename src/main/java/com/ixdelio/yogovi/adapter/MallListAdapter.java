/*
 * Left-hand mall category list. It highlights the row whose categoryId equals the id given to
 * setSelectItem, using green text on white, while other rows get dark text on grey.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MallListBean;

import java.util.List;

/**
 * 商城左侧一级分类，选中的分类高亮
 */
public class MallListAdapter extends BaseAdapter {
    Context context;
    List<MallListBean.DataBean> dataBeanList;
    /**
     * Category id of the highlighted row. While it is null, no row matches and nothing is
     * highlighted.
     */
    private String selectItem;

    public MallListAdapter(Context context, List<MallListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Only stores the id. The caller must refresh the adapter, for example with
     * notifyDataSetChanged, before rows already on screen show the new highlight.
     */
    public void setSelectItem(String categoryId) {
        selectItem = categoryId;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_category, null);
        }
        MallListBean.DataBean dataBean = dataBeanList.get(position);
        TextView name = convertView.findViewById(R.id.mall_category_name);
        name.setText(dataBean.getCategoryName());
        // A row with a null categoryId is never selected. Text color and background are both set
        // on every bind, so a recycled row never keeps the previous row's highlight.
        boolean selected = dataBean.getCategoryId() != null && dataBean.getCategoryId().equals(selectItem);
        name.setTextColor(Color.parseColor(selected ? "#14CB37" : "#333333"));
        convertView.setBackgroundColor(Color.parseColor(selected ? "#FFFFFF" : "#F5F5F5"));
        return convertView;
    }
}
