/*
 * Lists service fees not yet paid out, for one tab of the service fee screen. requestData empties
 * the shared list, shows loading, fetches all items for the logged-in user in a single request,
 * and refills the list the adapter displays. onFinish then switches between the list and an
 * empty-state view. The load runs on every onResume and on both pull-to-refresh and load-more, and
 * tapping an item opens the month detail for its settle year and month.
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
import com.ixdelio.yogovi.adapter.MyEquityServiceNoFaFangListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyEquityNoFafangBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyEquityNoFafangFragment extends BaseFragment {

    /**
     * Filled by MyEquityNoFafangFragment_ViewBinding when ButterKnife.bind runs in onCreateView,
     * and set back to null by onDestroyView.
     */
    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    public View pageView;
    MyEquityServiceNoFaFangListAdapter myEquityServiceNoFaFangListAdapter;
    /**
     * The adapter is built around this same list object, so the list is only cleared and refilled,
     * never replaced, and each change is followed by notifyDataSetChanged.
     */
    List<MyEquityNoFafangBean.DataBean> list = new ArrayList<MyEquityNoFafangBean.DataBean>();

    public MyEquityNoFafangFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // pageView is kept because the empty-state helpers and onDestroyView's binding both need
        // it.
        pageView = inflater.inflate(R.layout.base_refresh_fragment, null);
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        myEquityServiceNoFaFangListAdapter = new MyEquityServiceNoFaFangListAdapter(getContext(), list);
        baseListview.setAdapter(myEquityServiceNoFaFangListAdapter);
    }

    private void initEvent() {
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both gestures reload the full list. The refresh and load-more indicators close
                // right away rather than when the response arrives.
                requestData();
                refreshlayout.finishRefresh();
            }
        });

        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData();
                refreshlayout.finishLoadMore();
            }
        });

        baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyEquityNoFafangBean.DataBean dataBean = list.get(position);
                // Joins settleYear and settleMonth as yyyy-MM, converts that to a long with
                // TimeUtil.stringToLong, and passes the number as text.
                String s = "" + TimeUtil.stringToLong(dataBean.getSettleYear() + "-" + dataBean.getSettleMonth(),"yyyy-MM");
                MonthDetailActivity.skipMonthDetailActivity(getContext(), s);
            }
        });


    }

    private void requestData() {
        // Clearing and notifying before the request removes stale rows at once, so a failed
        // request ends on the empty state instead of old data.
        list.clear();
        myEquityServiceNoFaFangListAdapter.notifyDataSetChanged();
        showLoading();
        GetRequest<String> getRequest = OkGo.get(Contact.MyEquityNoFaFangServiceList);
        getRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        getRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                MyEquityNoFafangBean myEquityNoFafangBean = JSON.parseObject(response.body(), MyEquityNoFafangBean.class);
                int code = myEquityNoFafangBean.getCode();
                String message = myEquityNoFafangBean.getMessage();
                if (code == 200) {
                    List<MyEquityNoFafangBean.DataBean> data = myEquityNoFafangBean.getData();
                    list.clear();
                    if (data != null && data.size() > 0) {
                        list.addAll(data);
                    }
                    myEquityServiceNoFaFangListAdapter.notifyDataSetChanged();
                    if (baseRefresh != null) {
                        // All items arrive in one response, so load-more is marked as having no
                        // further data.
                        baseRefresh.setNoMoreData(true);
                    }
                } else {
                    // Non-200 codes show the server message if there is one, and leave the list
                    // empty because it was cleared before the request.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // The response can arrive after onDestroyView, whose unbind sets baseListview to
                // null; in that case the views are left untouched.
                if (baseListview == null) {
                    return;
                }
                if (list.size() > 0) {
                    disMissEmptyData(pageView);
                    baseListview.setVisibility(View.VISIBLE);
                } else {
                    showEmptyData(R.mipmap.coupon_null,"暂无相关内容",pageView);
                    baseListview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
        // Reloads on every resume so returning to the tab shows current data. Page statistics are
        // sent only when Contact.DEBUG is false.
        requestData();
        if (!Contact.DEBUG){
            MobclickAgent.onPageStart("MyEquityNoFafangFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!Contact.DEBUG){
            MobclickAgent.onPageEnd("MyEquityNoFafangFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binds again only to obtain an Unbinder, whose unbind sets baseListview and baseRefresh
        // to null.
        ButterKnife.bind(this, pageView).unbind();
    }
}
