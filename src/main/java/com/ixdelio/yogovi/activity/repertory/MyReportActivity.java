/*
 * Shows the signed-in user's stock as a paged list and sends each row's buttons on to other
 * screens. requestData fetches ten rows per page for the user id and appends them to mList, which
 * the adapter reads directly. A refresh or onResume clears the list and restarts at page 1, while
 * load-more advances page and moves it back if the call fails. The pick-up, transfer and exchange
 * buttons first ask ContactStatusUtil for a status, then either deny, show a sign dialog, or
 * continue when the row's product count is above zero. The detail button opens its screen with no
 * status check.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.contract.CompeleInfoActivity;
import com.ixdelio.yogovi.activity.personInfo.Name_authActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodActivity;
import com.ixdelio.yogovi.adapter.MyReporterAdapter;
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
 * 我的库存
 */
public class MyReportActivity extends BaseActivity {
    private ListView mListView;
    /**
     * Backing list shared with the adapter by reference. requestData clears it and appends to it,
     * and every row callback indexes it by adapter position, so it must stay in step with what the
     * adapter shows.
     */
    private List<MyReportListBean.DataBean.PageContentBean> mList;
    private SmartRefreshLayout mSmartRefresh;
    MyReporterAdapter mMyReporterAdapter;
    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1. Load-more adds one
     * before sending and subtracts one on a non-200 code or an error, so a failed load-more
     * retries the same page.
     */
    int page = 1;
    /**
     * Starts this screen from any context, with no extras.
     */
    public static void skipMyReportActivity(Context context){
        context.startActivity(new Intent(context,MyReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
        // initEvent must run after initView, because it registers listeners on mSmartRefresh and
        // mMyReporterAdapter, which initView creates.
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        // The left text finishes the screen. The right text logs an analytics event, opens
        // TabActivity with index 1, then closes this screen.
        new TitleView(this)
                .setTitle(0, "返回", "我的库存", 0, "补货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(getContext(),"Stock_Replenish_Button");
                        TabActivity.skipTabActivity(getContext(),1);
                        finish();
                    }
                });
    }



    private void initView() {
        mList = new ArrayList<>();
        mListView = findViewById(R.id.my_reporter_listview);
        mSmartRefresh = findViewById(R.id.my_reporter_smartRefresh);
        mMyReporterAdapter = new MyReporterAdapter(mList);
        mListView.setAdapter(mMyReporterAdapter);
    }

