/*
 * A RecyclerView adapter for hot-selling goods that shows an image, the spec, the price actually
 * charged, and a struck-through original price when that is higher. The charged price is
 * activityPrice when the item has an activityId, and goodsPrice otherwise. Row clicks go to an
 * optional OnItemClickListener with the bound position.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.RexiaoAllBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class HomePageReXiaoAdapter extends RecyclerView.Adapter<HomePageReXiaoAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference from the constructor. A null list gives zero items.
     */
    List<RexiaoAllBean.DataBean> dataBeanList;

    public HomePageReXiaoAdapter(Context context, List<RexiaoAllBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeanList = dataBeans;
    }
    /**
     * The callback for row taps, which receives the adapter position captured when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
    // 定义接口变量
    public HomePageReXiaoAdapter.OnItemClickListener onItemClickListener;
    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context and no parent. viewGroup and the view type are not
        // used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homepage_rexiao, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        String goodesImgUrl;
        RexiaoAllBean.DataBean dataBean=dataBeanList.get(position);
        List<RexiaoAllBean.DataBean.GoodsImagesBean> goodesImgArray=dataBeanList.get(position).getGoodsImages();
        // Cleared so a recycled holder does not show the previous item's image when nothing
        // qualifies or a load is pending.
        viewHolder.imageView.setImageDrawable(null);
        // Loads every image with a non-empty URL and referTarget 1 into the same view, in list
        // order.
        for (int j = 0; j < goodesImgArray.size(); j++) {
            goodesImgUrl = goodesImgArray.get(j).getAccessUrl();
            int referTarget=goodesImgArray.get(j).getReferTarget();
            if (!TextUtils.isEmpty(goodesImgUrl)&&referTarget==1){
                MyGlideUtils.setImagePic(context,goodesImgUrl,viewHolder.imageView,10);
            }
        }
        //商品规格
        String goodsSpec=dataBean.getGoodsSpec();
        // textName shows the spec, not the goods name, and it is hidden when the spec is empty.
        if (!TextUtils.isEmpty(goodsSpec)){
            viewHolder.textName.setVisibility(View.VISIBLE);
            viewHolder.textName.setText(goodsSpec);
        }else {
            viewHolder.textName.setVisibility(View.GONE);
        }

        //商品实际价格
        String goodPrice;
        // The price chosen here drives both the displayed price and the comparison below. For
        // example, with an activityId set, activityPrice "79" is used even if goodsPrice is "99".
        if (TextUtil.myIsEmpty(dataBean.getActivityId())){
            //活动id为空 就是无活动价
            String goodsPrice=dataBean.getGoodsPrice();
            goodPrice=goodsPrice;
        }else {//活动id不为空 有活动价
            String activityPrice = dataBean.getActivityPrice();
            goodPrice=activityPrice;
        }
        MoneyUtil.fuhaoLessPrice(viewHolder.textPrice, NumFormatUtil.hasTwopoint(goodPrice));
        //原价高于实际价格时显示原价
        String goodsOrigPrice=dataBean.getGoodsOrigPrice();
        // The original price is shown only when getMoreOrLess returns 1 for it against the charged
        // price. For example, 99 against 79 shows it, while an equal price hides it.
        if (NumFormatUtil.getMoreOrLess(goodsOrigPrice,goodPrice)==1){
            viewHolder.rexiaoGoodsOrigPrice.setVisibility(View.VISIBLE);
            SpannableString sp = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
            // 设置中划线
            sp.setSpan(new StrikethroughSpan(), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.rexiaoGoodsOrigPrice.setText(sp);
        }else {
            viewHolder.rexiaoGoodsOrigPrice.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and replaces the one from the holder's previous item,
        // so a tap reports this bind's position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 在Adapter中回调点击事件
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList==null?0:dataBeanList.size();
    }

    /**
     * Looks up its views once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textName,rexiaoGoodsOrigPrice;
        TextView textPrice;
        LinearLayout linear_product;
        public ViewHolder(View view) {
            super(view);
            imageView =view.findViewById(R.id.rexiao_image);
            textName =view.findViewById(R.id.rexiao_text);
            textPrice =view.findViewById(R.id.rexiao_price);
            rexiaoGoodsOrigPrice =view.findViewById(R.id.rexiao_goodsOrigPrice);
            linear_product =view.findViewById(R.id.linear_product);

        }
    }
    /**
     * Replaces any earlier listener. Passing null stops click callbacks.
     */
    public void setOnItemClickListener( HomePageReXiaoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
