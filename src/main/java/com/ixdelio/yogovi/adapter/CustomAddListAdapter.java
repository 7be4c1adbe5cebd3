/*
 * Lists customer addresses, one row each for name, phone and a full address. The rows report taps
 * back through a CallBackClick that the caller registers with setClik. Views are looked up by hand
 * with findViewById when a row is first inflated, and then cached in the row's tag. Each getView
 * call attaches new click listeners that capture that call's position. A tap on the row body asks
 * to set that address as the default, and a tap on the edit text asks to edit it. With no callback
 * set, taps do nothing.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class CustomAddListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. A null list shows no rows.
     */
    private List<AddressListBean.DataBean.PageContentBean> mList;
    /**
     * Fixed when the adapter is built, it decides for every row whether the check image is visible
     * or gone.
     */
    private boolean isImageShow;

    public CustomAddListAdapter(List<AddressListBean.DataBean.PageContentBean> mlist, boolean isImageShow) {
        this.mList = mlist;
        this.isImageShow = isImageShow;
    }

    /**
     * May stay null. Both click handlers check it on every tap, so it can be set or replaced after
     * rows are already on screen.
     */
    CallBackClick mCallBackClick;

    public void setClik(CallBackClick callBackClick) {
        mCallBackClick = callBackClick;
    }

    /**
     * Both methods receive the adapter position of the row that was tapped, which indexes mList.
     */
    public interface CallBackClick {
        void setDefaultAddress(int pos);

        void editAddress(int pos);
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must index mList themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * position is final so the anonymous listeners below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CusAddViewHolder mCusAddViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_address_list_item, null);
            mCusAddViewHolder = new CusAddViewHolder();
            mCusAddViewHolder.mRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.custom_address_list_item);
            mCusAddViewHolder.mImageView = (ImageView) convertView.findViewById(R.id.custom_list_item_check);
            mCusAddViewHolder.mTextViewname = (TextView) convertView.findViewById(R.id.custom_list_item_cusName);
            mCusAddViewHolder.mTextViewphone = (TextView) convertView.findViewById(R.id.custom_list_item_cusPhone);
            mCusAddViewHolder.mTextViewAddr = (TextView) convertView.findViewById(R.id.custom_list_item_address);
            mCusAddViewHolder.mTextViewEdit = (TextView) convertView.findViewById(R.id.custom_list_item_edit);
            convertView.setTag(mCusAddViewHolder);
        } else {
            mCusAddViewHolder = (CusAddViewHolder) convertView.getTag();
        }

        AddressListBean.DataBean.PageContentBean bean = mList.get(position);

        // Visibility is set on every bind, not only at inflation, so a recycled row always follows
        // the current flag.
        if (isImageShow) {
            mCusAddViewHolder.mImageView.setVisibility(View.VISIBLE);
        } else {
            mCusAddViewHolder.mImageView.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind. A recycled row therefore reports its
        // current position, not the one it had when first inflated. For example, a view that first
        // showed row 0 and is reused for row 7 reports 7.
        mCusAddViewHolder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBackClick != null) {
                    mCallBackClick.setDefaultAddress(position);
                }
            }
        });

        String realname = bean.getRealname();
        mCusAddViewHolder.mTextViewname.setText(TextUtil.IsEmptyAndGetStr(realname));
        String telphone = bean.getTelphone();
        mCusAddViewHolder.mTextViewphone.setText(TextUtil.IsEmptyAndGetStr(telphone));

        String provinceName = bean.getProvinceName();
        String cityName = bean.getCityName();
        String areaName = bean.getAreaName();
        String street = bean.getStreet();
        // The four parts are joined with no separator between them, each one passed through
        // TextUtil.IsEmptyAndGetStr first.
        mCusAddViewHolder.mTextViewAddr.setText(TextUtil.IsEmptyAndGetStr(provinceName) + TextUtil.IsEmptyAndGetStr(cityName) + TextUtil.IsEmptyAndGetStr(areaName) + TextUtil.IsEmptyAndGetStr(street));
        mCusAddViewHolder.mTextViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBackClick != null) {
                    mCallBackClick.editAddress(position);
                }
            }
        });
        return convertView;
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class CusAddViewHolder {
        RelativeLayout mRelativeLayout;
        ImageView mImageView;
        TextView mTextViewname;
        TextView mTextViewphone;
        TextView mTextViewAddr;
        TextView mTextViewEdit;
    }
}
