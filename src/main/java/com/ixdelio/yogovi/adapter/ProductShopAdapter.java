/*
 * Binds shop list page entries to product_item rows with the same views as the home product list:
 * image, name with specification, slogan and price. Entries are read directly from the list passed
 * in. A holder in each row's tag lets recycled rows skip view lookups. getItem returns the entry
 * at a position and getItemId returns the position.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ProductShopListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductShopAdapter extends BaseAdapter {

    List<ProductShopListBean.PageContentBean> mList;

    /**
     * Keeps the caller's list itself, and a null list gives zero rows.
     */
    public ProductShopAdapter(List<ProductShopListBean.PageContentBean>mList){
        this.mList=mList;
    }

    @Override
    public int getCount() {
        return mList==null?0: mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder=null;
        // Views are looked up only for a newly inflated row. A recycled row reuses the holder from
        // its tag.
        if (convertView==null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, null);
            holder = new ProductViewHolder();
            holder.mImageView = (ImageView) convertView.findViewById(R.id.product_item_pro);
            holder.mTextViewCombuType = (TextView) convertView.findViewById(R.id.product_item_title);
            holder.mTextViewCombuContent = (TextView) convertView.findViewById(R.id.product_item_reco);
            holder.mTextViewPrice = (TextView) convertView.findViewById(R.id.product_item_price);
            convertView.setTag(holder);
        }else {
            holder= (ProductViewHolder) convertView.getTag();
        }
        ProductShopListBean.PageContentBean productShopListBean=mList.get(position);
        String picURl=productShopListBean.getImageUrl();
        // A present URL is decoded as RGB_565, which uses two bytes per pixel instead of the four
        // used by ARGB_8888. This halves image memory but drops alpha.
        if(!TextUtils.isEmpty(picURl)) {
            Picasso.with(parent.getContext()).load(picURl).error(R.mipmap.default_pic).config(Bitmap.Config.RGB_565).into(holder.mImageView);
        }
        else{
            // Picasso rejects an empty path, so an empty or null URL is replaced by a non-empty
            // string that fails to load and shows default_pic. This branch keeps the default
            // bitmap config.
            Picasso.with(parent.getContext()).load("null").error(R.mipmap.default_pic).into(holder.mImageView);
        }

        // Name and specification each pass through TextUtil.IsEmptyAndGetStr and are joined by one
        // space. The slogan and the hasTwopoint price follow the same pattern.
        holder.mTextViewCombuType.setText(TextUtil.IsEmptyAndGetStr(productShopListBean.getGoodsName())+" "+TextUtil.IsEmptyAndGetStr(productShopListBean.getSpecification()));
        holder.mTextViewCombuContent.setText(TextUtil.IsEmptyAndGetStr(productShopListBean.getSlogan()));
        holder.mTextViewPrice.setText("¥"+ NumFormatUtil.hasTwopoint(productShopListBean.getGoodsPrice()));
        return convertView;
    }
    public class ProductViewHolder {
        ImageView mImageView;
        TextView mTextViewCombuType;
        TextView mTextViewCombuContent;
        TextView mTextViewPrice;
    }
}
