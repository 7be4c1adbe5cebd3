/*
 * Shows an order list as five swipeable tabs, each backed by its own fragment, with a tab strip
 * above the pager. The launching intent carries type, which picks the fragment set and the title,
 * and orderStatus, which picks the tab shown first. When type is "all", the user id is passed to
 * the fragments. When type is "pickgood", the search button is shown. onCreate reads the extras,
 * fills two parallel lists with fragments and titles, wires the search button, then builds the tab
 * strip from those lists and binds it to the pager. These steps must run in that order.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.fragment.OrderFragmentAll;
import com.ixdelio.yogovi.fragment.OrderFragmentFinish;
import com.ixdelio.yogovi.fragment.OrderFragmentNoPay;
import com.ixdelio.yogovi.fragment.OrderFragmentNoSendGoodFragment;
import com.ixdelio.yogovi.fragment.OrderFragmentSendGood;
import com.ixdelio.yogovi.fragment.PickGoodFragmentALL;
import com.ixdelio.yogovi.fragment.PickGoodFragmentFinish;
import com.ixdelio.yogovi.fragment.PickGoodFragmentNoPay;
import com.ixdelio.yogovi.fragment.PickGoodFragmentNoSend;
import com.ixdelio.yogovi.fragment.PickGoodFragmentSend;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StockOrderListActivity extends BaseActivity {

    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Pager fragments, index-aligned with mStringsList: the fragment at position i is shown under
     * the title at position i.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    /**
     * Tab titles, which also give the page count the strip reports. The list stays empty, so pager
     * and strip get no pages, when type is neither "all" nor "pickgood".
     */
    List<String> mStringsList = new ArrayList<>();
    TitleView titleView = new TitleView(this);
    RelativeLayout search;

    /**
     * "all" or "pickgood" selects a tab set; any other value, null included, leaves both lists
     * empty.
     */
    private String type;

    String userId;

    /**
     * Selects the first tab. "2", "3" and "4" open tabs 1, 2 and 3; anything else, null included,
     * opens tab 0, so no value opens the last tab.
     */
    String orderStatus;

    /**
     * Starts the screen without a user id, so initData reads null for userId and the "all"
     * fragments receive a null userId argument.
     */
    public static void skipStockOrderListActivity(Context context, String type,String orderStatus) {
        Intent intent = new Intent(context, StockOrderListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderStatus", orderStatus);
        context.startActivity(intent);
    }

    /**
     * Also passes userId, which initView hands to each order fragment through one shared Bundle.
     */
    public static void skipStockOrderListActivity(Context context, String userId, String type,String orderStatus) {
        Intent intent = new Intent(context, StockOrderListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("orderStatus", orderStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);

        // initData comes first because initView branches on type and copies userId. initView must
        // run before initEvent, which needs search, and before initMagicIndicator, which reads the
        // filled title list and the pager that by then has its adapter.
        initData();
        initView();
        initEvent();
        initMagicIndicator();
    }

    private void initData() {
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getStringExtra("type");
        orderStatus = getIntent().getStringExtra("orderStatus");
    }

    /**
     * Builds the tab strip from mStringsList and selects the start tab on both the pager and the
     * navigator. It then attaches the navigator and binds it to the pager, so that later swipes
     * move the indicator.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mStringsList == null ? 0 : mStringsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title color blends from gray to green as the pager scrolls toward this tab.
                // A tap jumps the pager to the same index.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mStringsList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#14CB37"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#14CB37"));

                // MODE_EXACTLY draws a fixed line, 40dp wide and 2dp high, under the selected
                // title instead of sizing it to the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));

                return indicator;
            }
        });


        // Example: orderStatus "3" sets pager item 2 and marks title 2, "待发货" (awaiting shipment),
        // as selected. The navigator is told directly because bind only happens further down, so
        // the pager's change events from these calls are not forwarded to it.
        if(!TextUtil.IsEmpty(orderStatus) && orderStatus.equals("2")){
            mViewPager.setCurrentItem(1);
            commonNavigator.onPageSelected(1);
        }else if(!TextUtil.IsEmpty(orderStatus) && orderStatus.equals("3")){
            mViewPager.setCurrentItem(2);
            commonNavigator.onPageSelected(2);
        }else if(!TextUtil.IsEmpty(orderStatus) && orderStatus.equals("4")){
            mViewPager.setCurrentItem(3);
            commonNavigator.onPageSelected(3);
        }else {
            mViewPager.setCurrentItem(0);
            commonNavigator.onPageSelected(0);
        }

        // setNavigator attaches the strip, then bind forwards the pager's scroll and selection
        // events so swipes and title taps stay in step.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.stockOrder_list_viewpager);
        search = findViewById(R.id.search);
        // "all" set: search is hidden and five order fragments are created, all given the same
        // userId.
        if (!TextUtils.isEmpty(type) && type.equals("all")) {
            search.setVisibility(View.GONE);
            OrderFragmentAll orderFragmentAll = new OrderFragmentAll();
            OrderFragmentNoPay orderFragmentNoPay = new OrderFragmentNoPay();
            OrderFragmentNoSendGoodFragment orderFragmentNoSendGoodFragment = new OrderFragmentNoSendGoodFragment();
            OrderFragmentSendGood orderFragmentSendGood = new OrderFragmentSendGood();
            OrderFragmentFinish orderFragmentFinish = new OrderFragmentFinish();

            // A single Bundle instance becomes the arguments of all five fragments, so each one
            // reads the same userId entry.
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);

            orderFragmentAll.setArguments(bundle);
            orderFragmentNoPay.setArguments(bundle);
            orderFragmentNoSendGoodFragment.setArguments(bundle);
            orderFragmentSendGood.setArguments(bundle);
            orderFragmentFinish.setArguments(bundle);

            mFramentList.add(orderFragmentAll);
            mFramentList.add(orderFragmentNoPay);
            mFramentList.add(orderFragmentNoSendGoodFragment);
            mFramentList.add(orderFragmentSendGood);
            mFramentList.add(orderFragmentFinish);
            titleView.setTitle(R.mipmap.back_black, "全部订单", null);
            // Titles are added in the same order as the fragments: all, awaiting payment, awaiting
            // shipment, awaiting receipt, completed.
            mStringsList.add("全部");
            mStringsList.add("待付款");
            mStringsList.add("待发货");
            mStringsList.add("待收货");
            mStringsList.add("已完成");

        } else if (!TextUtils.isEmpty(type) && type.equals("pickgood")) {
            // "pickgood" set: search is shown and the five fragments get no arguments.
            search.setVisibility(View.VISIBLE);
            titleView.setTitle(R.mipmap.back_black, "提货订单", null);
            PickGoodFragmentALL pickGoodFragmentALL = new PickGoodFragmentALL();
            PickGoodFragmentNoPay pickGoodFragmentNoPay = new PickGoodFragmentNoPay();
            PickGoodFragmentNoSend pickGoodFragmentNoSend = new PickGoodFragmentNoSend();
            PickGoodFragmentSend pickGoodFragmentSend = new PickGoodFragmentSend();
            PickGoodFragmentFinish pickGoodFragmentFinish = new PickGoodFragmentFinish();

            mFramentList.add(pickGoodFragmentALL);
            mFramentList.add(pickGoodFragmentNoPay);
            mFramentList.add(pickGoodFragmentNoSend);
            mFramentList.add(pickGoodFragmentSend);
            mFramentList.add(pickGoodFragmentFinish);
            mStringsList.add("全部");
            mStringsList.add("待付款");
            mStringsList.add("待发货");
            mStringsList.add("待收货");
            mStringsList.add("已完成");
        }

        // The adapter receives both lists, so their sizes and order must match. When neither type
        // matched, it gets two empty lists.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mStringsList, mFramentList);
        mViewPager.setAdapter(adapter);
    }

    private void initEvent() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView shows this button only for "pickgood" and hides it for "all".
                SearchTihuoActivity.skipSearchTihuoActivity(getActivity());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page analytics are reported only when Contact.DEBUG is false. onPause applies the
        // same check, so every reported resume has a matching pause.
        if (!Contact.DEBUG) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!Contact.DEBUG) {
            MobclickAgent.onPause(this);
        }
    }
}
