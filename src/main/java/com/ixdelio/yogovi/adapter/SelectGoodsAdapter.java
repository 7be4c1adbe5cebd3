/*
 * Shows goods from a report list so the user can pick one. Each row gets the picture, product
 * name, specification, quantity and storage unit, and a tap on its select text sends that row's
 * position to the OnSelectListener. Rows are recycled through a MyReportViewHolder stored in the
 * view's tag, and getView refills every field on each call.
 */
package com.ixdelio.yogovi.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectGoodsAdapter extends BaseAdapter {

    /**
     * Held by reference; a null list counts as empty.
     */
    List<MyReportListBean.DataBean.PageContentBean> list;
    public OnSelectListener onSelectListener;

    public SelectGoodsAdapter(List<MyReportListBean.DataBean.PageContentBean> l) {
        list = l;
    }

    @Override
    public int getCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyReportViewHolder {
        ImageView mImageView;  //图片
        TextView mTextViewName;  //商品名称
        TextView mTextViewSerial;  //规格
        TextView mTextViewNum;  //数量
        TextView mTextViewUnit;  //单位
        TextView text_select;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyReportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_goods_item, null);
            holder = new MyReportViewHolder();
            holder.mImageView = (ImageView) convertView.findViewById(R.id.my_repoter_item_image);
            holder.mTextViewName = (TextView) convertView.findViewById(R.id.my_repoter_item_name);
            holder.mTextViewSerial = (TextView) convertView.findViewById(R.id.my_repoter_item_standard);
            holder.mTextViewNum = (TextView) convertView.findViewById(R.id.my_repoter_item_num);
            holder.mTextViewUnit = (TextView) convertView.findViewById(R.id.my_repoter_item_unit);
            holder.text_select=convertView.findViewById(R.id.text_select);
            convertView.setTag(holder);
        } else {
            holder = (MyReportViewHolder) convertView.getTag();
        }
        MyReportListBean.DataBean.PageContentBean pageContentBean = list.get(position);
        //图片
        String accessUrl = pageContentBean.getAccessUrl();
        // Picasso rejects an empty path, so a missing URL becomes a non-empty string that fails to
        // load. Picasso then shows default_pic, which replaces any image from a recycled row.
        if (TextUtils.isEmpty(accessUrl)) {
            accessUrl = "null";
        }
        Picasso.with(parent.getContext())
                .load(accessUrl)
                .error(R.mipmap.default_pic)
                .into(holder.mImageView);
        holder.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getProductName()));
        // Missing specification and unit values go through TextUtil.IsEmptyAndGetStr, and the
        // specification gets a fixed label prefix.
        holder.mTextViewSerial.setText("规格: " + TextUtil.IsEmptyAndGetStr(pageContentBean.getSpecification()));
        // Concatenating with an empty string turns the count into text, so a count of 5 shows as
        // 5.
        holder.mTextViewNum.setText("" + pageContentBean.getProductNum());
        holder.mTextViewUnit.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getStorageUnit()));
        // The listener is read when the text is tapped and is called without a null check, so
        // setOnSelectListener must run before any select text is tapped.
        holder.text_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectListener.select(position);
            }
        });

        return convertView;
    }

    /**
     * Receives the list position of the chosen goods.
     */
    public interface OnSelectListener {
        void select(int postion);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
