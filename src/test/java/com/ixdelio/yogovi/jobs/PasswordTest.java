/*
 * Covers two password paths. One resets the password from the login page with an SMS code; the
 * other changes it from settings while knowing the old one. Each ends by signing in with the new
 * password and expecting TabActivity, which confirms the new password is the one now in force.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.common.ChangPwdActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.ResetPwdActivity;

import org.junit.Test;

public class PasswordTest extends AppTest {

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Activity login = start(LoginActivity.class);
        click(login, R.id.login_fogetPwd);
        Activity reset = next(login);
        assertEquals(ResetPwdActivity.class, reset.getClass());
        type(reset, R.id.reset_pwd_phone, "13800000001");
        click(reset, R.id.reset_pwd_get_code);
        assertEquals("发送成功", toast());
        // The wrong code 123123 is rejected and the screen stays open; 666666 is the code this
        // flow accepts.
        type(reset, R.id.reset_pwd_code, "123123");
        click(reset, R.id.reset_pwd_next);
        assertEquals("验证码错误", toast());
        type(reset, R.id.reset_pwd_code, "666666");
        click(reset, R.id.reset_pwd_next);
        Activity change = next(reset);
        assertEquals(ChangPwdActivity.class, change.getClass());
        type(change, R.id.change_pwd_new, "f123456");
        // The confirmation differs from the new password by one character, which triggers the
        // mismatch toast.
        type(change, R.id.change_pwd_new_confirm, "f123457");
        click(change, R.id.change_pwd_confirm);
        assertEquals("两次输入密码不一致", toast());
        type(change, R.id.change_pwd_new_confirm, "f123456");
        click(change, R.id.change_pwd_confirm);
        assertEquals(LoginActivity.class, next(change).getClass());
        assertEquals(TabActivity.class, next(signIn("13800000001", "f123456")).getClass());
    }

    @Test
    public void signedInUserChangesPasswordKnowingTheOldOne() {
        next(signIn());
        // Settings, then the phone and password page, then the password row, each opened with
        // touch.
        Activity change = touch(touch(header(R.id.my_set), R.id.change_info_phone), R.id.person_num_pwd);
        type(change, R.id.personchang_pwd_old, "wrong1");
        type(change, R.id.personchangepwd_newpwd, "g123456");
        type(change, R.id.personchangpwd_confirm, "g123456");
        // The save control is the title bar's right area; only the old password is retyped, so the
        // retry relies on the new-password fields keeping their text.
        click(change, R.id.common_title_right_linear);
        assertEquals("原密码错误", toast());
        type(change, R.id.personchang_pwd_old, "a123456");
        click(change, R.id.common_title_right_linear);
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        assertEquals(TabActivity.class, next(signIn("13800000001", "g123456")).getClass());
    }
}
