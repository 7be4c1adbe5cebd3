/*
 * Shows a list of coupons, styling every row by fromTag: 1 is orange with a use button, 2 is grey
 * with the used-state image, 3 is grey with neither. getView reuses rows through a ViewHolder kept
 * in the view's tag, resets the optional views, then fills amount, condition, name, validity range
 * and remark from the item at that position. Whether a row's remark is expanded lives in
 * showControl, indexed by position. The arrow's click flips that flag and redraws the list. The
 * use button passes the row's coupon code to the listener given to setOnItemToUseListener.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.ixdelio.yogovi.model.CouponListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 优惠券列表
 */

public class CouponListAdapter extends BaseAdapter {


    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context context;
    /**
     * May be null, in which case getCount reports 0 rows.
     */
    List<CouponListBean.DataBean.PageContentBean> pageContentBeanList;
    /**
     * Selects the row style in getView; values other than 1, 2 and 3 match no style branch.
     */
    int fromTag;
    /**
     * One flag per position, true when that row's remark is expanded; getView grows it when a
     * position reaches its length.
     */
    private boolean[] showControl = new boolean[100];//用于控制说明的显示状态，默认不显示

    /**
     * Keeps the caller's list reference, so later changes to that list show once the list is
     * redrawn.
     */
    public CouponListAdapter(Context context,List<CouponListBean.DataBean.PageContentBean> pageContentBeanList,int fromTag){
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
        this.fromTag = fromTag;

    }


    @Override
    public int getCount() {
        return pageContentBeanList == null ? 0 : pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // List.get throws for a position outside the list.
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    /**
     * Builds or refreshes one row; the steps below must fully reset a recycled row, since it may
     * have shown another item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row gets a ViewHolder; storing it in the tag lets recycled rows
        // skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coupon_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hide all optional views first, because a recycled row may still show those of another
        // style; the fromTag branches then turn on only what they need.
        holder.coupon_yishiyong_img.setVisibility(View.GONE);
        holder.couponRightNowuse.setVisibility(View.GONE);
        holder.couponInstructions.setVisibility(View.GONE);

        if (fromTag == 1) {
            holder.moneyAhead.setTextColor(Color.parseColor("#FF790E"));
            holder.couponMoney.setTextColor(Color.parseColor("#FF790E"));
            holder.couponType.setTextColor(Color.parseColor("#363636"));
            holder.linear_coupon.setBackgroundResource(R.drawable.coupon_all_bg);
            holder.couponRightNowuse.setVisibility(View.VISIBLE);
        } else if(fromTag == 2){
            holder.moneyAhead.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponMoney.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponType.setTextColor(Color.parseColor("#999999"));
            holder.linear_coupon.setBackgroundResource(R.drawable.coupon_all_use_bg);
            holder.coupon_yishiyong_img.setVisibility(View.VISIBLE);
        }else if(fromTag == 3){
            holder.moneyAhead.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponMoney.setTextColor(Color.parseColor("#8B8B8B"));
            holder.couponType.setTextColor(Color.parseColor("#999999"));
            holder.linear_coupon.setBackgroundResource(R.drawable.coupon_all_use_bg);
        }


        CouponListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);

        //优惠券金额
        String amount = pageContentBean.getAmount();
        holder.couponMoney.setText(NumFormatUtil.removePoint(amount)+"");

        //满金额多少元可用
        int conditionType = pageContentBean.getConditionType();
        // Condition types other than 1 and 2 clear couponType, so a recycled view shows no stale text.
        if(conditionType == 1){
            String conditionAmount = pageContentBean.getConditionAmount();
            holder.couponType.setText("满"+NumFormatUtil.removePoint(conditionAmount)+"元可用");
        }else if(conditionType == 2){
            int conditionNum = pageContentBean.getConditionNum();
            holder.couponType.setText("满"+conditionNum+"件可用");
        }else {
            holder.couponType.setText("");
        }

        //优惠券名称
        String couponName = pageContentBean.getCouponName();
        holder.couponName.setText(couponName);

        //优惠券有效时间
        long validBtime = pageContentBean.getValidBtime();
        long validEtime = pageContentBean.getValidEtime();
        int validPermanent = pageContentBean.getValidPermanent();
        // 0 shows a start–end range; any other value shows the start time followed by the
        // permanent-validity text.
        if(validPermanent == 0){
            holder.couponTime.setText(TimeUtil.getTime(validBtime,"yyyy.MM.dd HH:mm")+" - "+
                    TimeUtil.getTime(validEtime,"yyyy.MM.dd HH:mm"));
        }else {
            holder.couponTime.setText(TimeUtil.getTime(validBtime,"yyyy.MM.dd HH:mm")+" - 永久有效");
        }
        String remark = pageContentBean.getRemark();
        holder.couponInstructions.setText(TextUtil.IsEmptyAndGetStr(remark));


        // The tag carries the position the arrow currently stands for; the click handler reads it
        // back, so a recycled arrow toggles the row it now shows.
        holder.couponInstructionsImg.setTag(position);//解决错位的问题

        //列表超过数组长度时扩容
        if (position >= showControl.length) {
            // Example: with length 100, position 150 grows it to max(151, 200) = 200 slots, and
            // position 100 also gives 200.
            showControl = Arrays.copyOf(showControl, Math.max(position + 1, showControl.length * 2));
        }

        // The arrow image and the remark's visibility both follow the flag, so they always agree.
        if(showControl[position]){
            holder.couponInstructionsImg.setImageResource(R.mipmap.coupon_up);
            holder.couponInstructions.setVisibility(View.VISIBLE);
        }else {
            holder.couponInstructionsImg.setImageResource(R.mipmap.coupon_down);
            holder.couponInstructions.setVisibility(View.GONE);
        }
        // Every bind sets a new listener, replacing the one from the row's earlier use.
        holder.couponInstructionsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //解决错行的问题
               int pos = (Integer)view.getTag();
                // The array was already grown in getView for this position, so pos is inside its
                // bounds.
                if(showControl[pos]){
                    showControl[pos]=false;
                }else {
                    showControl[pos]=true;
                }

                // Redraws all rows so the arrow image and remark visibility follow the changed
                // flag.
                notifyDataSetChanged();
            }
        });

        // Read per bind and captured final, so the click sends this row's coupon code.
        final String couponCode = pageContentBean.getCouponCode();
        holder.couponRightNowuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so it reflects the latest
                // setOnItemToUseListener call.
                onItemToUseListener.toitemUse(couponCode);
            }
        });
        return convertView;
    }


    /**
     * Its fields are filled by ButterKnife.bind through the matching generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.linear_coupon)
        LinearLayout linear_coupon;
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

        @BindView(R.id.coupon_instructions_img)
        ImageView couponInstructionsImg;//“说明”小箭头
        @BindView(R.id.coupon_rightNowuse)
        TextView couponRightNowuse;//立即使用按钮

        @BindView(R.id.coupon_instructions)
        TextView couponInstructions;//优惠券说明

        @BindView(R.id.coupon_yishiyong_img)
        ImageView coupon_yishiyong_img;//已使用状态的图片

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public, so it can be set either directly or through setOnItemToUseListener.
     */
    public OnItemToUseListener onItemToUseListener;
    public interface OnItemToUseListener{
        void toitemUse(String couponCode);
    }

    public void setOnItemToUseListener(OnItemToUseListener onItemToUseListener){
        this.onItemToUseListener = onItemToUseListener;
    }
}
