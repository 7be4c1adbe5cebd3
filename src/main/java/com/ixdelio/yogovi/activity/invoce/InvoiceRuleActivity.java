/*
 * Shows the static invoice rules layout and does nothing else.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.os.Bundle;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;

public class InvoiceRuleActivity extends BaseActivity {
    /**
     * 开票规则
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_rule);
    }
}
