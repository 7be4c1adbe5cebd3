/*
 * Renders one goods entry per cell for the nested list inside each Partner_raiderAdapter row. Each
 * call binds the small image through MyGlideUtils, plus the spuName, spuRemark and price message,
 * to views held in a tag-stored ViewHolder. Entries are shown in the order of the list the caller
 * passes in.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.PartnerRaiderBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class Partner_raiderGridViewAdapter extends BaseAdapter {
    Context context;
    List<PartnerRaiderBean.DataBean.SpuListBean.GoodsSpuListBean> goodsSpuListBeanList;
    public Partner_raiderGridViewAdapter(Context context, List<PartnerRaiderBean.DataBean.SpuListBean.GoodsSpuListBean> goodsSpuListBeanList) {
        this.context = context;
        this.goodsSpuListBeanList = goodsSpuListBeanList;
    }
    @Override
    public int getCount() {
        // Returns 0 for a null list, so a partner entry without goods renders an empty nested
        // list.
        return goodsSpuListBeanList == null ? 0:goodsSpuListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsSpuListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This holder is kept only when a new view is inflated; a recycled view brings its own
        // holder from the tag.
        ViewHolder viewHolder = new ViewHolder();
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_raiders_gridview,null);
            viewHolder.partner_raiders_img = (ImageView) convertView.findViewById(R.id.partner_raiders_img);
            viewHolder.partner_raiders_name = (TextView) convertView.findViewById(R.id.partner_raiders_name);
            viewHolder.partner_raiders_guanggao = (TextView) convertView.findViewById(R.id.partner_raiders_guanggao);
            viewHolder.partner_raiders_price = (TextView) convertView.findViewById(R.id.partner_raiders_price);
            viewHolder.partner_raiders_oldprice = (TextView) convertView.findViewById(R.id.partner_raiders_oldprice);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PartnerRaiderBean.DataBean.SpuListBean.GoodsSpuListBean goodsSpuListBean = goodsSpuListBeanList.get(position);
        String spuSmallImage = goodsSpuListBean.getSpuSmallImage();
        // The image path goes to MyGlideUtils on every call with no check here, null or empty
        // paths included.
        MyGlideUtils.setImagePic(context,spuSmallImage,viewHolder.partner_raiders_img);
        String spuName = goodsSpuListBean.getSpuName();
        // spuName goes to setText unchanged, and a null name shows as empty text.
        viewHolder.partner_raiders_name.setText(spuName);
        String spuRemark = goodsSpuListBean.getSpuRemark();
        // A null remark is shown as an empty label.
        viewHolder.partner_raiders_guanggao.setText(spuRemark == null ? "" : spuRemark);
        String priceMsg = goodsSpuListBean.getPriceMsg();
        // TextUtil.IsEmptyAndGetStr is used here, unlike the remark above, which is checked
        // for null directly.
        viewHolder.partner_raiders_price.setText(TextUtil.IsEmptyAndGetStr(priceMsg));

        return convertView;
    }

    static class ViewHolder {
        ImageView partner_raiders_img;
        TextView partner_raiders_name;
        TextView partner_raiders_guanggao;
        TextView partner_raiders_price;
        TextView partner_raiders_oldprice;

    }
}
