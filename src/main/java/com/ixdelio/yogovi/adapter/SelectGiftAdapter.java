/*
 * Renders gift goods in a grid item layout: for each PageContentBean, getView shows its image,
 * name, slogan and current price, plus an original price struck through when it is higher. Row
 * views are recycled through a ViewHolder kept in the view's tag. Every bind resets each field,
 * including hiding the old price and clearing the image, so nothing carries over from a previous
 * item.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.SelectGiftBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectGiftAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference; null counts as zero items, but getItem and getView index it directly.
     */
    List<SelectGiftBean.DataBean.PageContentBean> pageContentBeanList;

    public SelectGiftAdapter(Context context, List<SelectGiftBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        return (pageContentBeanList==null)?0:pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the five child views of one grid cell, filled once when the cell is inflated.
     */
    static class ViewHolder {
        ImageView partner_raiders_img;//产品logo
        TextView partner_raiders_name; //产品名字
        TextView partner_raiders_guanggao;//产品广告
        TextView partner_raiders_price;//产品新价格
        TextView partner_raiders_oldprice;//产品旧价格
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_raiders_gridview, null);
            holder = new ViewHolder();
            holder.partner_raiders_img = (ImageView) convertView.findViewById(R.id.partner_raiders_img);//产品logo
            holder.partner_raiders_name = (TextView) convertView.findViewById(R.id.partner_raiders_name); //产品名字
            holder.partner_raiders_guanggao = (TextView) convertView.findViewById(R.id.partner_raiders_guanggao);//产品广告
            holder.partner_raiders_price = (TextView) convertView.findViewById(R.id.partner_raiders_price);//产品新价格
            holder.partner_raiders_oldprice = (TextView) convertView.findViewById(R.id.partner_raiders_oldprice);//产品旧价格
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectGiftBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
        String accessUrl = pageContentBean.getImageUrl();
        // A placeholder covers the image while it loads. With no URL, the pending request for this
        // reused ImageView is cancelled and the image cleared, so an earlier item's picture cannot
        // appear.
        if (!TextUtils.isEmpty(accessUrl)) {
            Picasso.with(context)
                    .load(accessUrl)
                    .placeholder(R.mipmap.default_pic)
                    .into(holder.partner_raiders_img);
        } else {
            Picasso.with(context).cancelRequest(holder.partner_raiders_img);
            holder.partner_raiders_img.setImageDrawable(null);
        }
        //产品名字
        String name = pageContentBean.getGoodsName();
        holder.partner_raiders_name.setText(name);
        //产品广告
        String guanggao = pageContentBean.getSlogan();
        holder.partner_raiders_guanggao.setText(guanggao);
        //产品新价格
        final double giftPrice = pageContentBean.getGoodsPrice();
        // The current price is prefixed with a yuan sign and passed through NumFormatUtil as the
        // string form of the double.
        holder.partner_raiders_price.setText("￥" + NumFormatUtil.hasTwopoint("" + giftPrice));
        //产品旧价格
        double oldPrice = pageContentBean.getGoodsOrigPrice();
        // The struck-through original price appears only when it is positive and above the current
        // price. An old price of 99.0 against a price of 59.0 shows it, while an old price of 0,
        // or one equal to the price, hides the view.
        if (oldPrice > 0 && oldPrice > giftPrice) { //必须原价大于0  并且原价大于现价
            holder.partner_raiders_oldprice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint("" + oldPrice));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();//删除线
            // The span covers the whole string, sign included, so the entire old price is crossed
            // out.
            spannableString.setSpan(strikethroughSpan, 0,//起始位置
                    spannableString.length(), //结束位置
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.partner_raiders_oldprice.setText(spannableString);
        } else {
            holder.partner_raiders_oldprice.setVisibility(View.GONE);
        }
        return convertView;
    }
}
