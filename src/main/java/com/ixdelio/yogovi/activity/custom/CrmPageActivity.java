/*
 * Shows three fragment tabs in a single frame and switches between them with a radio group. Each
 * fragment is created the first time its tab is selected and is added under a fixed tag. When the
 * activity is recreated, existing fragments are found again by tag, so they are reused instead of
 * added twice. A non-empty "detail" extra opens the third tab and passes the string to that
 * fragment as an argument.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseFragment;

public class CrmPageActivity extends BaseActivity {

    @BindView(R.id.crmpage_tab_group)
    RadioGroup radioGroup;
    @BindView(R.id.crmpage_crm)
    RadioButton crmpage_crm;
    @BindView(R.id.crmpage_custom)
    RadioButton crmpage_custom;
    @BindView(R.id.crmpage_jiankang)
    RadioButton crmpage_jiankang;

    /**
     * Null until restored by tag or created on first selection; after that, the fragment is only
     * hidden or shown.
     */
    private BaseFragment firstFragment;
    private BaseFragment secondFragment;
    private BaseFragment threeFragment;

    private FragmentManager fragmentManager;
    /**
     * Each tag's index matches the tab index used by setTabSelection.
     */
    private String[] TAG_fragment = {"one", "two", "three"};
    /**
     * Points to the most recently created instance while it is alive. It is set in onCreate and
     * cleared in onDestroy.
     */
    public static CrmPageActivity instance;

    private String detail;
    /**
     * The same bundle is reused every time the detail argument is set on the third fragment.
     */
    Bundle bundle;

    /**
     * 跳转到CrmPageActivity页面
     */
    public static void skipCrmPageActivity(Context context) {
        Intent intent = new Intent(context, CrmPageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到CrmPageActivity页面
     */
    public static void skipCrmPageActivity(Context context,String detail) {
        Intent intent = new Intent(context, CrmPageActivity.class);
        intent.putExtra("detail",detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_page);
        // The instance is published before the views are bound and is cleared again in onDestroy.
        instance = this;
        ButterKnife.bind(this);

        initData();
        initView();
        initEvent();
    }

    //1、初始化数据
    private void initData() {
        bundle = new Bundle();
        fragmentManager = getSupportFragmentManager();
        // These lookups must run before initView, because setTabSelection decides between add and
        // show based on these fields.
        firstFragment = (BaseFragment) fragmentManager.findFragmentByTag(TAG_fragment[0]);
        secondFragment = (BaseFragment) fragmentManager.findFragmentByTag(TAG_fragment[1]);
        threeFragment = (BaseFragment) fragmentManager.findFragmentByTag(TAG_fragment[2]);
    }

    //2、初始化View
    private void initView() {
        detail = getIntent().getStringExtra("detail");
        // A missing or empty extra opens tab 0; any other value opens tab 2.
        if(TextUtils.isEmpty(detail)){
            setTabSelection(0);
        }else{
            setTabSelection(2);
        }
    }

    //3、设置点击事件
    private void initEvent() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Note that the jiankang button maps to index 1 and the custom button maps to
                // index 2.
                if (id == R.id.crmpage_crm)
                    setTabSelection(0);
                else if (id == R.id.crmpage_jiankang)
                    setTabSelection(1);
                else if (id == R.id.crmpage_custom)
                    setTabSelection(2);
            }
        });
    }

    private void setTabSelection(int index) {
        // Each switch uses one transaction: hide every existing fragment, then either add the
        // target fragment (when new) or show it, then commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = new CrmPage_crmFragment();
                    fragmentTransaction.add(R.id.crmpage_framelayout, firstFragment, TAG_fragment[0]);
                } else
                    fragmentTransaction.show(firstFragment);
                crmpage_crm.setChecked(true);
                break;

            case 1:
                if (secondFragment == null) {
                    secondFragment = new CrmPage_jiankangFragment();
                    fragmentTransaction.add(R.id.crmpage_framelayout, secondFragment, TAG_fragment[1]);
                } else
                    fragmentTransaction.show(secondFragment);
                crmpage_jiankang.setChecked(true);
                break;

            case 2:
                if (threeFragment == null) {
                    threeFragment = new CrmPage_customFragment();
                    fragmentTransaction.add(R.id.crmpage_framelayout, threeFragment, TAG_fragment[2]);
                } else {
                    fragmentTransaction.show(threeFragment);
                }
                // The argument is set only when detail is non-empty; tabs 0 and 1 never receive
                // it.
                if(!TextUtils.isEmpty(detail)){
                    bundle.putString("detail",detail);
                    threeFragment.setArguments(bundle);
                }
                // Checking the button keeps the radio group in step when a tab is selected from
                // code.
                crmpage_custom.setChecked(true);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Null checks are needed because fragments that were never created or restored have nothing to
     * hide.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (firstFragment != null) {
            fragmentTransaction.hide(firstFragment);
        }
        if (secondFragment != null) {
            fragmentTransaction.hide(secondFragment);
        }
        if (threeFragment != null) {
            fragmentTransaction.hide(threeFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The field is cleared only if it still points to this activity, so a newer instance
        // created before this one is destroyed stays referenced.
        if (instance == this) {
            instance = null;
        }
    }
}
