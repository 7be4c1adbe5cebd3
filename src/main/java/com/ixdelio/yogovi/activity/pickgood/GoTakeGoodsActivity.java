/*
 * Shows the products listed for mLoginBean's user id in a paged, pull-to-refresh list. When one is
 * picked, it routes to a pick-up or gift screen chosen by the fromActivity extra. Every resume and
 * every pull-down reloads from page 1 through requestData, while pull-up appends the next page.
 * All pages go into mList, the same list the SelectGoodsAdapter renders. Selecting a row first
 * asks ContactStatusUtil for a status, and only results 0 and 1 can lead to navigation, each gated
 * on the product's stock count being above zero.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.contract.CompeleInfoActivity;
import com.ixdelio.yogovi.activity.personInfo.Name_authActivity;
import com.ixdelio.yogovi.adapter.SelectGoodsAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.util.ContactStatusUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品页面
 */
public class GoTakeGoodsActivity extends BaseActivity {

    /**
     * ButterKnife fills these two views inside ButterKnife.bind, so they are null until onCreate
     * has called it.
     */
    @BindView(R.id.my_reporter_listview)
    ListView my_reporter_listview;
    @BindView(R.id.my_reporter_smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * One-based page index sent as pageNumber. requestData resets it to 1 on refresh, advances it
     * before a load-more request and steps it back if that request fails.
     */
    int page = 1;
    /**
     * Holds every loaded row in display order. The adapter wraps this same instance, so rows reach
     * the screen only after notifyDataSetChanged, and a click position indexes straight into it.
     */
    private List<MyReportListBean.DataBean.PageContentBean> mList;
    SelectGoodsAdapter selectGoodsAdapter;
    /**
     * Label read from the intent extra. Only the exact strings 提货 and 赠送 lead anywhere when a
     * product is chosen; any other value, null included, makes a selection stop after the checks.
     */
    String fromActivity;

    /**
     * Starts the screen with the label that decides where a chosen product leads, so callers pass
     * one of the two strings the selection code compares against.
     */
    public static void skipGoTakeGoodsActivity(Context context, String fromActivity) {
        Intent intent = new Intent(context, GoTakeGoodsActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivity(intent);
    }

    /**
     * The order matters: bind must precede initView so the ListView exists, and initView must
     * precede initEvent because initEvent registers a listener on the adapter created there. No
     * data is requested here; onResume does the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_take_goods);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "返回", "选择商品", null);
    }

    private void initData() {
        fromActivity = getIntent().getStringExtra("fromActivity");
    }

    private void initView() {
        mList = new ArrayList<>();
        selectGoodsAdapter = new SelectGoodsAdapter(mList);
        my_reporter_listview.setAdapter(selectGoodsAdapter);
    }

    private void initEvent() {
        //下拉刷新
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh discards the loaded rows and reloads page 1. The refresh indicator is
                // closed as soon as the request is sent, and the loading dialog from requestData
                // covers the wait.
                requestData(true);
                mSmartRefresh.finishRefresh();
            }
        });
        //上拉加载
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next page and closes the indicator at once, as above; setNoMoreData
                // in the response handler stops further load-more calls once all rows are present.
                requestData(false);
                mSmartRefresh.finishLoadMore();
            }
        });

        selectGoodsAdapter.setOnSelectListener(new SelectGoodsAdapter.OnSelectListener() {
            @Override
            public void select(int position) {
                // The analytics event is recorded before any check, so it counts every tap,
                // including taps that are later refused.
                MobclickAgent.onEvent(getContext(), "Take_Product_Select");
                // The row is held in a final local because the status callback and the dialog
                // listeners read it later.
                final MyReportListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                final String productId = pageContentBean.getProductId();
                // The result code is branched on as returned: -1 shows a no-permission toast, 0
                // opens the dialog from showSignDialog, and 1 goes straight to the stock check.
                // Any other value does nothing.
                new ContactStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new ContactStatusUtil.ContactCallBack() {
                    @Override
                    public void getStatus(int result) {
                        if (result == -1) {
                            showToast("抱歉,暂无权限");
                        } else if (result == 0) {
                            // After closing the dialog, the first listener repeats the stock and
                            // destination check used for result 1. The second listener sends the
                            // user to Name_authActivity when getIsRealAuth is empty, "0" or the
                            // literal text "null", and to CompeleInfoActivity otherwise.
                            showSignDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (pageContentBean.getProductNum() > 0) {
                                        if ("提货".equals(fromActivity)) {
                                            PickGoodActivity.skipPickGoodActivity(getContext(), productId, null, null);
                                        } else if ("赠送".equals(fromActivity)) {
                                            GoSendGoodsActivity.skipZengSongGoodsDetailActivity(getContext(), productId);
                                        }
                                    } else {
                                        showToast("商品库存不足");
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (TextUtils.isEmpty(mLoginBean.getIsRealAuth()) || "0".equals(mLoginBean.getIsRealAuth()) || "null".equals(mLoginBean.getIsRealAuth())) {
                                        Name_authActivity.skipName_authActivity(getContext());
                                    } else {
                                        CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                    }
                                }
                            });
                        } else if (result == 1) {
                            // A product count of zero or less only shows the out-of-stock toast. A
                            // positive count opens PickGoodActivity for 提货 or GoSendGoodsActivity
                            // for 赠送.
                            if (pageContentBean.getProductNum() > 0) {
                                if ("提货".equals(fromActivity)) {
                                    PickGoodActivity.skipPickGoodActivity(getContext(), productId, null, null);
                                } else if ("赠送".equals(fromActivity)) {
                                    GoSendGoodsActivity.skipZengSongGoodsDetailActivity(getContext(), productId);
                                }
                            } else {
                                showToast("商品库存不足");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads one page of ten rows. With isClear true it resets to page 1 and empties the list
     * first; otherwise it requests the next page and appends. Example: with 23 rows in total,
     * three calls leave mList at 10, 20 and then 23 rows, and the third call turns off further
     * loading.
     */
    private void requestData(final boolean isClear) {
        showLoading();
        if (isClear) {
            page = 1;
            // Clearing and notifying before the request leaves the list blank while it loads, so
            // rows from an earlier load never mix with the new page 1.
            mList.clear();
            selectGoodsAdapter.notifyDataSetChanged();
        } else {
            // The page counter is advanced before the reply arrives. The failure paths below undo
            // it, so the next pull-up asks for the same page again.
            page++;
        }
        GetRequest request = OkGo.get(Contact.MYREPORTLIST2);
        request.params("pageNumber", page);
        request.params("pageSize", "10");
        request.params("tag", "2");
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyReportListBean reportListBean = JSON.parseObject(response.body(), MyReportListBean.class);
                int code = reportListBean.getCode();
                if (code == 200) {
                    MyReportListBean.DataBean data = reportListBean.getData();
                    // A missing data object counts as zero rows in total.
                    int totalElements = data != null ? data.getTotalElements() : 0;//总条目数
                    if (data != null && totalElements > 0) {
                        List<MyReportListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mList.addAll(pageContent);
                        }
                    }
                    // All rows are loaded when the list size equals the server's total. With a
                    // total of zero and an empty list this also holds, so load-more is switched
                    // off for an empty result.
                    if (mList.size() == totalElements) {
                        mSmartRefresh.setNoMoreData(true);
                    } else {
                        mSmartRefresh.setNoMoreData(false);
                    }
                } else if (!isClear) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isClear) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the adapter is refreshed and the
                // empty-state view is shown or hidden in every case.
                super.onFinish();
                dismissLoading();
                selectGoodsAdapter.notifyDataSetChanged();
                if (mList != null && mList.size() > 0) {
                    disMissEmptyData();
                } else {
                    showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading from page 1 on every resume means that returning from a pick-up or gift screen
        // shows freshly requested stock counts.
        super.onResume();
        requestData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
