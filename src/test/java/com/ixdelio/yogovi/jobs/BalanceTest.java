/*
 * Drives the balance screens end to end. Each test signs a seeded account in through home, opens
 * the balance screen from the tab header, and then transfers, withdraws, recharges or refunds by
 * typing into fields and clicking as a user would. Results are read back from the window's visible
 * texts, from toasts, and from whether another screen opened. password(...) answers the
 * pay-password prompt that each money-moving step raises. Tests that expect a refusal check the
 * toast and assert that next returns null, meaning no screen followed.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BalanceTest extends AppTest {

    /** Signs in and opens the tabs, which load the user's data as the app does before these screens. */
    public static void home(String phone, String pwd) {
        // Calling next on the sign-in result takes the screen that follows it. Calling home again
        // later in a test switches to another account, which is how the transfer test inspects the
        // receiving side.
        next(signIn(phone, pwd));
    }

    static List<String> shown(Activity a) {
        // Collects the texts of the whole window, so assertions look for exact strings such as
        // "¥100" among every visible text, not in one particular field.
        return texts(a.getWindow().getDecorView());
    }

    /** The balance screen with its amounts shown (the show/hide choice is kept across screens). */
    static Activity balance() {
        Activity list = header(R.id.my_balance_linear);
        // "*****" among the texts means amounts are hidden, and linear_see reveals them. The
        // choice persists across screens, so clicking without this check would hide amounts that
        // were already shown.
        if (shown(list).contains("*****")) click(list, R.id.linear_see);
        return list;
    }

    /** Which of the recharge, withdrawal and transfer buttons the screen shows. */
    static List<Boolean> rows(Activity list) {
        // The order is recharge, withdrawal, transfer. The sending account sees [true, true,
        // true], while the receiving account in the transfer test sees [true, false, false].
        return Arrays.asList(list.findViewById(R.id.balance_list_recharge).isShown(), list.findViewById(R.id.balance_list_widthraw).isShown(),
                list.findViewById(R.id.balance_list_transfermoney).isShown());
    }

    @Test
    public void transferMovesMoneyToTheOtherUser() {
        home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        assertEquals(Arrays.asList(true, true, true), rows(list));
        Activity a = touch(list, R.id.balance_list_transfermoney);
        type(a, R.id.transfer_money_account, "13800000003");
        type(a, R.id.transfer_money_name, "王五");
        type(a, R.id.transfer_money_Num, "100");
        type(a, R.id.transfer_money_remark, "还款");
        click(a, R.id.transfer_money_save);
        // The transfer only completes once the pay password is answered; the result screen is then
        // reached with next(a).
        password("a123456");
        assertTrue(shown(next(a)).containsAll(Arrays.asList("¥100", "王五", "还款")));
        list = header(R.id.my_balance_linear);
        // Reopening the list from the header reloads it, so the new outgoing line must read -100
        // with the receiver's name and account.
        assertTrue(shown(list).containsAll(Arrays.asList("-100", "转出-王五 13800000003")));
        pick(list, R.id.balance_list_Listview, 0);
        Activity detail = next(list);
        assertTrue(shown(detail).containsAll(Arrays.asList("出账金额", "-100", "还款")));
        click(detail, R.id.transfer_notify);
        assertTrue(shown(next(detail)).containsAll(Arrays.asList("王五", "100元")));
        // This reuses the same balance list. The title bar's right link opens the transfer
        // history, whose entries read 转账- followed by the receiver.
        Activity again = touch(list, R.id.balance_list_transfermoney);
        click(again, R.id.common_title_right_linear);
        assertTrue(shown(next(again)).contains("转账-王五"));
        assertEquals("全部", ((TextView) list.findViewById(R.id.select_view_type)).getText().toString());
        // The type filter starts at 全部 (all). Picking 收入 (income) from its dialog must keep the
        // +1000.0 income line and drop the -100 outgoing one.
        click(list, R.id.select_view_type);
        ArrayList<View> income = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(income, "收入", View.FIND_VIEWS_WITH_TEXT);
        press(income.get(0));
        assertEquals("收入", ((TextView) list.findViewById(R.id.select_view_type)).getText().toString());
        assertTrue(shown(list).toString(), shown(list).contains("+1000.0") && !shown(list).contains("-100"));
        home("13800000003", "c123456");
        list = balance();
        // On the receiving account the same transfer shows as +100 with the sender's name and
        // account, and the balance reads 150.0.
        assertTrue(shown(list).containsAll(Arrays.asList("+100", "转入-张三 13800000001", "150.0")));
        assertEquals(Arrays.asList(true, false, false), rows(list));
    }

    @Test
    public void transferChecksTheReceiver() {
        home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        Activity a = touch(list, R.id.balance_list_transfermoney);
        click(a, R.id.transfer_money_save);
        // Saving an empty form gives the prompt for the receiver's account. The filled form is
        // then refused because the typed name does not match account 13800000003.
        assertEquals("请输入收款人账号", toast());
        type(a, R.id.transfer_money_account, "13800000003");
        type(a, R.id.transfer_money_name, "李四");
        type(a, R.id.transfer_money_Num, "100");
        click(a, R.id.transfer_money_save);
        assertEquals("账号与姓名不匹配", toast());
    }

    @Test
    public void transferOverTheBalanceShowsWhy() {
        // guards TransferMoneyActivity: the server's refusal was dropped without a word
        home("13800000001", "a123456");
        Activity a = touch(header(R.id.my_balance_linear), R.id.balance_list_transfermoney);
        type(a, R.id.transfer_money_account, "13800000003");
        type(a, R.id.transfer_money_name, "王五");
        type(a, R.id.transfer_money_Num, "5000");
        click(a, R.id.transfer_money_save);
        password("a123456");
        // 5000 is more than the sender holds. The refusal must appear as the toast 余额不足, and no
        // result screen may follow.
        assertEquals("余额不足", toast());
        assertEquals(null, next(a));
    }

    @Test
    public void withdrawToACard() {
        home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        Activity w = touch(list, R.id.balance_list_widthraw);
        click(w, R.id.width_draw_card_widthdraw);
        // The withdrawal checks come in order: first no card chosen, then an amount under the 100
        // minimum (50 here). Finally 200 passes and asks for the password.
        assertEquals("请选择银行卡", toast());
        click(w, R.id.width_draw_card_linear);
        pick(next(w), R.id.band_card_listview, 0);
        type(w, R.id.width_draw_card_editmoney, "50");
        click(w, R.id.width_draw_card_widthdraw);
        assertEquals("单次最小提现100元", toast());
        type(w, R.id.width_draw_card_editmoney, "200");
        click(w, R.id.width_draw_card_widthdraw);
        password("a123456");
        // The result splits 200.00 into a 12.00 fee and 188.00 paid out, with state 处理中. Reopening
        // the withdrawal page then shows 2800.00元.
        assertTrue(shown(next(w)).containsAll(Arrays.asList("¥200.00", "-¥12.00", "¥188.00", "处理中")));
        w = touch(list, R.id.balance_list_widthraw);
        assertTrue(shown(w).contains("2800.00元"));
        click(w, R.id.common_title_right_linear);
        assertTrue(shown(next(w)).containsAll(Arrays.asList("¥200", "待打款")));
    }

    @Test
    public void rechargeByWeChatStaysUnpaid() {
        home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        Activity r = touch(list, R.id.balance_list_recharge);
        click(r, R.id.recharge_next);
        assertEquals("请输入充值金额", toast());
        type(r, R.id.recharge_money, "500");
        click(r, R.id.recharge_next);
        Activity pay = next(r);
        assertTrue(shown(pay).containsAll(Arrays.asList("充值支付", "¥500")));
        // Under the test setup the WeChat payment reports 支付失败. The pay screen stays open, and the
        // recharge history must not gain a +500 line.
        click(pay, R.id.pay_at_time_confirm);
        assertEquals("支付失败", toast());
        assertEquals(null, next(pay));
        click(r, R.id.common_title_right_linear);
        assertFalse(shown(next(r)).contains("+500"));
    }

    @Test
    public void rechargeOverTheLimitGoesNoFurther() {
        // guards RechargeActivity: an amount the screen calls over the limit still went on to payment
        home("13800000001", "a123456");
        Activity r = touch(header(R.id.my_balance_linear), R.id.balance_list_recharge);
        type(r, R.id.recharge_money, "12345678");
        click(r, R.id.recharge_next);
        // 12345678 is over the limit. The test checks the toast and also that no payment screen
        // opens after it.
        assertEquals("充值金额已超上限", toast());
        assertEquals(null, next(r));
    }

    @Test
    public void refundAPaidRecharge() {
        home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        Activity recharge = touch(list, R.id.balance_list_recharge);
        click(recharge, R.id.common_title_right_linear);
        Activity r = next(recharge);
        // The refund link sits in the first row of the recharge history. The 6-second idle and
        // settle let queued main-looper work run before the toast and the row are read.
        press(PickGoodsTest.shownRow(r, R.id.recharge_list_listview, 0).findViewById(R.id.tuikuanText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertEquals("退款成功", toast());
        assertTrue(texts(PickGoodsTest.shownRow(r, R.id.recharge_list_listview, 0)).contains("已退款"));
        // Afterwards the balance list holds a 充值退款 (recharge refund) entry and the balance reads
        // 3000.0.
        assertTrue(shown(balance()).containsAll(Arrays.asList("充值退款", "3000.0")));
    }
}
