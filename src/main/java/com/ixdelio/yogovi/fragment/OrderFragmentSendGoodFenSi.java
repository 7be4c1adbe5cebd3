/*
 * Shows the orders of the user named in the fragment arguments as a paged list, filtered to
 * orderStatus "4" and, when fromType asks for it, to today or the current month. onCreateView
 * reads the arguments, then builds the views and the adapter, then wires the listeners, and both
 * the adapter and the listeners use the single list mOrderListBeen. Resume, pull-to-refresh and
 * the adapter's upDataUi callback reload from page 1. Load-more appends the next page. A
 * generation counter, refreshSeq, makes callbacks from a superseded refresh drop their data. Row
 * taps open the order detail screen, and the logistics button opens one of two logistics screens
 * depending on how many delivery records the server returns.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.adapter.StockOrderFenSiListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LogistInfoBean;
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

public class OrderFragmentSendGoodFenSi extends BaseFragment implements StockOrderFenSiListAdapter.OnDataUi {
    /**
     * Read from the "userId" argument and stays null when there are no arguments; sent as the list
     * filter and passed on to the order detail screen.
     */
    String userId;
    /**
     * Sent unchanged with every list request; nothing in this class reassigns it.
     */
    private String orderStatus = "4";
    /**
     * Selects the date window in refreshData: "日" sends today's range, "月" sends this month's
     * range, and any other or empty value sends no time range.
     */
    String fromType;
    ListView mListView;
    SmartRefreshLayout mSmartRefreshLayout;
                        /**
                         * The same list instance is handed to the adapter, so clearing or adding
                         * here followed by notifyDataSetChanged is what updates the rows, and
                         * adapter callback positions index straight into it.
                         */
                        List<OrderListBean.DataBean.PageContentBean> mOrderListBeen;
    StockOrderFenSiListAdapter adapter;

    /**
     * 1-based page number of the last request: set to 1 on refresh, raised before a load-more
     * request and lowered again if that request fails.
     */
    int page;
    /**
     * Raised on every full refresh; each request captures its value, and responses carrying an
     * older value are ignored so a late page cannot be appended after the list was cleared.
     */
    private int refreshSeq;
    View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                mView = inflater.inflate(R.layout.base_refresh_fragment, null);

        // initData must run first so userId and fromType are set before any request. initView must
        // precede initEvent because the listeners attach to the adapter and views it creates.
        initData();
        initView();
        initEvent();

        return mView;
    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
            fromType = bundle.getString("fromType");
        }
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);

        mOrderListBeen = new ArrayList<>();
        adapter = new StockOrderFenSiListAdapter(mOrderListBeen,this);

        MobclickAgent.onEvent(getContext(),"InviteOrder_NotReceived_Button");
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                // The refresh header is closed as soon as the request is queued, not when data
                // arrives; showLoading in refreshData covers the wait.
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
                // No header views are added to the ListView, so the click position maps directly
                // onto the backing list.
                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);

                skipOrderDetail(pageContentBean);

            }
        });



        adapter.setOnItemseeDetailListener(new StockOrderFenSiListAdapter.OnItemseeDetailListener() {
            @Override
            public void seeDetail(int position) {

                OrderListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);

                skipOrderDetail(pageContentBean);
                MobclickAgent.onEvent(getContext(),"InviteOrder_OrderDetails_Button");
            }
        });


        adapter.setOnItemseeWuliuListener(new StockOrderFenSiListAdapter.OnItemseeWuliuListener() {
            @Override
            public void seeWuliu(int position,String deliveryCode) {
                // Only the delivery code is used; the row position is ignored.
                requestWuliuData(deliveryCode);
            }
        });
    }


    /**
     * 跳转到物流查询
     */
    public void requestWuliuData(final String deliveryCode) {

        // Looks up the delivery records for this code with isValid "1". There is no onError
        // override here, so a network failure neither navigates nor shows a message.
        PostRequest<String> post = OkGo.<String>post(Contact.LOGISTERIDELIVERYCODE);
        post.params("deliveryCode",deliveryCode,new boolean[0]);
        post.params("isValid","1",new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //解析json封装的对象中的data字段  response为json字符串
                LogistInfoBean logistInfoBean = JSON.parseObject(body, LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if(code==200){
                    List<LogistInfoBean.DataBean> logistData = logistInfoBean.getData();
                    if(logistData!=null&&logistData.size()>0){
                        // Exactly one record opens the detail screen with that record's express
                        // codes. A null list, an empty list or several records open the list
                        // screen keyed by the delivery code alone.
                        if(logistData.size() == 1){
                            LogistInfoBean.DataBean dataBean = logistData.get(0);
                            String expressCode = dataBean.getExpressCode();
                            String expressComCode = dataBean.getExpressComCode();
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(),deliveryCode,expressCode,expressComCode);
                        }else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(),deliveryCode);
                        }

                    }else{
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(),deliveryCode);
                    }
                }else{
                    // Any code other than 200 only shows the server message, and only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    /**
     * Opens order detail by the row's order code with a null third argument and this fragment's
     * userId.
     */
    public void skipOrderDetail(OrderListBean.DataBean.PageContentBean pageContentBean) {

        String orderCode = pageContentBean.getOrderCode();
        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,null,userId);

    }

    /**
     * With isRefresh true, resets to page 1, starts a new generation and clears the rows at once;
     * otherwise it requests the next page. Example: after a refresh, page is 1. A load-more sends
     * pageNumber 2. If that request fails or returns a non-200 code, page drops back to 1, so the
     * next load-more asks for page 2 again.
     */
    public void refreshData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // The generation this request belongs to, compared against refreshSeq in the callbacks.
        final int seq = refreshSeq;
        showLoading();
        PostRequest<String> post = OkGo.<String>post(Contact.FenSiOrderListAll);
        post.params("userId", userId,new boolean[0]);
        if(!TextUtil.myIsEmpty(fromType)){
            // Day mode sends today's date from 00:00:00 to 23:59:59, both built from the current
            // time formatted as yyyy-MM-dd.
            if("日".equals(fromType)){
                // 当天 00:00:00 至 23:59:59
                String beginDate = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd");
                String beginTime = beginDate + " 00:00:00";
                String endDate = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM-dd");
                String endTime = endDate + " 23:59:59";
                post.params("beginTime",beginTime,new boolean[0]);
                post.params("endTime",endTime,new boolean[0]);
            }else if("月".equals(fromType)){
                // 当月 01 日至 31 日
                String beginMonth = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM");
                // Month mode builds both bounds from the current yyyy-MM; the end bound always
                // names day 31, including for months that have fewer days.
                String beginTime = beginMonth + "-01 00:00:00";
                String endMonth = TimeUtil.getTime(TimeUtil.getCurrentTime(), "yyyy-MM");
                String endTime = endMonth + "-31 23:59:59";
                post.params("beginTime",beginTime,new boolean[0]);
                post.params("endTime",endTime,new boolean[0]);
            }
        }
        post.params("orderStatus",orderStatus,new boolean[0]);
        post.params("includeBook","1",new boolean[0]);
        post.params("pageNumber",page,new boolean[0]);
        // Six rows per page; totalElements below is compared against the accumulated row count,
        // not the page count.
        post.params("pageSize",6,new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A refresh started after this request cleared the list, so this page is
                // discarded.
                if (seq != refreshSeq) {
                    return;
                }
                String body = response.body();
                //解析json封装的对象中的data字段  response为json字符串

                OrderListBean mOrderListBean = JSON.parseObject(body, OrderListBean.class);
                int code = mOrderListBean.getCode();

                if(code==200){
                    OrderListBean.DataBean data = mOrderListBean.getData();
                    // A null data object with code 200 appends nothing and keeps the page number
                    // as it is.
                    if(data!=null){
                        int totalElements = data.getTotalElements();

                        if(totalElements>0){
                            List<OrderListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                            if(pageContent!=null&&pageContent.size()>0){
                                mOrderListBeen.addAll(pageContent);
                            }
                            // Example: with totalElements 14, pages add 6, 12 and then 14 rows, so
                            // only the third page sets no-more-data. When totalElements is 0 the
                            // flag is left as it was.
                            if(totalElements == mOrderListBeen.size()){
                                mSmartRefreshLayout.setNoMoreData(true);
                            }else{
                                mSmartRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }
                }else if(!isRefresh){
                    // A load-more answered with a non-200 code gives back the page number so it
                    // can be retried.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a failed load-more from the current generation rolls back; a stale one must
                // not touch the newer page count.
                if (!isRefresh && seq == refreshSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs for stale responses too, so the redraw and the empty-view toggle reflect
                // whatever the list holds now, and the loading shown in refreshData is always
                // dismissed.
                super.onFinish();
                adapter.notifyDataSetChanged();
                if(mOrderListBeen.size()>0){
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
        MobclickAgent.onPageStart("OrderFragmentSendGood");
        // Every return to this fragment reloads from page 1, discarding the pages loaded so far.
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragmentSendGood");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers when the view is torn down.
        adapter.cancelTimers();
    }


    @Override
    public void upDataUi() {
        // Called by the adapter through the OnDataUi hook passed in its constructor; it triggers a
        // full reload.
        refreshData(true);
    }
}
