/*
 * Builds the account tab: a header with the user's avatar, name, phone, level and three totals,
 * plus two icon grids for orders and services. initView wires views and click targets once, when
 * the view is created. onResume and onHiddenChanged fetch the profile again each time the tab
 * becomes visible, and requestData passes a successful reply to showData. Header taps go through
 * onClick by view id. Every grid tap passes the tapped label to onIconClick, which maps the label
 * to a screen, so the titles built in initView and the cases in onIconClick must match character
 * for character.
 */
package com.ixdelio.yogovi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.activity.balance.BalanceListActivity;
import com.ixdelio.yogovi.activity.balance.BandCardActivity;
import com.ixdelio.yogovi.activity.contract.ContactActivity;
import com.ixdelio.yogovi.activity.custom.CrmPageActivity;
import com.ixdelio.yogovi.activity.equity.MyEquityActivity;
import com.ixdelio.yogovi.activity.findmodle.MessageActivity;
import com.ixdelio.yogovi.activity.honor.HonorActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceManagerActivity;
import com.ixdelio.yogovi.activity.my.CouponActivity;
import com.ixdelio.yogovi.activity.my.FeedBackActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity;
import com.ixdelio.yogovi.activity.my.MedalActivity;
import com.ixdelio.yogovi.activity.my.MyGuoBiActivity;
import com.ixdelio.yogovi.activity.my.MyIntegalActivity;
import com.ixdelio.yogovi.activity.my.SaoMaActivity;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.activity.personInfo.ChangeInfoActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonInfoActivity;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsListActivity;
import com.ixdelio.yogovi.activity.pickgood.TakeGoodsActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnSaleListActivity;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.MyIconBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.GridRecyView;

import java.util.ArrayList;
import java.util.List;

