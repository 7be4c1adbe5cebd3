package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import android.content.Intent;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class J4ProbeTest extends AppTest {
    static void p(String tag, Activity a) {
        System.out.println(tag + " " + a + " " + toast() + " " + (a == null ? "" : texts(a.getWindow().getDecorView())));
    }

    @Test
    public void transferNotify() {
        signIn();
        Activity t = StockTest.transfer("13800000003", "王五");
        password("a123456");
        Activity done = next(t);
        click(done, R.id.transfer_notify);
        p("NT", next(done));
    }

    @Test
    public void records() {
        signIn();
        MyReportActivity stock = start(MyReportActivity.class);
        PickGoodsTest.row(stock, R.id.my_reporter_listview, 0).findViewById(R.id.product_reporty_detail).performClick();
        settle();
        Activity rec = next(stock);
        p("REC", rec);
        pick(rec, R.id.product_repoter_Listview, 0);
        Activity det = next(rec);
        p("RD", det);
    }

    @Test
    public void pickList() {
        signIn();
        Activity l = start(new Intent(RuntimeEnvironment.getApplication(), StockOrderListActivity.class).putExtra("type", "pickgood"), StockOrderListActivity.class);
        p("PL", l);
        Activity d = start(new Intent(RuntimeEnvironment.getApplication(), PickGoodDetailActivity.class).putExtra("deliveryCode", "9301"), PickGoodDetailActivity.class);
        p("PD", d);
        click(d, R.id.pick_good_detail_btn_left);
        p("NP", next(d));
    }
}
