/*
 * Transfers 30 coins from one seeded account to another through the coin screen and the
 * pay-password prompt. It then checks the result screen, the sender's balance falling to 270 with
 * an outgoing entry, that entry's -30 detail, and the receiver's incoming 30.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;

import java.util.Arrays;

public class CoinsTest extends AppTest {

    @Test
    public void transferMovesCoinsToTheOtherUser() {
        BalanceTest.home("13800000001", "a123456");
        Activity mine = header(R.id.my_guobi_linear);
        Activity a = touch(mine, R.id.guobiZhuanZeng);
        type(a, R.id.transfer_integal_account, "13800000003");
        type(a, R.id.transfer_integal_name, "王五");
        type(a, R.id.transfer_integal_Num, "30");
        type(a, R.id.transfer_integal_remark, "送你");
        click(a, R.id.transfer_integal_save);
        password("a123456");
        assertTrue(texts(next(a).getWindow().getDecorView()).containsAll(Arrays.asList("王五", "送你")));
        mine = header(R.id.my_guobi_linear);
        // header reloads the coin page, so the new balance and the 转出 entry come from fresh data.
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("270", "转出")));
        pick(mine, R.id.my_youhuiquan_Listview, 0);
        assertTrue(texts(next(mine).getWindow().getDecorView()).contains("-30"));
        BalanceTest.home("13800000003", "c123456");
        mine = header(R.id.my_guobi_linear);
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("30", "转入")));
    }
}
