/*
 * Supplies a RecyclerView with one icon slot per entry of the caller's list. An icon is shown only
 * for entries flagged for front display that also have a non-empty icon URL. onCreateViewHolder
 * inflates the item and binds its ImageView through ButterKnife, and onBindViewHolder decides
 * visibility and starts the image load.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HuiYuanVipLogBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

public class HuiYuanVipLogoAdapter extends RecyclerView.Adapter<HuiYuanVipLogoAdapter.ViewHolder> {
    Context context;
    List<HuiYuanVipLogBean.DataBean> dataBeanList;

    public HuiYuanVipLogoAdapter(Context context, List<HuiYuanVipLogBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public HuiYuanVipLogoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_huiyuanlogo, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HuiYuanVipLogoAdapter.ViewHolder holder, int position) {
        HuiYuanVipLogBean.DataBean dataBean = dataBeanList.get(position);
        String icon = dataBean.getIcon();
        // showFront 为 1 时才在前台展示
        if (dataBean.getShowFront() == 1) {
            // An entry flagged for display but lacking an icon is hidden too, and GONE makes it
            // take no space.
            if (TextUtils.isEmpty(icon)) {
                holder.imageView.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                MyGlideUtils.setImagePic(context, icon, holder.imageView);
            }
        } else {
            // A recycled holder may come from a visible entry, so the hidden case must reset
            // visibility as well.
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
