/*
 * Fills the rows of a list of submitted feedback entries, one row per entry. Each row shows the
 * submit date and text and, when a reply exists, a reply block with its date and text. Rows are
 * reused: a ViewHolder made on first inflation is kept in the view's tag. Because of that reuse,
 * every field and the reply block's visibility are set again on each call.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.FeedBackListBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class FeedBackListAdapter extends BaseAdapter {
    Context context;
    List<FeedBackListBean.DataBean.PageContentBean> list;

    public FeedBackListAdapter(Context context, List<FeedBackListBean.DataBean.PageContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {

        // A null list shows as an empty list instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids follow list order rather than identifying an
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets a new holder, stored in the tag; a reused row returns the holder stored
        // earlier, which skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedbacklist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeedBackListBean.DataBean.PageContentBean bean = list.get(position);
        String feedbackSubTime = bean.getCreateTime();   //     提交时间
        String feedbackTextSub = bean.getRemark();   //        内容
        String feedbackReplyTime = bean.getReplyTime();   //      回复时间
        String feedbackTextReply = bean.getReplyContent();   //      回复内容
        // The creation time is a numeric string. Long.parseLong throws NumberFormatException on
        // any non-digit text, so only null and empty are guarded. The value is formatted by
        // TimeUtil.getTime with the pattern yyyy/MM/dd.
        if (!TextUtils.isEmpty(feedbackSubTime)) {
            long subtime = Long.parseLong(bean.getCreateTime());
            holder.feedbackSubTime.setText("提交时间：" + TimeUtil.getTime(Long.valueOf(subtime), "yyyy/MM/dd"));
        } else {
            // The text is cleared explicitly so a reused row does not keep the previous entry's
            // date.
            holder.feedbackSubTime.setText("");
        }
        holder.feedbackTextSub.setText(feedbackTextSub);

        // With no reply text the whole reply block is hidden, whatever the reply time holds.
        if (TextUtils.isEmpty(feedbackTextReply)) {
            holder.linearReply.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a reused row may have been hidden for an earlier
            // entry.
            holder.linearReply.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(feedbackReplyTime)) {
                long replytime = Long.parseLong(bean.getReplyTime());
                holder.feedbackReplyTime.setText("回复时间：" + TimeUtil.getTime(Long.valueOf(replytime), "yyyy/MM/dd"));
            } else {
                // The reply date is blanked when missing, while the reply text is still shown.
                holder.feedbackReplyTime.setText("");
            }
            holder.feedbackTextReply.setText(feedbackTextReply);
        }
        return convertView;
    }


    /**
     * These fields are filled by the ButterKnife binding class, which matches each annotated id.
     */
    static class ViewHolder {
        @BindView(R.id.feedback_SubTime)
        TextView feedbackSubTime;
        @BindView(R.id.feedback_TextSub)
        TextView feedbackTextSub;
        @BindView(R.id.feedback_ReplyTime)
        TextView feedbackReplyTime;
        @BindView(R.id.feedback_TextReply)
        TextView feedbackTextReply;
        @BindView(R.id.linear_reply)
        LinearLayout linearReply;

        ViewHolder(View view) {
            // The Unbinder that bind returns is not kept, so these bindings are never released
            // here.
            ButterKnife.bind(this, view);
        }
    }
}
