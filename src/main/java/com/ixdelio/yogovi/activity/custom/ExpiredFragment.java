/*
 * Shows the logged-in user's plans, fetched with isPush set to 1, in an expandable list, and
 * reloads them on every resume and on pull to refresh. A successful non-empty reply fills or
 * refreshes a single adapter and expands the first group. An empty reply or a network error hides
 * the list and shows an empty-state image instead. Tapping a child opens its plan by id, and the
 * add button opens the screen for creating a new item.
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

public class ExpiredFragment extends BaseFragment {
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    public View pageView;
    @BindView(R.id.go_add)
    ImageView goAdd;
    private WaitTodoAdapter waitTodoAdapter;
    /**
     * Last list received from the server; the child click handler indexes into it, so it must
     * match what the adapter shows.
     */
    List<AllMonthTimePlan.DataBean> dataBeanList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout is not attached here; the fragment returns it
        // for the host to attach.
        pageView = inflater.inflate(R.layout.waittodofragment, null);
        // Binding must come before initView and initEvent, which use the bound views.
        ButterKnife.bind(this,pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        expandableListView.setGroupIndicator(null);
        // Only pull to refresh is used; loading more pages is switched off.
        refresh.setEnableLoadMore(false);
    }

    private void requestData() {
        GetRequest<String> request = OkGo.<String>get(Contact.AllMonthTimePlan);
        request.params("isPush",1);
        request.params("uid",mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // This field is null once onDestroyView has unbound the views, so a reply that
                // lands after the view is gone is dropped.
                if(expandableListView==null){
                    return;
                }
                AllMonthTimePlan allMonthTimePlan = JSON.parseObject(response.body(), AllMonthTimePlan.class);
                int code = allMonthTimePlan.getCode();
                String message = allMonthTimePlan.getMessage();
                if(code==200){
                    dataBeanList = allMonthTimePlan.getData();
                    // Null and empty lists are treated alike and both show the empty state.
                    if(dataBeanList!=null&&dataBeanList.size()>0){
                        disMissEmptyData(pageView);
                        expandableListView.setVisibility(View.VISIBLE);
                        setAdapter(dataBeanList);
                    }else {
                        expandableListView.setVisibility(View.GONE);
                        showEmptyData(R.mipmap.visit_null,"没有相关待办事项",pageView);
                    }
                }else {
                    // For a non-200 code the list and empty state stay as they were; only a
                    // non-empty server message is shown.
                    if(!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(expandableListView==null){
                    return;
                }
                expandableListView.setVisibility(View.GONE);
                showEmptyData(R.mipmap.visit_null,"没有相关待办事项",pageView);
            }
        });
    }

    private void setAdapter(List<AllMonthTimePlan.DataBean> dataBeanList) {
        // The adapter is created on the first non-empty reply; later replies pass their list to
        // flashData instead of replacing it.
        if(waitTodoAdapter==null){
            waitTodoAdapter = new WaitTodoAdapter(getContext(), dataBeanList);
            expandableListView.setAdapter(waitTodoAdapter);
        }else {
            waitTodoAdapter.flashData(dataBeanList);
        }
        // Group 0 exists here because setAdapter is only called for a list with at least one
        // entry.
        expandableListView.expandGroup(0);
    }

    private void initEvent() {
        goAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateTodoActivity.skipCreateTodoActivity(getContext());
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
                // The indicator is closed as soon as the request starts; it does not wait for the
                // reply.
                refresh.finishRefresh();
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int parentPosition, int chidlPosition, long l) {
                // The group and child positions index dataBeanList and then that group's plans;
                // returning false leaves the click unconsumed.
                if(dataBeanList!=null&&dataBeanList.size()>0){
                    String planId = dataBeanList.get(parentPosition).getPlans().get(chidlPosition).getPlanId();
                    TodoDetailActivity.skipTodoDetailActivity(getContext(),planId);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display, so the initial load comes from here rather than from
        // onCreateView.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding again and unbinding at once sets the view fields to null, which the null checks
        // in the request callbacks depend on.
        ButterKnife.bind(this,pageView).unbind();
    }
}
