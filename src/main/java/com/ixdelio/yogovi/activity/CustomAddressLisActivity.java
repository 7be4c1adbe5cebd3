/*
 * Lists the logged-in user's saved addresses in pages of 10, with pull-to-refresh and load-more.
 * init reads type and flag from the launching Uri, builds the adapter in select or plain mode, and
 * loads page 1 only after a login check. The adapter's row callbacks and the two add buttons are
 * wired in click, which must run after init because it uses the adapter and views that init
 * creates. A chosen address is sent on as URL-encoded JSON, to one of two pages depending on flag.
 * Any activity result reloads the list from page 1.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CustomAddListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.CusomAddressListBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CustomAddressLisActivity extends BaseActivity {
    private SmartRefreshLayout mRefreshLayout;
    private ListView mListView;
    private TextView mButtonNewAdd;
    /**
     * 1-based page number for the next request; requestData treats page 1 as a fresh load and
     * clears the list first.
     */
    private int page = 1;
    private CustomAddListAdapter mCustomAddListAdapter;
    /**
     * The same list object is handed to the adapter, so rows change only through this list
     * followed by notifyDataSetChanged.
     */
    private List<CusomAddressListBean.PageContentBean> mList = new ArrayList<>();
    /**
     * When non-empty, a chosen address goes to the invoice page; otherwise it goes to the
     * order-confirmation page.
     */
    private String flag;
    private String type;
    private TextView mButtonEmptyAdd;
    /**
     * Empty-state panel, shown in place of mRelativeLayoutButton when the first page comes back
     * empty.
     */
    private LinearLayout mLinearLayoutEmpty;
    private RelativeLayout mRelativeLayoutButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_address_lis);
        init();
        click();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    private void click() {
        // Both callbacks receive a position into mList, which holds every loaded page in display
        // order.
        mCustomAddListAdapter.setClik(new CustomAddListAdapter.CallBackClick() {
            @Override
            public void setDefaultAddress(int position) {
                CusomAddressListBean.PageContentBean pageContentBean = mList.get(position);
                // The whole address is serialized to JSON and URL-encoded, so it travels as the
                // single data query value.
                String s = JSONObject.toJSONString(pageContentBean);
                if (!TextUtil.IsEmpty(flag)) {
                    try {
                        // Both branches send the same data with request code 279; only the target
                        // route chosen by flag differs.
                        new Router().build(getRouteUrl(R.string.host_invoiceadd)+"?data="+Uri.encode(s)).setResults(CustomAddressLisActivity.this,279);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        new Router().build(getRouteUrl(R.string.host_confirmorder)+"?data="+Uri.encode(s)).setResults(CustomAddressLisActivity.this,279);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void editAddress(int postion) {
                CusomAddressListBean.PageContentBean pageContentBean = mList.get(postion);
                String s = JSONObject.toJSONString(pageContentBean);
                try {
                    // type=2 opens the editor on an existing address (code 281), while the add
                    // buttons below use type=1 with no data (code 280). onActivityResult reloads
                    // regardless of which code returns.
                    new Router().build(getRouteUrl(R.string.host_customaddressedit)+"?data="+Uri.encode(s)+"&type=2").go(CustomAddressLisActivity.this,281);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mButtonNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Router().build(getRouteUrl(R.string.host_customaddressedit)+"?type=1").go(CustomAddressLisActivity.this,280);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mButtonEmptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Router().build(getRouteUrl(R.string.host_customaddressedit)+"?type=1").go(CustomAddressLisActivity.this,280);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        Uri data = getIntent().getData();
        type = data.getQueryParameter("type");
        // Only type "1" puts the adapter in its true mode with the selection title; a missing or
        // other value gives the plain address list.
        if (!TextUtils.isEmpty(type)&&type.equals("1")){
            titleView.setTitle(0,"返回","选择收货地址",null);
            mCustomAddListAdapter = new CustomAddListAdapter(mList,true);
        }else {
            titleView.setTitle(0,"返回","收货地址",null);
            mCustomAddListAdapter = new CustomAddListAdapter(mList,false);
        }

        flag = data.getQueryParameter("flag");


        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.custom_address_list_refreshLayout);
        mListView = (ListView) findViewById(R.id.custom_address_list_listview);

        mButtonNewAdd = (TextView) findViewById(R.id.custom_address_list_newaddre);
        mButtonEmptyAdd = (TextView) findViewById(R.id.empty_address_add);
        mLinearLayoutEmpty = (LinearLayout) findViewById(R.id.empty_address_liner);
        mRelativeLayoutButton = (RelativeLayout) findViewById(R.id.custom_address_list_newaddre_rela);


        mListView.setAdapter(mCustomAddListAdapter);

        // Without a login, no request is made and the login route is opened with this page's route
        // and code 276. A result returning here triggers the reload in onActivityResult.
        if (hasLogin()) {
            requestData();
        } else {
            goToLogin(this, 276, getResources().getString(R.string.host_customaddresslist));
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the asynchronous request is sent, so the spinner
                // stops before the new data arrives.
                page = 1;
                requestData();
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request, so the request asks for the next page and its
                // rows are appended after the existing ones.
                page++;
                requestData();
                mRefreshLayout.finishLoadMore();
            }
        });
    }


    private void requestData() {
        // Clearing before sending the request removes stale rows at once rather than when the
        // reply arrives.
        if (page == 1) {
            mList.clear();
            mCustomAddListAdapter.notifyDataSetChanged();
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("pageNumber", page);
        requestParams.addFormDataPart("pageSize", 10);
        // Needs a login bean with a user id; in init this path is reached only after hasLogin()
        // succeeds.
        requestParams.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.get(Contact.CUSTOMADDRESSLIST, requestParams, new MyBaseHttpRequestCallback<CusomAddressListBean>(this) {

            @Override
            public void onLogicFailure(CusomAddressListBean dataJsonModel) {
                super.onLogicFailure(dataJsonModel);

            }

            @Override
            public void onLogicSuccess(CusomAddressListBean dataJsonModel) {
                super.onLogicSuccess(dataJsonModel);
                // Every reply first restores the normal list layout; the empty panel returns only
                // when page 1 has no rows.
                mLinearLayoutEmpty.setVisibility(View.GONE);
                mRelativeLayoutButton.setVisibility(View.VISIBLE);
                if (dataJsonModel != null && dataJsonModel.getData() != null) {
                    CusomAddressListBean data = dataJsonModel.getData();
                    List<CusomAddressListBean.PageContentBean> list = data.getPageContent();
                    if (list != null && list.size() > 0) {
                        mList.addAll(list);
                        mCustomAddListAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page keeps the rows and button already shown and only
                        // updates the no-more-data flag below.
                        if (page == 1) {
                            mRelativeLayoutButton.setVisibility(View.GONE);
                            mLinearLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    // Load-more is disabled once the loaded count equals the server total. For
                    // example, with a total of 23, pages 1 and 2 give 20 (more allowed), and page
                    // 3 adds 3 to reach 23, which turns load-more off.
                    if (mList.size() == data.getTotalElements()) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }

                } else {
                    // A reply without data is shown as empty only on page 1; on later pages the
                    // current rows stay.
                    if (page == 1) {
                        mRelativeLayoutButton.setVisibility(View.GONE);
                        mLinearLayoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return reloads from page 1, which clears the list first.
        page = 1;
        requestData();
    }
}
