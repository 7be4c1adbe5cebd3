/*
 * Shows a paged list of orders for the user id passed in the arguments, optionally limited to
 * today or the current month, and routes each row's actions to detail, payment, logistics,
 * deletion and a service-contact popup opened from the edit-address action. refreshData is the
 * single loader. A refresh resets to page 1 and clears the list, a load-more advances the page,
 * and both post to the order list endpoint in pages of six. A sequence counter shared between
 * refreshData and its callbacks lets only the latest refresh's responses change the list and the
 * page count. The list is reloaded from page 1 on every resume, after a successful delete and when
 * the adapter calls upDataUi.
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
import com.ixdelio.yogovi.adapter.StockOrderFenSiListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's OnDataUi so a row can ask for a full reload through upDataUi.
 */
public class OrderFragmentAllFenSi extends BaseFragment implements StockOrderFenSiListAdapter.OnDataUi {

    View mView;
    ListView mListView;
    SmartRefreshLayout mSmartRefreshLayout;
    StockOrderFenSiListAdapter adapter;
    /**
     * Rows loaded so far, in server order across pages; the same list object is handed to the
     * adapter, and every row handler indexes into it with the adapter position.
     */
    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    /**
     * 1-based page last requested; set to 1 on refresh, incremented before a load-more and stepped
     * back when that load-more fails.
     */
    int page;
    String userId;
    /**
     * Time filter from the arguments: "日" adds today's range to the list request, "月" adds the
     * current month's range, and any other value adds none.
     */
    String fromType;
    /**
     * Order code of the row last chosen for delete or edit-address; the delete confirmation reads
     * this field at the moment it is clicked.
     */
    String orderCode;
    /**
     * Sent as the orderStatus filter on every list request and never changed here, so it stays
     * empty.
     */
    private String orderStatus = "";
    /**
     * Incremented by each refresh; a callback whose captured copy no longer matches belongs to an
     * older refresh and is ignored.
     */
    private int refreshSeq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        // initData must run first so userId and fromType are set before any request, and initView
        // must run before initEvent because the listeners attach to the views and adapter it
        // creates.
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            userId = bundle.getString("userId");
            fromType = bundle.getString("fromType");

        }
    }

    private void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.base_refresh);
        mListView = (ListView) mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderFenSiListAdapter(mOrderListBeen, this);
        MobclickAgent.onEvent(getContext(),  "InviteOrder_All_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called right after the request starts, so the pull indicator
                // closes before the response arrives; showLoading and dismissLoading in
                // refreshData bracket the actual wait.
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
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });
        adapter.setOnItemQuzhifuListener(new StockOrderFenSiListAdapter.OnItemQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                final OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                // The order type is read here so the pay screen gets it along with the order code
                // and amount.
                int sendType = pageContentBean.getOrderType();
                    // Account status is checked for the logged-in user, not for the userId whose
                    // orders are listed.
                    new PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {


                        @Override
                        public void getStatus(int status) {
                            // Status 1 opens the pay screen, 2 or 3 shows a frozen-account toast,
                            // and any other value does nothing.
                            if (status == 1){
                                PayAtTimeActivity.skipPayAtTimeActivity(getContext(), pageContentBean.getOrderCode(), pageContentBean.getAmountPay(), sendType);
                            }else if (status == 2 || status == 3){
                                showToast("账号已冻结");
                            }
                        }

                    });
            }
        });
        adapter.setOnItemseeDetailListener(new StockOrderFenSiListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
                MobclickAgent.onEvent(getContext(), "InviteOrder_OrderDetails_Button");
            }
        });
        adapter.setOnItemseeWuliuListener(new StockOrderFenSiListAdapter.OnItemseeWuliuListener() {
            @Override
            public void seeWuliu(int position, String deliveryCode) {
                // The row position is unused; the delivery code alone selects the logistics
                // records.
                requestWuliuData(deliveryCode);
            }
        });
        adapter.setOnItemdelDetailListener(new StockOrderFenSiListAdapter.OnItemdelDetailListener() {
            @Override
            public void delDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();
                // The confirm button deletes whichever order is in orderCode when pressed; cancel
                // only closes the dialog.
                showNoGreenNoMessageDialog("确认删除此订单?", "取消", "删除", new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dismissDilog();
                    }
                }, new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The request is sent before the dialog closes, and the list reloads only
                        // when the server answers 200.
                        requestdelDetail(orderCode);
                        dismissDilog();
                    }
                });
                MobclickAgent.onEvent(getContext(), "Order_Delete_Button");
            }
        });
        adapter.setOnItemEditAddressListener(new StockOrderFenSiListAdapter.OnItemEditAddressListener() {
            @Override
            public void editAddress(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();
                // The popup handlers do not read the stored orderCode; the popup only offers phone
                // or online customer service.
                showImgPopwindow(mView);

            }
        });
    }

    /**
     * Looks up the logistics records for a delivery code and picks the screen to open. Exactly one
     * record opens its detail directly with its express and company codes, while zero records or
     * several open the list screen for the delivery code. A non-200 code shows the server message
     * only when it is non-empty.
     */
    public void requestWuliuData(final String deliveryCode){
        PostRequest postRequest = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        postRequest.params("deliveryCode", deliveryCode, new boolean[0]);
        postRequest.params("isValid", "1", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200){
                    List<LogistInfoBean.DataBean> dataBeanList = logistInfoBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0){
                        int size = dataBeanList.size();
                        if (size == 1){
                            LogistInfoBean.DataBean dataBean = dataBeanList.get(0);
                            String expressCode = dataBean.getExpressCode();
                            String expressComCode = dataBean.getExpressComCode();
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                        }else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    }else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                }else {
                    if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }

            }
        });
    }
    /**
     * Opens the order detail for the row's code, passing this fragment's userId and null as the
     * third argument.
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean){
        String orderCode1 = pageContentBean.getOrderCode();

        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode1, null, userId);

    }
    /**
     * Deletes an order as the logged-in user; a 200 reply toasts and reloads from page 1, and any
     * other code is silent.
     */
    public void requestdelDetail(String orderCode){
        PostRequest postRequest = OkGo.post(Contact.DelDetailOrder);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.params("updateUid",mLoginBean.getUserId(), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200){
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });

    }

    /**
     * Loads one page of six orders. A refresh resets page to 1, bumps refreshSeq and clears the
     * rows at once; a load-more increments page and appends. Example: with 14 orders in total,
     * pages 1, 2 and 3 bring the row count to 6, 12 and 14, and only at 14 does it equal
     * totalElements, so load-more is turned off.
     */
    public void refreshData(boolean isRefresh){
        if (isRefresh){
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }else {
            page ++;
        }
        // Captured per request so its callbacks can tell whether a newer refresh has started
        // since.
        final int seq = refreshSeq;
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.FenSiOrderListAll);
        postRequest.params("userId", userId, new boolean[0]);
        if (!TextUtil.myIsEmpty(fromType)){
            if ("日".equals(fromType)){
                // Today's range runs from 00:00:00 to 23:59:59 on the current date formatted as
                // yyyy-MM-dd.
                String strTodayTime = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd");
                String mStartTime = strTodayTime + " 00:00:00";
                String mEndTime = strTodayTime + " 23:59:59";
                postRequest.params("beginTime", mStartTime, new boolean[0]);
                postRequest.params("endTime", mEndTime, new boolean[0]);
            }else if ("月".equals(fromType)){
                // The month range runs from day 01 at 00:00:00 to day 31 at 23:59:59 of the
                // current yyyy-MM.
                String  fromTime = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM") + "-01" +" 00:00:00";
                String toTime = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM") + "-31" +" 23:59:59";
                postRequest.params("beginTime", fromTime, new boolean[0]);
                postRequest.params("endTime", toTime, new boolean[0]);
            }
        }
        postRequest.params("orderStatus", orderStatus, new boolean[0]);
        postRequest.params("includeBook", "1", new boolean[0]);
        // pageNumber is 1-based, matching the reset in the refresh branch.
        postRequest.params("pageNumber", page, new boolean[0]);
        postRequest.params("pageSize", 6, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response to an older refresh is dropped so it cannot append rows to the newer
                // list; onFinish still runs for it.
                if (seq != refreshSeq) {
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                int code = orderListBean.getCode();
                if (code == 200){
                    OrderListBean.DataBean dataBean = orderListBean.getData();
                    if (dataBean != null){
                        // A zero totalElements leaves the no-more-data state as it was.
                        if (dataBean.getTotalElements() > 0){
                            List<OrderListBean.DataBean.PageContentBean> pageContent = dataBean.getPageContent();
                            if (pageContent != null && pageContent.size() > 0){
                                mOrderListBeen.addAll(pageContent);
                            }
                            // Load-more stays enabled until the running row count equals the
                            // server total, whatever the size of the last page.
                            if (dataBean.getTotalElements() == mOrderListBeen.size()){
                                mSmartRefreshLayout.setNoMoreData(true);
                            }else {
                                mSmartRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }
                }else if (!isRefresh){
                    // A non-200 reply to a load-more steps page back so the next load-more asks
                    // for the same page again.
                    page --;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a load-more of the current refresh rolls the page back; an error for an
                // older request must not disturb the page that was reset.
                if (!isRefresh && seq == refreshSeq){
                    page --;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for every request, stale or not, and chooses between the list and the
                // empty-state view from the rows held now.
                if (mOrderListBeen.size() > 0){
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                }else {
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
        // Every resume reloads from page 1, so coming back from screens started here shows the
        // current order states.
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
        // Stops timers owned by the adapter so they do not keep running after the view is gone.
        adapter.cancelTimers();
    }

    @Override
    public void upDataUi() {
        // Adapter callback; answers by reloading from page 1.
        refreshData(true);
    }
    private void showImgPopwindow(View parentView){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);
        // Dims the activity window behind the full-screen popup, and the builder also turns on
        // background darkening.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)

                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    private void handleImageView(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every button, cancel included, closes the popup first; cancel has no case and
                // does nothing more.
                dismissDialogPop();
                switch (v.getId()){
                    case R.id.phoneKefu:
                        telePhone();
                        break;
                    case R.id.onlineKefu:
                        // The user name is URL-encoded because it goes into the query string;
                        // sources is fixed at 2.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName())+ "&sources=2");

                        break;

                }
            }
        };
        contentView.findViewById(R.id.phoneKefu).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.onlineKefu).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }
    public void telePhone(){
        showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hyphens are stripped from the configured number; ACTION_DIAL opens the dialer
                // with the number filled in and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Contact.customePhone.replace("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }

}
