/*
 * Tests stock operations on the first row of "我的库存": a transfer to another user, refusals for a
 * wrong receiver name or password, and an exchange for another product. row, record and transfer
 * are shared with other classes; SendGoodsTest uses row(0). The first row is expected to start at
 * 20 boxes for the default user. Each change is checked on the stock row and, for transfers, on
 * the detail record of both sender and receiver.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.repertory.ExchangeSuccessActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;
import com.ixdelio.yogovi.activity.repertory.TransferGoodsSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class StockTest extends AppTest {

    /**
     * Opens the stock screen anew on every call, so the counts are reloaded; i is the row position
     * in my_reporter_listview.
     */
    static List<String> row(int i) {
        return texts(PickGoodsTest.row(tile("我的库存"), R.id.my_reporter_listview, i));
    }

    /** The first stock record of the first stock row, as its details screen lists it. */
    static List<String> record() {
        MyReportActivity stock = tile("我的库存");
        // The string passed to touch is the label of the view being touched ("明细").
        Activity detail = touch(stock, PickGoodsTest.shownRow(stock, R.id.my_reporter_listview, 0).findViewById(R.id.product_reporty_detail), "明细");
        return texts(PickGoodsTest.row(detail, R.id.product_repoter_Listview, 0));
    }

    /** Opens the transfer screen from the first stock row and fills in the receiver. */
    static Activity transfer(String phone, String name) {
        MyReportActivity stock = tile("我的库存");
        // A matching receiver leads to a password prompt after save, and the caller answers it
        // with password. A name that does not match gives a toast instead.
        Activity transfer = touch(stock, PickGoodsTest.shownRow(stock, R.id.my_reporter_listview, 0).findViewById(R.id.product_reporty_tranfer), "转货");
        type(transfer, R.id.transfergood_receiverAccount, phone);
        type(transfer, R.id.transfergood_receiverName, name);
        click(transfer, R.id.transfergood_save);
        return transfer;
    }

    @Test
    public void transferGoodsToAnotherUser() {
        signIn();
        Activity transfer = transfer("13800000003", "王五");
        password("a123456");
        Activity done = next(transfer);
        assertEquals(TransferGoodsSuccessActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("王五", "1箱", "黑莓原浆")));
        // One box moved, so the row goes from 20 to 19 and the sender's record reads out to 王五
        // 13800000003 with -1. Signed in as the receiver, the record reads in from 张三 13800000001
        // with +1.
        assertTrue(row(0).contains("19"));
        assertTrue(record().containsAll(Arrays.asList("转出-王五 13800000003", "-1")));
        signIn("13800000003", "c123456");
        assertTrue(record().containsAll(Arrays.asList("转入-张三 13800000001", "+1")));
    }

    @Test
    public void transferStopsOnWrongReceiverOrPassword() {
        signIn();
        // Account 13800000003 is 王五's, so the name 李四 is refused before any password is asked.
        transfer("13800000003", "李四");
        assertEquals("账号与姓名不匹配", toast());
        transfer("13800000003", "王五");
        password("wrong");
        assertEquals("密码错误", toast());
        // Neither failure changed the stock.
        assertTrue(row(0).contains("20"));
    }

    @Test
    public void exchangeOneProductForAnother() {
        signIn();
        MyReportActivity stock = tile("我的库存");
        Activity active = touch(stock, PickGoodsTest.shownRow(stock, R.id.my_reporter_listview, 0).findViewById(R.id.product_reporty_exchange), "兑换");
        Activity now = touch(active, PickGoodsTest.shownRow(active, R.id.exchange_active_listviewe, 0).findViewById(R.id.exchange_active_item_confirm), "立即兑换");
        click(now, R.id.shop_num_add);
        click(now, R.id.shop_num_add);
        // Fault: after leaving the screen and coming back, its reloaded counts became 0 and x0 items were submitted.
        back(now);
        click(now, R.id.shop_num_add);
        click(now, R.id.shop_num_add);
        click(now, R.id.exchange_now_startExchange);
        // The confirm dialog's right button sends the exchange.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut));
        Activity done = next(now);
        assertEquals(ExchangeSuccessActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("黑莓果汁(300ml×24)", "x6")));
        // The first row falls from 20 to 17, and the second row now holds 黑莓果汁 at 12.
        assertTrue(row(0).contains("17"));
        assertTrue(row(1).containsAll(Arrays.asList("黑莓果汁", "12")));
    }
}
