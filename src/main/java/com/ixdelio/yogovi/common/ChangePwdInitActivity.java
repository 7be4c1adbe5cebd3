/*
 * Screen offering to change the password or skip it, where both buttons lead to the tab route.
 * onCreate sets the layout, then init sets the title and binds both buttons to this activity's
 * onClick. onResume and onPause report page start and end to the analytics agent in matching
 * pairs.
 */
package com.ixdelio.yogovi.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class ChangePwdInitActivity extends BaseActivity implements View.OnClickListener {

    Button mButtonConfirm;
    Button mButtonSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_init);
        init();
    }

    private void init() {
        new TitleView(this).setTitle("修改密码");
        mButtonConfirm = (Button) findViewById(R.id.change_pwd_init_confirmBtn);
        mButtonSkip = (Button) findViewById(R.id.change_pwd_init_skip);
        mButtonSkip.setOnClickListener(this);
        mButtonConfirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is the page key, and onPause ends the page with the same key.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        // Both cases build the same route and call go with true, so confirm and skip act the same;
        // router exceptions are printed and swallowed.
        switch (v.getId()) {
            case R.id.change_pwd_init_confirmBtn:
                try {
                    new Router().build(getRouteUrl(R.string.host_tab)).go(this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.change_pwd_init_skip:
                try {
                    new Router().build(getRouteUrl(R.string.host_tab)).go(this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
