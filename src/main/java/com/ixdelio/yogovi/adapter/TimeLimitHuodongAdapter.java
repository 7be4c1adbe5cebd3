/*
 * Fills each row of a list of time-limited sale items from a list of
 * TimeLimitHuodongBean.DataBean. getView reuses a recycled row through the ViewHolder kept in its
 * tag. It then writes the picture, name and specification, rule text, sale price, struck-out
 * original price and a buy label. The buy label and the sold-percentage bar depend on the shared
 * type field set through setType, on the item's stock-restriction flag and on its stock counts.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.TimeLimitHuodongBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class TimeLimitHuodongAdapter extends BaseAdapter {
    Context context;
    /**
     * Stored as given, not copied, so changes the caller makes to this list appear once the list
     * redraws.
     */
    List<TimeLimitHuodongBean.DataBean> goodInfoListBeanList;
    /**
     * Any value other than 1 or 2 falls into the last branch of getView.
     */
    int type = 1;//1:进行中   2：已抢完    3：未开始

    public TimeLimitHuodongAdapter(Context context, List<TimeLimitHuodongBean.DataBean> goodInfoListBeanList) {
        this.context = context;
        this.goodInfoListBeanList = goodInfoListBeanList;
    }

    @Override
    public int getCount() {
        return goodInfoListBeanList == null ? 0 : goodInfoListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodInfoListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and bound; a recycled row already carries its ViewHolder in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timelimit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TimeLimitHuodongBean.DataBean dataBean = goodInfoListBeanList.get(position);
        //图片
        String goodsImageUrl = dataBean.getGoodsImageUrl();
        MyGlideUtils.setImagePic(context, goodsImageUrl, holder.timeLimitImg, 20);
        //名称
        String goodsName = dataBean.getGoodsName();
        String specification = dataBean.getSpecification();
        // The name and the specification are joined with a single space.
        holder.timeLimitName.setText(goodsName + " " + specification);

        //规则
        String remark = dataBean.getRemark();
        // Both branches set visibility because a recycled row may still show the previous item's
        // rule.
        if (TextUtil.myIsEmpty(remark)) {
            holder.guize.setVisibility(View.GONE);
        } else {
            holder.guize.setVisibility(View.VISIBLE);
            holder.guize.setText(remark);
        }

        //价格
        String activityPrice = dataBean.getActivityPrice();
        String goodsOrigPrice = dataBean.getGoodsOrigPrice();
        holder.timeLimitMoney1.setText("¥" + NumFormatUtil.hasTwopoint(activityPrice));
        // The original price is shown only when the comparison returns 1. Otherwise it is made
        // INVISIBLE, which keeps its space so the row layout does not shift.
        if (NumFormatUtil.getMoreOrLess(goodsOrigPrice, activityPrice) == 1) {
            holder.timeLimitMoney2.setVisibility(View.VISIBLE);
            //原价加删除线
            SpannableString ss = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span covers the whole text, including the currency sign.
            ss.setSpan(strikethroughSpan,
                    0,
                    ss.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.timeLimitMoney2.setText(ss);
        } else {
            holder.timeLimitMoney2.setVisibility(View.INVISIBLE);
        }
        //购买数量
        int stock = dataBean.getStock();
        int salesStock = dataBean.getSalesStock();
        int lockStock = dataBean.getLockStock();

        //限购
        int isStockRestrict = dataBean.getIsStockRestrict();
        // Every branch sets both linear_percentage and timeLimitBuy, because a recycled row keeps
        // whatever the previous item left there.
        if (type == 1) {
            if (isStockRestrict == 0) {
                //不限购
                holder.linear_percentage.setVisibility(View.GONE);
                holder.timeLimitBuy.setText("马上抢");
            } else {
                //限购
                //如果库存为0 直接算已抢
                holder.linear_percentage.setVisibility(View.VISIBLE);
                // Stock 0 is handled on its own so the division below never divides by zero; such
                // an item shows 100% and the sold-out label.
                if (stock == 0) {
                    holder.paercentageTextView.setText("已售" + 100 + "%");
                    holder.zzHorizontalProgressBar.setProgress(100);
                    holder.timeLimitBuy.setText("已抢光");
                } else {
                    //显示块，按库存计算已经抢完的百分比
                    int soldPercentage = (salesStock + lockStock) * 100 / stock;
                    holder.paercentageTextView.setText("已售" + soldPercentage + "%");
                    holder.zzHorizontalProgressBar.setProgress(soldPercentage);

                    // Only an exact 100 switches to the sold-out label; 199 sold of 200 gives 99,
                    // so the row still offers to buy.
                    if (soldPercentage == 100) {
                        holder.timeLimitBuy.setText("已抢光");
                    } else {
                        holder.timeLimitBuy.setText("马上抢");
                    }
                }
            }
        } else if (type == 2) {
            //已抢完
            holder.linear_percentage.setVisibility(View.GONE);
            holder.timeLimitBuy.setText("已抢光");
        } else {
            holder.linear_percentage.setVisibility(View.GONE);
            //即将开抢
            holder.timeLimitBuy.setText("即将开抢");
        }

        return convertView;
    }

    /**
     * Does not refresh rows itself, so rows already on screen keep their old label until the list
     * draws them again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * ButterKnife fills these fields from the row passed to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.timeLimit_img)
        ImageView timeLimitImg;
        @BindView(R.id.timeLimit_name)
        TextView timeLimitName;
        @BindView(R.id.guize)
        TextView guize;
        @BindView(R.id.timeLimit_money1)
        TextView timeLimitMoney1;
        @BindView(R.id.timeLimit_buy)
        TextView timeLimitBuy;
        @BindView(R.id.timeLimit_money2)
        TextView timeLimitMoney2;
        @BindView(R.id.paercentageTextView)
        TextView paercentageTextView;
        @BindView(R.id.pb)
        ZzHorizontalProgressBar zzHorizontalProgressBar;
        @BindView(R.id.linear_percentage)
        LinearLayout linear_percentage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
