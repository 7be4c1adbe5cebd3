/*
 * Shows the signed-in user's recharge history as a paged list and lets the user ask for a refund
 * of one entry. requestData fetches pages of 15 into mList, which backs the adapter, and the
 * pull-to-refresh and load-more gestures drive it. A refund tap stores the entry's id and amount
 * in fields, then requestMyData checks the balance. If the check passes, it opens a countdown
 * popup and sends the refund request at the same time. When the countdown ends, the popup closes
 * and the result fields filled in by the refund callback decide which toast appears.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.RechargeListAdatper;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.RechargeListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeListActivity extends BaseActivity {

    private ListView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Next page to request, starting at 1. A refresh resets it, a load-more raises it, and a
     * failed load-more takes the raise back.
     */
    int page = 1;

    RechargeListAdatper mAdapter;
    /**
     * The adapter holds this same list instance, so every change here must be followed by
     * notifyDataSetChanged.
     */
    List<RechargeListBean.DataBean.PageContentBean> mList = new ArrayList<>();

    public static void skipRechargeListActivity(Context mContext) {
        Intent intent = new Intent(mContext, RechargeListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_list);
        initTitle();
        initView();
        initEvent();
        requestData(true);
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "充值记录", null);
    }

    private void initView() {
        mSmartRefreshLayout = findViewById(R.id.recharge_list_layout);
        mListView = findViewById(R.id.recharge_list_listview);
        mAdapter = new RechargeListAdatper(mList);
        mListView.setAdapter(mAdapter);
    }

    private void initEvent() {
        // The requests are asynchronous, so the refresh and load-more indicators are closed right
        // after the request is sent, not when its response arrives.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id is passed; with a non-empty id the detail screen loads everything
                // else from the server itself.
                String rechargeId = mList.get(position).getRechargeId();
                RechargeSuccessActivity.skipRechargeSuccessActivity(getContext(), rechargeId, null, null, null);
            }
        });

        mAdapter.setOnItemTuiKuanListener(new RechargeListAdatper.OnItemTuiKuanListener() {
            @Override
            public void goTuiKuan(int position) {
                RechargeListBean.DataBean.PageContentBean bean = mList.get(position);
                // These fields carry the chosen entry through requestMyData and
                // tuiKuanRequestData, which read them later in their callbacks.
                rechargeId = bean.getRechargeId();
                payMoney = bean.getPayMoney();
                requestMyData();
            }
        });
    }

    public void requestData(boolean isRefresh) {
        // Clearing and notifying before the request goes out keeps the list view from showing rows
        // that no longer exist in mList.
        if (isRefresh) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            page++;
        }

        PostRequest<String> request = OkGo.post(Contact.RECHARGEPAYLIST);
        request.params("pageNumber", page);
        request.params("pageSize", 15);
        // mLoginBean comes from BaseActivity and identifies the user whose records are listed.
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RechargeListBean bean = JSON.parseObject(response.body(), RechargeListBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    RechargeListBean.DataBean dataBean = bean.getData();
                    List<RechargeListBean.DataBean.PageContentBean> pageContent = dataBean.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        mList.addAll(pageContent);
                    }

                    // Paging stops once the rows loaded equal the server's total; for example,
                    // pages of 15, 15 and 5 reach a total of 35 and disable load-more.
                    if (mList.size() == dataBean.getTotalElements()) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isRefresh) {
                    // Undoes the increment so the next load-more asks for the same page again; for
                    // example, a failed page 3 sets page back to 2.
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the choice between list and empty view
                // always follows the current mList contents.
                if (mList.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                } else {
                    mListView.setVisibility(View.GONE);
                    showEmpData();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Refund state shared by the balance check, the refund request and the countdown. tuiKuanFlag
     * and tuiKuanMessage are written by the refund callback and read when the timer finishes.
     */
    String rechargeId;
    String payMoney;
    String yueMoney;
    CountDownTimer countDownTimer;
    boolean tuiKuanFlag = false;
    String tuiKuanMessage;

    public void requestMyData() {
        GetRequest<String> request = OkGo.get(Contact.MY);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean bean = JSON.parseObject(response.body(), MyFragmentBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    MyFragmentBean.DataBean data = bean.getData();
                    // The refundable amount is the recharge balance plus the system balance,
                    // summed by NumFormatUtil on their string forms.
                    yueMoney = NumFormatUtil.add("" + data.getRechargeBalance(), "" + data.getSystemBalance());
                    double moreOrLess = NumFormatUtil.getMoreOrLess(payMoney, yueMoney);
                    if (moreOrLess <= 0) {
                        // Resetting both result fields before the new refund is sent stops an
                        // earlier refund's outcome from being shown when this countdown ends.
                        tuiKuanFlag = false;
                        tuiKuanMessage = null;
                        // The popup opens before the request goes out, so the countdown and the
                        // refund run in parallel.
                        showReturnRightNow();
                        tuiKuanRequestData();
                    } else {
                        showOneBtnDialog("提示", "您的可退款余额为" + yueMoney + "元,少于该笔充值金额，不可退款。",
                                "知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                });
                    }
                }
            }
        });
    }

    public void tuiKuanRequestData() {
        PostRequest<String> request = OkGo.post(Contact.TuiKuan);
        request.params("rechargeId", rechargeId);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                // The server message is kept for both outcomes, but the countdown only shows it
                // when the refund failed.
                tuiKuanMessage = bean.getMessage();
                if (code == 200) {
                    tuiKuanFlag = true;
                } else {
                    tuiKuanFlag = false;
                }
            }
        });
    }

    public void showReturnRightNow() {
        View batchDeleteView = LayoutInflater.from(getContext()).inflate(R.layout.returnrightnow_pop, null);
        //处理弹窗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The countdown is wired to the inflated view before the popup is built around it.
        handleReturnRightNow(batchDeleteView);

        //显示弹窗
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(batchDeleteView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(batchDeleteView, Gravity.CENTER, 0, 0);
    }

    public void handleReturnRightNow(View canecelOrder) {
        //弹窗倒计时，结束后显示退款结果
        final TextView timeTextView = canecelOrder.findViewById(R.id.timeTextView);
        // Cancelling any earlier timer keeps a single countdown in charge of the popup when
        // refunds are started again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(5500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division makes 5500 ms show as "5s", then each later tick shows the
                // whole seconds left.
                timeTextView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                dismissDialogPop();
                // If the refund response has not arrived by now, the flags still hold their reset
                // values and no toast appears. On success the list is reloaded from page 1.
                if (tuiKuanFlag) {
                    requestData(true);
                    showToast("退款成功");
                } else if (!TextUtils.isEmpty(tuiKuanMessage)) {
                    showToast(tuiKuanMessage);
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown so its onFinish does not dismiss the popup or reload the list
        // after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
