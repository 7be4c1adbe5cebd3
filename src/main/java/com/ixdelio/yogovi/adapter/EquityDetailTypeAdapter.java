/*
 * Feeds a ListView with one row per detail entry, each row showing a rule name and a settled
 * amount. The adapter keeps a reference to the list passed to its constructor and does not copy
 * it. getView inflates a row only when no recycled view is offered, caches the row's two TextViews
 * in a ViewHolder tag, and rebinds them for each position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.EquityDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class EquityDetailTypeAdapter extends BaseAdapter {
    public EquityDetailTypeAdapter(List<EquityDetailBean.DataBean.DetailsBean> mList) {
        this.mList = mList;
    }

    /**
     * Holds the two TextViews found when the row is first inflated and is stored as the row's tag,
     * so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView mTextViewName;
        TextView mTextViewMoney;
    }

    List<EquityDetailBean.DataBean.DetailsBean> mList;

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data has arrived.
        if (mList == null) {
            return 0;
        }
        return mList.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dquity_detail_month_type_list, null);
            holder = new ViewHolder();
            holder.mTextViewName = (TextView) convertView.findViewById(R.id.equity_detail_month_type_list_item_type);
            holder.mTextViewMoney = (TextView) convertView.findViewById(R.id.equity_detail_month_type_list_item_money);
            convertView.setTag(holder);
        } else {
            // A recycled row was built by the branch above, so its tag is the ViewHolder set
            // there.
            holder = (ViewHolder) convertView.getTag();
        }
        EquityDetailBean.DataBean.DetailsBean bean = mList.get(position);
        String ruleName = bean.getRuleName();
        // Every branch writes both fields, because otherwise a recycled row would keep the text of
        // the position it showed before.
        if (!TextUtil.IsEmpty(ruleName)) {
            holder.mTextViewName.setText(ruleName);
        } else {
            holder.mTextViewName.setText("");
        }
        String settle = bean.getSettleMoney();
        if (!TextUtil.IsEmpty(settle)) {
            holder.mTextViewMoney.setText(NumFormatUtil.hasTwopoint(settle));
        } else {
            // An empty amount is shown as 0.00 and is not passed to NumFormatUtil.hasTwopoint.
            holder.mTextViewMoney.setText("0.00");
        }
        return convertView;
    }
}
