/*
 * Shows a paged list of users registered through the current user's invitations, optionally
 * limited to today or the current month. The period comes in as an intent extra and is mapped to a
 * begin/end time range when each request is built. requestData is the single path for the first
 * load, pull-to-refresh and load-more, and it shares page and mList with the adapter. onFinish
 * then decides whether the list or the empty view is shown. Tapping a row opens that invitee's
 * orders.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.adapter.InvoTedRegisterListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.InvitedListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InvitedRegisterListActivity extends BaseActivity {
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    TextView mTextViewTotal;
    /**
     * "日" limits the request to today and "月" to the current month. Any other value, null
     * included, sends no time range.
     */
    String ifCurrentMonth;
    List<InvitedListBean.DataBean.PageContentBean> mList = new ArrayList<>();
    InvoTedRegisterListAdapter mAdapter;
    /**
     * Page numbers start at 1. Load-more moves this forward before the request and moves it back
     * if the request fails, so a retry asks for the same page again.
     */
    int page = 1;

    public static void skipInvitedRegisterListActivity(Context context, String ifCurrentMonth) {
        Intent intent = new Intent(context, InvitedRegisterListActivity.class);
        intent.putExtra("ifCurrentMonth", ifCurrentMonth);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_register_list);
        initTitle();
        initData();
        initView();
        initEvent();
        requestData(true);
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "邀请记录", null);
    }

    private void initData() {
        ifCurrentMonth = getIntent().getStringExtra("ifCurrentMonth");
    }

    private void initView() {
        mSmartRefreshLayout = findViewById(R.id.invited_register_list_smartlayout);
        mListView = findViewById(R.id.invited_register_list_listview);
        mTextViewTotal = findViewById(R.id.invited_register_list_title);
        mAdapter = new InvoTedRegisterListAdapter(getContext(), mList);
        mListView.setAdapter(mAdapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives; showLoading covers the wait instead.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                // As with refresh, the footer closes at once, and setNoMoreData in the response
                // decides whether load-more stays available.
                mSmartRefreshLayout.finishLoadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly, which is the same list the adapter shows.
                String userId = mList.get(position).getUserId();
                MobclickAgent.onEvent(getContext(), "InviteDetail_InviteOrder_Button");
                StockOrderListActivity.skipStockOrderListActivity(getContext(), userId, "all", null);
            }
        });
    }

    public void requestData(final boolean isRefresh) {
        showLoading();
        // Clearing the list and notifying the adapter before the request keeps rows from the old
        // result off the screen while page 1 loads.
        if (isRefresh) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        PostRequest request = OkGo.post(Contact.PleaseJoinNum);
        // Both branches build plain strings from a formatted current time. For example, a day "D"
        // gives "D 00:00:00" to "D 23:59:59".
        if ("日".equals(ifCurrentMonth)) {
            String today = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd");
            String startTime = today + " 00:00:00";
            String endTime = today + " 23:59:59";
            request.params("beginTime", startTime);
            request.params("endTime", endTime);
        } else if ("月".equals(ifCurrentMonth)) {
            String thisMonth = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM");
            String startTime = thisMonth + "-01 00:00:00";
            // For the monthly range the end is always "-31 23:59:59" appended to the yyyy-MM
            // prefix, whatever the month.
            String endTime = thisMonth + "-31 23:59:59";
            request.params("beginTime", startTime);
            request.params("endTime", endTime);
        }
        request.params("userId", mLoginBean.getUserId());
        request.params("pageNumber", page);
        // 15 rows per page, which sets how many load-more calls a full list takes.
        request.params("pageSize", 15);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvitedListBean listBean = JSON.parseObject(response.body(), InvitedListBean.class);
                int code = listBean.getCode();
                if (code == 200) {
                    InvitedListBean.DataBean data = listBean.getData();
                    int totalElements = data.getTotalElements();
                    // A total of 0 leaves the header text and the list as they are, so after a
                    // refresh onFinish finds the list empty and shows the empty view.
                    if (totalElements > 0) {
                        mTextViewTotal.setText(TextUtil.IsEmptyAndGetStr("共" + totalElements + "人"));
                        List<InvitedListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mList.addAll(pageContent);
                        }
                        // Paging ends when the rows loaded so far equal the server's total. For
                        // example, with a total of 32, pages of 15, 15 and 2 bring mList to 32 on
                        // page 3, and load-more is switched off.
                        if (mList.size() == totalElements) {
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
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                if (mList.size() > 0) {
                    disMissEmptyData();
                    mTextViewTotal.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showEmpData();
                    mTextViewTotal.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                }
            }
        });
    }
}
