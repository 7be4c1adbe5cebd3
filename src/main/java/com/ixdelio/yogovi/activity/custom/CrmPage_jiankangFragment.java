/*
 * Shows two child fragments, "我收集的" and "我参与的", in a ViewPager under a MagicIndicator tab strip.
 * initView fills titles and mFragmentList in the same order, so index i of each belongs to the
 * same page, and it builds the navigator adapter. initMagicIndicator has to run after it because
 * it uses that adapter; ViewPagerHelper.bind then keeps the strip in step with paging, while a
 * title click sets the pager's current page.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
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

//健康小助手
public class CrmPage_jiankangFragment extends BaseFragment {
    private View pageView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.crmJiankang_viewpager)
    ViewPager crmJiankang_viewpager;
    /**
     * Tab titles, kept in the same order as mFragmentList.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    JianKangCollectFragment jiankangCollectFragment;//我收集的
    JianKangPartakeFragment jiankangPartakeFragment;
    CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.crmpage_jiankangfragment, null);
        ButterKnife.bind(this, pageView);
        initTitle();
        initView();
        initEvent();
        initMagicIndicator();
        return pageView;
    }

    private void initTitle() {
        TitleView titleView = new TitleView(getActivity());
        titleView.setTitle(pageView, "健康小助手");
        titleView.setLineGone(pageView);
    }


    private void initView() {
        // Both lists are emptied before filling, so they hold exactly two entries even if the view
        // is created again for the same fragment.
        titles.clear();
        mFragmentList.clear();
        titles.add("我收集的");
        titles.add("我参与的");
        jiankangCollectFragment = new JianKangCollectFragment();
        jiankangPartakeFragment=new JianKangPartakeFragment();
        mFragmentList.add(jiankangCollectFragment);
        mFragmentList.add(jiankangPartakeFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPagerFragmentAdapter=new ViewPagerFragmentAdapter(getChildFragmentManager(),titles,mFragmentList);
        crmJiankang_viewpager.setAdapter(viewPagerFragmentAdapter);
        // ViewPager raises a limit below 1 to its default of 1, so with two pages both stay
        // created.
        crmJiankang_viewpager.setOffscreenPageLimit(0);
        commonNavigatorAdapter=new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows titles; a null list gives no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Blends the title between the normal and selected colours as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#363636"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        crmJiankang_viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#418AF3"));
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        };
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, crmJiankang_viewpager);
    }

    private void initEvent() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding again and then unbinding sets the bound fields back to null when the view is
        // destroyed.
        ButterKnife.bind(this, pageView).unbind();
    }
}
