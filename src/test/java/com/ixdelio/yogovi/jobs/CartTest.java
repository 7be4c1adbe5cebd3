/*
 * Exercises the cart: changing quantity, selection and deletion on the cart tab, the server's
 * stock refusal, duplicate lines after rapid taps, and checkout with a chosen discount and gift.
 * Quantity entry and confirmations appear in popup windows, which popup() reaches through the
 * application's latest popup. The gift chooser is also opened directly by intent with fixed ids.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.SelectYoHuiActivity;
import com.ixdelio.yogovi.activity.order.SelectZengPinActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class CartTest extends AppTest {

    static View popup() {
        // Returns the content of the most recent popup in the app. It must therefore be called
        // after the click that opens the popup and before another popup replaces it.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void cartTabChangesQuantitySelectionAndDeletes() {
        Activity tab = next(signIn());
        click(tab, R.id.tab_check_rbtn_four);
        // The seeded line shows 256.00. One + raises the total to 384.00 and sets the checkout
        // count to 1, and toggling the select box drops the count to 0.
        assertTrue(shown(tab).toString(), shown(tab).contains("黑莓果汁 300ml×24 300ml") && shown(tab).contains("¥256.00"));

        click(tab, R.id.shop_num_add);
        assertTrue(shown(tab).toString(), shown(tab).contains("¥384.00") && shown(tab).contains("去结算(1)"));
        click(tab, R.id.linear_selectImg);
        assertTrue(shown(tab).toString(), shown(tab).contains("去结算(0)"));

        click(tab, R.id.delImg);
        // Deleting asks for confirmation in a popup. Once confirmed, the empty-cart view must show
        // both on the tab and on the cart opened from a product page.
        press(popup().findViewById(R.id.addShopgoNext));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_AddShopnull).getVisibility());
        Activity list = touch(ProductTest.detail("黑莓果汁 300ml×24 300ml"), R.id.product_detail_addShop);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_AddShopnull).getVisibility());
    }

    @Test
    public void quantityAboveStockShowsTheServersMessage() {
        signIn();
        Activity d = ProductTest.detail("黑莓果汁 300ml×24 300ml");
        Activity list = touch(d, R.id.product_detail_addShop);
        click(list, R.id.textView_num);
        ((EditText) popup().findViewById(R.id.shop_num)).setText("300");
        press(popup().findViewById(R.id.addShopgoNext));
        // 300 exceeds stock. The server's 库存不足 must be the toast, and the cart must keep its
        // earlier 256.00.
        assertEquals("库存不足", toast());
        assertTrue(shown(touch(d, R.id.product_detail_addShop)).contains("¥256.00"));
    }

    /** Both reloads after two quick touches on "+" appended, doubling the cart's lines. */
    @Test
    public void twoQuickTouchesOnPlusKeepOneLine() {
        signIn();
        Activity list = touch(ProductTest.detail("黑莓果汁 300ml×24 300ml"), R.id.product_detail_addShop);
        pressTwice(((ViewGroup) list.findViewById(R.id.addShopListView)).getChildAt(0).findViewById(R.id.shop_num_add));
        // The two touches land back to back. After rest lets pending work finish, the cart must
        // still count one item (共1件商品).
        rest(list);
        assertTrue(shown(list).toString(), shown(list).contains("共1件商品"));
    }

    @Test
    public void checkoutAppliesTheChosenDiscountAndShowsTheGift() {
        signIn();
        Activity d = ProductTest.home(R.id.huodong_listView, "限时特惠");
        click(d, R.id.product_detail_addShopAtTime);
        press(popup().findViewById(R.id.go_next));
        Activity list = touch(d, R.id.product_detail_addShop);
        click(list, R.id.addShopJieSuan);
        Activity confirm = next(list);
        assertEquals(ConfirmOrderRetailAddShopActivity.class, confirm.getClass());
        press(confirm, confirm.findViewById(R.id.noScollListView).findViewById(R.id.rela_YoHui));
        Activity yohui = next(confirm);
        assertEquals(SelectYoHuiActivity.class, yohui.getClass());
        type(yohui, R.id.shop_discount_item_aviintegalNumEdit, "99");
        // 5 is the most points this order allows, so typing 99 is refused at once with that limit
        // in the toast.
        assertEquals("可使用积分不得大于5", toast());
        click(yohui, R.id.shop_discount_item_noDiscount);
        click(yohui, R.id.goNextTextView);
        // Choosing no discount and confirming closes the picker. The order page must then read
        // 不使用优惠 and still list the 买一送一 gift.
        assertTrue(yohui.isFinishing());
        assertTrue(shown(confirm).contains("不使用优惠"));
        assertTrue(shown(confirm).contains("买一送一"));
    }

    @Test
    public void giftChoiceListsTheActivitysGiftSets() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectZengPinActivity.class)
                .putExtra("goodsId", "104").putExtra("activityId", "301").putExtra("goodsNum", 1);
        // goodsId 104, activityId 301 and quantity 1 are the extras passed to the screen. The list
        // must show the activity, its gift set and the gift product with x1.
        Activity gifts = start(i, SelectZengPinActivity.class);
        List<String> l = shown(gifts);
        assertTrue(l.toString(), l.contains("买一送一") && l.contains("赠品组合一") && l.contains("黑莓果汁 300ml×24") && l.contains("x1"));
        click(gifts, R.id.linear_zuhe);
        click(gifts, R.id.goNextTextView);
        assertTrue(gifts.isFinishing());
    }
}
