/*
 * Searches the logged-in user's saved addresses by keyword and passes the chosen one on according
 * to the "flag" extra. Each non-empty text change or pull-to-refresh clears mList and requests
 * page 1 again. requestSeq tags every request so that only the newest reply is added to the list.
 * Clearing the text also invalidates any reply still pending. The adapter's click callback routes
 * the selection: flags "1" to "4" post an EventBus message and close, two screen-name flags open
 * the address editor, and anything else just finishes.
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
import com.ixdelio.yogovi.adapter.CustomAddListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据 flag 标志决定选中地址后的处理方式
 */
public class SearchAddressActivity extends BaseActivity {
    /**
     * The view fields are package-private because the binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.address_search_back)
    LinearLayout addressSearchBack;
    @BindView(R.id.address_search_edit)
    EditText addressSearchEdit;
    @BindView(R.id.address_search_del)
    LinearLayout addressSearchDel;
    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    /**
     * Read once from the launching intent in initData; it decides what setDefaultAddress does with
     * a chosen address.
     */
    private String flag;
    private String keywords;
    /**
     * Always 1 in practice, because requestData is only called with refresh true and load-more is
     * disabled.
     */
    private int page;
    /**
     * Raised for every request and whenever the text is cleared; for example, typing "a" then "ab"
     * sends seq 1 then 2, and the reply for seq 1 is dropped.
     */
    private int requestSeq;
    private List<AddressListBean.DataBean.PageContentBean> mList;
    private CustomAddListAdapter mCustomAddListAdapter;
    /**
     * Set in onCreate to the most recently created instance and cleared in onDestroy, so other
     * screens can reach it statically.
     */
    public static SearchAddressActivity instance;

