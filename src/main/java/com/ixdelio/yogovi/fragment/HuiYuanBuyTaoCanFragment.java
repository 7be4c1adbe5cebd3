/*
 * Shows a list of products fetched from the UpHeHuoRenProductList endpoint and opens a product's
 * detail page when a row is tapped. onCreateView binds the views, initView attaches an adapter to
 * dataBeanList, initEvent wires taps, and the request refills that same list; the adapter is
 * refreshed when the request finishes.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.HuiYuanAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.UpHeHuoRenBean;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

public class HuiYuanBuyTaoCanFragment extends BaseFragment {

    private View mView;

    HuiYuanAdapter huiYuanAdapter;
    /**
     * Shared by reference with huiYuanAdapter; created once in initView and refilled by each
     * request.
     */
    List<UpHeHuoRenBean.DataBean> dataBeanList;
    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_buytaocan, null);
        ButterKnife.bind(this, mView);
        initView();
        initEvent();
        requestUpHeHuoRenProductList();
        return mView;
    }



    private void initView() {
        // An existing list is kept when the view is recreated on the same instance, so the new
        // adapter shows the rows already held.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        huiYuanAdapter = new HuiYuanAdapter(getContext(), dataBeanList);
        noScollListView.setAdapter(huiYuanAdapter);
    }

    private void initEvent() {
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's goodsSpuCode is the only identifier passed on; the other two
                // arguments are null.
                String goodsSpuCode = dataBeanList.get(position).getGoodsSpuCode();
                ProductDetailActivity.skipProductDetailActivity(getContext(), null, goodsSpuCode, null);
            }
        });
    }


    private void requestUpHeHuoRenProductList() {
        // Old rows are dropped before asking, but the list view is only notified in onFinish.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        PostRequest request = OkGo.post(Contact.UpHeHuoRenProductList);
        request.params("terminal", 2);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UpHeHuoRenBean upHeHuoRenBean = JSON.parseObject(response.body(), UpHeHuoRenBean.class);
                // Only a body whose code is 200 adds rows; any other code leaves the list empty.
                if (upHeHuoRenBean.getCode() == 200) {
                    List<UpHeHuoRenBean.DataBean> data = upHeHuoRenBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                huiYuanAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this, mView).unbind();
    }
}
