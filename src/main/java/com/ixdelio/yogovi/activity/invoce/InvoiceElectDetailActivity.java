/*
 * Shows an image from a URL passed in the launching intent inside a web view and lets the user
 * save that image to the device. The static skip method stores the URL under the "filePicUrl"
 * extra, and onCreate reads it in initData before initView loads it into the web view. The button
 * then downloads the same URL again as a bitmap through OkGo and hands it to FileUtil for storage.
 * Because the download is separate from what the web view displays, saving makes a new network
 * request even when the page is already on screen.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class InvoiceElectDetailActivity extends BaseActivity {
    /**
     * Filled from the intent in initData and read by both the web view load and the download, so
     * initData must run before initView in onCreate.
     */
    private String filePicUrl = "";
    private BaseWebView imageWebView;
    TextView textView;


    public static void skipInvoiceElectDetailActivity(Context context, String url) {
        Intent intent = new Intent(context, InvoiceElectDetailActivity.class);
        intent.putExtra("filePicUrl", url);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_elect_detail);
        initData();
        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView mTitle = new TitleView(InvoiceElectDetailActivity.this);
        mTitle.setTitle(0, getLeftExtra(), "开票详情", null);
    }

    public void initData() {
        Intent it = getIntent();
        filePicUrl = it.getStringExtra("filePicUrl");
    }

    private void initView() {
        textView = findViewById(R.id.elect_detail_btn);
        imageWebView = findViewById(R.id.imageWebView);
        imageWebView.loadUrl(filePicUrl);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
    }

    public void saveImage() {
        OkGo.<Bitmap>get(filePicUrl).execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                //得到网络图片
                Bitmap imageBitmap = response.body();

                // A null body shows no toast at all; only a decoded bitmap reaches the save call
                // and its success or failure message.
                if (imageBitmap != null) {
                    // Naming the file from the current time keeps repeated saves from reusing one
                    // fixed name.
                    String imgName = "" + TimeUtil.getCurrentTime() + ".png";
                    if (FileUtil.saveBitmap(getContext(), imageBitmap, imgName)) {
                        showToast("保存图片成功");
                    } else {
                        showToast("保存图片失败");
                    }
                }
            }
        });
    }
}
