/*
 * Shows a paged list of orders with status "2", either for the user id passed in the arguments or,
 * when none is given, for the logged-in user. It uses the same refresh and load-more flow as the
 * other order lists: refreshData resets or advances page, appends the server rows to the list
 * shared with the adapter, and uses refreshSeq to ignore replies from a refresh that has been
 * replaced. A row can start payment, which first checks the account status, or open a full-screen
 * popup that leads to phone or online customer service. Each resume and each successful adapter
 * operation reloads the list from page 1.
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
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentNoPay extends BaseFragment implements StockOrderListAdapter.OnDataUi {
    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    /**
     * 1-based page of the last request: 1 after a refresh, raised before a load-more and lowered
     * again when that load-more fails.
     */
    int page;
    /**
     * Raised on every full refresh; callbacks carrying an older copy are ignored so they cannot
     * add rows to the new list.
     */
    private int refreshSeq;
    /**
     * Rows shown by the adapter; it receives this same list, which is only cleared or appended in
     * place and followed by notifyDataSetChanged.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderListAdapter adapter;
    /**
     * Sent as orderStatus on every list request from this fragment.
     */
    private String orderStatus = "2";
    String orderCode;//修改地址所用的订单code
    String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        // initData must run before initView because the adapter is built with userId, and initView
        // before initEvent, which attaches listeners to that adapter.
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderListAdapter(mOrderListBeen, this, userId);
        MobclickAgent.onEvent(getContext(), "Order_Unpaid_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes right away; showLoading covers the wait for the
                // reply.
                refreshData(true);
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });
        adapter.setOnItemQuzhifuListener(new StockOrderListAdapter.OnItemQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                final OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                // The order type is read before the status check and passed to the payment screen
                // as its send type.
                final int sendType = pageContentBean.getOrderType();
                // PersonStatusUtil reports the logged-in user's status through the callback: 1
                // opens payment with the order code, amount and type, 2 or 3 shows the
                // frozen-account toast, and any other value does nothing.
                PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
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
        adapter.setOnItemEditAddressListener(new StockOrderListAdapter.OnItemEditAddressListener() {
            @Override
            public void editAddress(int position) {
                // The tapped order's code is stored in the field before the popup opens.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();
                showImgPopwindow(mView);
            }
        });
    }


    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCode = pageContentBean.getOrderCode();
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, null, userId);
    }


    public void refreshData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page += 1;
        }
        final int seq = refreshSeq;
        showLoading();
        PostRequest<String> post = OkGo.post(Contact.STOCKORDERLISTALL);
        // Without a userId argument the list is loaded for the logged-in user.
        if (TextUtils.isEmpty(userId)) {
            post.params("userId", mLoginBean.getUserId());
        } else {
            post.params("userId", userId);
        }
        post.params("orderStatus", orderStatus);
        post.params("includeBook", "1");
        post.params("pageNumber", page);
        // With 6 rows per page and a server total of 10, page 1 gives 6 rows and page 2 brings the
        // list to 10, which turns load-more off.
        post.params("pageSize", 6);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale replies are dropped before parsing, so they leave the list, page and
                // no-more-data flag untouched.
                if (seq != refreshSeq) {
                    return;
                }
                String body = response.body();
                OrderListBean orderListBean = JSON.parseObject(body, OrderListBean.class);
                if (orderListBean.getCode() == 200) {
                    OrderListBean.DataBean data = orderListBean.getData();
                    // When data is null or the total is 0 nothing is added and the no-more-data
                    // flag keeps its previous value.
                    if (data != null && data.getTotalElements() > 0) {
                        List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);
                        }
                        // Load-more stops only when the rows held equal the server total.
                        if (data.getTotalElements() == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stale failures do not lower page, since a newer refresh has already set it back
                // to 1.
                if (!isRefresh && seq == refreshSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error without a staleness check, so it always
                // redraws and shows or hides the empty view from the current list.
                adapter.notifyDataSetChanged();
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                } else {
                    showEmpData(mView);
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragmentNoPay");
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentNoPay");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers when the views are destroyed.
        adapter.cancelTimers();
    }

    /**
     * 接口回调 操作成功 刷新订单数据
     */
    @Override
    public void upDataUi() {
        // Reloads from page 1 whenever the adapter reports that an operation succeeded.
        refreshData(true);
    }


    private void showImgPopwindow(View parent) {
        //填充View
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.ordereditaddress_pop, null);
        // Dims the activity window behind the popup, alongside the builder's own background
        // darkening.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Listeners are attached to the content view before the popup is built and shown.
        handleImageView(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    //处理popView的监听事件
    private void handleImageView(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, so every button, cancel included, dismisses it before
                // its own action runs.
                dismissDialogPop();
                switch (v.getId()) {
                    case R.id.phoneKefu:
                        telePhone();
                        break;
                    case R.id.onlineKefu:
                        // User id and name are passed through Uri.encode so spaces or characters
                        // such as & cannot break the query string; sources is always 2.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + Uri.encode(mLoginBean.getUserId()) + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;
                    case R.id.cancel:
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
                // Dashes are removed from the service number; ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", "")));
                // FLAG_ACTIVITY_NEW_TASK lets the dialer start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }
}
