/*
 * Shows an invoice history screen as four fragment pages in a ViewPager with a tab strip above
 * them. init fills the fragment list and the title list in the same order, so title i labels
 * fragment i, and passes both lists to the pager adapter. initMagicIndicator then builds a
 * CommonNavigator whose tabs come from that title list and binds it to the pager, so swiping and
 * tapping stay in step. onResume and onPause report to Umeng analytics only when Contact.DEBUG is
 * false.
 */
package com.ixdelio.yogovi.activity.invoce;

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
import com.ixdelio.yogovi.fragment.InvoiceFragmentAll;
import com.ixdelio.yogovi.fragment.InvoiceFragmentNo;
import com.ixdelio.yogovi.fragment.InvoiceFragmentRefruse;
import com.ixdelio.yogovi.fragment.InvoiceFragmentYes;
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

public class InvoiceHostoryActivity extends BaseActivity {
    ViewPager mViewPager;
    /**
     * Positions here must line up with mStringsList, because the pager adapter and the tab strip
     * both look items up by the same index.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    List<String> mStringsList = new ArrayList<>();
    MagicIndicator magicIndicator;

    public static void skipInvoiceHostoryActivity(Context fromview) {
        Intent intent = new Intent(fromview, InvoiceHostoryActivity.class);
        fromview.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_hostory);
        init();
        initMagicIndicator();
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "开票记录", null);
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.invoice_history_viewpager);
        InvoiceFragmentAll fragmentAll = new InvoiceFragmentAll();
        InvoiceFragmentNo fragmentNo = new InvoiceFragmentNo();
        InvoiceFragmentYes fragmentYes = new InvoiceFragmentYes();
        InvoiceFragmentRefruse fragmentRefruse = new InvoiceFragmentRefruse();
        mFramentList.add(fragmentAll);
        mFramentList.add(fragmentNo);
        mFramentList.add(fragmentYes);
        mFramentList.add(fragmentRefruse);
        mStringsList.add("全部");
        mStringsList.add("开票中");
        mStringsList.add("已开票");
        mStringsList.add("开票失败");
        // The adapter gets the titles and the fragments together, so adding a page means adding to
        // both lists at the same position.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mStringsList, mFramentList);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created at declaration, so in practice this returns the four titles
                // added in init.
                return mStringsList == null ? 0 : mStringsList.size();

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A color-transition title fades between the normal and selected colors while the
                // pager is being dragged, rather than switching at once.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mStringsList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#14CB37"));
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
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#14CB37"));
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below, whatever the
                // width of the tab text; the line is 2dp high.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                return linePagerIndicator;
            }
        });
        mViewPager.setCurrentItem(0);
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page-selection events to the indicator, so the
        // underline follows swipes; taps go the other way through the click listeners.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause use the same condition, so each analytics resume is paired with a
        // pause.
        if (!Contact.DEBUG) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!Contact.DEBUG) {
            MobclickAgent.onPause(this);
        }
    }
}
