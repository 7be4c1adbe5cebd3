/*
 * Reads contentClassify and dictValues from the query of the Uri that started the activity, and
 * uses contentClassify to set the title. It then asks Contact.BALANCECHANGETYPE for a dictionary
 * list. When the reply arrives, the callback finds the entry whose dict value equals dictValues.
 * It turns each of that entry's items into a BrandHistoryFragment tab, then wires the ViewPager
 * and TabLayout and narrows the tabs. The tab lists are fields that the asynchronous callback
 * fills, so no tabs exist until the response comes back.
 */
package com.ixdelio.yogovi.activity;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.fragment.BrandHistoryFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangTypeBean;
import com.ixdelio.yogovi.util.DisplayUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrandHistoryActivity extends BaseActivity {
    /**
     * Parallel to mStringsList: the fragment at index i is shown under the title at index i, and
     * the callback appends to both lists together.
     */
    List<Fragment> mFramentList = new ArrayList<>();
    TabLayout mTabLayout;
    ViewPager mViewPager;
    List<String> mStringsList = new ArrayList<>();
    private String contentClassify;
    private String dictValues;
    List<String> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_history);
        init();
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        Uri data = getIntent().getData();
        // init needs the intent to carry a data Uri, since getData() is used without a check; a
        // missing parameter yields null.
        contentClassify=data.getQueryParameter("contentClassify");
        dictValues=data.getQueryParameter("dictValues");
        mTabLayout = (TabLayout) findViewById(R.id.brand_history_list_tab);
        mViewPager = (ViewPager) findViewById(R.id.brand_history_list_viewpager);
        // Picks the title from contentClassify: "1" and "2" each get their own title, and any
        // other non-empty value gets the third. An empty or missing value leaves the title unset.
        if (!TextUtils.isEmpty(contentClassify)) {
            if (contentClassify.equals("1")) {
                titleView.setTitle(0, "返回", "品牌故事", null);
            } else if (contentClassify.equals("2")) {
                titleView.setTitle(0, "返回", "健康研究院", null);
            } else {
                titleView.setTitle(0, "返回", "商学院", null);
            }
        }
        // The request is asynchronous, so the ViewPager stays empty until onLogicSuccess builds
        // the tabs.
        getTypeList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void getTypeList(){
        RequestParams requestParams = new RequestParams();


        // The same dictValues is sent to the server and later matched against each returned entry,
        // so only that entry's items become tabs.
        requestParams.addFormDataPart("dictValues",dictValues);

        HttpRequest.get(Contact.BALANCECHANGETYPE,requestParams,new MyBaseHttpRequestCallback<ChangTypeBean>(this){
            @Override
            public void onLogicSuccess(ChangTypeBean dataJsonModel) {
                super.onLogicSuccess(dataJsonModel);
                if (dataJsonModel != null && dataJsonModel.getData()!= null){
                    List<ChangTypeBean> data = dataJsonModel.getData();
                    if (data!= null&& data.size()>0){
                        for (int i = 0; i < data.size(); i++) {
                            // If several entries match, each one appends its items and rebuilds
                            // the adapter over the combined lists.
                            if (data.get(i).getDictValue().equals(dictValues)) {
                                List<ChangTypeBean.ItemBean> items = data.get(i).getItems();
                                if (items != null && items.size() > 0){
                                    for (int j = 0; j < items.size(); j++) {
                                        BrandHistoryFragment brandHistoryFragment = new BrandHistoryFragment();
                                        Bundle bundle = new Bundle();
                                        // Each fragment gets the item's value as contentType plus
                                        // the activity's contentClassify, so every tab loads its
                                        // own category within the same classification.
                                        bundle.putString("contentType",items.get(j).getItemValue());
                                        bundle.putString("contentClassify",contentClassify);
                                        brandHistoryFragment.setArguments(bundle);
                                        mFramentList.add(brandHistoryFragment);
                                        mStringsList.add(items.get(j).getItemName());
                                    }
                                }
                                // Runs even when the matching entry has no items, which produces a
                                // pager with no pages and no tabs.
                                ViewPagerFragmentAdapter adaoter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),mStringsList,mFramentList);
                                mViewPager.setAdapter(adaoter);
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                // setupWithViewPager creates the tab views from the adapter
                                // titles, so setIndicator must follow it; called earlier, it would
                                // find no tabs to adjust.
                                mTabLayout.setupWithViewPager(mViewPager);
                                setIndicator(mTabLayout, 12, 12);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets each tab's left and right margins (dp), which narrows the indicator under it.
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The cast relies on the TabLayout's first child being a LinearLayout that holds one view
        // per tab.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Zero width with weight 1 gives every tab an equal share of the strip. The margins
            // then pull each tab in from both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = DisplayUtil.dpTopx(this, leftDip);
            params.rightMargin = DisplayUtil.dpTopx(this, rightDip);
            tab.setLayoutParams(params);
        }
    }
}
