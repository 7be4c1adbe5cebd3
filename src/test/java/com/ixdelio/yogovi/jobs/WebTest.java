/*
 * Tests the web pages opened from the home and member tabs and the JavaScript bridges they
 * register. page touches a view on the home tab, url reads the last URL the WebView loaded, and
 * bridge fetches the object registered under a name. Through bridge the tests call the page's
 * handlers as page script would. The messages are JSON whose code names the action and whose data
 * carries its arguments.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.base.BaseJs;
import com.ixdelio.yogovi.common.Js;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WebTest extends AppTest {

    /** Opens the home tab and touches its view with this id; returns the web page it opens. */
    private static MyWebviewActivity page(int id) {
        return touch(tab(R.id.tab_check_rbtn_one), id);
    }

    private static String url(Activity page) {
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.register_agree_webview)).getLastLoadedUrl();
    }

    private static Object bridge(Activity page, String name) {
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.register_agree_webview)).getJavascriptInterface(name);
    }

    @Test
    public void pageOpensAProductAndCloses() {
        signIn();
        MyWebviewActivity page = page(R.id.linearLayout2);
        // userId=1001 and come=2 are appended to each page URL; the member tab's school and
        // material images open their pages in the same way.
        assertEquals(Contact.SCHOOL + "?userId=1001&come=2", url(page));
        assertEquals(Contact.SCHOOL + "?userId=1001&come=2", url(member(R.id.imageView_shangxueyuan)));
        assertEquals(Contact.FriendsCircleHtml + "?userId=1001&come=2", url(member(R.id.imageView_sucai)));
        ((Js) bridge(page, "android")).postMessageFromBusinessSchool("{\"code\":\"Good\",\"data\":{\"goodsId\":\"101\"}}");
        // The "Good" message with goodsId 101 opens that product's detail screen; baseJs.goback
        // then finishes the web page.
        Activity product = next(page);
        assertEquals(ProductDetailActivity.class, product.getClass());
        assertTrue(String.join("|", texts(product.getWindow().getDecorView())).contains("黑莓原浆 250ml×12"));
        ((BaseJs) bridge(page, "baseJs")).goback();
        assertTrue(page.isFinishing());
    }

    @Test
    public void sharingWithoutWeChatSaysSo() {
        // No sign-in is needed for the banner page.
        MyWebviewActivity page = page(R.id.banner2);
        ((Js) bridge(page, "android")).postMessageFromweiPage2("{\"code\":\"Share\",\"data\":[{\"urlPath\":\"" + Contact.BASE_HTML_URL
                + "story\",\"contentTitle\":\"故事\",\"contentDesc\":\"说明\"}]}");
        // The share message opens a dialog; choosing the WeChat chat option gives "未安装微信", since
        // no WeChat app is installed in the test environment.
        Dialog pop = ShadowDialog.getLatestDialog();
        press(pop.findViewById(R.id.linear_wenxin_huihua));
        assertEquals("未安装微信", toast());
    }
}
