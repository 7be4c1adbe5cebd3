/*
 * Second step of the number change: the user types a new number, asks for a code for it, then
 * submits. Submitting first checks the code and, only on a 200 result, sends the same number and
 * code again with the user id to save the change; a 200 save opens the success screen with the new
 * number. All three requests send codeType 4. The number and code are reread from the input fields
 * for each request instead of being stored, so text changed between requests changes what is sent.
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
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.EditTextUtils;
import com.ixdelio.yogovi.util.MyMD5Utils;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CountTimeButton;

public class PersonChangePhoneActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These three views are looked up with findViewById in initView, not by ButterKnife, so unbind
     * in onDestroy does not clear them.
     */
    EditText mEditTextNewPhone;
    EditText mEditTextVerfied;
    CountTimeButton mCountTimeButton;
    @BindView(R.id.verifiedJudge)
    TextView verifiedJudge;
    @BindView(R.id.changephone_gonext)
    TextView changephoneGonext;

    public static void skipPersonChangPhoneActivity(Context context) {


        Intent intent = new Intent(context, PersonChangePhoneActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_chang_phone);

        ButterKnife.bind(this);

        // initView must run after ButterKnife.bind, since it sets a listener on the bound
        // changephoneGonext.
        initTitle();
        initView();
    }

    private void initView() {

        mEditTextNewPhone = (EditText) findViewById(R.id.person_change_newPhone);
        mEditTextVerfied = (EditText) findViewById(R.id.person_change_verified_edit);
        mCountTimeButton = (CountTimeButton) findViewById(R.id.person_change_get_verified);
        mCountTimeButton.setOnClickListener(this);
        changephoneGonext.setOnClickListener(this);

        // The new-number field gets an input maximum of 11; spaces are later stripped from the
        // text before any request uses it.
        EditTextUtils.setEditTextInputMax(mEditTextNewPhone, 11);
    }

    private void initTitle() {

        TitleView titleView = new TitleView(this);


        titleView.setTitle(R.mipmap.back_black, "修改手机号码", null);
    }


    @Override
    public void onClick(View v) {

        // The activity itself is the click listener for both the send button and the next button,
        // dispatching on view id.
        switch (v.getId()) {

            case R.id.person_change_get_verified:

                getVerified();

                break;

            case R.id.changephone_gonext:

                checkVerified();

                break;

        }
    }

    public void getVerified() {

        // Spaces anywhere are removed before trimming, so " 139 1234 " becomes "1391234".
        final String phone = mEditTextNewPhone.getText().toString().replace(" ", "").trim();

        if (TextUtils.isEmpty(phone)) {

            showToast("请输入新手机号");

            return;
        }

        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macCode = wifiInfo.getMacAddress();
        // Same token recipe as the old-number screen, applied to the newly typed number instead of
        // the stored login name.
        String md5pre = phone + macCode + "TOKEN_SALT_PLACEHOLDER";
        String md5Token = MyMD5Utils.md5(md5pre);
        PostRequest getVerifiedRequest = OkGo.post(Contact.GETVERIFIEDREGISTER);
        getVerifiedRequest.params("codeType", 4, new boolean[0]);
        getVerifiedRequest.params("macCode", macCode, new boolean[0]);
        getVerifiedRequest.params("phone", phone, new boolean[0]);
        getVerifiedRequest.params("token", md5Token, new boolean[0]);
        getVerifiedRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);

                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();

                if (code == 200) {
                    showToast("发送成功");
                    mCountTimeButton.startTime();
                } else {

                    if (!TextUtils.isEmpty(message)) {

                        showToast(message);

                    }
                }

            }
        });
    }

    public void checkVerified() {
        final String phone = mEditTextNewPhone.getText().toString().replace(" ", "").trim();
        String vcode = mEditTextVerfied.getText().toString().trim();

        // The number is checked before the code, so with both fields empty only the number prompt
        // appears.
        if (TextUtils.isEmpty(phone)) {

            showToast("请输入新手机号");

            return;
        }

        if (TextUtils.isEmpty(vcode)) {

            showToast("请输入验证码");

            return;
        }

        PostRequest checkRequest = OkGo.post(Contact.CHECKVERIFIED);
        checkRequest.tag(this);
        checkRequest.params("codeType", 4, new boolean[0]);
        checkRequest.params("phone", phone, new boolean[0]);
        checkRequest.params("vcode", vcode, new boolean[0]);
        checkRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);

                int code = defaultBean.getCode();

                // On failure the label changes to the error text only when the server message is
                // non-empty; an empty message leaves the screen unchanged.
                String message = defaultBean.getMessage();

                if (code == 200) {

                    verifiedJudge.setText("验证码正确");

                    // Saving happens only after a successful check, and savePhone rereads both
                    // fields rather than receiving them from this callback.
                    savePhone();

                } else {


                    if (!TextUtils.isEmpty(message)) {

                        showToast(message);

                        verifiedJudge.setText("验证码错误");
                    }
                }
            }
        });
    }

    public void savePhone() {


        final String phone = mEditTextNewPhone.getText().toString().replace(" ", "").trim();
        String vcode = mEditTextVerfied.getText().toString().trim();
        PostRequest saveRequest = OkGo.post(Contact.CHANGEPERSONINFO);
        saveRequest.tag(this);

        saveRequest.params("codeType", 4, new boolean[0]);
        // The user id from BaseActivity's mLoginBean is the only value here that is not read from
        // the input fields.
        saveRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        saveRequest.params("phone", phone, new boolean[0]);
        saveRequest.params("vcode", vcode, new boolean[0]);

        saveRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);

                int code = defaultBean.getCode();

                String message = defaultBean.getMessage();

                if (code == 200) {

                    verifiedJudge.setText("验证码正确");

                    // This screen is not finished, so it stays on the back stack under the success
                    // screen.
                    PersonChangePhoneSuccessActivity.skipPersonChangePhoneSuccessActivity(getContext(), phone);


                } else {

                    if (!TextUtils.isEmpty(message)) {

                        showToast(message);

                        verifiedJudge.setText("验证码错误");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the two ButterKnife fields are nulled here; the three views found by hand keep
        // their references.
        ButterKnife.bind(this).unbind();
    }
}
