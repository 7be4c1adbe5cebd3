/*
 * Object handed to a WebView as a JavaScript bridge; script calling goback finishes the activity
 * given at construction.
 */
package com.ixdelio.yogovi.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class BaseJs {
    Activity mContext;

    public BaseJs(Activity context) {
        mContext = context;
    }

    @JavascriptInterface
    /**
     * 关闭当前页面
     */
    public void goback() {
        mContext.finish();
    }
}
