/*
 * Shows a screen titled for invited registration whose only action is a button that closes it.
 */
package com.ixdelio.yogovi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

public class InvitedRegisterSuccessActivity extends BaseActivity {

    TextView mTextViewLoginName;
    Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_register_success);
        init();

    }

    /**
     * Nothing is read from the intent. The title bar is set and only the button is bound.
     */
    private void init() {
        new TitleView(this).setTitle(0, "返回", "邀请注册", null);
        mButton = (Button) findViewById(R.id.invited_register_success_btn);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
