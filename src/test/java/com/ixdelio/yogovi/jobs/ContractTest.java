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
        next(signIn("13800000003", "c123456"));
        Activity person = header(R.id.my_head);
        Activity auth = touch(person, R.id.linear_nameAuth);
        type(auth, R.id.edit_name, "王五");
        type(auth, R.id.edit_number, "11010119900101123x");
        click(auth, R.id.save);
        shadowOf(auth.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_right_text).performClick();
        settle();
        CompeleInfoActivity info = start(CompeleInfoActivity.class);
        assertTrue(texts(info.getWindow().getDecorView()).contains("王五"));
        click(info, R.id.change_info_logout);
        Activity detail = next(info);
        assertEquals(ContractDetailActivity.class, detail.getClass());
        String page = shadowOf((WebView) detail.findViewById(R.id.contract_detail_webview)).getLastLoadedUrl();
        assertTrue(page, page.contains("h5/contract?userId=1003"));
        click(detail, R.id.contract_detail_confirm);
        Activity sign = next(detail);
        assertEquals(SignDrawActivity.class, sign.getClass());
        View pad = sign.findViewById(R.id.drawing_activity_signView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 30, 0));
        shadowOf(sign.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        press(sign, sign.findViewById(R.id.drawing_activity_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut).performClick();
        settle();
        Activity contract = next(sign);
        assertEquals(ContactActivity.class, contract.getClass());
        String url = shadowOf((WebView) contract.findViewById(R.id.contract_webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("h5/contract?userId=1003"));
    }
}
