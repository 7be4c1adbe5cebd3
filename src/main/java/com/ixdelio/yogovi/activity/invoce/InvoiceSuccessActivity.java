/*
 * Shows the result page after an invoice request is submitted. initData reads "flag" and
 * "invoiceMode" from the intent, and initView always creates the title view; only when flag is
 * true does it set the title, the success icon, the heading and one of two messages chosen by
 * invoiceMode.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

public class InvoiceSuccessActivity extends BaseActivity {
    ImageView mImageLog;
    TextView mTextTitle;
    TextView mTextReason;
    boolean isOrderRetail = false;
    boolean flag = false;
    int invoiceMode = 0;

    public static void skipInvoiceSuccessActivity(Context context,boolean isOK,int invoiceMode) {
        Intent intent = new Intent(context, InvoiceSuccessActivity.class);
        intent.putExtra("flag",isOK);
        intent.putExtra("invoiceMode",invoiceMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_success);
        initData();
        initView();
    }

    private void initData() {
        // A missing "flag" extra counts as true, so the success content is shown by default.
        flag=getIntent().getBooleanExtra("flag",true);
        invoiceMode =getIntent().getIntExtra("invoiceMode",0);
        isOrderRetail=getIntent().getBooleanExtra("orderRetail",false);
    }

    private void initView() {
        TitleView mTitle = new TitleView(this);

        mImageLog=findViewById(R.id.invoice_success_log);
        mTextTitle=findViewById(R.id.invoice_success_title);
        mTextReason=findViewById(R.id.invoice_success_reason);
        if (flag){
            mTitle.setTitle(0, getLeftExtra(), "提交成功", null);
            mImageLog.setImageResource(R.mipmap.invoice_success);
            mTextTitle.setText("提交成功");
            // invoiceMode 1 selects the first message; any other value, including the default 0,
            // selects the second.
            if (invoiceMode == 1){
                mTextReason.setText("电子发票将在系统开具后发送至您的邮箱，请注意查收.");
            }else {
                mTextReason.setText("示例商城工作人员会尽快安排发票打印并寄出，请注意查收.");
            }
        }
    }
}
