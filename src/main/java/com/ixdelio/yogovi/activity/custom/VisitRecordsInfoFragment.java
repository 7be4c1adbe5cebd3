/*
 * Shows a customer's visit records in a list that is fetched from the server every time the
 * fragment resumes. The customer id comes first from the fragment arguments and is then replaced
 * by any event with code 1008. onCreateView binds the views, registers with the event bus, reads
 * the arguments and wires the add button. onResume calls requestData, which either fills the list
 * or shows the empty state. onDestroyView unbinds the views and unregisters, and the response
 * callback checks the list view for null so it does no work after that.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdelio.yogovi.adapter.VisitRecordFragmentAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CustomDetailBean;
import com.ixdelio.yogovi.model.VisitRecordListBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitRecordsInfoFragment extends BaseFragment {

    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;
    public View pageView;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.go_add)
    ImageView goAdd;

    private CustomDetailBean customDetailBean;
    private String customerId;
    private String customerName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied; pageView is
        // kept because the empty-state helpers take it as their root.
        pageView = inflater.inflate(R.layout.visitrecords_fragment, null);
        unbinder = ButterKnife.bind(this, pageView);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtils.register(this);
        initData();
        initEvent();


        return pageView;
    }

    private VisitRecordFragmentAdapter visitRecordFragmentAdapter;

    private void initEvent() {

        // customerName is set only by the 1008 event, so before that event the add screen receives
        // a null name.
        goAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到新增页面
                CreateVisitActivity.skipCreateVisitActivity(getContext(), customerName, customerId);

            }
        });


    }

    private void initData() {
        Bundle arguments = getArguments();
        // Requires the fragment to be created with an arguments Bundle; without one, arguments is
        // null and this line throws.
        customerId = arguments.getString("customerId");

    }

    /**
     * Sends a GET with the current customerId. On code 200, a non-empty list gets a new adapter
     * each time and a null or empty list hides the list and shows the empty view. Any other code
     * only shows the server message as a toast, when there is one.
     */
    private void requestData() {

        GetRequest<String> stringGetRequest = OkGo.get(Contact.VisitRecordFragmentList);
        stringGetRequest.params("customerId", customerId);

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                VisitRecordListBean visitRecordListBean = JSON.parseObject(body, VisitRecordListBean.class);
                int code = visitRecordListBean.getCode();
                String message = visitRecordListBean.getMessage();
                if (code == 200) {
                    List<VisitRecordListBean.DataBean> data = visitRecordListBean.getData();
                    // The response can arrive after onDestroyView has cleared the bound views;
                    // returning here avoids touching views that are gone.
                    if (noScollListView == null) {
                        return;
                    }
                    if (data != null && data.size() > 0) {
                        disMissEmptyData(pageView);
                        noScollListView.setVisibility(View.VISIBLE);
                        visitRecordFragmentAdapter = new VisitRecordFragmentAdapter(getContext(), data);
                        noScollListView.setAdapter(visitRecordFragmentAdapter);
                    } else {
                        noScollListView.setVisibility(View.GONE);
                        showEmpData(pageView);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });


    }

    /**
     * Delivered on the main thread. For code 1008 the payload must be a CustomDetailBean, and its
     * name and id overwrite the ones used by later requests and by the add button. All other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1008:
                customDetailBean = (CustomDetailBean) eventMessage.getData();
                CustomDetailBean.DataBean data = customDetailBean.getData();

                if (data != null) {
                    customerName = data.getName();
                    customerId = data.getCustomerId();

                }


                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume makes a visit added in CreateVisitActivity appear when the
        // user returns.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }
}
