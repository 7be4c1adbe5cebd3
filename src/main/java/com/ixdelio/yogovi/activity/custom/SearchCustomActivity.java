/*
 * Searches the logged-in user's customers by text, 15 per page, and either returns the tapped
 * customer or opens its details, depending on whether a "detail" extra was passed. Text changes
 * and pull-to-refresh restart at page 1, while pull-up loads the next page into the same list.
 * searchGeneration changes on each restart and whenever the text is cleared, so replies from an
 * older search are ignored. Load-more requests share the generation of their search. A failed
 * load-more moves page back by one, so the next pull asks for the same page again.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CrmPageCustomListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CustomListBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomActivity extends BaseActivity {
    @BindView(R.id.dingdan_search_back)
    LinearLayout dingdanSearchBack;
    @BindView(R.id.dingdan_search_edit)
    EditText dingdanSearchEdit;
    @BindView(R.id.dingdan_search_del)
    LinearLayout dingdanSearchDel;
    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    private String keywords;
    /**
     * When this is not empty, tapping a customer selects it for the previous screen instead of
     * opening its details.
     */
    private String detail;
    /**
     * Shared with the adapter, so changes followed by notifyDataSetChanged appear in the list
     * view.
     */
    List<CustomListBean.DataBean.PageContentBean> list;
    private CrmPageCustomListAdapter crmPageCustomListAdapter;
    private int page;
    /**
     * For example, a search for "li" is generation 1 and its load-more is still 1; typing "lin"
     * makes it 2, so a late page-2 reply for "li" is dropped.
     */
    private int searchGeneration;

    public static void skipSearchCustomActivity(Context context, String detail) {
        Intent intent = new Intent(context, SearchCustomActivity.class);
        intent.putExtra("detail", detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_custom);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();

    }

    private void initData() {
        this.detail = getIntent().getStringExtra("detail");
    }

    private void initView() {
        this.list = new ArrayList<>();
        this.crmPageCustomListAdapter = new CrmPageCustomListAdapter(getContext(), list);
        this.baseListview.setAdapter(crmPageCustomListAdapter);
        this.dingdanSearchEdit.setFocusable(true);
        this.dingdanSearchEdit.setFocusableInTouchMode(true);
        this.dingdanSearchEdit.requestFocus();
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initEvent() {
        this.dingdanSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.dingdanSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and raises
                // searchGeneration.
                dingdanSearchEdit.setText("");
                list.clear();
                crmPageCustomListAdapter.notifyDataSetChanged();
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    // Clearing the text raises the generation so that a pending reply cannot
                    // refill the emptied list.
                    searchGeneration = searchGeneration + 1;
                    dingdanSearchDel.setVisibility(View.GONE);
                    list.clear();
                    crmPageCustomListAdapter.notifyDataSetChanged();

                } else {
                    dingdanSearchDel.setVisibility(View.VISIBLE);
                    requestData(keywords, true);
                    // Ends any running refresh animation, because the new search replaces it.
                    baseRefresh.finishRefresh();
                }

            }
        };
        this.dingdanSearchEdit.addTextChangedListener(textWatcher);

        this.baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                requestData(keywords,true);
                refreshLayout.finishRefresh();

            }
        });
        this.baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                requestData(keywords,false);
                refreshLayout.finishLoadMore();
            }
        });

        this.baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which is the list the adapter displays.
                CustomListBean.DataBean.PageContentBean pageContentBean = list.get(position);
                if (!TextUtils.isEmpty(detail)) {
                    // Selection mode also closes CrmPageActivity while its instance is alive.
                    if (CrmPageActivity.instance != null) CrmPageActivity.instance.finish();
                    // Event code 1010 carries the chosen customer to whoever subscribes, and then
                    // this screen closes.
                    EventBusUtils.post(new EventMessage(1010, pageContentBean));
                    getActivity().finish();
                } else {
                    String customerId = pageContentBean.getCustomerId();
                    // In browse mode, the tap opens the detail screen for the customer's id.
                    CustomDetailActivity.skipCustomDetailActivity(getContext(), customerId);
                }
            }
        });
    }

    /**
     * queryText is the search text and is sent as queryStr. A refresh starts at page 1 and
     * empties the list; otherwise the page advances by one.
     */
    public void requestData(String queryText, boolean isRefresh) {
        // A refresh raises the generation, while a load-more keeps it, so pages of the same search
        // are still accepted.
        if (isRefresh) {
            this.page = 1;
            this.searchGeneration = this.searchGeneration + 1;
            this.list.clear();
            this.crmPageCustomListAdapter.notifyDataSetChanged();
        } else {
            this.page = this.page + 1;
        }
        final int generation = this.searchGeneration;
        // Remembered so that a failed request can undo its page step, since only load-more steps
        // page forward.
        final boolean loadMore = !isRefresh;
        GetRequest<String> request = OkGo.get(Contact.SearchCustomList);
        request.params("createUid", this.mLoginBean.getUserId(), new boolean[0]);
        request.params("pageNumber", this.page, new boolean[0]);
        request.params("pageSize", 15, new boolean[0]);
        request.params("queryStr", queryText, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply from an older search is dropped before anything is parsed.
                if (generation != searchGeneration) return;
                CustomListBean bean = JSON.parseObject(response.body(), CustomListBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    CustomListBean.DataBean data = bean.getData();
                    // With no data object, the list and views are left as they are.
                    if (data == null) return;
                    int totalElements = data.getTotalElements();
                    // A total above zero shows the list; zero shows the empty-state view and hides
                    // the list.
                    if (totalElements > 0) {
                        disMissEmptyData();
                        baseListview.setVisibility(View.VISIBLE);
                        List<CustomListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (data.getPageContent() != null && pageContent.size() > 0) {
                            list.addAll(pageContent);
                            crmPageCustomListAdapter.notifyDataSetChanged();
                        }
                        // For example, with 32 matches, pages of 15 give 15, 30 and then 32, and
                        // only the third page sets no more data.
                        if (totalElements == list.size()) {
                            baseRefresh.setNoMoreData(true);
                        } else {
                            baseRefresh.setNoMoreData(false);
                        }
                    } else {
                        showEmpData();
                        baseListview.setVisibility(View.GONE);
                    }
                } else {
                    // If load-more of page 3 fails, page goes back to 2, so the next pull requests
                    // page 3 again.
                    if (loadMore) page = page - 1;
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The rollback is only done for the current search, because a newer search has
                // already reset page to 1.
                if (generation == searchGeneration && loadMore) page = page - 1;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once sets the five view fields to null.
        ButterKnife.bind(this).unbind();
    }
}
