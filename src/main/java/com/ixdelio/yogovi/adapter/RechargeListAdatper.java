/*
 * Lists recharge records and lets the host react to refund taps. getView labels each row by
 * payment method and shows or hides a refund button from canReturn and returnState. It also
 * formats the payment time and a signed amount. A tap on an open refund button calls
 * OnItemTuiKuanListener.goTuiKuan with the row position, so the host registers a listener through
 * setOnItemTuiKuanListener before rows can be tapped.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.RechargeListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class RechargeListAdatper extends BaseAdapter {
    List<RechargeListBean.DataBean.PageContentBean> mList;
    /**
     * Receives refund taps. It stays null until setOnItemTuiKuanListener is called, and a tap
     * while it is null throws NullPointerException.
     */
    public OnItemTuiKuanListener onItemTuiKuanListener;
    public RechargeListAdatper(List<RechargeListBean.DataBean.PageContentBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recharge_list_item, null);
            viewHolder.mTextViewType = (TextView) view.findViewById(R.id.recharge_list_item_type_text);
            viewHolder.mTextViewTime = (TextView) view.findViewById(R.id.recharge_list_item_time);
            viewHolder.mTextViewMoney = (TextView) view.findViewById(R.id.recharge_list_item_money);
             viewHolder.tuikuanText = (TextView) view.findViewById(R.id.tuikuanText);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RechargeListBean.DataBean.PageContentBean pageContentBean = mList.get(i);
        int payMethod = pageContentBean.getPayMethod();
        int canReturn = pageContentBean.getCanReturn();
        //退款状态，0为未退款
        int returnState = pageContentBean.getReturnState();

        // Methods 6 and 7 each get their own recharge label. Every other value is labelled as a
        // recharge refund.
        if (payMethod==6){
            viewHolder.mTextViewType.setText("微信充值");
        }else if (payMethod==7){
            viewHolder.mTextViewType.setText("支付宝充值");
        }else {
            viewHolder.mTextViewType.setText("充值退款");

        }
             // canReturn 0 hides the button. Otherwise, returnState 0 shows an active refund
             // button with the grey background. Any other state shows the refunded label with its
             // click listener and background removed. Those removals matter because a recycled
             // view may still carry the listener and background from an earlier refundable row.
             if (canReturn==0) {


                 viewHolder.tuikuanText.setVisibility(View.GONE);

             }else {
                 viewHolder.tuikuanText.setVisibility(View.VISIBLE);
                 if (returnState==0){
                     viewHolder.tuikuanText.setText("退款");
                     viewHolder.tuikuanText.setBackgroundResource(R.drawable.grey_all_big_bg);
                     viewHolder.tuikuanText.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             onItemTuiKuanListener.goTuiKuan(i);
                         }
                     });

                 }else {

                     viewHolder.tuikuanText.setText("已退款");
                     viewHolder.tuikuanText.setOnClickListener(null);
                     viewHolder.tuikuanText.setBackgroundResource(0);
                 }
             }
        //支付时间
        long createTime = pageContentBean.getCreateTime();
        // Payment time is shown in year-month-day form to the minute.
        viewHolder.mTextViewTime.setText(TimeUtil.getTime(createTime, "yyyy年MM月dd日 HH:mm"));
        //支付金额
        String payMoney = pageContentBean.getPayMoney();
        // When getMoreOrLess against "0" returns 1, the amount gets a plus sign and the first
        // color. Any other result shows the amount unsigned in the second color. hasTwopoint
        // formats the number in both cases.
        if (NumFormatUtil.getMoreOrLess(payMoney,"0")==1){
         viewHolder.mTextViewMoney.setText("+" + NumFormatUtil.hasTwopoint(payMoney));
     viewHolder.mTextViewMoney.setTextColor(Color.parseColor("#FF790E"));
        }else {
            viewHolder.mTextViewMoney.setText( NumFormatUtil.hasTwopoint(payMoney));
            viewHolder.mTextViewMoney.setTextColor(Color.parseColor("#8B8B8B"));

        }
        return view;
    }

    public static class ViewHolder {
        TextView mTextViewType;
        TextView mTextViewTime;
        TextView mTextViewMoney;
        TextView tuikuanText;


    }
    /**
     * Callback for refund taps. position is the same row index that getView received.
     */
    public  interface  OnItemTuiKuanListener{

        void  goTuiKuan(int position);
    }

    public void setOnItemTuiKuanListener(OnItemTuiKuanListener onItemTuiKuanListener) {
        this.onItemTuiKuanListener = onItemTuiKuanListener;
    }
}
