package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.base.BaseJs;
import com.ixdelio.yogovi.common.Js;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WebTest extends AppTest {

    private static MyWebviewActivity page(String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyWebviewActivity.class).putExtra(Contact.LOADURL, url);
        return start(i, MyWebviewActivity.class);
    }

    private static Object bridge(Activity page, String name) {
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.register_agree_webview)).getJavascriptInterface(name);
    }

    @Test
    public void pageOpensAProductAndCloses() {
        next(signIn());
        MyWebviewActivity page = page(Contact.BASE_HTML_URL + "story");
        assertEquals(Contact.BASE_HTML_URL + "story", shadowOf((android.webkit.WebView) page.findViewById(R.id.register_agree_webview)).getLastLoadedUrl());
        ((Js) bridge(page, "android")).postMessageFromBusinessSchool("{\"code\":\"Good\",\"data\":{\"goodsId\":\"101\"}}");
        Activity product = next(page);
        assertEquals(ProductDetailActivity.class, product.getClass());
        assertTrue(String.join("|", texts(product.getWindow().getDecorView())).contains("黑莓原浆 250ml×12"));
        ((BaseJs) bridge(page, "baseJs")).goback();
        assertTrue(page.isFinishing());
    }

    @Test
    public void sharingWithoutWeChatSaysSo() {
        MyWebviewActivity page = page(Contact.BASE_HTML_URL + "story");
        ((Js) bridge(page, "android")).postMessageFromweiPage2("{\"code\":\"Share\",\"data\":[{\"urlPath\":\"" + Contact.BASE_HTML_URL
                + "story\",\"contentTitle\":\"故事\",\"contentDesc\":\"说明\"}]}");
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.linear_wenxin_huihua).performClick();
        settle();
        assertEquals("未安装微信", toast());
    }
}
