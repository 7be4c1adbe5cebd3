/*
 * Fills rows of a ListView with newer content entries, each showing a cover image, title, creation
 * date and view count. Rows are reused through a plain holder kept in the view's tag, with its
 * views found by id once per inflation. Every call sets all four views, so a reused row shows no
 * stale data.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.FindHotBEan;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.RoundImageView;

import java.util.List;

public class FindNewDacymicAdapter extends BaseAdapter {
    List<FindHotBEan> mList;

    public FindNewDacymicAdapter(List<FindHotBEan> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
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
        // The holder's views are found by id once, when the row is first created; reused rows read
        // the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_new_dacymic_itme, null);
            holder = new ViewHolder();
            holder.mImageView = convertView.findViewById(R.id.find_new_dacymic_item_pic);
            holder.mTextViewTitle = convertView.findViewById(R.id.find_new_dacymic_item_title);
            holder.mTextViewFlag = convertView.findViewById(R.id.find_new_dacymic_item_content);
            holder.mTextViewNum = convertView.findViewById(R.id.find_new_dacymic_item_brownNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FindHotBEan bean = mList.get(position);
        String pic = bean.getCoverImagePath();
        // A null or empty cover path is changed to an empty string before it reaches MyGlideUtils.
        if (TextUtil.IsEmpty(pic)) {
            pic = "";
        }
        // The parent's context loads the image, since the adapter keeps no context of its own.
        MyGlideUtils.setImagePic(parent.getContext(), pic, holder.mImageView);
        holder.mTextViewTitle.setText(TextUtil.IsEmptyAndGetStr(bean.getContentTitle()));
        // The creation time goes through Long.valueOf to TimeUtil.getTime with a year-month-day
        // pattern in Chinese form.
        holder.mTextViewFlag.setText(TimeUtil.getTime(Long.valueOf(bean.getCreateTime()), "yyyy年MM月dd日"));
        // Concatenating with "" passes a String. TextView.setText(int) would treat a bare int as a
        // string resource id.
        holder.mTextViewNum.setText("" + bean.getViewCount());
        return convertView;
    }

    public class ViewHolder {
        RoundImageView mImageView;
        TextView mTextViewTitle;
        TextView mTextViewFlag;
        TextView mTextViewNum;
    }
}
