/*
 * Fills the nested list inside an exchange activity row with the products that activity allows,
 * showing a picture, name, specification, allowed count and storage unit for each. Picasso loads
 * the picture asynchronously and shows a fallback image when loading fails. The count text can be
 * tinted with a colour string supplied by the parent adapter. Rows are recycled through a
 * ViewHolder tag, and every call to getView rebinds all five views for the requested position.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ExchangeActiveList;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExchangeActiveProductAdapter extends BaseAdapter {
    /**
     * Products allowed by one activity, held by reference. A null list counts as empty in
     * getCount.
     */
    List<ExchangeActiveList.PageContentBean.ExchangeProdAllowsBean> exchangeProdAllows;
    /**
     * Colour string passed to Color.parseColor, such as "#FF6600". When it is empty the count
     * keeps the layout's own text colour.
     */
    String color;

    public ExchangeActiveProductAdapter(List<ExchangeActiveList.PageContentBean.ExchangeProdAllowsBean> exchangeProdAllows
    ,String color) {
        this.color=color;
        this.exchangeProdAllows = exchangeProdAllows;
    }

    @Override
    public int getCount() {
        if (exchangeProdAllows == null) {
            return 0;
        }
        return exchangeProdAllows.size();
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchange_active_item_product, null);
            holder = new ViewHolder();
            holder.mImagProdPic = (ImageView) convertView.findViewById(R.id.exchange_prod_item_pic);
            holder.mTextProdName = (TextView) convertView.findViewById(R.id.exchange_prod_item_name);
            holder.mTextProdSpeci = (TextView) convertView.findViewById(R.id.exchange_prod_item_spec);
            holder.mTextProdNum = (TextView) convertView.findViewById(R.id.exchange_prod_item_num);
            holder.mTextProUnit = (TextView) convertView.findViewById(R.id.exchange_prod_item_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeActiveList.PageContentBean.ExchangeProdAllowsBean bean = exchangeProdAllows.get(position);

        String accessUrl = bean.getAccessUrl();
        if (TextUtil.IsEmpty(accessUrl)) {
            // Picasso rejects empty paths; a dummy path falls back to the error image
            accessUrl = "null";
        }
        // Loading into a recycled ImageView replaces Picasso's earlier request for that view, so a
        // slow earlier load does not land on the wrong row. RGB_565 stores two bytes per pixel
        // instead of four.
        Picasso.with(parent.getContext())
                .load(accessUrl)
                .error(R.mipmap.default_pic)
                .config(Bitmap.Config.RGB_565)
                .into(holder.mImagProdPic);

        holder.mTextProdName.setText(TextUtil.IsEmptyAndGetStr(bean.getProductName()));
        holder.mTextProdSpeci.setText(TextUtil.IsEmptyAndGetStr(bean.getSpecification()));
        int allowProductNum = bean.getAllowProductNum();
        String storageUnit = TextUtil.IsEmptyAndGetStr(bean.getStorageUnit());
        // The count is prefixed with X, so an allowProductNum of 3 shows as "X3".
        holder.mTextProdNum.setText("X" + allowProductNum);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Because
        // the colour is the same for every row, recycled rows need no reset.
        if (!TextUtil.IsEmpty(color)){
            holder.mTextProdNum.setTextColor(Color.parseColor(color));
        }
        holder.mTextProUnit.setText(storageUnit);
        return convertView;
    }

    /**
     * Caches the five views of a product row and is stored as the row's tag.
     */
    public class ViewHolder {
        ImageView mImagProdPic;
        TextView mTextProdName;
        TextView mTextProdSpeci;
        TextView mTextProdNum;
        TextView mTextProUnit;
    }
}
