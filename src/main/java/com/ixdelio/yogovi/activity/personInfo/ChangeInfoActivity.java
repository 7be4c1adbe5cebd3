/*
 * Settings screen where each row opens another screen, most of them after logging an analytics
 * event. On every resume it asks the server whether the biometrics row is enabled, and shows the
 * row only if the flag is "1" and the device has fingerprint hardware; when the row is hidden it
 * removes the entry BiometricsActivity stores under the user's name. The logout row asks for
 * confirmation, clears the stored login data and returns to the login screen.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.codersun.fingerprintcompat.FingerManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.AboutUsActivity;
import com.ixdelio.yogovi.activity.balance.BalanceListActivity;
import com.ixdelio.yogovi.activity.custom.CustomAddressLisActivity;
import com.ixdelio.yogovi.activity.my.FeedBackActivity;
import com.ixdelio.yogovi.activity.my.YinsiActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener {
      TextView mTextViewAddress;
    TextView logOutTextView;
    private LinearLayout linear_aboutwe;
    private LinearLayout linear_receiveAddress;
    LinearLayout linear_fuwuxieyi, linear_zizhi, linear_shengwu;
    LinearLayout mLinearPhone, lin_person;
    LinearLayout linear_yinsi, linear_feedback;
    /**
     * Flag from the dictionary request. Because it is a field, a failed request keeps the value
     * from the previous resume; until a request succeeds it is null and the row stays hidden.
     */
    String shengwuFlag;

    public static void skipChangInfoActivity(Context context) {
        context.startActivity(new Intent(context, ChangeInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_info);
        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "设置", null);
    }

    private void initView() {
        mLinearPhone = (LinearLayout) findViewById(R.id.change_info_phone);
        mTextViewAddress = (TextView) findViewById(R.id.change_info_userAddress);
        linear_receiveAddress = (LinearLayout) findViewById(R.id.lin_receiveAddress);
        linear_aboutwe = (LinearLayout) findViewById(R.id.linear_aboutwe);
        lin_person = (LinearLayout) findViewById(R.id.lin_person);
        linear_fuwuxieyi = (LinearLayout) findViewById(R.id.linear_fuwuxieyi);
        linear_zizhi = (LinearLayout) findViewById(R.id.linear_zizhi);
        linear_shengwu = (LinearLayout) findViewById(R.id.linear_shengwu);

        lin_person.setOnClickListener(this);
        linear_fuwuxieyi.setOnClickListener(this);
        linear_zizhi.setOnClickListener(this);

        mLinearPhone.setOnClickListener(this);
        linear_receiveAddress.setOnClickListener(this);
        linear_aboutwe.setOnClickListener(this);
        logOutTextView = (TextView) findViewById(R.id.change_info_logout);
        logOutTextView.setOnClickListener(this);
        linear_yinsi = (LinearLayout) findViewById(R.id.linear_yinsi);
        linear_feedback = (LinearLayout) findViewById(R.id.linear_feedback);
        linear_yinsi.setOnClickListener(this);
        linear_feedback.setOnClickListener(this);
        linear_shengwu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every listener registered in initView ends up here and is dispatched by view id.
        switch (v.getId()) {
            case R.id.change_info_phone:
                MobclickAgent.onEvent(getContext(), "Set_AccountSet_Button");
                PersonNumActivity.skipPersonNumActivity(getContext());
                break;
            case R.id.lin_receiveAddress:
                MobclickAgent.onEvent(getContext(), "Set_ReceiverAddress_Button");
                CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(), "2", "ChangeInfoActivity");
                break;
            case R.id.linear_aboutwe:
                MobclickAgent.onEvent(getContext(), "Set_AboutUs_Button");
                AboutUsActivity.skipAboutUsActivity(getContext());
                break;
            case R.id.change_info_logout:
                logOut();
                break;
            case R.id.lin_person:
                MobclickAgent.onEvent(getContext(), "Set_PersonalInformation_Button");
                PersonInfoActivity.skipPersonInfoActivity(getContext());
                break;
            case R.id.linear_fuwuxieyi:
                MobclickAgent.onEvent(getContext(), "Set_Agreement_Button");
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.AGREEMENT);
                break;
            case R.id.linear_zizhi:
                MobclickAgent.onEvent(getContext(), "Set_Qualification_Button");
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.Licence);
                break;
            case R.id.linear_yinsi:
                MobclickAgent.onEvent(getContext(), "Set_Secret_Button");
                YinsiActivity.skipYinsiActivity(getContext());
                break;
            // Unlike the other rows, the biometrics row opens its screen without an analytics
            // event.
            case R.id.linear_shengwu:
                BiometricsActivity.skipBiometricsActivity(getContext());
                break;

            case R.id.linear_feedback:
                MobclickAgent.onEvent(getContext(), "Set_Problem_Button");
                FeedBackActivity.skipFeedBackActivity(getContext());
                break;


        }

    }

    /**
     * 生物识别
     */
    private void requestShengwuView() {
        // Asks the dictionary service for item "authentication_ui" under "funcSwitch". Visibility
        // is set in onFinish, so it is applied after failures too.
        PostRequest postRequest = OkGo.<String>post(Contact.DictionaryManager);
        postRequest.params("dictValue", "funcSwitch");
        postRequest.params("itemValue", "authentication_ui");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                // A null parsed body or null data leaves shengwuFlag unchanged.
                if (defaultBean != null && defaultBean.getData() != null) {

                    shengwuFlag = (String) defaultBean.getData();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the exact string "1" shows the row, and only on a device with hardware
                // support; a flag of "0" or null hides it.
                if ("1".equals(shengwuFlag)) {
                    if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.DEVICE_UNSUPPORTED) {
                        linear_shengwu.setVisibility(View.GONE);
                        // Hiding the row also deletes the stored per-user entry, so fingerprint
                        // login is not left on without the row.
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                    } else {
                        linear_shengwu.setVisibility(View.VISIBLE);

                    }

                } else {
                    linear_shengwu.setVisibility(View.GONE);
                    SpUtils.remove(getContext(), mLoginBean.getUserName());
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so returning from other screens picks up server changes.
        requestShengwuView();
    }

    public void logOut() {
        // Only the confirm button gets a listener here, and it runs the whole logout.
        showDilogNoMessage("确定退出登录？", "取消", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unbinds the account through the application, then removes the stored login bean,
                // profile bean and password before clearing the in-memory copies.
                getMyApplication().AliUnBIngAccount();
                SpUtils.remove(getContext(), "loginBean");
                SpUtils.remove(getContext(), "myFragmentBean");
                SpUtils.remove(getContext(), "pwd");
                ShareperfeceUtil.removeNameAndPwd(getActivity());

                updateLoginBen(null);
                updateMyFragmentBean(null);
                // Closes the main tab screen and resets both isShow flags so they start fresh
                // after the next login.
                TabActivity.tabActivity.finish();
                TabActivity.isShow = false;
                BalanceListActivity.isShow = false;


                // The login screen is started before this one finishes, and it is told that the
                // request came from this screen.
                LoginActivity.skipLoginActivity(getActivity(), "ChangeInfoActivity");
                finish();

                dismissDilog();

            }
        });

    }
}
