/*
 * Shows fragments as ViewPager pages without giving them a container. A fragment is added to the
 * FragmentManager on first use, and its view is then placed into the pager by hand. Page count and
 * titles come from the title list, so that list must match the fragment list in length and order.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

//没有复用
public class ViewPagerFragmentAdapter extends PagerAdapter {

    List<Fragment> mFramentList;

    List<String> mTitleList;

    FragmentManager fm;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, List<String> mTitleList, List<Fragment> fragmentList) {
        this.fm = fragmentManager;
        this.mTitleList = mTitleList;
        this.mFramentList = fragmentList;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; the fragment stays added, so the next instantiateItem skips
        // the transaction and reattaches the same view.
        container.removeView(mFramentList.get(position).getView());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment fragment = mFramentList.get(position);
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fm.beginTransaction();
            // Added with no container id, under its class's simple name, so two fragments of the
            // same class share a tag.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            // Runs the commit now so the fragment has created its view before getView is read
            // below.
            fm.executePendingTransactions();
        }

        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView()); // 为viewpager增加布局
        }

        return fragment.getView();
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    // 显示指定位置页面的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

}
