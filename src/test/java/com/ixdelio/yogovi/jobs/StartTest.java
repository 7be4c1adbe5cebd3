package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void signInOpensTheTabs() {
        Activity login = signIn();
        Activity tab = next(login);
        assertEquals(TabActivity.class, tab.getClass());
        assertTrue(login.isFinishing());
        assertTrue(texts(tab.getWindow().getDecorView()).contains("首页"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = signIn("13800000001", "wrong");
        assertTrue(toast(), toast() != null && !toast().isEmpty());
        assertEquals(null, next(login));
    }

    @Test
    public void unreadAgreementStopsSignIn() {
        Activity login = start(com.ixdelio.yogovi.common.LoginActivity.class);
        type(login, R.id.login_name, "13800000001");
        type(login, R.id.login_pwd, "a123456");
        click(login, R.id.login_btn);
        assertEquals("请先阅读用户协议和隐私政策", toast());
    }
}
