/*
 * Covers starting the app and signing in and out. It checks the login messages, the launch
 * screen's consent dialog and countdown, the guide pages on a first run, the forced change of a
 * common password, and sign-out. launch accepts the consent and afterCountdown advances the main
 * looper past the countdown, so callers see whatever screen follows the launch screen. A refusal's
 * exit is caught by a SecurityManager that turns System.exit into an exception.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.personInfo.SampleChangePwdActivity;
import com.ixdelio.yogovi.common.LaunchActivity;
import com.ixdelio.yogovi.common.LauncherDetailActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void signInOpensTheTabs() {
        Activity login = signIn();
        Activity tab = next(login);
        assertEquals(TabActivity.class, tab.getClass());
        // The login screen must be finishing once the tabs have opened.
        assertTrue(login.isFinishing());
        assertTrue(texts(tab.getWindow().getDecorView()).contains("首页"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = signIn("13800000001", "wrong");
        // The exact wording comes from the server, so only a non-empty toast is required; the
        // toast is also the failure message.
        assertTrue(toast(), toast() != null && !toast().isEmpty());
        assertEquals(null, next(login));
    }

    @Test
    public void unreadAgreementStopsSignIn() {
        // Submits without ticking the agreement, which gives the agreement message instead of
        // signing in.
        Activity login = start(com.ixdelio.yogovi.common.LoginActivity.class);
        type(login, R.id.login_name, "13800000001");
        type(login, R.id.login_pwd, "a123456");
        click(login, R.id.login_btn);
        assertEquals("请先阅读用户协议和隐私政策", toast());
    }

    /**
     * Starts LaunchActivity and presses agree on the consent dialog, taken as the latest one
     * shown.
     */
    private static Activity launch() {
        Activity launch = start(LaunchActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        press(consent.findViewById(R.id.textView_agree));
        return launch;
    }

    private static Activity afterCountdown(Activity launch) {
        // Advances the paused main looper by four seconds so the countdown's delayed tasks run.
        // settle then handles what they post, and next returns the screen that was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        return next(launch);
    }

    @Test
    public void firstRunAsksConsentAndShowsTheGuideThenLaterRunsOpenTheTabs() {
        Activity launch = launch();
        Activity splash = afterCountdown(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        ((ViewPager) splash.findViewById(R.id.splash_viewpager)).setCurrentItem(2);
        // The start button is pressed on the third guide page (index 2).
        click(splash, R.id.splash_start);
        assertEquals(TabActivity.class, next(splash).getClass());

        // On a later launch the consent dialog must not appear again. The number of dialogs shown
        // stays the same, and the countdown leads straight to the tabs.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = start(LaunchActivity.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(TabActivity.class, afterCountdown(again).getClass());
    }

    @Test
    public void refusingConsentQuits() {
        start(LaunchActivity.class);
        // The replacement manager's checkExit throws, so System.exit(0) from the refuse button
        // becomes a SecurityException reading "exit 0" instead of ending the JVM. Its empty
        // checkPermission lets every other check through, and finally puts the old manager back.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            press(ShadowDialog.getLatestDialog().findViewById(R.id.textView_noAgree));
            // Reaching this line means pressing refuse did not exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
    }

    @Test
    public void launchImageOpensItsLink() {
        Activity launch = launch();
        click(launch, R.id.launcher_imag);
        Activity detail = next(launch);
        assertEquals(LauncherDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.notice_detail_webview);
        // The launch image opens the story page: the yogovi.server system property followed by
        // "h5/story".
        assertEquals(System.getProperty("yogovi.server") + "h5/story", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void emptyFieldsAreNamed() {
        Activity login = start(LoginActivity.class);
        // Empty fields are reported in order: first the phone, then, once a phone is typed, the
        // password.
        type(login, R.id.login_name, "");
        click(login, R.id.login_btn);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_name, "13800000001");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", toast());
    }

    @Test
    public void commonPasswordMustBeChangedBeforeSigningIn() {
        Activity login = signIn("13800000002", "123456");
        // The change-password popup is read through the application shadow; pressing its
        // changepwd_text opens SampleChangePwdActivity.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        press(pop.getContentView().findViewById(R.id.changepwd_text));
        Activity change = next(login);
        assertEquals(SampleChangePwdActivity.class, change.getClass());
        type(change, R.id.sample_change_pwd_new, "b123456");
        type(change, R.id.sample_change_pwd_confirm, "b123456");
        click(change, R.id.sample_change_pwd_btn);
        // The change screen finishes after saving, and the new password then signs in to the tabs.
        assertTrue(change.isFinishing());
        assertEquals(TabActivity.class, next(signIn("13800000002", "b123456")).getClass());
    }

    @Test
    public void signOutForgetsTheUser() {
        next(signIn());
        Activity set = header(R.id.my_set);
        click(set, R.id.change_info_logout);
        // The logout confirmation is accepted with the dialog's right button.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut));
        Activity login = next(set);
        assertEquals(LoginActivity.class, login.getClass());
        Activity tab = start(TabActivity.class);
        // After sign-out a fresh TabActivity shows the empty-login icon, and touching it opens
        // login.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_null_icon).getVisibility());
        assertEquals(LoginActivity.class, touch(tab, R.id.login_null_icon).getClass());
    }
}
