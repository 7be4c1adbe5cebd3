/*
 * Shows a list of ToUpBean.DataBean levels in a RecyclerView, one item_partner_type row each, with
 * price, name, a current-level badge and a selection highlight. onBindViewHolder fills a
 * ButterKnife-bound ViewHolder from the list entry at that position. The highlight follows the
 * selectItem index, which starts at 0 and is replaced by setSelectItem. Row clicks are passed as a
 * position to the OnItemClickListener if one is set.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ToUpBean;

import java.util.List;

public class MallToUpTypeAdapter extends RecyclerView.Adapter<MallToUpTypeAdapter.ViewHolder> {

    Context context;
    List<ToUpBean.DataBean> dataBeanList;


    public MallToUpTypeAdapter(Context context, List<ToUpBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_partner_type, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ToUpBean.DataBean dataBean = dataBeanList.get(position);
        boolean isCurrentLevel = dataBean.isIsCurrentLevel();
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not they
        // are the current level.
        if (isCurrentLevel) {
            holder.nowLevel.setVisibility(View.VISIBLE);
        } else {
            holder.nowLevel.setVisibility(View.INVISIBLE);
        }

        double minPrice = dataBean.getMinPrice();
        double maxPrice = dataBean.getMaxPrice();
        // This is an exact double comparison. Equal prices show one value in the middle field,
        // e.g. min 99.0 and max 99.0 give "￥99.0". Otherwise min 99.0 and max 199.0 give "￥99.0",
        // "~" and "￥199.0" across the three fields.
        if (minPrice == maxPrice) {
            holder.lowPrice.setVisibility(View.INVISIBLE);
            holder.highPrice.setVisibility(View.INVISIBLE);
            holder.price_mid.setText("￥" + minPrice);
        } else {
            holder.lowPrice.setVisibility(View.VISIBLE);
            holder.highPrice.setVisibility(View.VISIBLE);
            holder.lowPrice.setText("￥" + minPrice);
            holder.price_mid.setText("~");
            holder.highPrice.setText("￥" + maxPrice);
        }
        String equityName = dataBean.getEquityName();
        holder.typeName.setText(equityName);
        boolean bChecked = dataBean.isChecked();
        if (bChecked) {
            holder.linear_img.setVisibility(View.VISIBLE);
            holder.linearLayout.setBackgroundResource(R.drawable.green_green_bg);
        } else {
            holder.linear_img.setVisibility(View.GONE);
            holder.linearLayout.setBackgroundResource(R.drawable.green_null_bg);
        }

        // This block sets the same two views as the checked block above and runs after it, so the
        // highlight shown follows selectItem == position.
        if (selectItem == position) {
            holder.linear_img.setVisibility(View.VISIBLE);
            holder.linearLayout.setBackgroundResource(R.drawable.green_green_bg);
        } else {
            holder.linear_img.setVisibility(View.GONE);
            holder.linearLayout.setBackgroundResource(R.drawable.green_null_bg);
        }

        // The listener is read at click time, so one set after binding still receives clicks. The
        // position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    private int selectItem = 0;

    /**
     * Only stores the index; rows already on screen keep their look until they are bound again.
     */
    public void setSelectItem(int select) {
        selectItem = select;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.now_level)
        TextView nowLevel;
        @BindView(R.id.low_price)
        TextView lowPrice;
        @BindView(R.id.price_mid)
        TextView price_mid;
        @BindView(R.id.high_price)
        TextView highPrice;
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.linear_img)
        FrameLayout linear_img;
        @BindView(R.id.rela)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
