/*
 * Shows a paged list of micro web page materials fetched over HTTP, with pull-to-refresh and
 * load-more both driving the shared page counter. getList sends the current page with a page size
 * of 12, and its callback appends each non-empty page to mList, the list the adapter was built on,
 * clearing it first when page 1 was requested. Refresh, load-more and onResume each set page
 * before calling getList, so that order must be kept. A tapped row opens the detail screen with a
 * URL built from its content id, plus the user id when logged in.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.SmallWebAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.http.model.SmallWebResponse;
import com.ixdelio.yogovi.model.SmallWebBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//微网页素材列表
public class SmallClassListActivity extends BaseActivity {
    //列表
    ListView mListView;
    //适配器
    SmallWebAdapter smallWebAdapter;
    //展示数据
    private List<SmallWebBean.PageContentBean> mList;
    //智能刷新
    private SmartRefreshLayout mSmartRefreshLayout;
    //当前页码
    int page = 1;

    /**
     * Reminder text that is visible only while rows exist; showEmpty(true) and errorData hide it.
     */
    TextView mTextRemind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_class_list);
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "发现", "微网页素材库", null);
    }

    private void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.newdacym_refresh);
        mListView = findViewById(R.id.small_class_list_listview);
        mList = new ArrayList<SmallWebBean.PageContentBean>();
        smallWebAdapter = new SmallWebAdapter(mList);
        mListView.setAdapter(smallWebAdapter);
        mTextRemind = findViewById(R.id.small_class_list_remind);
    }

    private void initEvent() {
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getList clear mList before requesting, so refreshed results
                // replace the old rows instead of extending them.
                page = 1;
                getList();
                // The refresh indicator closes after a fixed 2000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page number is derived from the last one requested, before the request
                // is sent.
                page++;
                getList();
                refreshLayout.finishLoadMore(2000);
            }
        });
        //点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList, the same list handed to the adapter in initView.
                SmallWebBean.PageContentBean pageContentBean = mList.get(position);
                String contentId = pageContentBean.getContentId();
                String contentDesc = pageContentBean.getContentDesc();
                String contentTitle = pageContentBean.getContentTitle();
                String coverImagePath = pageContentBean.getCoverImagePath();
                // For contentId "42" this gives SMALLWEBDETAIL?contentId=42, plus &userId=... when
                // logged in; the detail screen appends &come=1 for sharing, so this URL must
                // already carry a query string.
                String loadUrl = Contact.SMALLWEBDETAIL + "?contentId=" + contentId;
                if (hasLogin()) {
                    loadUrl = loadUrl + "&userId=" + mLoginBean.getUserId();
                }
                MobclickAgent.onEvent(getContext(), "Web_List_Browse");
                SmallWebDetailActivity.skipSmallWebDetailActivity(getContext(), loadUrl, contentId, contentTitle, contentDesc, coverImagePath);

            }
        });
    }

    //http请求获取数据
    public void getList() {
        // Emptying at once on page 1 removes stale rows while the request is in flight.
        if (page == 1) {
            mList.clear();
            smallWebAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("pageSize", 12);
        params.addFormDataPart("publishPlat", "2");
        // userId is sent as an empty string when there is no login bean or its user id is empty.
        params.addFormDataPart("userId", getLoginBean() != null &&!TextUtil.IsEmpty(getLoginBean().getUserId())? getLoginBean().getUserId() : "");
        // Captures the requested page so the callback decides on clearing by this request, not by
        // page, which a later refresh or load-more may already have changed.
        final int requestPage = page;
        HttpRequest.get(Contact.SMALLWEBLIST, params, new MyBaseHttpRequestCallback<SmallWebResponse>(this) {
            @Override
            public void onLogicSuccess(SmallWebResponse response) {
                super.onLogicSuccess(response);
                disMissEmptyData();
                if (response != null && response.getData() != null) {
                    final SmallWebBean bean = response.getData();
                    List<SmallWebBean.PageContentBean> pageContent = bean.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        // Clearing again here keeps two overlapping page-1 requests, such as
                        // onResume followed by a refresh, from both appending their rows.
                        if (requestPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(pageContent);
                        smallWebAdapter.notifyDataSetChanged();
                    }
                    // Load-more stops once the row count equals the server total; with a total of
                    // 30, pages add 12, 12 and 6 rows, and after the third page 30 == 30.
                    if (mList.size() == bean.getTotalElements()) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    showEmpty(true);
                }
                // This final count overrides the branch above, so a response without data still
                // shows the list when earlier pages left rows in mList.
                if (mList.size() == 0) {
                    showEmpty(true);
                } else {
                    showEmpty(false);
                }
            }

            @Override
            public void onLogicFailure(SmallWebResponse response) {
                super.onLogicFailure(response);
                errorData();
            }
        });
    }

    //是否空数据页面展示
    public void showEmpty(boolean flag) {
        // true shows the shared empty-data view and hides the reminder; false only shows the
        // reminder, the empty view having been dismissed by disMissEmptyData in the callback.
        if (flag) {
            showEmpData();
            mTextRemind.setVisibility(View.GONE);
        } else {
            mTextRemind.setVisibility(View.VISIBLE);
        }
    }

    //错误页面的展示
    public void errorData() {
        showErrData();
        mTextRemind.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is the first load as well as the reload on each
        // return.
        page = 1;
        getList();
    }
}
