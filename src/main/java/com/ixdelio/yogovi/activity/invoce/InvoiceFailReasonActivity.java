/*
 * Displays a reason text handed over in the launching intent: skipInvoiceFailReasonActivity stores
 * it under the "reason" extra, initData reads it back, and initView puts it into a single text
 * view.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

public class InvoiceFailReasonActivity extends BaseActivity {
    String reason;

    public static void skipInvoiceFailReasonActivity(Context context, String reason) {
        Intent intent = new Intent(context, InvoiceFailReasonActivity.class);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_fail);
        initTitle();
        initData();
        initView();
    }

    private void initTitle() {
        TitleView mTitle = new TitleView(this);
        mTitle.setTitle(R.mipmap.back_black, "原因", null);
    }

    private void initData() {
        // If the extra is missing this stays null, and the text view then shows no text.
        reason=getIntent().getStringExtra("reason");
    }

    private void initView() {
        TextView fail_reason = findViewById(R.id.invoice_fail_reason);
        fail_reason.setText(reason);
    }
}
