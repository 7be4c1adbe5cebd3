/*
 * Shows a paged list of orders fetched from Contact.STOCKORDERLISTALL with a fixed orderStatus,
 * for the userId argument or, when that is empty, for the logged-in user. onCreateView reads the
 * arguments, builds the adapter over mOrderListBeen and attaches the refresh, load-more and item
 * listeners. onResume, pull-to-refresh and the adapter's OnDataUi callback reload from page 1,
 * while load-more fetches the next page. refreshSeq marks each refresh so replies to earlier
 * requests are discarded. Row taps open order details, and the adapter's logistics action looks up
 * the shipments for a delivery code and opens either a single tracking detail or a list.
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
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentSendGood extends BaseFragment implements StockOrderListAdapter.OnDataUi {
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    StockOrderListAdapter adapter;
    /**
     * List passed to the adapter by reference; refreshData clears it and appends to it in place.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    View mView;
    /**
     * Current 1-based page: advanced before a load-more is sent and stepped back if that request
     * fails.
     */
    int page;
    /**
     * Incremented on each refresh and captured as seq by every request, so replies to requests
     * sent before the latest refresh are ignored.
     */
    private int refreshSeq;
    /**
     * Fixed value sent as orderStatus on every list request.
     */
    private String orderStatus = "4";
    String userId;

    /**
     * Desc: 获取view
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // initData must run first because initView passes userId to the adapter constructor, and
        // initEvent needs the views and adapter that initView creates.
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<OrderListBean.DataBean.PageContentBean>();
        adapter = new StockOrderListAdapter(mOrderListBeen, this, userId);
        MobclickAgent.onEvent(getContext(), "Order_NotReceived_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // Closes the header immediately; the loading indicator in refreshData covers the
                // actual request.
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


        adapter.setOnItemseeDetailListener(new StockOrderListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int groupPosition) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(groupPosition);
                skipOrderDetail(pageContentBean);
                //埋点
                MobclickAgent.onEvent(getContext(), "Order_OrderDetails_Button");
                // 查看详情
            }
        });
        adapter.setOnItemseeWuliuListener(new StockOrderListAdapter.OnItemseeWuliuListener() {
            @Override
            public void seeWuliu(int groupPosition, String deliveryCode) {
                // Only the delivery code is used; the row position is ignored.
                requestWuliuData(deliveryCode);
            }
        });

    }

    /**
     * Desc: 查看物流
     */
    public void requestWuliuData(final String deliveryCode) {
        PostRequest postRequest = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        postRequest.params("deliveryCode", deliveryCode, new boolean[0]);
        // Requests the shipment records for this delivery code, with isValid fixed at 1.
        postRequest.params("isValid", "1", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    if (data != null && data.size() > 0) {
                        // Exactly one shipment goes straight to its tracking detail, using its
                        // express number and company code.
                        if (data.size() == 1) {
                            final LogistInfoBean.DataBean dataBean = data.get(0);
                            final String expressCode = dataBean.getExpressCode();//单号
                            final String expressComCode = dataBean.getExpressComCode();//快递公司编码
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);

                        } else {
                            // With several shipments, or when none are returned, the list screen
                            // for the delivery code opens instead.
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);

                        }

                    } else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }


                } else {
                    // Non-200 replies show the server's message as a toast, or nothing when the
                    // message is empty.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }


                }
            }
        });
    }

    /**
     * Desc: 点击去订单详情页
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCode = pageContentBean.getOrderCode();
        // Passes null as the third argument, along with the userId argument, which may be empty.
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, null, userId);
    }

    /**
     * Desc: true表示下拉刷新，false表示上拉加载
     *
     * @param isRefresh
     */
    public void refreshData(final boolean isRefresh) {
        // A refresh resets the page to 1, starts a new sequence and clears the visible rows at
        // once; load-more only advances the page.
        if (isRefresh) {
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        final int seq = refreshSeq;
        showLoading();
        PostRequest stringPostRequest = OkGo.post(Contact.STOCKORDERLISTALL);
        // Falls back to the logged-in user's id when no userId argument was supplied.
        if (TextUtils.isEmpty(userId)){
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }else{
            stringPostRequest.params("userId", userId, new boolean[0]);
        }
        stringPostRequest.params("orderStatus", orderStatus, new boolean[0]);


        stringPostRequest.params("includeBook", "1", new boolean[0]);
        stringPostRequest.params("pageNumber", page, new boolean[0]);
        // With pageSize 6 and totalElements 7, the first load brings 6 rows and the second brings
        // 1, after which the sizes match and load-more is disabled.
        stringPostRequest.params("pageSize", 6, new boolean[0]);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Discards a reply whose request was sent before the latest refresh, since its
                // rows belong to the list that was cleared.
                if (seq != refreshSeq) {
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                int code = orderListBean.getCode();
                if (code == 200) {
                    OrderListBean.DataBean data = orderListBean.getData();
                    if (data != null) {
                        long totalElements = data.getTotalElements();
                        if (totalElements > 0) {
                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if (pageContent != null && pageContent.size() > 0) {
                                mOrderListBeen.addAll(pageContent);
                            }
                            // The list is complete when the accumulated rows equal the server's
                            // total, regardless of this page's length.
                            if (data.getTotalElements() == mOrderListBeen.size()) {
                                mSmartRefreshLayout.setNoMoreData(true);

                            } else {
                                mSmartRefreshLayout.setNoMoreData(false);

                            }
                        }
                    }
                } else if (!isRefresh) {
                    // A non-200 load-more undoes its increment so the same page is retried on the
                    // next load-more.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isRefresh && seq == refreshSeq) {
                    // Steps back only if no refresh has intervened; otherwise it would lower the
                    // fresh page 1 to 0.
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for every reply, stale ones included, notifying the adapter once and then
                // showing the empty view only when the list has no rows.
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
        MobclickAgent.onPageStart("OrderFragmentSendGood");
        // Each resume reloads from page 1, discarding pages loaded earlier.
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentSendGood");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to cancel its timers once the views are gone.
        adapter.cancelTimers();
    }

    @Override
    public void upDataUi() {
        // Adapter callback that performs a full refresh, which itself resets page to 1.
        refreshData(true);
    }
}
