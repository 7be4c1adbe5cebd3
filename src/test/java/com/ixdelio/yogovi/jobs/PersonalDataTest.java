/*
 * Checks edits to personal data and that the personal info page shows them. It covers name and
 * address, changing the phone number with codes sent to the old and new numbers, and real-name
 * authentication. later() moves the main looper's clock forward between steps on the old-phone
 * screen so that delayed work posted there runs before the next click.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.personInfo.Name_authActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonAddressActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonChangeNameActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonChangePhoneSuccessActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonNumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class PersonalDataTest extends AppTest {

    static void later() {
        // idleFor advances the paused main looper by one second and runs every message due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void nameAndAddressChangesAreShownOnPersonInfo() {
        next(signIn());
        Activity info = header(R.id.my_head);
        // The default account already shows "已认证(身份证)" before any edit.
        assertTrue(texts(info.getWindow().getDecorView()).contains("已认证(身份证)"));
        Activity name = touch(info, R.id.change_info_name);
        assertEquals(PersonChangeNameActivity.class, name.getClass());
        type(name, R.id.person_change_name, "张小三");
        click(name, R.id.common_title_right_linear);
        assertTrue(name.isFinishing());
        // The address page is opened from the same info activity after the name page has finished.
        Activity address = touch(info, R.id.linear_userAddress);
        assertEquals(PersonAddressActivity.class, address.getClass());
        type(address, R.id.person_address_proviceAddress, "建国路9号");
        click(address, R.id.person_address_provice);
        AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(regions).getView()).getChildAt(2)).setValue(1);
        press(regions.getButton(AlertDialog.BUTTON_POSITIVE));
        click(address, R.id.common_title_right_linear);
        assertEquals("保存成功", toast());
        String shown = texts(header(R.id.my_head).getWindow().getDecorView()).toString();
        // The info page shows the chosen regions joined together, then a newline, then the street
        // typed above.
        assertTrue(shown, shown.contains("张小三") && shown.contains("北京市北京市海淀区\n建国路9号"));
    }

    @Test
    public void phoneIsChangedWithCodesToOldAndNewNumber() {
        signIn();
        PersonNumActivity num = touch(header(R.id.my_set), R.id.change_info_phone);
        click(num, R.id.person_num_phone);
        Activity old = next(num);
        click(old, R.id.changeoldphone_get_verified);
        assertEquals("发送成功", toast());
        // The clock is advanced after the code is sent and again after the empty-code toast,
        // before the code is typed.
        later();
        click(old, R.id.changeoldphone_gonext);
        // Going on without a typed code is rejected even though a code was sent.
        assertEquals("请输入验证码", toast());
        later();
        type(old, R.id.changeoldphoneverifiedCode, "666666");
        click(old, R.id.changeoldphone_gonext);
        Activity fresh = next(old);
        type(fresh, R.id.person_change_newPhone, "13900000009");
        // The new-number step rejects 123123 and accepts 666666, the same codes as the old-number
        // step.
        type(fresh, R.id.person_change_verified_edit, "123123");
        click(fresh, R.id.changephone_gonext);
        assertEquals("验证码错误", toast());
        type(fresh, R.id.person_change_verified_edit, "666666");
        click(fresh, R.id.changephone_gonext);
        Activity done = next(fresh);
        assertEquals(PersonChangePhoneSuccessActivity.class, done.getClass());
        assertTrue(texts(done.getWindow().getDecorView()).contains("您的手机号已更新为 13900000009"));
        // Signing in with the new number and the unchanged password must reach TabActivity,
        // compared here by simple name.
        assertEquals("TabActivity", next(signIn("13900000009", "a123456")).getClass().getSimpleName());
    }

    @Test
    public void realNameIsConfirmedAndShown() {
        // The third account is not authenticated, so the info page shows "去认证".
        next(signIn("13800000003", "c123456"));
        Activity info = header(R.id.my_head);
        assertTrue(texts(info.getWindow().getDecorView()).contains("去认证"));
        Activity auth = touch(info, R.id.linear_nameAuth);
        assertEquals(Name_authActivity.class, auth.getClass());
        type(auth, R.id.edit_name, "王五");
        click(auth, R.id.save);
        assertEquals("请输入证件号码", toast());
        // The ID number ends in a lowercase x, which the form must accept.
        type(auth, R.id.edit_number, "11010119900101123x");
        click(auth, R.id.save);
        // Saving opens a confirmation popup; pressing its right text leads to the toast and to the
        // page finishing.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(pop.getContentView().findViewById(R.id.dialog_right_text));
        assertEquals("已认证", toast());
        assertTrue(auth.isFinishing());
        assertTrue(texts(header(R.id.my_head).getWindow().getDecorView()).contains("已认证(身份证)"));
    }
}
