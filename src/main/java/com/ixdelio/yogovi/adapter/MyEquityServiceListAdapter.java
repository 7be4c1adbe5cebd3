/*
 * Fills rows of a ListView-style list with settlement records, one per position, showing a
 * year/month label, a formatted balance and an action label. getView inflates a row only when no
 * recycled view is offered, and keeps the ButterKnife-bound ViewHolder in the view's tag. It then
 * restyles the action label from fromTag and writes the record's fields. The list is kept by
 * reference, not copied.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyEquityServiceBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MyEquityServiceListAdapter extends BaseAdapter {

    Context context;
    List<MyEquityServiceBean.DataBean> dataBeanList;
    //用来判断是从哪里进入到这里的。 0来领取的   1直接进来查看的

    int fromTag;
    public MyEquityServiceListAdapter(Context context, List<MyEquityServiceBean.DataBean> dataBeanList,int fromTag) {
        this.context=context;
        this.dataBeanList=dataBeanList;
        this.fromTag=fromTag;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly and rely on
        // being called only for positions below this count.
        return dataBeanList==null?0:dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            // A null parent at inflation means the row layout's root layout parameters are not
            // applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_myequityservice,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // The action label is restyled on every bind because a recycled row may still carry the
        // other style.
        if(fromTag==0){
            holder.myEquityServiceGoNext.setText("去领取");
            holder.myEquityServiceGoNext.setTextColor(Color.parseColor("#363636"));
            holder.myEquityServiceGoNext.setBackgroundResource(R.drawable.myequityservice_all_big_bg);
        }else {
            holder.myEquityServiceGoNext.setText("查看明细");
            holder.myEquityServiceGoNext.setTextColor(Color.parseColor("#CCA362"));
            holder.myEquityServiceGoNext.setBackgroundResource(R.drawable.myequityservice_null_big_bg);
        }

        MyEquityServiceBean.DataBean dataBean = dataBeanList.get(position);
        String settleYear = dataBean.getSettleYear();
        String settleMonth = dataBean.getSettleMonth();
        // The label reads the year, a slash, then the month text as returned by
        // TimeUtil.getZeroDate.
        holder.myEquityServiceTime.setText(settleYear+ "/"+ TimeUtil.getZeroDate(settleMonth));
        String settleBalance = dataBean.getSettleBalance();
        // Balance text comes straight from NumFormatUtil.hasTwopoint; this adapter does no number
        // handling of its own.
        holder.myEquityServiceMoney.setText(NumFormatUtil.hasTwopoint(settleBalance));
        return convertView;
    }

    /**
     * Fields are package-private so the generated binding class can assign and clear them.
     */
    static class ViewHolder{
        @BindView(R.id.my_equityService_time)
        TextView myEquityServiceTime;
        @BindView(R.id.my_equityService_money)
        TextView myEquityServiceMoney;
        @BindView(R.id.my_equityService_goNext)
        TextView myEquityServiceGoNext;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
