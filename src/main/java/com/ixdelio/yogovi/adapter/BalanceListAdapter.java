/*
 * Displays balance-change records, one row per record, using a hand-written view holder cached in
 * each row's tag. A row's title is either a transfer description or the record's change-type name.
 * Its time is the creation timestamp formatted to the second. Its amount is coloured and signed by
 * comparing it with zero. The constructor also stores a change-type list, and setClick stores a
 * callback.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.BalanceListBean;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class BalanceListAdapter extends BaseAdapter {
    List<ChangeTypeBean.ItemBean> changTypeBeenList;
    private List<BalanceListBean.DataBean.PageContentBean> mList;

    public BalanceListAdapter(List<BalanceListBean.DataBean.PageContentBean> list, List<ChangeTypeBean.ItemBean> changTypeBeenList) {
        mList = list;
        this.changTypeBeenList = changTypeBeenList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    BalanceListAdapter.ClickBack mClickBack;
    public void setClick(BalanceListAdapter.ClickBack cb) {
        mClickBack = cb;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BalanceListViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balancelist_itme, null);
            viewHolder = new BalanceListViewHolder();
            viewHolder.mRealtive = (RelativeLayout) convertView.findViewById(R.id.balance_list_item_rela);
            viewHolder.mTextViewTitle = (TextView) convertView.findViewById(R.id.balance_list_item_title);
            viewHolder.mTextViewTime = (TextView) convertView.findViewById(R.id.balance_list_item_time);
            viewHolder.mTextViewMoney = (TextView) convertView.findViewById(R.id.balance_list_item_money);
            // Tagging the holder lets a recycled row skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BalanceListViewHolder) convertView.getTag();
        }

        BalanceListBean.DataBean.PageContentBean itemBean = mList.get(position);

        // A non-null transfer record marks a transfer between users. Other records fall back to
        // their change-type name.
        if (itemBean.getTransferRecord()!= null) {
            BalanceListBean.DataBean.PageContentBean.TransferRecordBean transferRecord = itemBean.getTransferRecord();

            // Inout type 1 gets the incoming label and names the sending user. Any other value
            // gets the outgoing label and names the receiving user, in both cases as user name
            // then login name.
            if(itemBean.getInoutType()==1){
                viewHolder.mTextViewTitle.setText("转入-" + transferRecord.getOutUserName() +" "+ transferRecord.getOutLoginName());

            }else {
                    viewHolder.mTextViewTitle.setText("转出-" + transferRecord.getInUserName() +" "+  transferRecord.getInLoginName());

            }

        } else {
            viewHolder.mTextViewTitle.setText(itemBean.getChangeTypeName());
        }
        long createTime = itemBean.getCreateTime();
        viewHolder.mTextViewTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

        String payMoney = itemBean.getPayMoney();
        // Amounts that getMoreOrLess ranks below "0" are shown grey with no added sign. Zero and
        // positive amounts are shown orange with a leading plus, so "12.5" displays as "+"
        // followed by hasTwopoint's form of it. Colour is set in both branches so a recycled row
        // never keeps the previous item's colour.
        if ( NumFormatUtil.getMoreOrLess(payMoney,"0")<0) {
                viewHolder.mTextViewMoney.setTextColor(Color.parseColor("#8B8B8B"));
                viewHolder.mTextViewMoney.setText("" + NumFormatUtil.hasTwopoint(payMoney));
        } else {
            viewHolder.mTextViewMoney.setTextColor(Color.parseColor("#FF790E"));
            viewHolder.mTextViewMoney.setText("+" + NumFormatUtil.hasTwopoint(payMoney));
        }
        return convertView;
    }

    public interface ClickBack {
        void setType(String type);
    }

    public class BalanceListViewHolder {
        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewMoney;
        ImageView mImageView;
        RelativeLayout mRealtive;
    }
}
