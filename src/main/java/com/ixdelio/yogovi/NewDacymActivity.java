/*
 * Shows the full paged list of latest posts with pull-to-refresh and load-more. The page field is
 * the shared cursor: refresh and onResume reset it to 1, load-more advances it, and requestData
 * sends it with a page size of 10. A reply for page 1 replaces mList, later pages append to it,
 * and the server's total count decides when load-more stops. A failed load steps page back so the
 * next load-more asks for the same page again.
 */
package com.ixdelio.yogovi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.adapter.FindNewDacymicAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.FindHotBEan;
import com.ixdelio.yogovi.model.FindNewBean;
import com.ixdelio.yogovi.model.FindNewResponse;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
最新动态
 */
public class NewDacymActivity extends BaseActivity {
    private ListView mListView;
    private FindNewDacymicAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Next page number to request, counted from 1. It changes before requestData is called and is
     * rolled back on failure.
     */
    private int page = 1;
    /**
     * Shared with mAdapter, which is created only once, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<FindHotBEan> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dacym);
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "发现", "最新动态", null);
        init();
    }

    private void init() {
        mSmartRefreshLayout = findViewById(R.id.newdacym_refresh);
        mListView = findViewById(R.id.newdacym_listview);

        mAdapter = new FindNewDacymicAdapter(mList);
        mListView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                requestData();
                // The spinner closes after a fixed 2000 ms delay, whenever the reply arrives.
                // Load-more below does the same.
                refreshlayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                requestData();
                refreshlayout.finishLoadMore(2000);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Type 1 builds the detail URL from HISTORYDETAIL and contentId. Type 3
                        // reports the item read and uses its contentDetail URL. Title,
                        // description, cover and flag are added on every click.
                        Intent intent = new Intent(getActivity(), NoticeDetailACtivity.class);
                        FindHotBEan findHotBEan = mList.get(position);
                        if (findHotBEan != null && findHotBEan.getMediaType() == 1) {
                            intent.putExtra(Contact.LOADURL, Contact.HISTORYDETAIL + "contentId=" + mList.get(position).getContentId());
                        } else if (findHotBEan != null && findHotBEan.getMediaType() == 3) {
                            setRead(mList.get(position).getContentId());
                            intent.putExtra(Contact.LOADURL, findHotBEan.getContentDetail());
                        }
                        intent.putExtra("title", mList.get(position).getContentTitle());
                        intent.putExtra("desc", mList.get(position).getContentDesc());
                        intent.putExtra("img", mList.get(position).getCoverImagePath());
                        intent.putExtra("flag", "1");
                        startActivity(intent);

                    }
                }

        );

    }

    public void setRead(String contentID) {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("contentId", contentID);
        HttpRequest.get(Contact.NOTICEREAD, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(getActivity()) {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on each resume reloads from the top. Through the page-1 clear, this
        // also drops any pages already loaded.
        page = 1;
        requestData();
    }

    public void requestData() {
        showLoading();
        RequestParams requestParams = new RequestParams();
        String userId = "";
        if (getLoginBean() != null && getLoginBean().getUserId() != null) {
            userId = getLoginBean().getUserId() + "";
        }
        requestParams.addFormDataPart("userId", userId);
        requestParams.addFormDataPart("pageNumber", page);
        requestParams.addFormDataPart("pageSize", 10);
        // Snapshot of the page this request asked for. onFailure compares it with page, because
        // page may change before the reply arrives.
        final int requestPage = page;
        HttpRequest.get(Contact.FINDNEW2, requestParams, new MyBaseHttpRequestCallback<FindNewResponse>(this) {
            @Override
            public void onLogicSuccess(FindNewResponse findNewResponse) {
                super.onLogicSuccess(findNewResponse);
                // On page 1 the old rows are dropped before any check, so a refresh always
                // replaces the list rather than appending to it.
                if (page == 1) {
                    mList.clear();
                }
                if (findNewResponse == null || findNewResponse.getData() == null) {
                    if (page == 1) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                    return;
                }
                FindNewBean findNewBean = findNewResponse.getData();
                List<FindHotBEan> list = findNewBean.getPageContent();
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                }
                // Example with 23 items in total: after pages 1, 2 and 3 the list holds 10, 20 and
                // 23 rows. Only at 23 is load-more turned off.
                if (mList.size() == findNewBean.getTotalElements()) {
                    mSmartRefreshLayout.setNoMoreData(true);//设置为没有更多数据
                } else {
                    mSmartRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onLogicFailure(FindNewResponse findNewResponse) {
                super.onLogicFailure(findNewResponse);
                // Rolling back lets the next load-more retry the same page. For example, page 3
                // fails, page returns to 2, and the next pull asks for 3 again. A failed first
                // page shows the error image instead.
                if (page > 1) {
                    page--;
                } else {
                    showEmptyData(R.mipmap.err_img,getResources().getString(R.string.empty_err));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Offline, super already stepped back through onLogicFailure.
                if (page > 1 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs with showLoading at the start of requestData, on success and failure
                // alike.
                dismissLoading();

            }
        });
    }
}
