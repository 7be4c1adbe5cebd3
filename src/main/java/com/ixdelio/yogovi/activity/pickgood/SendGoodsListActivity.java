/*
 * Shows the gift records screen as four swipeable tabs: all, not yet received, received and
 * cancelled. initView fills two parallel lists, the fragments and their titles, and hands both to
 * the pager adapter. initMagicIndicator then builds a tab bar from the same title list. It binds
 * the bar to the pager so that tapping a title and swiping a page keep each other in step. The two
 * init steps must run in that order, because the bar reads the views and titles that initView sets
 * up.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.fragment.SendGoodFragmentAll;
import com.ixdelio.yogovi.fragment.SendGoodFragmentQuXiao;
import com.ixdelio.yogovi.fragment.SendGoodFragmentWeiLing;
import com.ixdelio.yogovi.fragment.SendGoodFragmentYiLing;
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

/**
 * 赠送记录列表
 */

public class SendGoodsListActivity extends BaseActivity {

    //声明tab的List集合以及Strings
    List<Fragment> mFramentList = new ArrayList<>();
    /**
     * Titles are matched to mFramentList by index, so both lists must be filled in the same order
     * and stay the same length; tab i shows title i over page i.
     */
    List<String> mStringsList = new ArrayList<>();

    /**
     * Both views are found with findViewById in initView rather than by annotation, so they stay
     * null until initView has run.
     */
    ViewPager mViewPager; //控件

    MagicIndicator magicIndicator;

    /**
     * Takes no extras, so the pager always opens on its first tab, the all-records page.
     */
    public static void skipSendGoodsListActivity(Context context) {
        context.startActivity(new Intent(context, SendGoodsListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_goods_list);

        ButterKnife.bind(this);

        initTitle();

        initView();
        // Must follow initView, which finds magicIndicator and mViewPager and fills mStringsList;
        // called earlier, the indicator setup would hit null views and an empty title list.
        initMagicIndicator();
    }

    /*
     * 初始化title的View控件
     */
    private void initTitle() {

        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "赠送记录", null);
    }

    /*
     * 初始化总的View控件
     */
    private void initView() {

        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.stockOrder_list_viewpager);

        //实例化相对应的四个Fragment
        SendGoodFragmentAll all = new SendGoodFragmentAll();
        SendGoodFragmentWeiLing weiling = new SendGoodFragmentWeiLing();
        SendGoodFragmentYiLing yiling = new SendGoodFragmentYiLing();
        SendGoodFragmentQuXiao quxiao = new SendGoodFragmentQuXiao();

        //添加相对应的tab,自上而下进行排列
        mFramentList.add(all);
        mFramentList.add(weiling);
        mFramentList.add(yiling);
        mFramentList.add(quxiao);

        //将标题加入集合
        mStringsList.add("全部");
        // Titles follow the order of the fragments added above: all, not yet received, received,
        // cancelled.
        mStringsList.add("未领取");
        mStringsList.add("已领取");
        mStringsList.add("已取消");

        //新的Adapter
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mStringsList, mFramentList);
        //设置给ViewPager
        mViewPager.setAdapter(mAdapter);
    }

    /*
     * 初始化标题布局
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar width instead of scrolling, which suits this
        // fixed set of four tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created with the field, so the null branch only guards; once
                // initView has added its four titles the count is 4.
                return mStringsList == null ? 0 : mStringsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Color transition titles fade between the grey normal color and the green
                // selected color as the pager is swiped, so these two colors are the ends of that
                // fade.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mStringsList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#14CB37"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the other direction, swipes updating
                        // the bar, comes from ViewPagerHelper.bind below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#14CB37"));
                // MODE_EXACTLY draws the underline at the fixed 40dp width set next, rather than
                // sizing it to the title text or the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change callbacks to the indicator, so the underline
        // and title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
