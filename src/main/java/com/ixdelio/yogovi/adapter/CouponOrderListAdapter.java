/*
 * Lists coupon groups offered for an order, each item holding a set of coupon codes whose count is
 * shown. With fromTag 0 every row is grey and cannot be chosen; with fromTag 1 rows show a select
 * mark and a ShopNumView count stepper. The selected row is the one whose couponCodes equals the
 * code set by setCouponCodeFlag; its stepper starts at the given count and is capped by
 * setMaxCouponNum and by the number of codes. Changes in the selected row's stepper are posted
 * through EventBusUtils as event 1017 carrying the count.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.ixdelio.yogovi.model.CouponOrderBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.ShopNumView;

import java.util.List;

/**
 * 优惠券列表（订单用）
 */

public class CouponOrderListAdapter extends BaseAdapter {


    Context context;
    /**
     * May be null, in which case getCount reports 0 rows.
     */
    List<CouponOrderBean.DataBean> dataBeanList;
    int fromTag; //0不可用，1可用
    /**
     * Starting stepper value for the selected row; set by setCouponCodeFlag.
     */
    int couponNum;
    /**
     * Null until setCouponCodeFlag runs, and while null or empty no row is shown as selected.
     */
    String couponCodeFlag;
    /**
     * Extra cap on the count for the selected row; 0 means only the number of codes limits it.
     */
    int maxCouponNum;




