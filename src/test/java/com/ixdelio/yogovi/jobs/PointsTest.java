/*
 * Checks points transfers between two accounts, each opened through BalanceTest.home. A successful
 * transfer lowers the sender's points and raises the receiver's; an amount above what may be
 * transferred, or a wrong password, moves nothing; and a lone dot counts as no amount.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;

import java.util.Arrays;

public class PointsTest extends AppTest {

    @Test
    public void transferMovesPointsToTheOtherUser() {
        BalanceTest.home("13800000001", "a123456");
        Activity mine = header(R.id.my_integal_linear);
        Activity a = touch(mine, R.id.my_integal_transfer);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, "200");
        type(a, R.id.transfer_integal_remark, "送你");
        click(a, R.id.transfer_integal_save);
        // Saving asks for the password, and the correct one completes the transfer.
        password("a123456");
        assertTrue(texts(next(a).getWindow().getDecorView()).containsAll(Arrays.asList("王五", "送你")));
        mine = header(R.id.my_integal_linear);
        // The sender's 2100 points minus the 200 transferred leave 1900, next to an outgoing "转出"
        // record.
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("1900", "转出")));
        pick(mine, R.id.my_integal_Listview, 0);
        // The first record's detail must show the amount as -200.
        assertTrue(texts(next(mine).getWindow().getDecorView()).contains("-200"));
        // The frozen points page must list a "邀请冻结" entry.
        assertTrue(texts(touch(mine, R.id.linear_frozen).getWindow().getDecorView()).contains("邀请冻结"));
        BalanceTest.home("13800000003", "c123456");
        mine = header(R.id.my_integal_linear);
        // The receiver's page must show 300 and an incoming "转入" record.
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("300", "转入")));
    }

    @Test
    public void tooManyPointsOrAWrongPasswordMoveNothing() {
        BalanceTest.home("13800000001", "a123456");
        Activity mine = header(R.id.my_integal_linear);
        Activity a = touch(mine, R.id.my_integal_transfer);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, "2001");
        // 2001 is more than may be transferred, so the toast appears and no password is asked for.
        click(a, R.id.transfer_integal_save);
        assertEquals("输入的积分数量不能大于可转赠积分", toast());
        type(a, R.id.transfer_integal_Num, "200");
        click(a, R.id.transfer_integal_save);
        password("wrong");
        assertEquals("密码错误", toast());
        // The balance is still 2100 after both failures, the same starting figure that drops to
        // 1900 in the transfer test.
        assertTrue(texts(header(R.id.my_integal_linear).getWindow().getDecorView()).contains("2100"));
    }

    @Test
    public void aLoneDotIsNoAmount() {
        // guards TransferMyIntegalActivity: "." as the amount crashed the screen
        BalanceTest.home("13800000001", "a123456");
        Activity a = touch(header(R.id.my_integal_linear), R.id.my_integal_transfer);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, ".");
        click(a, R.id.transfer_integal_save);
        assertEquals("请输入要转赠的积分数量", toast());
        // next(a) returning null shows that no new screen was started.
        assertEquals(null, next(a));
    }
}
