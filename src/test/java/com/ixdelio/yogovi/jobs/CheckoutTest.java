package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CheckoutTest extends AppTest {

    @Test
    public void explore() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderRetailAddShopActivity.class);
        i.putExtra("goodsIdOne", "101");
        Activity a = start(i, ConfirmOrderRetailAddShopActivity.class);
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
        click(a, R.id.caculation_total_gotopay);
        System.out.println("TOAST " + toast());
    }
}
