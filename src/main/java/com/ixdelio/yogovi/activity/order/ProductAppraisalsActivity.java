/*
 * Shows the appraisals of one order. It fetches them from the OrderAppraisalsList endpoint using
 * the order code from the launching intent and the logged-in user id. It lists them through
 * PingJiaListAdapter inside a pull-to-refresh layout. Loads from onResume, pull-down and load-more
 * all go through requestData, which empties the shared list and refetches it whole.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PingJiaListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PingJiaListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class ProductAppraisalsActivity extends BaseActivity {

    @BindView(R.id.pingjia_listview)
    ListView pingjiaListview;
    @BindView(R.id.pingjia_refresh)
    SmartRefreshLayout pingjiaRefresh;

    String orderCode;
    /**
     * Passed to the adapter in initView; requestData clears and refills this same instance and
     * then notifies the adapter, rather than assigning a new list.
     */
    List<PingJiaListBean.DataBean> dataBeanList = new ArrayList<>();

    PingJiaListAdapter pingJiaListAdapter;
    /**
     * Bumped by each requestData call. Example: onResume starts request 1 and a pull-down starts
     * request 2 before 1 answers; response 1 sees 1 != 2 and is dropped, so its items are not
     * added alongside those of request 2.
     */
    int refreshGeneration;

    public static void skipProductAppraisalsActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, ProductAppraisalsActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_appraisals);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        new TitleView(this).
                setTitle(R.mipmap.back_black, "评价", null);
    }


    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");

    }

    private void initView() {
        pingJiaListAdapter = new PingJiaListAdapter(getContext(), dataBeanList);
        pingjiaListview.setAdapter(pingJiaListAdapter);

    }

    /**
     * Load-more sends the same request as refresh, so it reloads the full list. Each indicator is
     * finished right after the request starts, not when the response arrives.
     */
    private void initEvent() {
        pingjiaRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData();
                refreshlayout.finishRefresh();
            }
        });
        pingjiaRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData();
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void requestData() {
        // Emptying first means an empty or failed response leaves an empty list on screen, because
        // onFinish only notifies when items are present.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            pingJiaListAdapter.notifyDataSetChanged();
        }
        final int generation = ++refreshGeneration;
        GetRequest<String> getRequest = OkGo.get(Contact.OrderAppraisalsList);
        getRequest.params("orderCode", orderCode);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (generation != refreshGeneration) {
                    return;
                }
                PingJiaListBean pingJiaListBean = JSON.parseObject(response.body(), PingJiaListBean.class);
                // A code other than 200, or null or empty data, adds nothing.
                if (pingJiaListBean.getCode() == 200) {
                    List<PingJiaListBean.DataBean> dataBean = pingJiaListBean.getData();
                    if (dataBean != null){
                        if (dataBean.size() > 0) {
                            dataBeanList.addAll(dataBean);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dataBeanList.size() > 0) {
                    pingJiaListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs after onCreate and again whenever the activity returns to the foreground, so the list
     * is reloaded each time the screen becomes visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
