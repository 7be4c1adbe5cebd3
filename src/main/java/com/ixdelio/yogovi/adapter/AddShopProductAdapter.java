/*
 * Shows HomeProductBean.DataBean products in a ListView, each row with image, name and
 * specification, price, and an add-to-cart icon that is visible only when getAllowCart is
 * non-zero. Taps are not handled here: the icon passes the row position to OnItemAddShopListener
 * and the row body passes it to OnItemGoDetailListener, both set by the caller through the
 * setters. With no listener set, a tap does nothing. The listener fields are read at tap time, so
 * a listener set after the rows are bound still receives taps.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomeProductBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddShopProductAdapter extends BaseAdapter {

    Context context;
    List<HomeProductBean.DataBean> dataBeanList;

    public AddShopProductAdapter(Context context, List<HomeProductBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // A recycled convertView already carries its ViewHolder as tag, so inflation and view
        // lookup happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addshop_product, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //得到数据
        HomeProductBean.DataBean dataBean = dataBeanList.get(position);
        //赋值
        String img = dataBean.getGoodsImage();
        // No request is made for an empty URL; any pending load is cancelled and the default image is shown.
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        if (!TextUtils.isEmpty(img)) {
            Picasso.with(parent.getContext()).load(img).error(R.mipmap.default_pic).config(Bitmap.Config.RGB_565).into(holder.itemAddshopProductImg);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.itemAddshopProductImg);
            holder.itemAddshopProductImg.setImageResource(R.mipmap.default_pic);
        }
        String name = dataBean.getGoodsName();
        String specification = dataBean.getSpecification();

        holder.itemAddshopProductName.setText(name+" "+specification);
        String price = dataBean.getGoodsPrice();
        // The price string passes through NumFormatUtil.hasTwopoint before
        // MoneyUtil.fuhaoLessPrice puts the result into the money view.
        MoneyUtil.fuhaoLessPrice(holder.itemAddshopProductMoney, NumFormatUtil.hasTwopoint(price));

        int isAddShop = dataBean.getAllowCart();
        // Only 0 hides the icon; any other value shows it. Both branches set visibility because a
        // recycled row may carry the other state.
        if(isAddShop==0){
            holder.itemAddshopProductDel.setVisibility(View.GONE);
        }else{
            holder.itemAddshopProductDel.setVisibility(View.VISIBLE);
        }

        //给加入购物车按钮添加监听
        holder.itemAddshopProductDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemAddShopListener!=null){
                    onItemAddShopListener.addShop(position);
                }
            }
        });

        //点击条目进入商品详情
        holder.linearProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemGoDetailListener!=null){
                    onItemGoDetailListener.goDetail(position);
                }
            }
        });

        return view;
    }

    /**
     * Holds the five row views, found once by ButterKnife.bind and reused on every rebind of the
     * recycled row.
     */
    static class ViewHolder {
        @BindView(R.id.item_addshop_product_img)
        ImageView itemAddshopProductImg;
        @BindView(R.id.item_addshop_product_name)
        TextView itemAddshopProductName;
        @BindView(R.id.item_addshop_product_money)
        TextView itemAddshopProductMoney;
        @BindView(R.id.item_addshop_product_del)
        ImageView itemAddshopProductDel;
        @BindView(R.id.linear_product)
        LinearLayout linearProduct;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public and read when a row is tapped; while null, taps on the row body are ignored.
     */
    public OnItemGoDetailListener onItemGoDetailListener;

    public void setOnItemGoDetailListener(OnItemGoDetailListener onItemGoDetailListener) {
        this.onItemGoDetailListener = onItemGoDetailListener;
    }

    /**
     * Receives only the adapter position; the matching item is the element at that index in
     * dataBeanList, which getItem also returns.
     */
    public interface OnItemGoDetailListener {
        void goDetail(int position);
    }

    /**
     * Read when the cart icon is tapped; while null, those taps are ignored.
     */
    public OnItemAddShopListener onItemAddShopListener;

    public void setOnItemAddShopListener(OnItemAddShopListener onItemAddShopListener) {
        this.onItemAddShopListener = onItemAddShopListener;
    }

    /**
     * Receives only the adapter position of the row whose cart icon was tapped.
     */
    public interface OnItemAddShopListener {
        void addShop(int position);
    }
}
