/*
 * Shows the user's to-do plans, grouped in an expandable list and reloaded from the server on
 * every resume and on pull-to-refresh. requestData fetches the plans for the logged-in user with
 * isPush 0. A non-empty result goes through setAdapter and is kept in dataBeanList, which the
 * child-click handler indexes to open a plan's detail. An empty result or a failed request shows
 * the empty image and text, and another response code only shows the message as a toast. The add
 * button opens the to-do creation screen, and the new item appears when this fragment resumes.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.WaitTodoAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AllMonthTimePlan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WaitTodoFragment extends BaseFragment {

    public View pageView;

    @BindView(R.id.go_add)
    ImageView goAdd;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.waittodofragment, null);
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {

        // Removes the default group arrow.
        expandableListView.setGroupIndicator(null);
        // Only pull-down refresh is enabled; there is no paging.
        refresh.setEnableLoadMore(false);


    }

    private WaitTodoAdapter waitTodoAdapter;
    /**
     * Holds the latest groups from the server and is read by the child-click handler; it stays
     * null until the first successful response.
     */
    List<AllMonthTimePlan.DataBean> dataBeanList;

    private void requestData() {
        GetRequest<String> stringGetRequest = OkGo.get(Contact.AllMonthTimePlan);
        stringGetRequest.params("isPush", 0);
        // Uses the logged-in user held by the base class, which must be set before this fragment
        // resumes.
        stringGetRequest.params("uid", mLoginBean.getUserId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response may arrive after the views are gone; skip the update then.
                if (expandableListView == null) {
                    return;
                }
                String body = response.body();
                AllMonthTimePlan allMonthTimePlan = JSON.parseObject(body, AllMonthTimePlan.class);
                int code = allMonthTimePlan.getCode();
                String message = allMonthTimePlan.getMessage();
                if (code == 200) {
                    dataBeanList = allMonthTimePlan.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        disMissEmptyData(pageView);
                        expandableListView.setVisibility(View.VISIBLE);
                        setAdapter(dataBeanList);
                    } else {
                        expandableListView.setVisibility(View.GONE);
                        showEmptyData(R.mipmap.visit_null, "没有相关待办事项", pageView);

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
                if (expandableListView == null) {
                    return;
                }

                expandableListView.setVisibility(View.GONE);
                // A network error shows the same empty view as an empty result, so the user sees
                // no error message.
                showEmptyData(R.mipmap.visit_null, "没有相关待办事项", pageView);


            }
        });
    }

    /**
     * The first call creates the adapter and attaches it; later calls pass the new list to
     * flashData and reuse the existing adapter. Group 0 is always expanded. The caller only calls
     * this with a non-empty list, so that group exists.
     */
    private void setAdapter(List<AllMonthTimePlan.DataBean> list) {
        if (waitTodoAdapter == null) {
            waitTodoAdapter = new WaitTodoAdapter(getContext(), list);
            expandableListView.setAdapter(waitTodoAdapter);
        } else {
            waitTodoAdapter.flashData(list);
        }
        expandableListView.expandGroup(0);
    }


    private void initEvent() {
        goAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到新增待办事项页面

                CreateTodoActivity.skipCreateTodoActivity(getContext());


            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //请求数据
                requestData();

                // Called right after the request starts, so the spinner stops before the data
                // arrives.
                refresh.finishRefresh();
            }
        });


        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // groupPosition and childPosition index dataBeanList and that group's plans
                // directly, so they must match the order the adapter shows.
                if (dataBeanList != null && dataBeanList.size() > 0) {

                    AllMonthTimePlan.DataBean dataBean = dataBeanList.get(groupPosition);
                    List<AllMonthTimePlan.DataBean.PlansBean> plans = dataBean.getPlans();
                    AllMonthTimePlan.DataBean.PlansBean plansBean = plans.get(childPosition);
                    String planId = plansBean.getPlanId();
                    TodoDetailActivity.skipTodoDetailActivity(getContext(), planId);
                }


                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on resume shows a to-do created in CreateTodoActivity after the user returns.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder bind = ButterKnife.bind(this, pageView);
        bind.unbind();
    }
}
