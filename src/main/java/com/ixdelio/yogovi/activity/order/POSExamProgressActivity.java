/*
 * Shows the POS review progress for one order: the order code arrives as an intent extra, the
 * screen finds its views, and then posts the code to the POS review endpoint. The response fills a
 * status label, a rejection reason row, the creation time, the amount, and a three-column grid of
 * picture URLs. onCreate sets the layout, then the title, order code and views, and only then
 * sends the request, so orderCode is set and the views exist before the callback writes to them.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PosExamAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.PosDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 审核进度
 */
public class POSExamProgressActivity extends BaseActivity {


    /**
     * These view fields are filled in initView and stay null until it runs.
     */
    RecyclerView mRecyclerView;
    TextView mTextViewResult;
    TextView mTextViewCause;
    LinearLayout mLinearLayoutCause;
    TextView mTextViewTime;
    TextView mTextViewMoney;

    /**
     * Read from the "orderCode" extra in initData; it is null when the activity is started without
     * that extra.
     */
    String orderCode;

    /**
     * Starts this screen for one order; the "orderCode" key must match the key read in initData.
     */
    public static void skipPOSExamProgressActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, POSExamProgressActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posexam_progress);
        initTitle();
        initData();
        initView();
        // The request goes out last because its callback writes into views that initView has just
        // looked up.
        getInfo();
    }

    private void initTitle() {
        // Back icon and fixed title text; the null third argument passes no value for that slot.
        new TitleView(this).setTitle(R.mipmap.back_black, "POS审核进度", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
    }

    private void initView() {
        mTextViewResult = (TextView) findViewById(R.id.posexam_progress_result);
        mTextViewCause = (TextView) findViewById(R.id.posexam_progress_cause);
        mLinearLayoutCause = (LinearLayout) findViewById(R.id.posexam_progress_cause_linear);
        mTextViewTime = (TextView) findViewById(R.id.posexam_progress_time);
        mTextViewMoney = (TextView) findViewById(R.id.posexam_progress_money);
        mRecyclerView = (RecyclerView) findViewById(R.id.posexam_progress_money_image);
        // Pictures are laid out three per row.
        GridLayoutManager manage = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manage);
    }


    /**
     * 获取POS审核详情
     */
    public void getInfo() {
        // The order code is the only form field sent to the review endpoint.
        RequestParams params = new RequestParams();
        params.addFormDataPart("orderCode", orderCode);
        // The callback is built with this activity and overrides a success and a failure hook,
        // each of which receives the parsed PosDetailBean.
        HttpRequest.post(Contact.POSEXAM, params, new MyBaseHttpRequestCallback<PosDetailBean>(this) {
            @Override
            public void onLogicSuccess(PosDetailBean result) {
                super.onLogicSuccess(result);
                // The reply and its data payload share the PosDetailBean class; the review fields
                // are read from getData, not from the outer reply.
                if (result != null && result.getData() != null) {
                    PosDetailBean posDetailBean = result.getData();
                    PosDetailBean.OrderPOsAPProveBean orderPOsAPProveBean = posDetailBean.getOrderPosApprove();
                    // Status mapping: -1 shows "未通过" with the reason row, 0 shows "审核中", 1 shows
                    // "审核通过", and any other value blanks the label; the reason row is shown only
                    // for -1.
                    if (orderPOsAPProveBean.getApproveStatus() == -1) {
                        mTextViewResult.setText("未通过");
                        mLinearLayoutCause.setVisibility(View.VISIBLE);
                        mTextViewCause.setText(orderPOsAPProveBean.getReason());
                    } else if (orderPOsAPProveBean.getApproveStatus() == 0) {
                        mLinearLayoutCause.setVisibility(View.GONE);
                        mTextViewResult.setText("审核中");
                    } else if (orderPOsAPProveBean.getApproveStatus() == 1) {
                        mLinearLayoutCause.setVisibility(View.GONE);
                        mTextViewResult.setText("审核通过");
                    } else {
                        mTextViewResult.setText("");
                        mLinearLayoutCause.setVisibility(View.GONE);
                    }
                    // The creation time is formatted by TimeUtil with the full date and seconds
                    // pattern.
                    mTextViewTime.setText(TimeUtil.getTime(orderPOsAPProveBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    // The amount is turned into its string form and passed to
                    // NumFormatUtil.hasTwopoint, and the returned text gets the yuan sign in
                    // front.
                    String money = NumFormatUtil.hasTwopoint(orderPOsAPProveBean.getAmountTotal() + "");
                    mTextViewMoney.setText("¥" + money);
                    List<PosDetailBean.orderPosPictureListBean> orderPosPictureListBeans = posDetailBean.getOrderPosPictureVoList();
                    // The URL list starts empty, so a null or empty picture list still produces an
                    // adapter with no items.
                    List<String> stringList = new ArrayList<>();
                    if (orderPosPictureListBeans != null && orderPosPictureListBeans.size() > 0) {
                        for (int i = 0; i < orderPosPictureListBeans.size(); i++) {
                            stringList.add(orderPosPictureListBeans.get(i).getAccessUrl());
                        }
                    }
                    // A new adapter is set on every successful reply, replacing any earlier grid
                    // contents.
                    PosExamAdapter posExamAdapter = new PosExamAdapter(POSExamProgressActivity.this.getContext(), stringList);
                    mRecyclerView.setAdapter(posExamAdapter);
                }
            }

            @Override
            public void onLogicFailure(PosDetailBean result) {
                super.onLogicFailure(result);
                // A failure toast is shown only when the reply carries a non-empty message;
                // otherwise nothing is shown here beyond the base handling.
                if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                    POSExamProgressActivity.this.showToast(result.getMessage());
                }
            }
        });
    }
}
