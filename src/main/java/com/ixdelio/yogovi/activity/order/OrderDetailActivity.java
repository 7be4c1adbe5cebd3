/*
 * Shows the detail screen for one order. init reads orderCode, source and sendType from the
 * launching URI, binds the views and calls requestData, which posts the order code and fills in
 * the amounts, a status label, two action buttons and the product list from the response. onClick
 * chooses what each button does by comparing its current text with the labels set in
 * onLogicSuccess, so the two must always match. Cancelling the order, or returning from the POS
 * upload screen, calls requestData again to refresh the screen. Service phone numbers arrive in
 * addListToSelect and are offered through PhonePop or a single confirm dialog.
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
import com.ixdelio.yogovi.wiget.ShopGifView;
import com.ixdelio.yogovi.wiget.popview.BaseBottomPushPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    Button mButtonLeft;
    Button mButtonRight;
    /**
     * Service phone numbers copied in addListToSelect. It stays null until then, which telePhone
     * checks for before using it.
     */
    private List<String> mPhoneList;
    private String orderCode;
    /**
     * Query parameter from the launching URI. When it is non-empty, both the back key and the
     * title button route to the stock order list instead of just finishing.
     */
    private String source;
    /**
     * Query parameter. Only the value "1" adds "?type=all" to the order-list route used on back.
     */
    private String sendType;
    DataView mDataViewActualMoney;
    DataView mDataViewDiscount;
    DataView mDataViewFeight;
    DataView mDataViewIntegal;
    DataView mDataViewOrderMoney;
    DataView mDataViewOrderTime;
    DataView mDataViewSendMode;
    ShopGifView mShopGifView;
    TextView mTextViewGift;
    TextView mTextViewIntegal;
    TextView mTextViewMoney;
    TextView mTextViewOrderCode;
    TextView mTextViewOrderNum;
    TextView mTextViewPOSdetail;
    TextView mTextViewProduName;
    TextView mTextViewStatus;
    PhonePop phonePop;
    /**
     * Third-party paid amount that is passed to the POS upload screen. It starts at "0.00" and
     * keeps its previous value when a response carries no such amount.
     */
    private String otherMoney = "0.00";
    /**
     * Formatted payable amount from the last successful load, sent with the pay route. It is null
     * until the first response arrives.
     */
    private String totalMoney;
    private NoScollListView mListViewProduct;
    private LinearLayout mLinearLayoutBtn;
    /**
     * Goods id used by the re-order button. It is reset on each load and may then be replaced
     * inside the sub-order loop.
     */
    private String goodsId = "";
    private ScrollView mScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; every other key goes to the base class.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Without a source the screen just finishes. With one, it routes to the order list and
            // plays a slide animation, doing the same as the title listener set in init.
            if (!TextUtil.IsEmpty(source)) {
                if (!TextUtil.IsEmpty(sendType) && sendType.equals("1")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist) + "?type=all").go(this,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else {
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist)).go(this,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            }else{
                this.finish();
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    private void init() {
        try {
            // If the intent has no data URI, getData returns null and the next call throws. The
            // catch then leaves orderCode, source and sendType null, and requestData still runs
            // with a null order code.
            Uri uri = this.getIntent().getData();
            orderCode = uri.getQueryParameter("orderCode");
            source = uri.getQueryParameter("source");
            sendType = uri.getQueryParameter("sendType");
        } catch (Exception e) {
            e.printStackTrace();
        }

        TitleView titleView = new TitleView(OrderDetailActivity.this);
        // Only when source is set does the title get its own back listener; passing null leaves
        // TitleView's default handling.
        if (!TextUtil.IsEmpty(source)) {
            titleView.setTitle(0, "返回", "订单详情", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtil.IsEmpty(sendType) && sendType.equals("1")) {
                        try {
                            new Router().build(getRouteUrl(R.string.host_stockorderlist) + "?type=all").go(OrderDetailActivity.this,true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    } else {
                        try {
                            new Router().build(getRouteUrl(R.string.host_stockorderlist)).go(OrderDetailActivity.this,true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                }
            });
        } else {
            titleView.setTitle(0, "返回", "订单详情", null);
        }
        mTextViewOrderCode = (TextView) findViewById(R.id.order_detail_orderCode);
        mTextViewStatus = (TextView) findViewById(R.id.order_detail_rightorderstatus);
        mTextViewPOSdetail = (TextView) findViewById(R.id.order_detail_pos_detail);
        mTextViewPOSdetail.setOnClickListener(this);
        mScrollView = (ScrollView) findViewById(R.id.order_detail_scroll);
        mDataViewOrderTime = (DataView) findViewById(R.id.order_detail_time);
        mDataViewOrderMoney = (DataView) findViewById(R.id.order_detail_ordermoney);
        mDataViewFeight = (DataView) findViewById(R.id.order_detail_feightmoney);
        mDataViewDiscount = (DataView) findViewById(R.id.order_detail_discount);
        mDataViewIntegal = (DataView) findViewById(R.id.order_detail_integal);
        mDataViewActualMoney = (DataView) findViewById(R.id.order_detail_actualmoney);
        mLinearLayoutBtn = (LinearLayout) findViewById(R.id.order_detail_btnlinear);
        mButtonLeft = (Button) findViewById(R.id.order_detail_btn_left);
        mButtonRight = (Button) findViewById(R.id.order_detail_btn_right);
        mButtonLeft.setOnClickListener(this);
        mButtonRight.setOnClickListener(this);
        mListViewProduct = (NoScollListView) findViewById(R.id.order_detail_productlist);
        // The request starts only after every view is bound, because onLogicSuccess writes into
        // those fields.
        requestData();
        getTypeList("service_tel");

    }

    public void requestData() {

        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        // Posts orderCode as a form field. The callback is tied to this activity and fills the
        // screen on a logic success, or shows the server message on a logic failure.
        HttpRequest.post(Contact.ORDERDETAIL, params, new MyBaseHttpRequestCallback<OrderDetailResponse>(this) {

            @Override
            public void onLogicFailure(OrderDetailResponse orderDetailBean) {
                super.onLogicFailure(orderDetailBean);
                if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getMessage())) {
                    showToast(orderDetailBean.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(OrderDetailResponse orderDetailBean) {
                super.onLogicSuccess(orderDetailBean);
                if (orderDetailBean != null && orderDetailBean.getData() != null) {
                    // The scroll view is made visible only once order data is present.
                    mScrollView.setVisibility(View.VISIBLE);
                    OrderDetailBean.DataBean bean = orderDetailBean.getData();
                    // goodsId first takes the order-level goods id; the sub-order loop below may
                    // overwrite it.
                    goodsId = bean.getGoodsId();
                    int orderType = bean.getOrderType();
                    String orderCode = bean.getOrderCode();
                    mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(orderCode));
                    long createTime = bean.getCreateTime();
                    mDataViewOrderTime.setText("下单时间", TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"), 3);
                    String amountTotal = bean.getAmountTotal();
                    mDataViewOrderMoney.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataViewOrderMoney.setText("商品金额", "¥" + NumFormatUtil.hasTwopoint(amountTotal + ""), 5);
                    String transFee = bean.getTransFee();
                    mDataViewFeight.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataViewFeight.setText("总运费", "+¥" + NumFormatUtil.hasTwopoint(transFee + ""), 5);
                    String discount = bean.getDiscount();
                    mDataViewDiscount.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataViewDiscount.setText("会员优惠", "-¥" + NumFormatUtil.hasTwopoint(discount + ""), 5);
                    int usePoint = bean.getUsePoint();
                    mDataViewIntegal.setRightColor(getResources().getColor(R.color.text_hint_color));
                    mDataViewIntegal.setText("使用积分", "-¥" + usePoint, 5);
                    String amountPay = bean.getAmountPay();
                    // totalMoney keeps the formatted pay amount, so the pay button in onClick can
                    // pass it on.
                    totalMoney = NumFormatUtil.hasTwopoint(amountPay + "");
                    mDataViewActualMoney.setRightColor(getResources().getColor(R.color.orderstatus_color));
                    mDataViewActualMoney.setRightColor(getResources().getColor(R.color.text_color));
                    mDataViewActualMoney.setRightTextSize(16);
                    // An order status of 2 labels the amount as payable; any other status labels
                    // it as paid.
                    if (bean.getOrderStatus() == 2){
                        mDataViewActualMoney.setText("应付金额", "¥" + NumFormatUtil.hasTwopoint(totalMoney), 5);
                    }else{
                        mDataViewActualMoney.setText("实付金额", "¥" + NumFormatUtil.hasTwopoint(totalMoney), 5);
                    }

                    // otherMoney is updated only when the third-party amount is present, so it
                    // otherwise keeps its earlier value.
                    if (bean.getAmountPayTparty() != null) {
                        BigDecimal amountPayTparty = NumFormatUtil.StringToBigD(bean.getAmountPayTparty());
                        // compareTo ignores scale, so "0.000" counts as zero and yields "0.00".
                        // BigDecimal.equals would not match it against ZERO.
                        if (amountPayTparty.compareTo(BigDecimal.ZERO) == 0) {
                            otherMoney = "0.00";
                        } else {
                            otherMoney = NumFormatUtil.hasTwopoint(amountPayTparty + "");
                        }
                    }

                    // Each status value sets the status label, the visibility of the POS/logistics
                    // link and the button texts. onClick matches these exact texts, so a label
                    // changed here must also change there. Values outside the listed ones get an
                    // empty label and the order-list and mall buttons.
                    int statusValue = bean.getStatusValue();
                    if (statusValue == 21) {
                        mTextViewStatus.setText("待支付");
                        mButtonLeft.setText("取消订单");
                        mButtonRight.setText("去支付");
                        mTextViewPOSdetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                    } else if (statusValue == 22) {
                        mTextViewStatus.setText("POS支付审核中");
                        mTextViewPOSdetail.setVisibility(View.VISIBLE);
                        mLinearLayoutBtn.setVisibility(View.GONE);
                    } else if (statusValue == 23) {
                        mTextViewStatus.setText("POS支付审核未通过");
                        mTextViewPOSdetail.setVisibility(View.VISIBLE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("取消订单");
                        mButtonRight.setText("重新上传POS");
                    } else if (statusValue == 31) {
                        mTextViewStatus.setText("待发货");
                        mTextViewPOSdetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("取消订单");
                        mButtonRight.setText("去商城逛逛");
                    } else if (statusValue == 41) {
                        mTextViewStatus.setText("待收货");
                        mTextViewPOSdetail.setVisibility(View.VISIBLE);
                        mTextViewPOSdetail.setText("查看物流");
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("去商城逛逛");
                        mButtonRight.setText("确认收货");
                    } else if (statusValue == 50) {
                        // Status 50 splits on order type. Type 2 shows "已入库" with the link hidden;
                        // every other type shows "已签收" with a "查看物流" link.
                        if (bean.getOrderType() == 2) {
                            mTextViewStatus.setText("已入库");
                            mButtonLeft.setText("联系客服");
                            mButtonRight.setText("去商城逛逛");
                            mTextViewPOSdetail.setVisibility(View.GONE);
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        } else {
                            mTextViewStatus.setText("已签收");
                            mButtonLeft.setText("联系客服");
                            mButtonRight.setText("去商城");
                            mTextViewPOSdetail.setVisibility(View.VISIBLE);
                            mTextViewPOSdetail.setText("查看物流");
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        }
                    } else if (statusValue == 51) {
                        mTextViewStatus.setText("已取消");
                        mTextViewPOSdetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("重新下单");
                    } else if (statusValue == 52) {
                        mTextViewStatus.setText("已关闭");
                        mTextViewPOSdetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("去商城");
                    } else {
                        mTextViewStatus.setText("");
                        mTextViewPOSdetail.setVisibility(View.GONE);
                        mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        mButtonLeft.setText("返回订单列表");
                        mButtonRight.setText("去商城");
                    }
                    List<OrderSubInfosBean> orderSubInfos = bean.getOrderSubInfos();

                    // The last sub-order of type 1 wins. For sub-order types [1, 2, 1], goodsId
                    // becomes the goods code of the third one.
                    if (orderSubInfos != null && orderSubInfos.size() > 0) {
                        for (int i = 0; i < orderSubInfos.size(); i++) {
                            if (orderSubInfos.get(i).getSuborderType() == 1) {
                                goodsId = orderSubInfos.get(i).getGoodsCode();
                            }
                        }
                    }
                    OrderDetailProductAdapter adapter = new OrderDetailProductAdapter(orderSubInfos,statusValue, statusValue, OrderDetailActivity.this,bean.getLiftSelf());
                    mListViewProduct.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This view also reads "查看物流" for statuses 41 and 50. Whatever its text, it opens the
            // POS progress route with this order code and the back label.
            case R.id.order_detail_pos_detail://POS小票详情
                try {
                    new Router().build(getRouteUrl(R.string.host_posexamprogress) + "?orderCode=" + orderCode + "&" + Contact.LEFT + "=订单详情").go(this,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.order_detail_btn_left:
                // The left button's action is chosen by its current text; a text with no branch
                // here does nothing.
                if (mButtonLeft.getText().toString().equals("取消订单")) {
                    // Cancellation runs only after the user confirms the dialog, which is
                    // dismissed first.
                    showDilog("提示", "是否取消订单?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            removeOrder();
                        }
                    });
                } else if (mButtonLeft.getText().toString().equals("联系客服")) {
                    contractCustom();
                } else if (mButtonLeft.getText().toString().equals("返回订单列表")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_stockorderlist)).go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mButtonLeft.getText().toString().equals("去商城逛逛")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_tab) + "?index=1").go(this,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.order_detail_btn_right:
                // The right button's actions also follow its text. "去支付" passes orderCode,
                // totalMoney and sendType=2 to the payment route.
                if (mButtonRight.getText().toString().equals("去支付")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_payattime) + "?orderCode=" + orderCode + "&totalMoney=" + totalMoney + "&sendType=2").go(this,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mButtonRight.getText().toString().equals("继续订货") || mButtonRight.getText().toString().equals("去商城逛逛") || mButtonRight.getText().toString().equals("去商城")) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_tab) + "?index=1").go(this,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mButtonRight.getText().toString().equals("重新上传POS")) {
                    // This text is set only for the rejected-POS status, 23.
                    uploadPos();
                }else if (mButtonRight.getText().toString().equals("重新下单")){
                    try {
                        // Re-order opens the product page for the goodsId taken from the last
                        // load.
                        new Router().build(getRouteUrl(R.string.host_productdetail)+"?goodsId="+goodsId).go(this,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 联系客服
     */
    private void contractCustom() {
        telePhone(mPhoneList);
    }

    @Override
    public void addListToSelect(List<String> list, List<String> keyList) {
        super.addListToSelect(list, keyList);
        mPhoneList = new ArrayList<>();
        mPhoneList.addAll(list);
        if (mPhoneList != null && mPhoneList.size() > 0) {
            phonePop = new PhonePop(getContext(), OrderDetailActivity.this);
        }

    }

    /**
     * 打电话
     */
    public void telePhone(List<String> list) {
        // More than one number opens the popup, and exactly one asks to confirm dialling it. A
        // null or empty list, or a single blank number, does nothing.
        if (list != null && list.size() > 1) {
            phonePop.show(this);
        } else if (list != null && list.size() == 1) {
            String phone = list.get(0);
            if (!TextUtil.IsEmpty(phone)) {
                showDilogNoMessage(phone, "取消", "呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dismissDilog();
                    }
                });
            }
        }
    }


    /**
     * 取消订单
     */
    public void removeOrder() {

        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        // Besides the order code, the cancel request sends the logged-in user's id.
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.ORDERDEREMOVE, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                // Success needs non-null data. The screen then reloads, so the status and buttons
                // reflect the cancellation.
                if (baseApiResponse != null && baseApiResponse.getData() != null) {
                    showToast("取消成功");
                    requestData();
                }
            }
        });
    }

    /**
     * 上传POS小票
     */
    public void uploadPos() {
        try {
            // Request code 820 links this launch to the check in onActivityResult.
            new Router().build(getRouteUrl(R.string.host_posupload) + "?money=" + otherMoney + "&orderCode=" + orderCode).go(this, 820);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 820 reloads the order, whatever the resultCode, so a new POS
        // upload shows up.
        if (requestCode == 820) {
            requestData();
        }
    }

    /**
     * Bottom popup that lists mPhoneList. Choosing an entry closes the popup and asks for
     * confirmation before opening the dialer.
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
            ListView listView = (ListView) view.findViewById(R.id.pop_list_listview);
            PopAdapter adapter = new PopAdapter(mPhoneList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                    dismiss();
                    showDilogNoMessage(mPhoneList.get(position), "取消", "呼叫", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            // position indexes mPhoneList in the same order the adapter shows it.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneList.get(position)));
                            // FLAG_ACTIVITY_NEW_TASK lets the dial intent start even when context
                            // is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                }
            });
            return view;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking uses the simple class name. onPageStart here is paired with
        // onPageEnd in onPause.
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(this);
    }
}
