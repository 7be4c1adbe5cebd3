/*
 * Shows a list of partner guide items, fetched once when the screen opens. onCreate binds
 * listview, refresh and text through ButterKnife. requestData then sends a GET, tagged with this
 * activity, with publishPlat "2" and the logged-in user's id. A 200 response with non-null data
 * builds a new Partner_raiderAdapter over that data and shows the list and the text view. Null
 * data shows the empty-data view instead. initEvent turns off both refresh and load-more, so the
 * request made in onCreate is the only load.
 */
package com.ixdelio.yogovi.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.Partner_raiderAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PartnerRaiderBean;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class Partner_raiderActivity extends BaseActivity {
    @BindView(R.id.listview)
    NoScollListView listview;
    Partner_raiderAdapter partner_raiderAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.text)
    TextView text;
    /**
     * Title text that initTitle passes to TitleView.
     */
    private String name = "合伙人攻略";

    public static void skipPartner_raiderActivity(Context context) {

        Intent intent = new Intent(context, Partner_raiderActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_raider);
        // Binding must happen before requestData and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initTitle();
        requestData();
        initEvent();
    }

    /**
     *初始化标题
     */
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, name, null);
    }
    private void requestData() {
        showLoading();
        GetRequest<String> get = OkGo.get(Contact.Mall_PartnerRaiderList);
        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        get.tag(this);
        get.params("publishPlat", "2");
        // Unlike ToBeVIPActivity, no hasLogin check guards this read of mLoginBean.
        get.params("userId",mLoginBean.getUserId());
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PartnerRaiderBean partnerRaiderBean = JSON.parseObject(response.body(), PartnerRaiderBean.class);
                int code = partnerRaiderBean.getCode();
                String message = partnerRaiderBean.getMessage();
                if (code == 200) {
                    List<PartnerRaiderBean.DataBean> data = partnerRaiderBean.getData();
                    // Only null data leads to the empty view. An empty list still takes this
                    // branch and shows an adapter with no rows.
                    if (data != null) {
                        disMissEmptyData();
                        listview.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        partner_raiderAdapter= new Partner_raiderAdapter(getContext(),data);
                        listview.setAdapter(partner_raiderAdapter);
                    } else {
                        showEmpData();
                        listview.setVisibility(View.GONE);
                        text.setVisibility(View.GONE);
                    }

                } else {
                    // The toast is shown without checking whether the message is empty, and the
                    // views keep their current visibility.
                    showToast(message);
                }
            }

            // Runs after either outcome, so the loading indicator shown in requestData is always
            // dismissed.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });

    }
    private void initEvent() {
        // With both gestures disabled, the SmartRefreshLayout never starts a reload, so nothing
        // calls requestData again.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
