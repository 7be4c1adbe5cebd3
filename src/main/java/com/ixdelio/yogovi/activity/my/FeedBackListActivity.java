/*
 * Lists the signed-in user's past feedback reports page by page, ten per page, inside a
 * pull-to-refresh layout. onCreate loads page 1 right after setting up the adapter, refresh
 * reloads from page 1, and load-more appends the next page. The refresh handlers and the request
 * callback share the page counter and the list behind the adapter. The adapter is told about
 * changes when each request finishes, whether it succeeded or failed.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.FeedBackListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.FeedBackListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity {

    /**
     * Backing list for the adapter. Each successful page is appended to it, and it is emptied when
     * a first-page request starts.
     */
    List<FeedBackListBean.DataBean.PageContentBean> list = new ArrayList<FeedBackListBean.DataBean.PageContentBean>();
    @BindView(R.id.feedbackListView)
    NoScollListView feedbackListView;
    @BindView(R.id.feedback_refresh)
    SmartRefreshLayout feedbackRefresh;
    /**
     * Page number starting at 1, sent as pageNumber.
     */
    int page = 1;
    int pageSize = 10;
    FeedBackListAdapter feedBackListAdapter;

    public static void skipFeedBackListActivity(Context context) {
        Intent intent = new Intent(context, FeedBackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
        // The first load runs only after initView, because requestFeedBackList calls
        // notifyDataSetChanged on the adapter.
        requestFeedBackList(true);
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "反馈历史", null);
        titleView.setLineGone();
    }

    private void initView() {
        feedBackListAdapter = new FeedBackListAdapter(getContext(), list);
        feedbackListView.setAdapter(feedBackListAdapter);

    }

    private void initEvent() {
        feedbackRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestFeedBackList(false);
                // Closes the spinner right away; the reply arrives later in the request callback.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestFeedBackList(true);
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * With isFirst true, the request restarts at page 1 and clears the list; with false, it moves
     * to the next page, for example from 1 to 2.
     */
    private void requestFeedBackList(final boolean isFirst) {
        if (isFirst) {
            page = 1;
            list.clear();
            feedBackListAdapter.notifyDataSetChanged();
        } else {
            page = page + 1;
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.FeedBackList);
        // Tags the request with this activity so that OkGo can find or cancel it by that tag.
        stringPostRequest.tag(this);
        stringPostRequest.params("createUid", mLoginBean.getUserId());
        stringPostRequest.params("pageNumber", page);
        stringPostRequest.params("pageSize", pageSize);
        stringPostRequest.params("createUid", mLoginBean.getUserId());
        stringPostRequest.params("tag", "");
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FeedBackListBean feedBackListBean = JSON.parseObject(response.body(), FeedBackListBean.class);
                int code = feedBackListBean.getCode();
                String message = feedBackListBean.getMessage();
                if (code == 200) {
                    int totalElements = feedBackListBean.getData().getTotalElements();
                    // A total of zero hides the list and shows the empty state. The server total
                    // decides this, not the size of the current page.
                    if (totalElements > 0) {
                        feedbackListView.setVisibility(View.VISIBLE);
                        disMissEmptyData();
                    } else {
                        feedbackListView.setVisibility(View.GONE);
                        showEmpData();
                    }
                    List<FeedBackListBean.DataBean.PageContentBean> pageContent = feedBackListBean.getData().getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        // Rows are appended here, but the adapter refresh waits until onFinish.
                        list.addAll(pageContent);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Steps back only when a load-more request fails and the page is past 1, so a
                // retry asks for the same page; for example, a failed page 3 goes back to 2.
                if (!isFirst && page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the list view catches up with the list
                // either way.
                feedBackListAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
