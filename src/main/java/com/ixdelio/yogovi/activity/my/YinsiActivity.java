/*
 * Shows a privacy menu with two rows: one opens the system permissions screen, and the other opens
 * the Contact.SCRET address through MyWebviewActivity. ButterKnife binds the views in onCreate
 * before initEvent attaches the shared click listener, because the listener is set on the bound
 * fields.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TitleView;

public class YinsiActivity extends BaseActivity {

    @BindView(R.id.linear_quanxian)
    LinearLayout linear_quanxian;
    @BindView(R.id.linear_yinsi)
    LinearLayout linear_yinsi;

    public static void skipYinsiActivity(Context context) {
        context.startActivity(new Intent(context, YinsiActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        // Must come before initEvent, which dereferences the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "隐私", null);
        titleView.setLineGone();
    }

    private void initEvent() {
        // One listener serves both rows and picks the target by view id; any other id does
        // nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linear_quanxian:
                        SystemPermissionsActivity.skipSystemPermissionsActivity(getContext());
                        break;
                    case R.id.linear_yinsi:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.SCRET);
                        break;
                }
            }
        };
        linear_quanxian.setOnClickListener(listener);
        linear_yinsi.setOnClickListener(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind creates a fresh binding that looks up the two rows again, and unbind then sets both
        // fields to null.
        ButterKnife.bind(this).unbind();
    }

}
