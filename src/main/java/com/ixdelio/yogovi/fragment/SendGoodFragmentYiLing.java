/*
 * Shows a paged list of send-goods records for the logged-in user, filtered by a fixed status,
 * inside a pull-to-refresh layout. onResume starts a full reload through refreshData(true), and
 * the refresh and load-more gestures call refreshData with true or false. Each returned page is
 * appended to sendGoodsList, the list handed to the adapter. A counter that rises on every full
 * reload lets late responses from an earlier reload be thrown away. Tapping a row opens the detail
 * screen with that row's id.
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
import com.ixdelio.yogovi.model.SendGoodsListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SendGoodFragmentYiLing extends BaseFragment {

    View mView;
    /**
     * Last requested page number: a full reload sets it to 1, each load-more raises it by one, and
     * a failed, still-current load-more lowers it again.
     */
    int page;
    /**
     * Generation of the current full reload; each request captures it so that callbacks arriving
     * after a newer reload can tell they are stale.
     */
    private int refreshSeq;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    List<SendGoodsListBean.DataBean.PageContentBean> sendGoodsList;
    SendGoodsListAdapter sendGoodsListAdapter;
    String status = "1";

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
        sendGoodsListAdapter = new SendGoodsListAdapter(getContext(), sendGoodsList);
        mListView.setAdapter(sendGoodsListAdapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // The indicator closes as soon as the request is sent; the list is filled later by
                // the asynchronous callback.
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
    }

    /**
     * With isRefreshData true, paging resets to 1 and the list is cleared before the request; with
     * isRefreshData false, paging advances one page and the results are appended.
     */
    public void refreshData(boolean isRefreshData) {
        // Clearing and notifying before the request empties the screen at once, so no old rows
        // stay visible while page 1 loads.
        if (isRefreshData) {
            page = 1;
            refreshSeq++;
            sendGoodsList.clear();
            sendGoodsListAdapter.notifyDataSetChanged();
        } else page++;
        // Example: a load-more starts while refreshSeq is 3. The user then pulls to refresh, which
        // makes refreshSeq 4. The late load-more response no longer matches and is ignored instead
        // of being appended to the new list.
        final int seq = refreshSeq;
        GetRequest<String> request = OkGo.<String>get(Contact.SendGoodsList);
        request.params("userId", mLoginBean.getUserId());
        request.params("status", status);
        request.params("pageNumber", page);
        request.params("pageSize", 6);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A stale page would mix rows from a superseded reload into the fresh list.
                if (seq != refreshSeq) {
                    return;
                }
                SendGoodsListBean sendGoodsListBean = JSON.parseObject(response.body(), SendGoodsListBean.class);
                if (sendGoodsListBean.getCode() == 200) {
                    SendGoodsListBean.DataBean data = sendGoodsListBean.getData();
                    // With no data or a total of zero, nothing is appended and the no-more-data
                    // flag keeps its previous value.
                    if (data != null && data.getTotalElements() > 0) {
                        List<SendGoodsListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            sendGoodsList.addAll(pageContent);
                            sendGoodsListAdapter.notifyDataSetChanged();
                        }
                        // Load-more turns off once the list holds every element the server
                        // reports. Example: with a total of 14 and six per page, the list holds 6,
                        // then 12, then 14 rows, so the third page disables load-more.
                        if (data.getTotalElements() == sendGoodsList.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else mSmartRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Gives back the page++ of a failed load-more so the next attempt asks for the
                // same page. A stale request skips this because a newer reload has already reset
                // page to 1.
                if (!isRefreshData && seq == refreshSeq) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, stale or not, and chooses the empty-state view from
                // what the list holds right now.
                if (sendGoodsList.size() > 0) {
                    disMissEmptyData(mView);
                } else
                    showEmpData(mView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SendGoodFragmentYiLing");
        // Every resume reloads from page 1, so the list is refreshed each time the fragment comes
        // back to the foreground.
        refreshData(true);
    }
}
