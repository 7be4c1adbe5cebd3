/*
 * Shows the logged-in user's pick-up delivery records as a paged list of six per page, reloading
 * from page 1 on resume, on pull-to-refresh and after a successful delete, and appending the next
 * page on load-more. onCreateView builds the views and the adapter, and then initEvent attaches
 * list and adapter callbacks that all index into the shared list mOrderListBeen. The adapter
 * callbacks open details, start freight payment after a user-status check, query logistics, start
 * a new pick-up for the same product and address, or confirm and delete a record. refreshSeq marks
 * each full refresh so that late responses from an earlier one are dropped.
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
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.adapter.PickGoodListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.PickGoodListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PickGoodFragmentALL extends BaseFragment {

    ListView mListView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list shared with the adapter; every position passed to a callback is an index into
     * it.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeen;
    PickGoodListAdapter adapter;
    /**
     * 1-based page number of the last request; set to 1 on refresh, raised for load-more and
     * lowered again when a load-more fails.
     */
    int page;
    /**
     * Generation counter raised on every full refresh; responses captured under an older value are
     * discarded.
     */
    private int refreshSeq;
    View mView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.base_refresh_fragment, null);

        // initView must run before initEvent, which registers listeners on the adapter and views
        // it creates.
        initView();
        initEvent();

        return mView;
    }

    private void initView() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);


        mOrderListBeen = new ArrayList<>();
        adapter = new PickGoodListAdapter(mOrderListBeen);
        mListView.setAdapter(adapter);
    }

    private void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                // The header closes right after the request is queued; this fragment shows no
                // separate loading indicator while waiting.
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
                //点击跳转到详情页面pickGoodDetailActivity
                MobclickAgent.onEvent(getContext(),"TakeOrder_Detail_Button");
                // Opens the record's detail screen by delivery code with a null second argument.
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),mOrderListBeen.get(position).getDeliveryCode(), null);
            }
        });

        adapter.setOnItemQuzhifuListener(new PickGoodListAdapter.OnQuzhifuListener() {
            @Override
            public void quzhifu(int position) {

                PickGoodListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);

                BigDecimal transFee = pageContentBean.getTransFee();
                // A null transFee becomes "0.00"; otherwise its string form goes through
                // NumFormatUtil.hasTwopoint. Both values are final so the status callback below
                // can read them.
                final String totalMoney = transFee!=null?NumFormatUtil.hasTwopoint(transFee+"") : "0.00";
                final String deliveryCode = pageContentBean.getDeliveryCode();
                // The payment screen is reached only through this status callback. Status 1 opens
                // it with the delivery code, the amount and the number 5. Statuses 2 and 3 show an
                // account-frozen toast, and any other status does nothing.
                new PersonStatusUtil(getContext(),mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int personStatus) {
                        if (personStatus == 1) {
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(),deliveryCode,totalMoney,5);

                        } else if (personStatus == 2 || personStatus == 3) {
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });

        adapter.setOnDetailListener(new PickGoodListAdapter.OnDetailListener() {
            @Override
            public void seeDetail(int position) {

                PickGoodListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                String deliveryCode = pageContentBean.getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),deliveryCode,null);
            }
        });

        adapter.setOnWuliuListener(new PickGoodListAdapter.OnWuliuListener() {
            @Override
            public void seeWuliu(int position, String deliveryCode) {
                requestWuliuData(deliveryCode);
            }
        });

        adapter.setOnAgainPickListener(new PickGoodListAdapter.OnAgainPickListener() {
            @Override
            public void againPick(int position) {

                // Starts a new pick-up reusing this record's product id, address code and liftSelf
                // value.
                PickGoodListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);

                String productId = pageContentBean.getProductId();
                String addressCode = pageContentBean.getAddressCode();
                String liftSelf = pageContentBean.getLiftSelf();

                MobclickAgent.onEvent(getContext(),"TakeOrder_AgainTake_Button");
                PickGoodActivity.skipPickGoodActivity(getContext(),productId, addressCode,liftSelf);

            }
        });
        adapter.setOnDelDetailListener(new PickGoodListAdapter.OnDelDetailListener() {
            @Override
            public void delDetail(int position,final String deliveryCode) {
                // Nothing is deleted until the user confirms. The left button only closes the
                // dialog, and the right one sends the delete request and then closes the dialog.
                showNoGreenNoMessageDialog("确认删除此订单?", "取消", "删除", new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dismissDilog();
                    }
                }, new CustomClickListenerUtil() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        requestdelDetail(deliveryCode);
                        dismissDilog();
                    }
                });

            }
        });
    }


    /**
     * 跳转到物流查询
     */
    public void requestWuliuData(final String deliveryCode) {

        // Looks up delivery records with isValid "1". Exactly one record opens the detail screen
        // with its express codes. A null list, an empty list or several records open the list
        // screen by delivery code. Any other response code shows the server message only if it is
        // non-empty, and network errors are not handled here.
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
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }



    /**
     * 删除订单，成功后刷新列表
     */
    public void requestdelDetail(final String deliveryCode){

        // Sends the delivery code with the current user as updateUid. On code 200 it shows a toast
        // and reloads from page 1; any other code is ignored without feedback.
        PostRequest<String> post = OkGo.<String>post(Contact.DelDetailPickGoods);
        post.params("deliveryCode",deliveryCode,new boolean[0]);
        post.params("updateUid",mLoginBean.getUserId(),new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //解析json封装的对象中的data字段  response为json字符串
                DefaultBean defultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defultBean.getCode();
                if(code==200){
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });
    }


    /**
     * With isRefresh true, resets to page 1, starts a new generation and clears the rows
     * immediately; otherwise it requests the next page. Example: after a refresh, page is 1 and
     * load-more sends pageNumber 2. A failure or a non-200 reply puts page back to 1, so the next
     * load-more retries page 2.
     */
    public void refreshData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Captures this request's generation for the stale check in the callbacks.
        final int seq = refreshSeq;
        PostRequest<String> post = OkGo.<String>post(Contact.PICKGOODLIST);
        post.params("userId",mLoginBean.getUserId(),new boolean[0]);
        post.params("deliveryStatus","",new boolean[0]);
        post.params("pageNumber",page,new boolean[0]);
        // Page size 6; the end-of-data test compares the accumulated row count with totalElements.
        post.params("pageSize",6,new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A newer refresh has already cleared the list, so this response is thrown away.
                if (seq != refreshSeq) {
                    return;
                }
                String body = response.body();
                //解析json封装的对象中的data字段  response为json字符串

                PickGoodListBean mOrderListBean = JSON.parseObject(body, PickGoodListBean.class);
                int code = mOrderListBean.getCode();

                if(code==200){
                    PickGoodListBean.DataBean data = mOrderListBean.getData();

                    int totalElements = data.getTotalElements();

                    if(totalElements>0){
                        List<PickGoodListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if(pageContent!=null&&pageContent.size()>0){
                            mOrderListBeen.addAll(pageContent);
                        }
                        // Example: totalElements 8 gives 6 rows and then 8 rows, so the second
                        // page sets no-more-data. With totalElements 0 the flag keeps its previous
                        // state.
                        if(totalElements == mOrderListBeen.size()){
                            mSmartRefreshLayout.setNoMoreData(true);
                        }else{
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                }else if(!isRefresh){
                    // A load-more with a non-200 code returns the page number so the same page is
                    // asked for next time.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a failed load-more of the current generation rolls back, so a stale failure
                // cannot lower the newer page count.
                if(!isRefresh && seq == refreshSeq){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success, error and stale responses alike; it toggles the empty view
                // from the list's current size and redraws the rows in both cases.
                super.onFinish();
                if(mOrderListBeen.size()>0){
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                }else{
                    showEmpData(mView);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PickGoodFragmentALL");
        // Each time the fragment resumes the list is rebuilt from page 1, so loaded pages and the
        // scroll contents reset.
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PickGoodFragmentALL");
    }
}
