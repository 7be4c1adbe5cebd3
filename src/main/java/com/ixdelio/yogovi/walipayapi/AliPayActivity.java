/*
 * Sets the activity_ali_pay layout after BaseActivity's own onCreate setup, then calls requestPay
 * within the same onCreate pass.
 */
package com.ixdelio.yogovi.walipayapi;

import android.os.Bundle;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;

public class AliPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay);
        requestPay();
    }

    private void requestPay() {
    }

}
