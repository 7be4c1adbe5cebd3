/*
 * Follows a member with an unsigned contract from first sign-in to the signed contract. The login
 * popup leads to a password change, and a balance action then asks for signing. The flow passes
 * the info screen, the contract page, a drawn signature and a confirmation dialog before reaching
 * the contract view. Both web pages are checked through the last URL their WebView loaded.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.contract.CompeleInfoActivity;
import com.ixdelio.yogovi.activity.contract.ContactActivity;
import com.ixdelio.yogovi.activity.contract.ContractDetailActivity;
import com.ixdelio.yogovi.activity.contract.SignDrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ContractTest extends AppTest {

    @Test
    public void contractIsSignedFromTheInfoScreen() {
        // 李四, a member whose contract is unsigned, first changes the common password he holds.
        Activity login = signIn("13800000002", "123456");
        // The first sign-in with the shared password shows a popup whose change-password link
        // opens the change screen. The member must then sign in again with the new password.
        press(shadowOf(login.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.changepwd_text));
        Activity change = next(login);
        type(change, R.id.sample_change_pwd_new, "b123456");
        type(change, R.id.sample_change_pwd_confirm, "b123456");
        click(change, R.id.sample_change_pwd_btn);
        next(signIn("13800000002", "b123456"));
        Activity balance = header(R.id.my_balance_linear);
        click(balance, R.id.balance_list_transfermoney);
        // For this member the transfer button raises a dialog instead of the transfer form. Its
        // right button leads to the info screen, which touch returns typed as CompeleInfoActivity.
        CompeleInfoActivity info = touch(balance, ShadowDialog.getLatestDialog().findViewById(R.id.sign_dialog_rightbtn), "the sign dialog's button");
        assertTrue(texts(info.getWindow().getDecorView()).contains("李四"));
        click(info, R.id.change_info_logout);
        Activity detail = next(info);
        assertEquals(ContractDetailActivity.class, detail.getClass());
        String page = shadowOf((WebView) detail.findViewById(R.id.contract_detail_webview)).getLastLoadedUrl();
        assertTrue(page, page.contains("h5/contract?userId=1002"));
        click(detail, R.id.contract_detail_confirm);
        Activity sign = next(detail);
        assertEquals(SignDrawActivity.class, sign.getClass());
        View pad = sign.findViewById(R.id.drawing_activity_signView);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke on the pad, so submit has a drawing to
        // save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 30, 0));
        // The storage permission is granted before submit so that step is not held at a permission
        // check.
        shadowOf(sign.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(sign, R.id.drawing_activity_submit);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut));
        Activity contract = next(sign);
        assertEquals(ContactActivity.class, contract.getClass());
        String url = shadowOf((WebView) contract.findViewById(R.id.contract_webview)).getLastLoadedUrl();
        // The final contract view must load the same userId=1002 page that the detail page showed.
        assertTrue(url, url.contains("h5/contract?userId=1002"));
    }
}
