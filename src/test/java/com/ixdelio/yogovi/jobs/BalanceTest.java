package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.BalanceListActivity;
import com.ixdelio.yogovi.activity.balance.TransferMoneyActivity;

import org.junit.Test;

public class BalanceTest extends AppTest {

    /** Signs in and opens the tabs, which load the user's data as the app does before these screens. */
    public static void home(String phone, String pwd) {
        next(signIn(phone, pwd));
    }

    @Test
    public void transferMovesMoneyToTheOtherUser() {
        home("13800000001", "a123456");
        Activity list = start(BalanceListActivity.class);
        click(list, R.id.balance_list_transfermoney);
        Activity a = next(list);
        type(a, R.id.transfer_money_account, "13800000003");
        type(a, R.id.transfer_money_name, "王五");
        type(a, R.id.transfer_money_Num, "100");
        type(a, R.id.transfer_money_remark, "还款");
        click(a, R.id.transfer_money_save);
        password("a123456");
        Activity done = next(a);
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("¥100", "王五", "还款")));
        list = start(BalanceListActivity.class);
        System.out.println("J5 " + texts(list.getWindow().getDecorView()));
        home("13800000003", "c123456");
        list = start(BalanceListActivity.class);
        System.out.println("J5 " + texts(list.getWindow().getDecorView()));
        click(list, R.id.linear_see);
        System.out.println("J5 " + texts(list.getWindow().getDecorView()));
    }

    @Test
    public void withdrawToACard() {
        home("13800000001", "a123456");
        Activity list = start(BalanceListActivity.class);
        click(list, R.id.balance_list_widthraw);
        System.out.println("J5 toast " + toast());
        Activity w = next(list);
        System.out.println("J5 " + texts(w.getWindow().getDecorView()));
        click(w, R.id.width_draw_card_linear);
        Activity cards = next(w);
        pick(cards, R.id.band_card_listview, 0);
        settle();
        System.out.println("J5 " + texts(w.getWindow().getDecorView()));
        type(w, R.id.width_draw_card_editmoney, "200");
        click(w, R.id.width_draw_card_widthdraw);
        System.out.println("J5 toast " + toast());
        password("a123456");
        System.out.println("J5 toast " + toast());
        Activity done = next(w);
        System.out.println("J5 " + texts(done.getWindow().getDecorView()));
        click(w, R.id.common_title_right_text);
        Activity h = next(w);
        System.out.println("J5 " + texts(h.getWindow().getDecorView()));
    }
}
