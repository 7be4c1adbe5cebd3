/*
 * Shows one month's equity settlement detail. The month arrives as an intent extra, is shown as a
 * year-month title, and is sent with the logged-in user's id to a settlement endpoint; the reply's
 * list fills a ListView. onCreate must call initData before initView, because initView parses the
 * stored date string. requestData comes last so the list view exists when its callback runs.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.EquityMonthDetailAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MonthDetailBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class MonthDetailActivity extends BaseActivity {

    ImageView mImageViewFinish;
    TextView mTextViewMonth;
    ListView mListView;
    private String date;
    EquityMonthDetailAdapter equityMonthDetailAdapter;

    /**
     * The month extra must be the string form of a long, because initView passes it to
     * Long.parseLong; a missing or non-numeric value makes onCreate throw.
     */
    public static void skipMonthDetailActivity(Context mContext, String month) {
        Intent intent = new Intent(mContext, MonthDetailActivity.class);
        intent.putExtra("month", month);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_detail);
        //初始化数据
        initData();
        //初始化控件
        initView();
        //请求网络
        requestData();
    }

    private void initData() {
        date = getIntent().getStringExtra("month");
    }

    private void initView() {
        // Year and month are both formatted from the same parsed value, so the title describes a
        // single instant.
        String year = TimeUtil.getTime(Long.parseLong(date), "yyyy");
        String month = TimeUtil.getTime(Long.parseLong(date), "MM");
        mImageViewFinish = findViewById(R.id.month_detail_finish);
        mImageViewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextViewMonth = findViewById(R.id.month_detail_num);
        mTextViewMonth.setText(year + "年" + TimeUtil.getZeroDate(month) + "月");
        mListView = findViewById(R.id.month_detail_listview);
    }

    public void requestData() {
        showLoading();
        GetRequest<String> get = OkGo.get(Contact.MYEQUITYSETTLEMONTH);
        // The raw extra string, not the parsed number, is sent as the date parameter.
        get.params("date", date);
        get.params("userId", mLoginBean.getUserId());
        get.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MonthDetailBean monthDetailBean = JSON.parseObject(body, MonthDetailBean.class);
                int code = monthDetailBean.getCode();
                String message = monthDetailBean.getMessage();
                // Only code 200 touches the list; any other code leaves the views as they were and
                // shows a toast only when the message is non-empty.
                if (code == 200) {
                    List<MonthDetailBean.DataBean> data = monthDetailBean.getData();
                    if (data != null && data.size() > 0) {
                        disMissEmptyData();
                        mListView.setVisibility(View.VISIBLE);
                        // A new adapter is built on each successful reply instead of refilling an
                        // existing one.
                        equityMonthDetailAdapter = new EquityMonthDetailAdapter(data);
                        mListView.setAdapter(equityMonthDetailAdapter);
                    }else{
                        showEmpData();
                        mListView.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
    }

}
