/*
 * Shows a paged list of the logged-in user's frozen points records, loaded ten at a time from
 * Contact.FREEZEINTEGAL into a ListView. Pull-to-refresh sets page back to 1 and load-more
 * advances it, and both then call request(). On page 1, request() empties the shared list before
 * posting. Its callback appends the returned page, shows an empty or error view, and turns
 * load-more off once the list holds totalElements items. The page field is shared between the
 * listeners and the callbacks, so a failed later page is stepped back in onFinish.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.FreezeIntegalAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.FreezeIntegalBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreezeIntegalActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; everything it shows comes from the request made in
     * onCreate.
     */
    public static void skipFreezeIntegalActivity(Context context) {
        context.startActivity(new Intent(context, FreezeIntegalActivity.class));
    }

    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    FreezeIntegalAdapter mAdapter;
    /**
     * Backing list handed to the adapter once; it is only cleared and appended in place, so
     * notifyDataSetChanged is enough to redraw the rows.
     */
    List<FreezeIntegalBean.PageContentBean> mList = new ArrayList<>();
    /**
     * One-based number of the page to ask for next, shared by the two listeners, request() and its
     * callback.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeze_integal);

        initTitle();
        initView();

        // Must come after initView, because request() touches mAdapter when it clears the list for
        // page 1.
        request();
    }

    private void initTitle() {
        new TitleView(this)
                .setTitle(R.mipmap.back_black, "冻结积分明细", null);
    }

    private void initView() {

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.freeze_integal_smartLayout);
        mListView = (ListView) findViewById(R.id.freeze_integal_listview);

        mAdapter = new FreezeIntegalAdapter(mList);
        mListView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                request();
                // Stops the refresh animation right away rather than when the response arrives;
                // the showLoading indicator covers the wait.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before posting; onFinish steps it back if this page does not load.
                page++;
                request();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    // 获取冻结积分明细列表
    public void request() {

        // Page 1 starts a fresh list, so old rows are dropped before the response appends to it,
        // which keeps a refresh from duplicating rows.
        if (page == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        showLoading();

        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("pageSize", 10);

        // Remembers which page this call asked for, since page can change before the response
        // comes back.
        final int requestedPage = page;
        HttpRequest.post(Contact.FREEZEINTEGAL, params, new MyBaseHttpRequestCallback<FreezeIntegalBean>(FreezeIntegalActivity.this) {
            // Per-request flag, set only on a logical success, that onFinish reads to decide
            // whether to undo the page advance.
            private boolean loaded;

            @Override
            public void onLogicSuccess(FreezeIntegalBean freezeIntegalBean) {
                super.onLogicSuccess(freezeIntegalBean);
                loaded = true;
                FreezeIntegalActivity.this.disMissEmptyData();
                if (freezeIntegalBean != null && freezeIntegalBean.getData() != null) {
                    FreezeIntegalBean data = freezeIntegalBean.getData();
                    List<FreezeIntegalBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        mList.addAll(pageContent);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            FreezeIntegalActivity.this.showEmptyData(R.mipmap.empty_no, FreezeIntegalActivity.this.getResources().getString(R.string.empty_no));
                        }
                    }
                    // Example: totalElements 25 with pages of 10; after page 2 the list holds 20,
                    // so load-more stays on, and after page 3 it holds 25, so it is turned off.
                    if (mList.size() >= data.getTotalElements()) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (page == 1) {
                        FreezeIntegalActivity.this.showEmptyData(R.mipmap.empty_no, FreezeIntegalActivity.this.getResources().getString(R.string.empty_no));
                    }
                }

            }

            @Override
            public void onLogicFailure(FreezeIntegalBean freezeIntegalBean) {
                super.onLogicFailure(freezeIntegalBean);
                // Any logical failure shows the error image and text, whichever page was asked
                // for.
                FreezeIntegalActivity.this.showEmptyData(R.mipmap.err_img, FreezeIntegalActivity.this.getResources().getString(R.string.empty_err));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                FreezeIntegalActivity.this.dismissLoading();
                // A failed later page is requested again by the next load-more.
                if (!loaded && requestedPage > 1 && page == requestedPage) {
                    // Rolls back only while page still equals the page asked for, so a refresh
                    // that reset it to 1 is not undone. Example: load-more moves page from 2 to 3,
                    // page 3 fails, and page returns to 2.
                    page--;
                }
            }
        });
    }
}
