/*
 * Drives the registration flows end to end through the AppTest helpers. The sign-up form is
 * reached from the login screen, the invite form from the member records, and the invitation
 * poster from the home tiles. Each test fills views by id and then checks either the toast text or
 * the class of the next screen opened. The expected invite counts ("2" before, "3" after) and the
 * code "Y0001" depend on the data seen by the default signed-in account. registerForm leaves the
 * agreement box unticked, so each test decides when to tick it.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity2;
import com.ixdelio.yogovi.activity.personInfo.InvitedRegisterListActivity;
import com.ixdelio.yogovi.activity.personInfo.InvitedRegisterSuccessActivity;
import com.ixdelio.yogovi.activity.personInfo.InvotedResigterActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.RegisterActivity;
import com.ixdelio.yogovi.common.RegisterAgreeMentActivity;
import com.ixdelio.yogovi.common.RegisterSuccessActivity;

import org.junit.Test;

import java.time.Duration;

public class RegisterTest extends AppTest {

    /**
     * Opens login, follows its register button and fills every field except the agreement tick,
     * using a fixed name, password "d123456" and invite code "Y0001". Phone and code are
     * parameters, so one test can pass the right code "666666" and another a wrong one. The class
     * check confirms the button really reached RegisterActivity before typing starts.
     */
    private static Activity registerForm(String phone, String code) {
        Activity login = start(LoginActivity.class);
        click(login, R.id.login_register_btn);
        Activity reg = next(login);
        assertEquals(RegisterActivity.class, reg.getClass());
        type(reg, R.id.register_phone, phone);
        type(reg, R.id.register_code, code);
        type(reg, R.id.register_name, "赵六");
        type(reg, R.id.register_pwd, "d123456");
        type(reg, R.id.register_confirmpwd, "d123456");
        type(reg, R.id.register_invite_code, "Y0001");
        return reg;
    }

    @Test
    public void registeringLetsTheNewUserSignIn() {
        Activity reg = registerForm("13900000009", "666666");
        // The code request must report "发送成功" before submitting. The agreement is then opened and
        // the box ticked, so the final submit passes both checks.
        click(reg, R.id.register_get_code);
        assertEquals("发送成功", toast());
        click(reg, R.id.register_read_deal);
        Activity deal = next(reg);
        assertEquals(RegisterAgreeMentActivity.class, deal.getClass());
        // The tick and the submit are clicked on reg, the form, not on the agreement screen that
        // was just opened.
        click(reg, R.id.register_read);
        click(reg, R.id.register_btn);
        assertEquals(RegisterSuccessActivity.class, next(reg).getClass());
        // Signing in with the new phone and password and reaching TabActivity proves the account
        // was stored, not only that a success screen appeared.
        assertEquals(TabActivity.class, next(signIn("13900000009", "d123456")).getClass());
    }

    @Test
    public void registrationNamesWhatIsWrong() {
        // The form is checked in a fixed order: agreement first, then the code, then whether the
        // phone is taken. Each step corrects only the last error so the next message can show.
        // "13800000003" is an account that already exists (other tests transfer goods to it).
        Activity reg = registerForm("13900000009", "111111");
        click(reg, R.id.register_btn);
        assertEquals("请同意注册协议", toast());
        click(reg, R.id.register_read);
        click(reg, R.id.register_btn);
        assertEquals("验证码错误", toast());
        type(reg, R.id.register_phone, "13800000003");
        type(reg, R.id.register_code, "666666");
        click(reg, R.id.register_btn);
        assertEquals("该手机号已注册", toast());
        // None of the three failures may open another screen.
        assertEquals(null, next(reg));
    }

    @Test
    public void invitingRegistersAFanWhoShowsInTheRecords() {
        next(signIn());
        Activity records = member(R.id.shuju_more);
        // The count starts at 2 for this account; after one fan registers it must read 3 further
        // down.
        assertEquals("2", ((TextView) records.findViewById(R.id.numYaoqing_all)).getText().toString());
        click(records, R.id.image_help);
        Activity form = next(records);
        assertEquals(InvotedResigterActivity.class, form.getClass());
        // The invite form arrives with the user's own code filled in, so that field is not typed.
        assertEquals("Y0001", ((EditText) form.findViewById(R.id.invoted_register_code)).getText().toString());
        type(form, R.id.invoted_register_phone, "13900000008");
        type(form, R.id.invoted_register_name, "钱七");
        type(form, R.id.invoted_register_pwd, "e123456");
        type(form, R.id.invoted_register_confirmpwd, "e123456");
        click(form, R.id.invoted_register_read);
        // Lets tasks queued on the main looper within one second run before the submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form, R.id.invoted_register_btn);
        assertEquals(InvitedRegisterSuccessActivity.class, next(form).getClass());

        // The records screen is opened again rather than reused, so the count is loaded fresh.
        records = member(R.id.shuju_more);
        assertEquals("3", ((TextView) records.findViewById(R.id.numYaoqing_all)).getText().toString());
        click(records, R.id.linear_1);
        Activity list = next(records);
        assertEquals(InvitedRegisterListActivity.class, list.getClass());
        // The list of shown texts doubles as the failure message, so a failing run prints what the
        // list held.
        assertTrue(texts(list.getWindow().getDecorView()).toString(), texts(list.getWindow().getDecorView()).contains("钱七"));
    }

    @Test
    public void invitationPosterShowsCodeAndLeadsToTheRecords() {
        next(signIn());
        Activity invite = tile("邀请好友");
        // The poster joins the user's code with a copy label, and the QR view must hold a
        // drawable.
        assertEquals("邀请码：Y0001  复制", ((TextView) invite.findViewById(R.id.invitejoin_copy)).getText().toString());
        assertNotNull(((ImageView) invite.findViewById(R.id.invitejoin_erweima)).getDrawable());
        assertEquals("已成功邀请2人", ((TextView) invite.findViewById(R.id.join_number)).getText().toString());
        click(invite, R.id.rela_hasjoin);
        assertEquals(InviteJoinActivity2.class, next(invite).getClass());
        // The member tab's img4 is a second way into the same invite screen.
        Activity member = tab(R.id.tab_check_rbtn_three);
        assertEquals(InviteJoinActivity.class, touch(member, R.id.img4).getClass());
    }
}
