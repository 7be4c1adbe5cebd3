/*
 * Walks through checkout, from a product's buy-now popup to payment and the order page. buy()
 * reaches the confirm-order screen for one product, and confirm() picks the delivery, submits and
 * accepts the confirmation dialog. From there the tests pay from the balance or by WeChat, check
 * freight and courier choice, the discount picker, and an activity line's member price. Dialogs
 * and popups are read through top(), which takes the newest window root, so each lookup must
 * follow the click that opened that window.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.invoce.InvoiceAddNewActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.order.PayFinishActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

public class CheckoutTest extends AppTest {
    private static View top() {
        // The last name in the list of window roots is taken as the newest window. With no window
        // at all, n[n.length - 1] would throw.
        String[] n = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(n[n.length - 1]);
    }

    /** Picks the line's delivery (linear_kuaidi express, linear_ruku into stock) as a person would. */
    private static void deliver(Activity a, int how) {
        // The delivery options sit inside the order's line list, so they are looked up under
        // noScollListView.
        press(a, a.findViewById(R.id.noScollListView).findViewById(how));
    }

    /** Buy now on product 101 from its product page, reached from the home tab. */
    private static Activity buy() {
        signIn();
        Activity d = ProductTest.detail("黑莓原浆 250ml×12 250ml");
        click(d, R.id.product_detail_buyAtTime);
        // Buy-now opens a quantity popup. go_next accepts it, and next returns the confirm-order
        // screen.
        press(CartTest.popup().findViewById(R.id.go_next));
        return next(d);
    }

    /** Buy now on product 101; the line is stocked (入库) when stock is true. */
    private static Activity confirm(boolean stock) {
        Activity a = buy();
        // Into-stock lets the order through without an address. Express with no address is refused
        // at submit, which expressDeliveryNeedsAnAddress relies on.
        deliver(a, stock ? R.id.linear_ruku : R.id.linear_kuaidi);
        click(a, R.id.caculation_total_gotopay);
        // Submitting raises a confirmation dialog, and its right button places the order.
        press(top().findViewById(R.id.sign_dialog_rightbtn));
        return a;
    }

    @Test
    public void orderPaidFromTheBalance() {
        Activity pay = next(confirm(true));
        assertEquals(PayAtTimeActivity.class, pay.getClass());
        // The balance option shows what is left, here 4000.0. Paying from it leads to the finish
        // page showing 192.0 paid.
        assertTrue(texts(pay.getWindow().getDecorView()).contains("(剩余4000.0)"));
        click(pay, R.id.pay_at_time_confirm);
        Activity done = next(pay);
        assertEquals(PayFinishActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("余额", "支付成功", "¥192.0")));
        click(done, R.id.payfinish_look);
        assertTrue(texts(next(done).getWindow().getDecorView()).contains("待发货"));
    }

    @Test
    public void countdownStopsWhenTheOrderListCloses() {
        // Fault: an unpaid order's countdown kept running into the closed list's rows, and when it
        // ended it called back into the closed page.
        confirm(true);
        Activity list = tile("待付款");
        TextView left = list.findViewById(R.id.daojishi);
        // The unpaid order placed by confirm(true) puts a countdown in its row. After the list is
        // closed and 3 seconds pass, the text must still be what it was at closing.
        assertTrue(left.length() > 0);
        close(list);
        String shown = left.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, left.getText().toString());
    }

    @Test
    public void weChatPaymentLeavesTheOrderUnpaid() {
        Activity pay = next(confirm(true));
        click(pay, R.id.pay_at_time_checkBox);
        click(pay, R.id.pay_at_time_confirm);
        // Ticking the checkbox switches to WeChat, which fails here. The app then opens the order
        // detail, still marked 待付款.
        assertEquals("支付失败", toast());
        Activity detail = next(pay);
        assertEquals(OrderDetailNewActivity.class, detail.getClass());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待付款"));
    }

    /** Three boxes by the default courier: 12 for the first, 5 for each further one, at checkout and on the order. */
    @Test
    public void freightFollowsTheBoxes() {
        Activity a = buy();
        // The invoice row only has to lead to the invoice form; the test then carries on on the
        // confirm screen.
        assertEquals(InvoiceAddNewActivity.class, touch(a, R.id.confirm_order_retail_invoice).getClass());
        deliver(a, R.id.linear_kuaidi);
        click(a, R.id.linear_address);
        Activity addresses = next(a);
        press(PickGoodsTest.shownRow(addresses, R.id.custom_address_list_listview, 0).findViewById(R.id.custom_address_list_item));
        // Two + presses take the line from 1 box to 3. That gives 12 for the first box plus 2 × 5
        // for the others, 22.00 in all, listed as x1 ¥12.00 and x2 ¥10.00.
        deliver(a, R.id.shop_num_add);
        deliver(a, R.id.shop_num_add);
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥22.00"));
        java.util.List<String> rules = java.util.Arrays.asList("首重 1箱以内", "x1", "¥12.00", "续重 每增加1箱", "x2", "¥10.00");
        click(a, R.id.linear_yunfei);
        assertTrue(texts(top()).toString(), texts(top()).containsAll(rules));
        press(top().findViewById(R.id.text_goNext));
        click(a, R.id.caculation_total_gotopay);
        press(top().findViewById(R.id.sign_dialog_rightbtn));
        Activity pay = next(a);
        click(pay, R.id.pay_at_time_checkBox);
        click(pay, R.id.pay_at_time_confirm);
        Activity detail = next(pay);
        // The same 22.00 appears on the order opened after payment, and its freight row opens the
        // same breakdown.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("+¥22.00"));
        press(detail, detail.findViewById(R.id.order_detail_retail_feightmoney).findViewById(R.id.linear_left));
        assertTrue(texts(top()).toString(), texts(top()).containsAll(rules));
    }

    /** The coin amount was zeroed before the checks, so the discount picker never offered coins. */
    @Test
    public void discountPickerOffersCoinsWhereTheProductAllowsThem() {
        Activity a = buy();
        press(a, a.findViewById(R.id.noScollListView).findViewById(R.id.rela_YoHui));
        Activity yohui = next(a);
        assertTrue(texts(yohui.getWindow().getDecorView()).toString(), texts(yohui.getWindow().getDecorView()).contains("使用积分和代金券"));
        // The product allows coins, so the picker must offer the points-and-vouchers option and
        // show its coin row.
        assertTrue(yohui.findViewById(R.id.linear_guobi).isShown());
    }

    /** Nothing opened the courier chooser from the courier row. */
    @Test
    public void courierRowChangesTheCourier() {
        Activity a = buy();
        deliver(a, R.id.linear_kuaidi);
        click(a, R.id.linear_address);
        Activity addresses = next(a);
        press(PickGoodsTest.shownRow(addresses, R.id.custom_address_list_listview, 0).findViewById(R.id.custom_address_list_item));
        // With one box and the default courier the freight is 12.00. Choosing 中通快递 from the
        // chooser that the courier row opens must lower it to 8.00.
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥12.00"));
        click(a, R.id.rela_kuaidi);
        View zto = PickGoodsTest.onScreen(top(), "中通快递");
        assertNotNull("no courier chooser", zto);
        press(zto);
        press(top().findViewById(R.id.go_next));
        assertEquals("中通快递", ((TextView) a.findViewById(R.id.kuaidi_name)).getText().toString());
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("¥8.00"));
    }

    @Test
    public void expressDeliveryNeedsAnAddress() {
        // Express is chosen with no address picked, so submitting stops at the address prompt.
        confirm(false);
        assertEquals("请选择快递配送地址", toast());
    }

    @Test
    public void memberPriceOfAnActivityLineLowersTheOrderTotal() {
        signIn();
        Activity d = ProductTest.home(R.id.huodong_listView, "限时特惠");
        click(d, R.id.product_detail_addShopAtTime);
        press(CartTest.popup().findViewById(R.id.go_next));
        Activity cart = touch(d, R.id.product_detail_addShop);
        click(cart, R.id.shop_num_add);
        // One + raises the activity line. Unticking row 1 keeps the seed's cart line out of
        // checkout.
        press(((ViewGroup) cart.findViewById(R.id.addShopListView)).getChildAt(1).findViewById(R.id.linear_selectImg)); // the seed's cart line stays out
        click(cart, R.id.addShopJieSuan);
        Activity a = next(cart);
        java.util.List<String> gift = texts(((ViewGroup) a.findViewById(R.id.noScollListView).findViewById(R.id.manzengListView)).getChildAt(0));
        // The gift line offers into-stock and pickup but not express, and 入库 must appear only
        // once.
        assertTrue(gift.toString(), gift.containsAll(java.util.Arrays.asList("入库", "自提")) && !gift.contains("快递配送") && gift.indexOf("入库") == gift.lastIndexOf("入库"));
        ArrayList<View> pickUp = new ArrayList<>();
        a.findViewById(R.id.noScollListView).findViewsWithText(pickUp, "自提", View.FIND_VIEWS_WITH_TEXT);
        // Pressing every 自提 button switches both the line and its gift to pickup, after which the
        // total reads 504.00.
        for (View v : pickUp) press(v); // the line and its gift are picked up (自提)
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥504.00"));
        press(a, a.findViewById(R.id.noScollListView).findViewById(R.id.rela_YoHui));
        Activity yohui = next(a);
        assertTrue(texts(yohui.getWindow().getDecorView()).contains("¥20.00"));
        // A finger on the member-price button: its row, not the button, tells the screen the choice.
        click(yohui, R.id.shop_discount_item_discount);
        click(yohui, R.id.goNextTextView);
        // Taking the 20.00 member price and confirming must show 会员优惠 20.0 and a total of 498.00.
        // The pay screen must then charge 498.0.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("¥498.00", "会员优惠 20.0")));
        click(a, R.id.caculation_total_gotopay);
        press(top().findViewById(R.id.sign_dialog_rightbtn));
        Activity pay = next(a);
        assertEquals(PayAtTimeActivity.class, pay.getClass());
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥498.0"));
    }
}
