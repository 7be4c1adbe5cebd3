/*
 * Shows a list of stock orders as rows and keeps a live payment countdown on rows that await
 * payment. getView inflates a row or reuses a recycled one. It then fills the order code, pickup
 * badge, pay-button label and amounts from the order's booking and payment fields, and switches on
 * the status value to colour the status text and show the matching buttons. For status 21 it
 * starts a one-second CountDownTimer whose finish asks the host, through OnDataUi, to refresh.
 * Timers are tracked per row layout so a recycled row stops its old timer, and cancelTimers stops
 * them all. Button taps pass the row position to listeners set through the setters.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter over a caller-owned list of orders; the list is held by reference, so the caller changes
 * it and then notifies the adapter itself.
 */
public class StockOrderListAdapter extends BaseAdapter {
   /**
    * Backing rows; a null list is shown as empty by getCount.
    */
   List<OrderListBean.DataBean.PageContentBean> mOrderListBeenList;
   public OnItemQuzhifuListener onItemQuzhifuListener;
   public OnItemseeWuliuListener onItemseeWuliuListener;
   public OnItemseeDetailListener onItemseeDetailListener;
   public OnItemEditAddressListener onItemEditAddressListener;
   public OnDataUi onDataUi;
   public OnItemdelDetailListener onItemdelDetailListener;
   /**
    * One timer per inflated row, keyed by that row's countdown layout, which travels with the
    * recycled view; rebinding the row looks up and cancels the timer it last ran, so the map never
    * grows past the number of inflated rows.
    */
   HashMap<LinearLayout, CountDownTimer> map = new HashMap<>();
   // Device clock reading taken when an order's countdown was first bound.
   HashMap<OrderListBean.DataBean.PageContentBean, Long> firstBindTimes = new HashMap<>();
   String userId;

   /**
    * Stops every row's countdown. The host calls this when its views go, so no timer keeps ticking
    * into them or calls back into the host.
    */
   public void cancelTimers() {
       for (CountDownTimer timer : map.values()) {
           timer.cancel();
       }
   }

   public interface OnItemQuzhifuListener {
       void quzhifu(int position);
   }

   public interface OnItemseeWuliuListener {
       void seeWuliu(int position, String expressNo);
   }

   public interface OnItemseeDetailListener {
       void seeDetail(int position);
   }
   public interface OnItemdelDetailListener {
       void delDetail(int position);
   }
   public interface OnItemEditAddressListener {
       void editAddress(int position);
   }

    public interface OnDataUi {
        void upDataUi();
    }

    public StockOrderListAdapter(List<OrderListBean.DataBean.PageContentBean> mOrderListBeenList, OnDataUi onDataUi,String userId) {
        this.mOrderListBeenList = mOrderListBeenList;
        this.onDataUi = onDataUi;
        this.userId = userId;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return mOrderListBeenList == null ? 0 : mOrderListBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list changes.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final StockViewHolder viewHolder;
        // New rows are inflated once and their child views cached in a holder stored as the view
        // tag, so recycled rows skip every findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stockorderlist_item, null);
            viewHolder = new StockViewHolder();
            viewHolder.mTextViewOrderCode = (TextView) convertView.findViewById(R.id.stockorderlist_item_orderCode);//订单编号
            viewHolder.mTextViewStatus = (TextView) convertView.findViewById(R.id.stockorderlist_item_orderStatus);//订单状态
            viewHolder.lienar_textName = (LinearLayout) convertView.findViewById(R.id.lienar_textName);
            viewHolder.textName = (TextView) convertView.findViewById(R.id.textName);//标签
            viewHolder.textTime = (TextView) convertView.findViewById(R.id.textTime);//时间

            viewHolder.noScollListView = (NoScollListView) convertView.findViewById(R.id.noScollListView);

            viewHolder.mTextViewMoney = (TextView) convertView.findViewById(R.id.stockorder_item_serial_price);
            viewHolder.stockorder_item_serial_yunfei  = (TextView) convertView.findViewById(R.id.stockorder_item_serial_yunfei);
            viewHolder.see_detail = (TextView) convertView.findViewById(R.id.see_detail);
            viewHolder.see_wuliu = (TextView) convertView.findViewById(R.id.see_wuliu);
            viewHolder.see_quzhifu = (TextView) convertView.findViewById(R.id.see_quzhifu);
            viewHolder.del_detail = (TextView) convertView.findViewById(R.id.del_detail);
            viewHolder.editAddress_detail = (TextView) convertView.findViewById(R.id.editAddress_detail);
            viewHolder.linear_daojishi = (LinearLayout) convertView.findViewById(R.id.linear_daojishi);
            viewHolder.daojishi = (TextView) convertView.findViewById(R.id.daojishi);
            viewHolder.text_daojishi1 = (TextView) convertView.findViewById(R.id.text_daojishi1);
            viewHolder.text_daojishi2 = (TextView) convertView.findViewById(R.id.text_daojishi2);
            viewHolder.mTextViewMoneyTitle = (TextView) convertView.findViewById(R.id.stockorder_item_serial_price_title);
            viewHolder.linear_bottom = (LinearLayout) convertView.findViewById(R.id.linear_bottom);
            viewHolder.stockorder_item_totalNum = (TextView) convertView.findViewById(R.id.stockorder_item_totalNum);
            viewHolder.ziti_img = (ImageView) convertView.findViewById(R.id.ziti_img);
            viewHolder.huibenLogo = (TextView) convertView.findViewById(R.id.huibenLogo);
            viewHolder.huibenLogo2 = (TextView) convertView.findViewById(R.id.huibenLogo2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StockViewHolder) convertView.getTag();
        }

