/*
 * Shows the result screen after an order payment, built from a PayFinishBean passed in the launch
 * Intent. onCreate reads the bean into fields, then initView picks labels, the status text and the
 * icon from the payment type and send type, and fillData writes the amounts, time and order code.
 * The send type also decides where the two buttons and the back key lead. In every routed case the
 * screen finishes itself, so returning from the next screen does not land here again.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.pickgood.NotifyPickGoodsActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.model.PayFinishBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImageViewStatus;
    private TextView mTextViewStatus;
    private TextView mTextViewTotalMoney;
    private TextView mTextViewTime;
    private TextView mTextViewTypeMoney;
    private TextView mTextViewBalance;
    private TextView mTextViewOrderCodeNum;
    private TextView mTexViewPayType;
    private LinearLayout mLinearLayoutOther;
    TextView mButtonLookOrder;
    TextView mButtonBuyAgain;
    private String totalMoeny;
    private String time;
    private String otherMoney;
    private String balanceMoney;
    /**
     * Payment type copied from the bean. initView handles only 0, 6, 7 and 3; any other value
     * leaves the layout's default pay-type text, status text and icon.
     */
    private int type;
    private String orderCode;
    PayFinishBean payFinishBean;
    /**
     * Send type copied from the bean. It decides the button labels in initView, the targets in
     * onClick and the back-key target in onKeyDown.
     */
    private int sendType;

    /**
     * Entry point for this screen. The bean goes in as a Serializable extra under "payFinishBean",
     * the same key initData reads back.
     */
    public static void skipPayFinishActivity(Context context, PayFinishBean payFinishBean) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra("payFinishBean", payFinishBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finish);
        // initData has to run before initView and fillData because both read the fields it fills.
        // Without the "payFinishBean" extra the bean is null and initData fails on its first
        // getter.
        initData();
        initTitle();
        initView();
        fillData();
    }

    private void initData() {
        payFinishBean = (PayFinishBean) getIntent().getSerializableExtra("payFinishBean");
        type = payFinishBean.getType();
        orderCode = payFinishBean.getOrderCode();
        totalMoeny = payFinishBean.getTotalMoeny();
        time = payFinishBean.getTime();
        otherMoney = payFinishBean.getOtherMoney();
        balanceMoney = payFinishBean.getBalanceMoney();
                sendType = payFinishBean.getSendType();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle("支付成功");
    }

    private void initView() {
        mImageViewStatus = (ImageView) findViewById(R.id.payfinish_image);
        mTextViewStatus = (TextView) findViewById(R.id.payfinish_statustext);
        mTextViewTotalMoney = (TextView) findViewById(R.id.payfinish_money_text);
        mTextViewTime = (TextView) findViewById(R.id.payfinish_time_text);
        mTexViewPayType = (TextView) findViewById(R.id.payfinish_pay_type);
        mTextViewTypeMoney = (TextView) findViewById(R.id.payfinish_pay_otherText);
        mTextViewBalance = (TextView) findViewById(R.id.payfinish_balance);
        mTextViewOrderCodeNum = (TextView) findViewById(R.id.payfinish_orderCode_text);
        mLinearLayoutOther = (LinearLayout) findViewById(R.id.pay_finish_otherLinear);
        mButtonLookOrder = (TextView) findViewById(R.id.payfinish_look);
        mButtonBuyAgain = (TextView) findViewById(R.id.payfinish_buy);
        mButtonLookOrder.setOnClickListener(this);
        mButtonBuyAgain.setOnClickListener(this);
        //5是提货单的状态
        if (sendType == 5) {
            mButtonLookOrder.setText("查看提货详情");
            mButtonBuyAgain.setText("通知收货人");
        }
        // Type 0 shows the balance label, 6 WeChat Pay and 7 Alipay, all with the success status
        // and icon. Type 3 shows POS with a pending-review status and the pay_success_pos icon.
        if (type == 0) {
            mTexViewPayType.setText("余额");
            mTextViewStatus.setText("支付成功");
            mImageViewStatus.setImageResource(R.mipmap.pay_success);
        } else if (type == 6) {
            mTexViewPayType.setText("微信支付");
            mTextViewStatus.setText("支付成功");
            mImageViewStatus.setImageResource(R.mipmap.pay_success);
        } else if (type == 7) {
            mTexViewPayType.setText("支付宝");
            mTextViewStatus.setText("支付成功");
            mImageViewStatus.setImageResource(R.mipmap.pay_success);
        } else if (type == 3) {
            mTexViewPayType.setText("POS支付");
            mTextViewStatus.setText("待审核");
            mImageViewStatus.setImageResource(R.mipmap.pay_success_pos);
        }
    }

    private void fillData() {
        // A total that getMoreOrLess against "0" reports as zero or less is rebuilt from the
        // parts. Example: total "0", balance "30", other "20.5" gives NumFormatUtil.add("30",
        // "20.5"), which is then passed to hasTwopoint and prefixed with ¥.
        if (NumFormatUtil.getMoreOrLess(totalMoeny, "0") <= 0) {
            totalMoeny = NumFormatUtil.add(balanceMoney, otherMoney);
        }
        mTextViewTotalMoney.setText("¥" + NumFormatUtil.hasTwopoint(totalMoeny));
        mTextViewTime.setText(time);
        // The row for the non-balance amount is shown only when getMoreOrLess returns exactly 1.
        // Its text is still set below either way.
        if (NumFormatUtil.getMoreOrLess(otherMoney, "0") == 1) {
            mLinearLayoutOther.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutOther.setVisibility(View.GONE);
        }
        mTextViewTypeMoney.setText("¥" + NumFormatUtil.hasTwopoint(otherMoney));
        mTextViewBalance.setText("¥" + NumFormatUtil.hasTwopoint(balanceMoney));
        mTextViewOrderCodeNum.setText(orderCode);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payfinish_look:
                // Send types 1 and 2, and every value other than 5, open order detail with source
                // "payfinish". Type 5 opens the pickup detail instead. Each branch logs a Umeng
                // event first and then finishes this screen.
                if (sendType == 1) {
                    MobclickAgent.onEvent(getContext(), "PayResult_Order_Browse");
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode,"payfinish",null);
                    finish();

                } else if (sendType == 2) {
                    MobclickAgent.onEvent(getContext(), "PayResult_Order_Browse");
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode,"payfinish",null);
                    finish();
                } else if (sendType == 5) {
                    MobclickAgent.onEvent(getContext(), "PayResult_TakeDetail_Browse");
                    PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), orderCode, "payfinish");
                    finish();
                }else {
                    MobclickAgent.onEvent(getContext(), "PayResult_Order_Browse");
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode,"payfinish",null);
                    finish();
                }
                break;
            case R.id.payfinish_buy:
                // For pickup orders (5) the second button opens the notify-receiver screen for
                // this order code. Otherwise it logs the buy-again event and opens TabActivity
                // with argument 1.
                if (sendType == 5) {
                    MobclickAgent.onEvent(getContext(), "PayResult_Receiver_Notice");
                    NotifyPickGoodsActivity.skipNotifyPickGoodsActivity(getContext(), orderCode);
                    finish();
                }else {
                    MobclickAgent.onEvent(getContext(), "PayResult_Buy_Button");
                    TabActivity.skipTabActivity(getContext(), 1);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with send type 1 or 2 opens order detail with a null source, and 5 opens pickup
        // detail. Both then finish and return true, which consumes the key. Any other send type,
        // for example 3, falls back to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sendType == 1) {
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode,null,null);
                finish();
            } else if (sendType == 2) {
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode,null,null);
                finish();
            } else if (sendType == 5) {
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), orderCode,null);
                finish();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
