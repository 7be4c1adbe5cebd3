/*
 * Shows the user's points total, frozen points and a paged, type-filtered list of point records,
 * with links to the frozen detail, transfer and record detail screens. The list follows the same
 * requestData flow of refresh and load-more over the shared page, currentTypeVlaue and allList. A
 * failed load-more is undone through rollbackPage using the page number captured for that request.
 * The totals are fetched separately by getIntegal on each resume, while the list loads once in
 * onCreate and then on refresh, load-more or a type change.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.TypeSelect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.FreezeIntegalActivity;
import com.ixdelio.yogovi.adapter.IntegalaListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.MyIntegalListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.SelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyIntegalActivity extends BaseActivity {

    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mListView;
    private SelectView mSelectView;
    private TypeSelect mTypeSelector;
    /**
     * Maps the three picker labels to inoutType values; "null" is the marker for no filter.
     */
    HashMap<String, String> mChangTypeMap = new HashMap<>();
    private List<ChangeTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<ChangeTypeBean.ItemBean>();
    /**
     * Shared with integalaListAdapter; it grows by page and is emptied only on refresh.
     */
    private List<MyIntegalListBean.DataBean.PageContentBean> allList = new ArrayList<MyIntegalListBean.DataBean.PageContentBean>();
    private IntegalaListAdapter integalaListAdapter;
    /**
     * 1-based page number; requestData moves it before posting, and rollbackPage may move it back.
     */
    private int page = 1;
    /**
     * Null until a type is picked, and sent unchanged on the first load from onCreate.
     */
    private String currentTypeVlaue;
    private TextView mTextTotal;
    private ImageView mTextTransfer;
    private TextView frozen_textView;

    private LinearLayout linear_frozen;

    private LinearLayout common_title_left_linear;

    public static void skipMyIntegalActivity(Context context) {
        context.startActivity(new Intent(context, MyIntegalActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal);
        initView();
        initEvent();
        // The list loads here only once; onResume refreshes the totals but not the list.
        requestData(true);
    }

    private void initView() {
        mSelectView = (SelectView) findViewById(R.id.balance_list_selectview);
        mSelectView.setTitleText("交易明细");
        frozen_textView = (TextView) findViewById(R.id.frozen_textView);
        linear_frozen = (LinearLayout) findViewById(R.id.linear_frozen);
        common_title_left_linear = (LinearLayout) findViewById(R.id.common_title_left_linear);
        mTextTotal = (TextView) findViewById(R.id.my_integal_total);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.my_integal_smartLayout);
        mListView = (ListView) findViewById(R.id.my_integal_Listview);
        integalaListAdapter = new IntegalaListAdapter(getContext(), allList);
        mListView.setAdapter(integalaListAdapter);

        mTypeSelector = new TypeSelect(getContext(), new TypeSelect.ResultHandler() {
            @Override
            public void handle(String typeName, String typeValue) {
                // The "null" marker becomes an empty inoutType, and the load restarts from page 1
                // with the new filter.
                if (typeValue.equals("null")) {
                    currentTypeVlaue = "";
                } else {
                    currentTypeVlaue = typeValue;
                }
                mSelectView.setTypeText(typeName);
                requestData(true);
            }
        }, mChangTypeMap);
        mTypeSelector.setTitle("请选择类型");
        mChangTypeMap.put("全部", "null");
        mChangTypeMap.put("收入", "1");
        mChangTypeMap.put("支出", "0");
        mTypeSelector.addList(mChangTypeMap);
        mTextTransfer = (ImageView) findViewById(R.id.my_integal_transfer);
    }

    private void initEvent() {

        mSelectView.setClick(new SelectView.SelectClick() {
            @Override
            public void selectTime() {

            }

            @Override
            public void selectType() {
                mTypeSelector.show();
            }
        });

        // CustomClickListenerUtil calls onNoDoubleClick in place of onClick.
        common_title_left_linear.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(true);
                // Closed as soon as the request is sent, not when it finishes.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        linear_frozen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation below first logs a named MobclickAgent event.
                MobclickAgent.onEvent(getContext(), "Integral_FrozenDetail_Browse");
                FreezeIntegalActivity.skipFreezeIntegalActivity(getContext());
            }
        });

        mTextTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "Integral_Give_Browse");
                String memberSettleLevel = myFragmentBean.getMemberSettleLevel();
                // Transfer is refused when memberSettleLevel is empty, "0" or "-3" and allowed for
                // any other value, such as "1".
                if (TextUtil.myIsEmpty(memberSettleLevel) || memberSettleLevel.equals("0") || memberSettleLevel.equals("-3")) {
                    showToast("抱歉,此功能仅对合伙人开放");
                } else {
                    TransferMyIntegalActivity.skipMyIntegalTansferActivity(getContext());
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record code taken from the tapped row is what the detail screen receives.
                String recordCode = allList.get(position).getRecordCode();
                MobclickAgent.onEvent(getContext(), "Integral_Detail_Browse");
                MyIntegalDetailActivity.skipMyIntegalDetailActivity(getContext(), recordCode);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so totals reflect changes made on the transfer or frozen screens.
        getIntegal();
        setStatusBarTitleColor(false);
    }

    /**
     * Requests the user's profile by userId and shows two figures from it. The total is
     * giveIntegral (a string) plus integral (an int), added by NumFormatUtil.add, and the frozen
     * figure is freezeIntegral. Any code other than 200 leaves both views unchanged.
     */
    public void getIntegal() {
        GetRequest<String> request = OkGo.get(Contact.MY);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean mData = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (mData.getCode() == 200) {
                    MyFragmentBean.DataBean mDataBean = mData.getData();
                    String mGiveIntegal = mDataBean.getGiveIntegral();
                    int mIntegal = mDataBean.getIntegral();
                    // integral is turned into a string so both operands go to NumFormatUtil.add as
                    // text, for example "10" and "5" to make the total.
                    String myTotal = NumFormatUtil.add(mGiveIntegal, mIntegal + "");
                    mTextTotal.setText(myTotal);
                    frozen_textView.setText(mDataBean.getFreezeIntegral() + "");
                }
            }
        });
    }

    public void requestData(boolean refresh) {
        if (refresh) {
            page = 1;
            allList.clear();
            integalaListAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Captures the page this request asks for, so the callbacks can tell whether page has
        // moved since.
        final int requestPage = page;
        PostRequest<String> request = OkGo.post(Contact.MYINTEGALLIST);
        request.params("inoutType", currentTypeVlaue);
        request.params("pageNumber", page);
        request.params("pageSize", 10);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyIntegalListBean mIntegalListBean = JSON.parseObject(response.body(), MyIntegalListBean.class);
                if (mIntegalListBean.getCode() == 200) {
                    MyIntegalListBean.DataBean mDataBean = mIntegalListBean.getData();
                    int totalCount = mDataBean.getTotalElements();
                    if (totalCount > 0) {
                        List<MyIntegalListBean.DataBean.PageContentBean> pageContent = mDataBean.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            allList.addAll(pageContent);
                        }
                        // No more data once the rows held equal the server total. With 25 rows and
                        // page size 10, this happens after page 3.
                        if (allList.size() == totalCount) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else {
                    // A non-200 reply is treated like a network error for the page counter.
                    rollbackPage(requestPage);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                rollbackPage(requestPage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome and switches between the list and the empty
                // placeholder from allList's size.
                if (allList.size() > 0) {
                    disMissEmptyData();
                    mListView.setVisibility(View.VISIBLE);
                    integalaListAdapter.notifyDataSetChanged();
                } else {
                    showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    mListView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Moves page back by one only when it still equals the failed request's page and that page is
     * past 1. For example, a load-more that moved page from 2 to 3 and then failed puts it back to
     * 2. If a refresh reset page to 1 in the meantime, page no longer equals 3 and is left alone.
     * A failed page-1 request never drops page to 0.
     */
    private void rollbackPage(int requestPage) {
        if (page == requestPage && requestPage > 1) {
            page = requestPage - 1;
        }
    }
}
