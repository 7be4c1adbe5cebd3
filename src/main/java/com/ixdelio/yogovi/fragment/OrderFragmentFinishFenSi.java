/*
 * Shows a paged list of orders with status "5" for the user id passed in the arguments, optionally
 * limited to today or to the current month by the fromType argument. onCreateView reads the
 * arguments, builds the list and its adapter around one shared list, then wires pull-to-refresh,
 * load-more, item clicks and delete. Each resume and each adapter callback reloads from page 1
 * through refreshData, which appends server pages into the shared list and uses refreshSeq to
 * ignore responses from a refresh that has since been replaced. Deleting posts the order code and
 * reloads when the server answers code 200.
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
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.adapter.StockOrderFenSiListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentFinishFenSi extends BaseFragment implements StockOrderFenSiListAdapter.OnDataUi {

    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    /**
     * 1-based page number of the last requested page: set to 1 on a refresh, raised by one before
     * a load-more request and lowered again if that request fails.
     */
    int page;
    /**
     * Rows shown by the adapter; this same list is passed to it and is only cleared or appended in
     * place, with notifyDataSetChanged called after each change.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderFenSiListAdapter adapter;
    /**
     * Sent as orderStatus on every list request from this fragment.
     */
    private String orderStatus = "5";
    String userId;
    /**
     * When it equals "日" the request is limited to today, when "月" to the current month; null,
     * empty or any other value sends no time range.
     */
    String fromType;
    /**
     * Raised on every full refresh; each request keeps a copy, and callbacks whose copy no longer
     * matches are ignored, so a slow reply from an older refresh cannot add rows to the newer
     * list.
     */
    private int refreshSeq;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initEvent, because initEvent attaches listeners to the adapter
        // and views that initView creates.
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
            fromType = arguments.getString("fromType");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderFenSiListAdapter(mOrderListBeen, this);
        MobclickAgent.onEvent(getContext(), "InviteOrder_Completed_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is sent, so the pull indicator closes
                // at once; showLoading covers the wait for the reply.
                refreshData(true);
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
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });

        adapter.setOnItemseeDetailListener(new StockOrderFenSiListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
                MobclickAgent.onEvent(getContext(), "InviteOrder_OrderDetails_Button");
            }
        });
        adapter.setOnItemdelDetailListener(new StockOrderFenSiListAdapter.OnItemdelDetailListener() {
            @Override
            public void delDetail(int position) {
                // The order code is read now, before the dialog opens, so confirming deletes this
                // order even if the list is reloaded while the dialog is showing.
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

    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCode = pageContentBean.getOrderCode();
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, null, userId);
    }

    public void requestdelDetail(String orderCode) {
        PostRequest<String> post = OkGo.post(Contact.DelDetailOrder);
        post.params("orderCode", orderCode);
        // updateUid is the logged-in user from the base class, not the userId argument whose
        // orders are listed.
        post.params("updateUid", mLoginBean.getUserId());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                // Only code 200 shows the toast and reloads; other codes and network errors give
                // no feedback.
                if (defaultBean.getCode() == 200) {
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });
    }

    public void refreshData(final boolean isRefresh) {
        // On refresh the old rows are cleared and redrawn at once, so they are gone before the
        // first page arrives.
        if (isRefresh) {
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page += 1;
        }
        // Captured for the callbacks; a load-more keeps the current value, so it is still dropped
        // if a refresh starts before it returns.
        final int seq = refreshSeq;
        showLoading();
        PostRequest<String> post = OkGo.post(Contact.FenSiOrderListAll);
        post.params("userId", userId);
        if (!TextUtil.myIsEmpty(fromType)) {
            if ("日".equals(fromType)) {
                // Today's date formatted as yyyy-MM-dd with 00:00:00 and 23:59:59 appended,
                // covering the whole day.
                String beginTIme = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd") + " 00:00:00";
                String endTime = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd") + " 23:59:59";
                post.params("beginTime", beginTIme);
                post.params("endTime", endTime);
            } else if ("月".equals(fromType)) {
                String beginTIme = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM") + "-01 00:00:00";
                // The end day is always 31, whatever the month's real length.
                String endTime = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM") + "-31 23:59:59";
                post.params("beginTime", beginTIme);
                post.params("endTime", endTime);
            }
        }
        post.params("orderStatus", orderStatus);
        post.params("includeBook", "1");
        post.params("pageNumber", page);
        // With 6 rows per page and a total of 14, pages 1, 2 and 3 bring the list to 6, 12 and 14
        // rows.
        post.params("pageSize", 6);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Drops replies from a refresh that has been replaced, so they neither add rows
                // nor change the no-more-data flag.
                if (seq != refreshSeq) {
                    return;
                }
                String body = response.body();
                OrderListBean orderListBean = JSON.parseObject(body, OrderListBean.class);
                if (orderListBean.getCode() == 200) {
                    OrderListBean.DataBean data = orderListBean.getData();
                    // When data is null or the total is 0, the list stays as it is and the
                    // no-more-data flag is left unchanged.
                    if (data != null && data.getTotalElements() > 0) {
                        List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);
                        }
                        // Load-more is switched off only when the rows held equal the server
                        // total; in the example of 14, that happens after page 3.
                        if (data.getTotalElements() == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The rollback is skipped for stale requests, because a newer refresh has already
                // set page back to 1.
                if (!isRefresh && seq == refreshSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error and has no staleness check, so it always
                // redraws and picks the empty view from the list as it now is.
                adapter.notifyDataSetChanged();
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                } else {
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
        // Stops the adapter's timers when the views are destroyed.
        adapter.cancelTimers();
    }

    /**
     * 接口回调 操作成功 刷新订单数据
     */
    @Override
    public void upDataUi() {
        // Reloads from page 1 whenever the adapter reports that an operation succeeded.
        refreshData(true);
    }
}
