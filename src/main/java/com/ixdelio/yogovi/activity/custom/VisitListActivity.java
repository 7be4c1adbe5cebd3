/*
 * Lists the logged-in user's visit logs grouped in an expandable list and opens a log's detail
 * screen when a child row is tapped. Data is loaded on every onResume, including the first start,
 * and also by pull-to-refresh; each load fills the adapter, shows an empty state or toasts the
 * server message. The loaded groups are kept in dataBeanList so child clicks can map positions
 * back to log ids. The add button opens the create screen, and the list reloads when the user
 * comes back.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.VisitListActivityAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.VisitListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 拜访日志列表
 */
public class VisitListActivity extends BaseActivity {


    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.go_add)
    ImageView goAdd;
    private VisitListActivityAdapter visitListActivityAdapter;

    /**
     * Groups from the last successful response; child clicks index into it, so it has to match
     * what the adapter shows.
     */
    List<VisitListBean.DataBean> dataBeanList;


    public static void skipVisitListActivity(Context context) {
        context.startActivity(new Intent(context, VisitListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // No request is made here; the first load comes from onResume, which follows onCreate.
        initEvent();
    }

    private void initTitle() {
        new TitleView(this)
                .setTitle(R.mipmap.back_black, "拜访日志", null);
    }


    private void initView() {
        // A null indicator removes the default expand arrow from the groups.
        expandableListView.setGroupIndicator(null);
        refresh.setEnableLoadMore(false);
    }

    private void initEvent() {
        goAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateVisitActivity.skipCreateVisitActivity(getContext());
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator ends right away, before the response arrives, and the
                // loading indicator from requestData covers the wait.
                requestData();
                refresh.finishRefresh();
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Maps positions to a log; tapping group 1, child 2 opens the log at
                // dataBeanList.get(1).getLogs().get(2). Returning false leaves the click
                // unconsumed.
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    List<VisitListBean.DataBean.LogsBean> logsBeans = dataBeanList.get(groupPosition).getLogs();
                    String s = logsBeans.get(childPosition).getId();
                    VisitDetailActivity.skipVisitDetailActivity(getContext(), s);
                }
                return false;
            }
        });
    }

    private void setAdapter(List<VisitListBean.DataBean> dataBeanLists) {
        // The adapter is created and attached once; later loads pass the new list to flashData
        // instead.
        if (visitListActivityAdapter == null) {
            visitListActivityAdapter = new VisitListActivityAdapter(getContext(), dataBeanLists);
            expandableListView.setAdapter(visitListActivityAdapter);
        } else {
            visitListActivityAdapter.flashData(dataBeanLists);
        }
        // The first group is expanded after each load, and callers only reach this with at least
        // one group.
        expandableListView.expandGroup(0);
    }

    private void requestData() {
        showLoading();
        GetRequest<String> request = OkGo.get(Contact.AllMonthDailyRecord);
        request.params("uid", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // unbind in onDestroy sets this field to null, so a response that arrives after
                // the screen is gone is dropped.
                if (expandableListView == null) {
                    return;
                }
                String s = response.body();
                VisitListBean visitListBean = JSON.parseObject(s, VisitListBean.class);
                int code = visitListBean.getCode();
                String message = visitListBean.getMessage();
                // A non-200 code keeps whatever list was shown before and only toasts the message.
                if (code == 200) {
                    dataBeanList = visitListBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        disMissEmptyData();
                        expandableListView.setVisibility(View.VISIBLE);
                        setAdapter(dataBeanList);
                    } else {
                        expandableListView.setVisibility(View.GONE);
                        showEmptyData(R.mipmap.visit_null, "您还没有相关日志哦");
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the same empty state as an empty list.
                super.onError(response);
                if (expandableListView == null) {
                    return;
                }
                expandableListView.setVisibility(View.GONE);
                showEmptyData(R.mipmap.visit_null, "您还没有相关日志哦");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so a log added or deleted on another screen
        // shows up here.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and at once unbinds, which sets the bound fields to null; the null checks in
        // requestData's callbacks rely on this.
        ButterKnife.bind(this).unbind();
    }
}
