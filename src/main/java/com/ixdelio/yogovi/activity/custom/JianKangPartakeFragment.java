/*
 * Lists the health surveys collected under the logged-in phone number, ten per page, with
 * pull-to-refresh and load-more. Every resume reloads from page 1. Refresh resets the page and the
 * list, load-more moves to the next page and appends, and a failed load-more steps the page back.
 * pageContentBeanList is the adapter's backing list, so it is changed only in place, and the
 * adapter is notified when each request finishes. With no rows, an empty panel with its own survey
 * button is shown instead. Both survey buttons open the QR code screen, and tapping a row opens
 * that record's detail.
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
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class JianKangPartakeFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.jiankang_listview)
    NoScollListView jiankangListview;

    View pageView;
    /**
     * 1-based number of the last page requested; reset to 1 on refresh.
     */
    int page;
    /**
     * The adapter holds this same list, so it must be cleared and filled in place rather than
     * replaced.
     */
    List<JianKangBean.DataBean.PageContentBean> pageContentBeanList;
    CustomPageJianKangAdapter customPageJianKangAdapter;

    @BindView(R.id.linear_jiankang)
    LinearLayout linearJiankang;
    @BindView(R.id.jiankang_common)
    LinearLayout jiankangCommon;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.go_investigate)
    TextView goInvestigate;
    @BindView(R.id.jiankang_number)
    TextView jiankangNumber;
    /**
     * Total count reported by the server, used to stop load-more and shown in the header.
     */
    int totalElements;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.crmjiankang_partakefragment, null);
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
                //加载更多
                reuqestData(false);
                // finishLoadMore runs as soon as the request starts; the rows appear later, when
                // onFinish notifies the adapter.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                reuqestData(true);
                refreshLayout.finishRefresh();
            }
        });

        goNext.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                MobclickAgent.onEvent(getContext(), "CustomerManagement_Examine_Button");
                JianKangErWeimaActivity.skipJiankangErWeimaActivity(getContext());
            }
        });
        goInvestigate.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                MobclickAgent.onEvent(getContext(), "CustomerManagement_Examine_Button");
                JianKangErWeimaActivity.skipJiankangErWeimaActivity(getContext());
            }
        });

        jiankangListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String healthId = pageContentBeanList.get(position).getHealthId();
                MobclickAgent.onEvent(getContext(), "CustomerManagement_ReportDetail_Browse");
                // false hides the customer-detail button on the detail screen.
                JianKangDetailActivity.skipJianKangDetailActivity(getContext(),healthId,false);
            }
        });

    }


    private void reuqestData(final boolean isUpdate) {
        showLoading();

        // Refresh: e.g. after pages 1 to 3 are loaded, page goes back to 1 and all 30 rows are
        // cleared before the request, so the list is empty while it loads.
        if (isUpdate) {
            page = 1;
            pageContentBeanList.clear();
            customPageJianKangAdapter.notifyDataSetChanged();
        } else {
            // Load more: page moves to the next number before the request, and onError undoes
            // this.
            page++;
        }

        // The stored login name is sent as the phone parameter; the default is an empty string
        // when none is stored.
        String loginName = (String) SpUtils.get(getContext(), "loginName", "");
        GetRequest getRequest = OkGo.get(Contact.JianKangList);
        getRequest.params("phone", loginName);
        getRequest.params("pageNumber", page);
        getRequest.params("pageSize", 10);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // refresh is null after onDestroyView, so a late reply changes nothing.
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
                    if (pageContent != null && pageContent.size() > 0) {
                        pageContentBeanList.addAll(pageContent);
                    }

                    // Load-more turns off once the loaded count equals the total, e.g. a total of
                    // 23 gives 10, 20, then 23 rows, and the third page stops it.
                    if(pageContentBeanList.size() == totalElements){
                        refresh.setNoMoreData(true);
                    }else
                        refresh.setNoMoreData(false);

                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only load-more rolls back; a failed refresh keeps page 1 and the list it already
                // cleared.
                if (!isUpdate) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Once the views are unbound, only the spinner is closed.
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

    private void setListViewVisibility(boolean isVisiable) {
        if (isVisiable) {
            linearJiankang.setVisibility(View.VISIBLE);
            goNext.setVisibility(View.VISIBLE);
            jiankangCommon.setVisibility(View.GONE);

            // Shows the server total, e.g. 23 gives 共收集了23份档案.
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
        // Reloading on every resume refreshes the list when the user comes back from the detail or
        // QR code screen.
        reuqestData(true);

        // Page tracking is skipped in debug builds; onPause uses the same check, so start and end
        // calls stay paired.
        if (!Contact.DEBUG)
            MobclickAgent.onPageStart("JianKangPartakeFragment");

    }


    @Override
    public void onPause() {
        super.onPause();

        if (!Contact.DEBUG)
            MobclickAgent.onPageEnd("JianKangPartakeFragment");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.bind(this, pageView).unbind();
    }


}
