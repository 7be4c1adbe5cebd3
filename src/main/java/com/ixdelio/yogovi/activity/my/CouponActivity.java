/*
 * Shows the user's coupons as three swipeable pages, one fragment each, under a tab strip whose
 * titles and indicator line follow the pager. onCreate binds the views and registers for events.
 * It then builds the title bar, then the pages together with the navigator adapter, and last the
 * tab strip, which needs that adapter to exist already. The titles list is shared by the pager
 * adapter and the navigator adapter, so changing an entry and notifying the navigator relabels a
 * tab. The first page's fragment posts event code 1019 with an unused-coupon count, and
 * onReceiveEvent writes that count into the first tab label.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//优惠券
public class CouponActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.coupon_viewpager)
    ViewPager couponViewpager;
    /**
     * Tab labels, index-aligned with mFragmentList; entry 0 is rewritten whenever a count event
     * arrives.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;
    CouponCanUseFragment couponCanUseFragment;
    CouponAlreadyUseFragment couponAlreadyUseFragment;
    CouponExpiredUseFragment couponExpiredUseFragment;
    /**
     * Created in initView and handed to the navigator in initMagicIndicator; kept as a field so
     * onReceiveEvent can call notifyDataSetChanged on it.
     */
    CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void skipCouponActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, CouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onReceiveEvent receives the first
        // page's count events while the activity exists.
        EventBusUtils.register(this);

        initTitle();
        initView();
        initMagicIndicator();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "优惠劵", null);
        titleView.setLineGone();
    }

    private void initView() {
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        couponCanUseFragment = new CouponCanUseFragment();
        couponAlreadyUseFragment = new CouponAlreadyUseFragment();
        couponExpiredUseFragment = new CouponExpiredUseFragment();
        mFragmentList.add(couponCanUseFragment);
        mFragmentList.add(couponAlreadyUseFragment);
        mFragmentList.add(couponExpiredUseFragment);
        viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), titles, mFragmentList);
        couponViewpager.setAdapter(viewPagerFragmentAdapter);
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still created and
        // kept.
        couponViewpager.setOffscreenPageLimit(0);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls; the selected colour matches the indicator line.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#363636"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#14CB37"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        couponViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);;
                linePagerIndicator.setColors(Color.parseColor("#14CB37"));
                // MODE_EXACTLY makes the line use the fixed width set below rather than the
                // title's width; both sizes are given in dp and converted to pixels.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                return linePagerIndicator;
            }
        };
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so tab colours and
        // the line follow swipes.
        ViewPagerHelper.bind(magicIndicator, couponViewpager);
    }


    /**
     * Delivered on the main thread, so the titles list and the tab strip are changed from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage mEventMessage) {
        switch (mEventMessage.getCode()) {
            // unused coupon count
            case 1019:
                // The payload is read as an Integer; 0 restores the bare first label, and any
                // other value is appended in brackets, e.g. 3 gives the label followed by (3).
                int couponNum = (Integer) mEventMessage.getData();
                if (couponNum == 0) {
                    titles.set(0, "未使用");
                }else {
                    titles.set(0, "未使用(" + couponNum + ")");
                }
                // Makes the navigator rebuild its title views from the changed titles list.
                commonNavigatorAdapter.notifyDataSetChanged();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once sets the bound view fields to null.
        ButterKnife.bind(this).unbind();
        EventBusUtils.unregister(this);
    }


}
