package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CheckoutTest extends AppTest {
    static View top() {
        String[] n = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(n[n.length - 1]);
    }

    /** Confirms one product to be stocked (入库), accepts the agreement and lands on the pay screen. */
    static Activity order(String goodsId) {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderRetailAddShopActivity.class);
        i.putExtra("goodsIdOne", goodsId);
        Activity a = start(i, ConfirmOrderRetailAddShopActivity.class);
        ((View) a.findViewById(R.id.noScollListView)).findViewById(R.id.linear_ruku).performClick();
        click(a, R.id.caculation_total_gotopay);
        top().findViewById(R.id.sign_dialog_rightbtn).performClick();
        settle();
        return next(a);
    }

    @Test
    public void explore() {
        Activity pay = order("101");
        System.out.println("PAY " + pay + texts(pay.getWindow().getDecorView()));
        click(pay, R.id.pay_at_time_checkBox);
        System.out.println("PAY2 " + texts(pay.getWindow().getDecorView()));
        click(pay, R.id.pay_at_time_confirm);
        System.out.println("TOAST " + toast());
        Activity fin = next(pay);
        System.out.println("FIN " + fin + texts(fin.getWindow().getDecorView()));
        click(fin, R.id.payfinish_look);
        Activity det = next(fin);
        System.out.println("DET " + det + texts(det.getWindow().getDecorView()));
    }

    @Test
    public void explore2() {
        Activity pay = order("101");
        click(pay, R.id.pay_at_time_confirm);
        System.out.println("TOAST " + toast());
        Activity det = next(pay);
        System.out.println("DET " + det + texts(det.getWindow().getDecorView()));
    }
}
