/*
 * Shows the users registered through an invitation, one row each with a name, a login name, a
 * registration time and an optional badge image. New rows are inflated from invited_register_item
 * and their four views cached in a holder in the view's tag. Every field is set on each bind, so a
 * recycled row keeps no data from its earlier record. The list passed to the constructor is read
 * directly, and a null list gives no rows.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.InvitedListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

/**
 * “被邀请注册”列表适配器
 */
public class InvoTedRegisterListAdapter extends BaseAdapter {
    List<InvitedListBean.DataBean.PageContentBean> list;
    Context context;

    public InvoTedRegisterListAdapter(Context context, List<InvitedListBean.DataBean.PageContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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

        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invited_register_item, null);
            viewHolder.mTextViewName = (TextView) view.findViewById(R.id.invited_register_list_item_name);
            viewHolder.mTextViewPhone = (TextView) view.findViewById(R.id.invited_register_list_item_phone);
            viewHolder.mTextViewTime = (TextView) view.findViewById(R.id.invited_register_list_item_time);
            viewHolder.mImageView = (ImageView) view.findViewById(R.id.invited_register_list_item_auth);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        InvitedListBean.DataBean.PageContentBean pageContentBean = list.get(i);

        // Name and login both pass through TextUtil.IsEmptyAndGetStr before display, so empty
        // values are handled the same way in both fields.
        viewHolder.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getUserName()));
        viewHolder.mTextViewPhone.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getLoginName()));

        long createTime = pageContentBean.getCreateTime();
        // The prefix 注册时间 means registration time, and the long createTime is formatted by
        // TimeUtil with the full date-time pattern.
        viewHolder.mTextViewTime.setText("注册时间: " + TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

        String memberSettleRemark = pageContentBean.getMemberSettleRemark();
        // A non-empty remark is passed to the loader as the image source. An empty one clears the
        // drawable so a recycled row does not keep the previous user's badge.
        if (!TextUtil.myIsEmpty(memberSettleRemark)) {
            MyGlideUtils.setImagePic(context, memberSettleRemark, viewHolder.mImageView);
        } else {
            viewHolder.mImageView.setImageDrawable(null);
        }
        return view;
    }

    /**
     * Holds the four row views found once when the row is inflated and reused on every later bind.
     */
    public class ViewHolder {

        TextView mTextViewName;
        TextView mTextViewPhone;
        TextView mTextViewTime;
        ImageView mImageView;
    }
}
