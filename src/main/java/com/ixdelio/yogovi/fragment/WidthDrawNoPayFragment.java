/*
 * Lists the logged-in user's withdrawal records with status "0" as pages inside a pull-to-refresh
 * layout. It uses the same request and paging flow as WidthDrawAllFragment and differs in the
 * status value and analytics name. The first page loads once in onCreateView, and the refresh and
 * load-more gestures then drive requestData. requestData resets or advances page, posts the query
 * and appends each returned page to the adapter's list. After every request, onFinish decides
 * between the empty view and the list. A row tap opens the withdrawal detail screen with that
 * record's id.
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

public class WidthDrawNoPayFragment extends BaseFragment{
    View mView;
    /**
     * Current page: 1 after a refresh, one higher per load-more, and stepped back when that
     * load-more fails.
     */
    int page = 1;
    private SmartRefreshLayout mSmartLayout;
    private ListView mListVIw;
    private List<WidthDrawHistoryBean.DataBean.PageContentBean>mWidthDrawHistoryBeanList;
    private WidthDrawHistoryAdapter mWidthDrawHistoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.widthdraw_fragment, null);
        initView();
        initEvent();
        // The first page is fetched here once; resuming the fragment does not refetch.
        requestData(true);
        return mView;
    }

    private void initView() {
        mSmartLayout=mView.findViewById(R.id.widthdraw_fragment_smartLayout);
        mListVIw=mView.findViewById(R.id.widthdraw_fragment_listview);
        mWidthDrawHistoryBeanList=new ArrayList<>();
        mWidthDrawHistoryAdapter=new WidthDrawHistoryAdapter(mWidthDrawHistoryBeanList);
        mListVIw.setAdapter(mWidthDrawHistoryAdapter);
    }
    private void initEvent() {
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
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
                // The size check avoids a get on an empty list, which can happen right after a
                // refresh clears it.
                if (mWidthDrawHistoryBeanList.size() > 0) {
                    String withdrawCashId = mWidthDrawHistoryBeanList.get(position).getWithdrawCashId();
                    WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(getContext(), withdrawCashId, 0);
                }
            }
        });
    }


    public void requestData(final boolean isRefresh) {
        // Balanced by dismissLoading in onFinish, which runs after both success and failure.
        showLoading();
        if (isRefresh) {
            page = 1;
            // A refresh starts from an empty list, so page 1 replaces earlier rows instead of
            // being added after them.
            mWidthDrawHistoryBeanList.clear();
            mWidthDrawHistoryAdapter.notifyDataSetChanged();
        }else{
            page++;
        }
        PostRequest<String> request = OkGo.<String>post(Contact.WIDTHDRAWLIST);
        request.params("status","0");
        request.params("createUid",mLoginBean.getUserId());
        request.params("pageNumber",page);
        // Twelve per page. Whether more pages exist is judged from the accumulated list size
        // against the server total, not from this value.
        request.params("pageSize",12);
        request.params("order","DESC");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WidthDrawHistoryBean widthDrawHistoryBean = JSON.parseObject(response.body(), WidthDrawHistoryBean.class);
                if (widthDrawHistoryBean.getCode()==200){
                    WidthDrawHistoryBean.DataBean data = widthDrawHistoryBean.getData();
                    List<WidthDrawHistoryBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent!=null&&pageContent.size()>0)mWidthDrawHistoryBeanList.addAll(pageContent);
                    // Example: a total of 25 gives 12, then 24, then 25 rows. The third page
                    // matches the total and disables load-more.
                    if (data.getTotalElements()==mWidthDrawHistoryBeanList.size()){
                        mSmartLayout.setNoMoreData(true);
                    }else{
                        mSmartLayout.setNoMoreData(false);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Reverses the load-more increment so the failed page is requested again next
                // time. A refresh failure keeps page at 1.
                if (!isRefresh) page--;
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // With an empty list, for example after the first request fails, the list view is
                // hidden and the empty-state view is shown.
                if(mWidthDrawHistoryBeanList.size()>0){
                    disMissEmptyData(mView);
                    mListVIw.setVisibility(View.VISIBLE);
                }else{
                    showEmpData(mView);
                    mListVIw.setVisibility(View.GONE);
                }
                // The single adapter notification after appending; onSuccess only changes the list
                // contents.
                mWidthDrawHistoryAdapter.notifyDataSetChanged();
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle hooks only send the page start and end to the analytics agent; the data is
        // not reloaded here.
        MobclickAgent.onPageStart("WidthDrawNoPayFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WidthDrawNoPayFragment");
    }
}
