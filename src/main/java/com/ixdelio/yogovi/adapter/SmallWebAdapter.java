/*
 * Fills a ListView with web article rows showing a rounded cover image, title, creation date and
 * share and view counts. Each inflated row gets a plain ViewHolder filled once by findViewById and
 * stored in its tag, and recycled rows reuse it. Cover images load through Picasso, with a default
 * picture when loading fails.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.SmallWebBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SmallWebAdapter extends BaseAdapter {

    /**
     * May be null, in which case no rows are shown.
     */
    List<SmallWebBean.PageContentBean> mList;

    public SmallWebAdapter(List<SmallWebBean.PageContentBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives null and getItemId gives 0 for every position; row data comes only from
        // mList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The five views are looked up only when the row is first inflated, and the holder is kept
        // in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.smallweb_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = (RoundImageView) convertView.findViewById(R.id.small_web_item_pic);
            viewHolder.mTextViewTitle = (TextView) convertView.findViewById(R.id.small_web_item_title);
            viewHolder.mTextViewTime = (TextView) convertView.findViewById(R.id.small_web_item_time);
            viewHolder.mTextViewShareNum = (TextView) convertView.findViewById(R.id.small_web_item_share);
            viewHolder.mTextViewBrownNum = (TextView) convertView.findViewById(R.id.small_web_item_brownNum);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SmallWebBean.PageContentBean smallWebBean = mList.get(position);
        String coverImagePath = smallWebBean.getCoverImagePath();
        String path = coverImagePath;
        // An empty path would make Picasso throw, so the text "null" is used instead, which fails
        // to load and shows the default_pic error image.
        if (TextUtil.IsEmpty(coverImagePath)) {
            path = "null";
        }
        Picasso.with(parent.getContext()).load(path)
                .error(R.mipmap.default_pic)
                .config(Bitmap.Config.RGB_565)
                .into(viewHolder.mImageView);

        viewHolder.mTextViewTitle.setText(TextUtil.IsEmptyAndGetStr(smallWebBean.getContentTitle()));
        // The int counts are joined to "" so setText receives text; an int alone would be taken as
        // a string resource id.
        viewHolder.mTextViewShareNum.setText("" + smallWebBean.getShareCount());
        // Formatted as year, month and day with the Chinese 年, 月 and 日 markers, for example
        // "2020年03月05日".
        viewHolder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(smallWebBean.getCreateTime()), "yyyy年MM月dd日"));
        viewHolder.mTextViewBrownNum.setText("" + smallWebBean.getViewCount());

        return convertView;
    }

    /**
     * Filled by hand in getView rather than through ButterKnife.
     */
    public class ViewHolder {

        RoundImageView mImageView;
        TextView mTextViewTitle;
        TextView mTextViewTime;
        TextView mTextViewShareNum;
        TextView mTextViewBrownNum;

    }
}
