/*
 * Shows a freight rule price table. The caller passes an HTML string, which is loaded straight
 * into a BaseWebView, and the screen title is set only once the page has finished loading.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.util.TitleView;

public class FreightRuleActivity extends BaseActivity {
    String expressDetail;
    @BindView(R.id.freightRuleBaseWebview)
    BaseWebView freightRuleBaseWebview;

    public static void skipFreightRuleActivity(Context context,String expressDetail){
        Intent intent = new Intent(context,FreightRuleActivity.class);
        intent.putExtra("expressDetail",expressDetail);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight_rule);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
    }

    private void initTitle() {
        final TitleView titleView = new TitleView(this);
        // The client is installed here, before initView starts loading, so the onPageFinished
        // callback that sets the title is in place when the page completes. It is created as an
        // inner instance of the bound web view.
        freightRuleBaseWebview.setWebViewClient(freightRuleBaseWebview.new MyWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                titleView.setTitle(R.mipmap.back_black, "运费规则价目表", null);

            }
        });

    }

    private void initData(){
        expressDetail = getIntent().getStringExtra("expressDetail");
    }
    private void initView(){
        // With a null base URL, the passed string is rendered as an HTML page decoded as UTF-8.
        freightRuleBaseWebview.loadDataWithBaseURL(null,expressDetail,"text/html","UTF-8",null);
    }

}
