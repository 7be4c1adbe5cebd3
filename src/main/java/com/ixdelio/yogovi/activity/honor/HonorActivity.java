/*
 * Shows a tabbed promotion list in three pages: HonorMiddle, HonorHigh and HonorSuper sit in a
 * ViewPager that a TabLayout labels from mTitleList, matched by position. Every page gets the same
 * Bundle, which holds the current year-month, a type value and the logged-in user id, and each
 * page reads it to load its own poster. Tapping the month label opens a year-month picker. The
 * picked value replaces the label and goes straight into each attached page through getHornor; the
 * stored Bundle is not changed.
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

public class HonorActivity extends BaseActivity {

    /**
     * These are kept as fields so the picker callback can reach the instances the adapter holds
     * and cast them back to their concrete types.
     */
    BaseFragment honorMiddle;
    BaseFragment honorHign;
    BaseFragment honorSuper;
    TabLayout tabLayout;
    ViewPager mViewPager;
    TextView mTextView;

    List<String> mTitleList = new ArrayList<>();
    /**
     * This list must stay index-aligned with mTitleList, because the adapter pairs the two by
     * position to name each tab.
     */
    private List<Fragment> mFramentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor);
        init();
    }

    public void init() {
        TitleView title = new TitleView(this);
        title.setTitle(0, "返回", "晋升榜", null);

        tabLayout = (TabLayout) findViewById(R.id.honor_title);
        mViewPager = (ViewPager) findViewById(R.id.honor_viewpager);
        mTextView = (TextView) findViewById(R.id.honor_time);

        mTitleList.add("新晋中级");
        mTitleList.add("新晋高级");
        mTitleList.add("新晋特级");


        honorMiddle = new HonorMiddle();
        honorHign = new HonorHigh();
        honorSuper = new HonorSuper();
        mFramentList.add(honorMiddle);
        mFramentList.add(honorHign);
        mFramentList.add(honorSuper);

        // One Bundle object is shared by all three fragments, so any key added here reaches every
        // page. When nobody is logged in, uid is sent as an empty string.
        Bundle data = new Bundle();
        data.putString("data", TimeUtil.getCurrentTime("yyyy-MM"));
        data.putString("honerType", "1");
        data.putString("uid", getLoginBean() != null ? getLoginBean().getUserId() : "");

        honorMiddle.setArguments(data);
        honorHign.setArguments(data);
        honorSuper.setArguments(data);

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mTitleList, mFramentList);
        mViewPager.setAdapter(adapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager takes its tab labels from the pager's adapter, so the adapter has to
        // be set first.
        tabLayout.setupWithViewPager(mViewPager);


        //设置显示当前时间
        mTextView.setText(TimeUtil.getCurrentTime("yyyy-MM"));
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets a fixed earliest bound and the current time, and the setMode
                // call below limits it to year and month. Its callback shows the chosen value and
                // sends it as the request date.
                DateWithNoYear dateWithNoYear = new DateWithNoYear(HonorActivity.this, new DateWithNoYear.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String userId = "";
                        if (getLoginBean() != null) {
                            userId = getLoginBean().getUserId();
                        }
                        mTextView.setText(time);
                        // isAdded skips pages the fragment manager does not hold yet. getHornor on
                        // such a page would touch image views that onCreateView has not assigned.
                        if (honorHign.isAdded()) {
                            ((HonorHigh) honorHign).getHornor(time, "1", userId);
                        }
                        if (honorMiddle.isAdded()) {
                            ((HonorMiddle) honorMiddle).getHornor(time, "1", userId);
                        }
                        if (honorSuper.isAdded()) {
                            ((HonorSuper) honorSuper).getHornor(time, "1", userId);
                        }
                    }
                }, "2015-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm")); //最小日期
                dateWithNoYear.setMode(DateWithNoYear.MODE.YM);
                dateWithNoYear.show();
            }
        });

    }

    public void downLoadShare() {

    }

}
