/*
 * Generic web page screen, opened with a url in the Contact.LOADURL extra, as LoginActivity does
 * for its agreement links. After each page finishes loading, the title shows the page title, and
 * its back button walks the web history before finishing; the hardware back key does the same. The
 * web view is torn down in onDestroy.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

public class MyWebviewActivity extends BaseActivity {
    BaseWebView mTextConten;
    String loadUrl;
    WxShare wxShare;

    /**
     * Any url string can be passed; it is read back under the same extra key.
     */
    public static void skipRegisterAgreeMentActivity(Context from, String loadUrl) {
        Intent intent = new Intent(from, MyWebviewActivity.class);
        intent.putExtra(Contact.LOADURL, loadUrl);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_agree_ment);
        initData();
        initView();

    }

    private void initData() {
        loadUrl = getIntent().getStringExtra(Contact.LOADURL);
        Log.e("1111111111", "loadUrl=-===" + loadUrl);
        // Created once per instance; the null check keeps any existing instance.
        if (wxShare == null) wxShare = new WxShare(this);
    }

    private void initView() {
        final TitleView title = new TitleView(this);
        mTextConten = (BaseWebView) findViewById(R.id.register_agree_webview);
        mTextConten.setWebViewClient(mTextConten.new MyWebViewClient() {

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // Set again on each finished page so the title follows the current page.
                title.setTitle(R.mipmap.back_black, view.getTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Goes back one page at a time and closes the screen only from the first
                        // page.
                        if (mTextConten.canGoBack()) {
                            mTextConten.goBack();
                        } else {
                            finish();
                        }
                    }
                });


            }
        });
        mTextConten.loadUrl(loadUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back with no history left, fall through to default handling, which
        // finishes the activity on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && mTextConten.canGoBack()) {
            mTextConten.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy, and the field is then set to null.
        if (mTextConten != null) {
            mTextConten.removeAllViews();
            mTextConten.destroy();
            mTextConten = null;
        }
        super.onDestroy();
    }

}
