/*
 * Shows exchange rules as rows, and each row holds a title, a nested list of allowed products, and
 * an exchange button. The title comes from each entry's rule info object, and the products go to a
 * new ExchangeActiveProductAdapter2 built per bind with the shared colour string. A tap on a row's
 * button reaches the owner only through the ExchangeActiveCallBack set with setClick, as that
 * row's position. A flag fixed at construction hides or shows the button on all rows.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.RuledBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class ExchangeActiveAdapter2 extends BaseAdapter {
    List<RuledBean.DataBean> mList;
    /**
     * Decides whether rows show the exchange button. Because it is fixed for the adapter's
     * lifetime, applying it at inflation covers recycled rows too.
     */
    boolean hideConfirm;
    /**
     * Handed to each nested product adapter, which uses it to tint the product counts.
     */
    String color;

    /**
     * Called with the position of the tapped row, and only if a callback has been registered.
     */
    public interface ExchangeActiveCallBack {
        void click(int position);
    }

    ExchangeActiveCallBack mCallBack;

    /**
     * The click handlers read this field when a tap happens, so registering later still affects
     * rows that are already bound.
     */
    public void setClick(ExchangeActiveCallBack callBack) {
        this.mCallBack = callBack;
    }

    public ExchangeActiveAdapter2(List<RuledBean.DataBean> mList, boolean hide, String color) {
        this.hideConfirm = hide;
        this.color=color;
        this.mList = mList;
    }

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


    public class ViewHolder {
        TextView mTextView;
        NoScollListView mListView;
        TextView mTextExchange;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchange_active_item, null);
            holder.mTextView = (TextView) convertView.findViewById(R.id.exchange_active_item_title);
            holder.mListView = (NoScollListView) convertView.findViewById(R.id.exchange_active_item_prodList);
            holder.mTextExchange = (TextView) convertView.findViewById(R.id.exchange_active_item_confirm);
            // Applied only when the row is created; rebinding a recycled row leaves the visibility
            // as it was set here.
            if (hideConfirm) {
                holder.mTextExchange.setVisibility(View.GONE);
            } else {
                holder.mTextExchange.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RuledBean.DataBean bean = mList.get(position);
        // The title sits one level down, in the entry's rule info, not directly on the entry.
        String exchangeTitle = bean.getRuleInfo().getExchangeTitle();
        exchangeTitle = TextUtil.IsEmptyAndGetStr(exchangeTitle);
        holder.mTextView.setText(exchangeTitle);
        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllows = bean.getExchangeProdAllows();
        // Built again on each bind so the nested list matches the position now shown in a recycled
        // row.
        ExchangeActiveProductAdapter2 adapter = new ExchangeActiveProductAdapter2(exchangeProdAllows,color);
        holder.mListView.setAdapter(adapter);
        // A fresh listener per bind keeps the reported position in step with the row's current
        // data.
        holder.mTextExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.click(position);
                }
            }
        });
        return convertView;
    }
}
