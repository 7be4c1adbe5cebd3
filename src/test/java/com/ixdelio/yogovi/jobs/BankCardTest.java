/*
 * Covers the bank-card screens. The first test adds a card through its form and pickers, finds it
 * on the card list, and deletes it from its detail page. The second applies for a new card from
 * the withdrawal page up to the delivery address. Both tests first sign in the same seeded
 * account.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class BankCardTest extends AppTest {

    @Test
    public void addACardThenDeleteIt() {
        BalanceTest.home("13800000001", "a123456");
        Activity cards = tile("银行卡");
        click(cards, R.id.band_card_add);
        Activity add = next(cards);
        type(add, R.id.add_card_band_cardNum, "6222000000000099");
        click(add, R.id.add_bandcard_save);
        // Saving with only the card number is refused until a bank is chosen. The bank is then
        // taken from item 1 of the list dialog, and the region is the picker's default, accepted
        // with the positive button.
        assertEquals("请输入开户银行", toast());
        click(add, R.id.add_card_band_bandName);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(add, R.id.add_card_band_provice);
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        type(add, R.id.add_card_band_branchName, "海淀支行");
        click(add, R.id.add_bandcard_save);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        cards = tile("银行卡");
        // The list shows the number in groups of four with a trailing space. The detail page shows
        // it unspaced, together with the holder and the joined region and branch.
        assertTrue(texts(cards.getWindow().getDecorView()).contains("6222 0000 0000 0099 "));
        pick(cards, R.id.band_card_listview, 0);
        Activity detail = next(cards);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("6222000000000099", "张三", "北京市北京市朝阳区海淀支行")));
        click(detail, R.id.band_card_detail_delete);
        assertEquals("删除成功", toast());
        // tile reopens the card list, so the deleted card must be absent from freshly loaded data.
        assertFalse(texts(tile("银行卡").getWindow().getDecorView()).contains("6222 0000 0000 0099 "));
    }

    @Test
    public void applyForACardUpToTheAddress() {
        BalanceTest.home("13800000001", "a123456");
        Activity list = header(R.id.my_balance_linear);
        Activity w = touch(list, R.id.balance_list_widthraw);
        click(w, R.id.i_do);
        Activity apply = next(w);
        click(apply, R.id.text_next);
        Activity address = next(apply);
        type(address, R.id.edit_custom_address_cusName, "张三");
        type(address, R.id.edit_custom_address_cusPhone, "13800000001");
        click(address, R.id.edit_custom_address_city);
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        type(address, R.id.edit_custom_address_stree, "建国路1号");
        click(address, R.id.edit_custom_address_save);
        // Only the class of the screen after saving is checked. The city comes from the picker's
        // default selection.
        assertEquals(com.ixdelio.yogovi.activity.balance.BankApplySuccessActivity.class, next(address).getClass());
    }
}
