/*
 * Fills a grid of hot-selling goods. Each cell shows the goods image, the name with its spec, the
 * current price in bold, and a struck-through original price when NumFormatUtil.getMoreOrLess
 * returns 1 for original against current price. Cells are recycled through a ButterKnife-bound
 * ViewHolder kept in the view's tag. getCount is zero for a null list, and getItem returns the
 * goods entry.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.RexiaoAllBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;

import java.util.List;

public class ReXiaoListAdapter extends BaseAdapter {
    List<RexiaoAllBean.DataBean>dataBeanList;
    Context context;

    public ReXiaoListAdapter(Context context, List<RexiaoAllBean.DataBean>dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        if (dataBeanList==null){
            return 0;
        }
        return dataBeanList.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder=null;
        if (view == null) {
            // Inflating against the grid with attachToRoot false gives the cell the grid's layout
            // parameters without adding it to the grid here.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.rexiao_gridview_item, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);

        } else {

            mHolder = (ViewHolder) view.getTag();
        }
        RexiaoAllBean.DataBean dataBean = dataBeanList.get(position);
        List<RexiaoAllBean.DataBean.GoodsImagesBean> goodsImages = dataBean.getGoodsImages();
        // Clears the image left by a recycled cell first, so goods without a usable image show
        // none instead of the previous cell's picture.
        mHolder.rexiaoImage.setImageDrawable(null);
        // Every image whose referTarget is 1 and whose URL isn't empty is requested into the same
        // ImageView, with 8 passed to MyGlideUtils.setImagePic.
        for (int i = 0; i < goodsImages.size(); i++) {
            RexiaoAllBean.DataBean.GoodsImagesBean goodsImagesBean = goodsImages.get(i);
            String accessUrl = goodsImagesBean.getAccessUrl();
            int referTarget = goodsImagesBean.getReferTarget();
            if (referTarget==1  && !TextUtils.isEmpty(accessUrl)){
                MyGlideUtils.setImagePic(context, accessUrl, mHolder.rexiaoImage, 8);
            }

        }

        //商品名称
        String goodsName = dataBean.getGoodsName();
        //商品属性
        String goodsSpec = dataBean.getGoodsSpec();
        mHolder.rexiaoText.setText(goodsName+" "+goodsSpec);
        //现价
        String goodsPrice = dataBean.getGoodsPrice();
        // The current price is formatted by NumFormatUtil.hasTwopoint before
        // MoneyUtil.fuhaoLessPrice puts it on the view. The bold typeface is applied on every
        // bind.
        MoneyUtil.fuhaoLessPrice(mHolder.rexiaoPrice, NumFormatUtil.hasTwopoint(goodsPrice));
        mHolder.rexiaoPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //原价
        String goodsOrigPrice = dataBean.getGoodsOrigPrice();
        //原价
        if (NumFormatUtil.getMoreOrLess(goodsOrigPrice,goodsPrice)==1){
            mHolder.oldprice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("¥"+NumFormatUtil.hasTwopoint(goodsOrigPrice));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span covers index 0 to the full length, so the ¥ sign is crossed out together
            // with the digits.
            spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mHolder.oldprice.setText(spannableString);

        }else {
            mHolder.oldprice.setVisibility(View.GONE);

        }


        return view;
    }



    static class ViewHolder {
        @BindView(R.id.rexiao_image)
        ImageView rexiaoImage;
        @BindView(R.id.rexiao_text)
        TextView rexiaoText;
        @BindView(R.id.rexiao_price)
        TextView rexiaoPrice;
        @BindView(R.id.oldprice)
        TextView oldprice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
