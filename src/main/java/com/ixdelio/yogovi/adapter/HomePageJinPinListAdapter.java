/*
 * A ListView adapter for a goods grid that shows each item's image, name with its spec, and a bold
 * price. The list comes in through the constructor and is held by reference. getView reuses
 * recycled rows through a ViewHolder cached in the view tag.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.JinPinListBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;

import java.util.List;

public class HomePageJinPinListAdapter extends BaseAdapter {
    Context context;
    List<JinPinListBean.DataBean> dataBeanList;

    /**
     * A null list is allowed, and getCount reports zero rows for it.
     */
    public HomePageJinPinListAdapter(Context context, List<JinPinListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList==null?0:dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rexiao_gridview_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        JinPinListBean.DataBean dataBeanX = dataBeanList.get(i);
        List<JinPinListBean.DataBean.GoodsImagesBean> goodesImgArray = dataBeanX.getGoodsImages();
        String goodesImgUrl;
        // Cleared first so a recycled cell does not keep the previous item's picture while a new
        // image loads, or when no image qualifies.
        viewHolder.rexiaoImage.setImageDrawable(null);
        // Only images with referTarget 1 and a non-empty URL are loaded. For example, images with
        // referTarget 2 "a" and referTarget 1 "b" load only "b". If several match, each load
        // targets the same ImageView in list order.
        for (int j = 0; j < goodesImgArray.size(); j++) {
            goodesImgUrl = goodesImgArray.get(j).getAccessUrl();
            int referTarget = goodesImgArray.get(j).getReferTarget();
            if (referTarget == 1 && !TextUtils.isEmpty(goodesImgUrl)) {
                MyGlideUtils.setImagePic(context, goodesImgUrl, viewHolder.rexiaoImage,10);
            }
        }
        //商品名
       String goodsName= dataBeanX.getGoodsName();
        String goodsSpec = dataBeanX.getGoodsSpec();
        // String concatenation shows a null name or spec as the text "null".
        viewHolder.rexiaoText.setText(goodsName+" "+goodsSpec);
        //商品实际价格
        String goodsPrice=dataBeanX.getGoodsPrice();
        // The price is formatted by hasTwopoint before fuhaoLessPrice writes it into the view.
        MoneyUtil.fuhaoLessPrice(viewHolder.rexiaoPrice, NumFormatUtil.hasTwopoint(goodsPrice));
        // Bold is applied on every bind, so recycled cells always show the price in bold.
        viewHolder.rexiaoPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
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
