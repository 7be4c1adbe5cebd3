/*
 * Shows the return and after-sale record list as four swipeable tabs. Each tab is a
 * ReturnSaleAllFragment that differs only in a status string, and all four share the returnType
 * from the launching intent. A MagicIndicator tab strip sits on top, tied to the ViewPager that
 * holds the fragments. Page timing goes to MobclickAgent on resume and pause unless Contact.DEBUG
 * is set.
 */
package com.ixdelio.yogovi.activity.returnsale;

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
import com.ixdelio.yogovi.fragment.ReturnSaleAllFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ReturnSaleListActivity extends BaseActivity {

    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Pager pages, index-aligned with mStringsList: the fragment at position i is the page shown
     * under tab label i.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    List<String> mStringsList = new ArrayList<>();
    /**
     * Starts at 3, but initData always overwrites it from the intent, with 0 when the extra is
     * missing, so this initial value never reaches a fragment.
     */
    private int returnType = 3;

    /**
     * The returnType stored here under "returnType" is read back in initData and forwarded
     * unchanged to every tab fragment.
     */
    public static void skipReturnSaleListActivity(Context context, int returnType) {
        Intent intent = new Intent(context, ReturnSaleListActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_sale_list);
        // initData must run first so returnType is set before initView copies it into the fragment
        // arguments. initView must run before initMagicIndicator, which needs magicIndicator,
        // mViewPager and the filled title list.
        initData();
        initTitle();
        initView();
        initMagicIndicator();
    }

    private void initData() {
        Intent intent = getIntent();
        returnType = intent.getIntExtra("returnType", 0);
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black,"退货/售后",null);
    }

    /**
     * 顶部选择器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created at declaration, so this effectively returns its size, which
                // is 4 once initView has run.
                return mStringsList == null ? 0 : mStringsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the grey normal color and the green selected color as
                // the pager moves between pages.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mStringsList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#14CB37"));
                // index is final so this listener can capture it; tapping a title jumps the pager
                // to the page at the same position.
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
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below rather than
                // matching the title or tab width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the ViewPager's scroll and page-selected events to the indicator, so the
        // underline and title colors follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 初始化Fragment
     */
    private void initView() {
        magicIndicator = (MagicIndicator)findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager)findViewById(R.id.return_sale_list_viewpager);
        // All four pages use the same fragment class and differ only in returnStatus: empty for
        // the all tab, then "0", "1" and "2" for the pending, agreed and rejected tabs.
        ReturnSaleAllFragment mAll = new ReturnSaleAllFragment();
        Bundle mAllbundle = new Bundle();
        mAllbundle.putInt("returnType", returnType);
        mAllbundle.putString("returnStatus", "");
        mAll.setArguments(mAllbundle);

        ReturnSaleAllFragment mWait = new ReturnSaleAllFragment();
        Bundle mWaitbundle = new Bundle();
        mWaitbundle.putInt("returnType", returnType);
        mWaitbundle.putString("returnStatus", "0");
        mWait.setArguments(mWaitbundle);

        ReturnSaleAllFragment mPaying = new ReturnSaleAllFragment();
        Bundle mPayingbundle = new Bundle();
        mPayingbundle.putInt("returnType", returnType);
        mPayingbundle.putString("returnStatus", "1");
        mPaying.setArguments(mPayingbundle);

        ReturnSaleAllFragment mRefuse = new ReturnSaleAllFragment();
        Bundle mRefusebundle = new Bundle();
        mRefusebundle.putInt("returnType", returnType);
        mRefusebundle.putString("returnStatus", "2");
        mRefuse.setArguments(mRefusebundle);

        mFramentList.add(mAll);
        mFramentList.add(mWait);
        mFramentList.add(mPaying);
        mFramentList.add(mRefuse);

        mStringsList.add("全部");
        mStringsList.add("待处理");
        mStringsList.add("已同意");
        mStringsList.add("已驳回");

        // Both lists are handed over in matching order, so adding a tab means appending a fragment
        // and a label at the same position.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mStringsList, mFramentList);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // umeng
        if (!Contact.DEBUG) {
            // Skipped in debug builds; onPause uses the same guard, so resume and pause reports
            // always stay paired.
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // umeng
        if (!Contact.DEBUG) {
            MobclickAgent.onPause(this);
        }
    }
}
