/*
 * RecyclerView adapter that shows one thumbnail per order sub-item. It loads each item's
 * goodsPicture with Picasso and falls back to the default picture when the load fails.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderDetailBean.DataBean.OrderSubInfosBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailListImageAdapter extends RecyclerView.Adapter<OrderDetailListImageAdapter.OrderDetailListImageViewHolder> {
    private List<OrderSubInfosBean> mList;
    private Context mContext;

    public OrderDetailListImageAdapter(Context context, List<OrderSubInfosBean> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public OrderDetailListImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflater drops the root's layout_* attributes, so RecyclerView
        // applies its default layout params to the item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderlistimage_item, null);
        OrderDetailListImageViewHolder viewHolder = new OrderDetailListImageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderDetailListImageViewHolder holder, int position) {
        String accessUrl = mList.get(position).getGoodsPicture();
        // A null or empty URL is replaced with a non-empty literal, so Picasso gets a usable
        // argument and shows the error drawable instead.
        if (!TextUtils.isEmpty(accessUrl)) {
            Picasso.with(mContext).load(accessUrl).error(R.mipmap.default_pic).into(holder.mImageView);
        } else {
            Picasso.with(mContext).load("null").error(R.mipmap.default_pic).into(holder.mImageView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called on it.
        return mList == null ? 0 : mList.size();
    }

    public class OrderDetailListImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public OrderDetailListImageViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            mImageView = (ImageView) itemView.findViewById(R.id.orderlistimage_item_image);
        }
    }
}
