/*
 * Tests the pick-up flows: a pick in store, an express pick that needs an address and a freight
 * payment, changing the courier, and cancelling an unpaid pick. The helpers locate rows and texts
 * in different ways. row builds a row through the adapter whether or not it is laid out; shownRow
 * returns the laid-out child; onScreen finds the visible TextView whose text matches exactly.
 * choose opens the pick page from the stock chooser and is used by three of the tests.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class PickGoodsTest extends AppTest {

    static View row(Activity a, int list, int i) {
        // The list is looked up by the id passed in, so the helper is reused across screens.
        ListView l = a.findViewById(list);
        // The adapter is asked for a fresh view at position i with no convertView, so this works
        // for rows that are off screen and reflects the adapter data rather than what is drawn.
        return l.getAdapter().getView(i, null, l);
    }

    /** Row i of the list as it shows on screen. */
    static View shownRow(Activity a, int list, int i) {
        // getChildAt counts from the first visible row, so i equals the adapter position only
        // while the list is scrolled to the top.
        return ((ListView) a.findViewById(list)).getChildAt(i);
    }

    /** The text view showing this text on the screen (not on a page beside it). */
    static View onScreen(View v, String text) {
        // The text must match in full; getGlobalVisibleRect returns false for a view that is
        // clipped or off screen, which rules out the pages beside the current one in a pager.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getGlobalVisibleRect(new Rect())) return v;
        // Children are searched depth first in order, and the first hit wins; with no match the
        // result is null.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Picks the first stock row on the chooser that TakeGoodsActivity opens for the given entry. */
    static Activity choose(int entry) {
        Activity chooser = touch(tile("我的提货"), entry);
        // The select control of the chooser's first laid-out row opens the pick activity for that
        // stock.
        return touch(chooser, shownRow(chooser, R.id.my_reporter_listview, 0).findViewById(R.id.text_select), "选择");
    }

    @Test
    public void pickUpInStore() {
        signIn();
        Activity pick = choose(R.id.linear_ti);
        click(pick, R.id.pickgood_choose_pickStore);
        click(pick, R.id.caculation_total_gotopay);
        Activity detail = next(pick);
        assertEquals(PickGoodDetailActivity.class, detail.getClass());
        assertTrue(shown(detail).containsAll(Arrays.asList("上门自提", "北京自提点", "待发货")));
        MyReportActivity stock = tile("我的库存");
        // After the in-store pick, the first stock row must include 19.
        assertTrue(texts(row(stock, R.id.my_reporter_listview, 0)).contains("19"));
    }

    @Test
    public void expressPickNeedsAnAddressThenPaysFreight() {
        signIn();
        assertTrue(shown(touch(tile("我的提货"), R.id.linear_address)).contains("张三公司"));
        Activity pick = choose(R.id.linear_ti);
        assertEquals(PickGoodActivity.class, pick.getClass());
        click(pick, R.id.caculation_total_gotopay);
        // Without an address the pay button gives a toast and opens nothing.
        assertEquals("请选择收货地址", toast());
        Activity addresses = touch(pick, R.id.pickgood_custom_address_relative);
        // Choosing the first saved address finishes the address list and brings freight of ¥12.0
        // onto the pick page.
        press(addresses, shownRow(addresses, R.id.custom_address_list_listview, 0).findViewById(R.id.custom_address_list_item));
        assertTrue(addresses.isFinishing());
        assertTrue(shown(pick).contains("¥12.0"));
        click(pick, R.id.caculation_total_gotopay);
        Activity pay = next(pick);
        assertEquals(PayAtTimeActivity.class, pay.getClass());
        assertTrue(shown(pay).containsAll(Arrays.asList("运费支付", "¥12.0")));
    }

    /** Nothing opened the courier chooser from the courier row. */
    @Test
    public void courierRowChangesTheCourier() {
        signIn();
        Activity pick = choose(R.id.linear_ti);
        Activity addresses = touch(pick, R.id.pickgood_custom_address_relative);
        press(addresses, shownRow(addresses, R.id.custom_address_list_listview, 0).findViewById(R.id.custom_address_list_item));
        assertTrue(shown(pick).contains("¥12.0"));
        click(pick, R.id.linear_select_kuaidi);
        // The courier row must open some popup; assertNotNull fails with its message instead of
        // the test failing inside CartTest.popup().
        assertNotNull("no courier chooser", org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // onScreen picks the visible "中通快递" option inside the popup.
        press(onScreen(CartTest.popup(), "中通快递"));
        press(CartTest.popup().findViewById(R.id.go_next));
        assertEquals("中通快递", ((TextView) pick.findViewById(R.id.kuaidi_name)).getText().toString());
        // After the courier switch, the freight shown on the page must read ¥8.0 instead of ¥12.0.
        assertTrue(shown(pick).toString(), shown(pick).contains("¥8.0"));
    }

    @Test
    public void cancelUnpaidPick() {
        signIn();
        Activity records = touch(tile("我的提货"), R.id.linear_record);
        // The unpaid tab is pressed and rest(records) runs before the goods name is looked up, so
        // the search sees that tab's list.
        press(records, onScreen(records.getWindow().getDecorView(), "待付款"));
        rest(records);
        Activity detail = touch(records, onScreen(records.getWindow().getDecorView(), "黑莓果汁"), "黑莓果汁");
        assertEquals("9302", detail.getIntent().getStringExtra("deliveryCode"));
        click(detail, R.id.pick_good_detail_btn_left);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut));
        assertEquals("取消提货成功", toast());
        assertTrue(shown(detail).contains("已取消"));
        // After the cancel, the second stock row must show "黑莓果汁" together with 7.
        assertTrue(texts(row(tile("我的库存"), R.id.my_reporter_listview, 1)).containsAll(Arrays.asList("黑莓果汁", "7")));
        // The return entry must carry returnType 3 in its intent; getIntExtra falls back to 0, so
        // a missing extra fails the assertion.
        assertEquals(3, touch(tile("我的提货"), R.id.linear_return).getIntent().getIntExtra("returnType", 0));
    }
}
