/*
 * Feeds a list view with rows of products an exchange rule allows, each with an image, name,
 * specification and a quantity with its unit. Rows are display-only: unlike the product adapter
 * there is no button or listener. getView inflates item_duihuanstock only when no view is offered,
 * otherwise reuses the recycled view's tagged ViewHolder, and rebinds every field on each call.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.RuledBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DuiHuanStockActivityAdapter extends BaseAdapter {

    List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllowsBeanList;
    Context context;

    public DuiHuanStockActivityAdapter(Context context, List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllowsBeanList) {
        this.context = context;
        this.exchangeProdAllowsBeanList = exchangeProdAllowsBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return exchangeProdAllowsBeanList == null ? 0 : exchangeProdAllowsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return exchangeProdAllowsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duihuanstock, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean = exchangeProdAllowsBeanList.get(position);
        String productName = exchangeProdAllowsBean.getProductName();
        String accessUrl = exchangeProdAllowsBean.getAccessUrl();
        String specification = exchangeProdAllowsBean.getSpecification();
        String storageUnit = exchangeProdAllowsBean.getStorageUnit();
        int allowProductNum = exchangeProdAllowsBean.getAllowProductNum();
        int allowNum = exchangeProdAllowsBean.getAllowNum();

        if (!TextUtils.isEmpty(accessUrl)) {
            Picasso.with(context).load(accessUrl).placeholder(R.mipmap.default_pic).into(viewHolder.duihuanImg);
        } else {
            // Without a URL, any pending load for this recycled image view is cancelled before the
            // placeholder is set, so a late image from an earlier row cannot replace it.
            Picasso.with(context).cancelRequest(viewHolder.duihuanImg);
            viewHolder.duihuanImg.setImageResource(R.mipmap.default_pic);
        }

        viewHolder.duihuanName.setText(TextUtil.IsEmptyAndGetStr(productName));

        viewHolder.duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(specification));

        // allowNum is shown whenever it is non-zero, negatives included, and allowProductNum
        // otherwise. E.g. allowNum 3 with unit 件 gives "3 件", while allowNum 0 with
        // allowProductNum 10 gives "10 件".
        if (allowNum != 0) {
            viewHolder.duihuanNum.setText(allowNum + " " + storageUnit);
        } else {
            viewHolder.duihuanNum.setText(allowProductNum + " " + storageUnit);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.duihuan_img)
        ImageView duihuanImg;
        @BindView(R.id.duihuan_Name)
        TextView duihuanName;
        @BindView(R.id.duihuan_Guige)
        TextView duihuanGuige;
        @BindView(R.id.duihuanNum)
        TextView duihuanNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
