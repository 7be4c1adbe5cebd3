/*
 * Shows one user's orders in status "2" (per the field comment, awaiting payment) as a paged,
 * pull-to-refresh list, optionally narrowed to today or the current month by the fromType
 * argument. onCreateView reads the arguments, builds the list and adapter, then wires the
 * listeners. onResume and the adapter's upDataUi callback both reload from page one through
 * refreshData. refreshData posts the user id, status, optional time window and page number, then
 * appends the returned orders to mOrderListBeen, the list the adapter renders. Row actions open
 * order details, start payment after an account-status check, or open a customer-service popup.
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
import com.ixdelio.yogovi.adapter.StockOrderFenSiListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.OrderListBean;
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

public class OrderFragmentNoPayFenSi extends BaseFragment implements StockOrderFenSiListAdapter.OnDataUi {
    View mView;
    String userId;
    ListView mListView;
    // 代付款的状态。
    private String orderStatus = "2";

    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderFenSiListAdapter adapter;

    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based number of the last page requested; load-more increments it before sending and steps
     * it back when that request fails.
     */
    int page;
    /**
     * Incremented by every full refresh; each request captures the value at send time, so
     * responses that belong to an older refresh can be recognized and dropped.
     */
    private int refreshSeq;
    /**
     * Order code of the row whose address-edit action was tapped last; it is set just before the
     * popup opens.
     */
    String orderCode;
    /**
     * Optional argument: "日" limits the query to today and "月" to the current month; any other
     * value, or none, sends no time window.
     */
    String fromType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // layout's root view.
        mView = inflater.inflate(R.layout.base_refresh_fragment,null);
        initData();
        initView();
        // initEvent registers listeners on the views and adapter that initView creates, so it must
        // run after initView.
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            userId = bundle.getString("userId");
            fromType = bundle.getString("fromType");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        // The adapter holds this same list instance, so the later clear and addAll calls plus
        // notifyDataSetChanged are what update the rows; assigning a new list to mOrderListBeen
        // would disconnect them.
        adapter = new StockOrderFenSiListAdapter(mOrderListBeen,this);
        MobclickAgent.onEvent(getContext(), "InviteOrder_Unpaid_Button");

        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // The pull indicator is closed right after the request is sent, not when data
                // arrives; the loading dialog shown in refreshData covers the wait.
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
                // ListView positions index straight into mOrderListBeen because no header views
                // are added here.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });
        // 去支付
        adapter.setOnItemQuzhifuListener(new StockOrderFenSiListAdapter.OnItemQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                final OrderListBean.DataBean.PageContentBean pageContentBean =
                        mOrderListBeen.get(position);
                final int sendType =  pageContentBean.getOrderType();
                // The status is checked for the logged-in user in mLoginBean, not for the userId
                // whose orders are listed.
                PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(),mLoginBean.getUserId());
                personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        // 1: normal account; 2 and 3: frozen account
                        if(status == 1){
                            // Payment opens with the row's order code, amount to pay and order
                            // type. A status other than 1, 2 or 3 neither opens payment nor shows
                            // a message.
                            PayAtTimeActivity.skipPayAtTimeActivity(
                                    getContext(),
                                    pageContentBean.getOrderCode(),
                                    pageContentBean.getAmountPay(), sendType);

                        }else if(status == 2 || status == 3){
                            showToast("账号已冻结");
                        }
                    }
                });

            }
        });

        // see Detail
        adapter.setOnItemseeDetailListener(new StockOrderFenSiListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);

                MobclickAgent.onEvent(getContext(), "InviteOrder_OrderDetails_Button");
            }
        });
        adapter.setOnItemEditAddressListener(new StockOrderFenSiListAdapter.OnItemEditAddressListener() {
            @Override
            public void editAddress(int position) {
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();

                showImgPopwindow(mView);
            }
        });
    }

    /**
     * Opens the detail screen for the order's code, passing null as the third argument and the
     * listed user's id.
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCodeStr = pageContentBean.getOrderCode();
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCodeStr, null, userId);
    }

    /**
     * With isRefresh true it restarts at page 1 and empties the list at once, so the old rows
     * vanish while loading. With false it requests the next page and keeps the existing rows.
     */
    public void refreshData(final boolean isRefresh) {
        if(isRefresh){
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }else{
            page++;
        }
        // Captured for the callbacks so that they can compare it with refreshSeq when the response
        // arrives.
        final int seq = refreshSeq;
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.FenSiOrderListAll);
        postRequest.params("userId", userId);
        // An empty fromType skips both time parameters, so the server applies no date range.
        if(!TextUtil.myIsEmpty(fromType)){
            if("日".equals(fromType)){
                String startTime = TimeUtil.getTime(TimeUtil.getCurrentTime(),"yyyy-MM-dd") + " 00:00:00";
                String endTime = TimeUtil.getTime(TimeUtil.getCurrentTime(),"yyyy-MM-dd") + " 23:59:59";
                postRequest.params("beginTime",startTime);
                postRequest.params("endTime",endTime);
            }else if("月".equals(fromType)){
                // Both month bounds reuse the "yyyy-MM" formatted prefix: the start appends "-01
                // 00:00:00" and the end appends the literal "-31 23:59:59".
                String startTime = TimeUtil.getTime(TimeUtil.getCurrentTime(),"yyyy-MM") + "-01 00:00:00";
                String endTime = TimeUtil.getTime(TimeUtil.getCurrentTime(),"yyyy-MM") + "-31 23:59:59";
                postRequest.params("beginTime",startTime);
                postRequest.params("endTime",endTime);
            }
        }
        postRequest.params("orderStatus",orderStatus);
        postRequest.params("includeBook", "1");
        postRequest.params("pageNumber",page);
        // Six orders per page; with a total of 14, pages 1 to 3 return 6, 6 and 2 rows.
        postRequest.params("pageSize",6);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response sent before the latest full refresh is ignored, so rows from an older
                // request are not appended to the freshly cleared list.
                if (seq != refreshSeq) {
                    return;
                }
                OrderListBean orderListBeanBase = JSON.parseObject(response.body(),OrderListBean.class);

                if(orderListBeanBase.getCode() == 200){
                    OrderListBean.DataBean data = orderListBeanBase.getData();
                    if(data != null){
                        // A total of zero adds nothing and leaves the no-more-data flag as it was.
                        if(data.getTotalElements() > 0){
                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if(pageContent != null && pageContent.size() > 0){
                                mOrderListBeen.addAll(pageContent);
                            }

                            // Load-more is disabled only when the loaded count equals the server
                            // total; for example, a total of 14 after pages of 6, 6 and 2 gives 14
                            // == 14.
                            if(data.getTotalElements() == mOrderListBeen.size()){
                                mSmartRefreshLayout.setNoMoreData(true);
                            }else{
                                mSmartRefreshLayout.setNoMoreData(false);
                            }

                        }
                    }
                }else if(!isRefresh){
                    page--;
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a failed load-more from the current refresh steps page back; after a newer
                // refresh, page has already restarted at 1.
                if(!isRefresh && seq == refreshSeq){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The adapter is always notified. An empty result also shows the empty
                // view.
                adapter.notifyDataSetChanged();
                // onFinish is not gated by seq, so even a stale response re-renders the list and
                // sets the empty view from the current contents.
                if(mOrderListBeen.size() > 0){
                    disMissEmptyData(mView);
                }else{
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
        // Each return to the fragment reloads from page one and drops any pages loaded earlier.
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
        // Stops the timers held by the adapter once the view is gone.
        adapter.cancelTimers();
    }


    /**
     * Called by the adapter through OnDataUi; it reloads the list from the first page.
     */
    @Override
    public void upDataUi() {

        refreshData(true);
    }

    private void showImgPopwindow(View v) {
        View conentView = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);

        // Dims the activity window behind the popup, in addition to the builder's own background
        // darkening.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(conentView);

        //显示PopupWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(conentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 事件监听
     * @param view
     */
    private void handleImageView(View view) {


        // One listener serves all three buttons, and every click first dismisses the popup. Online
        // service opens a help page, phone service shows a call dialog, and cancel only dismisses.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                switch (v.getId()){
                    case R.id.onlineKefu:
                        // The help URL carries the logged-in user's id and name; Uri.encode keeps
                        // spaces or non-ASCII characters in the name from breaking the query
                        // string.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(
                                getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;

                    case R.id.phoneKefu:
                        telePhone();
                        break;


                }
            }
        };

        view.findViewById(R.id.phoneKefu).setOnClickListener(l);
        view.findViewById(R.id.onlineKefu).setOnClickListener(l);
        view.findViewById(R.id.cancel).setOnClickListener(l);

    }


    public void telePhone() {
        // Confirmation dialog that shows the service number with cancel ("取消") and call ("呼叫")
        // buttons; the dial intent is built only when call is tapped.
        showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下面这种方法不需要拨号权限~
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }

}
