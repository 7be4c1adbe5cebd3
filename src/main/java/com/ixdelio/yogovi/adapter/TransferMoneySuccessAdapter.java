/*
 * Shows a list of completed transfers, one row per page-content bean: the receiving user's name,
 * the formatted creation time and the paid amount. getView reuses recycled rows through the
 * ViewHolder stored in each row's tag. It looks up the three text views only when a row is first
 * inflated.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.TransferMoneySuccessListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class TransferMoneySuccessAdapter extends BaseAdapter {

    /**
     * Stored as given; getCount treats null as an empty list.
     */
    private List<TransferMoneySuccessListBean.DataBean.PageContentBean> mList;

    public TransferMoneySuccessAdapter(List<TransferMoneySuccessListBean.DataBean.PageContentBean> data) {
        mList = data;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned here; row data is read only inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // findViewById runs only for new rows, and recycled rows get their views back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfersuccesslist_item, null);
            holder = new ViewHolder();
            holder.mTextViewTitle = (TextView) convertView.findViewById(R.id.transfermoney_list_item_title);
            holder.mTextViewTime = (TextView) convertView.findViewById(R.id.transfermoney_list_item_time);
            holder.mTextViewMoney = (TextView) convertView.findViewById(R.id.transfermoney_list_item_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TransferMoneySuccessListBean.DataBean.PageContentBean itemdata = mList.get(position);

        holder.mTextViewTitle.setText("转账-"+itemdata.getInUserName());
        // The creation time passes through Long.valueOf, then TimeUtil formats it with a full date
        // and seconds pattern.
        holder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(itemdata.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));

        String actualIntoMoney = itemdata.getPayMoney();
        // NumFormatUtil formats the paid amount, and a leading minus sign is added before it is
        // shown.
        holder.mTextViewMoney.setText("-"+NumFormatUtil.hasTwopoint(actualIntoMoney));
        return convertView;
    }


    public class ViewHolder {
        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewMoney;
    }
}
