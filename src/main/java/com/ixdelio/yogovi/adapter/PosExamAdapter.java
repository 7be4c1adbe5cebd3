/*
 * Shows a POS review's receipt pictures in a RecyclerView, one image per string in the list. Each
 * string is handed to MyGlideUtils as the picture to load, and the list is kept by reference
 * rather than copied.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

/**
 * POS审核进度中的小票图片
 */
public class PosExamAdapter extends RecyclerView.Adapter<PosExamAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;

    public PosExamAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orderlistimage_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored mContext, not the parent's context, goes to the image loader, while inflation
        // uses the parent's.
        MyGlideUtils.setImagePic(mContext, mList.get(position), holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        /**
         * The image view is found once per holder, so binding only starts a load.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.orderlistimage_item_image);
        }
    }
}
