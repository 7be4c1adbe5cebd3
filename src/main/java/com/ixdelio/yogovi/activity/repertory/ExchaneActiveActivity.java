/*
 * Lists the exchange activities for one product, ten per page, with pull-to-refresh and load-more.
 * The product id arrives as an intent extra and is sent with each request. Results are appended to
 * mList, which the adapter shares, so the list redraws when mList changes and notifyDataSetChanged
 * is called. page is the only paging state: refresh resets it to 1, load-more adds one, and a
 * failed request rolls it back. Tapping a row opens the exchange screen for the product and that
 * row's rule id.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ExchangeActiveAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.ExchangeActiveResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ExchangeActiveList;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//兑换活动列表
public class ExchaneActiveActivity extends BaseActivity {

    /**
     * 产品id
     */
    private String productId;

    ListView mListIVew;

    SmartRefreshLayout mSmart;

    /**
     * Next page to request, counting from 1; getExchangList reads it and clears the list first
     * when it is 1.
     */
    int page = 1;

    /**
     * The same list object is handed to the adapter, so it must be changed in place, never
     * replaced.
     */
    List<ExchangeActiveList.PageContentBean> mList;

    ExchangeActiveAdapter activeAdapter;

    public static void skipExchaneActiveActivity(Context context, String productId) {

        Intent intent = new Intent(context, ExchaneActiveActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exchane_active);

        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, getLeftExtra(), "兑换活动", null);
        productId = getIntent().getStringExtra("productId");
        mList = new ArrayList<>();

        mSmart = findViewById(R.id.exchange_active_smartRefresh);
        mListIVew = findViewById(R.id.exchange_active_listviewe);

        //初始化适配器
        activeAdapter = new ExchangeActiveAdapter(mList, false, "");
        mListIVew.setAdapter(activeAdapter);

        //适配器点击事件
        activeAdapter.setClick(new ExchangeActiveAdapter.ExchangeActiveCallBack() {
            @Override
            public void click(int position) {
                //规则id
                String ruleId = mList.get(position).getRuleId();
                ExchangeNowActivity.skipExchangeNowActivity(getContext(), productId, ruleId);
            }
        });


        getExchangList();

        mSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getExchangList clear the old rows before the first page
                // arrives.
                page = 1;
                getExchangList();
                // The refresh and load-more spinners close right after the request is sent; the
                // loading view opened by showLoading covers the wait instead.
                mSmart.finishRefresh();
            }
        });

        mSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; if the request fails, rollBackPage undoes
                // this so the same page is asked for next time.
                page++;
                getExchangList();
                mSmart.finishLoadMore();
            }
        });
    }


    public void getExchangList() {

        if (page == 1) {
            mList.clear();
            activeAdapter.notifyDataSetChanged();
        }
        showLoading();
        // Captured so the callbacks can tell later whether page has moved on since this request
        // was sent.
        final int requestPage = page;

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("productId", productId);
        requestParams.addFormDataPart("pageNumber", page);
        requestParams.addFormDataPart("pageSize", 10);
        requestParams.addFormDataPart("platform", 2);

        if (getLoginBean() != null && (!TextUtil.IsEmpty(getLoginBean().getUserId()))) {
            requestParams.addFormDataPart("userId", getLoginBean().getUserId());
        } else {
            // With no logged-in user an empty userId is still sent, so the field is present in
            // every request.
            requestParams.addFormDataPart("userId", "");
        }

        HttpRequest.post(Contact.EXCHANGELIST1, requestParams, new MyBaseHttpRequestCallback<ExchangeActiveResponse>(this) {
            @Override
            public void onLogicSuccess(ExchangeActiveResponse response) {
                super.onLogicSuccess(response);

                disMissEmptyData();
                if (response != null && response.getData() != null) {

                    ExchangeActiveList data = response.getData();

                    List<ExchangeActiveList.PageContentBean> pageContent = data.getPageContent();

                    if (pageContent != null && pageContent.size() > 0) {

                        mList.addAll(pageContent);
                        activeAdapter.notifyDataSetChanged();
                    }

                    // Paging ends when the rows held equal the server's total. For example, with a
                    // total of 23 and pages of 10, the third page adds 3 rows to reach 23 and
                    // stops further loads.
                    if (mList.size() == data.getTotalElements()) {
                        mSmart.setNoMoreData(true);
                    } else {
                        mSmart.setNoMoreData(false);
                    }
                }

                // Checked even when the response or its data is null, so an empty first page and
                // an empty body both show the empty message.
                if (mList.size() == 0) {
                    showEmpData("暂无兑换活动信息");
                }
            }

            @Override
            public void onLogicFailure(ExchangeActiveResponse response) {
                super.onLogicFailure(response);
                rollBackPage(requestPage);
                // Only this logic-failure path shows the error view; onFailure below just rolls
                // the page back.
                showErrData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                rollBackPage(requestPage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }


    private void rollBackPage(int requestPage) {
        // Page 1 is never rolled back, and nothing is undone if a refresh or another load-more
        // changed page in the meantime. For example, a failed page 3 request, with page still at
        // 3, sets page to 2, so the next load-more asks for page 3 again.
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics event fires on every resume, including each return from the exchange
        // screen, not just on first open.
        MobclickAgent.onEvent(getContext(), "Convertible_Product_Exchange");
    }
}
