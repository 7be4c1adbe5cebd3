/*
 * Shows one user's pickup orders with delivery status "5" in a pull-to-refresh list, and routes
 * row actions to detail, payment, re-pickup and delete. refreshData does all the loading. A
 * refresh resets to page 1, empties the shared list and advances refreshSeq, while load-more asks
 * for the next page of six and appends it. The adapter renders mOrderListBeen directly, so every
 * callback indexes that same list by row position. onResume reloads from page 1 each time the
 * fragment comes back, and a successful delete does the same.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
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
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.adapter.PickGoodListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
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

public class PickGoodFragmentFinish extends BaseFragment {
    View mView;
    ListView mListView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds the 1-based number of the last page requested. Load-more raises it before sending, and
     * the callbacks lower it again if that page fails, so the next load-more retries the same
     * page.
     */
    int                page;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so adapter
     * positions and the row listeners below stay in step with it.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeen;
    PickGoodListAdapter adapter;
    /** Advanced on each refresh so replies to earlier requests are ignored. */
    private int refreshSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.base_refresh_fragment, null);
        init();

        return mView;
    }

    private void init() {
        mSmartRefreshLayout = mView.findViewById(R.id.base_refresh);
        mListView = mView.findViewById(R.id.base_listview);
        mOrderListBeen = new ArrayList<>();
        adapter = new PickGoodListAdapter(mOrderListBeen);
        mListView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                // Closes the refresh spinner as soon as the request is queued, not when its reply
                // arrives.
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
                // 提货订单详情页
                MobclickAgent.onEvent(getContext(),"TakeOrder_Detail_Button");
                String deliveryCode = mOrderListBeen.get(position).getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode,null);
            }
        });
        adapter.setOnItemQuzhifuListener(new PickGoodListAdapter.OnQuzhifuListener() {
            @Override
            public void quzhifu(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                BigDecimal transport_fee = bean.getTransFee();
                // The amount passed to payment is only the transport fee, formatted by
                // NumFormatUtil.hasTwopoint; a null fee becomes "0.00" rather than the text "null"
                // that the string concatenation would give.
                String totalMoney = bean.getTransFee() != null ? NumFormatUtil.hasTwopoint(transport_fee + "") : "0.00";
                String id = bean.getDeliveryCode();
              // Account status is checked before paying: 1 opens the payment screen with mode 5, 2
              // or 3 only shows a frozen-account toast, and any other value does nothing.
              new  PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == 1) {
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), id,totalMoney,5);
                        } else if (status == 2 || status ==3) {
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });
        adapter.setOnDetailListener(new PickGoodListAdapter.OnDetailListener() {
            @Override
            public void seeDetail(int position) {
                String deliveryCode = mOrderListBeen.get(position).getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode,null);

            }
        });
        adapter.setOnAgainPickListener(new PickGoodListAdapter.OnAgainPickListener() {
            @Override
            public void againPick(int position) {
                PickGoodListBean.DataBean.PageContentBean bean = mOrderListBeen.get(position);
                String productId = bean.getProductId();
                String addressCode = bean.getAddressCode();
                String liftSelf = bean.getLiftSelf();
                // 重新提货按钮
                MobclickAgent.onEvent(getContext(),"TakeOrder_AgainTake_Button");
                // Starts a new pickup for the same product, address code and self-pickup flag
                // taken from this order.
                PickGoodActivity.skipPickGoodActivity(getContext(), productId, addressCode, liftSelf);
            }
        });
        adapter.setOnDelDetailListener(new PickGoodListAdapter.OnDelDetailListener() {
            @Override
            public void delDetail(int position, String  deliveryCode) {
                // Deletion runs only after the user confirms in the dialog; the cancel button just
                // closes it.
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
     * Posts the delivery code and the current user id to the delete endpoint. On code 200 it shows
     * a toast and reloads from page 1; any other code, or a network error, leaves the list as it
     * is.
     */
    public void requestdelDetail(String deliveryCode) {
        PostRequest request = OkGo.post(Contact.DelDetailPickGoods);
        request.params("deliveryCode", deliveryCode);
        request.params("updateUid", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean.getCode() == 200) {
                    showToast("删除成功");
                    refreshData(true);
                }
            }
        });

    }

    /**
     * isRefresh true starts over from page 1; false fetches page+1 and appends. Example with 14
     * orders: refresh gets 6 of 14, so more data remains. Load-more gets page 2, giving 12. The
     * next gets page 3 with 2 rows, and 14 equals 14, so setNoMoreData(true) stops further
     * load-more.
     */
    public void refreshData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
            refreshSeq++;
        } else {
            page = page + 1;
        }
        // Captured per request; if a refresh starts while this one is in flight, refreshSeq moves
        // on and this reply no longer matches. Example: a load-more for page 3 is sent under seq
        // 2, then a pull-to-refresh raises seq to 3 and page to 1. The page 3 reply is then
        // dropped and does not change page.
        final int seq = refreshSeq;
        PostRequest request = OkGo.post(Contact.PICKGOODLIST);
        request.params("userId", mLoginBean.getUserId());
        request.params("deliveryStatus", "5");
        request.params("pageNumber", page);
        request.params("pageSize", 6);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (seq != refreshSeq) {
                    return;
                }
                PickGoodListBean bean = JSON.parseObject(response.body(), PickGoodListBean.class);
                if (bean.getCode() == 200) {
                    PickGoodListBean.DataBean data = bean.getData();
                    int totalElements = data.getTotalElements();
                    // When the server reports zero orders, nothing is added and the no-more-data
                    // flag keeps its previous value.
                    if (totalElements > 0) {
                        List<PickGoodListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mOrderListBeen.addAll(pageContent);
                        }
                        if (totalElements == mOrderListBeen.size()) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    // A rejected load-more undoes its page increment; a rejected refresh leaves
                    // page at 1.
                    page = page - 1;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The seq check stops a stale load-more failure from decrementing a page that a
                // newer refresh has already reset.
                if (!isRefresh && seq == refreshSeq) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error, stale replies included, and redraws from whatever
                // the list holds now: rows when it is non-empty, the empty-state view otherwise.
                super.onFinish();
                if (mOrderListBeen.size() > 0) {
                    disMissEmptyData(mView);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmpData(mView);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PickGoodFragmentFinish");
        // Reloads from page 1 on every resume, so the list is fetched afresh whenever the user
        // comes back from detail, payment or a new pickup.
        refreshData(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PickGoodFragmentFinish");
    }
}
