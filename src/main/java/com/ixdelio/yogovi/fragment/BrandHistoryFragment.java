/*
 * Shows a paged list of content items filtered by the contentType and contentClassify passed in
 * the fragment arguments, with pull-to-refresh, load-more and tap-to-open-detail. onCreateView
 * inflates the layout, init wires the views and refresh listeners, requestData fetches the current
 * page, and click sets up item taps. The fields page and mList are shared state: the refresh and
 * load-more listeners change page before calling requestData, and its callback replaces or extends
 * mList, which the adapter renders directly. Page-view start and end are reported to analytics on
 * resume and pause.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.adapter.BrandHistoryAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.BrandHistoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrandHistoryFragment extends BaseFragment {
    private View mView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mListView;
    private String contentType;
    private String contentClassify;
    private BrandHistoryAdapter mAdapter;

    /**
     * 1-based number of the last page asked for; the refresh listener resets it to 1, load-more
     * increments it, and failed load-more requests roll it back.
     */
    private int page = 1;
    /**
     * Backing list shared with mAdapter by reference, so every change here needs
     * notifyDataSetChanged before the rows update.
     */
    private List<BrandHistoryBean.PageContentBean> mList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.brand_history_item, null);
        // Order matters: init must run before requestData, because the request callback uses
        // mAdapter and mSmartRefreshLayout, which init assigns.
        init();
        requestData();
        click();
        return mView;
    }

    private void click() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mList directly, which holds while the list view has no header
                // rows; the detail URL is the HISTORYDETAIL prefix with contentId= and the id
                // appended, e.g. an id of 42 ends the URL with contentId=42.
                String contentId = mList.get(position).getContentId();
                String url = Contact.HISTORYDETAIL + "contentId=" + contentId;

                String contentTitle = mList.get(position).getContentTitle();
                String contentDesc = mList.get(position).getContentDesc();
                String coverImagePath = mList.get(position).getCoverImagePath();
                NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(),url,contentTitle,contentDesc,coverImagePath,"1");
            }
        });
    }

    private void init() {
        Bundle arguments = getArguments();
        // Without arguments both filters stay null and requestData passes them on as they are.
        if (arguments != null) {
            contentType = arguments.getString("contentType");
            contentClassify = arguments.getString("contentClassify");
        }

        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.brand_history_refresh);
        mListView = (ListView) mView.findViewById(R.id.brand_history_listview);
        mAdapter = new BrandHistoryAdapter(mList);
        mListView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback clear mList before adding fresh rows;
                // finishRefresh(2000) ends the animation after a fixed delay and does not wait for
                // the response.
                page = 1;
                requestData();
                refreshlayout.finishRefresh(2000);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, the failure callbacks step
                // it back so the next load-more asks for the same page again.
                page++;
                requestData();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BrandHistoryFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BrandHistoryFragment");
    }


    public void requestData() {
        // Captures the page this request is for, since a later refresh or load-more can change
        // page before the response arrives; clearing, empty state and rollback are all decided
        // from this copy.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.addFormDataPart("contentClassify",contentClassify);
        params.addFormDataPart("pageSize", "8");
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("contentType", contentType);
        params.addFormDataPart("publishPlat", 2);
        // userId is only sent when a login bean exists.
        if (getLoginBean() != null) {
            params.addFormDataPart("userId", getLoginBean().getUserId());
        }

        HttpRequest.get(Contact.BRANDHISTORY, params, new MyBaseHttpRequestCallback<BrandHistoryBean>(getActivity()) {
            @Override
            public void onLogicSuccess(BrandHistoryBean t) {
                super.onLogicSuccess(t);
                disMissEmptyData(mView);
                // A first-page response replaces the list: old rows are cleared even when the new
                // page turns out empty.
                if (requestPage == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (t != null && t.getData() != null) {
                    BrandHistoryBean data = t.getData();
                    List<BrandHistoryBean.PageContentBean> pageContent = data.getPageContent();

                    if (pageContent != null && pageContent.size() > 0) {
                        mList.addAll(pageContent);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page keeps the rows already shown; only an empty first
                        // page shows the empty layout, and isAdded guards getResources, which
                        // throws once the fragment is detached.
                        if (requestPage == 1) {
                            if (isAdded())
                                showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                        }
                    }

                    // Load-more is disabled once the accumulated rows equal the server total, e.g.
                    // 8 + 8 + 4 rows against a total of 20 after page 3.
                    if (mList.size() == data.getTotalElements()) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                }else {
                    if (requestPage == 1) {
                        if (isAdded())
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no), mView);
                    }
                }
            }


            @Override
            public void onLogicFailure(BrandHistoryBean t) {
                super.onLogicFailure(t);
                // Rolls back only for a load-more whose page has not been moved since by a newer
                // refresh or load-more; e.g. a failed page 3 sets page back to 2, while a refresh
                // that already reset page to 1 is left alone.
                if (requestPage > 1 && page == requestPage)
                    page--;
                // Only a failed first page shows the error layout; a later one keeps the rows.
                if (requestPage == 1 && isAdded())
                    showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err), mView);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Same rollback for transport failures; unlike onLogicFailure, no error layout is
                // shown here.
                if (requestPage > 1 && page == requestPage)
                    page--;
            }
        });
    }
}
