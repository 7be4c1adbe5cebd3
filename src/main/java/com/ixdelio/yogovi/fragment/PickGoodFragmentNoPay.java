/*
 * Lists one user's pickup orders with delivery status "2" in a paged pull-to-refresh list; row
 * actions open the order detail or start payment. refreshData is the only loader. A refresh resets
 * page to 1, clears the list shared with the adapter and advances refreshSeq, while load-more
 * appends the next page of six. Each reply carries the refreshSeq value it was sent under, so a
 * reply to a request overtaken by a newer refresh is discarded. Each onResume reloads from page 1.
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
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.adapter.PickGoodListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PickGoodListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PickGoodFragmentNoPay extends BaseFragment{
    View                                                   mView;
    ListView                                               mListView;
    SmartRefreshLayout                                     mSmartRefreshLayout;
    /**
     * Holds the 1-based number of the page last requested; it is lowered again when a load-more
     * fails, so the next attempt asks for the same page.
     */
    int                                                    page;
    /**
     * Advanced on each refresh; a reply whose captured value differs belongs to a superseded
     * request.
     */
    int                                                    refreshSeq;
    /**
     * The same list object the adapter draws from, only cleared and appended in place, so row
     * positions index it directly.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeen;
    PickGoodListAdapter                                               adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        init();

        return mView;
    }

    private void init() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new PickGoodListAdapter(mOrderListBeen);
        mListView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                // The spinner closes right after the request is sent, not when its reply arrives.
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
                // 提货订单详情页
                MobclickAgent.onEvent(getContext(),"TakeOrder_Detail_Button");
                String deliveryCode = mOrderListBeen.get(position).getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode,null);

            }
        });
        adapter.setOnItemQuzhifuListener(new PickGoodListAdapter.OnQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                BigDecimal transport_fee = bean.getTransFee();
                // Payment covers the transport fee only, formatted to two decimals; a null fee
                // becomes "0.00" rather than the text "null".
                String totalMoney = bean.getTransFee() != null ? NumFormatUtil.hasTwopoint(transport_fee + "") : "0.00";
                String id = bean.getDeliveryCode();
              // Status 1 opens payment with mode 5, 2 or 3 shows a frozen-account toast, and other
              // values do nothing.
              new  PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == 1) {
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), id,totalMoney,5);
                        } else if (status == 2 || status ==3) {
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });
        adapter.setOnDetailListener(new PickGoodListAdapter.OnDetailListener() {
            @Override
            public void seeDetail(int position) {
                String deliveryCode = mOrderListBeen.get(position).getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode,null);

            }
        });

    }

    /**
     * Example with 8 orders: refresh fetches page 1, giving 6 of 8 with more data left. Load-more
     * fetches page 2 with 2 rows, and 8 now equals the list size, so setNoMoreData(true) ends
     * paging.
     */
    public void refreshData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
            refreshSeq++;
        } else {
            page = page + 1;
        }
        final int seq = refreshSeq;
        PostRequest request = OkGo.post(Contact.PICKGOODLIST);
        request.params("userId", mLoginBean.getUserId());
        request.params("deliveryStatus", "2");
        request.params("pageNumber", page);
        request.params("pageSize", 6);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Discards a reply sent before the latest refresh, which would otherwise append
                // old rows to the fresh list.
                if (seq != refreshSeq) {
                    return;
                }
                PickGoodListBean bean = JSON.parseObject(response.body(), PickGoodListBean.class);

                if (bean.getCode() == 200) {
                    PickGoodListBean.DataBean data = bean.getData();

                    int totalElements = data.getTotalElements();
                    // With zero orders reported, nothing is added and the no-more-data flag is
                    // left as it was.
                    if (totalElements > 0) {
                        List<PickGoodListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);
                        }
                        if (totalElements == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    page = page - 1;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a current load-more undoes its page increment; a stale one must not touch
                // the page a newer refresh reset to 1.
                if (!isRefresh && seq == refreshSeq) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    // Notifies in the empty case too, so the list view matches the emptied list
                    // before the empty-state view is shown.
                    adapter.notifyDataSetChanged();
                    showEmpData(mView);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PickGoodFragmentNoPay");
        // Reloads from page 1 on every resume, so the list is fetched afresh each time the
        // fragment returns to the foreground.
        refreshData(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PickGoodFragmentNoPay");
    }
}
