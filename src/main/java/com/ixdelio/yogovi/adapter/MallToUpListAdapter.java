/*
 * Shows the goods offered for an account upgrade as a RecyclerView list. Each row has a picture, a
 * name, the current price and, when NumFormatUtil.getMoreOrLess reports 1 for the pair, a
 * struck-through original price. One row is marked as selected through selectItem, which starts at
 * 0 and changes only through setSelectItem. A tap reports the row's position to the registered
 * OnItemClickListener, so the host decides what selecting means and refreshes the list.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ToUpBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 升级权限的商品列表，选中项高亮，点击按位置回调
 */
public class MallToUpListAdapter extends RecyclerView.Adapter<MallToUpListAdapter.ViewHolder> {

    Context context;
    List<ToUpBean.DataBean.GoodsListBean> goodsListBeanList;

    public MallToUpListAdapter(Context context, List<ToUpBean.DataBean.GoodsListBean> goodsListBeanList) {
        this.context = context;
        this.goodsListBeanList = goodsListBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_vip, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ToUpBean.DataBean.GoodsListBean goodsListBean = goodsListBeanList.get(position);
        // getImageUrl is typed loosely, so the value is cast to String before it is loaded.
        if (goodsListBean.getImageUrl() != null) {
            String imageUrl = (String) goodsListBean.getImageUrl();
            //为了给个初始状态设置默认图
            Picasso.with(context).load(imageUrl).placeholder(R.mipmap.default_pic).into(holder.mall_img);
        } else {
            // With no URL, any pending load for this recycled holder is cancelled first; otherwise
            // it could finish later and replace the default picture with the previous row's image.
            Picasso.with(context).cancelRequest(holder.mall_img);
            holder.mall_img.setImageResource(R.mipmap.default_pic);
        }
        String goodsName = goodsListBean.getGoodsName();
        holder.mall_name.setText(goodsName);
        String goodsPrice = goodsListBean.getGoodsPrice();
        String goodsOrigPrice = goodsListBean.getGoodsOrigPrice();
        holder.mall_price.setText("¥" + NumFormatUtil.hasTwopoint(goodsPrice));
        // The old price is shown only when getMoreOrLess(original, current) returns 1, and any
        // other result hides it.
        if (NumFormatUtil.getMoreOrLess(goodsOrigPrice, goodsPrice) == 1) {
            holder.mall_oldprice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
            // The strikethrough covers the whole text, currency sign included, from 0 to its
            // length.
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mall_oldprice.setText(spannableString);
        } else {
            // INVISIBLE rather than GONE keeps the old price's space, so rows with and without it
            // keep the same layout.
            holder.mall_oldprice.setVisibility(View.INVISIBLE);
        }
        // Example: after setSelectItem(2) and a refresh, row 2 shows linear_img over the
        // green_null_bg background. Every other row hides linear_img (GONE) and uses
        // white_all_grey.
        if (selectItem == position) {
            holder.linear_img.setVisibility(View.VISIBLE);
            holder.rela_parent.setBackgroundResource(R.drawable.green_null_bg);
        } else {
            holder.linear_img.setVisibility(View.GONE);
            holder.rela_parent.setBackgroundResource(R.drawable.white_all_grey);
        }

        // position is captured as it was at bind time. With no listener registered, taps do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsListBeanList == null ? 0 : goodsListBeanList.size();
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectItem = 0;

    /**
     * Only stores the index, and rows change on their next bind, so callers refresh the adapter
     * (for example with notifyDataSetChanged) after calling this.
     */
    public void setSelectItem(int select) {
        selectItem = select;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mall_name;
        TextView mall_price;
        TextView mall_oldprice;
        ImageView mall_img;
        FrameLayout linear_img;
        LinearLayout rela_parent;

        public ViewHolder(View current) {
            super(current);
            mall_name = (TextView) current.findViewById(R.id.mall_name);
            mall_price = (TextView) current.findViewById(R.id.mall_price);
            mall_oldprice = (TextView) current.findViewById(R.id.mall_oldprice);
            mall_img = (ImageView) current.findViewById(R.id.mall_img);
            linear_img = (FrameLayout) current.findViewById(R.id.linear_img);
            rela_parent = (LinearLayout) current.findViewById(R.id.rela_parent);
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
