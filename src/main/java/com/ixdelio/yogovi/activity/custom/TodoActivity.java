/*
 * Shows a to-do screen with two pages, pending items and expired items, each a fragment in a
 * ViewPager under a MagicIndicator tab strip. initView fills titles and mFragmentList in matching
 * order and gives both to the pager adapter. initMagicIndicator then builds one tab per title, so
 * it must run after initView. Tapping a tab switches the page, and ViewPagerHelper keeps the strip
 * in step with swipes. The back layout finishes the activity.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;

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

public class TodoActivity extends BaseActivity {


    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.todo_viewpager)
    ViewPager todoViewpager;

    /**
     * Tab titles; index i labels mFragmentList index i, and both the pager adapter and the
     * navigator adapter read this list.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private WaitTodoFragment waitTodoFragment;
    private ExpiredFragment expiredFragment;
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Starts the screen; it needs no extras.
     */
    public static void skipTodoActivity(Context context) {
        Intent intent = new Intent(context, TodoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        ButterKnife.bind(this);

        initView();

        initMagicIndicator();
    }

    private void initView() {
        titles.add("待办事项");
        titles.add("已过期");
        waitTodoFragment = new WaitTodoFragment();
        expiredFragment = new ExpiredFragment();
        mFragmentList.add(waitTodoFragment);
        mFragmentList.add(expiredFragment);

        // The pager adapter gets the same titles and fragment lists, so their orders must match
        // for each tab to name its page.
        viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), titles, mFragmentList);
        todoViewpager.setAdapter(viewPagerFragmentAdapter);
        todoViewpager.setOffscreenPageLimit(0);

    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title; a null list gives no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each tab is a custom layout whose text view changes with selection: size 18 and
                // dark when selected, size 14 and grey otherwise.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_textview, null);
                final TextView titleText = (TextView) customLayout.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(Color.parseColor("#313131"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(14);
                        titleText.setTextColor(Color.parseColor("#8B8B8B"));
                    }

                    // Nothing changes while a swipe is in progress; the tab's look switches only
                    // on select and deselect.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab's position, which is also the page position because
                        // both come from the same ordering.
                        todoViewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With MODE_EXACTLY the underline keeps a fixed 40dp width and 2dp height under
                // the current tab instead of following the title width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#418AF3"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and page changes to the indicator, so swiping moves the
        // underline and the tab highlight.
        ViewPagerHelper.bind(magicIndicator, todoViewpager);
    }

    @OnClick({R.id.linear_back})
    public void myClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back:
                finish();
                break;
        }
    }

}
