/*
 * Tests product detail pages and comments written on orders. find runs a depth-first view search
 * by type and optional exact text, and popup returns the content of the latest popup window. home
 * and detail open a page by touching a text in a list on the home tab. detail and popup are also
 * used from OrdersTest.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.homepage.AddShopListActivity;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductAppraisalsActivity;
import com.ixdelio.yogovi.activity.order.ProductAppraisalsGoActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailPingJiaListActivity;

import org.junit.Test;

public class ProductTest extends AppTest {

    static <T extends View> T find(View v, Class<T> type, String text) {
        // A null text matches the first view of the type; with a text given, every view of the
        // type is cast to TextView, so the type must be TextView or a subclass.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, text);
            if (t != null) return t;
        }
        return null;
    }

    static View popup() {
        // getLatestPopupWindow returns null when no popup has been shown, and this line then
        // throws NullPointerException.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the home tab and touches this text in its list with the given id; returns the page that opens. */
    static Activity home(int list, String text) {
        Activity tab = tab(R.id.tab_check_rbtn_one);
        // find searches only inside the given list, so the same text elsewhere on the tab is not
        // matched.
        return touch(tab, find(tab.findViewById(list), TextView.class, text), text);
    }

    /** Touches the goods so named in the home tab's featured grid; returns its product page. */
    static Activity detail(String name) {
        return home(R.id.noScrollGridView, name);
    }

    @Test
    public void detailAddsToCartAndBuysTheChosenSpec() {
        signIn();
        Activity d = detail("黑莓原浆 250ml×12 250ml");
        assertTrue(texts(d.getWindow().getDecorView()).contains("黑莓原浆 250ml×12 250ml"));

        // The add-to-cart popup is confirmed with its default spec.
        click(d, R.id.product_detail_addShopAtTime);
        press(popup().findViewById(R.id.go_next));
        assertEquals("加入购物车成功", toast());
        Activity cart = touch(d, R.id.product_detail_addShop);
        assertEquals(AddShopListActivity.class, cart.getClass());
        assertTrue(texts(cart.getWindow().getDecorView()).contains("黑莓原浆 250ml×12 250ml"));

        click(d, R.id.product_detail_buyAtTime);
        // Choosing 500ml in the buy popup updates the detail page's selected-spec label before
        // confirming.
        press(find(popup(), TextView.class, "500ml"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("已选 500ml"));
        press(popup().findViewById(R.id.go_next));
        Activity buy = next(d);
        assertEquals(ConfirmOrderRetailAddShopActivity.class, buy.getClass());
        // The order page must receive goods id 102 for the chosen spec.
        assertEquals("102", buy.getIntent().getStringExtra("goodsIdOne"));
    }

    @Test
    public void commentWrittenOnAnOrderShowsOnTheGoods() {
        signIn();
        Activity list = tile("全部订单");
        // The completed tab is chosen before row 7003 is looked up.
        press(find(list.getWindow().getDecorView(), TextView.class, "已完成"));
        assertTrue(OrdersTest.clickRow(list.getWindow().getDecorView(), "7003"));
        Activity order = next(list);
        // Before commenting, the order shows the comment button and hides the finished-comment
        // one.
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_detail_retail_Appraisals).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.order_detail_retail_AppraisalsFinish).getVisibility());
        click(order, R.id.order_detail_retail_Appraisals);
        Activity go = next(order);
        assertEquals(ProductAppraisalsGoActivity.class, go.getClass());
        click(go, R.id.common_title_right_linear);
        // Submitting with no text gives a toast whose message must end with "最少评价一个字", whatever
        // comes before it.
        assertTrue(toast(), toast().endsWith("最少评价一个字"));
        // The first EditText on the comment page receives the text.
        find(go.getWindow().getDecorView(), EditText.class, null).setText("很新鲜");
        click(go, R.id.common_title_right_linear);
        assertEquals("提交成功", toast());

        // The same list activity is used again; row 7003 opens a new detail whose two buttons have
        // swapped visibility.
        assertTrue(OrdersTest.clickRow(list.getWindow().getDecorView(), "7003"));
        order = next(list);
        assertEquals(View.GONE, order.findViewById(R.id.order_detail_retail_Appraisals).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_detail_retail_AppraisalsFinish).getVisibility());
        click(order, R.id.order_detail_retail_AppraisalsFinish);
        Activity mine = next(order);
        assertEquals(ProductAppraisalsActivity.class, mine.getClass());
        assertTrue(texts(mine.getWindow().getDecorView()).contains("很新鲜"));

        // The comment must also show on the juice product's full comment list.
        Activity d = detail("黑莓果汁 300ml×24 300ml");
        click(d, R.id.pingjiaMore);
        Activity all = next(d);
        assertEquals(ProductDetailPingJiaListActivity.class, all.getClass());
        assertTrue(texts(all.getWindow().getDecorView()).contains("很新鲜"));
    }
}
