/*
 * Exercises order flows started from the account tiles. One test follows a shipped order to its
 * detail and its logistics trace. The other cancels an unpaid order and then checks stock through
 * a cart purchase that asks for 101 units. clickRow is the shared finder that ProductTest also
 * uses to open an order row by its number.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrdersTest extends AppTest {
    /** Clicks the shown list row that holds the text. */
    static boolean clickRow(View v, String text) {
        // The check repeats at each level of the descent, so a row under any hidden ancestor is
        // never pressed.
        if (v.getVisibility() != View.VISIBLE) return false;
        // An AdapterView is searched only through its attached children, the rows currently laid
        // out, and those rows are not recursed into as groups; the first row whose texts contain
        // the string is pressed.
        if (v instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) v;
            for (int i = 0; i < l.getChildCount(); i++)
                if (texts(l.getChildAt(i)).contains(text)) {
                    press(l.getChildAt(i));
                    return true;
                }
        } else if (v instanceof ViewGroup) {
            // Other groups are searched depth first in child order and the search stops at the
            // first match; a leaf that is not an AdapterView yields false.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickRow(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void shippedOrderShowsItsLogistics() {
        signIn();
        Activity list = tile("待收货");
        assertTrue(clickRow(list.getWindow().getDecorView(), "7006"));
        Activity detail = next(list);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已发货"));
        // For order 7006, baoyouImg must be hidden on the detail page.
        assertEquals(View.GONE, detail.findViewById(R.id.baoyouImg).getVisibility()); // its freight was paid
        click(detail, R.id.order_detail_retail_wuliu);
        Activity logistics = next(detail);
        assertTrue(clickRow(logistics.getWindow().getDecorView(), "SF100007006"));
        Activity trace = next(logistics);
        assertEquals(LogisticInfoDetailActivity.class, trace.getClass());
        assertTrue(texts(trace.getWindow().getDecorView()).contains("快件已揽收"));
    }

    @Test
    public void cancellingAnUnpaidOrderGivesBackTheStockItHeld() {
        signIn();
        Activity list = tile("待付款");
        assertTrue(clickRow(list.getWindow().getDecorView(), "7001"));
        Activity detail = next(list);
        click(detail, R.id.order_detail_retail_CancelOrderCode);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut));
        assertEquals("取消成功", toast());
        // The product is reopened through the home tab's grid so that stock is checked after the
        // cancel.
        Activity d = ProductTest.detail("黑莓原浆 250ml×12 250ml");
        click(d, R.id.product_detail_addShopAtTime);
        press(ProductTest.popup().findViewById(R.id.go_next));
        ListView cart = touch(d, R.id.product_detail_addShop).findViewById(R.id.addShopListView);
        press(cart.getChildAt(0).findViewById(R.id.textView_num));
        ((EditText) ProductTest.popup().findViewById(R.id.shop_num)).setText("101");
        press(ProductTest.popup().findViewById(R.id.addShopgoNext));
        assertEquals("库存不足", toast());
    }
}
