/*
 * Binds a list of return records to list rows. getCount takes its size from the shared list.
 * getView inflates a row or reuses one, caches its child views in a ViewHolder kept as the view
 * tag, and then fills in the return code, a colored status label, the creation time, the picture,
 * the product name and the quantity from the record at that position.
 */
package com.ixdelio.yogovi.fragment;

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

public class ReturnSaleAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, so changes the caller makes appear once the adapter is
     * told the data changed; a null list gives zero rows.
     */
    List<ReturnListBean.DataBean.PageContentBean> mList;

    public ReturnSaleAdapter( List<ReturnListBean.DataBean.PageContentBean> data) {
        mList=data;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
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
        ViewHolder holder = null;

        // A null convertView means there is no recycled row, so one is inflated and its child
        // lookups are done once and stored.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.return_slae_item, null);
            holder = new ViewHolder();

            holder.mTextViewOrderCode=convertView.findViewById(R.id.return_sale_item_orderCode);
            holder. mTextViewStatus=convertView.findViewById(R.id.return_sale_item_status);
            holder.mTextViewTime=convertView.findViewById(R.id.return_sale_item_time);
            holder. mImageViewPic=convertView.findViewById(R.id.return_sale_item_Img);
            holder. mTextViewProdName=convertView.findViewById(R.id.return_sale_item_prodName);
            holder.mTextViewNum=convertView.findViewById(R.id.return_sale_item_prodNum);

            convertView.setTag(holder);
        } else {
            // A reused row gets its ViewHolder back from the tag, which avoids searching the view
            // tree again on every bind.
            holder = (ViewHolder) convertView.getTag();
        }

        ReturnListBean.DataBean.PageContentBean bean = mList.get(position);

        holder.mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(bean.getReturnCode()));
        int status = bean.getStatus();
        // Status 0, 1 and 2 each get their own label and color; any other code clears the label
        // text.
        if (status==0){
            holder.mTextViewStatus.setText("待处理");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
        }else if (status==1){
            holder.mTextViewStatus.setText("已同意");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#14cb37"));
        }
        else if (status==2){
            holder.mTextViewStatus.setText("已驳回");
            holder.mTextViewStatus.setTextColor(Color.parseColor("#8b8b8b"));
        }else {
            holder.mTextViewStatus.setText("");
        }
        holder.mTextViewTime.setText(TimeUtil.getTime(bean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        String returnPicture = bean.getReturnPicture();
        // Picasso rejects an empty path, so an empty or null picture is replaced by a non-empty
        // string that fails to load, and the default_pic error image is shown.
        if (TextUtils.isEmpty(returnPicture)){
            returnPicture = "null";
        }
        Picasso.with(parent.getContext())
                .load(returnPicture)
                .error(R.mipmap.default_pic)
                .into(holder.mImageViewPic);
        holder.mTextViewProdName.setText(bean.getReturnGoods());
        // The quantity is shown with an x prefix, so a returnNum of 3 displays as x3.
        holder.mTextViewNum.setText("x"+bean.getReturnNum());
        return convertView;
    }

    /**
     * Holds a row's six child views so getView can reach them through the tag instead of calling
     * findViewById on each bind.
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
