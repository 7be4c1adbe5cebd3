/*
 * Shows a paged list of goods tied to one coupon code, and opens a goods detail screen when an
 * item is tapped. The coupon code arrives as an intent extra, is read once in onCreate, and is
 * sent with every page request. Pull-to-refresh and onResume both call requestData(true), which
 * restarts at page 1 with a cleared list. Load-more calls requestData(false), which appends the
 * next page. The request callbacks update the shared list, page counter and adapter, and they turn
 * on the no-more-data flag once the list holds as many items as the server total.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.CouponProductAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CouponProductBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponProductActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Read from the intent in initData; getStringExtra gives null if the launcher passed no such
     * extra.
     */
    String couponCode;

    /**
     * Backing list for the adapter. Rows build up across pages and are cleared only when a
     * first-page request starts.
     */
    List<CouponProductBean.DataBean.PageContentBean> list = new ArrayList<>();
    CouponProductAdapter couponProductAdapter;
    /**
     * Page counter that starts at 1. It moves forward before a load-more request and steps back if
     * that request fails or returns a non-200 code.
     */
    int pageNumber = 1;
    int pageSize = 6;

    /**
     * Launches this screen with the coupon code stored under the same key that initData reads.
     */
    public static void skipCouponProductActivity(Context context, String couponCode) {
        Intent intent = new Intent(context, CouponProductActivity.class);
        intent.putExtra("couponCode", couponCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_product);
        // The views must be bound before initView and initEvent use listview and refresh.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "活动商品", null);
    }

    private void initData() {
        couponCode = getIntent().getStringExtra("couponCode");
    }

    private void initView() {
        couponProductAdapter = new CouponProductAdapter(getContext(), list);
        listview.setAdapter(couponProductAdapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                // The spinner closes at once rather than when the reply arrives; the loading
                // dialog shown by requestData covers the wait.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(true);
                refreshlayout.finishRefresh();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes straight into the list that backs the adapter.
                String goodsId = list.get(position).getGoodsId();
                ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, null);
            }
        });
    }


    /**
     * With isFirst true, the page resets to 1 and the list is emptied before the reply, so old
     * rows vanish at once. With false, the page moves on, for example from 2 to 3.
     */
    private void requestData(final boolean isFirst) {
        if (isFirst) {
            pageNumber = 1;
            list.clear();
            couponProductAdapter.notifyDataSetChanged();
        } else {
            pageNumber = pageNumber + 1;
        }
        showLoading();
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.CouponProductList);
        stringPostRequest.params("couponCode", couponCode);
        stringPostRequest.params("pageNumber", pageNumber);
        stringPostRequest.params("pageSize", pageSize);
        stringPostRequest.params("userId", mLoginBean.getUserId());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CouponProductBean couponProductBean = JSON.parseObject(response.body(), CouponProductBean.class);
                int code = couponProductBean.getCode();
                String message = couponProductBean.getMessage();
                if (code == 200) {
                    CouponProductBean.DataBean data = couponProductBean.getData();
                    // A missing data block counts as zero results, so the empty state is shown.
                    int totalElements = data != null ? data.getTotalElements() : 0;
                    if (data == null || totalElements == 0) {
                        showEmpData();
                        listview.setVisibility(View.GONE);
                    } else {
                        disMissEmptyData();
                        listview.setVisibility(View.VISIBLE);
                        List<CouponProductBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            list.addAll(pageContent);
                        }
                        couponProductAdapter.notifyDataSetChanged();
                        // Example: with a total of 14 and a page size of 6, the list reaches 14
                        // rows after the third page, so load-more is switched off. Until then it
                        // stays on.
                        if (totalElements == list.size()) {
                            refresh.setNoMoreData(true);
                        } else {
                            refresh.setNoMoreData(false);
                        }
                    }
                } else {
                    // Undo the page advance so that the next load-more asks for the same page
                    // again.
                    if (!isFirst) {
                        pageNumber = pageNumber - 1;
                    }
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isFirst) {
                    pageNumber = pageNumber - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, including the first show
        // after onCreate, which sends no request of its own.
        requestData(true);
    }
}
