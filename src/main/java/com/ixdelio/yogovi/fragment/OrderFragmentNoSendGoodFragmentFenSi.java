/*
 * Shows a paged list of orders fetched from Contact.FenSiOrderListAll for the user passed in the
 * arguments, optionally narrowed to today or the current month by the fromType argument.
 * onCreateView reads the arguments, builds the list and adapter, then wires the listeners.
 * onResume, pull-to-refresh and the adapter's OnDataUi callback all reload from page 1 through
 * refreshData, while load-more asks for the next page. refreshData shares mOrderListBeen with the
 * adapter, appends each accepted page to it, and uses mRequestGen to drop replies to requests sent
 * before the latest refresh. Row taps open order details, and the adapter's edit-address action
 * opens a popup offering online or phone support.
 */
package com.ixdelio.yogovi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.adapter.StockOrderFenSiListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentNoSendGoodFragmentFenSi extends BaseFragment implements StockOrderFenSiListAdapter.OnDataUi {
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    StockOrderFenSiListAdapter adapter;
    /**
     * Backing list passed by reference to the adapter; refreshData clears it and appends to it in
     * place, so each change needs notifyDataSetChanged before the ListView shows it.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    View mView;
    /**
     * 1-based number of the last page requested: a refresh resets it to 1, load-more increments it
     * before sending, and a failed load-more steps it back.
     */
    int page;
    String orderCode;
    /**
     * Fixed value sent as orderStatus on every list request.
     */
    private String orderStatus = "3";
    String userId;
    /**
     * Optional argument: "日" limits the request to today and "月" to the current month, while any
     * other value or null adds no time range.
     */
    String fromType;
    /**
     * Incremented on each refresh; each request captures it, and the callbacks compare that copy
     * with the current value to recognise stale replies.
     */
    private int mRequestGen;

    /**
     * Desc: 获取view
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent. initData runs first so userId and fromType are set before any
        // request, and initView must come before initEvent because the listeners attach to the
        // views and adapter it creates.
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {

        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and refreshData still sends a null userId as it
        // is.
        if (bundle != null) {
            userId = bundle.getString("userId");
            fromType = bundle.getString("fromType");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<OrderListBean.DataBean.PageContentBean>();
        // The adapter gets this same list instance along with this fragment as its OnDataUi
        // callback, through which it can call upDataUi.
        adapter = new StockOrderFenSiListAdapter(mOrderListBeen, this);
        MobclickAgent.onEvent(getContext(), "InviteOrder_NotDelivered_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // The header closes as soon as the request is queued, not when the reply arrives;
                // showLoading and dismissLoading in refreshData cover the wait.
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
                // The position indexes directly into mOrderListBeen, the list the adapter
                // displays.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });


        adapter.setOnItemseeDetailListener(new StockOrderFenSiListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int groupPosition) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(groupPosition);
                skipOrderDetail(pageContentBean);
                //埋点
                MobclickAgent.onEvent(getContext(), "InviteOrder_OrderDetails_Button");
                // 查看详情
            }
        });
        adapter.setOnItemEditAddressListener(new StockOrderFenSiListAdapter.OnItemEditAddressListener() {
            @Override
            public void editAddress(int groupPosition) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(groupPosition);
                // Stores the tapped order's code in the field before the support popup opens.
                orderCode = pageContentBean.getOrderCode();
                showImgPopwindow(mView);
            }

        });


    }

    /**
     * Desc: 点击去订单详情页
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCode = pageContentBean.getOrderCode();
        // Passes null as the third argument, along with this fragment's userId.
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, null, userId);
    }

    /**
     * Desc: true表示下拉刷新，false表示上拉加载
     *
     * @param isRefresh
     */
    public void refreshData(final boolean isRefresh) {
        // A refresh restarts at page 1, bumps the generation and empties the list immediately, so
        // old rows disappear before the reply arrives; load-more only advances the page.
        if (isRefresh) {
            page = 1;
            mRequestGen++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        showLoading();
        PostRequest stringPostRequest = OkGo.post(Contact.FenSiOrderListAll);
        stringPostRequest.params("userId", userId, new boolean[0]);
        if (!TextUtil.myIsEmpty(fromType)) {
            // Today's yyyy-MM-dd date gets 00:00:00 and 23:59:59 appended, giving a whole-day
            // range.
            if ("日".equals(fromType)) {
                String now = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd");
                String startTime = now + " 00:00:00";
                String endTime = now + " 23:59:59";
                stringPostRequest.params("beginTime", startTime, new boolean[0]);
                stringPostRequest.params("endTime", endTime, new boolean[0]);

            } else if ("月".equals(fromType)) {
                // The yyyy-MM month gets "-01 00:00:00" as its start and "-31 23:59:59" as its
                // end.
                String now = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM");
                String startTime = now + "-01 00:00:00";
                String endTime = now + "-31 23:59:59";
                stringPostRequest.params("beginTime", startTime, new boolean[0]);
                stringPostRequest.params("endTime", endTime, new boolean[0]);
            }


        }
        stringPostRequest.params("orderStatus", orderStatus, new boolean[0]);
        stringPostRequest.params("includeBook", "1", new boolean[0]);
        stringPostRequest.params("pageNumber", page, new boolean[0]);
        // Pages hold 6 orders. With totalElements 14 the loads bring 6, 6 and 2 rows; after the
        // third, the list size equals 14 and load-more is switched off.
        stringPostRequest.params("pageSize", 6, new boolean[0]);
        // Captured so the callbacks can tell whether a refresh has happened since this request was
        // sent.
        final int gen = mRequestGen;
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A later refresh has already cleared the list and bumped mRequestGen, so
                // appending this older page would mix stale rows into the new list.
                if (gen != mRequestGen) {
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                int code = orderListBean.getCode();
                if (code == 200) {
                    OrderListBean.DataBean data = orderListBean.getData();
                    if (data != null) {
                        long totalElements = data.getTotalElements();
                        // When totalElements is 0, nothing is appended and the no-more-data flag
                        // keeps its previous state.
                        if (totalElements > 0) {
                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if (pageContent != null && pageContent.size() > 0) {
                                mOrderListBeen.addAll(pageContent);
                            }
                            // Completion is judged by comparing the server's total with the
                            // accumulated list size, not by the length of this page.
                            if (data.getTotalElements() == mOrderListBeen.size()) {
                                mSmartRefreshLayout.setNoMoreData(true);

                            } else {
                                mSmartRefreshLayout.setNoMoreData(false);

                            }
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only if no refresh has reset page since this request was sent;
                // otherwise it would decrement the fresh page 1.
                if (!isRefresh && gen == mRequestGen) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, including stale replies, and chooses between
                // the list and the empty view based on what mOrderListBeen currently holds.
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmpData(mView);
                    adapter.notifyDataSetChanged();
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragmentNoSendGood");
        // Every resume reloads from page 1, so coming back to the screen discards previously
        // loaded pages.
        refreshData(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentNoSendGood");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to cancel its timers once the fragment's views are torn down.
        adapter.cancelTimers();
    }

    @Override
    public void upDataUi() {
        // Adapter callback that reloads the list from the first page.
        page = 1;
        refreshData(true);
    }

    private void showImgPopwindow(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);
        // Dims the activity window behind the popup.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(contentView);
        // Full-screen popup anchored to the bottom of the given view, stored in the inherited
        // mCustomPopWindow field.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleImageView(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap, cancel included, closes the popup first; cancel has no case below, so
                // closing is all it does.
                dismissDialogPop();
                switch (view.getId()) {
                    case R.id.onlineKefu: {
                        // Opens the help center page with the logged-in user's id, the URL-encoded
                        // user name and sources=2 as query parameters.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;
                    }
                    case R.id.phoneKefu: {
                        telePhone();
                        break;
                    }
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
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; hyphens are stripped, so a number written 12-34 is dialed as 1234.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }


}
