/*
 * Runs a swipeable intro with one centered text page per entry of pages, plus a start control that
 * is visible only on the last page. Tapping the control opens TabActivity and closes this screen.
 * onCreate must set the layout before initView, because the findViewById calls there return null
 * without it.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.adapter.ViewPagerAdapter;
import com.ixdelio.yogovi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动引导页
 */
public class SplashActivity extends BaseActivity {
    /**
     * Page count and order come from this array, and its last index decides when start shows, so
     * adding an entry moves that point.
     */
    private final String[] pages = {"欢迎使用", "精选好物  轻松选购", "会员权益  一手掌握"};
    private ViewPager mViewPager;
    private TextView mTextViewStart;

    public static void skipSplashActivity(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
    }

    private void initView() {
        mViewPager = findViewById(R.id.splash_viewpager);
        mTextViewStart = findViewById(R.id.splash_start);
        List<View> views = new ArrayList<>();
        for (String page : pages) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            // setTextSize(float) reads the value as sp.
            textView.setTextSize(22);
            textView.setText(page);
            views.add(textView);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows the control and positions 0 and 1 hide it.
                mTextViewStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        mTextViewStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabActivity.skipTabActivity(getContext(), 0);
                finish();
            }
        });
    }
}
