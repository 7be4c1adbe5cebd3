/*
 * Paged product list for the recommendation view, fetched from the ORDERDEPROMOT endpoint with
 * goodsProperty "2" in pages of eight, using the same page cursor, snapshot and rollback scheme as
 * the promotion list. It loads page 1 from onCreateView, from onResume and whenever it is
 * unhidden. When the stored login's invitePhone equals DEFAULTINVITECODE, only rows with one fixed
 * goodsId are kept, and a page without that row triggers a request for the next page until the
 * server total is reached. Other users see every row.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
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
 * 热门推荐
 */

public class HotRecoFragment extends BaseFragment {

    private View mView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mListView;
    private int page = 1;
    private List<ProductShopListBean.PageContentBean> mList = new ArrayList();
    private ProductShopAdapter mProductAdapter;
    private String TAG = "orderfragment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_hotpromot, null);
        init();
        // Together with onResume, the first display sends page 1 twice; each page-1 success clears
        // the list before adding its rows.
        requestData();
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
                    // Same detail route and query as the promotion list; goodsId is not encoded.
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
                page = 1;
                requestData();
                refreshlayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                requestData();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    public void requestData() {
        // Snapshot for the callbacks; the filtered branch below reads page instead when it works
        // out how many rows have been seen.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.addFormDataPart("pageNumber", page);
        // This page size of 8 is also the multiplier used below to count rows already seen.
        params.addFormDataPart("pageSize", "8");
        params.addFormDataPart("goodsProperty", "2");
        params.addFormDataPart("goodsStatus", "1");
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
                super.onFailure(errorCode, msg);
                if (requestPage > 1 && page == requestPage)
                    page--;
            }

            @Override
            public void onLogicSuccess(ProductShopListBean productShopListBean) {
                super.onLogicSuccess(productShopListBean);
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
                            // 使用默认邀请码的用户只显示指定商品
                            if (getLoginBean() != null && !TextUtils.isEmpty(getLoginBean().getInvitePhone()) && getLoginBean().getInvitePhone().equals(Contact.DEFAULTINVITECODE)) {
                                boolean foundTargetGoods = false;
                                // The whole page is scanned; every matching row is appended, and
                                // no-more-data is set only while mList holds exactly one row.
                                for (int i = 0; i < pageContent.size(); i++) {
                                    if (pageContent.get(i).getGoodsId().equals("f5223f62f5834ed9afbf9b293878b747")) {
                                        foundTargetGoods = true;
                                        mList.add(pageContent.get(i));
                                        mProductAdapter.notifyDataSetChanged();
                                        if (mList.size() == 1) {
                                            mSmartRefreshLayout.setNoMoreData(true);
                                        } else {
                                            mSmartRefreshLayout.setNoMoreData(false);
                                        }
                                    }
                                }
                                if (!foundTargetGoods) {//一页没  就再请求一页
                                    // Rows seen so far are (page - 1) * 8 plus this page's size.
                                    // Example: page 2 with 5 rows and a total of 13 gives 8 + 5 =
                                    // 13, the last page, so the empty layout is shown; with a
                                    // total of 20 it requests page 3 instead.
                                    if (((page - 1) * 8 + pageContent.size()) != data.getTotalElements()) {//不是最后一页
                                        page++;
                                        // The chained request has a page above 1, so its success
                                        // appends rather than clears, and the chain repeats until
                                        // a page holds the row or the total is reached.
                                        requestData();
                                    } else {
                                        if (isAdded()) {
                                            // Shown whenever the final page lacks the row,
                                            // regardless of requestPage.
                                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                                        }
                                    }
                                }
                            } else {
                                // Unfiltered path, the same as in the promotion list.
                                mList.addAll(pageContent);
                                mProductAdapter.notifyDataSetChanged();
                                if (mList.size() == data.getTotalElements()) {
                                    mSmartRefreshLayout.setNoMoreData(true);
                                } else {
                                    mSmartRefreshLayout.setNoMoreData(false);
                                }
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
                } else {
                    if (requestPage == 1 && isAdded()) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1.
        page = 1;
        requestData();
        Log.d(TAG, "onResume: HotRecoFragment");
        MobclickAgent.onPageStart("HomeRecoFragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the promotion list, unhiding reloads page 1 here as well as logging.
        if (!hidden) {
            page = 1;
            requestData();
        }
        Log.d(TAG, "onHiddenChanged: HotRecoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeRecoFragment");
    }
}
