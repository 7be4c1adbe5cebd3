/*
 * Sends one box from stock as a gift and cancels it. The checks are that the first stock row falls
 * from 20 to 19 and returns to 20, and that "已取消" shows on the detail and in the send records.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsDetailActivity;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SendGoodsTest extends AppTest {

    /**
     * All texts shown in the window of a, used for contains checks.
     */
    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void sendGoodsThenCancelTheGift() {
        signIn();
        Activity send = PickGoodsTest.choose(R.id.linear_sendGo);
        click(send, R.id.sendgoodsTextView);
        Activity list = next(send);
        assertEquals(SendGoodsListActivity.class, list.getClass());
        // Sending has taken one box from the first stock row, which other tests treat as starting
        // at 20.
        assertTrue(StockTest.row(0).contains("19"));
        pick(list, R.id.base_listview, 0);
        Activity detail = next(list);
        assertTrue(shown(detail).containsAll(Arrays.asList("黑莓原浆", "数量:1", "未领取")));
        click(detail, R.id.cancelSendGoods);
        assertEquals("取消成功", toast());
        assertTrue(shown(detail).contains("已取消"));
        // Cancelling puts that box back.
        assertTrue(StockTest.row(0).contains("20"));
        assertTrue(shown(touch(tile("我的提货"), R.id.linear_sendJiLu)).contains("已取消"));
    }
}
