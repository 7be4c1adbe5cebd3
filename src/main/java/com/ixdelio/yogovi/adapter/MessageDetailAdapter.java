/*
 * Lists message details from MessageDetailBena.PageContentBean entries in an AdapterView, one
 * message_detail_item row each. getView reuses a ViewHolder kept in the row's tag and fills the
 * time, title and content. It shows the extra section only for certain order exam types, and
 * styles the title icon and the more-text colour by read status.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MessageDetailBena;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MessageDetailAdapter extends BaseAdapter {
    List<MessageDetailBena.PageContentBean> mList;

    public MessageDetailAdapter(List<MessageDetailBena.PageContentBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Always null, and getItemId always 0; row data is read from mList by index in getView.
     */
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
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_detail_item, null);
            holder = new ViewHolder();
            holder.mLinearLayout = (LinearLayout) view.findViewById(R.id.message_detail_more);
            holder.mTextViewTime = (TextView) view.findViewById(R.id.messagedetail_item_time);
            holder.mTextViewTitle = (TextView) view.findViewById(R.id.messagedetail_item_title);
            holder.mTextViewContent = (TextView) view.findViewById(R.id.messagedetail_item_content);
            holder.mTextViewMore = (TextView) view.findViewById(R.id.message_detail_more_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MessageDetailBena.PageContentBean bean = mList.get(i);
        holder.mTextViewTime.setText(TimeUtil.getCommonTime(bean.getCreateTime()));
        holder.mTextViewTitle.setText(bean.getTitle());
        holder.mTextViewContent.setText(bean.getContent());
        //是否显示审批单
        int type = bean.getOrderExamType();
        // Types 1 to 6 and 10 show the section; any other value, e.g. 0 or 7, hides it with GONE.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 10) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
        }

        //是否为已读消息
        if (bean.getMenoStatus() == 0) {
            Drawable drawable = viewGroup.getResources().getDrawable(R.mipmap.message_noread);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size here; without them the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mTextViewTitle.setCompoundDrawables(drawable, null, null, null);
            // Status 0 gets the unread icon and a darker more-text colour; any other status gets
            // no icon and a lighter grey.
            holder.mTextViewMore.setTextColor(Color.parseColor("#FF363636"));
        } else {
            // Clearing the icon is needed because a recycled row may still carry it from an unread
            // message.
            holder.mTextViewTitle.setCompoundDrawables(null, null, null, null);
            holder.mTextViewMore.setTextColor(Color.parseColor("#FF8B8B8B"));
        }

        return view;
    }

    public class ViewHolder {
        LinearLayout mLinearLayout;
        TextView mTextViewTime;//消息详情时间
        TextView mTextViewTitle;//消息详情标题
        TextView mTextViewContent;//消息详情内容
        TextView mTextViewMore;//消息详情查看更多
    }
}
