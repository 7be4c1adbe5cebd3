/*
 * Lets the user prove they still control the current login number before changing it. The number
 * arrives as an intent extra and is stored in loginName, which both the send-code and check-code
 * requests read, so initData must run before any click is handled. A 200 result from the check
 * opens the new-number screen and closes this one; any other result leaves the user here with an
 * error label. A third link opens an online support page for the current user.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.MyMD5Utils;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CountTimeButton;

public class PersonChangeOldPhoneActivity extends BaseActivity {

    @BindView(R.id.changeoldphoneName)
    TextView changeoldphoneName;
    @BindView(R.id.changeoldphoneverifiedCode)
    EditText changeoldphoneverifiedCode;
    @BindView(R.id.changeoldphone_get_verified)
    CountTimeButton changeoldphoneGetVerified;
    @BindView(R.id.changeoldphone_gonext)
    TextView changeoldphoneGonext;
    @BindView(R.id.changeoldphone_kefu)
    TextView changeoldphoneKefu;
    private String loginName;
    @BindView(R.id.verifiedJudge)
    TextView verifiedJudge;

    /**
     * Only entry point shown; the loginName extra is read back in initData under the same key, and
     * a missing extra leaves loginName null, which the send-code guard rejects.
     */
    public static void skipPersonChangeOldPhoneActivity(Context context, String loginName) {

        Intent intent = new Intent(context, PersonChangeOldPhoneActivity.class);

        intent.putExtra("loginName", loginName);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_change_old_phone);

        ButterKnife.bind(this);

        // initData runs before initView so the label can show loginName, and initEvent runs after
        // ButterKnife.bind because it sets listeners on bound views.
        initData();
        initTitle();
        initView();
        initEvent();
    }


    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "修改手机号码", null);
    }

    private void initData() {
        Intent intent = getIntent();
        loginName = intent.getStringExtra("loginName");

    }

    private void initView() {

        changeoldphoneName.setText(loginName);
    }

    private void initEvent() {

        // One listener instance serves all three views and branches on the clicked view's id.
        CustomClickListenerUtil clickListener = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {

                    case R.id.changeoldphone_get_verified:

                        // TextUtils.isEmpty is true for both null and "", so a missing extra shows
                        // the toast instead of sending a request.
                        if(TextUtils.isEmpty(loginName)){

                            showToast("原手机号码不能是空");

                            return;
                        }

                        getVerified(loginName);

                        break;

                    case R.id.changeoldphone_gonext:

                        checkVerified();

                        break;

                    case R.id.changeoldphone_kefu:

                        // mLoginBean comes from BaseActivity; its user id is appended as the only
                        // query parameter of the support page address.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.OnLineKefu+"?userId="+mLoginBean.getUserId());

                        break;
                }
            }
        };


        changeoldphoneGetVerified.setOnClickListener(clickListener);
        changeoldphoneGonext.setOnClickListener(clickListener);
        changeoldphoneKefu.setOnClickListener(clickListener);
    }


    public void getVerified(final String phone) {

        // The token is the MD5 of the phone, the Wi-Fi MAC string and a fixed suffix joined in
        // that order; the same phone and MAC also go out as plain parameters beside it.
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macCode = wifiInfo.getMacAddress();
        String md5pre = phone + macCode + "TOKEN_SALT_PLACEHOLDER";
        String md5Token = MyMD5Utils.md5(md5pre);
        PostRequest getVerifiedRequest = OkGo.post(Contact.GETVERIFIEDREGISTER);
        // OkGo keys cancellation by tag, so this request is grouped under this activity.
        getVerifiedRequest.tag(this);

        // codeType 5 is sent here and again in checkVerified, so the send and the check use the
        // same value; the new-number screen uses 4 instead.
        getVerifiedRequest.params("codeType", 5, new boolean[0]);
        getVerifiedRequest.params("macCode", macCode, new boolean[0]);
        getVerifiedRequest.params("phone", phone, new boolean[0]);
        getVerifiedRequest.params("token", md5Token, new boolean[0]);

        getVerifiedRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Only code 200 counts as success; any other code shows the server message when it
                // is non-empty and otherwise does nothing visible.
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);

                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();

                if (code == 200) {
                    showToast("发送成功");
                    // The countdown starts only after the server accepts, so a rejected request
                    // leaves the button immediately usable.
                    changeoldphoneGetVerified.startTime();
                } else {

                    if (!TextUtils.isEmpty(message)) {

                        showToast(message);

                    }
                }

            }
        });
    }

    public void checkVerified() {
        // The input is trimmed, so a code of only spaces counts as empty and gets the prompt.
        String vcode = changeoldphoneverifiedCode.getText().toString().trim();

        if(TextUtils.isEmpty(vcode)){

            showToast("请输入验证码");

            return;
        }

        PostRequest checkRequest = OkGo.post(Contact.CHECKVERIFIED);

        checkRequest.params("codeType", 5, new boolean[0]);
        // The checked number is the stored loginName, not anything the user types on this screen.
        checkRequest.params("phone", loginName, new boolean[0]);
        checkRequest.params("vcode", vcode, new boolean[0]);

        checkRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);

                int code = defaultBean.getCode();

                // unbind in onDestroy nulls the bound views, so a response arriving after the
                // screen is destroyed returns here instead of touching a null label.
                if (verifiedJudge == null) {
                    return;
                }

                if (code == 200) {

                    verifiedJudge.setText("验证码正确");

                    // finish() after starting the next screen removes this one, so going back from
                    // the new-number screen skips the old-number check.
                    PersonChangePhoneActivity.skipPersonChangPhoneActivity(getContext());

                    finish();
                } else {

                    verifiedJudge.setText("验证码错误");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once runs the binding's unbind, which sets every
        // @BindView field to null.
        ButterKnife.bind(this).unbind();
    }
}
