/*
 * Fills a grid of goods cells from MallLingshouBean.DataBean.GoodsSpuListBean entries, showing a
 * small image, name, remark and price message per cell. Cells come from item_mall_listview, and
 * their views are found once and kept in a static ViewHolder set as the cell's tag. Images load
 * through Picasso with the adapter's stored context, with default_pic as the fallback image.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MallLingshouBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MallLingshouGridViewAdapter
        extends BaseAdapter {

    List<MallLingshouBean.DataBean.GoodsSpuListBean> goodsListBeanList;
    Context                                          context;

    public MallLingshouGridViewAdapter(Context con,
                                       List<MallLingshouBean.DataBean.GoodsSpuListBean> goodsListBeanList) {
        this.context = con;
        this.goodsListBeanList = goodsListBeanList;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty, so getView is only asked for positions of a non-null
        // list.
        return null == goodsListBeanList ? 0 : goodsListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.partner_raiders_img = convertView.findViewById(R.id.partner_raiders_img);
            viewHolder.partner_raiders_name = convertView.findViewById(R.id.partner_raiders_name);
            viewHolder.partner_raiders_guanggao = convertView.findViewById(R.id.partner_raiders_guanggao);
            viewHolder.partner_raiders_price = convertView.findViewById(R.id.partner_raiders_price);
            viewHolder.partner_raiders_oldprice = convertView.findViewById(R.id.partner_raiders_oldprice);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each value is read from the entry on every call, because a recycled cell must show this
        // position's goods rather than the earlier ones.
        MallLingshouBean.DataBean.GoodsSpuListBean goodsSpu = goodsListBeanList.get(position);

        String spuSmallImage = goodsSpu.getSpuSmallImage();
        String spuName = goodsSpu.getSpuName();
        String spuRemark = goodsSpu.getSpuRemark();
        String priceMsg = goodsSpu.getPriceMsg();

        // A URL counts as missing when TextUtils.isEmpty is true (null or zero length) or when it
        // is the literal four-letter text "null". Otherwise Picasso loads it into the cell and
        // shows default_pic until the load finishes.
        if (!TextUtils.isEmpty(spuSmallImage) && !"null".equals(spuSmallImage)) {
            Picasso.with(context)
                    .load(spuSmallImage)
                    .placeholder(R.mipmap.default_pic)
                    .into(viewHolder.partner_raiders_img);
        } else {
            // Cancelling first stops any request still pending for the item this recycled cell
            // showed before. Without it, that request could replace the default image when it
            // completes.
            Picasso.with(context).cancelRequest(viewHolder.partner_raiders_img);
            viewHolder.partner_raiders_img.setImageResource(R.mipmap.default_pic);
        }
        viewHolder.partner_raiders_name.setText(spuName);
        // A null remark is shown as empty text instead of passing null
        // to setText.
        viewHolder.partner_raiders_guanggao.setText(null == spuRemark ? "" : spuRemark);
        // The price message is shown through TextUtil.IsEmptyAndGetStr, unlike the name, which is
        // passed to setText as read.
        viewHolder.partner_raiders_price.setText(TextUtil.IsEmptyAndGetStr(priceMsg));

        return convertView;
    }

    /**
     * Static holder with no annotations. getView fills its fields by hand with findViewById when a
     * cell is first inflated.
     */
    static class ViewHolder {

        ImageView partner_raiders_img;
        TextView  partner_raiders_name;
        TextView  partner_raiders_guanggao;
        TextView  partner_raiders_price;
        TextView  partner_raiders_oldprice;
    }
}
