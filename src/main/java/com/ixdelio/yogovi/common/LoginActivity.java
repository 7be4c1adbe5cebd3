/*
 * Login screen reached from other screens, with an optional 'fromActivity' tag. The login button
 * hides the keyboard, checks that the name and password are filled and the agreement radio is
 * ticked, then posts the credentials; the radio's state is tracked in its tag as 'noRead' or
 * 'isRead'. A 200 reply opens a change-password popup when the password equals Contact.CommonPwd.
 * Otherwise it saves the credentials and login bean, binds the push account and navigates by
 * fromActivity. The title back button and system back open TabActivity first only when
 * fromActivity is 'ChangeInfoActivity'.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.PhoneStyleUtil;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    TextView mButtonRegister;
    TextView mButtonLogin;
    TextView mTextViewForgetPwd;
    EditText mEditTextName;
    EditText mEditTextPwd;
    RadioButton mRadioRead;
    RelativeLayout relative_companyInfo;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView1;
    private View view;
    /**
     * Read from the 'fromActivity' extra; it is null when the caller passed none, which
     * TextUtils.isEmpty treats like empty.
     */
    String fromActivity;


    /**
     * Callers pass a tag such as 'ChangeInfoActivity' to decide where back and a successful login
     * lead.
     */
    public static void skipLoginActivity(Context from, String fromActivity) {
        Intent intent = new Intent(from, LoginActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {
        fromActivity = getIntent().getStringExtra("fromActivity");
        // The decor view anchors the change-password popup shown after login.
        view = getWindow().getDecorView();
    }

    private void initTitle() {
        TitleView title = new TitleView(this);
        title.setTitle(R.mipmap.back_black, "登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("ChangeInfoActivity".equals(fromActivity)) {
                    TabActivity.skipTabActivity(getContext(), 0);
                    finish();
                } else {
                    finish();
                }


            }
        });

    }

    private void initView() {
        mButtonRegister = (TextView) findViewById(R.id.login_register_btn);
        mButtonLogin = (TextView) findViewById(R.id.login_btn);
        mTextViewForgetPwd = (TextView) findViewById(R.id.login_fogetPwd);

        mEditTextName = (EditText) findViewById(R.id.login_name);
        PhoneStyleUtil.setloginButStyle(mEditTextName);

        mEditTextPwd = (EditText) findViewById(R.id.login_pwd);//登录密码
        mEditTextPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        relative_companyInfo = findViewById(R.id.relative_companyInfo);

        mRadioRead = (RadioButton) findViewById(R.id.login_read);
        // The tag, not isChecked(), is what the login button reads; it starts as 'noRead'.
        mRadioRead.setTag("noRead");
        textView1 = findViewById(R.id.text1);
        textView2 = findViewById(R.id.text2);
        textView3 = findViewById(R.id.text3);
    }

    private void initEvent() {
        mButtonLogin.setOnClickListener(this);
        mButtonRegister.setOnClickListener(this);
        mTextViewForgetPwd.setOnClickListener(this);
        mEditTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the name field holds exactly 13 characters, focus moves to the password
                // field; any other length leaves focus where it is.
                if (s.toString().length() == 13) {
                    mEditTextPwd.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves the radio and the agreement texts, and each text opens
                // MyWebviewActivity with a different Contact url.
                switch (v.getId()) {
                    case R.id.login_read:
                        // A RadioButton cannot be unchecked by tapping it, so the tag toggles the
                        // checked state both ways by hand.
                        if (mRadioRead.getTag().equals("noRead")) {
                            mRadioRead.setTag("isRead");
                            mRadioRead.setChecked(true);
                        } else if (mRadioRead.getTag().equals("isRead")) {
                            mRadioRead.setTag("noRead");
                            mRadioRead.setChecked(false);
                        }
                        break;
                    case R.id.text1:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), com.ixdelio.yogovi.http.Contact.AGREEMENT);
                        break;
                    case R.id.text2:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.SCRET);
                        break;
                    case R.id.text3:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.AccountNum);
                        break;
                    case R.id.text4:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.Licence);
                        break;
                }
            }

        };
        mRadioRead.setOnClickListener(clickListener);
        textView1.setOnClickListener(clickListener);
        textView2.setOnClickListener(clickListener);
        textView3.setOnClickListener(clickListener);

    }


    @Override
    public void onClick(View v) {
        // Fetched on every click but used only by the login branch.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.login_register_btn:
                RegisterActivity.skipRegisterActivity(getContext());
                break;

            case R.id.login_fogetPwd:
                ResetPwdActivity.skipResetPwdActivity(getContext());
                break;

            case R.id.login_btn:
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                String name = mEditTextName.getText().toString();
                // Every space is removed before sending, so 'ab c' becomes 'abc'; the emptiness
                // check below uses the unstripped text.
                final String loginName = name.replace(" ", "");

                // The checks run in the order name, password, agreement, and only the first
                // failure is shown as a toast.
                if (!TextUtils.isEmpty(name)) {
                    String pwd = mEditTextPwd.getText().toString();
                    if (!TextUtils.isEmpty(pwd)) {
                        if (mRadioRead.getTag().equals("isRead")) {
                            startLogin(loginName, pwd);
                        } else {
                            showToast("请先阅读用户协议和隐私政策");
                        }
                    } else {
                        showToast("请输入密码");
                    }
                } else {
                    showToast("请输入手机号");
                }
                break;
        }
    }

    public void startLogin(final String name, final String pwd) {
        // Paired with dismissLoading in onFinish, which OkGo calls after either onSuccess or
        // onError.
        showLoading();

        PostRequest<String> postRequest = OkGo.<String>post(Contact.USERLOGIN);
        postRequest.params("loginName", name);
        postRequest.params("password", pwd);
        postRequest.params("terminal", "APP");
        postRequest.params("appSource", 2);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        // Device info is optional; if getting it throws, the request goes out without the 'system'
        // parameter.
        try {
            String deviceInfo = DeviceUtil.getDeviceInfo(LoginActivity.this);
            postRequest.params("system", deviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);

                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    LoginBean.DataBean dataBean = bean.getData();
                    // With the common password nothing is saved and the screen stays open, and
                    // showChangePwdPop receives the name and password instead.
                    if (pwd.equals(Contact.CommonPwd)) {
                        showChangePwdPop(view, name, pwd);
                    } else {
                        ShareperfeceUtil.rememberNameAndPwd(LoginActivity.this, name, pwd);
                        SpUtils.put(getContext(), "loginName", name);
                        SpUtils.saveObject(getContext(), "loginBean", dataBean);
                        updateLoginBen(dataBean);
                        setBurnEvent("40000", null);
                        //默认登陆后即绑定推送账号
                        getMyApplication().AlibindAccout(dataBean.getUserId());
                        // An empty or 'ChangeInfoActivity' origin goes to TabActivity tab 0; any
                        // other origin just finishes back to the caller.
                        if (TextUtils.isEmpty(fromActivity)){
                            TabActivity.skipTabActivity(getContext(), 0);
                            finish();
                        }else if ("ChangeInfoActivity".equals(fromActivity)) {
                            TabActivity.skipTabActivity(getContext(), 0);
                            finish();
                        }else {
                            finish();
                        }
                    }
                } else {
                    // Falls back to a generic toast when the server sends no message.
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                    else
                        showToast("登录失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Uses the OkGo response message, with the same fallback text when it is empty.
                String message = response.message();
                if (!TextUtils.isEmpty(message))
                    showToast(message);
                else
                    showToast("登录失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Matches the title back button, so both back paths behave the same.
        if ("ChangeInfoActivity".equals(fromActivity)) {
            TabActivity.skipTabActivity(getContext(), 0);
            finish();
        } else {
            finish();
        }

    }
}
