/*
 * Lets the user change the account's phone number, with the old number prefilled from the
 * "loginName" query parameter of the launching intent's data URI. Tapping the countdown button
 * asks the server to send a code to the new number, and the countdown starts only if the server
 * accepts. The title bar's save action checks that all three fields are filled, then checkVerified
 * posts the code. Only if that check succeeds does savePhone submit the change. A successful save
 * closes the screen and stores the new number in preferences, and a failure at any step shows the
 * server's message when it has one.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CountTimeButton;
import com.umeng.analytics.MobclickAgent;

public class PersonChangPhoneActivity extends BaseActivity implements View.OnClickListener {
    EditText mEditTextPhone;
    EditText mEditTextNewPhone;
    EditText mEditTextVerfied;
    Button mButton;
    CountTimeButton mCountTimeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_chang_phone);
        TitleView titleView = new TitleView(this);
        // This listener reads the fields that are assigned further down in onCreate, which is fine
        // because it runs only on a later tap, after onCreate has returned.
        titleView.setTitle(0, "返回", "修改手机号", 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These checks test only for empty text, so input made only of spaces passes here
                // and becomes "" once the spaces are stripped before sending.
                if (TextUtils.isEmpty(mEditTextPhone.getText().toString())) {
                    showToast("请输入原手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEditTextNewPhone.getText().toString())) {
                    showToast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEditTextVerfied.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                checkVerified();

            }
        });
        Intent intent = getIntent();
        // The activity must be started with a data URI, otherwise getData() returns null and this
        // line throws; a missing parameter yields null, which goes through
        // TextUtil.IsEmptyAndGetStr before display.
        String loginName = intent.getData().getQueryParameter("loginName");
        mEditTextPhone = (EditText) findViewById(R.id.person_change_phone);
        mEditTextPhone.setText(TextUtil.IsEmptyAndGetStr(loginName));
        mEditTextNewPhone = (EditText) findViewById(R.id.person_change_newPhone);
        mEditTextVerfied = (EditText) findViewById(R.id.person_change_verified_edit);
        mCountTimeButton = (CountTimeButton) findViewById(R.id.person_change_get_verified);
        // Only the countdown button uses this activity as its click listener, so onClick's switch
        // handles just that id.
        mCountTimeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_change_get_verified:
                if (!TextUtils.isEmpty(mEditTextNewPhone.getText().toString())) {
                    // All spaces are removed before sending, so "123 4567" is sent as "1234567";
                    // checkVerified and savePhone apply the same step to the same field.
                    getVerified(mEditTextNewPhone.getText().toString().replace(" ", "").trim());
                    return;
                }
                showToast("请输入新手机号");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is opened here and closed in onPause, so the two calls must stay paired.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);

    }

    //发送验证码
    public void getVerified(String phont) {
        RequestParams requestParams = new RequestParams();
        // checkVerified and savePhone send the same codeType value, so the code is requested and
        // checked under one type.
        requestParams.addFormDataPart("codeType", 4);
        requestParams.addFormDataPart("phone", phont);
        HttpRequest.post(Contact.GETVERIFIEDREGISTER, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResonpse) {
                super.onLogicSuccess(baseApiResonpse);
                showToast("发送成功");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button free to tap again.
                mCountTimeButton.startTime();
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiresponse) {
                super.onLogicFailure(baseApiresponse);
                if (baseApiresponse != null && !TextUtils.isEmpty(baseApiresponse.getMessage())) {
                    showToast(baseApiresponse.getMessage());
                }
            }
        });
    }

    //验证码校验
    public void checkVerified() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("codeType", 4);
        // The number is normalised here exactly as it was in getVerified, so the server checks the
        // number the code was sent to.
        requestParams.addFormDataPart("phone", mEditTextNewPhone.getText().toString().replace(" ", "").trim());
        requestParams.addFormDataPart("vcode", mEditTextVerfied.getText().toString().trim());
        HttpRequest.post(Contact.CHECKVERIFIED, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                // The change is saved only after the code is accepted, so the save request is
                // never sent without a passed check.
                savePhone();

            }
        });
    }

    //保存手机号
    public void savePhone() {
        // phone is effectively final, which lets the success callback below capture it and write
        // it to preferences.
        String phone = mEditTextNewPhone.getText().toString().replace(" ", "").trim();
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("codeType", 4);
        String verfied = mEditTextVerfied.getText().toString();
        requestParams.addFormDataPart("userId", getLoginBean().getUserId());
        requestParams.addFormDataPart("phone", TextUtil.IsEmptyAndGetStr(phone));
        requestParams.addFormDataPart("vcode", TextUtil.IsEmptyAndGetStr(verfied));
        HttpRequest.post(Contact.CHANGEPERSONINFO, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                // finish() does not end this method, so the preference write below still runs; the
                // stored password is read back, so only the saved name changes.
                finish();
                ShareperfeceUtil.rememberNameAndPwd(PersonChangPhoneActivity.this, phone, ShareperfeceUtil.getLoginPwd(PersonChangPhoneActivity.this));
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }

            }
        });
    }
}
