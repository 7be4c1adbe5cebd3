/*
 * Shows one exchange record, fetched by its record code once at creation. It serves both as the
 * result screen after an exchange and as a read-only detail view. The flag extra picks the mode:
 * true shows the back and next buttons with a plain title, while false hides them and builds the
 * title with getLeftExtra. getDetail fills the name, amount, time, record code and sub-product
 * list from the response.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ExchangeSuccessProdListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.ExchangeSuccessResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ExchangeSuccessBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class ExchangeSuccessActivity extends BaseActivity {


    TextView mTextProdName;
    TextView mTextProdNum;
    TextView mTextTime;
    TextView mTextSerialNum;
    TextView mTextBack;
    TextView mTextNext;
    NoScollListView mScorllList;

    /**
     * Read from the flag extra with default false, so a launch without it gets detail mode.
     */
    private boolean isShowBtn;//是否显示底部按钮
    private String recordCode;
    /**
     * Any non-empty value makes the back button open the report screen; the exchange screen passes
     * its own name.
     */
    private String fromActivity;

    /**
     * @param context
     * @param recordCode 编号
     * @param flag       true为兑换成功，显示返回和下一步：false为兑换详情，不显示返回和下一步
     */
    public static void skipExchangeSuccessActivity(Context context, String recordCode, boolean
            flag, String fromActivity) {
        Intent intent = new Intent(context, ExchangeSuccessActivity.class);
        intent.putExtra("recordCode", recordCode);
        intent.putExtra("flag", flag);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        initData();
        // initView must run before initTitle, which sets the visibility of the back and next views
        // that initView finds.
        initView();
        initTitle();
        initEvent();
        getDetail();
    }

    private void initData() {
        recordCode = getIntent().getStringExtra("recordCode");
        fromActivity = getIntent().getStringExtra("fromActivity");
        isShowBtn = getIntent().getBooleanExtra("flag", false);
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);

        if (isShowBtn) {
            mTextBack.setVisibility(View.VISIBLE);
            mTextNext.setVisibility(View.VISIBLE);
            titleView.setTitle("兑换");

        } else {
            mTextBack.setVisibility(View.GONE);
            mTextNext.setVisibility(View.GONE);
            titleView.setTitle(0, getLeftExtra(), "兑换详情", null);

        }

    }

    private void initView() {


        mTextProdName = findViewById(R.id.exchange_success_prodName);
        mTextProdNum = findViewById(R.id.exchange_success_proNum);
        mTextTime = findViewById(R.id.exchange_success_time);
        mTextSerialNum = findViewById(R.id.exchange_success_serialNum);
        mTextBack = findViewById(R.id.exchange_success_back);
        mTextNext = findViewById(R.id.exchange_success_next);
        mScorllList = findViewById(R.id.exchange_success_prodList);


    }

    private void initEvent() {

        mTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a caller name this button does nothing.
                if (!TextUtils.isEmpty(fromActivity)) {
                    MyReportActivity.skipMyReportActivity(getContext());
                    finish();
                }

            }
        });

        mTextNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen. When it was opened from the exchange screen, that
                // screen has already finished, so this goes back past it.
                finish();
            }
        });


    }


    /**
     * 兑换详情
     */
    public void getDetail() {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("recordCode", recordCode);


        HttpRequest.post(Contact.EXCHANGEDETAIL, params, new MyBaseHttpRequestCallback<ExchangeSuccessResponse>(this) {
            @Override
            public void onLogicSuccess(ExchangeSuccessResponse response) {
                super.onLogicSuccess(response);
                if (response != null) {
                    ExchangeSuccessBean data = response.getData();
                    if (data != null) {
                        // A non-empty specification is added in parentheses after the name, e.g.
                        // name A with specification B shows A(B); otherwise only the name is
                        // shown.
                        String sepc = TextUtil.IsEmptyAndGetStr(data.getSpecification());
                        if (!TextUtil.IsEmpty(sepc)) {
                            mTextProdName.setText(TextUtil.IsEmptyAndGetStr(data.getProductName()) + "(" + sepc + ")");

                        } else
                            mTextProdName.setText(TextUtil.IsEmptyAndGetStr(data.getProductName()));
                        mTextProdNum.setText(data.getProductNum() + TextUtil.IsEmptyAndGetStr(data.getStorageUnit()));
                        // createTime is converted with Long.valueOf and passed to TimeUtil.getTime
                        // with a full date-and-time pattern.
                        mTextTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                        mTextSerialNum.setText(TextUtil.IsEmptyAndGetStr(data.getRecordCode()));
                        List<ExchangeSuccessBean.ProdDetailBean> prodDetails = data.getProdDetails();
                        // With no sub-product list, the list view gets no adapter.
                        if (prodDetails != null) {
                            ExchangeSuccessProdListAdapter exchangeSuccessProdListAdapter = new ExchangeSuccessProdListAdapter(prodDetails);
                            mScorllList.setAdapter(exchangeSuccessProdListAdapter);
                        }
                    }
                }


            }

            @Override
            public void onLogicFailure(ExchangeSuccessResponse response) {
                super.onLogicFailure(response);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading indicator after success or failure.
                dismissLoading();
            }
        });
    }


}
