/*
 * Feeds a list view with exchangeable-product rows, each showing an image, title, name,
 * specification, stock with its unit, and a confirm button. getView inflates item_duihuanproduct
 * only when no recycled view is offered and stores a ViewHolder in the view's tag. Later calls
 * reuse that holder, so every bind must reset each field it touches. Tapping confirm hands the
 * row's rule id to DuiHuanStockActivity.skipDuiHuanStockActivity.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.ixdelio.yogovi.activity.homepage.DuiHuanStockActivity;
import com.ixdelio.yogovi.model.DuiHuanProductBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DuiHuanProductActivityAdapter extends BaseAdapter {

    /**
     * Rows to show, kept by reference as passed in; a null list makes getCount return zero.
     */
    List<DuiHuanProductBean.DataBean.PageBean.PageContentBean> pageContentBeanList;
    Context context;

    public DuiHuanProductActivityAdapter(Context context, List<DuiHuanProductBean.DataBean.PageBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        return pageContentBeanList == null ? 0 : pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change when rows are added or removed above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duihuanproduct, null);
            viewHolder = new ViewHolder(convertView);
            // The tag holds the holder so a recycled row skips the view lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final DuiHuanProductBean.DataBean.PageBean.PageContentBean pageContentBean = pageContentBeanList.get(position);

        String accessUrl = pageContentBean.getAccessUrl();
        if (!TextUtils.isEmpty(accessUrl)) {
            Picasso.with(context).load(accessUrl).placeholder(R.mipmap.default_pic).into(viewHolder.duihuanImg);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.duihuanImg);
            viewHolder.duihuanImg.setImageResource(R.mipmap.default_pic);
        }
        String exchangeTitle = pageContentBean.getExchangeTitle();
        viewHolder.duihuanTitle.setText(TextUtil.IsEmptyAndGetStr(exchangeTitle));

        String productName = pageContentBean.getProductName();
        viewHolder.duihuanName.setText(TextUtil.IsEmptyAndGetStr(productName));

        String specification = pageContentBean.getSpecification();
        viewHolder.duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(specification));

        int productNum = pageContentBean.getProductNum();

        String storageUnit = pageContentBean.getStorageUnit();

        // Count and unit are joined with no space, e.g. 5 and 箱 give "库存: 5箱".
        viewHolder.duihuanNum.setText("库存: " + productNum + storageUnit);

        // The button is enabled and green only for stock above zero; zero or less disables it and
        // turns it grey. Both branches set the state because the view may come from a row of the
        // other kind.
        if (productNum > 0) {
            viewHolder.duihuanConfirm.setEnabled(true);
            viewHolder.duihuanConfirm.setTextColor(Color.parseColor("#14CB37"));
        } else {
            viewHolder.duihuanConfirm.setEnabled(false);
            viewHolder.duihuanConfirm.setTextColor(Color.parseColor("#CACACA"));
        }

        // A fresh listener is set on each bind and captures this row's bean, so a recycled button
        // opens the rule of the row it now shows.
        viewHolder.duihuanConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ruleId = pageContentBean.getRuleId();
                DuiHuanStockActivity.skipDuiHuanStockActivity(context, ruleId);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.duihuan_title)
        TextView duihuanTitle;
        @BindView(R.id.duihuan_img)
        ImageView duihuanImg;
        @BindView(R.id.duihuan_Name)
        TextView duihuanName;
        @BindView(R.id.duihuan_Guige)
        TextView duihuanGuige;
        @BindView(R.id.duihuanNum)
        TextView duihuanNum;
        @BindView(R.id.duihuan_confirm)
        TextView duihuanConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
