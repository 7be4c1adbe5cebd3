/*
 * Shows a contract page in a WebView and leads on to signing. skipContractDetailActivity puts the
 * URL in the intent under "loadUrl", initData reads it, and initView loads the page, scales it to
 * the screen width and shows the confirm button. The confirm button opens SignDrawActivity and
 * closes this screen. A static reference to the live instance lets SignDrawActivity close it after
 * signing.
 */
package com.ixdelio.yogovi.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.util.TitleView;

public class ContractDetailActivity extends BaseActivity {
    BaseWebView mBaseWebView;
    TextView mButton;
    String loadUrl;
    /**
     * Most recent instance while it is alive; onDestroy clears it. SignDrawActivity finishes it
     * once signing succeeds.
     */
    public static ContractDetailActivity contractDetailActivity;

    /**
     * The caller builds the full URL, including the user id query part.
     */
    public static void skipContractDetailActivity(Context context, String loadUrl) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("loadUrl", loadUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        contractDetailActivity = this;
        initTitle();
        // Must run before initView, because initView loads loadUrl.
        initData();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "产品分销代理合同", null);
    }

    private void initData() {
        loadUrl = getIntent().getStringExtra("loadUrl");
        Log.e("1111111", "loadUrl===" + loadUrl);
    }

    private void initView() {
        mBaseWebView = (BaseWebView) findViewById(R.id.contract_detail_webview);
        mButton = (TextView) findViewById(R.id.contract_detail_confirm);
        mBaseWebView.loadUrl(loadUrl);
        mButton.setVisibility(View.VISIBLE);
        mButton.setText("确认签字");
        //页面自适应屏幕宽度
        mBaseWebView.getSettings().setUseWideViewPort(true);
        mBaseWebView.getSettings().setLoadWithOverviewMode(true);
        //跳转到签名页面
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDrawActivity.skipSignDrawActivity(getContext());
                // Finishing right after starting the signing screen means Back from that screen
                // does not return to this page.
                finish();
            }
        });
    }

    //销毁 webview
    @Override
    protected void onDestroy() {
        mBaseWebView.removeAllViews();
        mBaseWebView.destroy();
        if (mBaseWebView != null) {
            mBaseWebView = null;
        }
        // Clears the static reference only if it still points at this instance, so a newer
        // instance keeps its own.
        if (contractDetailActivity == this) {
            contractDetailActivity = null;
        }
        super.onDestroy();
    }


}
