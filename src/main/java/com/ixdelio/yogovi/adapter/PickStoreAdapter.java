/*
 * Lists pick-up stores, one row per store with its name, contact phone and full address. getView
 * inflates a row only when no recycled view is given, and otherwise takes the holder back from the
 * view tag. It then fills the three text views from the bean at that position.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.PickInStoreBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class PickStoreAdapter extends BaseAdapter {
    Context context;
    List<PickInStoreBean.DataBean> dataBeanList;


    public PickStoreAdapter(Context context, List<PickInStoreBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return dataBeanList ==null?0: dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Reuses the holder stored in the tag, so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pick_in_store_item, null);
            holder = new ViewHolder();
            holder.mTextViewName=(TextView)convertView.findViewById(R.id.pick_in_store_item_name);
            holder.mTextViewNum=(TextView)convertView.findViewById(R.id.pick_in_store_item_num);
            holder.mTextViewAddress=(TextView)convertView.findViewById(R.id.pick_in_store_item_address);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        PickInStoreBean.DataBean dataBean = dataBeanList.get(position);
        holder.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getAddressName()));
        holder.mTextViewNum.setText(TextUtil.IsEmptyAndGetStr(dataBean.getContractPhone()));
        // The address is province, city, area and street joined with no separator, each part
        // passed through TextUtil.IsEmptyAndGetStr first.
        holder.mTextViewAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName())+TextUtil.IsEmptyAndGetStr(dataBean.getCityName())+TextUtil.IsEmptyAndGetStr(dataBean.getAreaName())+TextUtil.IsEmptyAndGetStr(dataBean.getStreet()));

        return convertView;
    }
    /**
     * Holds the three text views of one row; it is created with the row and kept in its tag.
     */
    public class ViewHolder {
        TextView mTextViewName;
        TextView mTextViewNum;
        TextView mTextViewAddress;

    }

}