    /**
     * flag picks what happens when an address is chosen; see setDefaultAddress below.
     */
    public static void skipSearchAddressActivity(Context context, String flag) {
        Intent intent = new Intent(context, SearchAddressActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        instance = this;
        ButterKnife.bind(this);
        // The order matters: initEvent registers the click callback on the adapter that initView
        // creates, and initData reads flag before any click can arrive.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        this.flag = getIntent().getStringExtra("flag");
    }

    private void initView() {
        this.mList = new ArrayList<>();
        // The adapter holds mList itself, so clearing or adding to mList and then calling
        // notifyDataSetChanged is how the list view is updated.
        mCustomAddListAdapter = new CustomAddListAdapter(mList, false);
        this.baseListview.setAdapter(mCustomAddListAdapter);
        this.addressSearchEdit.setFocusable(true);
        this.addressSearchEdit.setFocusableInTouchMode(true);
        this.addressSearchEdit.requestFocus();
        // The keyboard opens straight away, so the user can type at once.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initEvent() {
        this.addressSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.addressSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and raises
                // requestSeq so pending replies are ignored.
                addressSearchEdit.setText("");
                mList.clear();
                mCustomAddListAdapter.notifyDataSetChanged();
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
                // Trimmed, so text that is only spaces counts as empty.
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    // Raising the sequence stops a reply that is still in flight from refilling
                    // the list after it has been cleared.
                    requestSeq++;
                    addressSearchDel.setVisibility(View.GONE);
                    mList.clear();
                    mCustomAddListAdapter.notifyDataSetChanged();
                } else {
                    addressSearchDel.setVisibility(View.VISIBLE);
                    requestData(keywords, true);
                    // Ends any refresh animation that is running, because the new search takes its
                    // place.
                    baseRefresh.finishRefresh();
                }

            }
        };
        this.addressSearchEdit.addTextChangedListener(textWatcher);

        this.baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                requestData(keywords, true);
                refreshLayout.finishRefresh();

            }
        });
        this.baseRefresh.setEnableRefresh(true);
        // Only pull-to-refresh is offered, so the page never advances past 1.
        this.baseRefresh.setEnableLoadMore(false);
        this.mCustomAddListAdapter.setClik(new CustomAddListAdapter.CallBackClick() {
            @Override
            public void setDefaultAddress(int position) {
                // position indexes mList, the same list the adapter shows.
                AddressListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                // A flag that TextUtil.IsEmpty rejects makes a tap simply close this screen.
                if (!TextUtil.IsEmpty(SearchAddressActivity.this.flag)) {
                    // Flags "1" to "4" close the address list screen and post the chosen address
                    // under their own event code: "2"→1000, "1"→1011, "3"→1012, "4"→1013.
                    // The address list is closed only while its instance is alive.
                    if (flag.equals("2")) {
                        if (CustomAddressLisActivity.instance != null) CustomAddressLisActivity.instance.finish();
                        EventBusUtils.post(new EventMessage(1000, pageContentBean));
                        finish();
                    } else if (flag.equals("1")) {
                        if (CustomAddressLisActivity.instance != null) CustomAddressLisActivity.instance.finish();
                        EventBusUtils.post(new EventMessage(1011, pageContentBean));
                        finish();
                    } else if (flag.equals("3")) {
                        if (CustomAddressLisActivity.instance != null) CustomAddressLisActivity.instance.finish();
                        EventBusUtils.post(new EventMessage(1012, pageContentBean));
                        finish();
                    } else if (flag.equals("4")) {
                        if (CustomAddressLisActivity.instance != null) CustomAddressLisActivity.instance.finish();
                        EventBusUtils.post(new EventMessage(1013, pageContentBean));
                        finish();
                    }
                    else if (flag.equals("ChangeInfoActivity")) {
                        Intent intent = new Intent(SearchAddressActivity.this.getContext(), EditCustomAddressActivity.class);
                        intent.putExtra("data", pageContentBean);
                        intent.putExtra("type", "2");
                        SearchAddressActivity.this.startActivity(intent);
                    }
                    else if (flag.equals("TakeGoodsActivity")) {
                        Intent intent = new Intent(SearchAddressActivity.this.getContext(), EditCustomAddressActivity.class);
                        intent.putExtra("data", pageContentBean);
                        intent.putExtra("type", "2");
                        SearchAddressActivity.this.startActivity(intent);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void editAddress(int position) {
                AddressListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                Intent intent = new Intent(SearchAddressActivity.this.getContext(), EditCustomAddressActivity.class);
                intent.putExtra("data", pageContentBean);
                intent.putExtra("type", "2");
                SearchAddressActivity.this.startActivity(intent);
            }
        });

    }

    /**
     * With refresh true, page is reset to 1 and the shown list is emptied before the request;
     * otherwise page is raised by one.
     */
    private void requestData(String keywords, boolean refresh) {

        if (refresh) {
            this.page = 1;
            this.mList.clear();
            mCustomAddListAdapter.notifyDataSetChanged();
        } else {
            this.page = this.page + 1;
        }
        // The value is captured for the callback, so a reply can tell whether a newer request or a
        // cleared text has replaced it.
        final int seq = ++this.requestSeq;
        GetRequest<String> request = OkGo.get(Contact.CUSTOMADDRESSLIST);
        request.params("pageNumber", this.page, new boolean[0]);
        request.params("pageSize", 10, new boolean[0]);
        request.params("tag", keywords, new boolean[0]);
        // mLoginBean comes from BaseActivity; its user id limits the search to that user's
        // addresses.
        request.params("userId", this.mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A stale reply is ignored so it cannot mix old results into the current list.
                if (seq != requestSeq) {
                    return;
                }
                AddressListBean bean = JSON.parseObject(response.body(), AddressListBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    AddressListBean.DataBean data = bean.getData();
                    // With no data or a total of zero, the list stays empty, and onFinish then
                    // shows the empty-state image.
                    if (data != null && data.getTotalElements() != 0) {
                        int totalElements = data.getTotalElements();
                        List<AddressListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            SearchAddressActivity.this.mList.addAll(pageContent);
                            mCustomAddListAdapter.notifyDataSetChanged();
                        }
                        // For example, with 23 matches and a page size of 10, one page gives 10 ≠
                        // 23, so more data is flagged; with 7 matches, 7 = 7, so no more data is
                        // flagged.
                        if (totalElements == SearchAddressActivity.this.mList.size()) {
                            baseRefresh.setNoMoreData(true);
                        } else {
                            baseRefresh.setNoMoreData(false);
                        }
                    }
                } else {
                    // For a non-200 code, the server's message is shown only when it has text.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (SearchAddressActivity.this.mList.size() > 0) {
                    disMissEmptyData();
                    baseListview.setVisibility(View.VISIBLE);

                } else {
                    baseListview.setVisibility(View.GONE);
                    showEmptyData(R.mipmap.search_address_null, "没有相关信息");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once sets the five view fields to null.
        ButterKnife.bind(this).unbind();
        // The static reference is cleared only if it still points here, so a newer instance that
        // has already replaced it keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
