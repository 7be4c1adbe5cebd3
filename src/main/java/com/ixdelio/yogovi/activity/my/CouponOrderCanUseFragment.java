/*
 * Lets the user pick one coupon type for an order from the list returned with canUse 1, tracks how
 * many of its codes may be applied, and reports the choice over EventBus. Arguments supply the
 * order details, an amount string and an optional earlier selection, which initView restores. Item
 * clicks select or clear a coupon and recompute the maximum count, event 1017 updates the chosen
 * count, and the next button posts event 1016 with the selection or null. The fragment is
 * registered on EventBus from onCreateView until onDestroyView.
 */
package com.ixdelio.yogovi.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import com.ixdelio.yogovi.model.MyCouponMessageBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponOrderCanUseFragment extends BaseFragment {
    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.coupon_goNext)
    TextView couponGoNext;
    CouponOrderListAdapter couponOrderListAdapter;
    public View pageView;
    private int couponStatus = 1;
    /**
     * shengyuMoney is divided by the chosen coupon's amount to get maxNum.
     */
    String goodsId, goodsNum, goodsTotalPrice, shengyuMoney;

    /**
     * The selection sent out with event 1016. It stays null until restored from the arguments or
     * created on the first item click.
     */
    MyCouponMessageBean myCouponMessageBean;
    int couponNum, supportPoint;
    String couponMoney;
    /**
     * couponCodes of the selected row; null or empty means nothing is selected, and clicking the
     * same row again clears it.
     */
    String couponCodeFlag;
    List<String> couponCodeList;
    List<CouponOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Upper limit handed to the adapter for how many codes of the selected coupon may be used.
     */
    int maxNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.base_listview_true, null);
        ButterKnife.bind(this, pageView);
        EventBusUtils.register(this);
        initData();
        initView();
        initEvent();
        return pageView;
    }

    //获取传进来的订单信息
    private void initData() {
        Bundle bundle = getArguments();
        goodsId = bundle.getString("goodsId");
        goodsNum = bundle.getString("goodsNum");
        shengyuMoney = bundle.getString("shengyuMoney");
        goodsTotalPrice = bundle.getString("goodsTotalPrice");
        // May be null when no earlier selection was passed in; initView then skips the restore.
        myCouponMessageBean = (MyCouponMessageBean) bundle.getSerializable("myCouponMessageBean");

    }

    private void initView() {
        couponOrderListAdapter = new CouponOrderListAdapter(getContext(), list, couponStatus);
        baseListview.setAdapter(couponOrderListAdapter);
        if (myCouponMessageBean != null) {
            couponNum = myCouponMessageBean.getCouponNum();
            supportPoint = myCouponMessageBean.getSupportPoint();
            couponCodeList = myCouponMessageBean.getCouponCodesList();
            couponCodeFlag = myCouponMessageBean.getCouponCodes();
            couponMoney = myCouponMessageBean.getCouponMoney();
            // Both strings must parse as numbers. Example: shengyuMoney "25" and couponMoney "10"
            // give 2.5, which rounds up to 3; if only 2 codes are in the list, the next check caps
            // it at 2.
            maxNum = (int) Math.ceil(Double.parseDouble(shengyuMoney) / Double.parseDouble(couponMoney));
            if (maxNum >= couponCodeList.size()) {
                maxNum = couponCodeList.size();
            }
        }
    }

    private void initEvent() {
        baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicking the selected row clears the selection, and clicking another row
                // switches to it; either way the count goes back to 1.
                CouponOrderBean.DataBean dataBean = list.get(i);
                String couponCodes = dataBean.getCouponCodes();
                if (!TextUtils.isEmpty(couponCodeFlag)&&couponCodeFlag.equals(couponCodes)) {
                    couponCodeFlag = null;
                } else {
                    couponCodeFlag = couponCodes;
                }
                couponNum = 1;
                couponOrderListAdapter.setCouponCodeFlag(couponCodeFlag, couponNum);
                // The bean is created only when nothing was restored. It is still filled after a
                // deselect, but the next button sends null in that case because couponCodeFlag is
                // empty.
                if (myCouponMessageBean == null) {
                    myCouponMessageBean = new MyCouponMessageBean();
                }
                myCouponMessageBean.setCouponNum(couponNum);
                couponMoney = dataBean.getAmount();
                myCouponMessageBean.setCouponMoney(couponMoney);
                double num = Double.parseDouble(shengyuMoney) / Double.parseDouble(couponMoney);
                // Same rounding-up formula as initView, now using the clicked coupon's amount,
                // then capped by the number of codes that coupon has.
                maxNum = (int) Math.ceil(num);
                int supportPoint = dataBean.getSupportPoint();
                myCouponMessageBean.setSupportPoint(supportPoint);
                myCouponMessageBean.setCouponCodes(couponCodes);
                couponCodeList = dataBean.getCouponCodeList();
                myCouponMessageBean.setCouponCodesList(couponCodeList);
                if (maxNum >= couponCodeList.size()) {
                    maxNum = couponCodeList.size();
                }
                couponOrderListAdapter.setMaxCouponNum(maxNum);
                couponOrderListAdapter.notifyDataSetChanged();
            }
        });

        couponGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event 1016 carries null when no coupon is selected, so the receiver can tell "no
                // coupon" from a choice.
                if (TextUtils.isEmpty(couponCodeFlag)) {
                    EventBusUtils.post(new EventMessage<>(1016, null));
                } else {
                    EventBusUtils.post(new EventMessage<>(1016, myCouponMessageBean));
                }
            }
        });
    }


    /**
     * Replaces the whole list on each call. After a successful load, the current selection and
     * maxNum are passed to the adapter again so the choice survives the reload.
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
                if (code == 200) {
                    List<CouponOrderBean.DataBean> listBeans = couponOrderBean.getData();
                    if (listBeans != null && listBeans.size() > 0) {
                        list.addAll(listBeans);
                    }
                    if(!TextUtils.isEmpty(couponCodeFlag)){
                        couponOrderListAdapter.setCouponCodeFlag(couponCodeFlag, couponNum);
                        couponOrderListAdapter.setMaxCouponNum(maxNum);
                    }
                    couponOrderListAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The list or empty view is chosen by list size after both success and failure.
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

    /**
     * Event 1017 carries the new count as an Integer. It assumes myCouponMessageBean is already
     * set, which holds after a restore in initView or after an item click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        int code = message.getCode();
        if (code == 1017) {
            if (message.getData() != null) {
                int num = (int) message.getData();
                couponNum = num;
                myCouponMessageBean.setCouponNum(num);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list while keeping couponCodeFlag, so the selection is shown
        // again once data arrives.
        requestData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.bind(this, pageView).unbind();
        // This matches the register call in onCreateView; without it, EventBus would keep
        // delivering events to the fragment after its view is gone.
        EventBusUtils.unregister(this);
    }
}
