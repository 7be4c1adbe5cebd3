/*
 * Shows a paged list of the user's coupons fetched with couponStatus 3, with pull-to-refresh,
 * load-more, and a dialog for redeeming an exchange code. onCreateView inflates and binds the
 * views, then wires the adapter and listeners; onResume starts a fresh first-page load each time
 * the fragment comes back. requestData shares pageNumber and the list with the adapter: a refresh
 * resets to page 1 and clears the list, a load-more advances the page and rolls it back on
 * failure. List requests are tagged with the fragment so onDestroyView can cancel them.
 */
package com.ixdelio.yogovi.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CouponListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CouponListBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponExpiredUseFragment extends BaseFragment {

    @BindView(R.id.couponListView)
    ListView couponListView;
    @BindView(R.id.linear_duihuancoupon)
    LinearLayout linearDuihuancoupon;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    CouponListAdapter couponListAdapter;
    /**
     * Page last requested; it stays 0 until the first requestData(true) sets it to 1.
     */
    private int pageNumber;
    /**
     * Sent to the server as couponStatus and handed to the adapter; it is fixed at 3 in this
     * fragment.
     */
    private int couponStatus = 3;
    public View pageView;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    List<CouponListBean.DataBean.PageContentBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pageView is kept because the empty-state helpers and the bind/unbind in onDestroyView
        // all need the root view.
        pageView = inflater.inflate(R.layout.coupon_base_list_fragment, null);
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        // The adapter must exist before any request, because requestData calls
        // notifyDataSetChanged on it straight away.
        couponListAdapter = new CouponListAdapter(getContext(), list, couponStatus);
        couponListView.setAdapter(couponListAdapter);
    }

    private void initEvent() {
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // The refresh header closes as soon as the request is sent, not when it returns;
                // showLoading in requestData covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                refreshLayout.finishLoadMore();
            }
        });

        linearDuihuancoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's confirm button closes it and passes whatever text was typed to
                // couponExchange, which does its own empty check.
                showEditTextDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDilog();
                        String exchangeCode = dialogUtil.getEditText();
                        couponExchange(exchangeCode);
                    }
                });
            }
        });
    }

    /**
     * A refresh starts over at page 1 with an empty list, and a load-more asks for the next page.
     * For example, after two pages pageNumber is 2; a load-more sets it to 3, and a failure puts
     * it back to 2, so the next attempt asks for page 3 again.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
            list.clear();
            couponListAdapter.notifyDataSetChanged();
        } else {
            pageNumber = pageNumber + 1;
        }
        showLoading();
        PostRequest<String> postRequest = OkGo.<String>post(Contact.CouponList);
        postRequest.tag(this);
        postRequest.params("couponStatus", couponStatus);
        postRequest.params("pageNumber", pageNumber);
        // Page size is fixed at 10; only totalElements decides when paging stops.
        postRequest.params("pageSize", 10);
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CouponListBean couponListBean = JSON.parseObject(response.body(), CouponListBean.class);
                int code = couponListBean.getCode();
                CouponListBean.DataBean dataBean = couponListBean.getData();
                if (code == 200 && dataBean != null) {
                    int totalElements = dataBean.getTotalElements();
                    // With code 200 but totalElements 0, nothing changes here, and onFinish then
                    // shows the empty state if the list is empty.
                    if (totalElements > 0) {
                        List<CouponListBean.DataBean.PageContentBean> listBeans = dataBean.getPageContent();
                        if (listBeans != null && listBeans.size() > 0) {
                            list.addAll(listBeans);
                        }
                        couponListAdapter.notifyDataSetChanged();
                        // Example: totalElements 25 and three pages loaded (10 + 10 + 5 = 25)
                        // turns load-more off; after two pages 20 ≠ 25, so it stays on.
                        if (totalElements == list.size()) {
                            baseRefresh.setNoMoreData(true);
                        } else {
                            baseRefresh.setNoMoreData(false);
                        }
                    }
                } else {
                    // A non-200 code or missing data undoes the page step of a load-more. The
                    // empty view set here is re-decided in onFinish by the list size, so rows
                    // already loaded show again.
                    if (!isRefresh) {
                        pageNumber = pageNumber - 1;
                    }
                    showEmptyData(R.mipmap.coupon_null, "暂时没有优惠券哦", pageView);
                    couponListView.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network error only a load-more needs the page rolled back; a refresh has
                // already reset to page 1.
                if (!isRefresh) {
                    pageNumber = pageNumber - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                if (list.size() > 0) {
                    disMissEmptyData(pageView);
                    couponListView.setVisibility(View.VISIBLE);
                } else {
                    showEmptyData(R.mipmap.coupon_null, "暂时没有优惠券哦", pageView);
                    couponListView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A blank code shows a prompt and sends no request.
     */
    private void couponExchange(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入有效的兑换码");
            return;
        }
        PostRequest<String> postRequest = OkGo.<String>post(Contact.CouponExchange);
        postRequest.params("exchangeCode", code);
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // A successful exchange reloads from page 1 so the new coupon appears. On failure,
                // the server message is shown only if it is non-empty.
                if (code == 200) {
                    showToast("兑换成功");
                    requestData(true);
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which also clears the list shown so far.
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        // Pending requests tagged with this fragment are cancelled before the view is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        // Binding again and unbinding at once sets the three view fields to null through the
        // binding's unbind.
        ButterKnife.bind(this, pageView).unbind();
    }
}
