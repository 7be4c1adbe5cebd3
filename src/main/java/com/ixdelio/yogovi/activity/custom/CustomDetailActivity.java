/*
 * Shows one customer's record in three tabs (customer info, health and visit log), each a fragment
 * given the same customerId. A ViewPager holds the tabs and a MagicIndicator tab bar follows it.
 * Each resume fetches the customer detail, writes the name into the title and the phone into the
 * call row, and posts the whole bean on the event bus under code 1008. The "更多" title button opens
 * a popup that either starts a visit plan for this customer or, after a confirm dialog, deletes
 * the customer and closes the screen. Tapping the phone row asks first and then opens the dialer.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ViewPagerFragmentAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CustomDetailBean;
import com.ixdelio.yogovi.model.DefaultBean;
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

/**
 * 客户详情
 */
public class CustomDetailActivity extends BaseActivity {

    @BindView(R.id.common_title_center_text)
    TextView commonTitleCenterText;
    @BindView(R.id.common_title_right_text)
    TextView commonTitleRightText;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.linear_tel)
    TextView linear_tel;
    @BindView(R.id.textPhone)
    TextView textPhone;
    /**
     * Read from the intent first, then replaced by the id the detail response returns; the delete
     * and visit actions use the current value.
     */
    private String customerId;//客户ID

    /**
     * Titles in the same order as mFragmentList: index 0 info, 1 health, 2 visit log. The
     * indicator and the pager both rely on the two lists lining up.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    public CustomInfoFragment customInfoFragment;//客户资料
    public VisitRecordsInfoFragment visitRecordsInfoFragment;//拜访日志
    public HealthInfoFragment2 healthInfoFragment2;//健康信息

    /**
     * Last parsed detail response, kept after it is posted on the event bus.
     */
    CustomDetailBean customDetailBean;
    /**
     * Phone from the latest detail; when it is null or empty the call row is hidden.
     */
    private String phone;
    /**
     * Customer name, null until the first detail response arrives; it is also passed to the
     * visit-plan screen.
     */
    private String titlName;
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;

    /**
     * Only the customer id is passed; everything else is loaded from the server in onResume.
     */
    public static void skipCustomDetailActivity(Context context, String customerId) {
        Intent intent = new Intent(context, CustomDetailActivity.class);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        // Binding must come before the init calls: initTitle hides the bound line view, and
        // initMagicIndicator uses the bound pager and indicator. initView fills titles before
        // initMagicIndicator reads their count.
        ButterKnife.bind(this);
        initData();
        initTitle();
        initView();
        initMagicIndicator();
    }

    private void initData() {
        customerId = getIntent().getStringExtra("customerId");
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        // The center text gets titlName, which is still null at this point; requestData later sets
        // commonTitleCenterText to the loaded name.
        mTitleView.setTitle(R.mipmap.back_black, "", titlName, 0, "更多", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop();
            }
        });
        mTitleView.setRightTextColor(Color.parseColor("#363636"));
        line.setVisibility(View.GONE);
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the whole bar width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#313131"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#418AF3"));
                // Tapping a title moves the pager; ViewPagerHelper.bind below carries pager swipes
                // back to the indicator.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#418AF3"));
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below, converted to
                // pixels for the screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    private void initView() {
        titles.add("客户资料");
        titles.add("健康信息");
        titles.add("拜访日志");

        customInfoFragment = new CustomInfoFragment();
        healthInfoFragment2 = new HealthInfoFragment2();
        visitRecordsInfoFragment = new VisitRecordsInfoFragment();

        // One Bundle is set as the arguments of all three fragments, so each reads the same
        // customerId key.
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        visitRecordsInfoFragment.setArguments(bundle);
        healthInfoFragment2.setArguments(bundle);
        customInfoFragment.setArguments(bundle);

        mFragmentList.add(customInfoFragment);
        mFragmentList.add(healthInfoFragment2);
        mFragmentList.add(visitRecordsInfoFragment);


        viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), titles, mFragmentList);
        viewpager.setAdapter(viewPagerFragmentAdapter);
        // A limit of 2 with three pages keeps every fragment alive from any tab. For example, from
        // tab 0, tabs 1 and 2 stay loaded, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);



    }
    @OnClick({R.id.linear_tel,})
    public void myClick(View v) {
        switch (v.getId()) {
            case R.id.linear_tel:
                telePhone();
                break;
        }
    }

    /**
     * 客户详情
     */
    private void requestData() {


        GetRequest<String> stringGetRequest = OkGo.get(Contact.CRMCUSDETAIL);
        stringGetRequest.params("customerId", customerId);

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response can arrive after onDestroy has unbound ButterKnife, which nulls the
                // bound views. Checking one of them stops the update in that case.
                if (textPhone == null) {
                    return;
                }
                customDetailBean = JSON.parseObject(response.body(), CustomDetailBean.class);
                int code = customDetailBean.getCode();
                String message = customDetailBean.getMessage();
                if (code == 200) {
                    CustomDetailBean.DataBean mData = customDetailBean.getData();
                    titlName = mData.getName();
                    commonTitleCenterText.setText(titlName);
                    // Overwrites the id from the intent with the server's, which later delete and
                    // visit requests send.
                    customerId = mData.getCustomerId();
                    phone = mData.getPhone();
                    // Null and an empty string are treated alike: both hide the call row and show
                    // "未知".
                    if (TextUtils.isEmpty(phone)){
                        linear_tel.setVisibility(View.GONE);
                        textPhone.setText("未知");
                    }else{
                        linear_tel.setVisibility(View.VISIBLE);
                        textPhone.setText(phone);
                    }

                    // Code 1008 carries the full bean, posted on each successful load, which
                    // happens on every resume.
                    EventBusUtils.post(new EventMessage<CustomDetailBean>(1008, customDetailBean));

                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

        });
    }

    /**
     * 删除客户
     */
    private void delCustom() {


        GetRequest<String> stringGetRequest = OkGo.get(Contact.CRMCUSDELETE);
        stringGetRequest.params("customerId", customerId);

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Only a 200 closes the screen; any other code leaves it open and shows the server
                // message if there is one.
                if (code == 200) {
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

        });
    }

    private void showMorePop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_custom_pop, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置屏幕变暗
        handleCustomPop(contentView);
        // Anchored under the "更多" text with no offset; the builder also darkens the background to
        // 0.7 alpha.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(commonTitleRightText, 0, 0);
    }

    private void handleCustomPop(View view) {
        TextView visitCustom = view.findViewById(R.id.visit_custom);
        TextView deleteCustom = view.findViewById(R.id.del_custom);
        // Each listener dispatches on the clicked view's id: the visit entry starts a plan and the
        // delete entry asks first. dismissDialogPop closes the popup before either.
        visitCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismissDialogPop();
                switch (v.getId()) {
                    case R.id.visit_custom:// 拜访客户
                        // Passes the loaded name and the current id to the visit-plan screen.
                        CreateTodoActivity.skipCreateTodoActivity(getContext(), titlName, customerId);
                        break;
                    case R.id.del_custom://删除客户
                        // Deletion runs only from the dialog's confirm button, which sends the
                        // request and then closes the dialog; success finishes this screen.
                        showCRMDialog("是否确认删除客户信息", "(相关的计划及日志会一并删除)", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delCustom();
                                dismissDilog();
                            }
                        });
                        // The message colour is applied after showCRMDialog has built the dialog.
                        dialogUtil.setMessageColor(Color.parseColor("#FF9C0E"));
                        break;
                }

            }
        });

        // Same dispatch as above; for this view the id is del_custom, so the confirm branch runs.
        deleteCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                switch (v.getId()) {
                    case R.id.visit_custom:// 拜访客户
                        CreateTodoActivity.skipCreateTodoActivity(getContext(), titlName, customerId);
                        break;
                    case R.id.del_custom://删除客户
                        showCRMDialog("是否确认删除客户信息", "(相关的计划及日志会一并删除)", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delCustom();
                                dismissDilog();
                            }
                        });
                        dialogUtil.setMessageColor(Color.parseColor("#FF9C0E"));
                        break;
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header and the phone after returning from
        // another screen.
        requestData();
    }

    public void telePhone() {
        // Dialog built from the phone number with "取消" and "呼叫" buttons; only "呼叫" leaves the app.
        showCRMDialogNoMessage(phone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDilog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. Dashes are removed, e.g. "12-34" becomes "tel:1234".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
