/*
 * Shows a paged list of the logged-in user's type-2 orders requested with orderStatus "2", with
 * pull-to-refresh, load-more and tap-to-open details. page starts at 1: refresh and onResume reset
 * it, load-more increments it, and refreshData posts that page. A page-one load bumps mRequestSeq
 * and clears the list that backs the adapter. Each callback checks the sequence number it captured
 * against the current one, so replies to requests sent before the latest page-one load are
 * dropped. Accepted rows are appended, and the server total decides whether more pages can be
 * loaded.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFrament;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.OrderDetailBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.route.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StockFragmentNoPay  extends BaseFrament {

    /*用于展示数据*/
    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Same list instance the adapter is built on, so rows appended here show up after
     * notifyDataSetChanged.
     */
    List<OrderDetailBean> mOrderListBeen = null;
    /**
     * One-based number of the last page requested, sent as pageNumber.
     */
    int page;
    // Bumped on every first-page load so responses to older requests are ignored.
    int mRequestSeq;
    StockOrderListAdapter adapter;
    ListView mListView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        init();
        return mView;
    }


    private void init() {
        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.base_refresh);
        mListView = (ListView) mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderListAdapter(mOrderListBeen);
        mListView.setAdapter(adapter);
        page = 1;

        /*刷新实现*/
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshData();
                // finishRefresh is called once the request is sent, not when it completes, because
                // refreshData returns immediately.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page reuses the current mRequestSeq, so its reply is accepted unless a
                // page-one load starts first.
                page += 1;
                refreshData();
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // position maps straight into mOrderListBeen because the adapter shows that
                    // list; the order code and a fixed label under the Contact.LEFT key go into
                    // the query string. Any exception from routing is printed and swallowed.
                    new Router().build(getRouteUrl(R.string.host_orderdetail)+"?orderCode=" + mOrderListBeen.get(position).getOrderCode() + "&" + Contact.LEFT + "=进货订单").go(getActivity(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    public void refreshData() {

        if(page == 1){
            // Example: page one is requested with seq 1, then a pull-to-refresh bumps it to 2
            // before the first reply arrives. The seq-1 reply returns early instead of adding its
            // rows to the list just cleared for seq 2.
            mRequestSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }
        // Captured in a final local so the callback can compare it with the field, which may
        // change before the reply arrives.
        final int seq = mRequestSeq;

        RequestParams params = new RequestParams();
        params.addFormDataPart("createUid", getLoginBean().getUserId());
        params.addFormDataPart("orderStatus", "2");
        params.addFormDataPart("orderType", 2);
        params.addFormDataPart("pageNumber", page);
        // With pageSize 6, page 4 asks for rows 19 to 24.
        params.addFormDataPart("pageSize", 6);

        HttpRequest.post(Contact.STOCKORDERLISTALL, params, new MyBaseHttpRequestCallback<OrderListBean>(getActivity()) {

            @Override
            public void onLogicSuccess(OrderListBean orderListBean) {
                super.onLogicSuccess(orderListBean);
                if (seq != mRequestSeq) {
                    return;
                }

                // A current reply first hides any empty or error view, and it is restored below
                // only when page one has no rows.
                disMissEmptyData(mView);

                if (orderListBean != null && orderListBean.getData() != null) {

                    OrderListBean temp = orderListBean.getData();
                    List<OrderDetailBean> content = temp.getPageContent();

                    if (content != null && content.size() > 0) {

                        mOrderListBeen.addAll(content);


                        adapter.notifyDataSetChanged();

                        // Paging ends when the collected count equals the server total. With 6
                        // orders, the first page fills the list to 6 and load-more is disabled at
                        // once.
                        if (temp.getTotalElements() == mOrderListBeen.size()) {
                            //设置不允许加载
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }

                    } else {
                        // An empty later page leaves the rows and the no-more-data flag as they
                        // were.
                        if (page == 1 && isAdded()) {
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                        }
                    }

                } else {
                    // isAdded guards getResources, which throws when the fragment has no activity.
                    if (page == 1 && isAdded()) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                    }
                }
            }

            @Override
            public void onLogicFailure(OrderListBean orderListBean) {
                super.onLogicFailure(orderListBean);
                // A stale failure is dropped too, so it cannot hide a newer load's rows behind the
                // error view.
                if (seq != mRequestSeq) {
                    return;
                }

                if(isAdded())
                    showEmptyData(R.mipmap.err_img,getResources().getString(R.string.empty_err),mView);

            }

            @Override
            public void onFinish() {
                // Only delegates to the base callback, and no page or view state changes when the
                // request ends.
                super.onFinish();

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StockFragmentNoPay");
        // Every resume reloads page one, which clears the list and bumps mRequestSeq.
        page = 1;
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume under the same name.
        MobclickAgent.onPageEnd("StockFragmentNoPay");
    }
}
