/*
 * Fills ListView rows for the sub-orders of one order. Each row shows the goods picture, the name
 * with its specification, the price, the quantity, any earned points and a gift marker, plus a
 * logistics button. The status value and self-pickup flag given to the constructor apply to every
 * row and decide whether that button appears. A tap on the button passes the row's suborder code
 * to the listener registered through setClick, and until one is set, taps do nothing. Row views
 * are looked up once and kept in a holder stored in the row's tag, so a recycled row is rebound
 * without new lookups.
 */
package com.ixdelio.yogovi.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderDetailBean.DataBean.OrderSubInfosBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.wiget.ShopGifView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailProductAdapter extends BaseAdapter {

    List<OrderSubInfosBean> mList;
    int statusValue;
    int orderstatus;
    Activity mContext;
    private int liftSelf;
    /**
     * Keeps the caller's list itself rather than a copy, so rows reflect its contents whenever the
     * list view rebinds. A null list yields zero rows.
     */
    public OrderDetailProductAdapter(List<OrderSubInfosBean>mList,int statusValue,int orderstatus,Activity mContext,int liftSelf){
        this.mList=mList;
        this.statusValue = statusValue;
        this.orderstatus = orderstatus;
        this. mContext=mContext;
        this.liftSelf = liftSelf;
    }

    /**
     * Callback for the logistics button. It receives the suborder code of the row that was tapped.
     */
    public interface  OnClickListener{
        void  logistic(String oddCode);
    }


    /**
     * The click handler reads this field at tap time, so a listener set after rows are already
     * bound still receives taps.
     */
    public void setClick(OnClickListener listener){
        this.mOnClickListener = listener;
    }

    OnClickListener mOnClickListener;

    @Override
    public int getCount() {
        return mList==null?0: mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position , View convertView, ViewGroup parent) {
        OrderDetailProductViewHolder holder=null;
        // A new row is inflated and its child views are cached in a holder only once. Recycled
        // rows take the holder back from their tag.
        if (convertView==null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderdetail_product_item, null);
            holder=new OrderDetailProductViewHolder();
            holder.mImageView= (ImageView) convertView.findViewById(R.id.order_detail_image);
            holder.mImageViewIsGift= (ImageView) convertView.findViewById(R.id.order_detail_isGift);
            holder.mImageViewIsGiftOrder= (ImageView) convertView.findViewById(R.id.order_detail_isGiftImage);
            holder.mShopGifView= (ShopGifView) convertView.findViewById(R.id.order_detail_saleGift);
            // The gif is switched off only when the row is created. Rebinding a recycled row does
            // not touch this setting again.
            holder.mShopGifView.setGifVisiable(false);
            holder.mTextViewProductName= (TextView) convertView.findViewById(R.id.order_detail_productname);
            holder.mTextViewProductSlogn= (TextView) convertView.findViewById(R.id.order_detail_productslogn);
            holder.mTextViewMoney= (TextView) convertView.findViewById(R.id.order_detail_money);
            holder.mTextViewNum= (TextView) convertView.findViewById(R.id.order_detail_orderNum);
            holder.mTextViewLogistic= (Button) convertView.findViewById(R.id.order_detail_logistic);
            convertView.setTag(holder);
        }else {
            holder= (OrderDetailProductViewHolder) convertView.getTag();
        }
        final OrderSubInfosBean orderSubInfosBean=mList.get(position);
        // The button shows only when statusValue is 41 or 50, goodsProperty is 1 and liftSelf is
        // not 1, and both suborder-type branches give the same result. For example, statusValue
        // 50, goodsProperty 1 and liftSelf 0 show it, while liftSelf 1 hides it. Every path sets
        // the visibility, so a recycled row never keeps the previous row's state.
        if(statusValue == 41 || statusValue == 50){
            if(orderSubInfosBean.getGoodsProperty() == 1){
                if(orderSubInfosBean.getSuborderType() == 1){
                    if(liftSelf == 1) {
                        holder.mTextViewLogistic.setVisibility(View.GONE);
                    }else{
                        holder.mTextViewLogistic.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(liftSelf == 1) {
                        holder.mTextViewLogistic.setVisibility(View.GONE);
                    }else{
                        holder.mTextViewLogistic.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                holder.mTextViewLogistic.setVisibility(View.GONE);
            }
        }else{
            holder.mTextViewLogistic.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind so that it captures this row's bean. The
        // listener left on a recycled view would otherwise report the earlier row's suborder code.
        holder.mTextViewLogistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null){
                    mOnClickListener.logistic(orderSubInfosBean.getSuborderCode());
                }
            }
        });

            String picURL = orderSubInfosBean.getGoodsPicture();
            // Picasso rejects an empty path string. An empty or null picture value is therefore
            // replaced with a non-empty string whose load fails, which shows default_pic instead.
            if(TextUtils.isEmpty(picURL)){
                picURL = "null";
            }
        Picasso.with(parent.getContext()).load(picURL).error(R.mipmap.default_pic).into(holder.mImageView);
        // Name and specification are joined by one space. A null part is printed as the text
        // "null" by string concatenation.
        holder.mTextViewProductName.setText(orderSubInfosBean.getGoodsName()+" "+orderSubInfosBean.getSpecification());
        // Type 1 is a regular item shown with its own price. Any other type is shown as a gift
        // priced at ¥0.00, with a note on how it is delivered.
        if(orderSubInfosBean.getSuborderType() == 1) {
            holder.mTextViewProductSlogn.setVisibility(View.GONE);
            // The price is concatenated with an empty string so that hasTwopoint receives its text
            // form.
            holder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(orderSubInfosBean.getGoodsPrice() + ""));
        }else{
            holder.mTextViewProductSlogn.setVisibility(View.VISIBLE);
            // goodsProperty 1 gets the note that the gift ships together with the goods. Any other
            // value gets the note that the gift is issued to inventory once the transaction
            // completes.
            if(orderSubInfosBean.getGoodsProperty() == 1) {
                holder.mTextViewProductSlogn.setText("此赠品随商品一起寄出");
            }else{
                holder.mTextViewProductSlogn.setText("此赠品交易完成后直接发放至库存");
            }
            holder.mTextViewMoney.setText("¥0.00");
        }
        holder.mTextViewNum.setText("x"+orderSubInfosBean.getGoodsNum());
        // Points show only when nonzero and the suborder type is 1. setJifen also receives the
        // goods count.
        int GiftScore=orderSubInfosBean.getGetPoint();
        if(GiftScore==0){
            holder.mShopGifView.setVisibility(View.GONE);
        }else {
            if(orderSubInfosBean.getSuborderType() == 1) {
                holder.mShopGifView.setVisibility(View.VISIBLE);
                holder.mShopGifView.setJifen(GiftScore, orderSubInfosBean.getGoodsNum());
            }else{
                holder.mShopGifView.setVisibility(View.GONE);
            }
        }

        // The gift icon appears only for suborder type 2. Type 1 and any other value hide it, so a
        // type 3 row, for example, still shows the gift note and ¥0.00 but no icon.
        if(orderSubInfosBean.getSuborderType() == 1){
            holder.mImageViewIsGift.setVisibility(View.GONE);
        }else if(orderSubInfosBean.getSuborderType() == 2){
            holder.mImageViewIsGift.setVisibility(View.VISIBLE);
        }else{
            holder.mImageViewIsGift.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Cached child views of one row, stored as the row view's tag.
     */
    public class OrderDetailProductViewHolder{
        ImageView mImageView;
        ImageView mImageViewIsGift;
        TextView mTextViewProductName;
        TextView mTextViewProductSlogn;
        TextView mTextViewMoney;
        TextView mTextViewNum;
        ShopGifView mShopGifView;
        TextView  mTextViewLogistic;
        ImageView mImageViewIsGiftOrder;
    }
}
