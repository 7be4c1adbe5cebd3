/*
 * Shows coin change records in a ListView-style list. Each row carries the change type as its
 * title, the creation time formatted as "yyyy-MM-dd HH:mm:ss" and a signed, coloured coin amount.
 * Row views are inflated once and then reused through a BalanceListViewHolder stored in the view's
 * tag and filled by findViewById.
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

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyGuoBiListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MyGuoBiListAdapter extends BaseAdapter {

    Context context;
    private List<MyGuoBiListBean.DataBean.PageContentBean> mList;


    public MyGuoBiListAdapter(Context context, List<MyGuoBiListBean.DataBean.PageContentBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so rows cannot be looked up through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        BalanceListViewHolder holder = null;
        if (convertView == null) {
            // Inflates with the parent's context rather than the stored one. The parent is passed
            // as null, so the row root's layout parameters are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balancelist_itme, null);

            holder = new BalanceListViewHolder();
            holder.mTextViewTitle = (TextView) convertView.findViewById(R.id.balance_list_item_title);
            holder.mTextViewTime = (TextView) convertView.findViewById(R.id.balance_list_item_time);
            holder.mTextViewMoney = (TextView) convertView.findViewById(R.id.balance_list_item_money);
            convertView.setTag(holder);
        } else {
            holder = (BalanceListViewHolder) convertView.getTag();
        }


        MyGuoBiListBean.DataBean.PageContentBean pageContentBean = mList.get(position);

        String changeType = pageContentBean.getChangeType();
        holder.mTextViewTitle.setText(changeType);

        long createTime = pageContentBean.getCreateTime();
        holder.mTextViewTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));

        String coin = pageContentBean.getCoin();
        // Only a comparison result of 1 against "0" counts as a gain: the amount gets a "+" prefix
        // and green text. For example, "5" shows as "+5" if getMoreOrLess returns 1 for it. Any
        // other result shows the raw text in amber.
        int compareToZero = NumFormatUtil.getMoreOrLess(coin,"0");
        if(compareToZero == 1){
            holder.mTextViewMoney.setText("+"+coin);
            holder.mTextViewMoney.setTextColor(Color.parseColor("#14CB37"));
        }else {
            // Concatenating with "" makes a null coin show as "null".
            holder.mTextViewMoney.setText(""+coin);
            holder.mTextViewMoney.setTextColor(Color.parseColor("#FCB100"));
        }





        return convertView;
    }


    public class BalanceListViewHolder {
        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewMoney;
        ImageView mImageView;
    }

}
