/*
 * Shows a paged list of delivery entries for the fixed status "0", fetched by GET, six per page,
 * with pull-to-refresh, load-more, tap-to-detail and a per-row cancel action. refreshData resets
 * or advances the page and appends each page into sendGoodsList, which the adapter reads.
 * refreshSeq, raised on each reset, lets late responses from older requests be dropped. A
 * successful cancel calls refreshData(true), and onResume does the same.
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
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsDetailActivity;
import com.ixdelio.yogovi.adapter.SendGoodsListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.SendGoodsListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SendGoodFragmentWeiLing extends BaseFragment {

    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    /**
     * Never reassigned, so this fragment always asks the server for this one status.
     */
    String status = "0";
    /**
     * The adapter shares this instance. It is cleared on refresh, appended on success, and its
     * positions feed both detail clicks and cancels.
     */
    List<SendGoodsListBean.DataBean.PageContentBean> sendGoodsList;
    SendGoodsListAdapter sendGoodsListAdapter;
    /**
     * 1-based page number. It is reset on refresh, raised on load-more, and restored when a
     * load-more errors.
     */
    int page;
    /**
     * Raised per full refresh; a response whose captured value differs from it belongs to an
     * earlier list and is skipped.
     */
    private int refreshSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initView();
        initEvent();
        return mView;
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        sendGoodsList = new ArrayList<>();
        // The same list instance goes to the adapter, so edits followed by notifyDataSetChanged
        // show up in the view.
        sendGoodsListAdapter = new SendGoodsListAdapter(getContext(), sendGoodsList);
        mListView.setAdapter(sendGoodsListAdapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes immediately; the response fills the list later.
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
                String deliveryGiftId = sendGoodsList.get(position).getId();
                SendGoodsDetailActivity.skipSendGoodsDetailActivity(getContext(), deliveryGiftId);
            }
        });

        // The adapter reports the row position. The id is resolved from sendGoodsList at that
        // index, so the list must not change between the tap and this lookup.
        sendGoodsListAdapter.setOnItemCancelListener(new SendGoodsListAdapter.OnItemCancelListener() {
            @Override
            public void setCancel(int position) {
                String deliveryGiftId = sendGoodsList.get(position).getId();
                requestCancelSendGoods(deliveryGiftId);
            }
        });
    }

    /**
     * Refresh: page 1, refreshSeq raised, list cleared and redrawn before the request. Load-more:
     * page only incremented, for example from 2 to 3.
     */
    public void refreshData(boolean isRefreshData) {
        if (isRefreshData) {
            page = 1;
            refreshSeq++;
            sendGoodsList.clear();
            sendGoodsListAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Captured before sending so each callback can check whether a newer refresh started
        // meanwhile.
        final int seq = refreshSeq;
        GetRequest<String> request = OkGo.<String>get(Contact.SendGoodsList);
        request.params("userId", mLoginBean.getUserId());
        request.params("status", status);
        request.params("pageNumber", page);
        // With 6 per page and a total of 13, pages bring 6, 6 and 1 items; after the third the
        // list holds 13 and load-more ends.
        request.params("pageSize", 6);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Ignoring the stale response keeps items from an earlier sequence out of the
                // newly cleared list.
                if (seq != refreshSeq) {
                    return;
                }
                SendGoodsListBean listBean = JSON.parseObject(response.body(), SendGoodsListBean.class);
                if (listBean.getCode() == 200) {
                    SendGoodsListBean.DataBean data = listBean.getData();
                    // A missing data block or a zero total appends nothing and leaves the
                    // load-more flag unchanged.
                    if (data != null && data.getTotalElements() > 0) {
                        List<SendGoodsListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            sendGoodsList.addAll(pageContent);
                            sendGoodsListAdapter.notifyDataSetChanged();
                        }
                        // The list size is compared with the server total to decide whether more
                        // pages exist.
                        if (data.getTotalElements() == sendGoodsList.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A load-more failure still in the current sequence lowers page so the next
                // attempt requests the same page.
                if (!isRefreshData && seq == refreshSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, even for stale requests, and shows the empty view
                // whenever the list is empty at that moment.
                if (sendGoodsList.size() > 0) {
                    disMissEmptyData(mView);
                } else {
                    showEmpData(mView);
                }
            }
        });
    }

    /**
     * Sends the entry id to the cancel endpoint. Code 200 shows a toast and reloads from page 1,
     * so the cancelled entry is fetched again with its new state. Any other code or a network
     * error gives no feedback here.
     */
    private void requestCancelSendGoods(String deliveryGiftId) {
        GetRequest<String> request = OkGo.<String>get(Contact.SendGoodsCancel);
        request.params("deliveryGiftId", deliveryGiftId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    showToast("取消成功");
                    refreshData(true);//刷新
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SendGoodFragmentWeiLing");
        // Reloading on every resume discards earlier pages and shows the current state of each
        // entry.
        refreshData(true);
    }
}
