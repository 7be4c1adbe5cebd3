/*
 * Shows a two-tab screen: a MagicIndicator tab strip above a ViewPager that holds two fragments.
 * onCreate binds the views, sets the title bar, builds the pages, then builds the tab strip, in
 * that order. The titles list is shared by the pager adapter and the navigator adapter, so the tab
 * at index i is labelled by titles.get(i) and shows fragment i. Clicking a tab moves the pager,
 * and ViewPagerHelper feeds pager scrolling back to the strip.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.fragment.HuiYuanBuyTaoCanFragment;
import com.ixdelio.yogovi.fragment.HuiYuanYaoFenFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @Descreption 升级会员
 */

public class UpHuiYuanActivity extends BaseActivity {
    /**
     * Both views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.uphuiyuan_viewpager)
    ViewPager uphuiyuanViewpager;

    /**
     * titles and mFragmentList are parallel lists. Both are filled once in initView, in the same
     * order.
     */
    ArrayList<String> titles = new ArrayList<>();
    ViewPagerFragmentAdapter viewPagerFragmentAdapter;
    HuiYuanBuyTaoCanFragment huiYuanBuyTaoCanFragment;
    HuiYuanYaoFenFragment huiYuanYaoFenFragment;
    List<Fragment> mFragmentList = new ArrayList<>();


    /**
     * Starts this screen with no extras, so it needs no input from the caller.
     */
    public static void skipUpHuiYuanActivity(Context context) {
        context.startActivity(new Intent(context, UpHuiYuanActivity.class));
    }


    /**
     * bind must run before initView, because initView uses the pager. initView must run before
     * initMagicIndicator, so that getCount sees two titles rather than zero.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_hui_yuan);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initMagicIndicator();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // Sets a back icon and the title text, and passes null for the third argument.
        titleView.setTitle(R.mipmap.back_black, "升级会员", null);
        titleView.setLineGone();
    }


    /**
     * Index 0 is the package-purchase fragment and index 1 is the fan-invite fragment, matching
     * the two titles added above.
     */
    private void initView() {
        titles.add("套餐购买");
        titles.add("邀粉攻略");

        huiYuanBuyTaoCanFragment = new HuiYuanBuyTaoCanFragment();
        huiYuanYaoFenFragment = new HuiYuanYaoFenFragment();

        mFragmentList.add(huiYuanBuyTaoCanFragment);
        mFragmentList.add(huiYuanYaoFenFragment);

        viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), titles, mFragmentList);
        //设置适配器
        uphuiyuanViewpager.setAdapter(viewPagerFragmentAdapter);

        // ViewPager treats an offscreen limit below 1 as 1, so with only two pages both fragments
        // stay alive.
        uphuiyuanViewpager.setOffscreenPageLimit(0);
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 if titles is null, which gives an empty strip rather than a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab wraps a view inflated from tab_textview, with its text taken from
                // titles at this index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_textview, null);
                final TextView titleText = (TextView) customLayout.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(customLayout);

                // Colours the text dark when the tab is selected and grey when it is not. onLeave
                // and onEnter are empty, so the colour changes at once with no fade during a
                // swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#313131"));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#8B8B8B"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // index is the final parameter captured from getTitleView, so each tab switches
                // the pager to its own page.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uphuiyuanViewpager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#D0AC90"));
                indicator.setRoundRadius(10);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Links the pager's scroll and selection events to the indicator. The navigator is set on
        // the line before this, so the strip already has tabs to move.
        ViewPagerHelper.bind(magicIndicator, uphuiyuanViewpager);
    }

    /**
     * Binding again and unbinding at once sets the bound view fields of this activity back to
     * null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
