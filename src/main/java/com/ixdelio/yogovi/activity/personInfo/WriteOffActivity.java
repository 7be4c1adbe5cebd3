/*
 * Explains what closing an account removes and sends the user to customer service. The user can
 * open an online-service web page, or confirm a dialog that opens the phone dialer. Nothing in
 * this screen closes the account itself.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TitleView;

/**
 * 注销账号：说明注销后果，由客服办理
 */
public class WriteOffActivity extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.goNext)
    TextView goNext;
    @BindView(R.id.writeoffPhone)
    ImageView writeoffPhone;

    public static void skipWriteOffActivity(Context context) {
        context.startActivity(new Intent(context, WriteOffActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off);
        ButterKnife.bind(this);
        new TitleView(this).setTitle(R.mipmap.back_black, "注销账号", null);
        // The account line is filled only when logged in; otherwise it keeps the layout's text.
        if (hasLogin()) {
            textView1.setText("将要注销的账号：" + mLoginBean.getLoginName());
        }
        // The consequences text is set in code, so it is the same whether or not a user is logged
        // in.
        textView2.setText("注销后账号内的余额、积分、权益及订单记录将全部清空且无法恢复。如确认注销，请联系客服办理。");
        goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The userId query value is left empty when no one is logged in, so the web page
                // still opens, just without a user id.
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.OnLineKefu + "?userId=" + (hasLogin() ? mLoginBean.getUserId() : ""));
            }
        });
        writeoffPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the service number. The supplied listener closes the dialog
                // first and then opens the dialer with the hyphens removed. ACTION_DIAL leaves the
                // actual call to the user.
                showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDilog();
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", ""))));
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the ButterKnife-bound view fields to null.
        ButterKnife.bind(this).unbind();
    }
}
