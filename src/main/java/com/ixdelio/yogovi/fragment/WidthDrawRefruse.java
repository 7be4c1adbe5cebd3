/*
 * Shows a paged list of withdrawal records for the logged-in user, requested with status "2",
 * twelve per page in descending order. onCreateView inflates the layout, binds the ListView to an
 * adapter over mWidthDrawHistoryBeanList, wires the refresh, load-more and row-click listeners,
 * then loads page 1. requestData shares the page counter and that list with its network callbacks:
 * a refresh resets both, a load-more advances the page and appends, and onFinish switches between
 * the list and an empty-state view. Tapping a row opens WidthDrawSuccessActivity with that
 * record's withdrawCashId.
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
import com.ixdelio.yogovi.activity.balance.WidthDrawSuccessActivity;
import com.ixdelio.yogovi.adapter.WidthDrawHistoryAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.WidthDrawHistoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WidthDrawRefruse extends BaseFragment {

    View mView;

    private SmartRefreshLayout mSmartLayout;

    private ListView mListVIw;

    private List<WidthDrawHistoryBean.DataBean.PageContentBean> mWidthDrawHistoryBeanList;

    private WidthDrawHistoryAdapter mWidthDrawHistoryAdapter;

    /**
     * Page number sent as pageNumber, counted from 1: set back to 1 on refresh, raised by one
     * before each load-more, and lowered again if that load-more fails.
     */
    int page=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view is returned unattached and the fragment
        // framework attaches it.
        mView=inflater.inflate(R.layout.widthdraw_fragment,null);
        // initView must run first, because initEvent and requestData use the layout, the list
        // view, the adapter and the list that it creates.
        initView();
        initEvent();
        requestData(true);
        return mView;
    }

    private void initView(){
        mSmartLayout=mView.findViewById(R.id.widthdraw_fragment_smartLayout);
        mListVIw=mView.findViewById(R.id.widthdraw_fragment_listview);
        mWidthDrawHistoryBeanList=new ArrayList<>();
        // The adapter is given this same list instance, so requestData changes the list in place
        // and calls notifyDataSetChanged instead of setting a new adapter.
        mWidthDrawHistoryAdapter=new WidthDrawHistoryAdapter(mWidthDrawHistoryBeanList);
        mListVIw.setAdapter(mWidthDrawHistoryAdapter);
    }

    private void initEvent(){
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // The refresh indicator is closed as soon as the request is sent, not when the
                // response arrives; showLoading and dismissLoading in requestData cover the wait.
                mSmartLayout.finishRefresh();
            }
        });
        mSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartLayout.finishLoadMore();
            }
        });

        mListVIw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into the backing list, so a click
                // is ignored while the list is empty.
                if(mWidthDrawHistoryBeanList.size()>0){
                    String withdrawCashId=mWidthDrawHistoryBeanList.get(position).getWithdrawCashId();
                    WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(getContext(),withdrawCashId,0);
                }
            }
        });
    }


    /**
     * With isRefresh true, starts over at page 1 on an empty list; otherwise fetches the next page
     * and appends it. For example, after two pages page is 2; a load-more sends page 3, and if it
     * fails onError sets page back to 2 so the next attempt asks for page 3 again.
     */
    public void requestData(boolean isRefresh){
        showLoading();
        if(isRefresh){
            page=1;
            mWidthDrawHistoryBeanList.clear();
            // Notifying right after clear keeps the adapter in step with the emptied list while
            // the request is in flight.
            mWidthDrawHistoryAdapter.notifyDataSetChanged();
        }else {
            page++;
        }
        PostRequest<String> mPostRequest= OkGo.post(Contact.WIDTHDRAWLIST);
        // The empty boolean array only fills the trailing varargs parameter of params, so no
        // optional flags are passed.
        mPostRequest.params("status","2",new  boolean[0]);
        mPostRequest.params("createUid",mLoginBean.getUserId(),new  boolean[0]);
        mPostRequest.params("pageNumber",page,new  boolean[0]);
        mPostRequest.params("pageSize",12,new  boolean[0]);
        mPostRequest.params("order","DESC",new  boolean[0]);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WidthDrawHistoryBean mWidthDrawHistoryBean=JSON.parseObject(response.body(),WidthDrawHistoryBean.class);
                // Only code 200 changes the list; any other code leaves the rows and the
                // no-more-data state as they were.
                if(mWidthDrawHistoryBean.getCode()==200){
                    WidthDrawHistoryBean.DataBean mDataBean=mWidthDrawHistoryBean.getData();
                    List<WidthDrawHistoryBean.DataBean.PageContentBean> mPageContentList=  mDataBean.getPageContent();
                    if(mPageContentList != null && mPageContentList.size()>0){
                        mWidthDrawHistoryBeanList.addAll(mPageContentList);
                    }
                    // Compares the server's total with the rows held so far. With a total of 30,
                    // pages of 12, 12 and 6 give 30, so load-more is turned off; after two pages
                    // there are 24 rows and it stays on.
                    if(mDataBean.getTotalElements() == mWidthDrawHistoryBeanList.size()){
                        mSmartLayout.setNoMoreData(true);
                    }else {
                        mSmartLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a load-more rolls the page back; a refresh already sent page 1.
                if(!isRefresh){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the empty-state switch, the final
                // notify and dismissLoading happen either way.
                if(mWidthDrawHistoryBeanList.size()>0){
                    disMissEmptyData(mView);
                    mListVIw.setVisibility(View.VISIBLE);
                }else {
                    showEmpData(mView);
                    mListVIw.setVisibility(View.GONE);
                }
                mWidthDrawHistoryAdapter.notifyDataSetChanged();
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics
        // library can pair them into one visit.
        MobclickAgent.onPageStart("WidthDrawAllFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WidthDrawAllFragment");
    }
}
