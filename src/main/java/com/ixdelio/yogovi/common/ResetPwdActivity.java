/*
 * Starts a password reset: the user requests a text-message code for the phone and submits it.
 * Once the server accepts the code, the phone and code are passed to ChangPwdActivity, where the
 * new password is set, and this screen closes. Both buttons share one click handler that checks
 * the phone first.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.ixdelio.yogovi.util.MyMD5Utils;
import com.ixdelio.yogovi.util.PhoneStyleUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CountTimeButton;

/**
 * 忘记密码：校验手机验证码后到 ChangPwdActivity 设置新密码
 */
public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEditTextPhone, mEditTextCode;
    private CountTimeButton mButtonGetCode;

    public static void skipResetPwdActivity(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        new TitleView(this).setTitle(R.mipmap.back_black, "忘记密码", null);
        mEditTextPhone = findViewById(R.id.reset_pwd_phone);
        PhoneStyleUtil.setloginButStyle(mEditTextPhone);
        mEditTextCode = findViewById(R.id.reset_pwd_code);
        mButtonGetCode = findViewById(R.id.reset_pwd_get_code);
        TextView next = findViewById(R.id.reset_pwd_next);
        mButtonGetCode.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons need the phone, so it is read and checked before telling them apart. Spaces
        // are removed and exactly 11 characters are required.
        String phone = mEditTextPhone.getText().toString().replace(" ", "").trim();
        if (phone.length() != 11) {
            showToast("输入的手机号码格式不正确");
            return;
        }
        if (v.getId() == R.id.reset_pwd_get_code) {
            getVerified(phone);
        } else {
            String vcode = mEditTextCode.getText().toString().trim();
            // An empty code stops here with a toast, and nothing is sent.
            if (TextUtils.isEmpty(vcode)) {
                showToast("请输入验证码");
            } else {
                checkVerified(phone, vcode);
            }
        }
    }

    /**
     * 发送找回密码验证码，codeType 2
     */
    public void getVerified(String phone) {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String macCode = wifiManager.getConnectionInfo().getMacAddress();
        // Same address as sign-up; codeType 2 asks for a password-reset code instead.
        PostRequest<String> request = OkGo.post(Contact.GETVERIFIEDREGISTER);
        request.params("codeType", 2);
        request.params("macCode", macCode);
        request.params("phone", phone);
        // The token is built the same way as in RegisterActivity: MD5 of the phone, the MAC
        // address and the same fixed suffix.
        request.params("token", MyMD5Utils.md5(phone + macCode + "TOKEN_SALT_PLACEHOLDER"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                // The countdown starts only on 200, and a failed request shows nothing.
                if (bean.getCode() == 200) {
                    showToast("发送成功");
                    mButtonGetCode.startTime();
                } else if (!TextUtils.isEmpty(bean.getMessage())) {
                    showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * No loading view is shown, and only a server answer is handled; a failed request leaves the
     * screen as it is.
     */
    private void checkVerified(final String phone, final String vcode) {
        PostRequest<String> request = OkGo.post(Contact.CHECKVERIFIED);
        request.params("codeType", 2);
        request.params("phone", phone);
        request.params("vcode", vcode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean.getCode() == 200) {
                    // The verified code goes along with the phone. This screen finishes, so going
                    // back from the next screen does not return here.
                    ChangPwdActivity.skipChangPwdActivity(getContext(), phone, vcode);
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(bean.getMessage()) ? "验证码错误" : bean.getMessage());
                }
            }
        });
    }
}
