/*
 * Lists the products of a completed exchange, one row per product, showing its name, an optional
 * specification and the quantity. It keeps a reference to the list from its constructor and treats
 * a null list as empty. Rows are recycled through a ViewHolder tag, and each call to getView
 * rewrites both TextViews for the requested position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ExchangeSuccessBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class ExchangeSuccessProdListAdapter extends BaseAdapter {
    public ExchangeSuccessProdListAdapter(List<ExchangeSuccessBean.ProdDetailBean> prodDetails) {
        this.prodDetails = prodDetails;
    }

    /**
     * Held by reference, so changes made by the owner show only after notifyDataSetChanged.
     */
    List<ExchangeSuccessBean.ProdDetailBean> prodDetails;

    @Override
    public int getCount() {
        if (prodDetails == null) {
            return 0;
        }
        return prodDetails.size();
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
        // Inflates a row and looks up its views only when ListView has no view to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchange_success_list_item, null);
            holder = new ViewHolder();
            holder.mTextName = (TextView) convertView.findViewById(R.id.exchange_success_item_prodName);
            holder.mTextNum = (TextView) convertView.findViewById(R.id.exchange_success_item_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeSuccessBean.ProdDetailBean bean = prodDetails.get(position);
        String specification = bean.getSpecification();
        // When there is a specification, the name and specification are joined like "Tea(500g)".
        // Otherwise only the product name is shown.
        if (!TextUtil.IsEmpty(specification)){
            holder.mTextName.setText(TextUtil.IsEmptyAndGetStr(bean.getProductName())+"("+TextUtil.IsEmptyAndGetStr(specification+")"));

        }else {
            holder.mTextName.setText(TextUtil.IsEmptyAndGetStr(bean.getProductName()));
        }
        // Uses a lowercase x prefix, so a productNum of 2 reads "x2".
        holder.mTextNum.setText("x" + bean.getProductNum());
        return convertView;
    }

    /**
     * Caches the name and quantity TextViews and is stored as the row's tag.
     */
    public class ViewHolder {
        TextView mTextName;
        TextView mTextNum;
    }
}
