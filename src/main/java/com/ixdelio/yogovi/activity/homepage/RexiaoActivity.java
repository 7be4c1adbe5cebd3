/*
 * Shows the hot-selling product list in a grid. onCreate sets the title bar, creates the adapter
 * over allproductList, posts one request to the hot-list endpoint and sets up item clicks. A
 * response with code 200 adds its items to the shared list. When the request ends, the loading
 * view is dismissed, either the grid or the empty view is shown, and the adapter is told to
 * redraw. Tapping an item logs an analytics event and opens the product detail screen for that
 * item.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.ReXiaoListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.RexiaoAllBean;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RexiaoActivity extends BaseActivity {

    List<RexiaoAllBean.DataBean> allproductList;
    ReXiaoListAdapter reXiaoListAdapter;

    @BindView(R.id.base_gridview)
    GridView baseGridview;


    public static void skipRexiaoActivity(Context mContext) {
        Intent intent = new Intent(mContext, RexiaoActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rexiao);
        ButterKnife.bind(this);
        initTitle();
        initView();
        getReMen();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "热销爆款", null);
        titleView.setLineGone();
    }

    private void initView() {
        if (allproductList == null) {
            allproductList = new ArrayList<>();
        }
        // The adapter keeps this same list, so adding to it in the callback and calling
        // notifyDataSetChanged updates the grid.
        reXiaoListAdapter = new ReXiaoListAdapter(getContext(), allproductList);
        baseGridview.setAdapter(reXiaoListAdapter);
    }

    private void getReMen() {
        // Clearing first keeps a repeated call from adding a second copy of the items.
        if (allproductList != null) {
            allproductList.clear();
        }
        PostRequest post = OkGo.post(Contact.ReXiaoAllList);
        // Tags the request with this activity, which is the key OkGo uses to cancel requests by
        // tag.
        post.tag(this);
        post.params("terminal", 2);
        // The user id is sent only when logged in; otherwise the parameter is left out.
        if (hasLogin()) {
            post.params("userId", mLoginBean.getUserId());
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                RexiaoAllBean rexiaoAllBean = JSON.parseObject(body, RexiaoAllBean.class);
                int code = rexiaoAllBean.getCode();
                // Any code other than 200, or a null or empty data list, adds nothing, so the list
                // stays empty and onFinish shows the empty view.
                if (code == 200) {
                    List<RexiaoAllBean.DataBean> data = rexiaoAllBean.getData();
                    if (data != null && data.size() > 0) {
                        allproductList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                if (allproductList.size() > 0) {
                    disMissEmptyData();
                    baseGridview.setVisibility(View.VISIBLE);
                } else {
                    showEmpData();
                    baseGridview.setVisibility(View.GONE);
                }
                reXiaoListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initEvent() {
        baseGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same list the adapter displays.
                RexiaoAllBean.DataBean dataBean = allproductList.get(position);
                String goodsId = dataBean.getGoodsId();
                String spuCode = dataBean.getSpuCode();
                MobclickAgent.onEvent(getContext(), "HotList_Goods_Browse");
                // Hot-list items open the detail screen with no activity id, unlike search
                // results, which pass one.
                ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, spuCode, null);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and then unbinding sets the bound view fields of this activity back to
        // null.
        ButterKnife.bind(this).unbind();
    }
}
