/*
 * Shows a paged list of retail orders filtered by the orderStatus query parameter of the launching
 * URI. init reads that status, sets the title, binds a list view to an adapter over
 * mOrderListBeen, and loads page 1. Pull-to-refresh resets page to 1 and load-more increments it,
 * and both then call refreshData. refreshData clears the list only on page 1, posts the status,
 * order type and page to the order list endpoint, and appends the returned rows or shows the empty
 * view. Tapping a row routes to the retail order detail screen with that row's order code.
 */
package com.ixdelio.yogovi.activity.order;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.OrderDetailBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RetailOrderStausListActivity extends BaseActivity {
    ListView mListView;
    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Current 1-based page, sent as pageNumber; every reload path sets it to 1 before calling
     * refreshData, so the old rows are cleared first.
     */
    int page;
    /**
     * Backing list shared by reference with the adapter; refreshData clears and appends to it in
     * place, and item clicks index into it by position.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderListAdapter adapter;
    /**
     * Status code read from the launching URI; it picks the title and is sent unchanged as
     * orderStatus on every request.
     */
    private String mOrderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_order_staus_list);
        init();
    }

    private void init() {
        TitleView titleView = new TitleView(this);

        Uri uri = getIntent().getData();
        mOrderStatus = uri.getQueryParameter("orderStatus");
        // Only the codes 2, 3 and 4 set a title; an empty or other value skips setTitle entirely.
        if (!TextUtils.isEmpty(mOrderStatus)) {
            if (mOrderStatus.equals("2")) {
                titleView.setTitle(0, "返回", "待付款", null);
            } else if (mOrderStatus.equals("3")) {
                titleView.setTitle(0, "返回", "待发货", null);
            } else if (mOrderStatus.equals("4")) {
                titleView.setTitle(0, "返回", "待收货", null);
            }
        }


        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.retail_order_status_refresh);
        mListView = (ListView) findViewById(R.id.retail_order_status_listview);
        mOrderListBeen = new ArrayList<>();
        // The callback handed to the adapter resets to page 1 and reloads, the same way
        // pull-to-refresh does.
        adapter = new StockOrderListAdapter(mOrderListBeen, () -> { page = 1; refreshData(); }, getLoginBean().getUserId());
        mListView.setAdapter(adapter);

        page = 1;
        refreshData();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshData();
                // The refresh indicator is closed as soon as refreshData returns, which is before
                // the posted request has answered.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                refreshData();
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    Router router = new Router();
                    // The clicked position indexes straight into mOrderListBeen, which lines up
                    // with the rows because the adapter uses the same list; any routing exception
                    // is only printed.
                    router.build(getRouteUrl(R.string.host_orderdetailretail)
                            + "?orderCode=" + mOrderListBeen.get(position).getOrderCode())
                            .go(RetailOrderStausListActivity.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refreshData() {
        // On page 1 the old rows are dropped and the adapter is notified at once, so the list is
        // empty while the request runs; later pages keep their rows and append.
        if (page == 1) {
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }

        RequestParams params = new RequestParams();//请求参数
        params.addFormDataPart("createUid", getLoginBean().getUserId());
        // 2待付款 3待发货 4待收货
        params.addFormDataPart("orderStatus", mOrderStatus);
        params.addFormDataPart("orderType", "1");
        params.addFormDataPart("pageNumber", page);
        // Pages hold 6 orders, so page 3 asks for orders 13 to 18.
        params.addFormDataPart("pageSize", 6);//每次请求几条数据


        HttpRequest.post(Contact.STOCKORDERLISTALL, params, new MyBaseHttpRequestCallback<OrderListBean>(this) {
            @Override
            public void onLogicSuccess(OrderListBean orderListBean) {
                super.onLogicSuccess(orderListBean);
                disMissEmptyData();
                if (orderListBean != null && orderListBean.getData() != null) {
                    OrderListBean.DataBean bean = orderListBean.getData();
                    List<OrderListBean.DataBean.PageContentBean> list = bean.getPageContent();
                    if (list != null && list.size() > 0) {
                        mOrderListBeen.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Compares the server's total with the rows held so far; a total of 14
                        // matches after pages of 6, 6 and 2, and that turns load-more off.
                        if (bean.getTotalElements() == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);//设置刷新头或者加载数据没有更多数据
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }

                    } else {
                        // An empty page after page 1 leaves the rows already shown in place; only
                        // an empty first page shows the empty view.
                        if (page == 1) {
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                        }
                    }
                } else {
                    if (page == 1) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                }
            }

            @Override
            public void onLogicFailure(OrderListBean orderListBean) {
                super.onLogicFailure(orderListBean);
                // A failed call shows the error view on any page, not only the first.
                showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The adapter's timers are cancelled before the activity is torn down.
        adapter.cancelTimers();
        super.onDestroy();
    }

}
