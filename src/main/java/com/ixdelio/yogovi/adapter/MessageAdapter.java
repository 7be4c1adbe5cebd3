/*
 * Shows message summaries from a list of MessageBean in an AdapterView, one message_item row each.
 * getView reuses rows through a ViewHolder stored in the view tag. It then sets the content, a
 * title and icon chosen by type, a time from TimeUtil.getCommonTime and an unread badge. getItem
 * and getItemId return null and 0 for every position.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MessageBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    List<MessageBean> mList;

    public MessageAdapter(List<MessageBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;
        // Views are found only for newly inflated rows; recycled rows bring their holder in the
        // tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item, null);
            holder = new ViewHolder();
            holder.mImageView = (ImageView) view.findViewById(R.id.message_item_pic);
            holder.mTextViewTitle = (TextView) view.findViewById(R.id.message_item_title);
            holder.mTextViewContetn = (TextView) view.findViewById(R.id.message_item_content);
            holder.mTextViewTime = (TextView) view.findViewById(R.id.message_item_Time);
            holder.mTextViewNum = (TextView) view.findViewById(R.id.message_item_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MessageBean bean = mList.get(i);
        // The content line shows the bean's title, passed through TextUtil.IsEmptyAndGetStr.
        holder.mTextViewContetn.setText(TextUtil.IsEmptyAndGetStr(bean.getTitle()));
        int type = bean.getType();        //type 1 为系统通知  2为审批通知 0为公告、
        if (type == 0) {
            holder.mTextViewTitle.setText("公告");
            holder.mImageView.setImageResource(R.mipmap.notice);
        } else if (type == 1) {
            holder.mTextViewTitle.setText("系统通知");
            holder.mImageView.setImageResource(R.mipmap.set);
        } else if (type == 2) {
            holder.mTextViewTitle.setText("审批通知");
            holder.mImageView.setImageResource(R.mipmap.exam);
        } else {
            holder.mTextViewTitle.setText("");
        }
        holder.mTextViewTime.setText(TimeUtil.getCommonTime(bean.getCreateTime()));
        // A zero count hides the badge, and counts above 99 are capped: 150 shows "99+" and 5
        // shows "5".
        if (bean.getUnReadNum() == 0) {
            holder.mTextViewNum.setVisibility(View.GONE);
        } else {
            holder.mTextViewNum.setVisibility(View.VISIBLE);
            int num = bean.getUnReadNum();//未读数量
            if (num > 99) {
                holder.mTextViewNum.setText("99+");
            } else {
                holder.mTextViewNum.setText(num + "");
            }
        }
        return view;
    }

    /**
     * Plain holder, filled once by findViewById when a row is inflated and then kept as the row's
     * tag.
     */
    public class ViewHolder {
        ImageView mImageView;//消息图标
        TextView mTextViewTitle;//消息标题
        TextView mTextViewContetn;//消息内容
        TextView mTextViewTime;//消息时间
        TextView mTextViewNum;//消息未读数量
    }
}
