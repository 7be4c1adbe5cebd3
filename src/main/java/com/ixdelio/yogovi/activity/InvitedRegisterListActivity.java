/*
 * Shows a paged list of users who registered through the current user's invitation, with a total
 * count above it. onCreate binds the views and loads page 1. Pull-to-refresh goes back to page 1,
 * and load-more asks for the next page. request posts userId, pageNumber and pageSize. On success
 * it appends the rows, sets the total label and the no-more-data flag; on failure it shows an
 * error view and rolls back the page number.
 */
package com.ixdelio.yogovi.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.InvoTedRegisterListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.InvitedResBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InvitedRegisterListActivity extends BaseActivity {
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTextViewTotal;

    View mView;
    ListView mListView;
    InvoTedRegisterListAdapter mAdapter;
    /**
     * The adapter reads this list directly, so every clear or append is followed by
     * notifyDataSetChanged.
     */
    List<InvitedResBean.PageContentBean> mList = new ArrayList<>();
    /**
     * One-based page number, sent as pageNumber.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_register_list);
        init();
        request();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());  // 统计页面，以类名作为页面名称
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);

    }

    private void init() {
        new TitleView(this).setTitle(0, "返回", "邀请记录", null);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.invited_register_list_smartlayout);
        mListView = (ListView) findViewById(R.id.invited_register_list_listview);
        mTextViewTotal = (TextView) findViewById(R.id.invited_register_list_title);
        mAdapter = new InvoTedRegisterListAdapter(mList);
        mListView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes request clear the old rows, so the result replaces
                // them instead of adding to them.
                page = 1;
                request();
                // The indicator is closed right after the request starts, not when the reply
                // comes. The loading view from showLoading covers the wait.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request and is stepped back if it fails.
                page++;
                request();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


    public void request() {
        showLoading();
        // The clear happens before the network call, so the old rows vanish at once, even if the
        // reload then fails.
        if (page == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        params.addFormDataPart("pageNumber", page);
        // With 10 rows per page and a total of 25, pages 1 to 3 return 10, 10 and 5 rows.
        params.addFormDataPart("pageSize", 10);
        HttpRequest.post(Contact.USERREGISTERLIST, params, new MyBaseHttpRequestCallback<InvitedResBean>(this) {
            @Override
            public void onLogicFailure(InvitedResBean invoiceResponse) {
                super.onLogicFailure(invoiceResponse);
                // Undoes the load-more step so the next load-more asks for the same page again.
                // Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err));
                mTextViewTotal.setVisibility(View.GONE);
            }

            @Override
            public void onLogicSuccess(InvitedResBean invoiceResponse) {
                super.onLogicSuccess(invoiceResponse);
                disMissEmptyData();
                if (invoiceResponse != null && invoiceResponse.getData() != null) {
                    InvitedResBean data = invoiceResponse.getData();
                    List<InvitedResBean.PageContentBean> pageContent = data.getPageContent();
                    // The total text is set before the page is checked. It is hidden again if page
                    // 1 comes back empty.
                    mTextViewTotal.setText(TextUtil.IsEmptyAndGetStr(("共" + data.getTotalElements() + "人")));
                    if (pageContent != null && pageContent.size() > 0) {
                        mTextViewTotal.setVisibility(View.VISIBLE);
                        mList.addAll(pageContent);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page keeps the rows already shown. Only an empty first
                        // page switches to the empty view.
                        if (page == 1) {
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                            mTextViewTotal.setVisibility(View.GONE);
                        }

                    }

                    // Compares loaded rows with the server total. With a total of 25, page 2
                    // leaves 20 rows so load-more stays on; page 3 reaches 25 and turns it off.
                    if (mList.size() >= data.getTotalElements()) {// 已加载全部数据
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (page == 1) {
                        mTextViewTotal.setVisibility(View.GONE);
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });

    }
}
