/*
 * Shows the gifts available for one promotional item and lets the user confirm a gift selection
 * held in a MyCombListBean. The launcher passes the goods id, activity id, quantity and bean, and
 * onCreate binds views, registers for bus events and builds the adapter over the shared list. Each
 * onResume reloads the gift list from the server and switches between the list and an empty state.
 * Events with code 1024 replace the bean the adapter uses, and the confirm button posts the bean
 * under code 1025 before closing the screen.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.AddShopManZengAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyCombListBean;
import com.ixdelio.yogovi.model.SelectAddShopZengPinBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车选择优惠赠品界面
 */
public class SelectZengPinActivity extends BaseActivity {

    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;

    @BindView(R.id.goNextTextView)
    TextView goNextTextView;
    @BindView(R.id.linear_goNext)
    LinearLayout linearGoNext;

    String goodsId;
    int goodsNum;
    String activityId;
    MyCombListBean myCombListBean;

    /**
     * Handed to the adapter in initView, then cleared and refilled in place rather than
     * reassigned, so notifyDataSetChanged refers to the object the adapter was given.
     */
    List<SelectAddShopZengPinBean.DataBean> list = new ArrayList<>();
    AddShopManZengAdapter addShopManZengAdapter;

    /**
     * goodsNum is read back under the same key, defaulting to 0. The bean
     * travels as a Serializable extra and is read back with getSerializableExtra.
     */
    public static void skipSelectZengPinActivity(Context context, String goodsId, String activityId, int goodsNum, MyCombListBean myCombListBean) {
        Intent intent = new Intent(context, SelectZengPinActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("myCombListBean", myCombListBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_zeng_pin);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onReceiveEvent gets events only while registered.
        EventBusUtils.register(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initEvent() {
        goNextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted bean includes any replacement received earlier through
                // onReceiveEvent.
                EventBusUtils.post(new EventMessage<>(1025, myCombListBean));
                finish();
            }
        });
    }

    private void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        activityId = getIntent().getStringExtra("activityId");
        goodsNum = getIntent().getIntExtra("goodsNum", 0);
        myCombListBean = (MyCombListBean) getIntent().getSerializableExtra("myCombListBean");
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "选择赠品", null);
    }

    private void initView() {
        // Needs myCombListBean and goodsNum from initData, so it must run after it.
        addShopManZengAdapter = new AddShopManZengAdapter(getContext(), list, myCombListBean, goodsNum);
        noScollListView.setAdapter(addShopManZengAdapter);
    }


    private void requestAddShopZengPin() {
        // Because the list is cleared before each request, a failed or empty response leaves it
        // empty, and onFinish then shows the empty state instead of old rows.
        if (list.size() > 0) {
            list.clear();
        }
        PostRequest<String> postRequest = OkGo.post(Contact.AddShopZengPin);
        postRequest.params("activityGoodsId", goodsId);
        postRequest.params("activityId", activityId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectAddShopZengPinBean selectAddShopZengPinBean = JSON.parseObject(response.body(), SelectAddShopZengPinBean.class);

                // Rows are added only when the response code is 200 and the data list is non-null
                // and non-empty.
                if (selectAddShopZengPinBean.getCode() == 200) {
                    List<SelectAddShopZengPinBean.DataBean> datas = selectAddShopZengPinBean.getData();
                    if (datas != null && datas.size() > 0) {
                        list.addAll(datas);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Visibility and the adapter refresh are handled here, after the success handler
                // has filled the list, so every outcome ends in one place.
                if (list.size() > 0) {
                    disMissEmptyData();
                    noScollListView.setVisibility(View.VISIBLE);
                    linearGoNext.setVisibility(View.VISIBLE);
                    addShopManZengAdapter.notifyDataSetChanged();

                } else {
                    showEmpData();
                    noScollListView.setVisibility(View.GONE);
                    linearGoNext.setVisibility(View.GONE);

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the gift list.
        requestAddShopZengPin();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Only code 1024 with non-null data replaces the bean, which is passed to the adapter
        // before it redraws.
        if (event.getCode() == 1024) {
            if (event.getData() != null) {
                myCombListBean = ((MyCombListBean) event.getData());
                addShopManZengAdapter.setMyCombListBean(myCombListBean);
                addShopManZengAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBusUtils.unregister(this);
    }
}
