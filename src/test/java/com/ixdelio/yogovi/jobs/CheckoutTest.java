package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.order.PayFinishActivity;

import org.junit.Test;

public class CheckoutTest extends AppTest {
    private static View top() {
        String[] n = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(n[n.length - 1]);
    }

    /** Picks the line's delivery (linear_kuaidi express, linear_ruku into stock) as a person would. */
    private static void deliver(Activity a, int how) {
        ((View) a.findViewById(R.id.noScollListView)).findViewById(how).performClick();
        settle();
    }

    /** Buy now on product 101 as the product page does; the line is stocked (入库) when stock is true. */
    private static Activity confirm(boolean stock) {
        Activity login = signIn();
        ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivity(login, "101");
        Activity a = next(login);
        deliver(a, stock ? R.id.linear_ruku : R.id.linear_kuaidi);
        click(a, R.id.caculation_total_gotopay);
        top().findViewById(R.id.sign_dialog_rightbtn).performClick();
        settle();
        return a;
    }

    @Test
    public void orderPaidFromTheBalance() {
        Activity pay = next(confirm(true));
        assertEquals(PayAtTimeActivity.class, pay.getClass());
        assertTrue(texts(pay.getWindow().getDecorView()).contains("(剩余4000.0)"));
        click(pay, R.id.pay_at_time_confirm);
        Activity done = next(pay);
        assertEquals(PayFinishActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("余额", "支付成功", "¥192.0")));
        click(done, R.id.payfinish_look);
        assertTrue(texts(next(done).getWindow().getDecorView()).contains("待发货"));
    }

    @Test
    public void weChatPaymentLeavesTheOrderUnpaid() {
        Activity pay = next(confirm(true));
        click(pay, R.id.pay_at_time_checkBox);
        click(pay, R.id.pay_at_time_confirm);
        assertEquals("支付失败", toast());
        Activity detail = next(pay);
        assertEquals(OrderDetailNewActivity.class, detail.getClass());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待付款"));
    }

    @Test
    public void expressDeliveryNeedsAnAddress() {
        confirm(false);
        assertEquals("请选择快递配送地址", toast());
    }
}
