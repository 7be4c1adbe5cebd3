/*
 * Lists the health records of one customer, whose id comes from the fragment arguments, and opens
 * a record's detail screen or the survey screen on tap. Each onResume calls requestData, which
 * empties the list, fetches all records for customerId in one GET, and on code 200 replaces the
 * contents of pageContentBeanList with the returned page. The adapter shares pageContentBeanList
 * by reference, so changes to it show once notifyDataSetChanged is called. onFinish then shows
 * either the list or the jiankangCommon placeholder.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

import java.util.ArrayList;
import java.util.List;

public class HealthInfoFragment2 extends BaseFragment {

    String customerId;
    View pageView;
    Unbinder unbinder;

    @BindView(R.id.jiankang_listview)
    ListView jiankangListview;
    @BindView(R.id.jiankang_common)
    LinearLayout jiankangCommon;
    @BindView(R.id.go_investigate)
    TextView goInvestigate;

    CustomPageJianKangAdapter customPageJianKangAdapter;
    List<JianKangBean.DataBean.PageContentBean> pageContentBeanList;
    int totalElements;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.healthinfo_fragment2, null);
        unbinder = ButterKnife.bind(this, pageView);
        initData();
        initView();
        initEvent();
        return pageView;
    }

    private void initData() {
        // getArguments must be non-null. If it lacks the customerId key, customerId is left null.
        customerId = getArguments().getString("customerId");
    }

    private void initView() {
        // The adapter holds this same list instance, so later clear and addAll calls must change
        // this list in place rather than replace it.
        pageContentBeanList = new ArrayList<>();
        customPageJianKangAdapter = new CustomPageJianKangAdapter(getContext(), pageContentBeanList);
        jiankangListview.setAdapter(customPageJianKangAdapter);

    }

    private void initEvent() {
        jiankangListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes pageContentBeanList directly, which matches the adapter's rows
                // because both use the same list.
                String healthId = pageContentBeanList.get(position).getHealthId();
                JianKangDetailActivity.skipJianKangDetailActivity(getContext(), healthId, true);
            }
        });
        goInvestigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JianKangErWeimaActivity.skipJiankangErWeimaActivity(getContext());
            }
        });
    }

    private void requestData() {
        showLoading();
        // Clearing before the request hides stale rows while loading. The adapter is told at once
        // so it does not draw entries that are already gone.
        if (pageContentBeanList.size() > 0) {
            pageContentBeanList.clear();
            customPageJianKangAdapter.notifyDataSetChanged();
        }

        GetRequest getRequest = OkGo.get(Contact.JianKangList);
        getRequest.params("customerId", customerId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JianKangBean jianKangBean = JSON.parseObject(response.body(), JianKangBean.class);
                // Any code other than 200 leaves the list empty, so onFinish shows the
                // placeholder. The server message is shown only when it is non-empty.
                int code = jianKangBean.getCode();
                String message = jianKangBean.getMessage();
                if (code == 200) {
                    JianKangBean.DataBean data = jianKangBean.getData();
                    // Cleared again so that two overlapping loads, such as from quick successive
                    // resumes, do not add the same records twice.
                    pageContentBeanList.clear();
                    totalElements = data.getTotalElements();
                    List<JianKangBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() >0){
                        pageContentBeanList.addAll(pageContent);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }

            // onFinish runs after both success and failure. The loading dismissal therefore always
            // happens, the empty-state toggle happens while the view exists, and a failed or empty
            // load shows jiankangCommon.
            @Override
            public void onFinish() {
                super.onFinish();
                if (jiankangListview != null) {
                    if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                        setListViewVisibility(true);
                    } else {
                        setListViewVisibility(false);
                    }
                    customPageJianKangAdapter.notifyDataSetChanged();
                }
                dismissLoading();
            }
        });
    }

    private void setListViewVisibility(boolean visible) {
        // The list and jiankangCommon are always shown one at a time: one is VISIBLE and the other
        // GONE.
        if (visible) {
            jiankangListview.setVisibility(View.VISIBLE);
            jiankangCommon.setVisibility(View.GONE);
        } else {
            jiankangListview.setVisibility(View.GONE);
            jiankangCommon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the fragment returns to the foreground, for
        // example after leaving the detail screen.
        requestData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. That is why onFinish checks jiankangListview for null when a
        // response arrives after the view is gone.
        unbinder.unbind();
    }
}
