/*
 * Shows the user's invoice records page by page, with pull-to-refresh, load-more and a tap that
 * opens a record's detail. requestData(true) starts again from page 1 with an emptied list, and
 * requestData(false) appends the next page; the page field and mList are shared by the listeners,
 * the request callback and the adapter, which renders mList directly. Every request shows a
 * loading indicator and, when it finishes, switches between the list and the empty layout by
 * whether mList holds rows.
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
import com.ixdelio.yogovi.activity.invoce.InvoiceDetailNewActivity;
import com.ixdelio.yogovi.adapter.InvoiceAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.InvoiceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFragmentAll extends BaseFragment {
    View mView;

    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;

    InvoiceAdapter mAdapter;

    /**
     * Backing list of mAdapter; changes need notifyDataSetChanged to reach the list view.
     */
    List<InvoiceBean.DataBean.PageContentBean> mList = new ArrayList<>();
    /**
     * Page of the last request; advanced before a load-more request and stepped back if that
     * request fails.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.invoice_fragment, null);
        // initView must run first, since initEvent and requestData use the views and adapter it
        // assigns.
        initView();
        initEvent();
        requestData(true);
        return mView;
    }

    protected void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.invoice_history_layout);
        mListView = (ListView) mView.findViewById(R.id.invoice_history_listview);
        mAdapter = new InvoiceAdapter(mList);
        mListView.setAdapter(mAdapter);

    }

    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(true);
                // The spinner is finished right after the request is sent, not when the response
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String recordId = mList.get(position).getRecordId();
                InvoiceDetailNewActivity.skipInvoiceDetailNewActivity(getContext(), recordId, false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InvoiceFragmentAll");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceFragmentAll");
    }

    public void requestData(boolean isRefresh) {
        showLoading();
        // A refresh clears the rows before the request, so the list is empty while loading;
        // load-more advances page first, e.g. from 2 to 3, so the request asks for page 3.
        if (isRefresh) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        PostRequest request = OkGo.post(Contact.INVOICEHOSTORY);
        request.params("invoiceStatus", "");
        request.params("userId", mLoginBean.getUserId());
        request.params("pageNumber", page);
        request.params("pageSize", 10);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceBean invoiceBean = JSON.parseObject(response.body(), InvoiceBean.class);
                // A non-200 code on a load-more steps page back so the next load-more retries it,
                // e.g. 3 back to 2; a refresh keeps page at 1.
                if (invoiceBean.getCode() == 200) {
                    InvoiceBean.DataBean data = invoiceBean.getData();
                    // A total of zero, or missing data, shows the empty layout and hides the list.
                    if (data != null && data.getTotalElements() > 0) {
                        List<InvoiceBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mList.addAll(pageContent);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Load-more is turned off when the rows held equal the total, e.g. 10 + 10
                        // + 5 rows against 25.
                        if (data.getTotalElements() == mList.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    } else {
                        showEmpData(mView);
                        mListView.setVisibility(View.GONE);
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Request errors roll back a load-more the same way a non-200 code does.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, so this final check decides visibility:
                // any rows keep the list shown, even when a later page fails.
                if (mList.size() > 0) {
                    disMissEmptyData(mView);
                    mListView.setVisibility(View.VISIBLE);
                } else {
                    showEmpData(mView);
                    mListView.setVisibility(View.GONE);
                }
                dismissLoading();
            }
        });
    }
}
