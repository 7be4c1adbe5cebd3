/*
 * Feeds a ListView with customer rows, one ListBean each, showing a name, a phone and a last-visit
 * date. getView inflates a row only when no recycled view is given, and keeps its ViewHolder in
 * the view's tag. On every call it refills the three text views from the bean at that position.
 * Each field is written on both branches, which wipes values left from an earlier row.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.WeekAddCustomListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class WeekAddCustomListAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference as passed in; a null list makes the adapter report zero rows.
     */
    List<WeekAddCustomListBean.DataBean.ListBean> listBeanList;

    public WeekAddCustomListAdapter(Context context, List<WeekAddCustomListBean.DataBean.ListBean> list) {
        this.context = context;
        this.listBeanList = list;
    }

    @Override
    public int getCount() {
        return listBeanList == null ? 0 : listBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Inflating with a null parent ignores the layout root's parent layout params. The holder
        // is created once per inflated view and is found again through the tag when the view is
        // recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekaddcustomlist, null);
            holder = new ViewHolder(convertView);
            holder.weekAddCustomName = (TextView) convertView.findViewById(R.id.weekAddCustomName);
            holder.weekAddCustomPhone = (TextView) convertView.findViewById(R.id.weekAddCustomPhone);
            holder.weekAddCustomTime = (TextView) convertView.findViewById(R.id.weekAddCustomTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WeekAddCustomListBean.DataBean.ListBean listBean = listBeanList.get(position);

        String name = listBean.getName();
        holder.weekAddCustomName.setText(TextUtil.IsEmptyAndGetStr(name));

        String phone = listBean.getPhone();
        // A null or empty phone shows a fixed placeholder string instead of the number.
        if (TextUtils.isEmpty(phone)){
            holder.weekAddCustomPhone.setText("未知");
        }else {
            holder.weekAddCustomPhone.setText(TextUtil.IsEmptyAndGetStr(phone));
        }

        long lastVistTime = listBean.getLastVistTime();
        // Only a positive timestamp is formatted; zero or a negative value clears the time text.
        if (lastVistTime>0){
            holder.weekAddCustomTime.setText(TimeUtil.getTime(lastVistTime, "yyyy/MM/dd"));
        }else {
            holder.weekAddCustomTime.setText("");
        }

        return convertView;

    }


    /**
     * Its constructor binds the three fields through ButterKnife from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.weekAddCustomName)
        TextView weekAddCustomName;
        @BindView(R.id.weekAddCustomPhone)
        TextView weekAddCustomPhone;
        @BindView(R.id.weekAddCustomTime)
        TextView weekAddCustomTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
