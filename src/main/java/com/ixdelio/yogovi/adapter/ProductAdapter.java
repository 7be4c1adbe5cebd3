/*
 * Fills AdapterView rows of home products from a list of beans, using the product_item layout.
 * Each row shows a picture, the name with its specification, a slogan and a price. Rows are
 * recycled through a holder kept in the view tag. getItem returns the bean at a position and
 * getItemId returns the position itself.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomeProductBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends BaseAdapter {

    List<HomeProductBean> mList;

    /**
     * Keeps the caller's list itself. A null list gives zero rows, and getItem expects a position
     * below getCount.
     */
    public ProductAdapter(List<HomeProductBean>mList){
        this.mList=mList;
    }

    @Override
    public int getCount() {
        return mList==null ? 0 : mList.size();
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
        HomeProductBean homeProductBean=mList.get(position);
        // The picture starts as the non-empty placeholder "null" because Picasso rejects an empty
        // path. If no picture qualifies, the load fails and falls back to default_pic.
        String picURl="null";
        List<HomeProductBean.GoodPictureVolistBean>goodPictureVolistBean=homeProductBean.getGoodsPictureVoList();
        if (goodPictureVolistBean!=null){
            // Every entry is scanned without stopping, so the last picture whose referTarget is 1
            // wins. For entries with referTarget 1, 2 and 1, the third URL is used. A null list or
            // no match keeps the placeholder.
            for(int i =0;i<goodPictureVolistBean.size();i++){
                HomeProductBean.GoodPictureVolistBean  good=goodPictureVolistBean.get(i);
                if(good.getReferTarget()==1){
                    picURl = good.getAccessUrl();
                }
            }

        }
        Picasso.with(parent.getContext()).load(picURl).error(R.mipmap.default_pic).into(holder.mImageView);
        // Name and specification each pass through TextUtil.IsEmptyAndGetStr and are then joined
        // by one space.
        holder.mTextViewCombuType.setText(TextUtil.IsEmptyAndGetStr(homeProductBean.getGoodsName())+" "+TextUtil.IsEmptyAndGetStr(homeProductBean.getSpecification()));
        holder.mTextViewCombuContent.setText(TextUtil.IsEmptyAndGetStr(homeProductBean.getSlogan()));
        // The price goes through hasTwopoint before the yuan sign is prefixed.
        holder.mTextViewPrice.setText("¥"+ NumFormatUtil.hasTwopoint(homeProductBean.getGoodsPrice()));
        return convertView;
    }
    public class ProductViewHolder {
        ImageView mImageView;
        TextView mTextViewCombuType;
        TextView mTextViewCombuContent;
        TextView mTextViewPrice;
    }
}
