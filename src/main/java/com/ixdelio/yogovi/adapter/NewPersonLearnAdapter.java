/*
 * Binds a list of learning-material entries to list rows showing a cover image, title, creation
 * date and size. The list given to the constructor is kept by reference and read directly by
 * getCount and getView. getView inflates a row only when it has none to reuse, caches its four
 * views in a ViewHolder stored as the row's tag, and refills every view on each call, recycled
 * rows included.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.NewPersonBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.RoundImageView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NewPersonLearnAdapter extends BaseAdapter {
    List<NewPersonBean.PageContentBean> mList;

    public NewPersonLearnAdapter(List<NewPersonBean.PageContentBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is then never asked for a position.
        return mList == null ? 0 : mList.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newperson_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = (RoundImageView) view.findViewById(R.id.newperson_item_pic);
            viewHolder.mTextViewTitle = (TextView) view.findViewById(R.id.newperson_item_title);
            viewHolder.mTextViewTime = (TextView) view.findViewById(R.id.newperson_item_time);
            viewHolder.mTextViewNum = (TextView) view.findViewById(R.id.newperson_item_brownNum);
            // Keeping the holder as the tag lets a recycled row skip the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        NewPersonBean.PageContentBean pageContentBean = mList.get(i);
        String coverImagePath = pageContentBean.getCoverImagePath();
        // Picasso rejects an empty path, so a placeholder path is used and the error image shows
        String imagePath = TextUtil.IsEmpty(coverImagePath) ? "null" : coverImagePath;
        // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888; default_pic
        // shows whenever loading fails, including for the placeholder path.
        Picasso.with(viewGroup.getContext()).load(imagePath).error(R.mipmap.default_pic).config(Bitmap.Config.RGB_565).into(viewHolder.mImageView);
        viewHolder.mTextViewTitle.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getFileTitle()));
        // createTime goes through Long.valueOf and is formatted by TimeUtil.getTime with a
        // year-month-day pattern.
        viewHolder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(pageContentBean.getCreateTime()), "yyyy-MM-dd"));
        // Dividing by 1024 × 1024 gives megabytes at one decimal place; HALF_DOWN rounds an exact
        // half down, so 1310720 (1.25) shows as 1.2M while 1572864 shows as 1.5M.
        BigDecimal divide = pageContentBean.getFileSize().divide(new BigDecimal(1048576), 1, RoundingMode.HALF_DOWN);
        viewHolder.mTextViewNum.setText(divide + "M");
        return view;
    }

    /**
     * Non-static inner class, so every holder also keeps a reference to its adapter; it only
     * caches the row's views.
     */
    public class ViewHolder {
        RoundImageView mImageView;
        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewNum;
    }
}
