/*
 * Shows the shipments that belong to one delivery code and opens a detail screen for the shipment
 * the user taps. The delivery code comes in the launching Intent. initData reads it, and
 * requestData posts it to the server. Parsed rows are appended to mList, which is the same list
 * the adapter was given in initView. onFinish refreshes the adapter and chooses between the list
 * and the empty-data view, depending on whether mList holds any rows.
 */
package com.ixdelio.yogovi.activity.logistic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.LogisticAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

public class LogisticInfoActivity extends BaseActivity {
    /**
     * Read from the "deliveryCode" Intent extra in initData. It is sent with the request and
     * passed on to the detail screen when a row is tapped.
     */
    String deliveryCode;
    LogisticAdapter logisticAdapter;
    private ListView mListView;
    /**
     * This list is shared with logisticAdapter. Rows are only ever appended to it and never
     * cleared, so a second call to requestData would add rows after the existing ones.
     */
    private List<LogistInfoBean.DataBean> mList = new ArrayList<>();


    /**
     * Stores the code under the "deliveryCode" extra key, which is the key initData reads back.
     */
    public static void skipLogisticInfoActivity(Context context, String deliveryCode) {
        Intent intent = new Intent(context, LogisticInfoActivity.class);
        intent.putExtra("deliveryCode", deliveryCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_info);
        // The order is required. initView needs the layout set above. requestData needs
        // deliveryCode from initData and the adapter from initView, because its callbacks use
        // both.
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
        titleView.setTitle(R.mipmap.back_black, "物流信息", null);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        deliveryCode = getIntent().getStringExtra("deliveryCode");
    }

    /**
     * 初始化视图
     */
    private void initView() {
        {
            mListView = (ListView) findViewById(R.id.logistic_info_listview);
            logisticAdapter = new LogisticAdapter(mList);
            mListView.setAdapter(logisticAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes mList directly, because the adapter was built on that
                    // same list.
                    LogistInfoBean.DataBean dataBean = mList.get(i);
                    String expressCode = dataBean.getExpressCode();
                    String expressComCode = dataBean.getExpressComCode();
                    if (dataBean != null) {
                        LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                    }
                }
            });


        }
    }


    /**
     * 请求数据
     */
    public void requestData() {
        showLoading();
        // The request posts the delivery code, plus isValid fixed at "1".
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.LOGISTERIDELIVERYCODE);
        stringPostRequest.params("deliveryCode", deliveryCode);
        stringPostRequest.params("isValid", "1");
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed as JSON into LogistInfoBean. Only code 200 counts as success.
                // Any other code shows the server message as a toast, and only when that message
                // is non-empty.
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    // Null or empty data leaves mList unchanged, so onFinish treats the result as
                    // the empty state.
                    if (data != null && data.size() > 0) {

                        mList.addAll(data);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }

                }

            }

            // OkGo calls onFinish after the success or error callback, so loading is dismissed and
            // the view state is decided on every outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // Example: if two rows were added, the list is shown, the empty view is hidden and
                // the adapter redraws. If no rows were added, because of an error or an empty
                // payload, the list is hidden and the empty view is shown.
                if (mList.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                    logisticAdapter.notifyDataSetChanged();

                } else {
                    mListView.setVisibility(View.GONE);
                    showEmpData();
                }
            }
        });
    }


}
