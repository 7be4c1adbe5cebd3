/*
 * Shows a five-tab order list whose fragments and start tab come from intent extras. Type "all"
 * builds order fragments that all receive userId and fromType through one shared Bundle. Type
 * "pickgood" builds fragments without arguments and shows the search button. orderStatus picks the
 * first tab. onCreate runs initData, initView, initEvent and initMagicIndicator in that order,
 * because each step reads what an earlier one set: the extras, then the views that were found and
 * the filled fragment and title lists.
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
import com.ixdelio.yogovi.fragment.OrderFragmentAllFenSi;
import com.ixdelio.yogovi.fragment.OrderFragmentFinishFenSi;
import com.ixdelio.yogovi.fragment.OrderFragmentNoPayFenSi;
import com.ixdelio.yogovi.fragment.OrderFragmentNoSendGoodFragmentFenSi;
import com.ixdelio.yogovi.fragment.OrderFragmentSendGoodFenSi;
import com.ixdelio.yogovi.fragment.PickGoodFragmentALL;
import com.ixdelio.yogovi.fragment.PickGoodFragmentFinish;
import com.ixdelio.yogovi.fragment.PickGoodFragmentNoPay;
import com.ixdelio.yogovi.fragment.PickGoodFragmentNoSend;
import com.ixdelio.yogovi.fragment.PickGoodFragmentSend;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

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

public class StockOrderListFensiActivity extends BaseActivity {
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Fragments for the pager, kept index-aligned with the titles in mStringsList.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    /**
     * Tab titles, which also give the strip's page count. The list stays empty when type is
     * neither "all" nor "pickgood".
     */
    List<String> mStringsList = new ArrayList<>();
    TitleView titleView = new TitleView(this);
    RelativeLayout search;

    private String type;

    String userId;

    String orderStatus;

    /**
     * Copied into the arguments of the "all" fragments next to userId; the "pickgood" fragments
     * never receive it.
     */
    String fromType;

    /**
     * The only entry point. It puts all four values into the intent as extras, and initData reads
     * them back under the same keys.
     */
    public static void skipStockOrderListFensiActivity(Context context, String userId, String type,String orderStatus,String fromType) {
        Intent intent = new Intent(context, StockOrderListFensiActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_order_list_fensi);

        // initView needs type, userId and fromType from initData. initEvent needs search, which
        // initView finds. initMagicIndicator needs the titles and pager adapter that initView
        // sets.
        initData();
        initView();
        initEvent();
        initMagicIndicator();
    }

    private void initData() {
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getStringExtra("type");
        orderStatus = getIntent().getStringExtra("orderStatus");
        fromType = getIntent().getStringExtra("fromType");
    }

    /**
     * Creates the tab strip over mStringsList, selects the start tab on pager and navigator alike,
     * then attaches and binds the strip so swipes and taps stay in sync.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mStringsList == null ? 0 : mStringsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades from gray to green as its page is scrolled in. A tap moves the
                // pager to this index.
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

                // Fixed-size green line, 40dp by 2dp, under the selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));

                return indicator;
            }
        });



        // Example: orderStatus "4" selects index 3, "待收货" (awaiting receipt). A null or
        // unrecognised status falls to index 0. The navigator is told directly because bind only
        // runs afterwards.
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
        magicIndicator.setNavigator(commonNavigator);
        // From here on the pager's scroll and selection events drive the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.stockOrder_list_viewpager);
        search = findViewById(R.id.search);
        // "all" set: search is hidden and five order fragments are built, all sharing one Bundle
        // that holds userId and fromType.
        if (!TextUtils.isEmpty(type) && type.equals("all")) {
            search.setVisibility(View.GONE);
            OrderFragmentAllFenSi orderFragmentAll = new OrderFragmentAllFenSi();
            OrderFragmentNoPayFenSi orderFragmentNoPay = new OrderFragmentNoPayFenSi();
            OrderFragmentNoSendGoodFragmentFenSi orderFragmentNoSendGoodFragment = new OrderFragmentNoSendGoodFragmentFenSi();
            OrderFragmentSendGoodFenSi orderFragmentSendGood = new OrderFragmentSendGoodFenSi();
            OrderFragmentFinishFenSi orderFragmentFinish = new OrderFragmentFinishFenSi();
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("fromType", fromType);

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
            // Title order matches the fragment order above: all, awaiting payment, awaiting
            // shipment, awaiting receipt, completed.
            mStringsList.add("全部");
            mStringsList.add("待付款");
            mStringsList.add("待发货");
            mStringsList.add("待收货");
            mStringsList.add("已完成");
        } else if (!TextUtils.isEmpty(type) && type.equals("pickgood")) {
            // "pickgood" set: search is visible and the fragments are created without arguments.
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

        // Both lists go to the adapter, so a fragment added without a matching title, or the
        // reverse, would misalign pages and tabs.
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

}
