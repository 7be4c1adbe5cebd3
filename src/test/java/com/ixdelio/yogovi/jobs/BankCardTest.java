package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.BandCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class BankCardTest extends AppTest {

    @Test
    public void addACardThenDeleteIt() {
        BalanceTest.home("13800000001", "a123456");
        Activity cards = start(BandCardActivity.class);
        click(cards, R.id.band_card_add);
        Activity add = next(cards);
        type(add, R.id.add_card_band_cardNum, "6222000000000099");
        click(add, R.id.add_bandcard_save);
        assertEquals("请输入开户银行", toast());
        click(add, R.id.add_card_band_bandName);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(add, R.id.add_card_band_provice);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        type(add, R.id.add_card_band_branchName, "海淀支行");
        click(add, R.id.add_bandcard_save);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        cards = start(BandCardActivity.class);
        System.out.println("J5 " + texts(cards.getWindow().getDecorView()));
        pick(cards, R.id.band_card_listview, 0);
        Activity detail = next(cards);
        System.out.println("J5 " + texts(detail.getWindow().getDecorView()));
        click(detail, R.id.band_card_detail_delete);
        assertEquals("删除成功", toast());
        System.out.println("J5 " + texts(start(BandCardActivity.class).getWindow().getDecorView()));
    }
}
