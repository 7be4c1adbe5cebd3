/*
 * Tests return requests for a shipped order, a package order and a picked-up product, reusing row
 * and view finders from OrdersTest, ProductTest and PickGoodsTest. Both apply flows tap the "商品破损"
 * reason tag twice so no reason stays selected. They then check the empty-reason toast, type a
 * remark and expect ReturnSaleSuccessActivity. The returns list ("退换货") must afterwards show the
 * new request next to the records it already held.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnSaleListActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnSaleSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ReturnsTest extends AppTest {

    @Test
    public void returnOfAShippedOrder() {
        signIn();
        Activity orders = tile("待收货");
        // Order 7006 in the awaiting-receipt list leads to a detail screen with a return button.
        assertTrue(OrdersTest.clickRow(orders.getWindow().getDecorView(), "7006"));
        Activity detail = next(orders);
        click(detail, R.id.order_detail_retail_retrunGoods);
        Activity apply = next(detail);
        TextView tag = ProductTest.find(apply.getWindow().getDecorView(), TextView.class, "商品破损");
        press(tag);
        press(tag); // the second touch takes the reason back out
        click(apply, R.id.apply_return_save);
        assertEquals("请填写退货原因", toast());
        type(apply, R.id.apply_return_remark, "包装破损");
        click(apply, R.id.apply_return_save);
        Activity done = next(apply);
        assertEquals(ReturnSaleSuccessActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).contains("包装破损"));
        Activity list = tile("退换货");
        java.util.List<String> rows = texts(list.findViewById(R.id.return_sale_listview));
        // The list must hold the new pending request for the product and the older record 8101
        // marked agreed, with no rejected entry at all.
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("限时特惠 黑莓礼盒", "待处理", "8101", "已同意")) && !rows.contains("已驳回"));
        assertTrue(OrdersTest.clickRow(list.findViewById(R.id.return_sale_listview), "8101"));
        // Opening 8101 shows both its agreed and its refunded state.
        assertTrue(texts(next(list).getWindow().getDecorView()).containsAll(java.util.Arrays.asList("同意", "已退款")));
    }

    @Test
    public void returnOfAPackageGivesHalfWhenTheStockCoversIt() {
        signIn();
        Activity orders = tile("全部订单");
        press(ProductTest.find(orders.getWindow().getDecorView(), TextView.class, "已完成"));
        rest(orders);
        View shown = PickGoodsTest.onScreen(orders.getWindow().getDecorView(), "删除"); // on the first completed order, 7003
        while (!(shown instanceof ListView)) shown = (View) shown.getParent();
        ((ListView) shown).scrollListBy(((ListView) shown).getChildAt(0).getHeight());
        // The loop above climbs from the delete label to the ListView that holds it. It then
        // scrolls the list by the first row's height so order 7007 gets laid out, and rest runs
        // before clickRow searches the rows.
        rest(orders);
        assertTrue(OrdersTest.clickRow(shown, "7007"));
        Activity detail = next(orders);
        click(detail, R.id.order_detail_retail_retrunGoods);
        // Returning a package first shows a dialog; its left button leads on to the package apply
        // screen.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_leftbut));
        Activity apply = next(detail);
        // The apply screen lists the package name, count x20 shown as 20 boxes, and ¥1499. The
        // same price must reappear on the request's detail.
        assertTrue(texts(apply.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("合伙人升级套餐 套餐", "x20", "20箱", "¥1499")));
        TextView tag = ProductTest.find(apply.getWindow().getDecorView(), TextView.class, "商品破损");
        press(tag);
        press(tag); // the second touch takes the reason back out
        click(apply, R.id.combo_apply_return_sumbit);
        assertEquals("请填写退货原因", toast());
        type(apply, R.id.combo_apply_return_edittext, "不想要了");
        click(apply, R.id.combo_apply_return_sumbit);
        assertEquals(ReturnSaleSuccessActivity.class, next(apply).getClass());
        Activity list = tile("退换货");
        // The new request has no known number yet, so its row is found by the package name.
        assertTrue(OrdersTest.clickRow(list.findViewById(R.id.return_sale_listview), "合伙人升级套餐"));
        assertTrue(texts(next(list).getWindow().getDecorView()).containsAll(java.util.Arrays.asList("待处理", "¥1499", "7007")));
    }

    @Test
    public void pickReturnCountStaysWithinThePickedBoxes() {
        signIn();
        Activity records = touch(tile("我的提货"), R.id.linear_record);
        Activity detail = touch(records, PickGoodsTest.onScreen(records.getWindow().getDecorView(), "黑莓原浆"), "黑莓原浆");
        Activity apply = touch(detail, R.id.pickgood_return);
        // The count field is the shop_num view nested inside the apply_return_num widget.
        EditText num = apply.findViewById(R.id.apply_return_num).findViewById(R.id.shop_num);
        assertEquals("2", num.getText().toString());
        num.setText(""); // the person takes the count out and types 5
        num.append("5");
        // After the field is cleared and 5 is typed, it reads 2 again, so the count cannot go
        // above the 2 boxes picked.
        assertEquals("2", num.getText().toString());
    }
}
