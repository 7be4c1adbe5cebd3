/*
 * Receives the result of an external payment, delivered as an Intent whose data URI carries an
 * errCode parameter, and routes the user onward. The pending order's PayFinishBean arrives
 * beforehand through EventBus, and onReceiveEvent copies it into fields. onNewIntent reads those
 * fields to pick the next screen. Because of this, the event has to be delivered before the URI is
 * handled, or the fallback sendType -1 decides the route. Without a URI the activity finishes in
 * onResume.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.RechargeSuccessActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.model.PayFinishBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TimeUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultBackActivity extends BaseActivity {


    Uri uri;
    PayFinishBean payFinishBean;
    String orderCode;
    String totalMoney;
    /**
     * Stays -1 until an event arrives. With -1, a successful payment skips the recharge screen and
     * opens PayFinishActivity only if a bean is set, and a failure just finishes.
     */
    int sendType = -1;

    public static void skipPayResultBackActivity(Context context) {
        Intent intent = new Intent(context, PayResultBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_back);
        // Registration here is paired with the unregister in onDestroy. Events posted while this
        // instance is alive reach onReceiveEvent.
        EventBusUtils.register(this);
        // On a fresh launch the URI comes in through getIntent, so it is passed to onNewIntent and
        // both launch paths share one handler.
        if (getIntent() != null && getIntent().getData() != null) {
            onNewIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("1111111111", "sendType===" + sendType);
        // A launch without a data URI has nothing to process, so the screen closes itself.
        if (uri == null) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        uri = intent.getData();
        Log.e("1111111111", "sendType===");
        if (uri != null) {
            String s = uri.getQueryParameter("errCode");
            // errCode "0000" is the success branch. Send type 0 opens the recharge success screen
            // with the stored total, the current time and the Alipay label. Any other type opens
            // PayFinishActivity, but only when a bean has been received.
            if ("0000".equals(s)) {
                if (sendType == 0) {
                    RechargeSuccessActivity.skipRechargeSuccessActivity(getContext(), null, totalMoney,
                            TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), "支付宝");
                    finish();
                } else {
                    if (payFinishBean != null) {
                        PayFinishActivity.skipPayFinishActivity(getContext(), payFinishBean);
                    }
                    finish();
                }
            } else {
                showToast("支付失败");
                if (sendType == 1) {
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish", null);
                    finish();
                } else if (sendType == 2) {
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish", null);
                    finish();
                } else if (sendType == 5) {
                    PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), orderCode, "payfinish");
                    finish();
                } else {
                    finish();
                }
            }
        } else {
            if (sendType == 1) {
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish", null);
                finish();
            } else if (sendType == 2) {
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish", null);
                finish();
            } else if (sendType == 5) {
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), orderCode, "payfinish");
                finish();
            } else {
                finish();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void onReceiveEvent(EventMessage eventMessage) {
        // Only events with code 1027 are handled. The bean's send type, order code and total are
        // kept for the routing in onNewIntent.
        if (eventMessage.getCode() == 1027) {
            payFinishBean = (PayFinishBean) eventMessage.getData();
            sendType = payFinishBean.getSendType();
            orderCode = payFinishBean.getOrderCode();
            totalMoney = payFinishBean.getTotalMoeny();
            Log.e("1111111111", "sendTypeonReceiveEvent===" + sendType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
