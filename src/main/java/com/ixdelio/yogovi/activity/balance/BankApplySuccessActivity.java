/*
 * Shows the confirmation screen after a bank card application has been accepted. Its only action
 * is the back control, which closes this screen and, if it is still open, the application form
 * screen as well.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

public class BankApplySuccessActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;

    /**
     * Started with no extras by the address screen once the server replies with code 200.
     */
    public static void skipBankApplySuccessActivity(Context mContext){
        mContext.startActivity(new Intent(mContext,BankApplySuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_apply_success);
        ButterKnife.bind(this);

        initTitle();

        initEvent();
    }


    private void initTitle() {
        // The TitleView is built around this activity and not kept; setTitle is the only call made
        // on it.
        TitleView titleView = new TitleView(this);
        titleView.setTitle("银行卡申请");
    }

    private void initEvent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Closes the form screen through its static instance so back does not return to
                // it. That instance may be unset, for example after the process was restored.
                if (BankApplyForActivity.instance != null) {
                    BankApplyForActivity.instance.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again returns a fresh Unbinder, and unbinding it sets back to null, so nothing
        // may use back after this point.
        ButterKnife.bind(this).unbind();
    }
}
