/*
 * Shows the health records created by the logged-in user, ten per page, with pull-to-refresh and
 * load-more, a count of all records, and buttons that open JianKangErWeimaActivity. reuqestData
 * either resets to page 1 and clears the list or moves on to the next page, then fetches that page
 * tagged with this fragment. Results are appended to pageContentBeanList, which the adapter
 * shares. onFinish switches between the list block and the jiankangCommon placeholder.
 * onDestroyView cancels pending requests by tag before clearing the bound views.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CustomPageJianKangAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.JianKangBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class JianKangCollectFragment extends BaseFragment {

    @BindView(R.id.jiankang_number)
    TextView jiankangNumber;
    @BindView(R.id.jiankang_listview)
    NoScollListView jiankangListview;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.go_investigate)
    TextView goInvestigate;
    @BindView(R.id.jiankang_common)
    LinearLayout jiankangCommon;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.linear_jiankang)
    LinearLayout linearJiankang;

    View pageView;

    CustomPageJianKangAdapter customPageJianKangAdapter;
    /**
     * The 1-based page last requested. reuqestData(true) resets it to 1 and each load-more adds 1.
     */
    int page;
    List<JianKangBean.DataBean.PageContentBean> pageContentBeanList;

    /**
     * Total record count reported by the server. It decides when no more pages remain and fills
     * the count text.
     */
    int totalElements;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.crmjiankang_collectfragment, null);
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        pageContentBeanList = new ArrayList<>();
        customPageJianKangAdapter = new CustomPageJianKangAdapter(getContext(), pageContentBeanList);
        jiankangListview.setAdapter(customPageJianKangAdapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The layout's load-more and refresh indicators are finished right away, before
                // the response arrives. Rows appear later, when onFinish notifies the adapter.
                reuqestData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reuqestData(true);
                refreshLayout.finishRefresh();
            }
        });
        // Both buttons log the same analytics event and open the same screen.
        // CustomClickListenerUtil routes their clicks to onNoDoubleClick.
        goNext.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                //友盟统计 客户管理-点击检测
                MobclickAgent.onEvent(getContext(),"CustomerManagement_Examine_Button");
                JianKangErWeimaActivity.skipJiankangErWeimaActivity(getContext());
            }
        });
        goInvestigate.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                //友盟统计 客户管理-点击检测
                MobclickAgent.onEvent(getContext(),"CustomerManagement_Examine_Button");
                JianKangErWeimaActivity.skipJiankangErWeimaActivity(getContext());
            }
        });
        jiankangListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String healthId = pageContentBeanList.get(position).getHealthId();
                //友盟统计 客户管理-点击操作-健康档案-查看报告详情
                MobclickAgent.onEvent(getContext(), "CustomerManagement_ReportDetail_Browse");
                JianKangDetailActivity.skipJianKangDetailActivity(getContext(), healthId, true);
            }
        });
    }

    private void reuqestData(final boolean isRefresh) {
        showLoading();
        // A refresh empties the list before the request, so rows from an earlier load are never
        // mixed with the new page 1.
        if (isRefresh) {
            page = 1;
            pageContentBeanList.clear();
            customPageJianKangAdapter.notifyDataSetChanged();
        } else {
            page++;
        }

        GetRequest getRequest = OkGo.get(Contact.JianKangList);
        // The tag lets onDestroyView cancel this request with cancelTag(this).
        getRequest.tag(this);
        getRequest.params("createUid", mLoginBean.getUserId());
        getRequest.params("pageNumber", page);
        getRequest.params("pageSize", 10);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that arrives after the views were unbound is dropped, since refresh
                // and the list views are null by then.
                if (refresh == null) {
                    return;
                }
                JianKangBean jianKangBean = JSON.parseObject(response.body(), JianKangBean.class);
                int code = jianKangBean.getCode();
                String message = jianKangBean.getMessage();
                if (code == 200) {

                    JianKangBean.DataBean data = jianKangBean.getData();
                    totalElements = data.getTotalElements();
                    List<JianKangBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() >0){
                        // Appends rather than replaces, because load-more builds the list up page
                        // by page.
                        pageContentBeanList.addAll(pageContent);
                    }
                    // Example: with totalElements 23 and pageSize 10, pages 1 and 2 give 10 and
                    // then 20 rows, so load-more stays on. Page 3 brings the list to 23 and turns
                    // it off.
                    if (pageContentBeanList.size() == totalElements) {
                        refresh.setNoMoreData(true);
                    } else {
                        refresh.setNoMoreData(false);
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
                // Undoing the increment makes the next load-more ask for the same page. For
                // example, a failed page 3 leaves page at 2, so the retry requests page 3 again.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // After onDestroyView the bound views are null, so only the loading indicator is
                // dismissed.
                if (jiankangListview == null) {
                    dismissLoading();
                    return;
                }
                if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                    setListViewVisibility(true);
                } else {
                    setListViewVisibility(false);
                }
                customPageJianKangAdapter.notifyDataSetChanged();
                dismissLoading();
            }
        });
    }

    private void setListViewVisibility(boolean visible) {
        if (visible) {
            linearJiankang.setVisibility(View.VISIBLE);
            goNext.setVisibility(View.VISIBLE);
            jiankangCommon.setVisibility(View.GONE);
            // The count shows the server total, not the number of rows loaded so far. For example,
            // it reads 23 while only 10 rows are listed.
            jiankangNumber.setText("共收集了" + totalElements + "份档案");
        } else {
            linearJiankang.setVisibility(View.GONE);
            goNext.setVisibility(View.GONE);
            jiankangCommon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, dropping any extra pages loaded earlier.
        reuqestData(true);
        // Page timing goes to analytics only outside debug builds. onPause ends it under the same
        // condition, so every start has a matching end.
        if (!Contact.DEBUG) {
            MobclickAgent.onPageStart("JianKangCollectFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!Contact.DEBUG) {
            MobclickAgent.onPageEnd("JianKangCollectFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged in reuqestData. Any callback that still arrives finds the
        // views null and returns early.
        OkGo.getInstance().cancelTag(this);
        // Binding to pageView again gives a fresh Unbinder whose unbind sets all seven view fields
        // to null.
        ButterKnife.bind(this, pageView).unbind();
    }
}
