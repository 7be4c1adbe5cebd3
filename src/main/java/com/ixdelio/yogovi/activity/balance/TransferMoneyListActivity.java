/*
 * Paged list of the current user's outgoing transfers shown through TransferMoneySuccessAdapter.
 * Pull-to-refresh resets to page 1 and clears the list, load-more advances the page, and both go
 * through requestData, which appends each page to mList and stops load-more once the list size
 * equals the server total. Tapping a row opens that record's detail screen with this activity's
 * name as the source.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.TransferMoneySuccessAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.TransferMoneySuccessListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TransferMoneyListActivity extends BaseActivity {

    private SmartRefreshLayout mSmartLayout;
    private ListView mListVIw;
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and never
     * replaced.
     */
    private List<TransferMoneySuccessListBean.DataBean.PageContentBean> mList;
    private TransferMoneySuccessAdapter madapter;

    public static void skipTransferMoneyListActivity(Context mContext) {
        Intent intent = new Intent(mContext, TransferMoneyListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money_list);
        initTitle();
        initView();
        initEvent();
        requestData(true);
    }

    private void initTitle() {
        TitleView mTitle = new TitleView(this);
        mTitle.setTitle(0, "返回", "转账记录", null);
    }

    private void initView() {
        mSmartLayout = findViewById(R.id.transfer_money_list_smartLayout);
        mListVIw = findViewById(R.id.transfer_money_list_listview);
        mList = new ArrayList<>();
        madapter = new TransferMoneySuccessAdapter(mList);
        mListVIw.setAdapter(madapter);
    }

    private void initEvent() {
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // finishRefresh is called right after the request starts, so the spinner ends
                // before data arrives; the list itself updates in onFinish.
                mSmartLayout.finishRefresh();
            }
        });

        mListVIw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The size check keeps a tap from indexing an empty list.
                if (mList.size() > 0) {
                    String recordId = mList.get(position).getRecordId();
                    TransferMoneySuccessActivity.skipTransferMoneySuccessActivity(getContext(), recordId,"TransferMoneyListActivity");
                }
            }
        });

        mSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartLayout.finishLoadMore();
            }
        });
    }

    /**
     * 1-based number of the page last requested.
     */
    int page = 1;

    /**
     * Refresh resets page to 1 and clears the list immediately, so it is empty while loading.
     * Load-more increments first and rolls back on a non-200 code or network error, so the next
     * attempt asks for the same page. Example: after pages 1 and 2, a failed load of page 3 sets
     * page back to 2.
     */
    public void requestData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mList.clear();
            madapter.notifyDataSetChanged();
        } else {
            page++;
        }
        PostRequest request = OkGo.post(Contact.TransferMoneyList);
        request.params("outUserId", mLoginBean.getUserId());
        request.params("pageNumber", page + "");
        // Ten records per page; status is sent empty.
        request.params("pageSize", 10 + "");
        request.params("status", "");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferMoneySuccessListBean bean = JSON.parseObject(response.body(), TransferMoneySuccessListBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    TransferMoneySuccessListBean.DataBean data = bean.getData();
                    List<TransferMoneySuccessListBean.DataBean.PageContentBean> pageContent = data.getPageContent();

                    if (pageContent != null && pageContent.size() > 0) {
                        mList.addAll(pageContent);
                    }
                    // End of data is exact equality with totalElements; for example 25 total
                    // loaded as 10, 10 and 5 reaches 25 and disables load-more.
                    if (mList.size() == data.getTotalElements()) {
                        mSmartLayout.setNoMoreData(true);
                    } else {
                        mSmartLayout.setNoMoreData(false);
                    }


                } else {
                    if (!isRefresh) page--;
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and failure, so the adapter is refreshed or the
                // empty view shown either way.
                if (mList.size() > 0) {
                    disMissEmptyData();
                    madapter.notifyDataSetChanged();
                } else {
                    showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                }

            }
        });

    }

}
