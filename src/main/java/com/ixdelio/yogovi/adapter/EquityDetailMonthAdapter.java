/*
 * Feeds a list view with one row per month, each showing a date and up to two blocks: the total
 * block, shown when allIsShow is 1, and the valid block, shown when validIsShow is 1. Each block
 * formats an amount through NumFormatUtil.hasTwopoint and builds two comparison lines, one against
 * the previous month and one against the same month last year. Each line picks up, down or flat
 * text and arrow from a flag. getView reuses a recycled view's tagged ViewHolder, so every branch
 * sets or clears each view it owns.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyEquityDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;

import java.util.List;

public class EquityDetailMonthAdapter extends BaseAdapter {

    /**
     * Months to show, kept as passed in; null gives zero rows.
     */
    List<MyEquityDetailBean.DataBean> dataBeanList;
    Context context;

    public EquityDetailMonthAdapter(Context context, List<MyEquityDetailBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so the bean cannot be fetched through getItem; getView
        // reads dataBeanList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiesuan_shichang, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyEquityDetailBean.DataBean dataBean = dataBeanList.get(position);
        int allIsShow = dataBean.getAllIsShow();
        int validIsShow = dataBean.getValidIsShow();

        String date = dataBean.getDate();
        viewHolder.jiesuanJixiaoTime.setText(date);

        // previous month, January wraps to December
        int month = dataBean.getMonth();
        // E.g. month 3 gives 2, while month 1 would give 0 without the wrap below.
        int lastMonth = month - 1;
        if (month == 1) {
            lastMonth = 12;
        }

        // Exactly 1 shows the block; any other value hides it with GONE, which also hides a block
        // that a recycled row left visible.
        if (allIsShow == 1) {
            viewHolder.linearJixiaoAll.setVisibility(View.VISIBLE);
            // getAll is read only inside this branch, so a row whose block is hidden need not
            // carry it.
            MyEquityDetailBean.DataBean.AllBean allBean = dataBean.getAll();
            String amount = allBean.getAmount();
            viewHolder.jixiaoAllMoney.setText(NumFormatUtil.hasTwopoint(amount));

            String monthSubRatio = allBean.getMonthSubRatio();
            String yearSubRatio = allBean.getYearSubRatio();
            int yearSubUpDownFlag = allBean.getYearSubUpDownFlag();
            int monthSubUpDownFlag = allBean.getMonthSubUpDownFlag();
            String monthDifference = allBean.getMonthDifference();
            String yearDifference = allBean.getYearDifference();
            //1：增长 0：没变化 -1：下降
            if (monthSubUpDownFlag == 1) {
                // E.g. lastMonth 2, difference 100.00 and ratio 5 give "较 2月份 增长了100.00 (5%)"; the
                // ratio is shown as received, with % appended.
                viewHolder.jixiaoAllshangyue.setText("较 " + lastMonth + "月份 " + "增长了" + monthDifference + " " + "(" + monthSubRatio + "%)");
                viewHolder.jixiaoAllshangyueImg.setImageResource(R.mipmap.icon_shichang_up);
            } else if (monthSubUpDownFlag == -1) {
                viewHolder.jixiaoAllshangyue.setText("较 " + lastMonth + "月份 " + "下降了" + monthDifference + " " + "(" + monthSubRatio + "%)");
                viewHolder.jixiaoAllshangyueImg.setImageResource(R.mipmap.icon_shichang_down);
            } else {
                // Reached for any flag other than 1 and -1, not only 0.
                viewHolder.jixiaoAllshangyue.setText("较 " + lastMonth + "月份 " + "持平");
                // Clearing the icon matters on recycled rows, which may still hold an up or down
                // arrow.
                viewHolder.jixiaoAllshangyueImg.setImageDrawable(null);
            }

            // The year line uses the row's own month number in its label, after "较去年".
            if (yearSubUpDownFlag == 1) {
                // E.g. month 3, difference 40 and ratio 2 give "较去年 3月份 增长了40 (2%)".
                viewHolder.jixiaoAllshangyear.setText("较去年 " + month + "月份 " + "增长了" + yearDifference + " " + "(" + yearSubRatio + "%)");
                viewHolder.jixiaoAllshangyearImg.setImageResource(R.mipmap.icon_shichang_up);
            } else if (yearSubUpDownFlag == -1) {
                viewHolder.jixiaoAllshangyear.setText("较去年 " + month + "月份 " + "下降了" + yearDifference + " " + "(" + yearSubRatio + "%)");
                viewHolder.jixiaoAllshangyearImg.setImageResource(R.mipmap.icon_shichang_down);
            } else {
                viewHolder.jixiaoAllshangyear.setText("较去年 " + month + "月份 " + "持平");
                viewHolder.jixiaoAllshangyearImg.setImageDrawable(null);
            }
        } else {
            // A hidden block keeps its old texts; they are rewritten before it is shown again.
            viewHolder.linearJixiaoAll.setVisibility(View.GONE);
        }

        // The valid block repeats the total block's rules with its own views and bean, and shares
        // month and lastMonth with it.
        if (validIsShow == 1) {
            viewHolder.linearYouxiaojixiao.setVisibility(View.VISIBLE);
            MyEquityDetailBean.DataBean.ValidBean validBean = dataBean.getValid();
            String amount = validBean.getAmount();
            viewHolder.shichangjixiaoMoney.setText(NumFormatUtil.hasTwopoint(amount));

            String monthSubRatio = validBean.getMonthSubRatio();
            String yearSubRatio = validBean.getYearSubRatio();
            int monthSubUpDownFlag = validBean.getMonthSubUpDownFlag();
            int yearSubUpDownFlag = validBean.getYearSubUpDownFlag();
            String monthDifference = validBean.getMonthDifference();
            String yearDifference = validBean.getYearDifference();
            if (monthSubUpDownFlag == 1) {
                viewHolder.shichangjixiaoshangyue.setText("较 " + lastMonth + "月份 " + "增长了" + monthDifference + " " + "(" + monthSubRatio + "%)");
                viewHolder.shichangjixiaoshangyueImg.setImageResource(R.mipmap.icon_shichang_up);
            } else if (monthSubUpDownFlag == -1) {
                viewHolder.shichangjixiaoshangyue.setText("较 " + lastMonth + "月份 " + "下降了" + monthDifference + " " + "(" + monthSubRatio + "%)");
                viewHolder.shichangjixiaoshangyueImg.setImageResource(R.mipmap.icon_shichang_down);
            } else {
                viewHolder.shichangjixiaoshangyue.setText("较 " + lastMonth + "月份 " + "持平");
                viewHolder.shichangjixiaoshangyueImg.setImageDrawable(null);
            }

            if (yearSubUpDownFlag == 1) {
                viewHolder.shichangjixiaoshangyear.setText("较去年 " + month + "月份 " + "增长了" + yearDifference + " " + "(" + yearSubRatio + "%)");
                viewHolder.shichangjixiaoshangyearImg.setImageResource(R.mipmap.icon_shichang_up);
            } else if (yearSubUpDownFlag == -1) {
                viewHolder.shichangjixiaoshangyear.setText("较去年 " + month + "月份 " + "下降了" + yearDifference + " " + "(" + yearSubRatio + "%)");
                viewHolder.shichangjixiaoshangyearImg.setImageResource(R.mipmap.icon_shichang_down);
            } else {
                viewHolder.shichangjixiaoshangyear.setText("较去年 " + month + "月份 " + "持平");
                viewHolder.shichangjixiaoshangyearImg.setImageDrawable(null);
            }
        } else {
            // As with the total block, any value other than 1 hides it.
            viewHolder.linearYouxiaojixiao.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind, which goes through the generated binding class for
     * this holder.
     */
    static class ViewHolder {
        @BindView(R.id.jiesuan_jixiaoTime)
        TextView jiesuanJixiaoTime;
        @BindView(R.id.see_more)
        LinearLayout seeMore;
        @BindView(R.id.shichangjixiao_money)
        TextView shichangjixiaoMoney;
        @BindView(R.id.shichangjixiaoshangyue)
        TextView shichangjixiaoshangyue;
        @BindView(R.id.shichangjixiaoshangyueImg)
        ImageView shichangjixiaoshangyueImg;
        @BindView(R.id.shichangjixiaoshangyear)
        TextView shichangjixiaoshangyear;
        @BindView(R.id.shichangjixiaoshangyearImg)
        ImageView shichangjixiaoshangyearImg;
        @BindView(R.id.linear_youxiaojixiao)
        LinearLayout linearYouxiaojixiao;
        @BindView(R.id.jixiaoAll_money)
        TextView jixiaoAllMoney;
        @BindView(R.id.jixiaoAllshangyue)
        TextView jixiaoAllshangyue;
        @BindView(R.id.jixiaoAllshangyueImg)
        ImageView jixiaoAllshangyueImg;
        @BindView(R.id.jixiaoAllshangyear)
        TextView jixiaoAllshangyear;
        @BindView(R.id.jixiaoAllshangyearImg)
        ImageView jixiaoAllshangyearImg;
        @BindView(R.id.linear_jixiaoAll)
        LinearLayout linearJixiaoAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
