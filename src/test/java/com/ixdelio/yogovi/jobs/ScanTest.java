/*
 * Tests the scan screen without a camera. scan reaches the CaptureFragment's private
 * analyzeCallback by reflection and feeds it decoded text as if a code had been read. Plain codes
 * open a web page whose URL carries the code, terminal and user id, and body fetches that URL
 * directly to check the page the server returns. Text that is a link goes to the browser through
 * an ACTION_VIEW intent instead.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        // The field is private, hence setAccessible. If the library has no field by this name,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        Field cb = CaptureFragment.class.getDeclaredField("analyzeCallback");
        cb.setAccessible(true);
        ((CodeUtils.AnalyzeCallback) cb.get(f)).onAnalyzeSuccess(null, text);
        // Called after the callback so the screen's reaction is processed before the test looks
        // for the next screen.
        settle();
    }

    /** The page the web view loads, as the server answers it. */
    private static String body(String url) throws Exception {
        // Reads the whole response as UTF-8; a failed connection throws and fails the test.
        return new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void scannedCodeOpensItsPage() throws Exception {
        next(signIn());
        SaoMaActivity scan = tile("扫一扫");
        scan(scan, "A1");
        Activity page = next(scan);
        String url = shadowOf((WebView) page.findViewById(R.id.register_agree_webview)).getLastLoadedUrl();
        // For "A1" the URL is HomePageSaoma followed by speCode=A1&terminal=android&userId=1001,
        // and the page reports the code as unrecognised. The known code "101" then shows its
        // product.
        assertEquals(Contact.HomePageSaoma + "speCode=A1&terminal=android&userId=1001", url);
        assertTrue(body(url).contains("未能识别编码：A1"));
        scan = tile("扫一扫");
        scan(scan, "101");
        assertTrue(body(shadowOf((WebView) next(scan).findViewById(R.id.register_agree_webview)).getLastLoadedUrl()).contains("黑莓原浆 250ml×12"));
    }

    @Test
    public void scannedLinkGoesToTheBrowser() throws Exception {
        signIn();
        SaoMaActivity scan = tile("扫一扫");
        scan(scan, "https://example.com/x");
        // The browser is not one of the app's screens, so the started intent is read directly
        // rather than through next.
        Intent i = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/x", i.getDataString());
    }
}
