/*
 * Shows the result of a finished payment from values carried as query parameters of the launching
 * Intent's data URI. init reads those parameters, sets the status, the pay-type label and the
 * button texts, and records an event when a goodsId is present. fillData then formats the amounts,
 * so init must run before it. sendType decides where the two buttons and the back key lead: 1 and
 * 2 go to two order-detail pages, and 5 goes to a pick-up detail page or the repository page. Page
 * timing is reported to Umeng analytics in onResume and onPause.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImageViewStatus;
    private TextView mTextViewStatus;
    private TextView mTextViewTotalMoney;
    private TextView mTextViewTime;
    private TextView mTexViewPayType;
    private TextView mTextViewTypeMoney;
    private TextView mTextViewBalance;
    private TextView mTextViewOrderCodeNum;
    private LinearLayout mLinearLayoutOther;
    Button mButtonLookOrder, mButtonBuyAgain;

    private String totalMoeny;
    private String time;
    private String otherMoney;
    private String balanceMoney;
    private String orderCode;


    private int type;
    /**
     * Parsed in init; only 1, 2 and 5 have detail routes below, so other values make view-order do
     * nothing, send buy-again to the tab page, and leave the back key to default handling.
     */
    private int sendType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finish);
        init();
        fillData();
    }

    private void fillData() {
        // Amounts arrive as decimal strings; Float.parseFloat throws on null or non-numeric text,
        // so totalMoney, otherMoney and balanceMoney must all be present.
        mTextViewTotalMoney.setText("¥" + NumFormatUtil.hasTwopoint(Float.parseFloat(totalMoeny)));

        mTextViewTime.setText(time);
        BigDecimal bigOtherMoney = NumFormatUtil.StringToBigD(otherMoney);
        // compareTo is used instead of equals so that both "0" and "0.00" count as zero and hide
        // the other-payment row; equals on BigDecimal would also compare scale.
        if (bigOtherMoney.compareTo(BigDecimal.ZERO) == 0) {
            mLinearLayoutOther.setVisibility(View.GONE);
        } else {
            mLinearLayoutOther.setVisibility(View.VISIBLE);
        }
        mTextViewTypeMoney.setText("¥" + NumFormatUtil.hasTwopoint(Float.parseFloat(otherMoney)));
        mTextViewBalance.setText("¥" + NumFormatUtil.hasTwopoint(Float.parseFloat(balanceMoney)));
        mTextViewOrderCodeNum.setText(orderCode);
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle("支付完成");
        mImageViewStatus = (ImageView) findViewById(R.id.payfinish_image);
        mTextViewStatus = (TextView) findViewById(R.id.payfinish_statustext);
        mTextViewTotalMoney = (TextView) findViewById(R.id.payfinish_money_text);
        mTextViewTime = (TextView) findViewById(R.id.payfinish_time_text);
        mTexViewPayType = (TextView) findViewById(R.id.payfinish_pay_type);
        mTextViewTypeMoney = (TextView) findViewById(R.id.payfinish_pay_typetext);
        mTextViewBalance = (TextView) findViewById(R.id.payfinish_balance);
        mTextViewOrderCodeNum = (TextView) findViewById(R.id.payfinish_orderCode_text);
        mLinearLayoutOther = (LinearLayout) findViewById(R.id.pay_finish_otherLinear);

        mButtonLookOrder = (Button) findViewById(R.id.payfinish_look);
        mButtonBuyAgain = (Button) findViewById(R.id.payfinish_buy);
        mButtonLookOrder.setOnClickListener(this);
        mButtonBuyAgain.setOnClickListener(this);
        /*type支付方式：1：微信2：支付宝3：POS*/
        Intent intent = getIntent();
        // The URI must be present, because every value below is read from it.
        Uri data = intent.getData();
        String type = data.getQueryParameter("type");
        orderCode = data.getQueryParameter("orderCode");

        String goodsId = data.getQueryParameter("goodsId");
        // The event id is "4_" followed by the goods id, for example goodsId 123 gives "4_123",
        // recorded with the order code.
        if (!TextUtil.IsEmpty(goodsId)) setBurnEvent("4_" + goodsId, orderCode);

        totalMoeny = data.getQueryParameter("totalMoney");
        time = data.getQueryParameter("time");
        otherMoney = data.getQueryParameter("otherMoney");
        balanceMoney = data.getQueryParameter("balanceMoney");
        // Integer.parseInt throws NumberFormatException when sendType is missing or not numeric,
        // so the URI must carry it.
        sendType = Integer.parseInt(data.getQueryParameter("sendType"));
        // For a pick-up delivery (5) both buttons are relabelled to tracking the pick-up order and
        // continuing to ship.
        if (sendType == 5) {
            mButtonLookOrder.setText("跟踪提货单");
            mButtonBuyAgain.setText("继续发货");
        }
        if (!TextUtils.isEmpty(type)) {
            //判断返回的payType值，对返回的产品状态赋值
            if (type.equals("3")) {
                mTextViewStatus.setText("待审核");
                mImageViewStatus.setImageResource(R.mipmap.pay_success_pos);
                mTexViewPayType.setText("POS支付");

            } else {
                mTextViewStatus.setText("支付成功");
                mImageViewStatus.setImageResource(R.mipmap.pay_success);
            }

            if (type.equals("1")) {
                mTexViewPayType.setText("微信支付");
            } else if (type.equals("2")) {
                mTexViewPayType.setText("支付宝");
            } else if (type.equals("3")) {
                mTexViewPayType.setText("POS支付");
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Order-detail routes pass source=payfinish; the pick-up route puts the order code in
            // deliveryCode and sends no sendType.
            case R.id.payfinish_look://查看订单
                try {
                    if (sendType == 1) {
                        new Router().build(getRouteUrl(R.string.host_orderdetailretail) + "?orderCode=" + orderCode + "&source=payfinish" + "&sendType=" + sendType).go(this, true);
                    } else if (sendType == 2) {
                        new Router().build(getRouteUrl(R.string.host_orderdetail) + "?orderCode=" + orderCode + "&source=payfinish" + "&sendType=" + sendType).go(this, true);
                    } else if (sendType == 5) {
                        new Router().build(getRouteUrl(R.string.host_pickgooddetail) + "?deliveryCode=" + orderCode + "&source=payfinish").go(this, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.payfinish_buy://再次购买
                // Buy-again goes to the repository page for pick-ups and to the tab screen at
                // index 1 otherwise.
                if (sendType == 5) {
                    try {
                        new Router().build(getRouteUrl(R.string.host_myrepotery)).go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        new Router().build(getRouteUrl(R.string.host_tab) + "?index=1").go(this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leads to the same detail page as view-order but without source=payfinish, and the
        // pick-up route adds sendType; returning true consumes the key even when routing throws,
        // so the screen stays open. Other sendType values fall through to default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (sendType == 1) {
                    new Router().build(getRouteUrl(R.string.host_orderdetailretail) + "?orderCode=" + orderCode + "&sendType=" + sendType).go(this, true);
                } else if (sendType == 2) {
                    new Router().build(getRouteUrl(R.string.host_orderdetail) + "?orderCode=" + orderCode + "&sendType=" + sendType).go(this, true);
                } else if (sendType == 5) {
                    new Router().build(getRouteUrl(R.string.host_pickgooddetail) + "?deliveryCode=" + orderCode + "&sendType=" + sendType).go(this, true);
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
