/*
 * Shows a paged list of exchangeable items fetched from the server and sends each tapped item to a
 * stock screen or a product screen. onCreate binds the views, builds the adapter over the shared
 * list, wires the refresh and item-click listeners, and then loads page one. requestData owns the
 * paging state. A refresh resets page to 1 and empties the list, while a load-more increments
 * page. The callback appends the returned rows and rolls the increment back when a load-more
 * fails. The list field is shared with the adapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.DuiHuanPrefectureActivityAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DuiHuanPrefecBean;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DuiHuanPrefectureActivity extends BaseActivity {

    @BindView(R.id.listview)
    NoScollListView listview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * 1-based number of the last page requested. It is rolled back after a failed load-more so the
     * same page is asked for again.
     */
    private int page;
    /**
     * Backing list handed to the adapter by reference. It is cleared and appended in place rather
     * than replaced, so the adapter keeps seeing the same instance.
     */
    List<DuiHuanPrefecBean.DataBean.PageContentBean> list;
    DuiHuanPrefectureActivityAdapter duiHuanPrefectureActivityAdapter;

    /**
     * Starts this screen from any context without extras.
     */
    public static void skipDuiHuanPrefectureActivity(Context context){
        context.startActivity(new Intent(context,DuiHuanPrefectureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_prefecture);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
        // The first page is loaded as a refresh, which also moves page from its default 0 to 1.
        requestData(true);
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "兑换专区", null);
    }

    private void initView() {
        // initView must run before requestData, which clears this list and appends to it.
        if (list == null){
            list = new ArrayList<>();
        }
        duiHuanPrefectureActivityAdapter = new DuiHuanPrefectureActivityAdapter(getContext(),list);
        listview.setAdapter(duiHuanPrefectureActivityAdapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                refreshLayout.finishRefresh();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(getContext(),"Exchange_Product_Exchange");
                // position indexes straight into list, which the adapter shows in the same order.
                DuiHuanPrefecBean.DataBean.PageContentBean pageContentBean = list.get(position);
                String productId = pageContentBean.getProductId();
                String ruleId = pageContentBean.getRuleId();
                int exchangeRuleNum = pageContentBean.getExchangeRuleNum();
                // Items whose exchangeRuleNum is 1 open the stock screen keyed by ruleId. Any
                // other value opens the product screen keyed by productId, so each screen receives
                // only the id it uses.
                if (exchangeRuleNum == 1){
                    DuiHuanStockActivity.skipDuiHuanStockActivity(getContext(),ruleId);
                }else {
                    DuiHuanProductActivity.skipDuiHuanProductActivity(getContext(),productId);
                }
            }
        });
    }

    /**
     * isRefresh true restarts from page 1, and false asks for the next page. Each request asks for
     * ten items for platform "2" and the user id from mLoginBean, so mLoginBean must be set before
     * this runs.
     */
    private void requestData(final boolean isRefresh) {
        showLoading();
        if (isRefresh){
            page = 1;
            // The list is emptied and the adapter notified before the request, so the old rows
            // disappear even if the request then fails.
            list.clear();
            duiHuanPrefectureActivityAdapter.notifyDataSetChanged();
        }else {
            // Incremented before sending so the new value goes out; both failure paths below undo
            // it.
            page++;
        }
        PostRequest<String> post = OkGo.<String>post(Contact.DuiHuanPrefecture);
        post.params("platform","2");
        post.params("pageNumber",page);
        post.params("pageSize","10");
        post.params("userId",mLoginBean.getUserId());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DuiHuanPrefecBean duiHuanPrefecBean = JSON.parseObject(response.body(), DuiHuanPrefecBean.class);
                int code = duiHuanPrefecBean.getCode();
                if (code == 200){
                    DuiHuanPrefecBean.DataBean data = duiHuanPrefecBean.getData();
                    if (data != null){
                        int totalElements = data.getTotalElements();
                        // A positive total hides the empty view and appends the rows. A total of
                        // zero shows the empty view and hides the list.
                        if (totalElements > 0){
                            disMissEmptyData();
                            listview.setVisibility(View.VISIBLE);
                            List<DuiHuanPrefecBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if (pageContent != null && pageContent.size() > 0){
                                list.addAll(pageContent);
                            }
                            // Paging ends when the rows held equal the server total. With a total
                            // of 23 and pages of 10, the list holds 10, then 20, then 23, and the
                            // third page turns no-more-data on. A later refresh turns it back off
                            // while fewer rows are held.
                            if (list.size() == totalElements){
                                refresh.setNoMoreData(true);
                            }else {
                                refresh.setNoMoreData(false);
                            }

                            duiHuanPrefectureActivityAdapter.notifyDataSetChanged();
                        }else {
                            showEmpData();
                            listview.setVisibility(View.GONE);
                        }
                    }
                }else if (!isRefresh){
                    // A non-200 code on a load-more undoes the increment so the next pull retries
                    // the same page.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or parse errors reported here roll page back in the same way.
                if (!isRefresh){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either onSuccess or onError, so the loading dialog opened in
                // requestData is closed on both paths.
                dismissLoading();
            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a new binding over the current window and unbinds it at once, which sets
        // listview and refresh to null.
        ButterKnife.bind(this).unbind();
    }
}
