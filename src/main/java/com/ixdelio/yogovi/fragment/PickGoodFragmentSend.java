/*
 * Shows a paged list of pick-up orders fetched with delivery status "4" for the logged-in user.
 * refreshData(true), called on resume or pull, goes back to page 1 and clears the shared list;
 * refreshData(false) appends the next page; refreshSeq drops replies to requests sent before the
 * latest refresh. initView must run before initEvent, because the listeners register on the
 * adapter that initView creates. The logistics button calls requestWuliuData, which looks up
 * logistics records for the delivery code and opens either the single-shipment detail screen or
 * the shipment list.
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
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.PickGoodListBean;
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

public class PickGoodFragmentSend extends BaseFragment {

    View mView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;

    PickGoodListAdapter adapter;
    /**
     * Last page requested. Every refresh overwrites the initial 1, so the first load-more after a
     * refresh asks for page 2.
     */
    int page = 1;
    /**
     * Generation counter for refreshes. Each callback compares its captured copy against it to
     * tell stale replies from current ones.
     */
    private int refreshSeq;

    /**
     * The adapter holds this same instance, so changes here need notifyDataSetChanged. Tap
     * handlers read it by list position.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeen;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        initView();
        initEvent();
        return mView;
    }

    /**
     * Creates the list and the adapter together, so the adapter reads the same instance that
     * refreshData later fills and clears.
     */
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
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
                // The indicator closes as soon as the request is queued. The list changes later,
                // in the request callbacks.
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
                MobclickAgent.onEvent(getContext(),"TakeOrder_Detail_Button");
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                String deliveryCode = bean.getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode, null);
            }
        });

        // The amount passed to payment is the order's transFee formatted by
        // NumFormatUtil.hasTwopoint, or "0.00" when transFee is null.
        adapter.setOnItemQuzhifuListener(new PickGoodListAdapter.OnQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                BigDecimal transFee = bean.getTransFee();
                final String totalMoney = bean.getTransFee() != null ? NumFormatUtil.hasTwopoint(transFee + "") : "0.00";
                final String deliveryCode = bean.getDeliveryCode();
                PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                // Status 1 opens the payment screen, 2 or 3 shows the frozen-account toast, and
                // any other status does nothing.
                personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == 1) {
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), deliveryCode, totalMoney, 5);
                        } else if (status == 2 || status == 3) {
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });

        adapter.setOnDetailListener(new PickGoodListAdapter.OnDetailListener() {
            @Override
            public void seeDetail(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                String deliveryCode = bean.getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode, null);
            }
        });

        // The adapter supplies the delivery code itself, so this handler ignores the position and
        // does not read the list.
        adapter.setOnWuliuListener(new PickGoodListAdapter.OnWuliuListener() {
            @Override
            public void seeWuliu(int position, String deliveryCode) {
                requestWuliuData(deliveryCode);
            }
        });


        // Opens the pick screen again, seeded with this order's product, address and self-pickup
        // value.
        adapter.setOnAgainPickListener(new PickGoodListAdapter.OnAgainPickListener() {
            @Override
            public void againPick(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                String productId = bean.getProductId();
                String addressCode = bean.getAddressCode();
                String liftSelf = bean.getLiftSelf();

                MobclickAgent.onEvent(getContext(), "TakeOrder_AgainTake_Button");
                PickGoodActivity.skipPickGoodActivity(getContext(), productId, addressCode, liftSelf);
            }
        });
    }

    /**
     * 获取物流信息并跳转
     */
    public void requestWuliuData(final String deliveryCode) {
        // Queries logistics by delivery code with isValid "1". Unlike the list request there is no
        // sequence check, so repeated taps each send a request, and each reply with code 200 opens
        // a screen.
        PostRequest<String> request = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        request.params("deliveryCode", deliveryCode);
        request.params("isValid", "1");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    if (data != null && data.size() > 0) {
                        // Exactly one record goes straight to its detail screen using that
                        // record's express code and company code. Two or more records use the list
                        // screen keyed only by delivery code, as does a null or empty result.
                        if (data.size() == 1) {
                            LogistInfoBean.DataBean dataBean = data.get(0);
                            String expressCode = dataBean.getExpressCode();
                            String expressComCode = dataBean.getExpressComCode();
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                        } else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    } else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                } else {
                    // A non-200 reply shows the server's message only when it is non-empty;
                    // otherwise the tap has no visible result. onError is not overridden here.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });

    }


    /**
     * With isRefresh true it starts over at page 1 with an emptied list; with false it requests
     * page + 1 and appends. Example with 14 orders and pageSize 6: the lists sizes go 6, 12, 14
     * over one refresh and two load-mores, and at 14 no-more-data is set.
     */
    public void refreshData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // Incrementing before sending marks every earlier in-flight request as stale.
            refreshSeq++;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Captured so the callbacks compare against the counter as it was when this request was
        // sent.
        final int seq = refreshSeq;
        PostRequest<String> request = OkGo.post(Contact.PICKGOODLIST);
        request.params("userId", mLoginBean.getUserId());
        request.params("deliveryStatus", "4");
        request.params("pageNumber", page);
        request.params("pageSize", 6);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale replies are discarded so they cannot append an old page onto a list that a
                // newer refresh has cleared.
                if (seq != refreshSeq) {
                    return;
                }
                PickGoodListBean pickGoodListBean = JSON.parseObject(response.body(), PickGoodListBean.class);
                int code = pickGoodListBean.getCode();
                if (code == 200) {
                    PickGoodListBean.DataBean data = pickGoodListBean.getData();
                    int totalElements = data.getTotalElements();
                    // A total of 0 appends nothing and leaves the no-more-data flag unchanged.
                    // onFinish then shows the empty view.
                    if (totalElements > 0) {
                        List<PickGoodListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);
                        }
                        // Load-more stays enabled until the running list size exactly matches the
                        // server's total.
                        if (totalElements == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }

                    }
                } else if (!isRefresh) {
                    // A rejected load-more steps page back, so the next attempt repeats the same
                    // page. For example, if page 3 fails, page returns to 2.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a current-generation load-more rolls back. A stale one must not lower the
                // page that a refresh has already reset to 1.
                if (!isRefresh && seq == refreshSeq) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error, stale replies included. It switches the empty-data
                // view on or off from the list size, and both branches redraw the list.
                super.onFinish();
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmpData(mView);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("PickGoodFragmentSend");
        // Reloads from page 1 on every resume, including when a screen opened from this list is
        // closed.
        refreshData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("PickGoodFragmentSend");
    }
}
