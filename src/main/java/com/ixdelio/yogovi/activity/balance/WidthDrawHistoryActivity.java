/*
 * Shows the withdrawal history as four swipeable pages, one fragment per page, under a row of
 * tabs. onCreate must call initView before initMagicIndicator. initView fills mFramentList and
 * mStringsList in matching order and attaches the pager adapter. initMagicIndicator builds one tab
 * per title and binds the tabs to that pager. Tapping a tab selects the page with the same index,
 * and the binding keeps the highlight in step with swipes. Analytics page timing is reported in
 * onResume and onPause unless Contact.DEBUG is set.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.fragment.WidthDrawAllFragment;
import com.ixdelio.yogovi.fragment.WidthDrawNoPayFragment;
import com.ixdelio.yogovi.fragment.WidthDrawPayFinish;
import com.ixdelio.yogovi.fragment.WidthDrawRefruse;
import com.ixdelio.yogovi.http.Contact;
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

public class WidthDrawHistoryActivity extends BaseActivity {
    /**
     * Pages and titles are parallel lists: the fragment at index i is labelled by the string at
     * index i, so both must be filled in the same order and kept the same length.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    List<String> mStringsList = new ArrayList<>();

    MagicIndicator magicIndicator;
    ViewPager mViewPager;


    /**
     * Opens this screen with no extras, because every page is built locally in initView.
     */
    public static void skipWidthDrawHistoryActivity(Context from) {
        Intent intent = new Intent(from, WidthDrawHistoryActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_width_draw_history);
        initTitle();
        initView();
        initMagicIndicator();
    }


    private void initTitle() {
        new TitleView(this).setTitle(0, "返回", "提现记录", null);
    }

    private void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.width_draw_card_history_viewpager);

        WidthDrawAllFragment widthDrawAllFragment = new WidthDrawAllFragment();
        WidthDrawNoPayFragment widthDrawNoPayFragment = new WidthDrawNoPayFragment();
        WidthDrawPayFinish widthDrawPayFinish = new WidthDrawPayFinish();
        WidthDrawRefruse widthDrawRefruse = new WidthDrawRefruse();

        // Page order here fixes tab order, and it must match the title order below: all, then the
        // three status filters.
        mFramentList.add(widthDrawAllFragment);
        mFramentList.add(widthDrawNoPayFragment);
        mFramentList.add(widthDrawPayFinish);
        mFramentList.add(widthDrawRefruse);

        mStringsList.add("全部");
        mStringsList.add("待打款");
        mStringsList.add("已打款");
        mStringsList.add("已拒绝");

        // The adapter receives both lists and looks up a page and its title by the same position.
        ViewPagerFragmentAdapter adapter =
                new ViewPagerFragmentAdapter(getSupportFragmentManager(), mStringsList, mFramentList);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles alone, so an extra title without a matching
                // fragment would produce a tab with no page.
                return mStringsList == null ? 0 : mStringsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The text colour blends from the grey normal colour to the green selected colour
                // as the pager scrolls between tabs.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mStringsList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#79C053"));
                // index is a final parameter, so each listener captures its own tab position. For
                // example, tapping the third tab calls setCurrentItem(2).
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#79C053"));
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        // Page 0 is selected before the indicator is bound, so the first tab starts highlighted.
        mViewPager.setCurrentItem(0);
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator so the tabs
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics call is skipped when Contact.DEBUG is set; onPause checks the same flag,
        // so the resume and pause calls stay paired.
        if(!Contact.DEBUG){
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(!Contact.DEBUG){
            MobclickAgent.onPause(this);
        }
    }
}
