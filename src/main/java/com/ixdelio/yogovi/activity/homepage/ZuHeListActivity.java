/*
 * Shows a paged list of combo offers loaded by POST requests, with pull-to-refresh and load-more.
 * getZuHe keeps a page counter and fills one list that the adapter also reads. A refresh restarts
 * at page 1, and load-more advances the counter and rolls it back if the request fails. onResume
 * triggers a refresh, so the list reloads each time the screen comes back into view. Tapping a row
 * opens the product detail for its comboId, and the buy button goes to order confirmation or to
 * login.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.ZuHeListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.YouHuiZuHeListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Descreption 优惠组合列表
 */

public class ZuHeListActivity extends BaseActivity {
    @BindView(R.id.zuheListView)
    ListView zuheListView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Created once in initView and handed to the adapter. The code changes it only in place with
     * clear and addAll.
     */
    List<YouHuiZuHeListBean.DataBean.PageContentBean> zuheDataList;
    ZuHeListAdapter zuHeListAdapter;
    /**
     * The page number is 1-based. getZuHe moves it before sending the request.
     */
    int page = 1;
    int pageSize = 6;

    public static void skipZuHeListActivity(Context context) {
        context.startActivity(new Intent(context, ZuHeListActivity.class));
    }

    /**
     * initView must run before initEvent, because initEvent registers a listener on
     * zuHeListAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zu_he_list);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "优惠组合", null);
    }

    private void initView() {
        if (zuheDataList == null) {
            zuheDataList = new ArrayList<>();
        }

        zuHeListAdapter = new ZuHeListAdapter(getContext(), zuheDataList);
        zuheListView.setAdapter(zuHeListAdapter);

    }

    private void initEvent() {
        // finishLoadMore and finishRefresh run right after the request is queued, so the spinner
        // stops before the response arrives.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getZuHe(false);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getZuHe(true);
                refreshlayout.finishRefresh();
            }
        });

        zuheListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the row position directly as an index into zuheDataList.
                String comboId = zuheDataList.get(position).getComboId();
                ProductDetailActivity.skipProductDetailActivity(getContext(), comboId);
            }
        });

        zuHeListAdapter.setOnZuheBuyclick(new ZuHeListAdapter.onZuheBuyclick() {
            @Override
            public void zuhebuyclick(int postion) {
                // Reads the comboId before checking login, but a user who is not logged in is sent
                // to login with a null argument and the comboId goes unused.
                String comboId = zuheDataList.get(postion).getComboId();
                if (hasLogin()) {
                    ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivityFromZuHe(getContext(), comboId);
                } else {
                    LoginActivity.skipLoginActivity(getContext(), null);
                }
            }
        });

    }

    /**
     * refrsh true restarts at page 1 and empties the list when the response arrives. False asks for the
     * next page and appends to it.
     */
    private void getZuHe(final boolean refrsh) {
        // Example: a refresh sets page to 1 and two load-mores make it 3. If the third page fails,
        // it falls back to 2, so the next load-more asks for page 3 again.
        if (refrsh) {
            page = 1;
        } else {
            page += 1;
        }

        PostRequest postRequest = OkGo.post(Contact.YouHuiList);
        postRequest.params("pageNumber", page);
        postRequest.params("pageSize", pageSize);
        // userId is sent only for a logged-in user, otherwise the request carries only the paging
        // parameters.
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                final YouHuiZuHeListBean youHuiZuHeListBean = JSON.parseObject(data, YouHuiZuHeListBean.class);
                int code = youHuiZuHeListBean.getCode();
                YouHuiZuHeListBean.DataBean dataBean = youHuiZuHeListBean.getData();
                if (code == 200) {
                    // The list is cleared only when a successful response arrives, so the old rows
                    // stay visible while a refresh is in flight.
                    if (refrsh) {
                        zuheDataList.clear();
                    }
                    List<YouHuiZuHeListBean.DataBean.PageContentBean> pageContentBeanList = dataBean.getPageContent();

                    if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                        zuheDataList.addAll(pageContentBeanList);
                    }

                    // Example with 14 items in total and a page size of 6: the list holds 6, then
                    // 12, then 14 rows, and only at 14 does load-more get switched off.
                    if (dataBean.getTotalElements().intValue() == zuheDataList.size()) {
                        refresh.setNoMoreData(true);
                    } else {
                        refresh.setNoMoreData(false);
                    }
                } else if (!refrsh) {
                    page -= 1;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!refrsh) {
                    page -= 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the list redraws after every response.
                zuHeListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reloading here also covers the first display, because onResume follows onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getZuHe(true);
    }

    /**
     * Binding again and unbinding at once sets the list and refresh fields back to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
