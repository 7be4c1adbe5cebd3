/*
 * Provides the pages of an image banner from a list of image URL strings, with one full-size
 * ImageView per page. Each page loads its URL through MyGlideUtils, or shows a default picture
 * when the entry is null.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    Context context;
    List<String> mDatas;

    public ImageAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * Clears and refills the list given to the constructor in place, then asks the banner to
     * redraw. The caller's list object changes too, and passing that same list as data would leave
     * it empty.
     */
    public void updateData(List<String> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String bannerBeanData, int position, int pageSize) {
        if (bannerBeanData != null) {
            MyGlideUtils.setImagePic(context, bannerBeanData, holder.imageView);
        } else {
            // Only null falls back to the bundled default picture; an empty string still goes to
            // the loader.
            holder.imageView.setImageResource(R.mipmap.default_pic);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
