/*
 * Lists the user's coupons with status 1, paged from the coupon list endpoint into a
 * pull-to-refresh list with an empty-state view, and keeps the first tab's unused-coupon count
 * current. requestData keeps the paging state: a refresh resets pageNumber to 1 and clears list, a
 * load-more advances it, and a failed load-more steps it back. requestCouponNum fetches the unused
 * count and posts it as event 1019, which CouponActivity turns into its first tab label; it runs
 * on every resume and after a successful redeem. Tapping a row's use action opens
 * CouponProductActivity with that coupon's id.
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
import com.ixdelio.yogovi.model.CouponNumBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//优惠券未使用
public class CouponCanUseFragment extends BaseFragment {

    @BindView(R.id.couponListView)
    ListView couponListView;
    @BindView(R.id.linear_duihuancoupon)
    LinearLayout linearDuihuancoupon;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    CouponListAdapter couponListAdapter;
    /**
     * Sent as the couponStatus parameter and also handed to the adapter.
     */
    private int couponStatus = 1;
    public View pageView;
    /**
     * Last page requested; 0 until the first refresh sets it to 1.
     */
    private int pageNumber;
    /**
     * Rows gathered across pages and passed to the adapter at creation; changes here are followed
     * by notifyDataSetChanged.
     */
    List<CouponListBean.DataBean.PageContentBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in pageView because the empty-state helpers and the unbind in onDestroyView take
        // it.
        pageView = inflater.inflate(R.layout.coupon_base_list_fragment, null);
        ButterKnife.bind(this, pageView);

        initView();
        initEvent();

        return pageView;
    }

    private void initView() {
        couponListAdapter = new CouponListAdapter(getContext(), list, couponStatus);
        couponListView.setAdapter(couponListAdapter);

    }

    private void initEvent() {
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // Both animations are finished at once rather than on reply; showLoading covers
                // the wait.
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
        // Must come after initView, which creates the adapter this listener is set on.
        couponListAdapter.setOnItemToUseListener(new CouponListAdapter.OnItemToUseListener() {
            @Override
            public void toitemUse(String CouponId) {
                // Opens the product screen for the coupon whose use action was tapped.
                CouponProductActivity.skipCouponProductActivity(getContext(), CouponId);
            }
        });
        linearDuihuancoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditTextDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before its text is read; couponExchange rejects an
                        // empty code.
                        dismissDilog();
                        String inputcode = dialogUtil.getEditText();
                        couponExchange(inputcode);
                    }
                });
            }
        });
    }

    /**
     * isRefresh is final so the callbacks can tell a refresh from a load-more when deciding
     * whether to roll pageNumber back.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
            list.clear();
            // Clears the shown rows before the reply arrives.
            couponListAdapter.notifyDataSetChanged();
        }else {
            pageNumber++;
        }
        showLoading();
        PostRequest<String> request = OkGo.post(Contact.CouponList);
        // The tag lets onDestroyView cancel this request.
        request.tag(this);
        request.params("couponStatus", couponStatus);
        request.params("pageNumber", pageNumber);
        request.params("pageSize", 10);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                CouponListBean couponListBean = JSON.parseObject(json, CouponListBean.class);
                int code = couponListBean.getCode();
                CouponListBean.DataBean dataBean = couponListBean.getData();

                if (code == 200 && dataBean != null) {
                    int totalElements = dataBean.getTotalElements();
                    // A reply with totalElements of 0 adds nothing; onFinish then shows the empty
                    // state.
                    if (totalElements > 0) {
                        List<CouponListBean.DataBean.PageContentBean> pageContentBeansList = dataBean.getPageContent();
                        if (pageContentBeansList != null && pageContentBeansList.size() > 0) {
                            list.addAll(pageContentBeansList);
                        }
                        couponListAdapter.notifyDataSetChanged();
                        // Example: 15 elements with pages of 10 gives 10 rows after page 1, which
                        // leaves load-more on, and 15 after page 2, which turns it off.
                        if (totalElements == list.size()) {
                            baseRefresh.setNoMoreData(true);
                        }else {
                            baseRefresh.setNoMoreData(false);
                        }
                    }
                }else {
                    // Only a load-more is rolled back, so a failed page 3 leaves pageNumber at 2
                    // and the next load-more asks for page 3 again; a refresh keeps 1.
                    if (!isRefresh) {
                        pageNumber--;
                    }
                    // onFinish follows and shows the list again if earlier pages are still in
                    // list.
                    showEmptyData(R.mipmap.coupon_null, "暂时没有优惠券哦", pageView);
                    couponListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isRefresh) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // The final view state depends on list alone: rows show the list and hide the
                // empty view, and no rows do the reverse.
                if (list.size() > 0) {
                    disMissEmptyData(pageView);
                    couponListView.setVisibility(View.VISIBLE);
                }else {
                    showEmptyData(R.mipmap.coupon_null, "暂时没有优惠券哦", pageView);
                    couponListView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void couponExchange(String inputcode) {
        // An empty or null code gets a toast and no request.
        if (TextUtils.isEmpty(inputcode)) {
            showToast("请输入有效的兑换码");
            return;
        }
        PostRequest<String> request = OkGo.post(Contact.CouponExchange);
        request.params("exchangeCode", inputcode);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean defaultBean = JSON.parseObject(json, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Success reloads the list from page 1 and fetches the count again so the first
                // tab label changes too; a failure shows the server's message, or nothing when it
                // is empty.
                if (code == 200) {
                    showToast("兑换成功");
                    requestData(true);
                    requestCouponNum();
                }else if (!TextUtils.isEmpty(message)){
                    showToast(message);
                }
            }

        });
    }

    private void requestCouponNum() {
        PostRequest<String> request = OkGo.post(Contact.CouponNum);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                CouponNumBean couponNumBean = JSON.parseObject(json, CouponNumBean.class);
                int code = couponNumBean.getCode();
                // Only a 200 reply posts the count; other replies leave the tab label as it was.
                if (code == 200) {
                    CouponNumBean.DataBean dataBean = couponNumBean.getData();
                    // The unused count becomes the event payload, which CouponActivity reads as an
                    // Integer.
                    int couponNum = dataBean.getUnusedNum();
                    // 1019: unused coupon count event
                    EventBusUtils.post(new EventMessage<Integer>(1019, couponNum));
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 and refreshes the tab count.
        requestData(true);
        requestCouponNum();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first drops tagged list callbacks before the views are cleared.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        // Binding again and unbinding at once sets the view fields to null.
        ButterKnife.bind(this, pageView).unbind();
    }


}
