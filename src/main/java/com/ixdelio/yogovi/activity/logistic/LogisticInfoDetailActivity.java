/*
 * Shows the tracking history of a single shipment. The shipment is identified by a delivery code,
 * an express code and an express company code, which skipLogisticInfoDetailActivity puts in the
 * Intent. onCreate reads these extras in initData and builds the list and its adapter in initView.
 * requestData then posts all three values to the server. On a 200 response, the tracking number
 * and company name fill the two header TextViews, and the tracking entries are appended to the
 * list the adapter wraps. onFinish hides the loading indicator. It then either shows the refreshed
 * list, or hides the list and shows the empty-data view.
 */
package com.ixdelio.yogovi.activity.logistic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.LogisticInfoDetailAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LogistInfoDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

public class LogisticInfoDetailActivity extends BaseActivity {

    /**
     * The three identifiers below are read from the Intent in initData and are posted unchanged as
     * request parameters.
     */
    private String deliveryCode;
    private String expressCode;
    private String expressComCode;
    TextView mTextViewCode;
    TextView mTextViewCOompany;
    ListView mListView;

    LogisticInfoDetailAdapter logisticInfoDetailAdapter;

    /**
     * This list is shared with logisticInfoDetailAdapter. Entries are only appended to it, and the
     * adapter shows them after notifyDataSetChanged runs in onFinish.
     */
    List<LogistInfoDetailBean.DataBean.LogisticsBean> logisticsBeanList = new ArrayList<>();

    /**
     * The three extra keys written here must match the keys read in initData.
     */
    public static void skipLogisticInfoDetailActivity(Context context, String deliveryCode, String expressCode, String expressComCode) {
        Intent intent = new Intent(context, LogisticInfoDetailActivity.class);
        intent.putExtra("deliveryCode", deliveryCode);
        intent.putExtra("expressCode", expressCode);
        intent.putExtra("expressComCode", expressComCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_info_detail);
        // The order is required. The layout must be set before initView calls findViewById.
        // initData and initView must run before requestData, because the request needs the
        // identifiers and its callbacks write to the views and the adapter.
        initTitle();
        initData();
        initView();
        requestData();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "物流信息", null);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        deliveryCode = getIntent().getStringExtra("deliveryCode");
        expressCode = getIntent().getStringExtra("expressCode");
        expressComCode = getIntent().getStringExtra("expressComCode");
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTextViewCode = (TextView) findViewById(R.id.logistic_detail_code);
        mTextViewCOompany = (TextView) findViewById(R.id.logistic_detail_company);
        mListView = (ListView) findViewById(R.id.logistic_detail_listview);
        logisticInfoDetailAdapter = new LogisticInfoDetailAdapter(logisticsBeanList);
        mListView.setAdapter(logisticInfoDetailAdapter);
    }


    /**
     * 请求数据
     */
    public void requestData() {
        showLoading();

        // Posts the three identifiers collected in initData.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.LOGISTERINFO);
        stringPostRequest.params("expressCode", expressCode);
        stringPostRequest.params("deliveryCode", deliveryCode);
        stringPostRequest.params("expressComCode", expressComCode);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response is parsed into LogistInfoDetailBean. Only code 200 counts as
                // success. Otherwise a non-empty server message is shown as a toast, and the
                // headers and list stay untouched.
                LogistInfoDetailBean logistInfoDetailBean = JSON.parseObject(response.body(), LogistInfoDetailBean.class);
                int code = logistInfoDetailBean.getCode();
                String message = logistInfoDetailBean.getMessage();
                if (code == 200) {
                    LogistInfoDetailBean.DataBean data = logistInfoDetailBean.getData();
                    // The header fields are filled whenever data is present, even if it has no
                    // tracking entries. Both values pass through TextUtil.IsEmptyAndGetStr before
                    // they are displayed.
                    if (data != null) {
                        List<LogistInfoDetailBean.DataBean.LogisticsBean> logistics = data.getLogistics();
                        // This local variable shadows the expressCode field, so the header shows
                        // the value returned by the server, not the one from the Intent.
                        String expressCode = data.getExpressCode();
                        mTextViewCode.setText(TextUtil.IsEmptyAndGetStr(expressCode));
                        mTextViewCOompany.setText(TextUtil.IsEmptyAndGetStr(data.getExpressComName()));
                        if (logistics != null && logistics.size() > 0) {
                            logisticsBeanList.addAll(logistics);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }

                }

            }

            // Runs after success or failure and decides visibility from the list size alone.
            // Example: a 200 response with a company name but an empty logistics list fills the
            // headers, yet hides the list and shows the empty view.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

                if (logisticsBeanList.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                    logisticInfoDetailAdapter.notifyDataSetChanged();

                } else {
                    mListView.setVisibility(View.GONE);
                    showEmpData();
                }

            }
        });
    }


}
