/*
 * Forces a password change. The caller passes loginName and the current password as extras, and
 * the user types a new password twice. saveChange checks the new password locally and then posts
 * all three values to the server. On success the screen returns RESULT_OK and finishes, so the
 * caller can act on the result.
 */
package com.ixdelio.yogovi.activity.personInfo;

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
import com.ixdelio.yogovi.util.TitleView;

/**
 * 登录时使用初始密码，强制修改密码；旧密码由 extra "password" 带入
 */
public class SampleChangePwdActivity extends BaseActivity {
    private EditText mEditTextNew, mEditTextConfirm;
    /**
     * Read once from the intent extras in onCreate and sent unchanged with the request. The
     * current password is never typed on this screen.
     */
    private String loginName, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_change_pwd);
        new TitleView(this).setTitle(R.mipmap.back_black, "修改密码", null);
        loginName = getIntent().getStringExtra("loginName");
        password = getIntent().getStringExtra("password");
        mEditTextNew = findViewById(R.id.sample_change_pwd_new);
        mEditTextConfirm = findViewById(R.id.sample_change_pwd_confirm);
        EditTextUtils.setEditTextInputSpace(mEditTextNew);
        EditTextUtils.setEditTextInputSpace(mEditTextConfirm);
        findViewById(R.id.sample_change_pwd_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChange();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty, fewer than 6 characters, equal to
     * Contact.CommonPwd, then different from the confirmation field. For example, "abc12" fails on
     * length before the confirmation field is read.
     */
    private void saveChange() {
        String newPwd = mEditTextNew.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            showToast("请输入新密码");
        } else if (newPwd.length() < 6) {
            showToast("密码不能小于6位");
        } else if (newPwd.equals(Contact.CommonPwd)) {
            showToast("密码安全系数较低,请重新输入");
        } else if (!newPwd.equals(mEditTextConfirm.getText().toString())) {
            showToast("两次输入的新密码不一致");
        } else {
            PostRequest<String> post = OkGo.post(Contact.CHANGEPWDFOR);
            post.params("loginName", loginName);
            post.params("newPassword", newPwd);
            post.params("password", password);
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                    // Only code 200 closes the screen. Any other code shows the server's message
                    // when one is present and leaves the user here to try again.
                    if (defaultBean.getCode() == 200) {
                        showToast("修改成功,请使用新密码登录");
                        // RESULT_OK tells the calling screen that the password was changed.
                        setResult(RESULT_OK);
                        finish();
                    } else if (!TextUtils.isEmpty(defaultBean.getMessage())) {
                        showToast(defaultBean.getMessage());
                    }
                }
            });
        }
    }
}
