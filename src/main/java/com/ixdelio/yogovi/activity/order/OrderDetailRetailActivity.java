/*
 * Shows one retail order's details, using the order code, source and send type read from the URI
 * that started the screen. init binds the views and asks for the customer-service phone list.
 * requestData posts the order code and fills the amounts, status text, progress bar, delivery
 * block, product list and the two action buttons from the response. onClick then decides what each
 * button does by comparing its current label with fixed strings, so the labels set in requestData
 * and the strings checked in onClick must match exactly. Cancelling, confirming receipt and
 * returning from a POS re-upload all call requestData again, which redraws the whole screen.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.OrderDetailProductAdapter;
import com.ixdelio.yogovi.adapter.PopAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.http.model.OrderDetailResponse;
import com.ixdelio.yogovi.model.OrderDetailBean;
import com.ixdelio.yogovi.model.OrderDetailBean.DataBean.OrderSubInfosBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.DataView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.OrderDetailProgressView;
import com.ixdelio.yogovi.wiget.popview.BaseBottomPushPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailRetailActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout mLinearLayoutProgress;
    OrderDetailProgressView mProgressViewNopay;
    OrderDetailProgressView mProgressViewNoSendGood;
    OrderDetailProgressView mProgressViewSendGood;
    OrderDetailProgressView mProgressViewPayFinish;
    DataView mDataViewTime;
    private TextView mTextViewOrderStatus;
    private TextView mTextViewOrderCode;
    DataView mTextViewTotalMoney;
    DataView mDataViewFeightMoney;
    DataView mDataDIscount;
    DataView mDataintegal;
    DataView mDataActualMoney;
    private ScrollView mScrollView;
    private TextView mTextViewPosDetail;
    private TextView mDeliMethod;
    private TextView mTextViewReceNameTitle;
    private TextView mReceAddTItle;
    TextView mTextRecieveName;
    TextView mTextReceivePhone;
    TextView mTextReceiveAddress;
    LinearLayout mLinearLayoutBtn;
    Button mButtonLeft;
    Button mButtonRight;
    NoScollListView mListProduct;
    /**
     * Amount passed to the POS upload route; it stays "0.00" unless the detail response carries a
     * non-null third-party pay amount.
     */
    private String otherMoney = "0.00";
    /**
     * Goods code of the order's type-1 sub-order, used when the order is placed again; it stays
     * empty if no such sub-order exists.
     */
    private String goodsId = "";
    private LinearLayout mTextViewInvoice;
    private TextView mTextViewRemark;
    private LinearLayout mLinearLayoutRemark;
    /**
     * Service phone numbers, filled only in addListToSelect; it is null until that callback runs,
     * so contractCustom does nothing before then.
     */
    private List<String> mPhoneList;
    /**
     * Query value from the launching URI; "1" adds type=all to the order-list route used when
     * leaving the screen.
     */
    private String sendtype;
    private String orderCode;
    /**
     * When non-empty, the back key and the title's back action go to the stock order list instead
     * of simply finishing.
     */
    private String source;
    /**
     * Formatted pay amount kept from the last detail response and sent to the payment route by the
     * "去支付" button.
     */
    private String totalMoney;
    /**
     * Goods count from the last detail response, passed as num to the return-goods route.
     */
    private int prodNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_retail);
        init();
        requestData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtil.IsEmpty(source)) {
                if (!TextUtil.IsEmpty(sendtype) && sendtype.equals("1")){
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist) + "?type=all").go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else{
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist)).go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            } else {
                finish();
            }
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * Reads the launch parameters before building the title, because the title's back handler
     * depends on source and sendtype. If the intent has no data URI, the exception is caught and
     * all three fields stay null. The method then binds every view, sets the fixed labels on the
     * progress steps and registers this activity as the click listener for the POS-detail link,
     * both buttons and the invoice row.
     */
    private void init() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "订单详情", null);
        try {
            Uri uri = getIntent().getData();
            orderCode = uri.getQueryParameter("orderCode");
            source = uri.getQueryParameter("source");
            sendtype = uri.getQueryParameter("sendType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title is set a second time here. With a source, back is given a handler that copies
        // the back-key routing in onKeyDown, so any change to one should be made to the other as
        // well.
        if (!TextUtil.IsEmpty(source)){
            titleView.setTitle(0, "返回", "订单详情",new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtil.IsEmpty(sendtype) && sendtype.equals("1")){
                        try {
                            new Router().build(getRouteUrl(R.string.host_stockorderlist) + "?type=all").go(OrderDetailRetailActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }else{
                        try {
                            new Router().build(getRouteUrl(R.string.host_stockorderlist)).go(OrderDetailRetailActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                }
            });
        }else{
            titleView.setTitle(0, "返回", "订单详情", null);
        }
        mLinearLayoutProgress = (LinearLayout) findViewById(R.id.orderdetail_retail_progresslinear);
        mProgressViewNopay = (OrderDetailProgressView) findViewById(R.id.order_detail_retail_noPay);
        // The first progress step hides its left side and the last step hides its right side, so
        // the bar has no outer connectors.
        mProgressViewNopay.setLeftVisiable(false,0);
        mProgressViewNoSendGood = (OrderDetailProgressView) findViewById(R.id.order_detail_retail_noSendGood);
        mProgressViewNoSendGood.setTitleText("配货中");
        mProgressViewSendGood = (OrderDetailProgressView) findViewById(R.id.order_detail_retail_SendGood);
        mProgressViewSendGood.setTitleText("送货中");
        mProgressViewPayFinish = (OrderDetailProgressView) findViewById(R.id.order_detail_retail_PayFinish);
        mProgressViewPayFinish.setTitleText("交易完成");
        mProgressViewPayFinish.setRightVisiable(false,0);
        mScrollView = (ScrollView) findViewById(R.id.order_detail_retail_scroll);
        mTextViewOrderStatus = (TextView) findViewById(R.id.order_detail_retail_rightorderstatus);
        mTextViewOrderCode = (TextView) findViewById(R.id.order_detail_retail_orderCode);
        mTextViewPosDetail = (TextView) findViewById(R.id.order_detail_retail_pos_detail);
        mTextViewPosDetail.setOnClickListener(this);
        mDataViewTime = (DataView) findViewById(R.id.order_detail_retail_time);
        mTextViewTotalMoney = (DataView) findViewById(R.id.order_detail_retail_ordermoney);
        mDataViewFeightMoney = (DataView) findViewById(R.id.order_detail_retail_feightmoney);
        mDataDIscount = (DataView) findViewById(R.id.order_detail_retail_discount);
        mDataintegal = (DataView) findViewById(R.id.order_detail_retail_integal);
        mDataActualMoney = (DataView) findViewById(R.id.order_detail_retail_actualmoney);
        mDeliMethod = (TextView) findViewById(R.id.order_detail_delivyMethod);
        mTextViewReceNameTitle = (TextView) findViewById(R.id.order_detail_retail_receive);
        mReceAddTItle = (TextView) findViewById(R.id.order_detail_retail_receive_address_title);
        mTextRecieveName = (TextView) findViewById(R.id.order_detail_retail_receive_name);
        mTextReceivePhone = (TextView) findViewById(R.id.order_detail_retail_receive_phone);
        mTextReceiveAddress = (TextView) findViewById(R.id.order_detail_retail_receive_address);
        mLinearLayoutBtn = (LinearLayout) findViewById(R.id.order_detail_retail_btnLinear);
        mButtonLeft = (Button) findViewById(R.id.order_detail_retail_btn_left);
        mButtonRight = (Button) findViewById(R.id.order_detail_retail_btn_right);
        mButtonLeft.setOnClickListener(this);
        mButtonRight.setOnClickListener(this);
        mListProduct = (NoScollListView) findViewById(R.id.order_detail_retail_productlist);
        mTextViewInvoice = (LinearLayout) findViewById(R.id.order_detail_retail_invoice);
        mTextViewRemark = (TextView) findViewById(R.id.order_detail_retail_remark);
        mLinearLayoutRemark = (LinearLayout) findViewById(R.id.order_detail_retail_remark_linear);
        mTextViewInvoice.setOnClickListener(this);
        // The phone numbers arrive later through the addListToSelect override, which keeps them in
        // mPhoneList.
        getTypeList("service_tel");
    }

    /**
     * Rebuilt on every successful detail response, so it always reflects the latest status and
     * order type.
     */
    OrderDetailProductAdapter adapter;

    /**
     * Posts the order code and, on success, redraws every section from the returned data. When the
     * response or its data is null, nothing changes and the scroll view keeps whatever visibility
     * it had. On a logic failure, only the server message is shown as a toast, when it has one.
     */
    public void requestData() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        HttpRequest.post(Contact.ORDERDETAIL, params, new MyBaseHttpRequestCallback<OrderDetailResponse>(this) {
            @Override
            public void onLogicSuccess(OrderDetailResponse response) {
                super.onLogicSuccess(response);
                if (response != null && response.getData() != null) {
                    mScrollView.setVisibility(View.VISIBLE);
                    OrderDetailBean.DataBean bean = response.getData();
                    bean.getOrderType();
                    String orderCode = bean.getOrderCode();
                    mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(orderCode));
                    long time = bean.getCreateTime();
                    mDataViewTime.setText("下单时间", TimeUtil.getTime(time, "yyyy-MM-dd HH:mm:ss"), 3);
                    String orderAmount = bean.getAmountTotal();
                    mTextViewTotalMoney.setRightColor(getResources().getColor(R.color.text_hint_color));
                    // Amounts pass through NumFormatUtil.hasTwopoint after being joined with an
                    // empty string. A null amount therefore reaches the formatter as the text
                    // "null", not as a null reference.
                    mTextViewTotalMoney.setText("商品金额", "¥" + NumFormatUtil.hasTwopoint(orderAmount + ""), 5);
                    String feightMoney = bean.getTransFee();
                    mDataViewFeightMoney.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataViewFeightMoney.setText("总运费", "+¥" + NumFormatUtil.hasTwopoint(feightMoney + ""), 5);
                    String discount = bean.getDiscount();
                    mDataDIscount.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataDIscount.setText("会员优惠", "-¥" + NumFormatUtil.hasTwopoint(discount + ""), 5);
                    int integral = bean.getUsePoint();
                    mDataintegal.setRightColor(getResources().getColor(R.color.text_hint_color));
                    // Points are shown as a whole number with ".00" added, so a usePoint of 30 is
                    // shown as "-¥30.00" without going through the formatter.
                    mDataintegal.setText("使用积分", "-¥" + integral + ".00", 5);
                    String payMoney = bean.getAmountPay();
                    // totalMoney is formatted once here and again when displayed; the payment
                    // route receives this once-formatted value.
                    totalMoney = NumFormatUtil.hasTwopoint(payMoney + "");
                    // Order status 2 shows the amount as still payable ("应付金额"); every other
                    // status shows it as paid ("实付金额"). The two branches set the same colour and
                    // size.
                    if (bean.getOrderStatus() == 2) {
                        mDataActualMoney.setRightColor(getResources().getColor(R.color.orderstatus_color));
                        mDataActualMoney.setRightTextSize(16);
                        mDataActualMoney.setLeftColor(getResources().getColor(R.color.text_color));
                        mDataActualMoney.setText("应付金额", "¥" + NumFormatUtil.hasTwopoint(totalMoney), 5);
                    } else {
                        mDataActualMoney.setLeftColor(getResources().getColor(R.color.text_color));
                        mDataActualMoney.setRightTextSize(16);
                        mDataActualMoney.setRightColor(getResources().getColor(R.color.orderstatus_color));
                        mDataActualMoney.setText("实付金额", "¥" + NumFormatUtil.hasTwopoint(totalMoney), 5);
                    }
                    if (bean.getAmountPayTparty() != null){
                        otherMoney = NumFormatUtil.hasTwopoint(""+bean.getAmountPayTparty());
                    }
                    // Each status value sets the status text, the POS-detail link, the button bar,
                    // the progress bar and the button labels. The labels chosen here are what
                    // onClick dispatches on. For example, status 21 shows "取消订单" and "去支付", so the
                    // left button asks to cancel and the right one opens payment. A status not
                    // listed hides the button bar and the progress bar and clears the status text.
                    int statusValue = bean.getStatusValue();
                    if (statusValue == 21) {
                        //待付款
                        mTextViewOrderStatus.setText("待支付");
                        mButtonLeft.setText("取消订单");
                        mButtonRight.setText("去支付");
                        mLinearLayoutProgress.setVisibility(View.GONE);
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                    } else if (statusValue == 22) {
                        //待审核
                        mTextViewOrderStatus.setText("POS支付审核中");
                        mTextViewPosDetail.setVisibility(View.VISIBLE);
                        mTextViewPosDetail.setText("查看审核详情");
                        mLinearLayoutBtn.setVisibility(View.GONE);
                        mLinearLayoutProgress.setVisibility(View.VISIBLE);
                        // Step 1 highlights only the first progress view; its title is changed
                        // afterwards to name the POS review.
                        setProgressStatus(1);
                        mProgressViewNopay.setTitleText("POS支付审核");
                    } else if (statusValue == 23) {
                        //审核拒绝
                        mTextViewOrderStatus.setText("POS支付审核未通过");
                        mTextViewPosDetail.setVisibility(View.VISIBLE);
                        mTextViewPosDetail.setText("查看审核详情");
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("取消订单");
                        mButtonRight.setText("重新上传POS");
                        mLinearLayoutProgress.setVisibility(View.GONE);
                    } else if (statusValue == 31) {
                        //待发货
                        mTextViewOrderStatus.setText("待发货");
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mLinearLayoutProgress.setVisibility(View.VISIBLE);
                        setProgressStatus(2);
                        mProgressViewNopay.setImage(R.mipmap.balance_increase);
                        mButtonLeft.setText("申请退货");
                        mButtonRight.setText("去商城逛逛");
                    } else if (statusValue == 41) {
                        //待收货
                        mTextViewOrderStatus.setText("待收货");
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mLinearLayoutProgress.setVisibility(View.VISIBLE);
                        setProgressStatus(3);
                        mButtonLeft.setText("申请退货");
                        mButtonRight.setText("确认收货");
                    } else if (statusValue == 50) {
                        // For status 50, order type 2 is shown as stocked ("已入库") and leaves the
                        // progress bar visibility unchanged. Other order types are shown as
                        // completed, with all four steps marked.
                        if (bean.getOrderType() == 2){
                            //已入库
                            mTextViewOrderStatus.setText("已入库");
                            mButtonLeft.setText("联系客服");
                            mButtonRight.setText("去商城逛逛");
                            mTextViewPosDetail.setVisibility(View.GONE);
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        }else{
                            //交易完成
                            mTextViewOrderStatus.setText("已完成");
                            mButtonLeft.setText("联系客服");
                            mButtonRight.setText("去商城");
                            mTextViewPosDetail.setVisibility(View.GONE);
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.VISIBLE);
                            setProgressStatus(4);
                        }
                    } else if (statusValue == 51) {
                        //已取消
                        mTextViewOrderStatus.setText("已取消");
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mLinearLayoutProgress.setVisibility(View.GONE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("重新下单");
                    } else if (statusValue == 52) {
                        //已关闭
                        mTextViewOrderStatus.setText("已关闭");
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mLinearLayoutProgress.setVisibility(View.GONE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("去商城");
                    } else {
                        mTextViewOrderStatus.setText("");
                        mTextViewPosDetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.GONE);
                        mLinearLayoutProgress.setVisibility(View.GONE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("去商城");
                    }
                    // Any liftSelf value other than 0 is treated as self-pickup, which relabels
                    // the receiver and address headings.
                    int lifSelf = bean.getLiftSelf();
                    if (lifSelf == 0) {
                        mDeliMethod.setText("快递配送");
                        mTextViewReceNameTitle.setText("收货人");
                        mReceAddTItle.setText("收货地址");
                    } else {
                        mDeliMethod.setText("上门自提");
                        mTextViewReceNameTitle.setText("自提点");
                        mReceAddTItle.setText("自提地址");
                    }
                    mTextRecieveName.setText(bean.getReceiverName());
                    mTextReceivePhone.setText(bean.getReceiverPhone());
                    // The address is the four receiver parts joined with no separator.
                    mTextReceiveAddress.setText(bean.getReceiverProvince() + bean.getReceiverCity() + bean.getReceiverArea() + bean.getReceiverStreet());
                    prodNum = bean.getGoodsCount();
                    List<OrderSubInfosBean> list = bean.getOrderSubInfos();
                    // When more than one sub-order has type 1, the last one in the list supplies
                    // goodsId.
                    if (list != null && list.size() > 0){
                        for (int i = 0 ;i<list.size();i++){
                            if (list.get(i).getSuborderType() == 1){
                                goodsId = list.get(i).getGoodsCode();
                            }
                        }
                    }
                    // The adapter gets the status, order type and pickup flag, so each product row
                    // can depend on the order state. Its logistics callback opens the logistics
                    // list for the delivery code it passes in.
                    adapter = new OrderDetailProductAdapter(list, statusValue, bean.getOrderType(), OrderDetailRetailActivity.this, bean.getLiftSelf());
                    mListProduct.setAdapter(adapter);
                    if (adapter != null){
                        adapter.setClick(new OrderDetailProductAdapter.OnClickListener() {
                            @Override
                            public void logistic(String receiverCode) {
                                try {
                                    new Router().build(getRouteUrl(R.string.host_logisticlist)+"?deliveryCode="+receiverCode).go(OrderDetailRetailActivity.this,false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // The invoice row is shown only when issueInvoice is exactly 1. Tapping it
                    // opens the invoice detail with the order code as recordId.
                    if (bean.getIssueInvoice() == 1) {
                        mTextViewInvoice.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewInvoice.setVisibility(View.GONE);
                    }
                    String remark = bean.getRemark();
                    // The remark block is hidden for a null or empty remark.
                    if (TextUtils.isEmpty(remark)) {
                        mLinearLayoutRemark.setVisibility(View.GONE);
                    } else {
                        mLinearLayoutRemark.setVisibility(View.VISIBLE);
                        mTextViewRemark.setText(remark);
                    }
                }
            }

            @Override
            public void onLogicFailure(OrderDetailResponse response) {
                super.onLogicFailure(response);
                if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                    showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        String buttonHint;
        int i = v.getId();
        if (i == R.id.order_detail_retail_pos_detail) {//查看审核详情
            buttonHint = mTextViewPosDetail.getText().toString();
            if (!TextUtils.isEmpty(buttonHint) && buttonHint.equals("查看审核详情")) {
                try {
                    new Router().build(getRouteUrl(R.string.host_posexamprogress) + "?orderCode=" + orderCode + "&"+Contact.LEFT+"=订单详情").go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (i == R.id.order_detail_retail_btn_left) {
            buttonHint = mButtonLeft.getText().toString();
            if (!TextUtils.isEmpty(buttonHint)) {
                if (buttonHint.equals("取消订单")) {
                    // Cancelling needs confirmation in a dialog. The order is removed only from
                    // the dialog's confirm action, after the dialog is dismissed.
                    showDilog("提示", "是否取消订单?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            removeOrder();
                        }
                    });

                } else if (buttonHint.equals("去商城逛逛")) {

                    try {
                        new Router().build(getRouteUrl(R.string.host_tab) + "?index=1").go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (buttonHint.equals("联系客服")) {
                    contractCustom();
                } else if (buttonHint.equals("返回订单列表")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist)+"?type=all").go(this,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }  else if (buttonHint.equals("申请退货")) {
                    returnGood();
                }
            }

        } else if (i == R.id.order_detail_retail_btn_right) {
            buttonHint = mButtonRight.getText().toString();
            if (!TextUtils.isEmpty(buttonHint)) {
                // Both mall labels open the tab screen with index=1. The labels differ only by the
                // status that set them.
                if (buttonHint.equals("去商城逛逛") || buttonHint.equals("去商城")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_tab) + "?index=1").go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (buttonHint.equals("去支付")) {
                    try {
                        // The payment route gets the order code, the kept totalMoney and a fixed
                        // sendType=1, so a later return to the detail screen from that flow would
                        // route back to the list with type=all.
                        new Router().build(getRouteUrl(R.string.host_payattime) + "?orderCode=" + orderCode + "&totalMoney=" + totalMoney + "&sendType=1&"+Contact.LEFT+"=订单详情").go(OrderDetailRetailActivity.this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (buttonHint.equals("确认收货")) {
                    confirmReciveGood();
                } else if (buttonHint.equals("重新上传POS")) {
                    uploadPos();
                } else if (buttonHint.equals("重新下单")) {
                    try {
                        // goodsId may still be empty here if the order had no type-1 sub-order.
                        new Router().build(getRouteUrl(R.string.host_productdetail) + "?goodsId=" + goodsId + "&"+Contact.LEFT+"=订单详情").go(this, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (i == R.id.order_detail_retail_invoice) {
            try {
                new Router().build(getRouteUrl(R.string.host_invoicedetail) + "?recordId=" + orderCode + "&"+Contact.LEFT+"=订单详情").go(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the order code and the logged-in user's id. On success it shows a toast and reloads
     * the details, so the status and buttons move on to the next state. On failure it only shows
     * the server message.
     */
    public void confirmReciveGood() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.CONFIRMRECEIVE, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                showToast("确认收货成功");
                requestData();
            }

            @Override
            public void onLogicFailure(BaseApiResponse response) {
                super.onLogicFailure(response);
                if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                    showToast(response.getMessage());
                }
            }
        });
    }

    private void contractCustom() {
        telePhone(mPhoneList);
    }

    /**
     * Keeps a copy of the returned type names as the phone list. The popup is built only when at
     * least one number came back, so phonePop stays null for an empty list.
     */
    @Override
    public void addListToSelect(List<String> typeNameList, List<String> keyList) {
        super.addListToSelect(typeNameList, keyList);
        mPhoneList = new ArrayList<>();
        mPhoneList.addAll(typeNameList);
        if (mPhoneList != null && mPhoneList.size() > 0) {
            // The popup reads mPhoneList when it builds its view, so the list must be set before
            // this line.
            phonePop = new PhonePop(getContext(), this);
        }
    }

    /**
     * Created in addListToSelect and shown by telePhone only when there are two or more numbers.
     */
    private PhonePop phonePop;

    /**
     * Bottom popup listing the service numbers. Choosing one closes the popup and asks for
     * confirmation before opening the dialer with that number.
     */
    public class PhonePop extends BaseBottomPushPopupWindow<BaseActivity> {
        private BaseActivity activity;

        public PhonePop(Context context, BaseActivity activity) {
            super(context, activity);
            this.activity = activity;
        }

        @Override
        protected View generateCustomView(final BaseActivity activity) {
            View view = View.inflate(context, R.layout.pop_list, null);
            ListView typeList = (ListView) view.findViewById(R.id.pop_list_listview);
            PopAdapter adapter = new PopAdapter(mPhoneList);
            typeList.setAdapter(adapter);
            typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    PhonePop.this.dismiss();
                    // The chosen number is read again from mPhoneList by position when confirmed,
                    // so it depends on the list not being replaced while the dialog is open.
                    OrderDetailRetailActivity.this.showDilogNoMessage(mPhoneList.get(position), "取消", "呼叫", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailRetailActivity.this.dismissDilog();
                            // ACTION_DIAL only fills in the dialer and does not place the call, so
                            // no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneList.get(position)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PhonePop.this.context.startActivity(intent);
                        }
                    });

                }
            });


            return view;
        }
    }

    /**
     * Two or more numbers open the popup. Exactly one number skips it and goes straight to the
     * call dialog, unless that number is empty. A null or empty list does nothing.
     */
    public void telePhone(List<String> mPhoneList) {
        if (mPhoneList != null && mPhoneList.size() > 1) {
            phonePop.show(this);
        } else if (mPhoneList != null && mPhoneList.size() == 1) {
            final String title = mPhoneList.get(0);
            if (!TextUtil.IsEmpty(title)) {
                showDilogNoMessage(title, "取消", "呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + title));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dismissDilog();
                    }
                });
            }
        }
    }

    /**
     * Opens the return request with flag=1, the order code as relationCode and the kept goods
     * count as num.
     */
    public void returnGood() {
        try {
            new Router().build(getRouteUrl(R.string.host_applyreturn) + "?flag=1&relationCode=" + orderCode + "&num="+prodNum+"&"+Contact.LEFT+"=详情订单").go(OrderDetailRetailActivity.this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First resets all four steps to image state 2 and clears their connector checks, then marks
     * the steps up to the given one. For example, step 3 sets the first two to 0 and the third to
     * 1, leaving the fourth at 2. A step outside 1 to 4 leaves everything in the reset state.
     */
    public void setProgressStatus(int step) {
        mProgressViewNopay.setImage(2);
        mProgressViewNopay.setRightCheck(false);
        mProgressViewNoSendGood.setImage(2);
        mProgressViewNoSendGood.setRightCheck(false);
        mProgressViewNoSendGood.setLeftCheck(false);
        mProgressViewSendGood.setImage(2);
        mProgressViewSendGood.setRightCheck(false);
        mProgressViewSendGood.setLeftCheck(false);
        mProgressViewPayFinish.setImage(2);
        mProgressViewPayFinish.setRightCheck(false);
        mProgressViewPayFinish.setLeftCheck(false);
        switch (step) {
            case 1://正在审核POS
                mProgressViewNopay.setImage(1);
                break;

            case 2://待发货
                mProgressViewNopay.setImage(0);
                mProgressViewNoSendGood.setImage(1);
                break;

            case 3://待收货
                mProgressViewNopay.setImage(0);
                mProgressViewNoSendGood.setImage(0);
                mProgressViewSendGood.setImage(1);
                break;

            case 4://完成
                mProgressViewNopay.setImage(0);
                mProgressViewNoSendGood.setImage(0);
                mProgressViewSendGood.setImage(0);
                mProgressViewPayFinish.setImage(0);
                break;
        }
    }

    /**
     * Sends the order code and user id to the remove endpoint. The success toast and the reload
     * happen only when the response carries data, so a success with null data leaves the screen
     * unchanged. On failure the server message is shown.
     */
    public void removeOrder() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.ORDERDEREMOVE, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                if (response != null && response.getData() != null) {
                    showToast("取消成功");
                    requestData();
                }
            }

            @Override
            public void onLogicFailure(BaseApiResponse response) {
                super.onLogicFailure(response);
                if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Opens POS upload with the third-party amount and the order code, under request code 820,
     * which onActivityResult checks.
     */
    public void uploadPos() {
        try {
            new Router().build(getRouteUrl(R.string.host_posupload) + "?money=" + otherMoney + "&orderCode=" + orderCode).go(this, 820);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 820 whatever the result code, so the status is fetched again even if
        // the upload was abandoned.
        if (requestCode == 820) {
            requestData();
        }
    }

    /**
     * Page start and session resume are reported on each resume. They pair with the page end and
     * pause calls in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
