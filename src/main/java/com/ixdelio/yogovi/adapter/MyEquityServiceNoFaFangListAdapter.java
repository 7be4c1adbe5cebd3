/*
 * Lists settlement records as rows that show only a year/month label and a fixed "去查看" action
 * label. Rows are inflated once and reused through a ButterKnife-bound ViewHolder kept in the
 * view's tag. Each bind resets the label's text, colour and background and writes the date of the
 * record at that position.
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
import com.ixdelio.yogovi.model.MyEquityNoFafangBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MyEquityServiceNoFaFangListAdapter extends BaseAdapter {


    Context context;
    List<MyEquityNoFafangBean.DataBean> dataBeanList;

    public MyEquityServiceNoFaFangListAdapter(Context context, List<MyEquityNoFafangBean.DataBean> dataBeanList) {
        this.context=context;
        this.dataBeanList=dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView, which both index the list directly,
        // are never asked for a row.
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
            // Inflating with a null parent leaves the row layout's root layout parameters
            // unapplied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_myequitynofafang,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // The label is set again on every bind, so a recycled row always shows the same text,
        // colour and background.
        holder.myEquityServiceGoNext.setText("去查看");
        holder.myEquityServiceGoNext.setTextColor(Color.parseColor("#363636"));
        holder.myEquityServiceGoNext.setBackgroundResource(R.drawable.myequityservice_all_big_bg);
        MyEquityNoFafangBean.DataBean dataBean = dataBeanList.get(position);
        String settleYear = dataBean.getSettleYear();
        String settleMonth = dataBean.getSettleMonth();
        // The label reads the year, a slash, then the month as returned by TimeUtil.getZeroDate.
        holder.myEquityServiceTime.setText(settleYear+ "/"+ TimeUtil.getZeroDate(settleMonth));
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.my_equityService_time)
        TextView myEquityServiceTime;
        @BindView(R.id.my_equityService_goNext)
        TextView myEquityServiceGoNext;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
