/*
 * Lists the coupons the order coupon endpoint returns for one goods order when queried with canUse
 * 0; rows are display-only. The order's goods id, quantity and total price come from the fragment
 * arguments in onCreateView. Each onResume clears the list and requests it again in full, and
 * onFinish switches between list and empty view. Requests are tagged so onDestroyView can cancel
 * them.
 */
package com.ixdelio.yogovi.activity.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CouponOrderListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CouponOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CouponOrderAlreadyUseFragment extends BaseFragment {
   @BindView(R.id.base_listview)
   ListView baseListview;
    CouponOrderListAdapter couponOrderListAdapter;
    public View pageView;
    /**
     * Sent as canUse and passed to the adapter; 0 in this fragment.
     */
    private int couponStatus = 0;
    /**
     * Read from the arguments and forwarded unchanged as request parameters.
     */
    String goodsId, goodsNum, goodsTotalPrice;
    List<CouponOrderBean.DataBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.base_listview, null);
        ButterKnife.bind(this, pageView);
        initData();
        initView();
        return pageView;
    }


    //获取传进来的订单信息
    private void initData() {
        // The fragment needs arguments with these keys; without a Bundle the next line throws a
        // NullPointerException.
        Bundle bundle = getArguments();
        goodsId = bundle.getString("goodsId");
        goodsNum = bundle.getString("goodsNum");
        goodsTotalPrice = bundle.getString("goodsTotalPrice");
    }

    private void initView() {
        couponOrderListAdapter = new CouponOrderListAdapter(getContext(), list, couponStatus);
        baseListview.setAdapter(couponOrderListAdapter);
    }


    /**
     * There is no paging: the whole list is replaced on each call. It is cleared and the adapter
     * notified first, so old rows vanish while the request runs.
     */
    private void requestData() {
        list.clear();
        couponOrderListAdapter.notifyDataSetChanged();
        PostRequest<String> postRequest = OkGo.<String>post(Contact.CouponOrderList);
        postRequest.tag(this);
        postRequest.params("canUse", couponStatus);
        postRequest.params("goodsId", goodsId);
        postRequest.params("goodsNum", goodsNum);
        postRequest.params("goodsTotalPrice", goodsTotalPrice);
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CouponOrderBean couponOrderBean = JSON.parseObject(response.body(), CouponOrderBean.class);
                int code = couponOrderBean.getCode();
                // A non-200 code leaves the list empty, so onFinish shows the empty state.
                if (code == 200) {
                    List<CouponOrderBean.DataBean> listBeans = couponOrderBean.getData();
                    if (listBeans != null && listBeans.size() > 0) {
                        list.addAll(listBeans);
                    }
                    couponOrderListAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind in onDestroyView sets baseListview to null, so a callback that finishes
                // after that returns here instead of touching the view.
                if (baseListview == null) {
                    return;
                }
                if (list.size() > 0) {
                    disMissEmptyData(pageView);
                    baseListview.setVisibility(View.VISIBLE);
                } else {
                    showEmptyData(R.mipmap.coupon_null, "暂时没有优惠券哦", pageView);
                    baseListview.setVisibility(View.GONE);
                }


            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        // Binding and unbinding at once clears baseListview through the binding's unbind.
        ButterKnife.bind(this, pageView).unbind();
    }

}
