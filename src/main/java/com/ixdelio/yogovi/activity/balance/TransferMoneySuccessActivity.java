/*
 * Shows the details of one money transfer, loaded from the server by its record id. A caller
 * starts it through the static launcher with a record id and an optional fromType. onCreate reads
 * those extras first, then builds the title and views, then posts the id to the server. The
 * asynchronous reply fills the text views. fromType decides whether this is a just-finished
 * transfer or a detail view, which changes the title and the buttons shown.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.TransferMoneySuccessBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class TransferMoneySuccessActivity extends BaseActivity implements View.OnClickListener {
    private String recordId;
    /**
     * Empty or null means the screen follows a transfer just made; any other value means a past
     * record is being viewed.
     */
    String fromType;
    private TextView mTextViewMoney, mTextViewTime, mTextViewReceivePhone, mTextViewRemark, mTextViewReceiveName;
    private TextView mButtonLeft, mButtonRight;
    TextView transfer_notify;
    LinearLayout linear_transfer;
    /**
     * Stays null until a reply with code 200 arrives.
     */
    TransferMoneySuccessBean.DataBean dataBean;

    /**
     * Puts both values into the Intent under the keys that initData reads back.
     */
    public static void skipTransferMoneySuccessActivity(Context context, String recordId, String fromType) {
        Intent intent = new Intent(context, TransferMoneySuccessActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money_success);
        // Must run first, because initTitle and initView branch on fromType and requestData sends
        // recordId.
        initData();
        initTitle();
        initView();
        requestData();

    }

    private void initData() {
        recordId = getIntent().getStringExtra("recordId");
        fromType = getIntent().getStringExtra("fromType");
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // Uses the same emptiness test as initView, so the title always matches the buttons shown.
        if (TextUtils.isEmpty(fromType)) {
            titleView.setTitle(0, "返回", "转账成功", null);
        } else {
            titleView.setTitle(0, "返回", "转账详情", null);
        }

    }

    private void initView() {
        mTextViewMoney = (TextView) findViewById(R.id.transfermoney_success_money_text);
        mTextViewTime = (TextView) findViewById(R.id.transfermoney_success_time_text);
        mTextViewReceiveName = (TextView) findViewById(R.id.transfermoney_success_receiveName_text);
        mTextViewReceivePhone = (TextView) findViewById(R.id.transfermoney_success_receiveNum);
        mTextViewRemark = (TextView) findViewById(R.id.transfermoney_success_remark);
        linear_transfer = (LinearLayout) findViewById(R.id.linear_transfer);
        mButtonLeft = (TextView) findViewById(R.id.transfermoney_success_left);
        mButtonRight = (TextView) findViewById(R.id.transfermoney_success_right);
        transfer_notify = (TextView) findViewById(R.id.transfer_notify);
        mButtonLeft.setOnClickListener(this);
        mButtonRight.setOnClickListener(this);
        transfer_notify.setOnClickListener(this);
        // A fresh transfer shows the left and right button row; a past record shows only the
        // notify link.
        if (TextUtils.isEmpty(fromType)) {
            linear_transfer.setVisibility(View.VISIBLE);
            transfer_notify.setVisibility(View.GONE);
        } else {
            linear_transfer.setVisibility(View.GONE);
            transfer_notify.setVisibility(View.VISIBLE);
        }

    }

    public void requestData() {
        PostRequest request = OkGo.post(Contact.TransferMoneySuccess);
        request.params("recordId", recordId, new boolean[0]);
        // The reply comes back after onCreate has returned. Only onSuccess is overridden, so a
        // failed request leaves the views as the layout set them.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferMoneySuccessBean bean = JSON.parseObject(response.body(), TransferMoneySuccessBean.class);
                // Any code other than 200 is ignored and the fields stay unfilled.
                if (bean.getCode() == 200) {
                    dataBean = bean.getData();
                    // The amount gets a currency-sign prefix and is formatted by NumFormatUtil.
                    mTextViewMoney.setText("\u00A5" + NumFormatUtil.hasTwopoint(dataBean.getPayMoney()));
                    // createTime must be a numeric string. Long.valueOf throws
                    // NumberFormatException otherwise.
                    mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(dataBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                    mTextViewReceivePhone.setText(dataBean.getInLoginName());
                    mTextViewReceiveName.setText(dataBean.getInUserName());
                    mTextViewRemark.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRemark()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transfermoney_success_left:
                finish();
                break;
            case R.id.transfermoney_success_right:
                // The right button and the notify link do the same thing: open the notify screen
                // for this recordId, then close this one.
                NotifyTransferMoneyActivity.skipNotifyTransferMoneyActivity(getContext(), recordId);
                finish();
                break;
            case R.id.transfer_notify:
                NotifyTransferMoneyActivity.skipNotifyTransferMoneyActivity(getContext(), recordId);
                finish();
                break;
        }
    }
}
