package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.my.SaoMaActivity;
import com.ixdelio.yogovi.http.Contact;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;

import java.lang.reflect.Field;

public class ScanTest extends AppTest {

    /** Hands the decoded text to the callback the screen gave the camera fragment. */
    private static void scan(SaoMaActivity a, String text) throws Exception {
        CaptureFragment f = (CaptureFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        Field cb = CaptureFragment.class.getDeclaredField("analyzeCallback");
        cb.setAccessible(true);
        ((CodeUtils.AnalyzeCallback) cb.get(f)).onAnalyzeSuccess(null, text);
        settle();
    }

    @Test
    public void scannedCodeOpensItsPage() throws Exception {
        next(signIn());
        SaoMaActivity scan = tile("扫一扫");
        scan(scan, "A1");
        Activity page = next(scan);
        assertEquals(Contact.HomePageSaoma + "speCode=A1&terminal=android&userId=1001",
                shadowOf((WebView) page.findViewById(R.id.register_agree_webview)).getLastLoadedUrl());
    }

    @Test
    public void scannedLinkGoesToTheBrowser() throws Exception {
        signIn();
        SaoMaActivity scan = tile("扫一扫");
        scan(scan, "https://example.com/x");
        Intent i = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/x", i.getDataString());
    }
}
