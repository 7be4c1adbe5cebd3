/*
 * Shows a three-tab ranking screen whose pages are three fragments that all receive one argument
 * Bundle holding a year-month string, a type value and the logged-in user id. init builds the tab
 * titles and pages, joins them to a ViewPager through an adapter, and shows the current month in a
 * text view. Tapping that text opens a year-month picker. The picked month is shown, stored in the
 * fragments' arguments, and sent through getHornor to each page that is already attached.
 */
package com.ixdelio.yogovi.activity.honor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.timeselector.DateWithNoYear;
import com.google.android.material.tabs.TabLayout;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

public class HonorTraineeActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager mViewPager;
    /**
     * Titles and fragments are matched by index, so title i labels fragment i and both lists must
     * be filled in the same order.
     */
    List<String> mTitleList = new ArrayList<>();//页卡标题集合
    private List<Fragment> mFramentList = new ArrayList<>();
    BaseFragment honorMiddle;
    BaseFragment honorHign;
    BaseFragment honorSuper;
    TextView mTextView;
    /**
     * Last month picked in the dialog; it is only assigned inside the picker callback.
     */
    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_trainee);
        init();
    }

    public void init(){
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0,"返回","见习榜",null);
        tabLayout = (TabLayout)findViewById(R.id.honor_trainee_title);

        mViewPager = (ViewPager) findViewById(R.id.honor_trainee_viewpager);

        mTextView = (TextView)findViewById(R.id.honor_trainee_time);
        mTitleList.add("见习中级");
        mTitleList.add("见习高级");
        mTitleList.add("见习特级");
        honorMiddle = new HonorMiddle();
        honorHign = new HonorHigh();
        honorSuper = new HonorSuper();
        mFramentList.add(honorMiddle);
        mFramentList.add(honorHign);
        mFramentList.add(honorSuper);

        Bundle bundle = new Bundle();
        bundle.putString("data", TimeUtil.getCurrentTime("yyyy-MM"));
        bundle.putString("honerType", TimeUtil.getCurrentTime("2"));
        // With no login bean the fragments receive an empty uid instead of null.
        bundle.putString("uid", getLoginBean() != null?getLoginBean().getUserId():"");
        honorMiddle.setArguments(bundle);
        honorHign.setArguments(bundle);
        honorSuper.setArguments(bundle);

        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                mTitleList, mFramentList);

        // The adapter must be set before setupWithViewPager, because the tabs take their count and
        // titles from the pager's adapter.
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // Fixed mode gives the three tabs equal width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(mViewPager);
        mTextView.setText(TimeUtil.getCurrentTime("yyyy-MM"));
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the picker's range from the fixed start date to the current minute, so no
                // future month can be picked.
                DateWithNoYear dateWithNoYear = new DateWithNoYear(HonorTraineeActivity.this, new DateWithNoYear.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mTextView.setText(time);
                        mTime = time;
                        // The three fragments share this Bundle, so one update covers them all.
                        honorMiddle.getArguments().putString("data", mTime);
                        // The uid is read again at pick time, so a login change after the screen
                        // opened is picked up here.
                        String uid = "";
                        if(getLoginBean() != null){
                            uid = getLoginBean().getUserId();
                        }
                        // Only fragments already attached are reloaded here; a fragment not yet
                        // attached reads the new month from the shared arguments.
                        if(honorHign.isAdded()){
                            ((HonorHigh)honorHign).getHornor(time,"2",uid);
                        }
                        if(honorMiddle.isAdded()){
                            ((HonorMiddle)honorMiddle).getHornor(time,"2",uid);
                        }
                        if(honorSuper.isAdded()){
                            ((HonorSuper)honorSuper).getHornor(time,"2",uid);
                        }

                    }
                },"2015-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                // YM mode limits the picker to year and month; the handler's time string is used
                // as the month without further parsing.
                dateWithNoYear.setMode(DateWithNoYear.MODE.YM);
                dateWithNoYear.show();
            }
        });
    }

}
