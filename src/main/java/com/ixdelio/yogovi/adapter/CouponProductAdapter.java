/*
 * Feeds a ListView with coupon product rows, one PageContentBean each, drawn from a list the
 * caller supplies and keeps. getView inflates item_couponproduct only when the list has no
 * recycled row to offer. Building a ViewHolder runs the ButterKnife binding that fills its view
 * fields. Each call then writes the bean's image, name plus specification, slogan and formatted
 * price into those views.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.CouponProductBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class CouponProductAdapter extends BaseAdapter {
    Context context;
    /**
     * May be null, which getCount reports as an empty list. The adapter reads it live and never
     * copies it, so changes the caller makes show up on the next redraw.
     */
    List<CouponProductBean.DataBean.PageContentBean> pageContentBeanList;

    public CouponProductAdapter(Context context, List<CouponProductBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context=context;
        this.pageContentBeanList=pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null) {
            return 0;
        } else {
            return pageContentBeanList.size();
        }
    }

    @Override
    public Object getItem(int position) {
       return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        CouponProductBean.DataBean.PageContentBean bean;
        if (convertView==null){
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couponproduct,null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the row's tag is what lets the else branch skip both inflation
            // and view lookup when a row is recycled.
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }

        bean=pageContentBeanList.get(position);
        String goodsImage = bean.getGoodsImage();
        // A recycled row's ImageView is passed again, so the image helper is given a view that may
        // still show the previous row's picture.
        MyGlideUtils.setImagePic(context,goodsImage,viewHolder.timeLimitImg);
        String goodsName = bean.getGoodsName();
        String specification = bean.getSpecification();
        viewHolder.timeLimitName.setText(goodsName+" "+specification);
        String slogan = bean.getSlogan();
        viewHolder.couponSlogan.setText(TextUtil.IsEmptyAndGetStr(slogan));
        String goodsPrice = bean.getGoodsPrice();
        // The price string goes through NumFormatUtil.hasTwopoint before the yuan sign is
        // prefixed.
        viewHolder.timeLimitMoney1.setText("¥"+NumFormatUtil.hasTwopoint(goodsPrice));
        return convertView;
    }

    /**
     * The timeLimitBuy field is bound here, but getView never writes to it, so it keeps whatever
     * the layout gives it.
     */
    static class ViewHolder{
        @BindView(R.id.timeLimit_img)
        ImageView timeLimitImg;
        @BindView(R.id.timeLimit_name)
        TextView timeLimitName;
        @BindView(R.id.timeLimit_money1)
        TextView timeLimitMoney1;
        @BindView(R.id.timeLimit_buy)
        TextView timeLimitBuy;
        @BindView(R.id.coupon_slogan)
        TextView couponSlogan;

        ViewHolder(View view) {
            // Fills the annotated fields through CouponProductAdapter$ViewHolder_ViewBinding,
            // which throws if the row lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