        // Every field set below must also be reset on other branches, because a recycled row still
        // shows whatever the previous order left in it.
        OrderListBean.DataBean.PageContentBean bean = mOrderListBeenList.get(position);
        String isHb = bean.getIsHb();
        // With no user id the bottom bar is shown; with one it is hidden and the second logo
        // follows the order's isHb flag, shown only for "1".
        if (TextUtil.myIsEmpty(userId)){
            viewHolder.linear_bottom.setVisibility(View.VISIBLE);
            viewHolder.huibenLogo.setVisibility(View.GONE);
        }else {
            viewHolder.linear_bottom.setVisibility(View.GONE);
            if ("1".equals(isHb)){
                viewHolder.huibenLogo2.setVisibility(View.VISIBLE);
            }else {
                viewHolder.huibenLogo2.setVisibility(View.GONE);
            }
        }
        // These times are in milliseconds, as they are subtracted from the payment window built
        // from minutes times 60 000 further down.
        final long createTime = bean.getCreateTime();
        final long systemTime = bean.getSystemTime();
        final long expiredMinute = bean.getExpiredMinute();
        final String createUname = bean.getCreateUname();
        // The name and time labels are hidden on every bind, whatever the order.
        viewHolder.lienar_textName.setVisibility(View.GONE);
        viewHolder.textName.setVisibility(View.GONE);
        viewHolder.textTime.setVisibility(View.GONE);

