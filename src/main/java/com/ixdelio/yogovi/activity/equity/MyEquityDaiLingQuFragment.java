/*
 * Lists the user's equity service records for isGrant = 0, with the same refresh, load-more and
 * resume reloading as the isGrant = 1 tab. Each requestData empties the shared list and refills it
 * from a single reply. The request has no tag and is never cancelled, so the callbacks null-check
 * the views, which are nulled in onDestroyView. When each request finishes, an event with id 1018
 * carrying the list count is posted.
 */
package com.ixdelio.yogovi.activity.equity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdelio.yogovi.adapter.MyEquityServiceListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyEquityServiceBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyEquityDaiLingQuFragment extends BaseFragment {

    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    public View pageView;

    MyEquityServiceListAdapter myEquityServiceListAdapter;
    /**
     * 0 selects this tab's records on the list endpoint, in the adapter and on the detail screen.
     */
    private int isGrant = 0;
    List<MyEquityServiceBean.DataBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.base_refresh_fragment, null);
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        myEquityServiceListAdapter = new MyEquityServiceListAdapter(getContext(), list, isGrant);
        baseListview.setAdapter(myEquityServiceListAdapter);
    }

    private void initEvent() {
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
                // The indicator closes at once; the loading indicator covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reloads the full list as well; setNoMoreData(true) after a successful
                // reply stops further load-more.
                requestData();
                refreshLayout.finishLoadMore();
            }
        });

        baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's salaryCode and isGrant 0 pick the record shown on the detail
                // screen.
                String salaryCode = list.get(position).getSalaryCode();
                MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(getContext(), salaryCode, isGrant);
            }
        });
    }

    private void requestData() {
        // Clearing first means a failed or non-200 reply leaves an empty list, so the posted count
        // is 0.
        list.clear();
        myEquityServiceListAdapter.notifyDataSetChanged();
        showLoading();
        // No tag is set, so this request survives onDestroyView and its callbacks may run after
        // the views are unbound.
        GetRequest<String> get = OkGo.get(Contact.MyEquityServiceList);
        get.params("isGrant", isGrant);
        get.params("userId", mLoginBean.getUserId());
        get.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyEquityServiceBean myEquityServiceBean = JSON.parseObject(body, MyEquityServiceBean.class);
                int code = myEquityServiceBean.getCode();
                String message = myEquityServiceBean.getMessage();
                // For example, a 200 reply with three items refills the list with three rows, and
                // onFinish later posts 3.
                if (code == 200) {
                    List<MyEquityServiceBean.DataBean> data = myEquityServiceBean.getData();
                    list.clear();
                    if (data != null && data.size() > 0) {
                        list.addAll(data);
                    }
                    myEquityServiceListAdapter.notifyDataSetChanged();
                    // The check is needed because a reply can arrive after onDestroyView has
                    // nulled the view fields.
                    if (baseRefresh != null) {
                        baseRefresh.setNoMoreData(true);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

                if (baseListview == null) {
                    // The view is already destroyed, so only the event below is posted.
                } else if (list.size() > 0) {
                    disMissEmptyData(pageView);
                    baseListview.setVisibility(View.VISIBLE);
                } else {
                    showEmptyData(R.mipmap.coupon_null, "暂无相关内容", pageView);
                    baseListview.setVisibility(View.GONE);
                }
                // Posted even when the view is gone, so listeners receive the count after every
                // request.
                EventBusUtils.post(new EventMessage<Integer>(1018, list.size()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
        // The list is fetched again every time the fragment resumes.
        requestData();
        // Page analytics are sent only when Contact.DEBUG is false.
        if(!Contact.DEBUG){
            MobclickAgent.onPageStart("MyEquityDaiLingQuFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!Contact.DEBUG){
            MobclickAgent.onPageEnd("MyEquityDaiLingQuFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding again and unbinding the new binder nulls baseListview and baseRefresh, which the
        // reply callbacks check.
        ButterKnife.bind(this, pageView).unbind();
    }
}
