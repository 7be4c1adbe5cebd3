/*
 * Shows the launch-image link in a web view after the user taps the image on LaunchActivity. The
 * title starts as '详情' and is replaced with the page title once loading finishes. Each back path,
 * the title button and the hardware back key alike, finishes at once when compentName is
 * non-empty, and otherwise opens TabActivity at tab 0 before finishing, since LaunchActivity has
 * already finished itself.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

public class LauncherDetailActivity extends BaseActivity {
    /**
     * Built during field initialisation, before onCreate, and used only after setContentView.
     */
    TitleView title = new TitleView(this);
    BaseWebView mTextConten;

    private String loadUrl;

    /**
     * The url travels as the 'loadUrl' extra that initData reads back.
     */
    public static void skipLauncherDetailActivity(Context from, String loadUrl) {
        Intent intent = new Intent(from, LauncherDetailActivity.class);
        intent.putExtra("loadUrl", loadUrl);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail_activity);
        // initData must run first so that loadUrl is set before initView loads it.
        initData();
        initView();
    }

    private void initData() {
        loadUrl = getIntent().getStringExtra("loadUrl");
    }

    private void initView() {
        title.setTitle(0, "返回", "详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtil.IsEmpty(compentName)){
                    finish();
                }else{
                    TabActivity.skipTabActivity(getContext(), 0);
                    finish();
                }
            }
        });


        mTextConten = (BaseWebView) findViewById(R.id.notice_detail_webview);
        // After each page loads, the title is set again with the page title but keeps the same
        // back behaviour as the first one.
        mTextConten.setWebViewClient(mTextConten.new MyWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title.setTitle(0, "返回", view.getTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtil.IsEmpty(compentName)){
                            finish();
                        }else{
                            TabActivity.skipTabActivity(getContext(), 0);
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
        // Back never walks the web history; it always leaves the screen and returns true to
        // consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!TextUtil.IsEmpty(compentName)){
                finish();
            }else{
                TabActivity.skipTabActivity(getContext(), 0);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mTextConten.removeAllViews();
        mTextConten.destroy();

        if (mTextConten != null) {
            mTextConten = null;
        }
        super.onDestroy();
    }
}
