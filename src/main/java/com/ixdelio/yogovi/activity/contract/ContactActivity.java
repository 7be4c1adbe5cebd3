/*
 * Shows the signed contract and then offers it for sharing. onCreate starts a chain: JumpContact
 * loads the contract's display URL into the WebView, and its onFinish calls loadContarct whether
 * or not that request succeeded. loadContarct asks DOWNLOADCONTRACT for a download URL and stores
 * it in the fileUrl field; when that URL is non-empty, downloadPdf saves the PDF under the
 * external storage Downloads folder. When the download is done, a share button appears in the
 * title bar and sends the saved file through WxShare. The WebView is torn down in onDestroy.
 */
package com.ixdelio.yogovi.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ContactBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

import java.io.File;
import java.io.IOException;

public class ContactActivity extends BaseActivity {

    WebView mWebView;
    TitleView titleView;
    /**
     * Download URL set by loadContarct and read by downloadPdf and the share button. The local
     * fileUrl inside JumpContact is a different variable holding the display URL.
     */
    String fileUrl;
    //微信分享
    private WxShare wxShare;

    public static void skipContactActivity(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initTitle();
        initData();
        initView();
        // Must run after initView so mWebView exists. Every later step is started from this
        // request's callbacks.
        JumpContact();
    }

    private void initData() {
        wxShare = new WxShare(this);
    }

    private void initTitle() {
        titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "产品分销代理合同", null);

    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.contract_webview);
    }

    //检测跳转链接
    public void JumpContact() {
        // Same CONTACTADDRESS request used by CompeleInfoActivity. Here only the file URL from its
        // data is used, and the model field is ignored.
        PostRequest<String> stringPostRequest = OkGo.post(Contact.CONTACTADDRESS);
        stringPostRequest.params("userId", mLoginBean.getUserId());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ContactBean contactBean = JSON.parseObject(response.body(), ContactBean.class);
                if (contactBean.getCode() == 200) {
                    //加载合同
                    String fileUrl = contactBean.getData().getFileUrl();
                    Log.e("1111111", "ContactActivity loadUrl===" + fileUrl);
                    // The response can arrive after onDestroy has set mWebView to null, hence the
                    // check.
                    if (mWebView != null) {
                        mWebView.loadUrl(fileUrl);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called from onFinish rather than onSuccess, so the download step is attempted
                // even when the display request fails or returns a non-200 code.
                loadContarct();
            }
        });
    }

    //获取合同下载地址
    public void loadContarct() {
        PostRequest<String> stringPostRequest = OkGo.post(Contact.DOWNLOADCONTRACT);
        stringPostRequest.params("userId", mLoginBean.getUserId());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if(code==200){
                    // The data field is cast to String. A non-200 code leaves fileUrl unchanged,
                    // which is null on first use.
                    fileUrl = (String) defaultBean.getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checked in onFinish, so a failed or non-200 response with no earlier URL skips
                // the download entirely.
                if(!TextUtil.myIsEmpty(fileUrl)){
                    downloadPdf();
                }
            }
        });
    }

    //下载合同
    private void downloadPdf() {
        // A fixed file name means each download writes to the same path. The path is final so the
        // share listener can capture it.
        final String filePath =Environment.getExternalStorageDirectory().getPath()+"/Downloads/"+"产品分销代理合同.pdf";
        File desFile = null;
        // new File cannot throw, so desFile is already set even if createNewFile throws, and the
        // download below still gets a target.
        try {
            desFile = new File(filePath);
            if (!desFile.exists()) {
                desFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        HttpRequest.download(fileUrl, desFile, new FileDownloadCallback() {
            @Override
            public void onProgress(int progress, long total) {
                super.onProgress(progress, total);
                // Runs on every progress tick, so loading is shown repeatedly until onDone or
                // onFailure hides it.
                showLoading();
            }

            @Override
            public void onFailure() {
                super.onFailure();
                dismissLoading();
            }

            @Override
            public void onDone() {
                super.onDone();
                dismissLoading();
                // The share button is added only in onDone, so sharing is offered only after the
                // download has reported completion.
                titleView.setTitle(0,"返回","产品分销代理合同",R.mipmap.share,"",null,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        String fileName = "";
                        // Takes the text after the last slash as the name. For example,
                        // ".../c/abc.pdf" gives "abc.pdf", and the title becomes the user name
                        // plus "的产品分销代理合同-abc.pdf". A URL ending in "/" gives an empty name and
                        // falls back to the fixed title below.
                        if (!TextUtil.IsEmpty(fileUrl) && fileUrl.contains("/")) {
                            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                        }
                        if (!TextUtil.IsEmpty(fileName)) {
                            wxShare.ShareFileToWeiXin(mLoginBean.getUserName() + "的产品分销代理合同-" + fileName, filePath);
                        } else {
                            wxShare.ShareFileToWeiXin(mLoginBean.getUserName() + "的产品分销代理合同.pdf", filePath);
                        }
                    }
                });
            }
        });
    }

    //销毁 webview
    @Override
    protected void onDestroy() {
        mWebView.removeAllViews();
        mWebView.destroy();
        if (mWebView != null) {
            mWebView = null;
        }
        super.onDestroy();
    }

}
