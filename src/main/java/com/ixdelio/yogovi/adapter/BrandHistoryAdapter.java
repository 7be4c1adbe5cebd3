/*
 * Shows brand history entries, one row per entry, each with a cover image, title, creator name,
 * creation time to the minute, and view count. Rows are inflated only when no view is recycled,
 * and their views are cached in a holder stored as the tag, so reused rows only get new data.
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
import com.ixdelio.yogovi.model.BrandHistoryBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrandHistoryAdapter extends BaseAdapter{
    List<BrandHistoryBean.PageContentBean> mList;

    public BrandHistoryAdapter(List<BrandHistoryBean.PageContentBean> list){
        mList = list;
    }
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoldoer viewHoldoer ;
        if(convertView==null){
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_history_item_item,null);
            viewHoldoer = new ViewHoldoer();
            viewHoldoer.mImageView = (ImageView) convertView.findViewById(R.id.brand_history_item_image);
            viewHoldoer.mTextViewTitle = (TextView) convertView.findViewById(R.id.brand_history_item_title);
            viewHoldoer.mTextViewFlag = (TextView) convertView.findViewById(R.id.brand_history_item_flag);
            viewHoldoer.mTextViewTime = (TextView) convertView.findViewById(R.id.brand_history_item_time);
            viewHoldoer.mTextViewNum = (TextView) convertView.findViewById(R.id.brand_history_item_num);
            // The tag carries the holder so the else branch can skip the five findViewById
            // lookups.
            convertView.setTag(viewHoldoer);
        }else {

          viewHoldoer = (ViewHoldoer)convertView.getTag();
        }

        BrandHistoryBean.PageContentBean itemBean = mList.get(position);
        String coverImagePath = itemBean.getCoverImagePath();
        // Picasso rejects an empty path with an exception, so a non-empty placeholder is
        // substituted. The default_pic error image is then used when that load fails.
        if(TextUtils.isEmpty(coverImagePath)){
            coverImagePath = "null";
        }
        // Loading into the holder's image view also replaces any request still pending for that
        // recycled view, so a late image from an earlier row cannot land here.
        Picasso.with(parent.getContext()).load(coverImagePath).error(R.mipmap.default_pic).into(viewHoldoer.mImageView);
        viewHoldoer.mTextViewTitle.setText(TextUtil.IsEmptyAndGetStr(itemBean.getContentTitle()));
        viewHoldoer.mTextViewFlag.setText(TextUtil.IsEmptyAndGetStr(itemBean.getCreateUserName()));
        viewHoldoer.mTextViewTime.setText(TimeUtil.getTime(itemBean.getCreateTime(),"yyyy-MM-dd HH:mm"));
         viewHoldoer.mTextViewNum.setText(itemBean.getViewCount()+"");

        return convertView;
    }

    public class ViewHoldoer{
        ImageView mImageView;
        TextView mTextViewTitle;
        TextView mTextViewFlag;
        TextView mTextViewTime;
        TextView mTextViewNum;
    }
}
