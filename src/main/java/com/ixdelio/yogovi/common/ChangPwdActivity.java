/*
 * Lets a user set a new password after identity has been verified: the caller passes the login
 * name and verification code as Intent extras, and onCreate stores them through initData before
 * any click can use them. Pressing the confirm button runs changPwd. changPwd checks the two
 * trimmed inputs and posts them with the stored name and code to Contact.CHANGEPWDFOR. A 200 reply
 * opens the login screen and closes this one; any other code shows the server's message.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
 * 忘记密码,修改密码
 */
public class ChangPwdActivity extends BaseActivity {
    private String loginName;//用户登录名
    private String vcode;//验证码
    private EditText mEditTextConfirmNew;
    private EditText mEditTextNew;
    private Button mButton;

    //利用静态方法传递参数
    public static void skipChangPwdActivity(Context context, String loginName, String vcode) {
        // The extra keys "loginName" and "vcode" must match the ones read in initData, or both
        // fields end up null and are sent as such.
        Intent intent = new Intent(context, ChangPwdActivity.class);
        intent.putExtra("loginName", loginName);
        intent.putExtra("vcode", vcode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_pwd);

        //初始化
        initTitle();
        // Must run before the click listener is attached so changPwd always sees the values taken
        // from the Intent.
        initData();

        mEditTextConfirmNew = (EditText) this.findViewById(R.id.change_pwd_new_confirm);
        mEditTextNew = (EditText) this.findViewById(R.id.change_pwd_new);
        mButton = (Button) this.findViewById(R.id.change_pwd_confirm);

        //确定修改密码
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changPwd();
            }
        });

        //不能输入空格
        EditTextUtils.setEditTextInputSpace(mEditTextNew);
        EditTextUtils.setEditTextInputSpace(mEditTextConfirmNew);
    }

    /**
     * 标题
     */
    private void initTitle() {

        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "修改密码", null);
    }

    private void initData() {
        loginName = getIntent().getStringExtra("loginName");
        vcode = getIntent().getStringExtra("vcode");
    }

    /**
     * 修改密码
     */
    public void changPwd() {
        //新密码
        String newPwd = mEditTextNew.getText().toString().trim();
        //确认密码
        String confirmPwd = mEditTextConfirmNew.getText().toString().trim();
        // The checks run in order and only the first failing one shows a toast, so an empty new
        // password is reported even when the confirmation is also empty.
        if(TextUtils.isEmpty(newPwd)){
            showToast("请输入新密码");
        }else if(TextUtils.isEmpty(confirmPwd)){
            showToast("请确认密码");
        }else if(confirmPwd.equals(Contact.CommonPwd)){
            showToast("密码安全系数较低,请重新输入");
        }else if(newPwd.equals(confirmPwd)){
            // Reached only when both trimmed inputs are equal and non-empty; for example "abc" and
            // "abd" fall through to the mismatch toast instead.
            PostRequest request = OkGo.post(Contact.CHANGEPWDFOR);
            request.params("loginName",loginName,new boolean[0]);
            request.params("newPassword",newPwd,new boolean[0]);
            request.params("vcode",vcode,new boolean[0]);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    //解析
                    String body = response.body();
                    // The body is parsed into DefaultBean, and only its code and message are used.
                    DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                    int code = defaultBean.getCode();
                    String message = defaultBean.getMessage();

                    if(code==200){
                        //登陆
                        showToast("修改成功");
                        // Sends the user to the login screen with "TabActivity" as its argument,
                        // then finish removes this screen so Back does not return to it.
                        LoginActivity.skipLoginActivity(getActivity(),"TabActivity");
                        finish();
                    }else {
                        if(!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                    }
                }
            });

        }else {
            showToast("两次输入密码不一致");
        }
    }
}
