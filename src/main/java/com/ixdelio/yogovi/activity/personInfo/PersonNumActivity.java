/*
 * Account and security menu. It shows the login name and leads to the change-phone,
 * change-password and account-closing screens, all of which need a login.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

/**
 * 账号与安全：手机号、登录密码、注销账号
 */
public class PersonNumActivity extends BaseActivity implements View.OnClickListener {

    public static void skipPersonNumActivity(Context context) {
        context.startActivity(new Intent(context, PersonNumActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_num);
        new TitleView(this).setTitle(R.mipmap.back_black, "账号与安全", null);
        findViewById(R.id.person_num_phone).setOnClickListener(this);
        findViewById(R.id.person_num_pwd).setOnClickListener(this);
        findViewById(R.id.person_num_writeoff).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume rather than onCreate, so the text is read again from mLoginBean each
        // time the user comes back from a screen opened here.
        if (hasLogin()) {
            ((TextView) findViewById(R.id.person_num_phone_text)).setText(mLoginBean.getLoginName());
        }
    }

    @Override
    public void onClick(View v) {
        // Both change screens receive the login name from mLoginBean, so every tap is ignored
        // without a login. This includes the close-account entry, even though it is passed no
        // data.
        if (!hasLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.person_num_phone:
                PersonChangeOldPhoneActivity.skipPersonChangeOldPhoneActivity(getContext(), mLoginBean.getLoginName());
                break;
            case R.id.person_num_pwd:
                PersonChangePwdActivity.skipPersonChangPwdActivity(getContext(), mLoginBean.getLoginName());
                break;
            case R.id.person_num_writeoff:
                WriteOffActivity.skipWriteOffActivity(getContext());
                break;
        }
    }
}
