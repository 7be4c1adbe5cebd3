/*
 * Lists point-change records as rows with a title, a formatted time and a coloured amount. getView
 * inflates balancelist_itme for new rows and caches the three text views in a holder stored as the
 * view's tag, so recycled rows skip the lookups. Records come from the list given to the
 * constructor, which getCount treats as empty when null.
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
import com.ixdelio.yogovi.model.MyIntegalListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class IntegalaListAdapter extends BaseAdapter {
    Context context;
    private List<MyIntegalListBean.DataBean.PageContentBean> mList;

    public IntegalaListAdapter(Context context, List<MyIntegalListBean.DataBean.PageContentBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BalanceListViewHolder mViewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.balancelist_itme, null);
            mViewHolder = new BalanceListViewHolder();
            mViewHolder.mTextViewTitle = (TextView) view
                    .findViewById(R.id.balance_list_item_title);
            mViewHolder.mTextViewTime = (TextView) view
                    .findViewById(R.id.balance_list_item_time);
            mViewHolder.mTextViewMoney = (TextView) view
                    .findViewById(R.id.balance_list_item_money);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (BalanceListViewHolder) view.getTag();
        }
        MyIntegalListBean.DataBean.PageContentBean pageContentBean= mList.get(i);
        //用作标题
        mViewHolder.mTextViewTitle.setText(pageContentBean.getChangeTypeName());
        //设置时间
        long createTime = pageContentBean.getCreateTime();
        // TimeUtil.getTime turns the long createTime into text using the given pattern.
        mViewHolder.mTextViewTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));
        //设置积分
        String integral = pageContentBean.getIntegral();
        // Only when getMoreOrLess returns 1 for the value against "0" does the row get a leading
        // plus sign and the first colour. For example, if it returns 1 for "5", the row shows +5.
        // Every other result shows the value as received in the second colour.
        if(NumFormatUtil.getMoreOrLess(integral,"0")==1){
            mViewHolder.mTextViewMoney.setText("+"+integral);
            mViewHolder.mTextViewMoney.setTextColor(Color.parseColor("#14CB37"));
        }else{
            mViewHolder.mTextViewMoney.setText(""+integral);
            mViewHolder.mTextViewMoney.setTextColor(Color.parseColor("#FCB100"));
        }
        return view;
    }

    /**
     * Caches a row's views so that rebinding a recycled row needs no findViewById calls.
     */
    public class BalanceListViewHolder {

        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewMoney;

        ImageView mImageView;
    }
}
