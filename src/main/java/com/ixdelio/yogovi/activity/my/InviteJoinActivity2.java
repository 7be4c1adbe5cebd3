/*
 * Shows the logged-in user's invitation statistics (users they invited today and in total, and
 * those users' orders today and this month) and sends taps to the matching detail screens.
 * onCreate sets the layout, binds the annotated view fields, sets the title, attaches one click
 * listener to eleven views, then posts a request keyed by the user id. The response callback fills
 * the four counters. The bound view fields are shared by the listener, that callback and
 * onDestroy, and onDestroy sets them to null, so the callback checks one of them before writing.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.order.StockOrderListFensiActivity;
import com.ixdelio.yogovi.activity.personInfo.InvitedRegisterListActivity;
import com.ixdelio.yogovi.activity.personInfo.InvotedResigterActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.FenSiStatisticsBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class InviteJoinActivity2 extends BaseActivity {

    /**
     * Each annotated field is filled by id when ButterKnife.bind runs; every id must exist in
     * activity_invite_join2 with a matching view class, or binding fails with an exception.
     */
    @BindView(R.id.why_img1)
    ImageView whyImg1;
    @BindView(R.id.yaoqing_more)
    LinearLayout yaoqingMore;
    @BindView(R.id.numYaoqing_today)
    TextView numYaoqingToday;
    @BindView(R.id.numYaoqing_all)
    TextView numYaoqingAll;
    @BindView(R.id.why_img2)
    ImageView whyImg2;
    @BindView(R.id.order_more)
    LinearLayout orderMore;
    @BindView(R.id.numOrder_today)
    TextView numOrderToday;
    @BindView(R.id.numOrder_month)
    TextView numOrderMonth;
    @BindView(R.id.goNext)
    TextView goNext;
    @BindView(R.id.image_help)
    ImageView image_help;
    @BindView(R.id.image_yaoqing)
    ImageView image_yaoqing;
    @BindView(R.id.linear_1)
    LinearLayout linearLayout1;
    @BindView(R.id.linear_2)
    LinearLayout linearLayout2;
    @BindView(R.id.linear_3)
    LinearLayout linearLayout3;
    @BindView(R.id.linear_4)
    LinearLayout linearLayout4;


    /**
     * Starts the screen with a plain intent and no extras, so it relies only on the logged-in user
     * data inherited from the base activity.
     */
    public static void skipInviteJoinActivity2(Context context) {
        Intent intent = new Intent(context, InviteJoinActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_join2);

        // Binding must follow setContentView because the lookup searches the window's views;
        // before the layout is set, the required ids are missing and binding throws.
        ButterKnife.bind(this);

        // initEvent and requestData both read bound fields, so they must run after bind.
        initTitle();
        initEvent();
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "邀请记录", null);
    }

    private void initEvent() {
        // A single listener serves every clickable view and dispatches on the view id; each branch
        // first records an analytics event through MobclickAgent, then opens a dialog or another
        // screen.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.why_img1:
                        //直接邀请的用户数
                        MobclickAgent.onEvent(getContext(),"InviteNew_Explain");
                        // The dialog's button only dismisses it; the text passed in explains what
                        // the first counter counts.
                        showSingerDilogNoMessage("直接邀请的用户数", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                            }
                        });
                        break;
                    case R.id.yaoqing_more:
                        MobclickAgent.onEvent(getContext(),"InviteNew_Detail_Browse");
                        // The "more" row and the cumulative row (linear_2) both pass null to the
                        // invited-user list, while the today row (linear_1) passes "日".
                        InvitedRegisterListActivity.skipInvitedRegisterListActivity(getActivity(), null);

                        break;
                    case R.id.linear_1:
                        //邀请用户今日数
                        MobclickAgent.onEvent(getContext(),"InviteNew_AddToday_Button");
                        InvitedRegisterListActivity.skipInvitedRegisterListActivity(getActivity(), "日");
                        break;
                    case R.id.linear_2:
                        //邀请用户累计数
                        MobclickAgent.onEvent(getContext(),"InviteNew_Cumulative_Button");
                        InvitedRegisterListActivity.skipInvitedRegisterListActivity(getActivity(), null);
                        break;
                    case R.id.why_img2:
                        //直接邀请的用户的订单数
                        MobclickAgent.onEvent(getContext(),"InviteNew_OrderExplain");
                        showSingerDilogNoMessage("直接邀请的用户的订单数", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                            }
                        });
                        break;
                    case R.id.order_more:
                        MobclickAgent.onEvent(getContext(),"InviteNew_OrderDetail_Browse");
                        // All three order-list entries pass the current user id, "all" and null,
                        // and differ only in the last argument: "All", "日" or "月".
                        StockOrderListFensiActivity.skipStockOrderListFensiActivity(getContext(), mLoginBean.getUserId(), "all", null, "All");
                        break;
                    case R.id.linear_3:
                        MobclickAgent.onEvent(getContext(),"InviteNew_OrderAddToday_Button");
                        StockOrderListFensiActivity.skipStockOrderListFensiActivity(getContext(), mLoginBean.getUserId(), "all", null, "日");
                        break;
                    case R.id.linear_4:
                        MobclickAgent.onEvent(getContext(),"InviteNew_OrderAddMonth_Button");
                        StockOrderListFensiActivity.skipStockOrderListFensiActivity(getContext(), mLoginBean.getUserId(), "all", null, "月");
                        break;
                    case R.id.image_help:
                        //注册流程说明
                        MobclickAgent.onEvent(getContext(), "InviteNew_Register_Button");
                        InvotedResigterActivity.skipInvotedResigterActivity(getActivity());
                        break;
                    case R.id.image_yaoqing:
                        //微信邀请好友
                        MobclickAgent.onEvent(getContext(), "InviteNew_Friend_Share");
                        InviteJoinActivity.skipInviteJoinActivity(getContext());
                        break;
                    case R.id.goNext:
                        //我要拓客
                        MobclickAgent.onEvent(getContext(), "InviteNew_Extension_Button");
                        // Switches to the tab activity with index 1.
                        TabActivity.skipTabActivity(getContext(), 1);
                        break;
                    default:
                        break;
                }
            }
        };

        // A view reaches the switch above only if it is registered here, so a new case also needs
        // a matching setOnClickListener call.
        whyImg1.setOnClickListener(onClickListener);
        whyImg2.setOnClickListener(onClickListener);
        yaoqingMore.setOnClickListener(onClickListener);
        orderMore.setOnClickListener(onClickListener);
        linearLayout1.setOnClickListener(onClickListener);
        linearLayout2.setOnClickListener(onClickListener);
        image_help.setOnClickListener(onClickListener);
        image_yaoqing.setOnClickListener(onClickListener);
        linearLayout3.setOnClickListener(onClickListener);
        linearLayout4.setOnClickListener(onClickListener);
        goNext.setOnClickListener(onClickListener);
    }

    private void requestData() {
        // No tag is attached to this request, so its response can arrive after onDestroy has
        // cleared the views; the check at the top of onSuccess covers that case.
        PostRequest request = OkGo.post(Contact.FenSiStatistics);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The views are unbound once the screen is destroyed, so a late response is dropped.
                if (numYaoqingToday == null) {
                    return;
                }
                // Only code 200 updates the screen; any other code, or a null data object, leaves
                // the counters with the text they had before.
                FenSiStatisticsBean fenSiStatisticsBean = JSON.parseObject(response.body(), FenSiStatisticsBean.class);
                if (fenSiStatisticsBean.getCode() == 200) {
                    FenSiStatisticsBean.DataBean data = fenSiStatisticsBean.getData();
                    if(data == null){
                        return;
                    }

                    // The two groups are independent: a missing fansNum skips the user counters
                    // but the order counters below are still filled.
                    FenSiStatisticsBean.DataBean.FansNumBean fansNum = data.getFansNum();
                    if(fansNum != null){
                        String today = fansNum.getToday();
                        String total = fansNum.getTotal();
                        // Values arrive as strings and pass through TextUtil.IsEmptyAndGetStr
                        // before display.
                        numYaoqingToday.setText(TextUtil.IsEmptyAndGetStr(today));
                        numYaoqingAll.setText(TextUtil.IsEmptyAndGetStr(total));

                    }

                    FenSiStatisticsBean.DataBean.FansOrderNumBean fansOrderNum = data.getFansOrderNum();
                    if(fansOrderNum != null){
                        String today = fansOrderNum.getToday();
                        String currentMonth = fansOrderNum.getCurrentMonth();
                        numOrderToday.setText(TextUtil.IsEmptyAndGetStr(today));
                        numOrderMonth.setText(TextUtil.IsEmptyAndGetStr(currentMonth));

                    }
                     
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind builds a new binding against the same window, and unbind on it sets
        // every bound field to null; the null check in onSuccess depends on this.
        ButterKnife.bind(this).unbind();
    }
}