        String orderCode = bean.getOrderCode();//订单编号
        viewHolder.mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(orderCode));
        final int isBook = bean.getIsBook();
        final int bookPayStatus = bean.getBookPayStatus();

        // "1" and "2" choose between two pickup icons and "0" hides the icon; any other value
        // leaves the image exactly as the previous binding of this row set it.
        String liftSelf = bean.getLiftSelf();
        if ("0".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.GONE);
        } else if ("1".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.VISIBLE);
            viewHolder.ziti_img.setImageResource(R.mipmap.ziti_icon);
        } else if ("2".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.VISIBLE);
            viewHolder.ziti_img.setImageResource(R.mipmap.ziti_little_icon);
        }
        // The pay button reads deposit, balance or plain pay depending on whether the order is a
        // booking and whether its deposit (bookPayStatus 0) or balance is due.
        if (isBook == 1) {
            if (bookPayStatus == 0) {//定金
                viewHolder.see_quzhifu.setText("支付定金");
            } else {//尾款
                viewHolder.see_quzhifu.setText("支付尾款");
            }
        } else {
            viewHolder.see_quzhifu.setText("去支付");
        }
        String amountBook = bean.getAmountBook();//定金
        String amountFinal = bean.getAmountFinal();//尾款
        String transFee = bean.getTransFee();//运费
        String amountPay = bean.getAmountPay();//应付款项
        // Order status 2 shows what is still due: the deposit, the balance with its freight note,
        // or the plain payable amount. Any other status shows the paid amount, and the freight
        // note is hidden on every branch except the balance one.
        if (bean.getOrderStatus() == 2) {
            if (isBook == 1) {
                if (bookPayStatus == 0) {
                    viewHolder.mTextViewMoneyTitle.setText("应付定金：");
                    viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountBook));//定金
                    viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);//运费
                } else {
                    viewHolder.mTextViewMoneyTitle.setText("应付尾款：");
                    viewHolder.stockorder_item_serial_yunfei.setVisibility(View.VISIBLE);//运费
                    viewHolder.stockorder_item_serial_yunfei.setText("(含运费¥" + NumFormatUtil.hasTwopoint(transFee) + ")");
                    viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountFinal));//尾款
                }
            } else {
                viewHolder.mTextViewMoneyTitle.setText("应付金额：");
                viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);//运费
                viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountPay));
            }
        } else {
            viewHolder.mTextViewMoneyTitle.setText("实付金额：");
            viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);//运费
            viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountPay));
        }

        int statusValue = bean.getStatusValue();//订单状态
        // The countdown is hidden and any timer this row ran for an earlier order is stopped
        // before the status decides whether a new one is needed.
        viewHolder.linear_daojishi.setVisibility(View.GONE);
        CountDownTimer oldTimer = map.get(viewHolder.linear_daojishi);
        if (oldTimer != null) oldTimer.cancel();
        String statusName = bean.getStatusName();//订单状态名
        viewHolder.mTextViewStatus.setText(statusName);

        // All action buttons start hidden so only the ones the status case turns on are visible;
        // the detail button is never hidden here.
        viewHolder.see_wuliu.setVisibility(View.GONE);
       viewHolder.see_quzhifu.setVisibility(View.GONE);
        viewHolder.del_detail.setVisibility(View.GONE);
        viewHolder.editAddress_detail.setVisibility(View.GONE);
        // Status values not listed keep the text colour from the row's previous binding.
        switch (statusValue) {
            case 21:
                if (isBook == 1) {//预约订单
                    if (bookPayStatus == 0) {//定金
                        viewHolder.mTextViewStatus.setText("待付定金");
                    } else {//尾款
                        viewHolder.mTextViewStatus.setText("待付尾款");
                    }
                } else {
                    viewHolder.mTextViewStatus.setText("待付款");
                }
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#E73052"));
                viewHolder.see_quzhifu.setVisibility(View.VISIBLE);

                viewHolder.linear_daojishi.setVisibility(View.VISIBLE);
                // Elapsed time since creation, measured on the server clock; e.g. expiredMinute 30
                // gives payTime 1 800 000 ms, and an order created 600 000 ms ago leaves 1 200 000
                // ms (20 minutes).
                long cuTime = systemTime - createTime;//距离创建时间的时间
                long payTime = 60 * expiredMinute * 1000;//支付时间
                long thisTime = 0; //要显示的时间
                if(map.containsKey(viewHolder.linear_daojishi)){
                    CountDownTimer timer = map.get(viewHolder.linear_daojishi);
                    if(timer != null)
                         timer.cancel();
                }
                // 1：倒计时到尾款支付开始，0：倒计时到结束
                int tag = 1;
                // A booking whose deposit is paid counts down to the balance window: before it
                // opens, to its start (tag 1) with the pay button hidden; while open, to its end
                // (tag 0). After the window closes, thisTime stays 0, so no timer runs and the
                // order shows as unpaid in time.
                if (isBook == 1 && bookPayStatus == 1) {//预约订单
                    long bookSaleBtime = bean.getBookSaleBtime();
                    long bookSaleEtime = bean.getBookSaleEtime();
                    //拿时间和支付尾款开始时间、结束时间比较，区分显示
                    if (systemTime < bookSaleBtime) {//未开始时显示
                        viewHolder.see_quzhifu.setVisibility(View.GONE);//未开始时隐藏
                        thisTime = bookSaleBtime - systemTime;
                    } else {
                        if (bookSaleEtime >= systemTime) {
                            //进行中
                            thisTime = bookSaleEtime - systemTime;//预约订单
                        } else {
                            //支付尾款已结束
                            viewHolder.mTextViewStatus.setText("超时未支付");
                            viewHolder.see_quzhifu.setVisibility(View.GONE);
                        }
                        tag = 0;
                    }
                } else {
                    tag = 0;
                    // An expiredMinute of 0 means no payment deadline, and an order past its
                    // deadline also keeps thisTime at 0, so neither gets a timer.
                    if (expiredMinute != 0) {
                        if (payTime >= cuTime) thisTime = payTime - cuTime;
                    }
                }
                // Only a positive remaining time starts a timer. The server-derived value is
                // passed with the order and firstBindTimes to TimeUtil.leftSinceFirstBind, and the
                // timer counts down from what that returns.
                if (thisTime > 0) {
                    thisTime = TimeUtil.leftSinceFirstBind(firstBindTimes, bean, thisTime);
                    viewHolder.linear_daojishi.setVisibility(View.VISIBLE);
                    final int finalTag = tag;
                   // Ticks every second on the thread that created it. Each tick rewrites the
                   // three countdown labels through the captured holder, which is why the previous
                   // timer on a reused row must be cancelled first.
                   final CountDownTimer timer = new CountDownTimer(thisTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int day = TimeUtil.sellDay(millisUntilFinished);
                            int hour = TimeUtil.sellHour(millisUntilFinished);
                            int minute = TimeUtil.sellMinte(millisUntilFinished);
                            int second = TimeUtil.sellMill(millisUntilFinished);
                            // The deposit countdown shows hours, minutes and seconds with no day
                            // part; the balance and normal-order countdowns include days. The
                            // balance text says whether the count runs to the window's start or
                            // end, using finalTag.
                            if (isBook == 1) {//预定订单
                                if (bookPayStatus == 0) {//定金
                                    viewHolder.text_daojishi1.setText("将于");
                                    viewHolder.daojishi.setText(getZeroDate(hour, "小时") + getZeroDate(minute, "分钟") + getZeroDate(second, "秒"));
                                    viewHolder.text_daojishi2.setText("后自动取消");
                                } else {//尾款
                                    if (finalTag == 1) {
                                        viewHolder.text_daojishi1.setText("距尾款支付开始还剩");
                                    } else {
                                        viewHolder.text_daojishi1.setText("距尾款支付结束还剩");
                                    }
                                    viewHolder.daojishi.setText(getZeroDate(day, "天") + getZeroDate(hour, "小时") + getZeroDate(minute, "分钟") + getZeroDate(second, "秒"));
                                    viewHolder.text_daojishi2.setText("");
                                }
                            } else {//普通订单
                                viewHolder.text_daojishi1.setText("将于");
                                viewHolder.daojishi.setText(getZeroDate(day, "天") + getZeroDate(hour, "小时") + getZeroDate(minute, "分钟") + getZeroDate(second, "秒"));
                                viewHolder.text_daojishi2.setText("后自动取消");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // At zero the countdown is hidden and the host is asked to refresh, so
                            // the order's new status comes from fresh data rather than from this
                            // adapter.
                            viewHolder.linear_daojishi.setVisibility(View.GONE);
                            onDataUi.upDataUi();
                        }
                    };
                    timer.start();
                    // Recorded under the row's layout so the next bind of this row, or
                    // cancelTimers, can stop it.
                    map.put(viewHolder.linear_daojishi,timer);
                } else {
                    viewHolder.linear_daojishi.setVisibility(View.GONE);
                }
                break;

            case 22:
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;
            case 23:
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;

            case 31:
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;

            case 41:
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;

            case 50:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#14CB37"));
                break;

            case 55:
            case 52:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;
            case 51:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;
        }


        // Sub-orders get a new inner adapter on each bind. The inner list is disabled and made
        // non-clickable, and the item count is the number of sub-orders, not the sum of their
        // quantities.
        final List<OrderListBean.DataBean.PageContentBean.SubOrdersBean> listSubo =  bean.getSubOrders();//子数组
        if (listSubo!=null && listSubo.size()>0) {
            OrderSubOrderListAdapter mOrderSubOrderListAdapter = new OrderSubOrderListAdapter(parent.getContext(), listSubo,createUname);
            viewHolder.noScollListView.setAdapter(mOrderSubOrderListAdapter);
            viewHolder.noScollListView.setEnabled(false);
            viewHolder.noScollListView.setClickable(false);
            viewHolder.stockorder_item_totalNum.setText("共"+listSubo.size()+"件");

        } else {
            // Clearing the inner adapter stops a recycled row from showing the previous order's
            // sub-orders.
            viewHolder.noScollListView.setAdapter(null);
            viewHolder.stockorder_item_totalNum.setText("共0件");
        }


        // Each bind replaces the click handlers so they carry this row's current position. The
        // matching listener must be set before the button can be tapped, as the handler calls it
        // directly.
        viewHolder.see_quzhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemQuzhifuListener.quzhifu(position);
                }

        });

        viewHolder.see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemseeDetailListener.seeDetail(position);
            }
        });

        viewHolder.del_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemdelDetailListener.delDetail(position);
            }
        });

        viewHolder.editAddress_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEditAddressListener.editAddress(position);
            }
        });


        return convertView;
    }

    /**
     * Pads a number to two digits and appends its unit: 5 gives "05" plus the unit, 12 gives "12",
     * and 0 or any negative value gives "00". Values of 100 or more are written in full.
     */
    public String getZeroDate(long data, String date) {
        String str = "00" + date;
        if (data > 0 && data < 10) {
            str = "0" + data + date;
        } else if (data >= 10) {
            str = data + date;
        }
        return str;
    }


    /**
     * 监听去支付按钮
     *
     * @param onItemQuzhifuListener
     */
    public void setOnItemQuzhifuListener(OnItemQuzhifuListener onItemQuzhifuListener) {
        this.onItemQuzhifuListener = onItemQuzhifuListener;
    }

    /**
     * 监听查看物流按钮
     *
     * @param onItemseeWuliuListener
     */

    public void setOnItemseeWuliuListener(OnItemseeWuliuListener onItemseeWuliuListener) {
        this.onItemseeWuliuListener = onItemseeWuliuListener;
    }

    /**
     * 监听查看详情按钮
     *
     * @param onItemseeDetailListener
     */
    public void setOnItemseeDetailListener(OnItemseeDetailListener onItemseeDetailListener) {
        // Receives the position of the row whose detail button was tapped.
        this.onItemseeDetailListener = onItemseeDetailListener;
    }
    /**
     * Receives the position of a row in a status (50, 51, 52 or 55) that shows the delete button.
     */
    public void setOnItemdelDetailListener(OnItemdelDetailListener onItemdelDetailListener) {
        this.onItemdelDetailListener = onItemdelDetailListener;
    }
    /**
     * Receives the position of the row whose address button was tapped; getView hides that button
     * on every bind.
     */
    public void setOnItemEditAddressListener(OnItemEditAddressListener onItemEditAddressListener) {
        this.onItemEditAddressListener = onItemEditAddressListener;
    }


    /**
     * Cached child views of one inflated row, created once and kept as the row's tag; every field
     * is set in getView's inflate branch.
     */
    public class StockViewHolder{
        TextView mTextViewOrderCode;//编号
        TextView mTextViewStatus;//订单状态
        LinearLayout linear_daojishi;
        TextView daojishi;//距离支付截至时间;
        LinearLayout lienar_textName;
        TextView textName;
        TextView textTime;
        TextView stockorder_item_totalNum;//件数
       NoScollListView noScollListView;
        TextView mTextViewMoneyTitle;//应付金额：
        TextView mTextViewMoney;//具体金额
        TextView stockorder_item_serial_yunfei ;//运费
        TextView text_daojishi1;
        TextView huibenLogo;
        TextView huibenLogo2;
        TextView text_daojishi2;
        TextView see_detail;
        TextView see_wuliu;
        TextView see_quzhifu;
        TextView del_detail;
        TextView editAddress_detail;
        LinearLayout linear_bottom;
        ImageView ziti_img;//自提角标

    }

}
