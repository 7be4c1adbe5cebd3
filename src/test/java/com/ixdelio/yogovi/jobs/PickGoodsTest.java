package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.pickgood.TakeGoodsActivity;

import org.junit.Test;

public class PickGoodsTest extends AppTest {

    static View row(Activity a, int list, int i) {
        ListView l = a.findViewById(list);
        return l.getAdapter().getView(i, null, l);
    }

    @Test
    public void pickUpInStore() {
        signIn();
        TakeGoodsActivity take = start(TakeGoodsActivity.class);
        click(take, R.id.linear_ti);
        Activity choose = next(take);
        row(choose, R.id.my_reporter_listview, 0).findViewById(R.id.text_select).performClick();
        settle();
        Activity pick = next(choose);
        System.out.println("P " + pick + " " + toast() + " " + texts(pick.getWindow().getDecorView()));
        click(pick, R.id.pickgood_choose_pickStore);
        System.out.println("P2 " + toast() + " " + texts(pick.getWindow().getDecorView()));
        click(pick, R.id.caculation_total_gotopay);
        Activity detail = next(pick);
        System.out.println("D " + detail + " " + toast() + " " + (detail == null ? "" : texts(detail.getWindow().getDecorView())));
    }

    @Test
    public void sendGoods() {
        signIn();
        TakeGoodsActivity take = start(TakeGoodsActivity.class);
        click(take, R.id.linear_sendGo);
        Activity choose = next(take);
        row(choose, R.id.my_reporter_listview, 0).findViewById(R.id.text_select).performClick();
        settle();
        Activity send = next(choose);
        System.out.println("S " + send + " " + toast() + " " + texts(send.getWindow().getDecorView()));
        click(send, R.id.sendgoodsTextView);
        Activity list = next(send);
        System.out.println("L " + list + " " + toast() + " " + (list == null ? "" : texts(list.getWindow().getDecorView())));
    }
}
