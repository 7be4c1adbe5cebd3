/*
 * Shows a paged list of records fetched by POST, six per page, with pull-to-refresh, load-more and
 * a tap that opens a detail screen keyed by the record's return code. refreshData either resets to
 * page 1 and empties the list, or moves to the next page. It then posts userId, returnStatus and
 * paging values to an endpoint chosen by returnType, and appends the page's content to
 * mOrderListBeen, the list the adapter reads. A generation counter, bumped on each reset, lets
 * responses from older requests be ignored. onResume reloads from the start, which relies on init
 * having run in onCreateView.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.returnsale.ReturnGoodDetailActivity;
import com.ixdelio.yogovi.adapter.ReturnSaleAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ReturnListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReturnSaleAllFragment extends BaseFragment {

    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    /**
     * The adapter holds this same list. refreshData clears and appends to it directly, and item
     * clicks index into it by list position.
     */
    List<ReturnListBean.DataBean.PageContentBean> mOrderListBeen;
    ReturnSaleAdapter adapter;
    /**
     * 1-based page number sent as pageNumber. It is set to 1 on a refresh, raised by one on
     * load-more, and lowered again when a load-more does not succeed.
     */
    int page;
    private String postUrl;
    private int returnType = 0;
    private String returnStatus = "";
    /**
     * Raised on every full refresh. Each request captures the value, so a page from a request
     * started before the latest clear cannot be appended afterwards.
     */
    private int mRequestGeneration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.return_sale_fragment, null);
        init();
        return mView;
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When arguments exist but a key is missing, getInt gives 0 and getString gives null,
            // and that null replaces the "" default for returnStatus.
            returnType = arguments.getInt("returnType");
            returnStatus = arguments.getString("returnStatus");

        }
        mSmartRefreshLayout = mView.findViewById(R.id.return_sale_layout);
        mListView = mView.findViewById(R.id.return_sale_listview);
        mOrderListBeen = new ArrayList<>();
        // Because the adapter gets the list instance itself, a later notifyDataSetChanged call is
        // enough to show changes made to mOrderListBeen.
        adapter = new ReturnSaleAdapter(mOrderListBeen);
        mListView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // The layout's spinner is stopped as soon as the asynchronous request starts;
                // refreshData's showLoading/dismissLoading pair covers the wait.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as the index into mOrderListBeen, so rows
                // and list entries must stay one-to-one.
                String returnCode = mOrderListBeen.get(position).getReturnCode();
                int comboOrder = mOrderListBeen.get(position).getComboOrder();
                ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(), null, returnCode, comboOrder);
            }
        });

    }

    /**
     * Example: after two load-mores page is 3; a refresh sets it back to 1, empties the list and
     * raises the generation, so the older page-3 response is dropped if it arrives late.
     */
    public void refreshData(final boolean isRefreshData) {
        showLoading();
        if (isRefreshData) {
            mRequestGeneration++;
            page = 1;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Only returnType 3 gets its own endpoint, and only in that case is returnType sent as a
        // parameter.
        if (returnType == 3) {
            postUrl = Contact.APPLYRETURNLIST3;

        } else {
            postUrl = Contact.APPLYRETURNLIST12;
        }
        PostRequest<String> request = OkGo.<String>post(postUrl);
        request.params("userId", mLoginBean.getUserId());
        if (returnType == 3){
            request.params("returnType",returnType);
        }
        request.params("returnStatus", returnStatus);
        request.params("pageNumber", page);
        // With 6 per page and totalElements 14, pages bring 6, 6 and 2 items; after the third page
        // the list size reaches 14 and load-more is switched off.
        request.params("pageSize", 6);

        final int generation = mRequestGeneration;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A refresh started after this request makes its page stale; returning here keeps
                // it out of the freshly cleared list.
                if (generation != mRequestGeneration) {
                    return;
                }
                ReturnListBean listBean = JSON.parseObject(response.body(), ReturnListBean.class);
                if (listBean.getCode() == 200) {
                    ReturnListBean.DataBean data = listBean.getData();
                    int totalElements = data.getTotalElements();
                    // A total of 0 adds nothing and leaves the no-more-data flag as it was.
                    if (totalElements > 0) {
                        List<ReturnListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);

                        }
                        // Completion is detected by comparing the server total with the number of
                        // items held, not by the size of the last page.
                        if (totalElements == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefreshData) {
                    // A failed load-more rolls the counter back, so the next load-more asks for
                    // the same page again. A failed refresh keeps page at 1.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The rollback happens only if no refresh has started since. Otherwise page
                // already belongs to the newer sequence and lowering it would skip or repeat a
                // page.
                if (!isRefreshData && generation == mRequestGeneration) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, even for stale requests, and redraws the
                // list and toggles the empty view from whatever the list holds now.
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    showEmpData(mView);
                }
                // Closes the indicator opened by showLoading at the top of refreshData.
                dismissLoading();
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards the loaded pages and starts again from page 1.
        refreshData(true);
        // Pairs with onPageEnd in onPause so analytics brackets the time this page is visible.
        MobclickAgent.onPageStart("ReturnSaleAllFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReturnSaleAllFragment");
    }
}
