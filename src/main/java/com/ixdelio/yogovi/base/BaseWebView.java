/*
 * A WebView that every constructor sets up the same way: JavaScript and DOM storage on, UTF-8 as
 * the default text encoding, and the app's own WebViewClient and WebChromeClient. Links keep http
 * and https pages with the current page's scheme, host and port inside the view. Every other link
 * goes to the system as an ACTION_VIEW intent.
 */
package com.ixdelio.yogovi.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdelio.yogovi.common.Js;

/**
 * The app's WebView: JavaScript on, pages opened inside it, and the app's bridges for the page
 * scripts: Js as "android" and, in an activity, BaseJs as "baseJs".
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        init(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init(Context context) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        setWebViewClient(new MyWebViewClient());
        setWebChromeClient(new MyWebChromeClient());
        // In the layout editor's preview (isInEditMode) no bridges are added. At run time Js is
        // always added, and BaseJs only when the context is an Activity, because its constructor
        // needs one.
        if (!isInEditMode()) {
            addJavascriptInterface(new Js(context), "android");
            if (context instanceof Activity) {
                addJavascriptInterface(new BaseJs((Activity) context), "baseJs");
            }
        }
    }

    /**
     * Opens web links of the current page's origin in this view and hands other links and
     * schemes (tel:, ...) to the phone.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (isSameOrigin(view.getUrl(), url)) {
                    return false;
                }
            }
            // If no app can open the link, the failure is only logged and true is still returned,
            // so the page stays where it was.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        private boolean isSameOrigin(String current, String target) {
            if (current == null) {
                return false;
            }
            Uri a = Uri.parse(current);
            Uri b = Uri.parse(target);
            return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                    && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                    && a.getPort() == b.getPort();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
    }
}