    private void initEvent() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh and load-more indicators are closed right after the request is sent,
                // not when its response arrives; the view from showLoading covers the wait.
                requestData(true);
                mSmartRefresh.finishRefresh();
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                mSmartRefresh.finishLoadMore();
            }
        });
        mMyReporterAdapter.setOnTiHuoListener(new MyReporterAdapter.OnTiHuoListener() {
            @Override
            public void tiHuo(int position) {
                MobclickAgent.onEvent(getContext(),"Stock_Take_Button");
                // The row bean is read before the asynchronous status check, so the callbacks
                // below act on this item even if mList is cleared or refilled meanwhile.
                MyReportListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                final String productId = pageContentBean.getProductId();
                // ContactStatusUtil reports a status through getStatus. A value of -1 shows a
                // no-permission toast, 0 opens the sign dialog, 1 goes straight to the action, and
                // any other value does nothing.
                new ContactStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new ContactStatusUtil.ContactCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == -1){
                            showToast("抱歉,暂无权限");
                        }else if (status == 0){
                            // The first dialog button continues to the pick-up screen, still gated
                            // on a stock count above zero. The second button leads to the identity
                            // or info screens instead.
                            showSignDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (pageContentBean.getProductNum()>0){
                                        PickGoodActivity.skipPickGoodActivity(getContext(),productId,null,null);
                                    }else {
                                        showToast("商品库存不足");
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    // An empty isRealAuth, "0", or the literal string "null" all
                                    // count as not verified and lead to Name_authActivity. Any
                                    // other value, such as "1", leads to CompeleInfoActivity.
                                    if (TextUtils.isEmpty(mLoginBean.getIsRealAuth()) || "0".equals(mLoginBean.getIsRealAuth()) || "null".equals(mLoginBean.getIsRealAuth())){
                                        Name_authActivity.skipName_authActivity(getContext());
                                    }else {
                                        CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                    }

                                }
                            });
                        }else if (status == 1){
                            if (pageContentBean.getProductNum()>0){
                                PickGoodActivity.skipPickGoodActivity(getContext(),productId,null,null);
                            }else {
                                showToast("商品库存不足");
                            }
                        }
                    }
                });
            }
        });
        // Same status flow as pick-up, but the whole row bean is passed to TransferGoodsActivity
        // rather than just its product id.
        mMyReporterAdapter.setOnTranferListener(new MyReporterAdapter.OnTranferListener() {
            @Override
            public void tranfer(int position) {
                MobclickAgent.onEvent(getContext(),"Stock_Change_Button");
                final MyReportListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                new ContactStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new ContactStatusUtil.ContactCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == -1){
                            showToast("抱歉,暂无权限");
                        }else if (status == 0){
                            showSignDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (pageContentBean.getProductNum()>0){
                                        TransferGoodsActivity.skipTransferGoodActivity(getContext(),pageContentBean);
                                    }else {
                                        showToast("商品库存不足");
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (TextUtils.isEmpty(mLoginBean.getIsRealAuth()) || "0".equals(mLoginBean.getIsRealAuth()) || "null".equals(mLoginBean.getIsRealAuth())){
                                        Name_authActivity.skipName_authActivity(getContext());
                                    }else {
                                        CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                    }

                                }
                            });
                        }else if (status == 1){
                            if (pageContentBean.getProductNum()>0){
                                TransferGoodsActivity.skipTransferGoodActivity(getContext(),pageContentBean);
                            }else {
                                showToast("商品库存不足");
                            }
                        }
                    }
                });
            }
        });
        // Same status flow again, opening ExchaneActiveActivity with the row's product id when
        // stock is above zero.
        mMyReporterAdapter.setOnDuiHuanListener(new MyReporterAdapter.OnDuiHuanListener() {
            @Override
            public void duihuan(int position) {
                MobclickAgent.onEvent(getContext(),"Stock_Exchange_Button");
                final MyReportListBean.DataBean.PageContentBean pageContentBean = mList.get(position);
                new ContactStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new ContactStatusUtil.ContactCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == -1){
                            showToast("抱歉,暂无权限");
                        }else if (status == 0){
                            showSignDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (pageContentBean.getProductNum()>0){
                                        ExchaneActiveActivity.skipExchaneActiveActivity(getContext(),pageContentBean.getProductId());
                                    }else {
                                        showToast("商品库存不足");
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (TextUtils.isEmpty(mLoginBean.getIsRealAuth()) || "0".equals(mLoginBean.getIsRealAuth()) || "null".equals(mLoginBean.getIsRealAuth())){
                                        Name_authActivity.skipName_authActivity(getContext());
                                    }else {
                                        CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                    }

                                }
                            });
                        }else if (status == 1){
                            if (pageContentBean.getProductNum()>0){
                                ExchaneActiveActivity.skipExchaneActiveActivity(getContext(),pageContentBean.getProductId());
                            }else {
                                showToast("商品库存不足");
                            }
                        }
                    }
                });
            }
        });
        // Details open with no status or stock check.
        mMyReporterAdapter.setOnDetailListener(new MyReporterAdapter.OnDetailListener() {
            @Override
            public void detail(int position) {
                MobclickAgent.onEvent(getContext(),"Stock_Detail_Button");
                ProductReportyActivity.skipProductReportyActivity(getContext(),mList.get(position).getProductId());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, including right after
        // onCreate, so the list is fetched again whenever the user returns from another screen.
        requestData(true);
    }

    /**
     * A flag of true restarts from page 1 with an empty list. A flag of false asks for the next
     * page and appends it.
     */
    public void requestData(final boolean flag){
        showLoading();
        if (flag){
            page = 1;
            // The list is emptied before the request is sent. The adapter is notified at once and
            // again in onFinish.
            mList.clear();
            mMyReporterAdapter.notifyDataSetChanged();
        }else {
            page = page + 1;
        }
        GetRequest<String> request = OkGo.get(Contact.MYREPORTLIST2);
        request.params("pageNumber",page);
        request.params("pageSize","10");
        request.params("tag","2");
        request.params("userId",mLoginBean.getUserId());
        request.execute(new StringCallback(){
            @Override
            public void onSuccess(Response<String> response) {
                MyReportListBean myreportListActivityBean = JSON.parseObject(response.body(), MyReportListBean.class);
                // Only code 200 touches the list. When data is missing, totalElements becomes 0
                // and nothing is appended.
                if (myreportListActivityBean.getCode() == 200){
                    MyReportListBean.DataBean data = myreportListActivityBean.getData();
                    int totalElements = data != null ? data.getTotalElements() : 0;
                    if (data!=null&&totalElements>0){
                        List<MyReportListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent!=null&&pageContent.size()>0){
                            MyReportActivity.this.mList.addAll(pageContent);
                        }
                    }
                    // totalElements is the server's count over all pages, so the list is complete
                    // when its size equals it. With 23 rows and pages of 10, the sizes go 10, 20,
                    // 23, and only the third load sets no-more-data. An empty result after a
                    // refresh gives 0 == 0, which also disables load-more.
                    if (mList.size() ==totalElements){
                        mSmartRefresh.setNoMoreData(true);
                    }else {
                        mSmartRefresh.setNoMoreData(false);
                    }
                }else if (!flag){
                    // A rejected load-more moves page back, so the next pull asks for the same
                    // page; a rejected refresh leaves page at 1.
                    page = page - 1;
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!flag){
                    page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                // Runs after onSuccess or onError. It dismisses the loading view and picks the
                // empty view from the final list size. The adapter is notified here because
                // onSuccess changed mList.
                super.onFinish();
                dismissLoading();
                if (mList!=null&&mList.size()>0){
                    disMissEmptyData();
                }else {
                    showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                }
                mMyReporterAdapter.notifyDataSetChanged();
            }
        });
    }
}
