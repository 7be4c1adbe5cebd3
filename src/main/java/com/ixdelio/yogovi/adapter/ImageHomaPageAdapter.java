/*
 * Builds home-page banner pages from BannerBean.DataBean entries. Each page is inflated from
 * item_homepage_banner and holds an image and a page counter. The same list is handed to the
 * banner base class and kept here, and its size drives the counter text.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.BannerBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageHomaPageAdapter extends BannerAdapter<BannerBean.DataBean, ImageHomaPageAdapter.BannerViewHolder> {
    Context context;

    List<BannerBean.DataBean> dataBeanList;

    public ImageHomaPageAdapter(Context context, List<BannerBean.DataBean> dataBeanList) {
        super(dataBeanList);
        this.context = context;
        this.dataBeanList = dataBeanList;
    }



    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the item's XML layout params while
        // leaving attachment to the banner.
        View v = LayoutInflater.from(context).inflate(R.layout.item_homepage_banner, parent, false);
        return new BannerViewHolder(v);

    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.DataBean bannerBeanData, int position, int pageSize) {
        String image = bannerBeanData.getImage();
        MyGlideUtils.setImagePic(context, image, holder.imageView, 20);

        // A single banner hides the counter; otherwise the counter reads position plus one over
        // the total, so position 1 of five shows 2/5.
        if (dataBeanList.size() == 1) {
            holder.linearBannerNum.setVisibility(View.GONE);
        } else {
            holder.linearBannerNum.setVisibility(View.VISIBLE);
            holder.bannerNum.setText((position + 1) + "/" + dataBeanList.size());
        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView bannerNum;
        LinearLayout linearBannerNum;

        /**
         * The three child views are found once per holder, so binding does not search the view
         * tree again.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            bannerNum = itemView.findViewById(R.id.bannerNum);
            linearBannerNum = itemView.findViewById(R.id.linear_bannerNum);
        }
    }
}
