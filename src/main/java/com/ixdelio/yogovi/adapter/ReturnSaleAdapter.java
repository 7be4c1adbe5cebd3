/*
 * Lists return and exchange requests: each PageContentBean becomes one return_slae_item row with
 * its return code, a coloured status label, creation time, picture, goods name and quantity.
 * getView inflates a row only when no view is recycled and caches its six child views in a
 * ViewHolder stored as the view's tag. It then overwrites the row's fields for the current
 * position.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ReturnListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 退换货适配器
 */
public class ReturnSaleAdapter extends BaseAdapter {

    /**
     * Held by reference; a null list counts as empty.
     */
    List<ReturnListBean.DataBean.PageContentBean> mList;

    public ReturnSaleAdapter(List<ReturnListBean.DataBean.PageContentBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.return_slae_item, null);
            holder = new ViewHolder();
            holder.mTextViewOrderCode = (TextView) convertView.findViewById(R.id.return_sale_item_orderCode);
            holder.mTextViewStatus = (TextView) convertView.findViewById(R.id.return_sale_item_status);
            holder.mTextViewTime = (TextView) convertView.findViewById(R.id.return_sale_item_time);
            holder.mImageViewPic = (ImageView) convertView.findViewById(R.id.return_sale_item_Img);
            holder.mTextViewProdName = (TextView) convertView.findViewById(R.id.return_sale_item_prodName);
            holder.mTextViewNum = (TextView) convertView.findViewById(R.id.return_sale_item_prodNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Indexed directly, so position must be within mList.
        ReturnListBean.DataBean.PageContentBean bean = mList.get(position);
        //退货/换货单号
        holder.mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(bean.getReturnCode()));
        //状态
        int status = bean.getStatus();
        // Status codes map to labels: 0 is pending, 1 approved and 2 rejected. Any other value
        // empties the label without changing its colour.
        if (status == 0) {
            holder.mTextViewStatus.setText("待处理");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757")); //红色
        } else if (status == 1) {
            holder.mTextViewStatus.setText("已同意");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#14cb37"));//绿色
        } else if (status == 2) {
            holder.mTextViewStatus.setText("已驳回");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#8b8b8b"));//灰色
        } else {
            holder.mTextViewStatus.setText("");
        }
        //创建时间
        holder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        //图片
        String accessUrl = bean.getReturnPicture();
        // Picasso rejects an empty path, so a missing picture is replaced by a non-empty string
        // that cannot be loaded. The request then fails and shows default_pic, which also replaces
        // any image left from a recycled row.
        if (TextUtils.isEmpty(accessUrl)) {
            accessUrl = "null";
        }
        // Loaded with the parent's context. The goods name and quantity set after it have no empty
        // checks, and a count of 3 appears as x3.
        Picasso.with(parent.getContext())
                .load(accessUrl)
                .error(R.mipmap.default_pic)
                .into(holder.mImageViewPic);
        //商品名称
        holder.mTextViewProdName.setText(bean.getReturnGoods());
        //数量
        holder.mTextViewNum.setText("x" + bean.getReturnNum());
        return convertView;
    }

    /**
     * Plain holder filled by hand in getView; its fields are looked up once per inflated row.
     */
    public class ViewHolder {
        TextView mTextViewOrderCode;
        TextView mTextViewStatus;
        TextView mTextViewTime;
        ImageView mImageViewPic;
        TextView mTextViewProdName;
        TextView mTextViewNum;
    }
}
