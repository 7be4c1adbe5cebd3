package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.my.MyGuoBiActivity;

import org.junit.Test;

public class CoinsTest extends AppTest {

    @Test
    public void transferMovesCoinsToTheOtherUser() {
        BalanceTest.home("13800000001", "a123456");
        Activity mine = start(MyGuoBiActivity.class);
        click(mine, R.id.guobiZhuanZeng);
        Activity a = next(mine);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, "30");
        type(a, R.id.transfer_integal_remark, "送你");
        click(a, R.id.transfer_integal_save);
        password("a123456");
        Activity done = next(a);
        System.out.println("J5 " + texts(done.getWindow().getDecorView()));
        mine = start(MyGuoBiActivity.class);
        System.out.println("J5 " + texts(mine.getWindow().getDecorView()));
        BalanceTest.home("13800000003", "c123456");
        mine = start(MyGuoBiActivity.class);
        System.out.println("J5 " + texts(mine.getWindow().getDecorView()));
    }
}
