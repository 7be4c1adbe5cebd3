/*
 * Lets a signed-in user change their password. A caller opens the screen through
 * skipPersonChangPwdActivity, passing the login name as an intent extra. onCreate wires the title
 * bar and the three input fields, and the title's save button runs saveChange. saveChange checks
 * the inputs locally, then posts the old and new password with the login name. On a server code of
 * 200 it stores the new credentials and closes the screen.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TitleView;

public class PersonChangePwdActivity extends BaseActivity {
    /**
     * The three inputs are looked up in initTitle, not initData, so saveChange relies on initTitle
     * having run during onCreate.
     */
    private EditText mEditTextOldPwd, mEditTextnewPwd, mEditTexConfirm;
    /**
     * Read from the launching intent in initData and sent unchanged with the request and to
     * ShareperfeceUtil, so it is null when the screen was started without the extra.
     */
    private String loginName;

    /**
     * description - 跳转到修改密码页
     *
     * @param context
     * @param loginName 登录名
     */
    public static void skipPersonChangPwdActivity(Context context, String loginName) {
        Intent intent = new Intent(context, PersonChangePwdActivity.class);
        // This key must match the one initData reads back.
        intent.putExtra("loginName", loginName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_chang_pwd);
        initTitle();
        initData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // Only the right-hand save text gets a click listener, and that listener is the sole
        // trigger for saveChange.
        titleView.setTitle(0, "返回", "修改密码", 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChange();
            }
        });
        mEditTextOldPwd = findViewById(R.id.personchang_pwd_old);
        mEditTextnewPwd = findViewById(R.id.personchangepwd_newpwd);
        mEditTexConfirm = findViewById(R.id.personchangpwd_confirm);
        EditTextUtils.setEditTextInputSpace(mEditTextOldPwd);
        EditTextUtils.setEditTextInputSpace(mEditTextnewPwd);
        EditTextUtils.setEditTextInputSpace(mEditTexConfirm);
    }

    private void initData() {
        loginName = getIntent().getStringExtra("loginName");
    }


    public void saveChange() {
        String oldpwd = mEditTextOldPwd.getText().toString();
        final String newpwd = mEditTextnewPwd.getText().toString();
        String confirm = mEditTexConfirm.getText().toString();
        // Checks run in a fixed order and stop at the first failure, so one toast is shown at a
        // time: empty old password, empty new password, empty confirmation, confirmation equal to
        // Contact.CommonPwd, then a mismatch. Because the Contact.CommonPwd test runs before the
        // equality check, typing that value in both fields gets the low-security toast.
        if (TextUtils.isEmpty(oldpwd)) {
            showToast("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(newpwd)) {
            showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            showToast("请确认密码");
            return;
        }
        if (confirm.equals(Contact.CommonPwd)){
            showToast("密码安全系数较低,请重新输入");
            return;
        }
        if (!newpwd.equals(confirm)) {
            showToast("两次输入的新密码不一致");
            return;
        }

        PostRequest<String> post = OkGo.post(Contact.CHANGEPWDFOR);
        post.params("loginName", loginName);
        post.params("newPassword", newpwd);
        // The old password is sent under the name password and the new one under newPassword.
        post.params("password", oldpwd);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Success is decided by the code field in the response body, not by the HTTP
                // status. A non-200 code with an empty message shows nothing and leaves the screen
                // open.
                if (code == 200) {
                    showToast("修改成功");
                    // Stores the login name with the new password before closing, so the
                    // remembered credentials match what was just sent.
                    ShareperfeceUtil.rememberNameAndPwd(PersonChangePwdActivity.this, loginName,newpwd);
                    finish();
                }else if (!TextUtils.isEmpty(message)){
                    showToast(message);
                }
            }
        });
    }
}
