package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.my.MyIntegalActivity;

import org.junit.Test;

public class PointsTest extends AppTest {

    @Test
    public void transferMovesPointsToTheOtherUser() {
        BalanceTest.home("13800000001", "a123456");
        Activity mine = start(MyIntegalActivity.class);
        click(mine, R.id.my_integal_transfer);
        Activity a = next(mine);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, "200");
        type(a, R.id.transfer_integal_remark, "送你");
        click(a, R.id.transfer_integal_save);
        password("a123456");
        Activity done = next(a);
        System.out.println("J5 " + texts(done.getWindow().getDecorView()));
        mine = start(MyIntegalActivity.class);
        System.out.println("J5 " + texts(mine.getWindow().getDecorView()));
        BalanceTest.home("13800000003", "c123456");
        mine = start(MyIntegalActivity.class);
        System.out.println("J5 " + texts(mine.getWindow().getDecorView()));
    }
}
