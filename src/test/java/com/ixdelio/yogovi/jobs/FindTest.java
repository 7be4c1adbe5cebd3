/*
 * Covers the discovery page and the option-transfer flow. The discovery test follows a video, the
 * article list and an article detail. The transfer tests reach the transfer form through zhuan,
 * which opens the member tab's option area and its popup. One confirms a transfer of 30 with the
 * account password and checks the remaining count and records; the other checks the form's
 * refusals.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.find.FindActivity;
import com.ixdelio.yogovi.activity.find.QiQuanListActivity;
import com.ixdelio.yogovi.activity.find.QiQuanResultActivity;
import com.ixdelio.yogovi.activity.find.QiQuanZhuanActivity;
import com.ixdelio.yogovi.activity.findmodle.SmallClassListActivity;
import com.ixdelio.yogovi.activity.findmodle.SmallWebDetailActivity;
import com.ixdelio.yogovi.activity.findmodle.VideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class FindTest extends AppTest {

    @Test
    public void findShowsVideosNewsAndArticles() {
        next(signIn());
        FindActivity find = start(FindActivity.class);
        List<String> shown = texts(find.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("黑莓种植基地") && shown.contains("黑莓的营养价值"));
        press(find.findViewById(R.id.find_hot_item_relative));
        assertEquals(VideoActivity.class, next(find).getClass());
        Activity articles = touch(find, R.id.find_fragment_makeweb);
        assertEquals(SmallClassListActivity.class, articles.getClass());
        ListView l = articles.findViewById(R.id.small_class_list_listview);
        assertTrue(texts(l).contains("如何推荐产品"));
        press(l.getChildAt(0));
        assertEquals(SmallWebDetailActivity.class, next(articles).getClass());
    }

    /** The member tab's option area, then the transfer button on the popup it shows. */
    private static Activity zhuan() {
        Activity tab = tab(R.id.tab_check_rbtn_three);
        // The option area must be visible before it is clicked, and the popup's transfer button
        // must be visible before it is pressed, or the flow fails early.
        assertTrue(tab.findViewById(R.id.qiquan_quyu).isShown());
        click(tab, R.id.qiquan_quyu);
        View go = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_qiquanZhuanZeng);
        assertEquals(View.VISIBLE, go.getVisibility());
        press(go);
        Activity zhuan = next(tab);
        assertEquals(QiQuanZhuanActivity.class, zhuan.getClass());
        return zhuan;
    }

    @Test
    public void optionTransferIsConfirmedWithThePassword() {
        signIn();
        Activity zhuan = zhuan();
        assertTrue(texts(zhuan.getWindow().getDecorView()).contains("期权转让后不可撤回"));
        type(zhuan, R.id.editTextNumber, "13800000002");
        type(zhuan, R.id.editTextName, "李四");
        type(zhuan, R.id.editTextQiQuanNum, "30");
        click(zhuan, R.id.goNextZhuan);
        // Submitting opens a password dialog; the transfer only goes ahead once its confirm button
        // is pressed with the account password.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.dialog_userpwd_edit)).setText("a123456");
        press(pwd.findViewById(R.id.dialog_userpwd_confirm));
        Activity result = next(zhuan);
        assertEquals(QiQuanResultActivity.class, result.getClass());
        assertTrue(texts(result.getWindow().getDecorView()).toString(), texts(result.getWindow().getDecorView()).contains("李四"));
        Activity again = touch(result, R.id.goNextZhuan);
        // Opening the form again must show 70 left after the 30 sent, and the records entry must
        // now be visible.
        assertEquals("70", ((TextView) again.findViewById(R.id.editTextQiQuan)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.right_linear).getVisibility());
        Activity records = touch(again, R.id.right_linear);
        assertEquals(QiQuanListActivity.class, records.getClass());
        // The records list shows the transfer as -30.
        assertTrue(texts(records.getWindow().getDecorView()).contains("-30"));
    }

    @Test
    public void transferChecksItsFields() {
        signIn();
        Activity zhuan = zhuan();
        // A submit with empty fields is refused for the recipient's account first.
        click(zhuan, R.id.goNextZhuan);
        assertEquals("请输入接收人账号", toast());
        type(zhuan, R.id.editTextNumber, "13800000002");
        type(zhuan, R.id.editTextName, "李四");
        // A count of 101 is more than the holding allows, so the form refuses it with the count
        // toast.
        type(zhuan, R.id.editTextQiQuanNum, "101");
        click(zhuan, R.id.goNextZhuan);
        assertEquals("输入要转赠的期权数量不能大于已有数量", toast());
    }
}
