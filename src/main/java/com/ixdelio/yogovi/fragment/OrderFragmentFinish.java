/*
 * Shows orders filtered by orderStatus "5" for a given user, or for the logged-in user when none
 * is given, loaded six at a time with pull-to-refresh and load-more. refreshData loads every page,
 * and requestSeq, bumped on each refresh, lets callbacks ignore responses from superseded
 * refreshes. Row clicks and the detail action open the order detail, and the delete action asks
 * for confirmation, deletes, then reloads from page 1. The list also reloads on every resume and
 * when the adapter calls upDataUi.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's OnDataUi so a row can ask for a full reload.
 */
public class OrderFragmentFinish extends BaseFragment implements StockOrderListAdapter.OnDataUi {

    View mView;
    ListView mListView;
    SmartRefreshLayout mSmartRefreshLayout;
    StockOrderListAdapter adapter;
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    /**
     * 1-based page last requested; rolled back in onFinish when a load-more does not succeed.
     */
    int page;
    /**
     * Optional user whose orders are shown; when it is empty the logged-in user's id is sent
     * instead.
     */
    String userId;
    /**
     * Fixed status filter sent with every list request.
     */
    private String orderStatus = "5";
    /**
     * Bumped by each refresh; callbacks compare their captured copy with it to skip stale
     * responses.
     */
    private int requestSeq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            userId = bundle.getString("userId");
        }
    }

    private void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.base_refresh);
        mListView = (ListView) mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        // userId is passed to the adapter here, so initData must have run first.
        adapter = new StockOrderListAdapter(mOrderListBeen, this, userId);
        MobclickAgent.onEvent(getContext(), "Order_Completed_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });
        adapter.setOnItemseeDetailListener(new StockOrderListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
                MobclickAgent.onEvent(getContext(), "Order_OrderDetails_Button");
            }
        });
        adapter.setOnItemdelDetailListener(new StockOrderListAdapter.OnItemdelDetailListener() {
            @Override
            public void delDetail(int position) {
                // The code is captured in a final local, so the confirm button always deletes the
                // row that opened this dialog.
                final String orderCode = mOrderListBeen.get(position).getOrderCode();
                showNoGreenNoMessageDialog("确认删除此订单?", "取消", "删除", new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dismissDilog();
                    }
                }, new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        requestdelDetail(orderCode);
                        dismissDilog();
                    }
                });
                MobclickAgent.onEvent(getContext(), "Order_Delete_Button");
            }
        });
    }
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean){
        String orderCode1 = pageContentBean.getOrderCode();

        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode1, null, userId);

    }
    /**
     * A 200 reply toasts and reloads from page 1; any other code is silent.
     */
    public void requestdelDetail(String orderCode){
        PostRequest postRequest = OkGo.post(Contact.DelDetailOrder);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.params("updateUid",mLoginBean.getUserId(), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200){
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });

    }
    /**
     * Loads one page of six. A refresh resets page to 1, bumps requestSeq and clears the rows; a
     * load-more increments page first. Example: with 8 orders in total, page 1 gives 6 rows and
     * leaves load-more on, and page 2 adds 2 more, reaching 8, so no-more-data is set.
     */
    public void refreshData(final boolean isRefresh){
        if (isRefresh){
            page = 1;
            requestSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }else {
            page ++;
        }
        final int seq = requestSeq;
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.STOCKORDERLISTALL);
        if (TextUtils.isEmpty(userId)){
            postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }else {
            postRequest.params("userId", userId, new boolean[0]);
        }
        postRequest.params("orderStatus", orderStatus, new boolean[0]);
        postRequest.params("includeBook", "1", new boolean[0]);
        postRequest.params("pageNumber", page, new boolean[0]);
        postRequest.params("pageSize", 6, new boolean[0]);
        postRequest.execute(new StringCallback() {
            // Per-request flag, set only by a 200 reply that is not stale; errors and non-200
            // codes leave it false.
            boolean succeeded;
            @Override
            public void onSuccess(Response<String> response) {
                // A stale response returns before setting succeeded, and the seq check in onFinish
                // keeps it from rolling back the page.
                if (seq != requestSeq){
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                int code = orderListBean.getCode();
                if (code == 200){
                    succeeded = true;
                    OrderListBean.DataBean dataBean = orderListBean.getData();
                    if (dataBean != null){
                        if (dataBean.getTotalElements() > 0){
                            List<OrderListBean.DataBean.PageContentBean> pageContent = dataBean.getPageContent();
                            if (pageContent != null && pageContent.size() > 0){
                                mOrderListBeen.addAll(pageContent);
                            }
                            // Load-more stays enabled until the running row count equals the
                            // server total.
                            if (dataBean.getTotalElements() == mOrderListBeen.size()){
                                mSmartRefreshLayout.setNoMoreData(true);
                            }else {
                                mSmartRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A failed load-more of the current refresh steps page back so the next load-more
                // retries it; a refresh is never rolled back.
                if (!isRefresh && !succeeded && seq == requestSeq){
                    page --;
                }
                // Runs for every request, stale ones included, and chooses the list or the empty
                // view from the rows held now.
                if (mOrderListBeen.size() > 0){
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                }else {
                    showEmpData(mView);
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragmentFinish");
        // Each resume reloads from page 1.
        refreshData(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentFinish");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers once the view is destroyed.
        adapter.cancelTimers();
    }

    @Override
    public void upDataUi() {
        refreshData(true);
    }
}
