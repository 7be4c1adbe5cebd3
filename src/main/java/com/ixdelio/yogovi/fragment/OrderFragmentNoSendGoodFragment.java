/*
 * Shows orders in status "3" (per the field comment, awaiting shipment) as a paged,
 * pull-to-refresh list for the userId argument, or for the logged-in user when that argument is
 * empty. onCreateView reads the arguments, builds the list and adapter, then wires the listeners.
 * onResume and the adapter's upDataUi callback both reload from page one through refreshData.
 * refreshData posts the user id, status and page, then appends the returned orders to
 * mOrderListBeen, which the adapter renders. Row actions open order details or a customer-service
 * popup.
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
import com.ixdelio.yogovi.adapter.StockOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentNoSendGoodFragment extends BaseFragment implements StockOrderListAdapter.OnDataUi {
    View mView;
    String userId;
    ListView mListView;
    // 代发货的状态。
    private String orderStatus = "3";

    List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderListAdapter adapter;

    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based page last requested; load-more advances it before sending and steps it back when no
     * rows come back or the request fails.
     */
    int page;
    /**
     * Bumped on each full refresh so that callbacks can tell whether they belong to the newest
     * refresh.
     */
    private int refreshSeq;
    /**
     * Code of the order whose address-edit action was tapped last.
     */
    String orderCode;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment,null);
        initData();
        initView();
        initEvent();
        return mView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // With no arguments, userId stays null; refreshData then falls back to the logged-in
            // user's id, but the adapter receives the raw value.
            userId = bundle.getString("userId");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        // The list instance is shared with the adapter, so mutating it and calling
        // notifyDataSetChanged updates the rows.
        adapter = new StockOrderListAdapter(mOrderListBeen,this,userId);
        MobclickAgent.onEvent(getContext(), "Order_NotDelivered_Button");

        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // Closes the pull indicator as soon as the request is sent; the loading dialog
                // covers the wait for the response.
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
                // Positions map straight onto mOrderListBeen because the ListView has no header
                // views.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                skipOrderDetail(pageContentBean);
            }
        });

        // see Detail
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
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                orderCode = pageContentBean.getOrderCode();

                showImgPopwindow(mView);
            }
        });
    }

    /**
     * Opens the detail screen for this order's code, with null as the third argument and the
     * listed user's id.
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {
        String orderCodeStr = pageContentBean.getOrderCode();
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCodeStr, null, userId);
    }

    public void refreshData(final boolean isRefresh) {
        if(isRefresh){
            page = 1;
            // Clearing here removes the old rows while loading, and the new sequence value
            // invalidates any in-flight responses.
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        }else{
            page++;
        }
        final int seq = refreshSeq;
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.STOCKORDERLISTALL);
        // An empty or null userId sends the logged-in user's id instead.
        if(TextUtils.isEmpty(userId))
            postRequest.params("userId", mLoginBean.getUserId());
        else
            postRequest.params("userId", userId);
        postRequest.params("orderStatus",orderStatus);
        postRequest.params("includeBook", "1");
        postRequest.params("pageNumber",page);
        postRequest.params("pageSize",6);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (seq != refreshSeq) {
                    return;
                }
                OrderListBean orderListBeanBase = JSON.parseObject(response.body(),OrderListBean.class);
                // Records whether this response appended any rows; the page rollback below depends
                // on it.
                boolean added = false;

                if(orderListBeanBase.getCode() == 200){
                    OrderListBean.DataBean data = orderListBeanBase.getData();
                    if(data != null){
                        if(data.getTotalElements() > 0){
                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if(pageContent != null && pageContent.size() > 0){
                                mOrderListBeen.addAll(pageContent);
                                added = true;
                            }

                            // Load-more stops once the loaded count equals the server total; for
                            // example, a total of 12 after two pages of 6 gives 12 == 12.
                            if(data.getTotalElements() == mOrderListBeen.size()){
                                mSmartRefreshLayout.setNoMoreData(true);
                            }else{
                                mSmartRefreshLayout.setNoMoreData(false);
                            }

                        }
                    }
                }
                // Load-more steps page back whenever no rows were added: a non-200 code, null
                // data, a zero total or an empty page. For example, page 3 with no rows resets
                // page to 2, so the next pull asks for page 3 again.
                if(!isRefresh && !added){
                    page--;
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors roll page back only for a load-more of the current refresh; a newer
                // refresh has already reset page to 1.
                if(!isRefresh && seq == refreshSeq){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The adapter is always notified. An empty list also shows the empty view.
                adapter.notifyDataSetChanged();
                // Not gated by seq, so a stale response still re-renders and sets the empty view
                // from the current list.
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
        MobclickAgent.onPageStart("OrderFragmentNoSendGood");
        // Every return to this fragment reloads from page one, dropping earlier pages.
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
        // Stops the adapter's timers once the view is destroyed.
        adapter.cancelTimers();
    }


    @Override
    public void upDataUi() {
        // refreshData(true) also resets page to 1 and bumps the refresh sequence.
        page = 1;
        refreshData(true);
    }

    private void showImgPopwindow(View v) {
        View conentView = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);

        // Dims the activity window behind the popup, on top of the builder's own background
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


        // Shared by the three popup buttons, and each click first dismisses the popup. Online
        // service opens the help page with the logged-in user's id and URL-encoded name, phone
        // service opens the call dialog, and cancel only closes.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                switch (v.getId()){
                    case R.id.onlineKefu:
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
        // Dialog that shows the service number with cancel ("取消") and call ("呼叫") buttons; dashes
        // are stripped from the number before it goes into the tel: URI.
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