/*
我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView. initView looks up every child through it, so it must be
     * assigned before initView runs.
     */
    private View mView;
    private ImageView mImageHead;
    /**
     * Header text fields that showData overwrites after each successful profile request.
     */
    private TextView mTextName, mTextPhone, mTextLevel, mTextBalance, mTextIntegal, mTextGuoBi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my, null);
        initView();
        return mView;
    }

    private void initView() {
        mImageHead = mView.findViewById(R.id.my_head);
        mTextName = mView.findViewById(R.id.my_name);
        mTextPhone = mView.findViewById(R.id.my_phone);
        mTextLevel = mView.findViewById(R.id.my_level);
        mTextBalance = mView.findViewById(R.id.my_balance);
        mTextIntegal = mView.findViewById(R.id.my_integal);
        mTextGuoBi = mView.findViewById(R.id.my_guobi);
        // These six views all send taps to onClick, which switches on the same ids. An id added
        // here also needs a case there, or the tap does nothing.
        int[] ids = {R.id.my_head, R.id.my_set, R.id.my_message, R.id.my_balance_linear, R.id.my_integal_linear, R.id.my_guobi_linear};
        for (int id : ids) {
            mView.findViewById(id).setOnClickListener(this);
        }
        // One listener is shared by both grids and forwards only the tapped item's title.
        // Navigation therefore depends on the label text, not on the item's position or grid.
        GridRecyView.OnItemClickLinster itemClick = new GridRecyView.OnItemClickLinster() {
            @Override
            public void click(String title) {
                onIconClick(title);
            }
        };

        // Order shortcuts. The first four open the same order list with different status
        // arguments, and the fifth opens the return list; see onIconClick.
        List<MyIconBean> orderList = new ArrayList<>();
        orderList.add(new MyIconBean("全部订单", R.mipmap.orderright, "0"));
        orderList.add(new MyIconBean("待付款", R.mipmap.wait, "0"));
        orderList.add(new MyIconBean("待发货", R.mipmap.ziti_icon, "0"));
        orderList.add(new MyIconBean("待收货", R.mipmap.logistic_select, "0"));
        orderList.add(new MyIconBean("退换货", R.mipmap.icon_tuihuoing, "0"));
        GridRecyView orderGrid = mView.findViewById(R.id.my_order_grid);
        orderGrid.setTitleText("我的订单");
        orderGrid.setListIcon(orderList);
        orderGrid.setItemClick(itemClick);

        // Service shortcuts: fourteen entries, each with its own case in onIconClick. A title with
        // no case there would show an icon that does nothing when tapped.
        List<MyIconBean> serviceList = new ArrayList<>();
        serviceList.add(new MyIconBean("我的提货", R.mipmap.ziti_little_icon, "0"));
        serviceList.add(new MyIconBean("我的库存", R.mipmap.icon_shichang_up, "0"));
        serviceList.add(new MyIconBean("发货管理", R.mipmap.sendgoods_share, "0"));
        serviceList.add(new MyIconBean("优惠券", R.mipmap.coupon_select, "0"));
        serviceList.add(new MyIconBean("我的发票", R.mipmap.invoice_yes, "0"));
        serviceList.add(new MyIconBean("银行卡", R.mipmap.balance_increase, "0"));
        serviceList.add(new MyIconBean("邀请好友", R.mipmap.share, "0"));
        serviceList.add(new MyIconBean("客户管理", R.mipmap.visit_null, "0"));
        serviceList.add(new MyIconBean("我的权益", R.mipmap.vip_icon, "0"));
        serviceList.add(new MyIconBean("我的荣誉", R.mipmap.hehuoren_icon, "0"));
        serviceList.add(new MyIconBean("我的勋章", R.mipmap.exchange, "0"));
        serviceList.add(new MyIconBean("我的合同", R.mipmap.deal_select, "0"));
        serviceList.add(new MyIconBean("扫一扫", R.mipmap.exam, "0"));
        serviceList.add(new MyIconBean("意见反馈", R.mipmap.notice, "0"));
        GridRecyView serviceGrid = mView.findViewById(R.id.my_service_grid);
        serviceGrid.setTitleText("我的服务");
        serviceGrid.setListIcon(serviceList);
        serviceGrid.setItemClick(itemClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied here and in onHiddenChanged so the status bar setting is restored whenever the
        // tab comes back into view.
        setStatusBarTitleColor(true);
        // Fetched on every resume so changes made on screens opened from this tab appear when the
        // user returns.
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment inside the same activity does not call onResume, so the
        // same refresh runs here when the fragment becomes visible. Becoming hidden does nothing.
        if (!hidden) {
            setStatusBarTitleColor(true);
            requestData();
        }
    }

    private void requestData() {
        // Without a login there is no userId to send, so the header keeps whatever it last showed,
        // or the layout defaults.
        if (!hasLogin()) {
            return;
        }
        GetRequest<String> request = OkGo.get(Contact.MY);
        // mLoginBean comes from the base class and is read only after hasLogin has passed.
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean bean = JSON.parseObject(response.body(), MyFragmentBean.class);
                // The reply can arrive after the fragment has been detached. The isAdded check
                // keeps showData from touching views or getContext in that state. A code other
                // than 200, or a missing data block, leaves the header unchanged.
                if (bean.getCode() == 200 && bean.getData() != null && isAdded()) {
                    // The same DataBean is handed to the base class first and then rendered.
                    updateMyFragmentBean(bean.getData());
                    showData(bean.getData());
                }
            }
        });
    }

    private void showData(MyFragmentBean.DataBean data) {
        MyGlideUtils.setImagePic(getContext(), data.getHeadimage(), mImageHead);
        mTextName.setText(TextUtil.IsEmptyAndGetStr(data.getUserName()));
        mTextPhone.setText(TextUtil.IsEmptyAndGetStr(data.getPhone()));
        mTextLevel.setText(TextUtil.IsEmptyAndGetStr(data.getMemberShowLevelName()));
        // The balance shown is the sum of two parts, recharge and system, added by
        // NumFormatUtil.add and then passed through hasTwopoint for display. Neither part is shown
        // on its own.
        mTextBalance.setText(NumFormatUtil.hasTwopoint(NumFormatUtil.add(data.getRechargeBalance(), data.getSystemBalance())));
        // The points figure is the given points plus the earned points. integral is concatenated
        // with "" so that it reaches add as a String, like the other operand.
        mTextIntegal.setText(NumFormatUtil.add(data.getGiveIntegral(), data.getIntegral() + ""));
        // The coin count goes through the numeric helper IsEmptyAndNumStr rather than
        // IsEmptyAndGetStr, which is used for the name fields.
        mTextGuoBi.setText(TextUtil.IsEmptyAndNumStr(data.getCoin()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_head:
                PersonInfoActivity.skipPersonInfoActivity(getContext());
                break;
            case R.id.my_set:
                ChangeInfoActivity.skipChangInfoActivity(getContext());
                break;
            case R.id.my_message:
                MessageActivity.skipMessageActivity(getContext());
                break;
            case R.id.my_balance_linear:
                BalanceListActivity.skipBalanceListActivity(getContext());
                break;
            case R.id.my_integal_linear:
                MyIntegalActivity.skipMyIntegalActivity(getContext());
                break;
            case R.id.my_guobi_linear:
                MyGuoBiActivity.skipMyYoHuiQuanActivity(getContext());
                break;
        }
    }

    /**
     * Maps a grid title to a screen. The switch has no default, so an unmatched title is ignored
     * without any message. The order cases all open StockOrderListActivity with "all": 待付款 passes
     * "2", 待发货 passes "3" and 待收货 passes "4".
     */
    private void onIconClick(String title) {
        switch (title) {
            case "全部订单":
                // A null status for 全部订单 leaves the list unfiltered by status, unlike the three
                // cases below, which each pass one status string.
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                break;
            case "待付款":
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", "2");
                break;
            case "待发货":
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", "3");
                break;
            case "待收货":
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", "4");
                break;
            case "退换货":
                // The return list is opened with the integer 1 rather than through the order list.
                ReturnSaleListActivity.skipReturnSaleListActivity(getContext(), 1);
                break;
            case "我的提货":
                TakeGoodsActivity.skipTakeGoodsActivity(getContext());
                break;
            case "我的库存":
                MyReportActivity.skipMyReportActivity(getContext());
                break;
            case "发货管理":
                SendGoodsListActivity.skipSendGoodsListActivity(getContext());
                break;
            case "优惠券":
                CouponActivity.skipCouponActivity(getContext());
                break;
            case "我的发票":
                InvoiceManagerActivity.skipInvoiceManagerActivity(getContext());
                break;
            case "银行卡":
                BandCardActivity.skipBandCardActivity(getContext(), null);
                break;
            case "邀请好友":
                InviteJoinActivity.skipInviteJoinActivity(getContext());
                break;
            case "客户管理":
                CrmPageActivity.skipCrmPageActivity(getContext());
                break;
            // These two screens are started with a plain Intent. Every other case calls a static
            // skip helper on the target activity.
            case "我的权益":
                startActivity(new Intent(getContext(), MyEquityActivity.class));
                break;
            case "我的荣誉":
                startActivity(new Intent(getContext(), HonorActivity.class));
                break;
            case "我的勋章":
                MedalActivity.skipMedalActivity(getContext());
                break;
            case "我的合同":
                ContactActivity.skipContactActivity(getContext());
                break;
            case "扫一扫":
                SaoMaActivity.skipSaoMaActivity(getContext());
                break;
            case "意见反馈":
                FeedBackActivity.skipFeedBackActivity(getContext());
                break;
        }
    }
}
