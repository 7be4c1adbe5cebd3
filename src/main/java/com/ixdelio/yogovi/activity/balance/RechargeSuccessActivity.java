/*
 * Shows a recharge receipt in two modes, chosen by whether a rechargeId extra was passed. Without
 * one, it displays the amount, time and source taken from the intent extras, hides the serial
 * number, and offers two navigation buttons. With one, it hides the buttons, shows the id as the
 * serial number, and fills the amount, method and time from the detail request. initData must run
 * before initView, because initView branches on the extras it reads.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.RechargeBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener {

    TextView mTextViewMoney;
    TextView mTextViewTime;
    TextView mTextViewType;
    /**
     * Label view for the serial number. It is shown or hidden together with mTextViewSerialNum.
     */
    TextView recharge_success_serialNUm;
    TextView mTextViewSerialNum;
    TextView mButtonLeft;
    TextView mButtonRight;

    String rechargeId;
    String totalMoney;
    String time;
    String paySource;

    /**
     * The extras use the keys initData reads. The recharge list passes only rechargeId and leaves
     * the other three null, which selects the detail mode.
     */
    public static void skipRechargeSuccessActivity(Context mContext, String rechargeId, String totalMoney, String time, String paySource) {
        Intent intent = new Intent(mContext, RechargeSuccessActivity.class);
        intent.putExtra("rechargeId", rechargeId);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("time", time);
        intent.putExtra("paySource", paySource);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        initData();
        initView();
    }

    private void initData() {
        rechargeId = getIntent().getStringExtra("rechargeId");
        totalMoney = getIntent().getStringExtra("totalMoney");
        time = getIntent().getStringExtra("time");
        paySource = getIntent().getStringExtra("paySource");

    }

    private void initView() {
        TitleView titleView = new TitleView(RechargeSuccessActivity.this);
        mTextViewMoney = findViewById(R.id.recharge_success_money_text);
        mTextViewType = findViewById(R.id.recharge_success_type_text);
        mTextViewTime = findViewById(R.id.recharge_success_time_text);
        recharge_success_serialNUm = findViewById(R.id.recharge_success_serialNUm);
        mTextViewSerialNum = findViewById(R.id.recharge_success_serialNUm_text);

        mButtonLeft = findViewById(R.id.recharge_success_left);
        mButtonRight = findViewById(R.id.recharge_success_right);
        mButtonRight.setOnClickListener(this);
        mButtonLeft.setOnClickListener(this);


        // An empty or null rechargeId means the screen was opened right after a payment, so every
        // value comes from the extras and no request is made.
        if (TextUtils.isEmpty(rechargeId)) {
            titleView.setTitle("充值成功");

            recharge_success_serialNUm.setVisibility(View.GONE);
            mTextViewSerialNum.setVisibility(View.GONE);

            mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(totalMoney));
            mTextViewTime.setText("" + time);
            mTextViewType.setText(paySource);
        } else {
            // Detail mode has a back icon in the title and no navigation buttons. The amount,
            // method and time stay empty until requestDetail succeeds.
            titleView.setTitle(R.mipmap.back_black, "充值详情", null);

            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setVisibility(View.GONE);
            requestDetail();
            recharge_success_serialNUm.setVisibility(View.VISIBLE);
            mTextViewSerialNum.setVisibility(View.VISIBLE);
            // The serial number shown is the recharge id itself, passed through TextUtil before
            // display.
            String string = TextUtil.IsEmptyAndGetStr(rechargeId);
            mTextViewSerialNum.setText(string);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_success_left:
                BalanceListActivity.skipBalanceListActivity(getContext());
                // Both buttons finish this screen after starting the next one, so the receipt is
                // not left on the back stack.
                finish();
                break;
            case R.id.recharge_success_right:
                RechargeActivity.skipRechargeActivity(getContext());
                finish();
                break;
        }
    }


    public void requestDetail() {
        GetRequest<String> request = OkGo.get(Contact.RECHARGEPAYDETAIL);
        request.params("rechargeId", rechargeId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RechargeBean bean = JSON.parseObject(response.body(), RechargeBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    RechargeBean.DataBean dataBean = bean.getData();
                    // payMethod 1, 2 and 0 map to fixed labels, and any other value clears the
                    // method text.
                    int payMethod = dataBean.getPayMethod();
                    if (payMethod == 1) {
                        mTextViewType.setText("微信");
                    } else if (payMethod == 2) {
                        mTextViewType.setText("支付宝");
                    } else if (payMethod == 0) {
                        mTextViewType.setText("余额");
                    } else {
                        mTextViewType.setText("");
                    }

                    String payMoney = dataBean.getPayMoney();
                    // An amount that TextUtil treats as empty clears the text instead of showing a
                    // bare currency sign.
                    if (!TextUtil.myIsEmpty(payMoney)) {
                        mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(payMoney + ""));
                    } else {
                        mTextViewMoney.setText("");
                    }
                    // createTime must be a numeric string, because Long.valueOf throws
                    // NumberFormatException on anything else. The value is formatted as yyyy-MM-dd
                    // HH:mm:ss.
                    mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(dataBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });
    }
}