    /**
     * couponNum, couponCodeFlag and maxCouponNum keep their defaults 0, null and 0 until their
     * setters run.
     */
    public CouponOrderListAdapter(Context context, List<CouponOrderBean.DataBean> dataBeanList, int fromTag) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.fromTag = fromTag;

    }


    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //    0不可用，1可用
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_couponorderpop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.couponorderShopNumView.setFocuable(false);//去除焦点

        CouponOrderBean.DataBean dataBean = dataBeanList.get(position);

        //优惠券金额
        String amount = dataBean.getAmount();
        holder.couponMoney.setText(NumFormatUtil.removePoint(amount) + "");

        //满金额多少元可用
        int conditionType = dataBean.getConditionType();
        // Type 1 shows a money threshold, type 2 an item-count threshold.
        if (conditionType == 1) {
            String conditionAmount = dataBean.getConditionAmount();
            holder.couponType.setText("满" + NumFormatUtil.removePoint(conditionAmount) + "元可用");
        } else if (conditionType == 2) {
            int conditionNum = dataBean.getConditionNum();
            holder.couponType.setText("满" + conditionNum + "件可用");
        }

        //优惠券名称
        String couponName = dataBean.getCouponName();
        holder.couponName.setText(couponName);

        //有效时间
        long validBtime = dataBean.getValidBtime();
        long validEtime = dataBean.getValidEtime();
        int validPermanent = dataBean.getValidPermanent();
        // 0 shows a start–end range; any other value shows the start time with the
        // permanent-validity text.
        if (validPermanent == 0) {
            holder.couponTime.setText(TimeUtil.getTime(validBtime, "yyyy.MM.dd HH:mm") + " - " +
                    TimeUtil.getTime(validEtime, "yyyy.MM.dd HH:mm"));
        } else {
            holder.couponTime.setText(TimeUtil.getTime(validBtime, "yyyy.MM.dd HH:mm") + " - 永久有效");
        }


        //优惠券张数
        int couponListSize = dataBean.getCouponCodeList().size();
        // This joined code string is the key compared with couponCodeFlag to find the selected
        // row.
        final String couponCodes = dataBean.getCouponCodes();
        // Example: an item with 5 codes shows "5张".
        holder.couponorderNum.setText(couponListSize + "张");
        // Default cap is the code count; the selected row sets its cap again below.
        holder.couponorderShopNumView.setMaxNum(couponListSize);

        //是否可叠加
        int useTogether = dataBean.getUseTogether();//0不可叠加，1可叠加
        // Reset on every bind so a recycled stepper does not carry another row's count; the
        // selected row then sets its own value.
        holder.couponorderShopNumView.setNum(0);//开始都默认为0
        // Non-stackable coupons hide the whole count row, stepper included.
        if(useTogether == 0){
            holder.linearNum.setVisibility(View.GONE);
        }else {
            holder.linearNum.setVisibility(View.VISIBLE);
        }

        //fromTag      0不可用，1可用
        if (fromTag == 0) {
            holder.moneyAhead.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponMoney.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponType.setTextColor(Color.parseColor("#999999"));
            holder.linearCoupon.setBackgroundResource(R.drawable.coupon_all_use_bg);
            holder.couponSelectImg.setVisibility(View.GONE);
            holder.couponorderShopNumView.setVisibility(View.GONE);
            holder.couponorderImg.setImageResource(R.mipmap.coupon_diejia_null);
        } else if (fromTag == 1) {
            holder.moneyAhead.setTextColor(Color.parseColor("#FF790E"));
            holder.couponMoney.setTextColor(Color.parseColor("#FF790E"));
            holder.couponType.setTextColor(Color.parseColor("#363636"));
            holder.linearCoupon.setBackgroundResource(R.drawable.coupon_all_bg);
            holder.couponSelectImg.setVisibility(View.VISIBLE);
            holder.couponorderShopNumView.setVisibility(View.VISIBLE);
            holder.couponorderImg.setImageResource(R.mipmap.coupon_diejia);

            // TextUtils.isEmpty covers null, so with no selection every usable row falls to the
            // unselected branch.
            if(!TextUtils.isEmpty(couponCodeFlag) && couponCodeFlag.equals(couponCodes)){
                holder.couponSelectImg.setImageResource(R.mipmap.coupon_select);
                holder.couponorderShopNumView.setmImageViewRes(R.mipmap.coupon_minus_1, R.mipmap.coupon_add_1);
                holder.couponorderShopNumView.setEnabled(true);
                // The minimum is set before the value, so the selected coupon cannot go below one.
                holder.couponorderShopNumView.setMinNum(1);
                holder.couponorderShopNumView.setNum(couponNum);
                // Example: maxCouponNum 3 with 5 codes caps the stepper at 3 and its toast says 3.
                // If maxCouponNum is 0 or at least 5, the cap is 5.
                if(maxCouponNum != 0 && maxCouponNum < couponListSize){
                    holder.couponorderShopNumView.setMaxNum(maxCouponNum);
                    holder.couponorderShopNumView.setToastText("最多可使用"+maxCouponNum+"张");
                }else {
                    holder.couponorderShopNumView.setMaxNum(couponListSize);
                    holder.couponorderShopNumView.setToastText("最多可使用"+couponListSize+"张");
                }
                // The callback is registered each time the selected row is bound.
                holder.couponorderShopNumView.getBuyNum(new ShopNumView.NumChangeListener() {
                    @Override
                    public void getNum(int Num) {
                        // Values below 1 are raised to 1 before posting, matching the minimum set
                        // above.
                        if(Num <= 1){
                            Num = 1;
                        }
                        EventBusUtils.post(new EventMessage<>(1017, Num));
                    }
                });
            }else {
                // Other usable rows show the unselected mark and a disabled stepper with the other
                // button images.
                holder.couponSelectImg.setImageResource(R.mipmap.coupon_select_null);
                holder.couponorderShopNumView.setmImageViewRes(R.mipmap.coupon_minus_2, R.mipmap.coupon_add_2);
                holder.couponorderShopNumView.setEnabled(false);
            }


        }


        return convertView;
    }


    /**
     * Fields are filled by ButterKnife.bind through the matching generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.money_ahead)
        TextView moneyAhead;//钱标

        @BindView(R.id.coupon_money)
        TextView couponMoney;//优惠券的面额
        @BindView(R.id.coupon_type)
        TextView couponType;//优惠券的类型
        @BindView(R.id.coupon_name)
        TextView couponName;//优惠券名称
        @BindView(R.id.coupon_time)
        TextView couponTime; //优惠券使用时间
        @BindView(R.id.couponorder_num)
        TextView couponorderNum; //优惠券张数
        @BindView(R.id.couponorder_img)
        ImageView couponorderImg; //优惠券叠加状态

        @BindView(R.id.couponorder_shopNumView)
        ShopNumView couponorderShopNumView;

        @BindView(R.id.linear_coupon)
        LinearLayout linearCoupon;

        @BindView(R.id.linear_num)
        LinearLayout linearNum;
        @BindView(R.id.coupon_select_img)
        ImageView couponSelectImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //设置最大可用张数
    public void setMaxCouponNum(int maxCouponNum){
        // Only read in getView, so a new value shows once the list is redrawn.
        this.maxCouponNum = maxCouponNum;
    }

    //设置选中的优惠券及张数
    public void setCouponCodeFlag(String couponCodeFlag, int shopNum){
        // Stored without redrawing; getView reads both values on the next pass over the rows.
        this.couponCodeFlag = couponCodeFlag;
        // Becomes the stepper's starting value in the row whose couponCodes match couponCodeFlag.
        couponNum = shopNum;
    }
}
