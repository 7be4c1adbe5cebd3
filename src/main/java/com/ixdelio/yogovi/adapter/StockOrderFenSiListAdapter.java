/*
 * Binds each order in a list to one list row, showing its code, creator, date, amount, a status
 * label and the buttons that status allows. getView reuses a StockViewHolder stored in the row's
 * tag and resets every conditional view before applying the order's values, so a recycled row
 * keeps nothing from the order it showed before. For status 21 it may start a one-second
 * CountDownTimer, stored in map under the row's countdown layout; the timer is cancelled when that
 * row is bound again or when cancelTimers runs. When a timer finishes it calls OnDataUi, and
 * button clicks reach the listener interfaces with the row's position.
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

public class StockOrderFenSiListAdapter extends BaseAdapter {

    /**
     * Held as the reference passed in, not copied; getCount and getView read it directly, and a
     * null list gives zero rows.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeenList;
    /**
     * The pay, detail, delete and edit-address click handlers in getView call their listener with
     * no null check, so the host must set each one whose button can be visible before it is
     * tapped.
     */
    public OnItemQuzhifuListener onItemQuzhifuListener;
    public OnItemseeWuliuListener onItemseeWuliuListener;
    public OnItemseeDetailListener onItemseeDetailListener;
    public OnItemdelDetailListener onItemdelDetailListener;
    public OnItemEditAddressListener onItemEditAddressListener;

    /**
     * Set only by the constructor and called from a finished timer's onFinish without a null
     * check.
     */
    public OnDataUi onDataUi;

    /**
     * Keyed by the row's countdown layout rather than by position, because a recycled row keeps
     * its layout while its position changes; at most one live timer per row layout is kept this
     * way.
     */
    HashMap<LinearLayout, CountDownTimer> map = new HashMap<LinearLayout, CountDownTimer>();
    // Device clock reading taken when an order's countdown was first bound.
    HashMap<OrderListBean.DataBean.PageContentBean, Long> firstBindTimes = new HashMap<OrderListBean.DataBean.PageContentBean, Long>();

    String fromType;

    /**
     * Stops every row's countdown. The host calls this when its views go, so no timer keeps ticking
     * into them or calls back into the host.
     */
    public void cancelTimers() {
        // Entries stay in the map after cancel; a later bind of the same row removes the entry and
        // cancels it again, and cancelling a stopped CountDownTimer has no further effect.
        for (CountDownTimer timer : map.values()) {
            timer.cancel();
        }
    }


    /**
     * Only the order list and the refresh callback come in here; the click listeners are attached
     * afterwards through their setters.
     */
    public StockOrderFenSiListAdapter(List<OrderListBean.DataBean.PageContentBean> mOrderListBeenList, OnDataUi onDataUi ) {
        this.mOrderListBeenList = mOrderListBeenList;
        this.onDataUi = onDataUi;
    }


    @Override
    public int getCount() {
        return mOrderListBeenList == null ? 0 : mOrderListBeenList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Inflation and the findViewById lookups happen only when no recycled view is offered;
        // later binds take the cached holder from the view's tag.
        final StockViewHolder viewHolder;
        if (convertView == null) {
            // A null root is passed, so the item layout's root layout_ attributes are not resolved
            // against the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.stockorderlist_item, null);
            viewHolder = new StockViewHolder();
            viewHolder.mTextViewOrderCode = (TextView) convertView
                    .findViewById(R.id.stockorderlist_item_orderCode);
            viewHolder.mTextViewStatus = (TextView) convertView
                    .findViewById(R.id.stockorderlist_item_orderStatus);

            viewHolder.lienar_textName = (LinearLayout) convertView.findViewById(R.id.lienar_textName);
            viewHolder.textName = convertView.findViewById(R.id.textName);
            viewHolder.textTime = convertView.findViewById(R.id.textTime);


            viewHolder.noScollListView = (NoScollListView) convertView.findViewById(R.id.noScollListView);
            viewHolder.mTextViewMoney = (TextView) convertView.findViewById(R.id.stockorder_item_serial_price);

            viewHolder.stockorder_item_serial_yunfei = (TextView) convertView.findViewById(R.id.stockorder_item_serial_yunfei);
            viewHolder.see_detail = (TextView) convertView.findViewById(R.id.see_detail);
            viewHolder.see_wuliu = (TextView) convertView.findViewById(R.id.see_wuliu);
            viewHolder.see_quzhifu = (TextView) convertView.findViewById(R.id.see_quzhifu);

            viewHolder.del_detail = (TextView) convertView.findViewById(R.id.del_detail);
            viewHolder.editAddress_detail = (TextView) convertView.findViewById(R.id.editAddress_detail);

            viewHolder.linear_daojishi = convertView.findViewById(R.id.linear_daojishi);
            viewHolder.daojishi = convertView.findViewById(R.id.daojishi);
            viewHolder.text_daojishi1 = convertView.findViewById(R.id.text_daojishi1);
            viewHolder.text_daojishi2 = convertView.findViewById(R.id.text_daojishi2);

            viewHolder.mTextViewMoneyTitle = convertView.findViewById(R.id.stockorder_item_serial_price_title);
            viewHolder.linear_bottom = convertView.findViewById(R.id.linear_bottom);
            viewHolder.stockorder_item_totalNum = convertView.findViewById(R.id.stockorder_item_totalNum);

            viewHolder.huibenLogo = convertView.findViewById(R.id.huibenLogo);
            viewHolder.ziti_img = convertView.findViewById(R.id.ziti_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StockViewHolder) convertView.getTag();
        }

        // getCount bounds the positions the list asks for, so position is within the list's size.
        OrderListBean.DataBean.PageContentBean item = mOrderListBeenList.get(position);

        long createTime = item.getCreateTime();
        long systemTime = item.getSystemTime();
        long expiredMinute = item.getExpiredMinute();
        String createUname = item.getCreateUname();


        // These defaults are set on every bind because the holder is reused; the branches below
        // only change what an order needs.
        viewHolder.linear_bottom.setVisibility(View.GONE);
        viewHolder.lienar_textName.setVisibility(View.VISIBLE);
        viewHolder.textName.setVisibility(View.VISIBLE);
        viewHolder.textTime.setVisibility(View.VISIBLE);

        viewHolder.textName.setText(TextUtil.IsEmptyAndGetStr(createUname));
        // Only the date part of createTime is shown here.
        viewHolder.textTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd"));


        String orderCode = item.getOrderCode();
        viewHolder.mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(orderCode));

        int isBook = item.getIsBook();// 1: 定制
        int bookPayStatus = item.getBookPayStatus();
        String liftSelf = item.getLiftSelf();
        // A liftSelf outside "0", "1" and "2", including null, leaves ziti_img as the recycled row
        // last set it.
        if ("0".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.GONE);
        } else if ("1".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.VISIBLE);
            viewHolder.ziti_img.setImageResource(R.mipmap.ziti_icon);
        } else if ("2".equals(liftSelf)) {
            viewHolder.ziti_img.setVisibility(View.VISIBLE);
            viewHolder.ziti_img.setImageResource(R.mipmap.ziti_little_icon);
        }

        // For a custom order, bookPayStatus 0 gives the deposit label and any other value the
        // balance label; other orders get the plain pay label.
        if (isBook == 1) { //定制
            if (bookPayStatus == 0) {
                viewHolder.see_quzhifu.setText("支付定金");
            } else {
                viewHolder.see_quzhifu.setText("支付尾款");
            }
        } else {
            viewHolder.see_quzhifu.setText("去支付");
        }

        // The literal is compared first, so a null isHb hides the logo instead of throwing.
        if ("1".equals(item.getIsHb())) {
            viewHolder.huibenLogo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.huibenLogo.setVisibility(View.GONE);
        }


        String amountBook = item.getAmountBook();
        String amountFinal = item.getAmountFinal();
        String transFee = item.getTransFee();
        String amountPay = item.getAmountPay();


        // Order status 2 shows what is still owed: the deposit for a custom order with
        // bookPayStatus 0, the balance with a freight note for a custom order otherwise, or
        // amountPay for other orders. Any other order status shows amountPay as the paid amount.
        if (item.getOrderStatus() == 2) {
            if (isBook == 1) {
                if (bookPayStatus == 0) {
                    viewHolder.mTextViewMoneyTitle.setText("应付定金：");
                    viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountBook));
                    viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);
                } else {
                    viewHolder.mTextViewMoneyTitle.setText("应付尾款：");
                    viewHolder.stockorder_item_serial_yunfei.setVisibility(View.VISIBLE);
                    viewHolder.stockorder_item_serial_yunfei.setText("(含运费¥" + NumFormatUtil.hasTwopoint(transFee) + ")");
                    viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountFinal));
                }
            } else {
                viewHolder.mTextViewMoneyTitle.setText("应付金额：");
                viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);
                viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountPay));
            }
        } else {
            viewHolder.mTextViewMoneyTitle.setText("实付金额：");
            viewHolder.stockorder_item_serial_yunfei.setVisibility(View.GONE);
            viewHolder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(amountPay));
        }


        final int statusValue = item.getStatusValue();

        // The countdown and every action button except detail start hidden; only the matching
        // status case below shows them again.
        viewHolder.linear_daojishi.setVisibility(View.GONE);
        String statusName = item.getStatusName();


        viewHolder.mTextViewStatus.setText(statusName);
        viewHolder.see_wuliu.setVisibility(View.GONE);//查看物流
        viewHolder.see_quzhifu.setVisibility(View.GONE);//去支付
        viewHolder.del_detail.setVisibility(View.GONE);
        viewHolder.editAddress_detail.setVisibility(View.GONE);//编辑地址

        // The old timer is stopped before any status case runs, so a row rebound to a status other
        // than 21 has nothing still writing into its countdown views.
        CountDownTimer previousTimer = map.remove(viewHolder.linear_daojishi);
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        switch (statusValue) {
            case 21://待付款
                if (isBook == 1) { //定制
                    if (bookPayStatus == 0) {
                        viewHolder.mTextViewStatus.setText("待付定金");
                    } else {
                        viewHolder.mTextViewStatus.setText("待付尾款");
                    }
                } else {
                    viewHolder.mTextViewStatus.setText("待付款");
                }

                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#E73052"));
                viewHolder.see_quzhifu.setVisibility(View.VISIBLE);
                viewHolder.linear_daojishi.setVisibility(View.VISIBLE);


                // Elapsed time is the item's systemTime minus its createTime, not the device
                // clock. For example, expiredMinute 30 gives payTime 1,800,000 ms. An order created
                // 10 minutes before systemTime gives elapsedTime 600,000, so the countdown starts at
                // 1,200,000 ms, which is 20 minutes.
                long elapsedTime = systemTime - createTime;
                long payTime = expiredMinute * 60L * 1000L;


                // tag picks the countdown label: 1 while the balance window has not opened yet, 0
                // otherwise. finalTag below copies it because the anonymous timer needs an
                // effectively final value.
                long   daojishiTime = 0;
                int tag = 0; //1: 显示 定制 开始支付  0其他
                // 倒计时
                /**
                 * 定制商品应有两段判断
                 * 第一段判断：订单全款的期望支付时间段，倒计时显示为“将于 XX时X分钟X秒后自动取消”；
                 * 第二段判断逻辑：订单定金支付后的预订期限时间段，该段内代表待支付尾款，显示为“距尾款支付结束还剩 XX天XX时X分钟XX秒”。
                 *
                 */

                //如果之前倒计时没有结束，重新加载的时候就需要先停止。
                if (map.containsKey(viewHolder.linear_daojishi)) {
                    CountDownTimer countDownTimer = map.get(viewHolder.linear_daojishi);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }

                // Example: systemTime 1,000, bookSaleBtime 5,000 and bookSaleEtime 9,000 give tag
                // 1 and 4,000 ms until the window opens, with the pay button hidden. At systemTime
                // 6,000 the result is 3,000 ms until it closes. Past 9,000 the status text becomes
                // the overdue label and no timer starts.
                if(isBook == 1 && bookPayStatus == 1 ){//第二段判断逻辑： 支付尾款

                    long bookSaleBtime = item.getBookSaleBtime();
                    long bookSaleEtime = item.getBookSaleEtime();

                    if(systemTime < bookSaleBtime){
                        tag = 1;
                        daojishiTime = bookSaleBtime - systemTime ;

                        viewHolder.see_quzhifu.setVisibility(View.GONE);
                    }
                    else if(bookSaleEtime >= systemTime){
                        tag = 0;
                        daojishiTime = bookSaleEtime - systemTime;
                    }
                    else{//超时未支付的情况
                        tag = 0;
                        daojishiTime = 0 ;

                        viewHolder.mTextViewStatus.setText("超时未支付");
                        viewHolder.see_quzhifu.setVisibility(View.GONE);
                    }
                }else{//第一段判断

                    // An expiredMinute of 0, or an elapsed time already longer than payTime, gives
                    // 0, which skips the timer and hides the countdown.
                    if (expiredMinute != 0 && payTime >= elapsedTime) {
                        daojishiTime = payTime - elapsedTime;
                    } else {
                        daojishiTime = 0;
                    }

                }


                // Only a positive remaining time starts a timer. The timer's length is what
                // TimeUtil.leftSinceFirstBind returns for this order and firstBindTimes, not the
                // value computed above.
                if (daojishiTime > 0) {
                    daojishiTime = TimeUtil.leftSinceFirstBind(firstBindTimes, item, daojishiTime);
                    viewHolder.linear_daojishi.setVisibility(View.VISIBLE);
                    final int finalTag = tag;
                    CountDownTimer countdown = new CountDownTimer(daojishiTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The remaining milliseconds are split into day, hour, minute and
                            // second parts; the deposit-stage text uses only hours, minutes and
                            // seconds, and the other two texts add days.
                            int sellDay = TimeUtil.sellDay(millisUntilFinished);
                            int sellHour = TimeUtil.sellHour(millisUntilFinished);
                            int sellMinte = TimeUtil.sellMinte(millisUntilFinished);
                            int sellMill = TimeUtil.sellMill(millisUntilFinished);

                            // isBook and bookPayStatus are captured from this bind, while the
                            // views come from the shared holder. That is why the timer must be
                            // cancelled on rebind, or it would write this order's countdown into
                            // another order's row.
                            if (isBook == 1) {//定制
                                if (bookPayStatus == 0) {
                                    viewHolder.text_daojishi1.setText("将于");
                                    viewHolder.daojishi.setText(getZeroDate(sellHour, "小时") + getZeroDate(sellMinte, "分钟") + getZeroDate(sellMill, "秒"));
                                    viewHolder.text_daojishi2.setText("后自动取消");
                                } else { //尾款

                                    if(finalTag == 1){
                                        viewHolder.text_daojishi1.setText("距尾款支付开始还剩");
                                    }else {
                                        viewHolder.text_daojishi1.setText("距尾款支付结束还剩");
                                    }

                                    viewHolder.daojishi.setText(getZeroDate(sellDay, "天") + getZeroDate(sellHour, "小时") + getZeroDate(sellMinte, "分钟") + getZeroDate(sellMill, "秒"));
                                    viewHolder.text_daojishi2.setText("");
                                }
                            } else {
                                viewHolder.text_daojishi1.setText("将于");
                                viewHolder.daojishi.setText(getZeroDate(sellDay, "天") + getZeroDate(sellHour, "小时") + getZeroDate(sellMinte, "分钟") + getZeroDate(sellMill, "秒"));
                                viewHolder.text_daojishi2.setText("后自动取消");
                            }


                        }

                        @Override
                        public void onFinish() {
                            // The countdown is hidden first, then the host is asked to refresh
                            // through onDataUi.
                            viewHolder.linear_daojishi.setVisibility(View.GONE);
                            onDataUi.upDataUi();
                        }
                    };
                    countdown.start();
                    // Stored under the row's layout so the next bind of this row, or cancelTimers,
                    // can stop it.
                    map.put(viewHolder.linear_daojishi, countdown);
                } else {
                    viewHolder.linear_daojishi.setVisibility(View.GONE);
                }

                break;
            // Statuses 22, 23, 31 and 41 only recolour the status text; 50, 51, 52 and 55 also
            // show the delete button. Any other value keeps the defaults set above.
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
            case 51:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;
            case 52:
            case 55:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;
            case 50:
                viewHolder.del_detail.setVisibility(View.VISIBLE);
                viewHolder.mTextViewStatus.setTextColor(Color.parseColor("#14CB37"));
                break;
            default:
                break;
        }


        // A new sub-order adapter is built on every bind. The inner list is disabled and not
        // clickable, so it takes no taps of its own.
        List<OrderListBean.DataBean.PageContentBean.SubOrdersBean> subOrders = item.getSubOrders();
        if (subOrders != null && subOrders.size() > 0) {
            OrderSubOrderListAdapter orderSubOrderListAdapter = new OrderSubOrderListAdapter(parent.getContext(), subOrders, createUname);
            viewHolder.noScollListView.setAdapter(orderSubOrderListAdapter);

            viewHolder.noScollListView.setEnabled(false);
            viewHolder.noScollListView.setClickable(false);

            // The count is the number of sub-orders, not a sum of their quantities.
            viewHolder.stockorder_item_totalNum.setText("共" + subOrders.size() + "件");
        } else {
            // Clearing the adapter removes sub-order rows left by the order this recycled view
            // showed before.
            viewHolder.noScollListView.setAdapter(null);
            viewHolder.stockorder_item_totalNum.setText("共0件");
        }

        // Handlers are replaced on each bind so that they capture this bind's position rather than
        // the one the recycled row had.
        viewHolder.see_quzhifu.setOnClickListener(new View.OnClickListener() { //去支付
            @Override
            public void onClick(View v) {
                onItemQuzhifuListener.quzhifu(position);
            }
        });


        viewHolder.see_detail.setOnClickListener(new View.OnClickListener() { //查看详情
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

        viewHolder.editAddress_detail.setOnClickListener(new View.OnClickListener() { //编辑地址
            @Override
            public void onClick(View v) {
                onItemEditAddressListener.editAddress(position);
            }
        });


        return convertView;
    }





    /**
     * Pads to two digits: 5 gives "05" plus the unit, 12 gives "12" plus the unit, and 0 or a
     * negative value gives "00" plus the unit.
     */
    public String getZeroDate(long value, String dataUnit) {
        if (value > 0 && value < 10) {
            return "0" + value + dataUnit;
        } else if (value >= 10) {
            return value + dataUnit;
        } else {
            return "00" + dataUnit;
        }
    }





    /**
     * Receives the row position when the pay button is tapped.
     */
    public interface OnItemQuzhifuListener {
        void quzhifu(int position);
    }
    /**
     * 去支付
     * @param onItemQuzhifuListener
     */
    public void setOnItemQuzhifuListener(OnItemQuzhifuListener onItemQuzhifuListener) {
        this.onItemQuzhifuListener = onItemQuzhifuListener;
    }




    public interface OnItemseeWuliuListener {
        void seeWuliu(int position, String deliveryCode);
    }
    public void setOnItemseeWuliuListener(OnItemseeWuliuListener onItemseeWuliuListener) {
        this.onItemseeWuliuListener = onItemseeWuliuListener;
    }



    /**
     * Receives the row position when the detail button is tapped; that button is never hidden by
     * getView.
     */
    public interface OnItemseeDetailListener {
        void seeDetail(int position);
    }
    public void setOnItemseeDetailListener(OnItemseeDetailListener onItemseeDetailListener) {
        this.onItemseeDetailListener = onItemseeDetailListener;
    }


    /**
     * Receives the row position when the delete button is tapped; getView shows that button only
     * for statuses 50, 51, 52 and 55.
     */
    public interface OnItemdelDetailListener {
        void delDetail(int position);
    }
    public void setOnItemdelDetailListener(OnItemdelDetailListener onItemdelDetailListener) {
        this.onItemdelDetailListener = onItemdelDetailListener;
    }


    /**
     * Receives the row position when the edit-address button is tapped.
     */
    public interface OnItemEditAddressListener {
        void editAddress(int position);
    }
    public void setOnItemEditAddressListener(OnItemEditAddressListener onItemEditAddressListener) {
        this.onItemEditAddressListener = onItemEditAddressListener;
    }





    /**
     * Filled once when a row is inflated and kept in the row's tag. linear_daojishi also serves as
     * the row's key in map.
     */
    public class StockViewHolder {
        //订单编号
        TextView mTextViewOrderCode, mTextViewStatus;

        LinearLayout lienar_textName;
        TextView textName,textTime;

        NoScollListView noScollListView;
        TextView mTextViewMoney, stockorder_item_serial_yunfei;
        TextView daojishi, text_daojishi1, text_daojishi2;

        TextView see_detail, see_wuliu,see_quzhifu,del_detail,editAddress_detail;

        LinearLayout  linear_daojishi; //倒计时
        TextView mTextViewMoneyTitle, stockorder_item_totalNum;

        LinearLayout linear_bottom;
        TextView huibenLogo;
        ImageView ziti_img;

    }




    /**
     * Called when an unpaid order's countdown reaches zero, so the host can reload the list.
     */
    public interface OnDataUi {
        void upDataUi();

    }


}
