/*
 * Backs a list of dictionary items in which one item can be marked as selected. getView reuses row
 * views through a tagged ViewHolder. It shows either each item's name or its remark, depending on
 * the type given at construction, and highlights the row whose name equals selectItem; callers
 * change that with setSelectItem.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.DictionaryBean;

import java.util.List;

public class RemindActivityAdapter extends BaseAdapter {

    Context context;
    List<DictionaryBean.DataBean.ItemsBean> itemsBeanList;
    /**
     * Only 1 and 2 set the row text; any other value leaves whatever text the row view already
     * held.
     */
    private int type = 0; // 1显示名称 2显示备注
    /**
     * Compared with item names, never with remarks, even when type is 2; the default matches no
     * item unless one is named "-1". It must not be null, since equals is called on it.
     */
    public String selectItem = "-1";

    public RemindActivityAdapter(Context context, List<DictionaryBean.DataBean.ItemsBean> itemsBeanList, int type) {
        this.context = context;
        this.itemsBeanList = itemsBeanList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return (itemsBeanList==null)?0:itemsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_remind, null);
            holder = new ViewHolder(convertView);
            // The ViewHolder constructor has already bound these fields through ButterKnife; these
            // lookups assign the same fields again by id.
            holder.remindText = convertView.findViewById(R.id.remind_text);
            holder.remindCheck = convertView.findViewById(R.id.remind_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DictionaryBean.DataBean.ItemsBean itemsBean = itemsBeanList.get(position);

        String itemName =  itemsBean.getItemName();
        String remark = itemsBean.getRemark();

        if (type == 1){
            holder.remindText.setText(itemName);
        } else if (type == 2){
            holder.remindText.setText(remark);
        }


        // Both branches set the colour and the check visibility, so a recycled row never keeps the
        // previous item's highlight.
        if (selectItem.equals(itemName)){
            holder.remindText.setTextColor(Color.parseColor("#418AF3"));
            holder.remindCheck.setVisibility(View.VISIBLE);
        } else {
            holder.remindText.setTextColor(Color.parseColor("#000000"));
            holder.remindCheck.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.remind_text)
        TextView remindText;
        @BindView(R.id.remind_check)
        ImageView remindCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
