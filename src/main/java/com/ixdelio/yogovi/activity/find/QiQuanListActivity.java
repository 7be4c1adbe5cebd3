/*
 * Shows the logged-in user's transfer records as a paged, pull-to-refresh list and opens a detail
 * screen for a tapped row. onCreate binds views, sets the title, attaches an adapter over the
 * shared list field and registers refresh, load-more and item-click listeners. Data arrives only
 * through requestData: onResume starts a refresh, and the two gestures start a refresh or load the
 * next page. Each response is appended to the list, the no-more-data flag is set from the server's
 * total, and onFinish toggles the empty view and redraws the adapter.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.QiQuanListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.QiQuanListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QiQuanListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Backing data for the adapter and the row-click handler; it is mutated in place, and the
     * adapter sees changes only after notifyDataSetChanged in onFinish.
     */
    List<QiQuanListBean.DataBean.PageContentBean> list = new ArrayList<>();
    QiQuanListAdapter qiQuanListAdapter;
    /**
     * Number of the last page requested, 1-based once a refresh has run; stays 0 until the first
     * onResume.
     */
    int page;
    @BindView(R.id.homepage_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    public static void skipQiQuanListActivity(Context context) {
        Intent intent = new Intent(context, QiQuanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_quan_list);
        ButterKnife.bind(this);
        initTitle();
        // initData has no body, so only the title, adapter and listeners are set up here.
        initData();
        initView();
        initEvent();
    }

    private void initData() {

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "转赠记录", null);
    }

    private void initView() {
        qiQuanListAdapter = new QiQuanListAdapter(getContext(), list);
        listview.setAdapter(qiQuanListAdapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // Called right after the request is queued, not when it returns, so the refresh
                // indicator stops before the data has arrived.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the list directly, which matches the adapter because
                // the adapter wraps this same list and no header rows are added here.
                QiQuanListBean.DataBean.PageContentBean pageContentBean = list.get(position);
                String transferId = pageContentBean.getTransferId();
                int type = pageContentBean.getType();
                QiQuanDetailActivity.skipQiQuanDetailActivity(getContext(), transferId, type);

            }
        });
    }

    /**
     * A refresh clears the list and restarts at page 1, while load more asks for the next page.
     * The list is cleared only when a successful response arrives, so a failed refresh keeps it.
     */
    private void requestData(final boolean isRefresh) {
        // Example: a refresh sets page to 1, two load-mores raise it to 3, and a failed third load
        // drops it back to 2 in onError so the next load-more asks for page 3 again.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // Captures the page this request is for, so onError can tell whether a later refresh or
        // load-more has moved page since.
        final int requestPage = page;

        GetRequest<String> request = OkGo.get(Contact.QiQuanZhuanList);
        request.params("pageNumber", page);
        request.params("pageSize", 10);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The view fields are nulled when the activity is destroyed, so a response that
                // arrives after onDestroy is dropped here.
                if (mSmartRefreshLayout == null) {
                    return;
                }
                QiQuanListBean qiQuanListBean = JSON.parseObject(response.body(), QiQuanListBean.class);
                // Any code other than 200 leaves the list and the no-more-data flag unchanged; for
                // a refresh the old rows stay.
                if (qiQuanListBean.getCode() == 200) {
                    if (isRefresh) {
                        list.clear();
                    }
                    QiQuanListBean.DataBean data = qiQuanListBean.getData();
                    if (data != null) {
                        // With a total of zero the list is still cleared above on a refresh, but
                        // the no-more-data flag keeps its previous value.
                        if (data.getTotalElements() > 0) {
                            List<QiQuanListBean.DataBean.PageContentBean> pageContentBeans = data.getPageContent();
                            if (pageContentBeans != null && pageContentBeans.size() > 0) {
                                list.addAll(pageContentBeans);
                            }
                            // Example with a total of 23 and pages of 10: after three pages the
                            // list holds 10 + 10 + 3 = 23, so loading more is switched off; any
                            // other size keeps it on.
                            if (data.getTotalElements() == list.size()) {
                                mSmartRefreshLayout.setNoMoreData(true);
                            } else {
                                mSmartRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only a failed load-more, and only if no other request has changed
                // page in the meantime.
                if (!isRefresh && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the empty view and the adapter
                // are updated whatever the outcome.
                if (list.size() > 0) {
                    disMissEmptyData();
                } else {
                    showEmpData();
                }
                qiQuanListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, such as returning from a detail
        // screen, so the list is reloaded from page 1.
        requestData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once nulls listview and mSmartRefreshLayout, which is
        // what the null check in onSuccess relies on.
        ButterKnife.bind(this).unbind();
    }
}
