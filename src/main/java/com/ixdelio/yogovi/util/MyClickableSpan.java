/*
 * A clickable text span drawn without an underline that, when tapped, opens the URL given at
 * construction through MyWebviewActivity's static launcher, using the stored context.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixdelio.yogovi.common.MyWebviewActivity;

public class MyClickableSpan extends ClickableSpan {
    /**
     * Held as long as the span lives, so an Activity passed here stays reachable while text
     * holding the span exists.
     */
    Context context;

    private String loadUrl;

    public MyClickableSpan(Context context, String loadUrl) {
        this.context = context;
        this.loadUrl = loadUrl;//此处构造传入web的URL
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        MyWebviewActivity.skipRegisterAgreeMentActivity(context, loadUrl);
    }
}
