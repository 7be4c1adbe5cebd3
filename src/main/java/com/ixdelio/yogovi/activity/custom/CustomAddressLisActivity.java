/*
 * Lists the signed-in user's delivery addresses ten per page, with pull-to-refresh and load-more,
 * and hands a tapped address back to the screen that opened it. The caller's "type" picks the
 * adapter mode, and its "flag" picks what a tap does: post the address on the event bus under a
 * code and close, open the address editor, or just close. requestData owns paging, moving page,
 * mList and the adapter together, and its onFinish switches between the list and the empty view.
 * Every onResume reloads page one, so returning from the editor or search shows fresh data.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class CustomAddressLisActivity extends BaseActivity {
    /**
     * Set on every onCreate and cleared in onDestroy, so other screens can reach the live address
     * list.
     */
    public static CustomAddressLisActivity instance = null;

    private SmartRefreshLayout mRefreshLayout;
    private NoScollListView mListView;
    private CustomAddListAdapter mCustomAddListAdapter;
    private TextView mButtonNewAdd, mButtonEmptyAdd;
    private RelativeLayout mRelativeLayoutButton;

    private LinearLayout mLinearLayoutEmpty;
    private String type;
    private String flag;
    private LinearLayout linear_search;

    /**
     * Last page requested. A refresh resets it to 1, load-more raises it before sending, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Filled in place across pages and handed to the adapter at construction. Positions reported
     * by the adapter's callbacks index into this list.
     */
    private List<AddressListBean.DataBean.PageContentBean> mList = new ArrayList<AddressListBean.DataBean.PageContentBean>();


    /**
     * Starts the list. A type of "1" selects the adapter's true mode. The flag picks the tap
     * behaviour in initEvent: "1" to "4", "ChangeInfoActivity" or "TakeGoodsActivity", and any
     * other value just closes.
     */
    public static void skipCustomAddressLisActivity(Context context, String type,  String flag) {
        Intent intent = new Intent(context, CustomAddressLisActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_address_lis);
        instance = this;
        initTitle();
        // initData must run before initView, because the adapter mode is read from type. initView
        // must run before initEvent, which attaches listeners to the views and adapter that
        // initView creates.
        initData();
        initView();
        initEvent();
    }


    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "收货地址", null);
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        flag = getIntent().getStringExtra("flag");

    }

    private void initView() {
        // Only an exact "1" gives the adapter true; null, empty or any other value gives false.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            mCustomAddListAdapter = new CustomAddListAdapter(mList, true);
        } else {
            mCustomAddListAdapter = new CustomAddListAdapter(mList, false);
        }

        mRefreshLayout = (SmartRefreshLayout) this.findViewById(R.id.custom_address_list_refreshLayout);
        mListView = (NoScollListView) findViewById(R.id.custom_address_list_listview);
        mButtonNewAdd = (TextView) findViewById(R.id.custom_address_list_newaddre);
        mButtonEmptyAdd = (TextView) findViewById(R.id.empty_address_add);
        mLinearLayoutEmpty = (LinearLayout) findViewById(R.id.empty_address_liner);
        mRelativeLayoutButton = (RelativeLayout) findViewById(R.id.custom_address_list_newaddre_rela);
        mListView.setAdapter(mCustomAddListAdapter);
        // The empty view starts hidden; the onFinish of each request decides between it and the
        // list.
        mLinearLayoutEmpty.setVisibility(View.GONE);
        linear_search = (LinearLayout) findViewById(R.id.linear_search);
    }

    private void initEvent() {
        mCustomAddListAdapter.setClik(new CustomAddListAdapter.CallBackClick() {
            @Override
            public void setDefaultAddress(int position) {
                // Maps the flag to an action. "2", "1", "3" and "4" post the address with codes
                // 1000, 1011, 1012 and 1013 and close. The two screen names open the editor in
                // mode "2" and keep this list open. Any other or empty flag closes without
                // posting.
                AddressListBean.DataBean.PageContentBean mAddressListBean = mList.get(position);
                if (!TextUtil.IsEmpty(flag)) {
                    if(flag.equals("2")){
                        EventBusUtils.post(new EventMessage<AddressListBean.DataBean.PageContentBean>(1000, mAddressListBean));
                        finish();
                    }else if(flag.equals("1")){
                        EventBusUtils.post(new EventMessage<AddressListBean.DataBean.PageContentBean>(1011, mAddressListBean));
                        finish();
                    }else if(flag.equals("3")){
                        EventBusUtils.post(new EventMessage<AddressListBean.DataBean.PageContentBean>(1012, mAddressListBean));
                        finish();
                    }else if(flag.equals("4")){
                        EventBusUtils.post(new EventMessage<AddressListBean.DataBean.PageContentBean>(1013, mAddressListBean));
                        finish();
                    } else if (flag.equals("ChangeInfoActivity") ) {
                        Intent mIntent = new Intent(getContext(), EditCustomAddressActivity.class);
                        mIntent.putExtra("data", mAddressListBean);
                        mIntent.putExtra("type", "2");
                        startActivity(mIntent);
                    } else if (flag.equals("TakeGoodsActivity")) {
                        Intent mIntent = new Intent(getContext(), EditCustomAddressActivity.class);
                        mIntent.putExtra("data", mAddressListBean);
                        mIntent.putExtra("type", "2");
                        startActivity(mIntent);
                    }else{
                        finish();
                    }


                } else {
                    finish();
                }

            }

            @Override
            public void editAddress(int position) {
                // Edits the tapped row in mode "2"; on return, onResume reloads page one, which
                // shows the change.
                AddressListBean.DataBean.PageContentBean mAddressListBean = mList.get(position);
                Intent mIntent = new Intent(getContext(), EditCustomAddressActivity.class);
                mIntent.putExtra("data", mAddressListBean);
                mIntent.putExtra("type", "2");
                startActivityForResult(mIntent, 281);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header is finished as soon as the request is sent; the showLoading
                // indicator covers the wait for the response.
                requestData(true);
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same for the footer: requestData(false) advances page before sending.
                requestData(false);
                mRefreshLayout.finishLoadMore();
            }
        });


        mButtonNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode "1" opens the editor for a new address, with request code 280 against 281
                // for edits.
                Intent mIntent = new Intent(getContext(), EditCustomAddressActivity.class);
                mIntent.putExtra("type", "1");
                startActivityForResult(mIntent, 280);
            }
        });
        mButtonEmptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as the bottom button, reachable from the empty view when there are
                // no rows.
                Intent mIntent = new Intent(getContext(), EditCustomAddressActivity.class);
                mIntent.putExtra("type", "1");
                startActivityForResult(mIntent, 280);
            }
        });

        // 查询
        linear_search.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchAddressActivity.skipSearchAddressActivity(getContext(), flag);
            }
        });
    }

    private void requestData(final boolean isClean) {
        // A refresh empties the list and redraws before the request, so stale rows never mix with
        // page one. Load-more keeps the rows and asks for the next page.
        if (isClean) {
            page = 1;
            mList.clear();
            mCustomAddListAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        showLoading();
        GetRequest<String> stringGetRequest = OkGo.get(Contact.CUSTOMADDRESSLIST);
        // Example: after two pages, page is 2; load-more sends pageNumber 3 with pageSize 10, i.e.
        // rows 21 to 30.
        stringGetRequest.params("pageNumber", page);
        stringGetRequest.params("pageSize", 10);
        stringGetRequest.params("userId", mLoginBean.getUserId());

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddressListBean mAddressListBean = JSON.parseObject(response.body(), AddressListBean.class);
                int code = mAddressListBean.getCode();
                String message = mAddressListBean.getMessage();
                if (code == 200) {
                    AddressListBean.DataBean mData = mAddressListBean.getData();
                    if (mData != null) {
                        int totalElements = mData.getTotalElements();
                        // An empty result returns before touching the list. After a refresh the
                        // list is already cleared, so onFinish shows the empty view.
                        if (totalElements == 0) {
                            return;
                        }
                        List<AddressListBean.DataBean.PageContentBean> pageContent = mData.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mList.addAll(pageContent);
                            mCustomAddListAdapter.notifyDataSetChanged();
                        }
                        // Everything is loaded once the list size reaches the server total, e.g. a
                        // total of 23 after pages of 10, 10 and 3. The footer then stops offering
                        // load-more.
                        if (totalElements == mList.size()) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else {
                    // A rejected load-more restores the page number so the next pull asks for the
                    // same page again, e.g. 3 back to 2, then 3 on retry.
                    if (!isClean) page--;
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same rollback on network failure; a refresh needs none because it always
                // restarts at 1.
                if (!isClean) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the loading indicator closes and
                // visibility follows whatever mList now holds.
                dismissLoading();
                // With rows, the list, search bar and new-address button show; with none, only the
                // empty view and its own add button do.
                if (mList.size() > 0) {
                    mLinearLayoutEmpty.setVisibility(View.GONE);
                    linear_search.setVisibility(View.VISIBLE);
                    mRelativeLayoutButton.setVisibility(View.VISIBLE);
                    mLinearLayoutEmpty.setVisibility(View.GONE);
                } else {
                    mRelativeLayoutButton.setVisibility(View.GONE);
                    linear_search.setVisibility(View.GONE);
                    mLinearLayoutEmpty.setVisibility(View.VISIBLE);
                    mLinearLayoutEmpty.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first display, since onCreate starts no load
        // itself.
        requestData(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still points here, so a newer list screen created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
