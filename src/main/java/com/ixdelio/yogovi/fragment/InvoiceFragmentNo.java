/*
 * Shows the current user's invoice records with invoiceStatus "0" as a paged list with
 * pull-to-refresh and load-more. onCreateView builds the view and adapter, attaches the listeners
 * and loads page 1. Every later load goes through requestData, which moves the page counter and
 * mList before posting to Contact.INVOICEHOSTORY. The callbacks append each page, set the
 * no-more-data flag from the server total, and undo the page step when a load-more fails. Tapping
 * a row opens the detail screen for that record's id.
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

public class InvoiceFragmentNo extends BaseFragment {
    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    InvoiceAdapter mAdapter;
    /**
     * Rows loaded so far, in server order; the adapter is built from it and a clicked row position
     * is used as its index.
     */
    List<InvoiceBean.DataBean.PageContentBean> mList = new ArrayList<>();
    /**
     * 1-based page number sent as pageNumber; it holds the last page requested, which a failed
     * load-more steps back.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.invoice_fragment, null);
        initView();
        initEvent();
        // The first load runs as a refresh, so it starts from page 1 with an empty list.
        requestData(true);
        return mView;
    }

    protected void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.invoice_history_layout);
        mListView = mView.findViewById(R.id.invoice_history_listview);
        // The adapter must exist before requestData runs, because requestData calls
        // notifyDataSetChanged on it.
        mAdapter = new InvoiceAdapter(mList) ;
        mListView.setAdapter(mAdapter);
    }

    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // requestData only starts the asynchronous post, so the refresh header closes at
                // once while showLoading covers the wait.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String recordId = mList.get(position).getRecordId();
                InvoiceDetailNewActivity.skipInvoiceDetailNewActivity(getContext(),recordId,false);
            }
        });
    }


    /**
     * A refresh resets page to 1 and empties the list before posting; a load-more moves page on by
     * one and keeps the rows already shown.
     */
    public void requestData(boolean isRefresh) {
        showLoading();//loading start
        if (isRefresh) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // Advanced before the post: with pages 1 and 2 loaded page becomes 3, and an error or
            // non-200 reply sets it back to 2, so the next pull asks for page 3 again.
            page++;
        }
        PostRequest mPostRequest = OkGo.post(Contact.INVOICEHOSTORY);
        mPostRequest.params("invoiceStatus", "0", new boolean[0]);
        mPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        mPostRequest.params("pageNumber", page, new boolean[0]);
        mPostRequest.params("pageSize", 10, new boolean[0]);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceBean mInvoiceBean = JSON.parseObject(response.body(), InvoiceBean.class);
                int code = mInvoiceBean.getCode();
                // Only code 200 adds rows; any other code adds nothing.
                if (code == 200) {
                    InvoiceBean.DataBean data = mInvoiceBean.getData();
                    // Missing data or a total of zero or less shows the empty view.
                    if (data != null && data.getTotalElements() > 0) {
                        List<InvoiceBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent!=null && pageContent.size()>0){
                            mList.addAll(pageContent);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Compares the total with the loaded count: with a total of 23, pages of
                        // 10, 10 and 3 give 23 rows, so load-more is switched off after the third
                        // page.
                        if (data.getTotalElements() == mList.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);//没有数据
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
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, so the list or empty view is chosen here
                // from mList alone, overriding what onSuccess set.
                if(mList.size()>0){
                    disMissEmptyData(mView);
                    mListView.setVisibility(View.VISIBLE);
                }else{
                    showEmpData(mView);
                    mListView.setVisibility(View.GONE);
                }
                dismissLoading();//结束loading
            }


        });

    }

    @Override
    public void onResume() {
        // Page tracking is keyed by this class-name string, which onPause must repeat exactly.
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("InvoiceFragmentNo");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceFragmentNo");
    }

}
