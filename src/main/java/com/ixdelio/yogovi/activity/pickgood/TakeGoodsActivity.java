/*
 * Shows the pickup hub screen: a title bar and six rows that each open another screen. onCreate
 * sets the layout and binds the annotated rows to their views. It then attaches one shared click
 * listener that switches on the clicked view's id. Pickup and gift both open GoTakeGoodsActivity,
 * told apart only by the mode string passed to it. The other rows open pickup records, returns,
 * addresses and gift records, most of them after logging an analytics event.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.CustomAddressLisActivity;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnSaleListActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的提货页面
 */

public class TakeGoodsActivity extends BaseActivity {


    /**
     * Annotated fields are filled by ButterKnife.bind and must stay non-private, because the
     * binding class assigns them directly.
     */
    @BindView(R.id.linear_ti)
    LinearLayout linear_ti;//我要提货

    @BindView(R.id.linear_record)
    LinearLayout linear_record; //提货记录

    @BindView(R.id.linear_return)
    LinearLayout linear_return; //退货

    @BindView(R.id.linear_address)
    LinearLayout linearAddress; //地址

    @BindView(R.id.linear_sendGo)
    LinearLayout linearSendGo; //我要赠送

    @BindView(R.id.linear_sendJiLu)
    LinearLayout linearSendJiLu; //赠送记录

    public static void skipTakeGoodsActivity(Context context) {

        context.startActivity(new Intent(context, TakeGoodsActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_take_goods);

        //IOC注解
        ButterKnife.bind(this);

        //初始化Title布局
        initTitle();

        //初始化事件
        initEvent();

    }

    /**
     * 初始化Title布局
     */
    private void initTitle() {

        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "我的", "提货", null);
    }

    /**
     * 初始化各个点击事件
     */
    private void initEvent() {

        //统一的点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids not listed here do nothing; only the six rows registered at the end of
                // initEvent reach this switch.
                switch (v.getId()) {
                    case R.id.linear_ti: //我要提货
                        MobclickAgent.onEvent(getContext(), "Take_Product_Button");
                        // The mode string chooses pickup here and gift in the linear_sendGo case;
                        // both cases open the same target activity.
                        GoTakeGoodsActivity.skipGoTakeGoodsActivity(getContext(), "提货");
                        break;
                    case R.id.linear_record://提货记录 跳转到列表Activity将状态传过去
                        MobclickAgent.onEvent(getContext(), "Take_Detail_Button");
                        // Pickup records reuse the shared order list, reached with the 'pickgood'
                        // status string rather than through a separate screen.
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "pickgood", null);
                        break;
                    case R.id.linear_return: //退货
                        MobclickAgent.onEvent(getContext(), "Take_Query_Button");
                        ReturnSaleListActivity.skipReturnSaleListActivity(getContext(), 3);
                        break;
                    case R.id.linear_address: //地址

                        MobclickAgent.onEvent(getContext(), "Take_ShippingAddress_Button");

                        // This screen's class name is passed as a plain string, so renaming the
                        // class does not change what the address list receives.
                        CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(), "2", "TakeGoodsActivity");
                        break;
                    case R.id.linear_sendGo://我要赠送
                        // Unlike the rows above, the two gift rows log no analytics event.
                        GoTakeGoodsActivity.skipGoTakeGoodsActivity(getContext(), "赠送");
                        break;
                    case R.id.linear_sendJiLu:
                        SendGoodsListActivity.skipSendGoodsListActivity(getContext());
                        break;
                }
            }
        };

        // A row must be registered here as well as listed in the switch; a row added only to the
        // switch never receives clicks.
        linear_ti.setOnClickListener(onClickListener);
        linear_record.setOnClickListener(onClickListener);
        linearSendGo.setOnClickListener(onClickListener);
        linearSendJiLu.setOnClickListener(onClickListener);
        linear_return.setOnClickListener(onClickListener);
        linearAddress.setOnClickListener(onClickListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // bind builds a fresh binding that finds the six views again, and unbind on that binding
        // then sets the fields to null.
        ButterKnife.bind(this).unbind();
    }
}
