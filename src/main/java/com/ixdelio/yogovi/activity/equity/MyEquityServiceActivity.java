/*
 * Hosts the service fee screen as three swipeable tabs (not issued, to be claimed, claimed), each
 * backed by its own fragment. initView builds the titles and fragments in matching order along
 * with the tab strip adapter; initMagicIndicator then installs that adapter and links it to the
 * ViewPager, so initView must run first. The activity is registered with EventBus from onCreate
 * until onDestroy, and an event with code 1018 rewrites the second tab title to show a count.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;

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

// 我的_服务费
public class MyEquityServiceActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so all four views must exist in
     * activity_my_equity_service.
     */
    @BindView(R.id.my_equitySerive_back)
    ImageView myEquitySeriveBack;
    @BindView(R.id.my_equitySerive_name)
    TextView myEquitySeriveName;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.equity_service_viewpager)
    ViewPager equityServiceViewpager;
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;

    MyEquityAlreadySendFragment myEquityAlreadySendFragment;
    MyEquityDaiLingQuFragment myEquityDaiLingQuFragment;
    MyEquityNoFafangFragment myEquityNoFafangFragment;
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Entry i is the label for mFragmentList entry i; onReceiveEvent relies on index 1 being the
     * 待领取 tab.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    private List<Fragment> mFragmentList = new ArrayList<>();


    public static void skipMyEquityServiceActivity(Context baseContext) {
        Intent intent = new Intent(baseContext, MyEquityServiceActivity.class);
        baseContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equity_service);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initTitle();
        initView();
        initEvent();
        initMagicIndicator();
    }

    private void initEvent() {
        myEquitySeriveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTitle() {
        myEquitySeriveName.setText("服务费");
    }

    private void initView() {
        titles.add("未发放");
        titles.add("待领取");
        titles.add("已领取");

        myEquityNoFafangFragment = new MyEquityNoFafangFragment();
        myEquityDaiLingQuFragment = new MyEquityDaiLingQuFragment();
        myEquityAlreadySendFragment = new MyEquityAlreadySendFragment();

        mFragmentList.add(myEquityNoFafangFragment);
        mFragmentList.add(myEquityDaiLingQuFragment);
        mFragmentList.add(myEquityAlreadySendFragment);

        viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), titles, mFragmentList);
        //配置适配器
        equityServiceViewpager.setAdapter(viewPagerFragmentAdapter);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created and
        // kept.
        equityServiceViewpager.setOffscreenPageLimit(0);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, giving one tab per label.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2D2D2D"));
                // Tapping a tab moves the pager to that index; swipes update the strip through
                // ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        equityServiceViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#2D2D2D"));
                // MODE_EXACTLY draws the underline at the set 40dp width rather than the tab's
                // width, with a 2dp height.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        };
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, equityServiceViewpager);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)    //eventbus 接收到消息时
    public void onReceiveEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // Code 1018 carries the count for the second tab, and its data must be an Integer for
            // this cast. A count of 0 restores the plain label and any other value appends the
            // count, so 3 gives 待领取(3); notifyDataSetChanged redraws the titles. Other codes are
            // ignored.
            case 1018:
                int num = (int) eventMessage.getData();
                if (num == 0) {
                    titles.set(1, "待领取");
                    commonNavigatorAdapter.notifyDataSetChanged();
                } else {
                    titles.set(1, "待领取(" + num + ")");
                    commonNavigatorAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views bound in onCreate and unregisters from EventBus, so events stop
        // arriving after destroy.
        ButterKnife.bind(this).unbind();
        EventBusUtils.unregister(this);
    }
}
