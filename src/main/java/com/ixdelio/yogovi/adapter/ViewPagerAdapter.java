/*
 * Pages a ViewPager through a fixed list of ready-made views. A view is added to the pager when
 * its page is created and removed when the page is destroyed, and the view object itself serves as
 * the page key.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    List<View> mList;

    public ViewPagerAdapter(List<View> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return (mList.size() == 0) ? 0 : mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        position %= mList.size();
        // A view can have only one parent, so a page that is still attached is removed before it
        // is added again.
        if (mList.get(position).getParent() != null) {
            container.removeView(mList.get(position));
        }

        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
