/*
 * Fills a ListView with withdrawal history records, one PageContentBean per row. Each row shows a
 * fixed title, an optional invoice note, the creation time, a status label and the amount. getView
 * inflates the row only when no recycled view arrives, and caches the five looked-up text views in
 * a WidthDrawViewHolder set as the view's tag. It then rewrites the row from the bean at the given
 * position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.WidthDrawHistoryBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class WidthDrawHistoryAdapter extends BaseAdapter {

    private List<WidthDrawHistoryBean.DataBean.PageContentBean> mList;

    public WidthDrawHistoryAdapter(List<WidthDrawHistoryBean.DataBean.PageContentBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers cannot fetch a record through the adapter; getView reads rows
        // straight from mList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WidthDrawViewHolder widthDrawViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widthdraw_item, null);
            widthDrawViewHolder = new WidthDrawViewHolder();
            widthDrawViewHolder.mTextViewTitle = (TextView) convertView.findViewById(R.id.widthdraw_item_title);
            widthDrawViewHolder.mTextShowInvoice = (TextView) convertView.findViewById(R.id.widthdraw_item_isShowInvoice);
            widthDrawViewHolder.mTextViewTime = (TextView) convertView.findViewById(R.id.widthdraw_item_time);
            widthDrawViewHolder.mTextViewStatus = (TextView) convertView.findViewById(R.id.widthdraw_item_status);
            widthDrawViewHolder.mTextViewMoney = (TextView) convertView.findViewById(R.id.widthdraw_item_money);
            convertView.setTag(widthDrawViewHolder);
        } else {
            widthDrawViewHolder = (WidthDrawViewHolder) convertView.getTag();
        }

        WidthDrawHistoryBean.DataBean.PageContentBean pageContentBean = mList.get(position);

        // The title is the same fixed string for every row.
        widthDrawViewHolder.mTextViewTitle.setText("提现");


        int isInvoice = pageContentBean.getIsInvoice();
        // Only the value 1 shows the note. Any other value hides the view with GONE, so it takes
        // no space in the layout.
        if (isInvoice==1){
            widthDrawViewHolder.mTextShowInvoice.setVisibility(View.VISIBLE);
            widthDrawViewHolder.mTextShowInvoice.setText("(需提供发票)");;
        }else {
            widthDrawViewHolder.mTextShowInvoice.setVisibility(View.GONE);
        }

        long createTime = pageContentBean.getCreateTime();
        // createTime goes to TimeUtil with a pattern that includes hours, minutes and seconds.
        widthDrawViewHolder.mTextViewTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

        int status = pageContentBean.getStatus();

        // Only statuses 0, 1 and 2 map to labels. Any other value sets no text, so the view keeps
        // whatever a recycled row last showed.
        if (status==0){
            widthDrawViewHolder.mTextViewStatus.setText("待打款");
        }else if (status==1){
            widthDrawViewHolder.mTextViewStatus.setText("已打款");
        }else if (status==2){
            widthDrawViewHolder.mTextViewStatus.setText("已拒绝");
        }

        String money = pageContentBean.getMoney();


        // The amount string is passed through NumFormatUtil.hasTwopoint and prefixed with a ¥
        // sign.
        widthDrawViewHolder.mTextViewMoney.setText("¥"+ NumFormatUtil.hasTwopoint(money));

        return convertView;
    }


    /**
     * Plain holder whose fields are filled by findViewById when a row is first inflated.
     */
    public class WidthDrawViewHolder {
        TextView mTextViewTitle;
        TextView mTextShowInvoice;
        TextView mTextViewTime;
        TextView mTextViewStatus;
        TextView mTextViewMoney;
    }

}
