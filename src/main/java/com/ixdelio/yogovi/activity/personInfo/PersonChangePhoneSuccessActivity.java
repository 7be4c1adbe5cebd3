/*
 * Last screen of the number change: it shows the new number passed in by the previous screen and
 * offers a button that opens the login screen. initData must run before initView, because the
 * message is built from newLoginName.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.TitleView;

public class PersonChangePhoneSuccessActivity extends BaseActivity  {

    @BindView(R.id.changephoneName)
    TextView changephoneName;
    @BindView(R.id.goLogin)
    TextView goLogin;
    private String newLoginName;

    public static void skipPersonChangePhoneSuccessActivity(Context context, String newLoginName) {

        Intent intent =  new Intent(context, PersonChangePhoneSuccessActivity.class);

        intent.putExtra("newLoginName",newLoginName);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_change_phone_success);

        ButterKnife.bind(this);

        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initEvent() {

        goLogin.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {

                // finish() after starting the login screen removes this one, so going back from
                // login does not return here.
                LoginActivity.skipLoginActivity(getContext(),"TabActivity");
                finish();
            }
        });

    }

    private void initView() {

        // String concatenation turns a missing extra into the text "null" rather than failing.
        changephoneName.setText("您的手机号已更新为 "+newLoginName);
    }

    private void initTitle() {

        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"修改手机号码",null);
    }

    private void initData() {

        Intent intent = getIntent();

        newLoginName = intent.getStringExtra("newLoginName");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
