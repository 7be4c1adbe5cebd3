/*
 * Shows the app version and the customer-service number. Tapping the number opens the phone dialer
 * with it.
 */
package com.ixdelio.yogovi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;

/**
 * 关于我们：版本号与客服电话
 */
public class AboutUsActivity extends BaseActivity {

    public static void skipAboutUsActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        new TitleView(this).setTitle(R.mipmap.back_black, "关于我们", null);
        ((TextView) findViewById(R.id.about_us_version)).setText("当前版本 V" + VersionUtils.getVersionName(getContext()));
        TextView phone = findViewById(R.id.about_us_phone);
        phone.setText(Contact.customePhone);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hyphens are removed from the displayed number before it goes into the tel: URI.
                // ACTION_DIAL only fills in the dialer, so the user still presses call, and no
                // call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", ""))));
            }
        });
    }
}
