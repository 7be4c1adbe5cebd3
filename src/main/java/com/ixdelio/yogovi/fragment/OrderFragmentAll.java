/*
 * Shows the current user's orders as a paged, pull-to-refresh list and handles each row's actions:
 * pay, open details, track the shipment, delete the order, or contact support about changing the
 * address. onResume and every refresh call refreshData(true), which clears mOrderListBeen and
 * requests page 1. Load-more requests the next page and appends to the same list, which the
 * adapter also received. Adapter callbacks pass row positions that index this list. refreshSeq
 * lets callbacks from a superseded refresh be ignored, and the init methods must run in order
 * because initView builds the adapter that initEvent wires up.
 */
package com.ixdelio.yogovi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAll extends BaseFragment implements StockOrderListAdapter.OnDataUi {

    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    StockOrderListAdapter adapter;
    /**
     * This list is handed to the adapter at construction; the fragment changes it in place and
     * then calls notifyDataSetChanged so the rows follow.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    /**
     * Page numbers start at 1. The counter is raised before a load-more request and lowered again
     * if that request fails, so the next attempt asks for the same page.
     */
    int page;
    /**
     * Set by the delete and edit-address callbacks, so it holds the last order picked; the delete
     * confirmation reads it later when the user taps the button.
     */
    String orderCode;
    private String orderStatus = "";
    View mView;
    /**
     * Comes from the fragment arguments; when it is empty, requests use the logged-in user's id
     * instead.
     */
    String userId;
    /**
     * Generation counter that only full refreshes raise. Each request captures the value it
     * started with and compares it when the response arrives.
     */
    private int refreshSeq;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must run before initView because the adapter is built with userId, and initView
        // before initEvent because the listeners are set on that adapter.
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderListAdapter(mOrderListBeen, this, userId);
        MobclickAgent.onEvent(getContext(), "Order_All_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called right after the request is sent, not when it returns;
                // showLoading inside refreshData covers the wait.
                refreshData(true);
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as a list index, which matches only while the
                // ListView has no header views.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);

            }
        });

        adapter.setOnItemQuzhifuListener(new StockOrderListAdapter.OnItemQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                final OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                final int sendType = pageContentBean.getOrderType();
                // The account status is checked against the logged-in user's id, not the userId
                // argument, and the answer arrives in a callback.
                PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        // Status 1 opens the payment screen with the order's code, amount and
                        // type; 2 or 3 shows the frozen-account toast; any other value does
                        // nothing.
                        if (status == 1) {
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), pageContentBean.getOrderCode(), pageContentBean.getAmountPay(), sendType);
                        } else if (status == 2 || status == 3) {
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });

        adapter.setOnItemseeDetailListener(new StockOrderListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
                MobclickAgent.onEvent(getContext(), "Order_OrderDetails_Button");
            }
        });

        adapter.setOnItemseeWuliuListener(new StockOrderListAdapter.OnItemseeWuliuListener() {
            @Override
            public void seeWuliu(int position, String deliveryCode) {
                requestWuliuData(deliveryCode);

            }
        });

        adapter.setOnItemdelDetailListener(new StockOrderListAdapter.OnItemdelDetailListener() {
            @Override
            public void delDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                // Stored in the field because the confirm listener below runs later, after the
                // dialog is shown.
                orderCode = pageContentBean.getOrderCode();
                showNoGreenNoMessageDialog("确认删除此订单?", "取消", "删除", new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dismissDilog();
                    }
                }, new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        requestdelDetail(orderCode);
                        dismissDilog();

                    }
                });
                MobclickAgent.onEvent(getContext(), "Order_Delete_Button");
            }
        });
        adapter.setOnItemEditAddressListener(new StockOrderListAdapter.OnItemEditAddressListener() {
            @Override
            public void editAddress(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();
                // Nothing is edited here; the support popup opens with phone and online-help
                // options.
                showImgPopwindow(mView);
            }
        });
    }

    /**
     * One logistics entry opens its detail screen with that entry's express codes. No entries, a
     * null list or several entries open the list screen. A non-200 code shows the server message
     * if there is one.
     */
    public void requestWuliuData(final String deliveryCode) {
        PostRequest postRequest = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        postRequest.params("deliveryCode", deliveryCode);
        postRequest.params("isValid", "1");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    if (data != null && data.size() > 0) {
                        if (data.size() == 1) {
                            LogistInfoBean.DataBean bean = data.get(0);
                            String expressCode = bean.getExpressCode();
                            String expressComCode = bean.getExpressComCode();
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                        } else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    } else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });

    }

    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCode = pageContentBean.getOrderCode();
        // null is passed for the third argument, together with the userId from the arguments.
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, null, userId);
    }

    /**
     * After a 200 reply, a toast confirms the deletion and the list reloads from page 1. Any other
     * code changes nothing.
     */
    public void requestdelDetail(String orderCode) {
        final PostRequest postRequest = OkGo.post(Contact.DelDetailOrder);
        postRequest.params("orderCode", orderCode);
        postRequest.params("updateUid", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });

    }

    /**
     * Example with 14 orders and page size 6: a refresh gets 6, a load-more on page 2 brings the
     * total to 12, and page 3 brings it to 14. That matches totalElements, so no-more-data is set.
     */
    public void refreshData(final boolean isRefres) {
        if (isRefres) {
            page = 1;
            // Clearing the list and notifying the adapter before the request makes the old rows
            // vanish at once instead of mixing with the new page.
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        final int seq = refreshSeq;

        showLoading();
        PostRequest postRequest = OkGo.post(Contact.STOCKORDERLISTALL);
        if (TextUtils.isEmpty(userId)) {
            postRequest.params("userId", mLoginBean.getUserId());
        } else {
            postRequest.params("userId", userId);
        }
        postRequest.params("orderStatus", orderStatus);
        postRequest.params("includeBook", "1");
        postRequest.params("pageNumber", page);
        postRequest.params("pageSize", 6);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response from before a newer refresh is dropped, so a slow page-3 reply can't
                // be appended to a list that was cleared and restarted at page 1.
                if (seq != refreshSeq) {
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                int code = orderListBean.getCode();
                if (code == 200) {
                    OrderListBean.DataBean data = orderListBean.getData();
                    if (data != null) {
                        // When totalElements is 0, nothing is added and the no-more-data flag
                        // keeps its earlier value.
                        if (data.getTotalElements() > 0) {

                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if (pageContent != null && pageContent.size() > 0) {
                                mOrderListBeen.addAll(pageContent);
                            }
                            // Load-more is disabled only when the collected row count equals the
                            // server's total exactly.
                            if (data.getTotalElements() == mOrderListBeen.size()) {
                                mSmartRefreshLayout.setNoMoreData(true);
                            } else {
                                mSmartRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }

                } else if (!isRefres) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The generation check matters here too. Without it, after a refresh resets page
                // to 1, an old page-2 failure would drop page to 0.
                if (seq == refreshSeq && !isRefres) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs for stale responses as well, so the adapter and the empty view are
                // always redrawn from the current list and the loading indicator is hidden.
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    showEmpData(mView);
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragmentAll");
        // Reloading on every resume picks up changes made on the payment, detail or logistics
        // screens the user returns from.
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentAll");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's timers are stopped when the view goes away, so they don't keep running
        // against a view that no longer exists.
        adapter.cancelTimers();
    }

    @Override
    public void upDataUi() {
        refreshData(true);
    }

    //弹出客服选项的popwindow
    private void showImgPopwindow(View parent) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);
        //处理popWindow 显示内容
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(view);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    //处理客服选项的点击
    private void handleImageView(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button dismisses the popup first; cancel has no case and so does nothing
                // else.
                dismissDialogPop();
                switch (v.getId()) {
                    case R.id.phoneKefu:
                        telePhone();
                        break;

                    case R.id.onlineKefu:
                        // The user name is URI-encoded because it goes into the query string; the
                        // user id is added as is.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;
                }

            }
        };
        contentView.findViewById(R.id.phoneKefu).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.onlineKefu).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }

    public void telePhone() {
        showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dashes are removed before the tel: URI is built. ACTION_DIAL only opens the
                // dialer with the number filled in and does not place the call.
                String num = Contact.customePhone.replace("-", "");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }

}
