/*
 * Paged product list for the promotion view, fetched from the ORDERDEPROMOT endpoint with
 * goodsProperty "1" in pages of eight. The page field is the shared cursor: pull-to-refresh and
 * onResume reset it to 1, load-more increments it, and requestData snapshots it so each callback
 * acts on the page it asked for and can roll the cursor back on failure. A page-1 success replaces
 * the list, later pages append, and the empty or error layout covers the list when page 1 yields
 * nothing. Tapping a row opens the product detail route for that row's goodsId.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ProductShopAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ProductShopListBean;
import com.ixdelio.yogovi.route.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门促销
 */

public class HotPromotFragment extends BaseFragment {

    private View mView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mListView;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Rows handed to the adapter at construction; every change made here is followed by
     * notifyDataSetChanged.
     */
    private List<ProductShopListBean.PageContentBean> mList = new ArrayList();
    private ProductShopAdapter mProductAdapter;
    private String TAG = "orderfragment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not applied; init and
        // click both need mView set first.
        mView = inflater.inflate(R.layout.fragment_hotpromot, null);
        init();
        click();
        return mView;
    }

    private void click() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductShopListBean.PageContentBean pageContentBean = mList.get(position);
                String goodsId = pageContentBean.getGoodsId();
                try {
                    // goodsId is concatenated without encoding, followed by the LEFT key with a
                    // fixed label value.
                    new Router().build(getRouteUrl(R.string.host_productdetail) + "?goodsId=" + goodsId + "&" + Contact.LEFT + "=商城").go(getActivity(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init() {
        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.hotpromot_refresh);
        mListView = (ListView) mView.findViewById(R.id.hotpromot_listview);
        mProductAdapter = new ProductShopAdapter(mList);
        mListView.setAdapter(mProductAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to page 1 so the success callback clears the list; the spinner is closed
                // after a fixed 2000 ms, not when the response arrives.
                page = 1;
                requestData();
                refreshlayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request is sent; a failed response steps it back.
                page++;
                requestData();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing whatever pages were loaded before.
        page = 1;
        requestData();
        Log.d(TAG, "onResume: HotPromotFragment");
        // The page name is a fixed string, and onPause ends it with the same string.
        MobclickAgent.onPageStart("HomePromotFragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs; unlike onResume, showing the fragment again does not reload.
        if (!hidden) {
            Log.d(TAG, "onHiddenChanged: HotPromotFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomePromotFragment");
    }

    public void requestData() {
        // Snapshot of the cursor for the callbacks. Example: load-more asks for page 3, then a
        // refresh sets page to 1 before page 3 fails; page no longer equals 3, so it is not
        // stepped back.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("pageSize", "8");
        params.addFormDataPart("goodsProperty", "1");
        params.addFormDataPart("goodsStatus", "1");
        // Logged-in users are identified by userId; anonymous requests send customerType "0"
        // instead.
        if (hasLogin()) {
            params.addFormDataPart("userId", getLoginBean().getUserId());
        } else {
            params.addFormDataPart("customerType", "0");
        }
        HttpRequest.post(Contact.ORDERDEPROMOT, params, new MyBaseHttpRequestCallback<ProductShopListBean>(getActivity()) {
            @Override
            public void onLogicFailure(ProductShopListBean productShopListBean) {
                super.onLogicFailure(productShopListBean);
                if (requestPage > 1) {
                    // A failed later page steps back so the next load-more retries it.
                    if (page == requestPage)
                        page--;
                } else if (isAdded()) {
                    // Failure shows the error layout on the first page.
                    showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err), mView);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Transport failures only roll back the cursor; unlike a logic failure, they do
                // not show the error layout on page 1.
                super.onFailure(errorCode, msg);
                if (requestPage > 1 && page == requestPage)
                    page--;
            }

            @Override
            public void onLogicSuccess(ProductShopListBean productShopListBean) {
                super.onLogicSuccess(productShopListBean);
                // Hidden first so the branches below can show it again when page 1 turns out
                // empty.
                disMissEmptyData(mView);
                if (requestPage == 1) {
                    mList.clear();
                    mProductAdapter.notifyDataSetChanged();
                }
                if (productShopListBean != null) {
                    if (productShopListBean.getData() != null) {
                        ProductShopListBean data = productShopListBean.getData();
                        List<ProductShopListBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mList.addAll(pageContent);
                            mProductAdapter.notifyDataSetChanged();
                        } else {
                            if (requestPage == 1 && isAdded()) {
                                showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                            }
                        }
                        // Compares the rows held against the server total. Example: 20 items in
                        // pages of 8 give 8, 16, then 20 rows, and after the third page the footer
                        // reports no more data.
                        if (mList.size() == data.getTotalElements()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    } else {
                        if (requestPage == 1 && isAdded()) {
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                        }
                    }
                } else {
                    if (requestPage == 1 && isAdded()) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                    }
                }
            }
        });

    }
}
