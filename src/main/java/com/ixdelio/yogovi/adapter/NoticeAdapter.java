/*
 * Fills notice rows with a formatted creation time, a title and a description, and marks unread
 * notices. The list given to the constructor is read directly by getCount and getView. getView
 * inflates a row only when none is offered for reuse, caches its four TextViews in a ViewHolder
 * kept as the row's tag, and rebinds them on every call. Read state sets both an icon left of the
 * title and the color of the "more" text, and both are set on every call so a recycled row never
 * keeps the look of a previous notice.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.NoticeBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    List<NoticeBean.PageContenBean> mList;

    public NoticeAdapter(List<NoticeBean.PageContenBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_detail_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mTextViewTime = (TextView) view.findViewById(R.id.messagedetail_item_time);
            viewHolder.mTextViewTitle = (TextView) view.findViewById(R.id.messagedetail_item_title);
            viewHolder.mTextViewContent = (TextView) view.findViewById(R.id.messagedetail_item_content);
            viewHolder.mTextViewMore = (TextView) view.findViewById(R.id.message_detail_more_text);
            // The holder rides on the tag so a recycled row skips the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        NoticeBean.PageContenBean pageContenBean = mList.get(i);
        // createTime is handed unchanged to TimeUtil.getCommonTime for display.
        viewHolder.mTextViewTime.setText(TimeUtil.getCommonTime(pageContenBean.getCreateTime()));
        viewHolder.mTextViewTitle.setText(pageContenBean.getContentTitle());
        viewHolder.mTextViewContent.setText(pageContenBean.getContentDesc());
        //未读
        if (pageContenBean.getReadStatus() == 0) {
            Drawable drawable = viewGroup.getResources().getDrawable(R.mipmap.noread);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.mTextViewTitle.setCompoundDrawables(drawable, null, null, null);
            // Unread rows draw the "more" text in the darker of the two grays.
            viewHolder.mTextViewMore.setTextColor(Color.parseColor("#FF363636"));
        } else {
            // Any readStatus other than 0 counts as read; clearing the drawable matters because a
            // row recycled from an unread notice would otherwise keep the unread icon.
            viewHolder.mTextViewTitle.setCompoundDrawables(null, null, null, null);
            viewHolder.mTextViewMore.setTextColor(Color.parseColor("#FF8B8B8B"));
        }
        return view;
    }

    public class ViewHolder {
        TextView mTextViewTime;
        TextView mTextViewTitle;
        TextView mTextViewContent;
        TextView mTextViewMore;
    }
}
