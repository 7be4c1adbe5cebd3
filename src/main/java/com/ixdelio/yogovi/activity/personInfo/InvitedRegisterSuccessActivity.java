/*
 * Confirmation screen shown after an invited user is registered; its single button closes it.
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

public class InvitedRegisterSuccessActivity extends BaseActivity {
    TextView mButton;
    public static void skipInvitedRegisterSuccessActivity(Context context) {
        Intent intent=new Intent(context,InvitedRegisterSuccessActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_register_success);
        initTitle();
        initView();
    }
    private void initTitle() {
        TitleView mTitleView=new TitleView(this);
        mTitleView.setTitle(0,"返回","邀请注册",null);
    }
    private void initView() {
        mButton=findViewById(R.id.invited_register_success_btn);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only closes this screen; the registration form has already finished
                // itself before opening it.
                finish();
            }
        });
    }
}
