/*
 * Hosts two child fragments as tabs in a ViewPager linked to a TabLayout, with fixed tabs of equal
 * width. getInstance hands out a lazily created static instance, which onDestroy clears only when
 * it is that same object. When the fragment is shown again after being hidden, it calls onResume
 * on both children so they can reload, since hide and show do not resume child fragments.
 */
package com.ixdelio.yogovi;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.fragment.HotPromotFragment;
import com.ixdelio.yogovi.fragment.HotRecoFragment;
import com.ixdelio.yogovi.service.VersionCheckUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
订单页
 */
public class OrderFragment extends BaseFragment {

    private ArrayList<String> titles = new ArrayList<>();
    private ViewPagerFragmentAdapter madapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private HotPromotFragment mhotProFragment;
    private HotRecoFragment mHotRecFragment;
    private View mView;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Shared instance returned by getInstance. It is reset to null only in onDestroy.
     */
    private static OrderFragment orderFragment;

    /**
     * Returns the same fragment on every call until that fragment is destroyed, then builds a new
     * one.
     */
    public static OrderFragment getInstance() {
        if (orderFragment == null) {
            orderFragment = new OrderFragment();
        }
        return orderFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order, null);
        setTheme();
        init();
        addData();
        return mView;
    }

    public void setTheme() {
        setStatusBarTitleColor(true);
    }

    private void addData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme();
        VersionCheckUtil.check(getActivity());
        MobclickAgent.onPageStart("OrderFragment");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            setTheme();

            if (mhotProFragment != null) {
                // Called by hand because show/hide runs onHiddenChanged, not the children's
                // onResume. The null checks cover a call made before init has created the
                // children.
                mhotProFragment.onResume();
            }
            if (mHotRecFragment != null) {
                mHotRecFragment.onResume();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance registered if an older one is destroyed later.
        if (orderFragment == this) {
            orderFragment = null;
        }
    }

    private void init() {
        mViewPager = mView.findViewById(R.id.order_viewpager);
        mTabLayout = mView.findViewById(R.id.order_tablayout);

        //设置Tab是自动填充满屏幕的
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //设置Tab均分
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mhotProFragment = new HotPromotFragment();
        mHotRecFragment = new HotRecoFragment();

        // Cleared first so a repeated onCreateView does not stack duplicate tabs. Titles are added
        // in the same order as the fragments, because the adapter pairs them by index.
        mFragmentList.clear();
        titles.clear();
        mFragmentList.add(mhotProFragment);
        mFragmentList.add(mHotRecFragment);

        titles.add("健康优选");
        titles.add("优惠套餐");

        // Uses the child fragment manager so the pages belong to this fragment.
        madapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), titles, mFragmentList);
        mViewPager.setAdapter(madapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }


}
