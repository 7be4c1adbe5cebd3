package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.activity.pickgood.TakeGoodsActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class PickGoodsTest extends AppTest {

    static View row(Activity a, int list, int i) {
        ListView l = a.findViewById(list);
        return l.getAdapter().getView(i, null, l);
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Picks the first stock row on the chooser that TakeGoodsActivity opens for the given entry. */
    static Activity choose(int entry) {
        TakeGoodsActivity take = tile("我的提货");
        click(take, entry);
        Activity chooser = next(take);
        row(chooser, R.id.my_reporter_listview, 0).findViewById(R.id.text_select).performClick();
        settle();
        return next(chooser);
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
        assertTrue(texts(row(stock, R.id.my_reporter_listview, 0)).contains("19"));
    }

    @Test
    public void expressPickNeedsAnAddressThenPaysFreight() {
        signIn();
        PickGoodActivity pick = start(new Intent(RuntimeEnvironment.getApplication(), PickGoodActivity.class).putExtra("productId", "201"), PickGoodActivity.class);
        click(pick, R.id.caculation_total_gotopay);
        assertEquals("请选择收货地址", toast());
        pick = start(new Intent(RuntimeEnvironment.getApplication(), PickGoodActivity.class).putExtra("productId", "201")
                .putExtra("addressCode", "901").putExtra("liftSelf", "0"), PickGoodActivity.class);
        assertTrue(shown(pick).contains("¥12.0"));
        click(pick, R.id.caculation_total_gotopay);
        Activity pay = next(pick);
        assertEquals(PayAtTimeActivity.class, pay.getClass());
        assertTrue(shown(pay).containsAll(Arrays.asList("运费支付", "¥12.0")));
    }

    @Test
    public void cancelUnpaidPick() {
        signIn();
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PickGoodDetailActivity.class).putExtra("deliveryCode", "9302"), PickGoodDetailActivity.class);
        click(detail, R.id.pick_good_detail_btn_left);
        ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut).performClick();
        settle();
        assertEquals("取消提货成功", toast());
        assertTrue(shown(detail).contains("已取消"));
        assertTrue(texts(row(tile("我的库存"), R.id.my_reporter_listview, 1)).containsAll(Arrays.asList("黑莓果汁", "7")));
    }
}
