/*
 * Confirms a finished sign-up with a title bar and one button, whose tap closes this screen.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

/**
 * 注册成功
 */
public class RegisterSuccessActivity extends BaseActivity {

    public static void skipRegisterSuccessActivity(Context context) {
        context.startActivity(new Intent(context, RegisterSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        new TitleView(this).setTitle(R.mipmap.back_black, "注册成功", null);
        // RegisterActivity finishes itself when it starts this screen, so closing here returns to
        // the screen that opened sign-up.
        findViewById(R.id.register_success_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
