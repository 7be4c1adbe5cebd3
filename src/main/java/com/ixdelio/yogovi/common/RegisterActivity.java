/*
 * Runs sign-up in three server calls: a text-message code is requested for the phone; on submit
 * the form is checked locally and the code is verified; only after that is the account created.
 * The phone number is read with spaces removed and must be 11 characters long, and the agreement
 * checkbox state lives in the radio button's tag. A loading view stays up from verification until
 * the sign-up call ends. A successful sign-up opens the success screen and closes this one.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.ixdelio.yogovi.util.PhoneStyleUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CountTimeButton;

/**
 * 注册：手机号、短信验证码、姓名、密码、邀请码，验证码校验通过后提交注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEditTextPhone, mEditTextCode, mEditTextName, mEditTextPwd, mEditTextConfirmPwd, mEditTextInviteCode;
    private CountTimeButton mButtonGetCode;
    private RadioButton mRadioRead;
    private TextView mTextViewDeal, mButtonRegister;

    public static void skipRegisterActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        new TitleView(this).setTitle(R.mipmap.back_black, "注册", null);
        initView();
    }

    private void initView() {
        mEditTextPhone = findViewById(R.id.register_phone);
        PhoneStyleUtil.setloginButStyle(mEditTextPhone);
        mEditTextCode = findViewById(R.id.register_code);
        mButtonGetCode = findViewById(R.id.register_get_code);
        mEditTextName = findViewById(R.id.register_name);
        mEditTextPwd = findViewById(R.id.register_pwd);
        mEditTextConfirmPwd = findViewById(R.id.register_confirmpwd);
        mEditTextInviteCode = findViewById(R.id.register_invite_code);
        mRadioRead = findViewById(R.id.register_read);
        // The tag, not the checked state, records whether the terms were accepted, and it starts
        // as "noRead".
        mRadioRead.setTag("noRead");
        mTextViewDeal = findViewById(R.id.register_read_deal);
        mButtonRegister = findViewById(R.id.register_btn);
        EditTextUtils.setEditTextInputSpace(mEditTextPwd);
        EditTextUtils.setEditTextInputSpace(mEditTextConfirmPwd);
        mButtonGetCode.setOnClickListener(this);
        mRadioRead.setOnClickListener(this);
        mTextViewDeal.setOnClickListener(this);
        mButtonRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_get_code:
                String phone = getPhone();
                if (phone.length() != 11) {
                    showToast("输入的手机号码格式不正确");
                    return;
                }
                getVerified(phone);
                break;
            case R.id.register_read:
                // A RadioButton does not uncheck itself when tapped again, so the tag is flipped
                // and the checked state is set from it. "noRead" becomes "isRead" and checked, and
                // the reverse.
                boolean read = "noRead".equals(mRadioRead.getTag());
                mRadioRead.setTag(read ? "isRead" : "noRead");
                mRadioRead.setChecked(read);
                break;
            case R.id.register_read_deal:
                // Opens the terms page, passing Contact.AGREEMENT under the Contact.LOADURL key.
                Intent intent = new Intent(this, RegisterAgreeMentActivity.class);
                intent.putExtra(Contact.LOADURL, Contact.AGREEMENT);
                startActivity(intent);
                break;
            case R.id.register_btn:
                checkInput();
                break;
        }
    }

    private String getPhone() {
        // Spaces are removed anywhere in the text, so "123 4567 8901" gives 11 characters and
        // passes the length check.
        return mEditTextPhone.getText().toString().replace(" ", "").trim();
    }

    /**
     * 发送注册验证码，codeType 1
     */
    public void getVerified(String phone) {
        // The Wi-Fi MAC address is sent with the request and folded into its token.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String macCode = wifiManager.getConnectionInfo().getMacAddress();
        // codeType 1 asks for a sign-up code; ResetPwdActivity uses 2 on the same address.
        PostRequest<String> request = OkGo.post(Contact.GETVERIFIEDREGISTER);
        request.params("codeType", 1);
        request.params("macCode", macCode);
        request.params("phone", phone);
        // The token is the MD5 of the phone, the MAC address and a fixed suffix, joined in that
        // order.
        request.params("token", MyMD5Utils.md5(phone + macCode + "TOKEN_SALT_PLACEHOLDER"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                // The countdown starts only when the server answers 200. Other answers show the
                // server's message if it has one, and a failed request shows nothing.
                if (bean.getCode() == 200) {
                    showToast("发送成功");
                    mButtonGetCode.startTime();
                } else if (!TextUtils.isEmpty(bean.getMessage())) {
                    showToast(bean.getMessage());
                }
            }
        });
    }

    private void checkInput() {
        String phone = getPhone();
        String vcode = mEditTextCode.getText().toString().trim();
        String pwd = mEditTextPwd.getText().toString().trim();
        // Checks run in this order and only the first failure is shown. Example: with every field
        // filled but a 5-character password, the user sees only "密码不能小于6位".
        if (phone.length() != 11) {
            showToast("输入的手机号码格式不正确");
        } else if (TextUtils.isEmpty(vcode)) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(mEditTextName.getText().toString().trim())) {
            showToast("请输入姓名");
        } else if (pwd.length() < 6) {
            showToast("密码不能小于6位");
        } else if (pwd.equals(Contact.CommonPwd)) {
            showToast("密码安全系数较低,请重新输入");
        } else if (!pwd.equals(mEditTextConfirmPwd.getText().toString().trim())) {
            showToast("密码不一致");
        } else if (!"isRead".equals(mRadioRead.getTag())) {
            showToast("请同意注册协议");
        } else {
            // Every local check passed; the code is verified with the server before anything is
            // created.
            checkVerified(phone, vcode);
        }
    }

    private void checkVerified(final String phone, String vcode) {
        // On success the loading view stays up into register. Each failure path here dismisses it
        // itself, as this callback has no onFinish.
        showLoading();
        PostRequest<String> request = OkGo.post(Contact.CHECKVERIFIED);
        request.params("codeType", 1);
        request.params("phone", phone);
        request.params("vcode", vcode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean.getCode() == 200) {
                    // Runs only after the server accepted the code. The phone that passed the
                    // checks is passed in, and the other fields are read again from the views.
                    register(phone);
                } else {
                    dismissLoading();
                    showToast(TextUtils.isEmpty(bean.getMessage()) ? "验证码错误" : bean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
                showToast("注册失败,请稍后重试!");
            }
        });
    }

    private void register(String phone) {
        PostRequest<String> request = OkGo.post(Contact.USERREGISTER);
        // channel 2 and registration "1" are fixed values sent with every sign-up.
        request.params("channel", 2);
        request.params("registration", "1");
        request.params("inviteCode", mEditTextInviteCode.getText().toString().trim());
        // The password is trimmed the same way as in checkInput, so the server receives the value
        // that was checked.
        request.params("password", mEditTextPwd.getText().toString().trim());
        request.params("phone", phone);
        // The name is trimmed and then passed through EditTextUtils.mytrim.
        request.params("userName", EditTextUtils.mytrim(mEditTextName.getText().toString().trim()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean.getCode() == 200) {
                    // The success screen starts before this one finishes, so going back from it
                    // skips the form.
                    RegisterSuccessActivity.skipRegisterSuccessActivity(getContext());
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(bean.getMessage()) ? "注册失败" : bean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast("注册失败,请稍后重试!");
            }

            @Override
            public void onFinish() {
                // Dismisses the loading view started in checkVerified, after success and error
                // alike.
                super.onFinish();
                dismissLoading();
            }
        });
    }
}
