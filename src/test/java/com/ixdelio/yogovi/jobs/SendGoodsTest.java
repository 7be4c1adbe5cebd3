package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsDetailActivity;
import com.ixdelio.yogovi.activity.pickgood.SendGoodsListActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SendGoodsTest extends AppTest {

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
        assertTrue(texts(PickGoodsTest.row(start(MyReportActivity.class), R.id.my_reporter_listview, 0)).contains("19"));
        ListView l = list.findViewById(R.id.base_listview);
        System.out.println("L " + texts(l));
        l.performItemClick(l, 0, 0);
        settle();
        Activity detail = next(list);
        System.out.println("D " + detail + " " + shown(detail));
        click(detail, R.id.cancelSendGoods);
        System.out.println("D2 " + toast() + " " + shown(detail));
        assertTrue(texts(PickGoodsTest.row(start(MyReportActivity.class), R.id.my_reporter_listview, 0)).contains("20"));
    }
}
