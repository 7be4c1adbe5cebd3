/*
 * Shows one health survey record: a web view loads the health page for the healthId passed in the
 * launch intent, while a GET request for the same id fetches the report URL and customer id that
 * the two bottom buttons open. onCreate reads the intent, loads the page, wires the clicks and
 * starts the request in that order, so the page and the request run side by side. The buttons use
 * whatever reportUrl and customerId hold at tap time. When the request ends, the report button
 * shows only if a report URL came back, and a spacer shows only while both buttons are visible.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.HealFragmentBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.TitleView;

public class JianKangDetailActivity extends BaseActivity {

    @BindView(R.id.jiankangBaseWebview)
    BaseWebView jiankangBaseWebview;
    @BindView(R.id.seeBaoGao)
    TextView seeBaoGao;
    @BindView(R.id.seeCustomDetail)
    TextView seeCustomDetail;
    @BindView(R.id.view_null)
    View viewNull;

    String healthId;
    boolean fromFragment;

    /**
     * Set only by a 200 reply with non-null data and null until then, so a tap before the reply
     * arrives passes null to the next screen.
     */
    String reportUrl;
    String customerId;

    /**
     * fromFragment decides whether the customer-detail button is shown; the survey list below
     * passes false, which hides it.
     */
    public static void skipJianKangDetailActivity(Context context, String healthId,boolean fromFragment) {
        Intent intent = new Intent(context, JianKangDetailActivity.class);
        intent.putExtra("healthId", healthId);
        intent.putExtra("fromFragment",fromFragment);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_kang_detail);
        ButterKnife.bind(this);

        // The web view client must be set before initView calls loadUrl, or the title update in
        // onPageFinished would miss the first page.
        initTitle();
        initData();
        initView();
        initEvent();
        requestData();
    }


    private void initTitle() {
        final TitleView titleView = new TitleView(this);
        // The title bar text comes from the loaded page's own title and is reset on every finished
        // page load.
        jiankangBaseWebview.setWebViewClient(jiankangBaseWebview.new MyWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                titleView.setTitle(R.mipmap.back_black, view.getTitle(), null);
            }
        });
    }

    private void initData() {
        healthId = getIntent().getStringExtra("healthId");
        // Defaults to true when the extra is absent, so a launch without it shows the
        // customer-detail button.
        fromFragment = getIntent().getBooleanExtra("fromFragment",true);

        if(fromFragment){
            seeCustomDetail.setVisibility(View.VISIBLE);
        }else
            seeCustomDetail.setVisibility(View.GONE);

    }

    private void initView() {
        // Builds the page URL from the id, e.g. healthId "42" gives Contact.HealthHtml +
        // "?healthId=42".
        jiankangBaseWebview.loadUrl(Contact.HealthHtml + "?healthId=" + healthId);
    }

    private void initEvent() {
        // One listener serves both buttons and dispatches on the clicked view's id.
        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.seeBaoGao:
                        BaoGaoDanActivity.skipBaoGaoDanActivity(getContext(), reportUrl);
                        break;

                    case R.id.seeCustomDetail:
                        CustomDetailActivity.skipCustomDetailActivity(getContext(),customerId);
                        break;
                }
            }
        };

        seeBaoGao.setOnClickListener(customClickListenerUtil);
        seeCustomDetail.setOnClickListener(customClickListenerUtil);
    }

    private void requestData() {
        showLoading();

        GetRequest getRequest = OkGo.get(Contact.HealthInfoFragmentList);
        getRequest.params("healthId",healthId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HealFragmentBean healFragmentBean = JSON.parseObject(response.body(), HealFragmentBean.class);
                int code = healFragmentBean.getCode();
                String message = healFragmentBean.getMessage();
                // Any other code leaves reportUrl and customerId unchanged and shows the server
                // message only when it is non-empty.
                if (code == 200) {
                    HealFragmentBean.DataBean data = healFragmentBean.getData();
                    if(data!=null){

                        reportUrl = data.getReportUrl();
                        customerId = data.getCustomerId();
                    }
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // The view fields are nulled on unbind, so a reply arriving after the screen is
                // destroyed stops here once the spinner is hidden.
                if (seeBaoGao == null) {
                    return;
                }

                // Decided in onFinish so it also runs after a failed request, where reportUrl
                // stays null and the report button is hidden.
                if(TextUtils.isEmpty(reportUrl)){
                    setReportButtonVisible(false);
                }else{
                    setReportButtonVisible(true);
                }
            }
        });

    }


    private void setReportButtonVisible(boolean isVisiable){
        if(isVisiable){
            seeBaoGao.setVisibility(View.VISIBLE);
        }else{
            seeBaoGao.setVisibility(View.GONE);
        }

        // isShown needs the view and all its ancestors visible, e.g. report button visible with
        // the customer button GONE hides the spacer.
        if(seeBaoGao.isShown() && seeCustomDetail.isShown()){
            viewNull.setVisibility(View.VISIBLE);
        }else
            viewNull.setVisibility(View.GONE);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The web view is emptied and destroyed before unbinding clears the view fields.
        if (jiankangBaseWebview != null) {
            jiankangBaseWebview.removeAllViews();
            jiankangBaseWebview.destroy();
            jiankangBaseWebview = null;
        }
        ButterKnife.bind(this).unbind();

    }

}
