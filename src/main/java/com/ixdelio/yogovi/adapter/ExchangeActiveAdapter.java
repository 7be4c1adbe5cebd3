/*
 * Lists exchange activities, and each row shows a title, a nested list of the products that
 * activity allows, and an exchange button. For each row, getView builds a new
 * ExchangeActiveProductAdapter over that activity's product list and the shared colour string,
 * then sets it on the row's nested list view. Button taps are not handled here. Each tap is passed
 * on as the row position to an ExchangeActiveCallBack registered through setClick, and taps are
 * ignored while no callback is set. The hideConfirm flag given at construction decides the
 * button's visibility for every row.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ExchangeActiveList;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class ExchangeActiveAdapter extends BaseAdapter {
    List<ExchangeActiveList.PageContentBean> mList;
    /**
     * Set once at construction and read only when a row is first inflated. That is enough because
     * the flag has the same value for every row.
     */
    boolean hideConfirm;
    /**
     * Colour string passed unchanged to each nested product adapter, which parses it there.
     */
    String color;

    /**
     * Receives the adapter position of the row whose exchange button was tapped, so the owner can
     * look the activity up in its own list.
     */
    public interface ExchangeActiveCallBack {
        void click(int position);
    }

    ExchangeActiveCallBack mCallBack;

    /**
     * Can be called before or after rows exist, because each click handler reads mCallBack at tap
     * time, not at bind time.
     */
    public void setClick(ExchangeActiveCallBack callBack) {
        this.mCallBack = callBack;
    }

    public ExchangeActiveAdapter(List<ExchangeActiveList.PageContentBean> mList, boolean hide,String color) {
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
            // Visibility is set only on inflation, and recycled rows keep it, which holds because
            // hideConfirm never differs between rows.
            if (hideConfirm) {
                holder.mTextExchange.setVisibility(View.GONE);
            } else {
                holder.mTextExchange.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeActiveList.PageContentBean bean = mList.get(position);
        String exchangeTitle = bean.getExchangeTitle();
        exchangeTitle = TextUtil.IsEmptyAndGetStr(exchangeTitle);
        holder.mTextView.setText(exchangeTitle);
        List<ExchangeActiveList.PageContentBean.ExchangeProdAllowsBean> exchangeProdAllows = bean.getExchangeProdAllows();
        // A new product adapter is built on every bind, so a recycled row shows the products of
        // its new position and not its old one.
        ExchangeActiveProductAdapter adapter = new ExchangeActiveProductAdapter(exchangeProdAllows,color);
        holder.mListView.setAdapter(adapter);
        // The listener is replaced on every bind so that it captures the current position. A
        // listener left from an earlier bind of a recycled row would report the old position.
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
