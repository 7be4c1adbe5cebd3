/*
 * Shows one salary period's service fee and lets the user claim it or, once it is granted, open
 * the account balance list. The launch extras give the salary code and grant flag, which set the
 * initial button text and icons. Each onResume reloads the period's amount, hourly rate and hours
 * from the server. A claim goes through a second request that switches the screen to its granted
 * state on success. The button's text doubles as the state that decides what a tap does, and the
 * callbacks check views for null because onDestroy clears the bound fields.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.BalanceListActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyEquityServiceDetailBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;

public class MyEquityServiceDetailActivity extends BaseActivity {
    private String salaryCode;
    private int isGrant;
    @BindView(R.id.my_equitySerive_back)
    ImageView myEquitySeriveBack;
    @BindView(R.id.my_equitySerive_name)
    TextView myEquitySeriveName;
    @BindView(R.id.service_detail_money)
    TextView serviceDetailMoney;
    @BindView(R.id.service_detail_time)
    TextView serviceDetailTime;
    @BindView(R.id.service_detail_timeAndmoney)
    TextView serviceDetailTimeAndmoney;
    @BindView(R.id.service_detail_shichang)
    TextView serviceDetailShichang;
    @BindView(R.id.service_detail_goDo)
    TextView serviceDetailGoDo;
    @BindView(R.id.service_detail_SeeDetail)
    TextView serviceDetailSeeDetail;
    @BindView(R.id.service_detail_goWhy)
    ImageView serviceDetailGoWhy;
    @BindView(R.id.my_equityservice_fafang_img)
    ImageView myEquityserviceFafangImg;
    private String date;

    /**
     * Both extras are read back under the same keys in initData; isGrant 0 means not yet granted.
     */
    public static void skipMyEquityServiceDetailActivity(Context context, String salaryCode, int isGrant) {
        Intent intent = new Intent(context, MyEquityServiceDetailActivity.class);
        intent.putExtra("salaryCode", salaryCode);
        intent.putExtra("isGrant", isGrant);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the views exist, and initData must run
        // before initView because initView branches on isGrant.
        setContentView(R.layout.activity_my_equity_service_detail);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        salaryCode = getIntent().getStringExtra("salaryCode");
        // A missing extra defaults to 0, so the screen then starts in the unclaimed state.
        isGrant = getIntent().getIntExtra("isGrant", 0);
    }

    private void initView() {
        myEquitySeriveName.setText("服务费明细");
        // With 0 the button reads "confirm claim" and the help icon shows. Any other value shows
        // "view account balance" and the granted image instead.
        if (isGrant == 0) {
            serviceDetailGoDo.setText("确认领取");
            myEquityserviceFafangImg.setVisibility(View.GONE);
            serviceDetailGoWhy.setVisibility(View.VISIBLE);

        } else {
            serviceDetailGoDo.setText("查看账户余额");
            myEquityserviceFafangImg.setVisibility(View.VISIBLE);
            serviceDetailGoWhy.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        //限制重复点击
        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {

                    case R.id.my_equitySerive_back:
                        finish();
                        break;
                    case R.id.service_detail_SeeDetail:
                        // date holds the settlement month as epoch milliseconds in a string, and
                        // stays null until requestData has succeeded at least once.
                        MonthDetailActivity.skipMonthDetailActivity(getContext(),date);
                        break;
                    case R.id.service_detail_goDo:
                        // The text set in initView or after a successful claim is the only record
                        // of the claim state, so changing either string must be matched here.
                        if (serviceDetailGoDo.getText().equals("确认领取")) {
                            //领取按钮
                            requestServiceDoData();
                        } else {
                            BalanceListActivity.skipBalanceListActivity(getContext());
                        }
                        break;
                    case R.id.service_detail_goWhy:
                        // The help page gets the user id, the URL-encoded user name and a fixed
                        // sources value as query parameters.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;
                }
            }
        };
        myEquitySeriveBack.setOnClickListener(customClickListenerUtil);
        serviceDetailGoDo.setOnClickListener(customClickListenerUtil);
        serviceDetailSeeDetail.setOnClickListener(customClickListenerUtil);
        serviceDetailGoWhy.setOnClickListener(customClickListenerUtil);
    }
    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
        // Reloading on every resume refreshes the figures after the user returns from the balance
        // or month detail screens.
        requestData();
    }
    private void requestData() {
        showLoading();
        GetRequest getRequest = OkGo.get(Contact.MyEquityServiceDetail);
        getRequest.params("salaryCode", salaryCode);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyEquityServiceDetailBean myEquityServiceDetailBean = JSON.parseObject(body, MyEquityServiceDetailBean.class);
                int code = myEquityServiceDetailBean.getCode();
                String message = myEquityServiceDetailBean.getMessage();
                if (code == 200) {
                    MyEquityServiceDetailBean.DataBean data = myEquityServiceDetailBean.getData();
                    String settleYear = data.getSettleYear();
                    String settleMonth = data.getSettleMonth();
                    String settleBalance = data.getSettleBalance();
                    String avgMoney = data.getAvgMoney();
                    // Year and month are joined as "yyyy-MM" and parsed to a timestamp, which
                    // MonthDetailActivity later receives as the month key.
                    long time = TimeUtil.stringToLong(settleYear + "-" + settleMonth, "yyyy-MM");
                    date =String.valueOf(time);
                    // date is stored before this check, but the views are not touched once
                    // onDestroy has nulled them.
                    if (serviceDetailMoney == null) return;
                    serviceDetailMoney.setText(NumFormatUtil.hasTwopoint(settleBalance));
                    serviceDetailTime.setText(settleYear + "年" + TimeUtil.getZeroDate(settleMonth) + "月");
                    // The rate is shown as received plus a per-hour suffix, so "25" displays as
                    // "25元/小时".
                    serviceDetailTimeAndmoney.setText(avgMoney + "元/小时");
                    // Hours worked are derived by dividing the settled balance by the hourly rate
                    // through NumFormatUtil.divide3.
                    serviceDetailShichang.setText(NumFormatUtil.divide3(settleBalance, avgMoney) + "小时");
                } else {
                    if(!TextUtils.isEmpty(message)) showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    private void requestServiceDoData() {
        showLoading();
        // Disabling the button blocks a second claim while this one is in flight; onFinish turns
        // it back on whatever the outcome.
        serviceDetailGoDo.setEnabled(false);
        GetRequest getRequest = OkGo.get(Contact.MyEquityServiceDetailToDo);
        getRequest.params("salaryCode", salaryCode);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    // The toast is shown before the view check, so it still appears if the views
                    // were cleared.
                    showToast("已领取");
                    if (serviceDetailGoDo == null) return;
                    // On success the screen moves to the granted state, so the next tap on this
                    // button opens the balance list instead of claiming again.
                    serviceDetailGoDo.setText("查看账户余额");
                    myEquityserviceFafangImg.setVisibility(View.VISIBLE);
                    serviceDetailGoWhy.setVisibility(View.GONE);
                } else {
                    if(!TextUtils.isEmpty(message)) showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // The button is re-enabled only while it is still bound, since onDestroy may
                // already have nulled it.
                if (serviceDetailGoDo != null) serviceDetailGoDo.setEnabled(true);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new binding is created and cleared at once, which sets every bound field to null; the
        // network callbacks rely on this through their null checks.
        ButterKnife.bind(this).unbind();
    }
}
