/*
 * Binds monthly entries to the same two-field row layout, showing a rule name and a settle amount.
 * It keeps a reference to the list from its constructor and treats a null list as empty. Rows are
 * recycled through a ViewHolder tag, and each call to getView rewrites both TextViews for the
 * requested position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MonthDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class EquityMonthDetailAdapter extends BaseAdapter {
    public EquityMonthDetailAdapter(List<MonthDetailBean.DataBean> mList) {
        this.mList = mList;
    }

    /**
     * Held by reference, and getCount and getView read it directly, so the owner calls
     * notifyDataSetChanged after changing it.
     */
    List<MonthDetailBean.DataBean> mList;

    @Override
    public int getCount() {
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
        // A row is inflated only when ListView offers no recycled view, and the ViewHolder tag
        // lets later calls reuse its TextViews.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dquity_detail_month_type_list, null);
            holder = new ViewHolder();
            holder.mTextViewName = (TextView) convertView.findViewById(R.id.equity_detail_month_type_list_item_type);
            holder.mTextViewMoney = (TextView) convertView.findViewById(R.id.equity_detail_month_type_list_item_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MonthDetailBean.DataBean bean = mList.get(position);
        String ruleName = bean.getRuleName();
        // On empty input the name is cleared explicitly, so a recycled row does not keep the name
        // of an earlier entry.
        if (!TextUtil.IsEmpty(ruleName)) {
            holder.mTextViewName.setText(ruleName);
        } else {
            holder.mTextViewName.setText("");
        }
        String settle = bean.getSettle();
        holder.mTextViewMoney.setText(NumFormatUtil.hasTwopoint(settle));
        return convertView;
    }

    /**
     * Caches the row's name and amount TextViews and is stored as the row's tag.
     */
    public class ViewHolder {
        TextView mTextViewName;
        TextView mTextViewMoney;
    }
}
