/*
 * Shows a web page whose URL, share flag, title, description and image URL arrive as Intent
 * extras, and can offer to share that page. init reads the extras and loads the page into the
 * BaseWebView. When a load finishes, the title bar takes the page's own title, and if flag is "1"
 * a share button is added that opens a bottom popup. At the same time a background thread
 * downloads the image to share.png under yogovi/share, and both popup actions turn that file into
 * a thumbnail. onDestroy releases the web view and deletes that directory, so the downloaded image
 * lasts only as long as this screen.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class NoticeDetailACtivity extends BaseActivity {
    BaseWebView mTextConten;
    private String loadUrl;
    String flag;

    private String title;
    private String desc;
    private String img;
    private Bitmap mBitmap;
    /**
     * Width and height in pixels of the square thumbnail sent with a share; the image is scaled to
     * 50x50 whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 50;
    /**
     * Stays null unless a load finished with flag "1"; both popup share handlers check it before
     * sharing.
     */
    WxShare wxShare;
    TitleView titleView = new TitleView(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail_activity);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        loadUrl = intent.getStringExtra(Contact.LOADURL);
         flag = intent.getStringExtra("flag");
         title = intent.getStringExtra("title");
         desc = intent.getStringExtra("desc");
         img = intent.getStringExtra("img");
        mTextConten = (BaseWebView) findViewById(R.id.notice_detail_webview);

        // The title is set here because view.getTitle() has the page's title only after loading;
        // this callback can run on every finished load, which rebuilds the title bar and WxShare
        // each time.
        mTextConten.setWebViewClient(mTextConten.new MyWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the exact string "1" enables sharing; null, empty or any other value gives
                // a plain title bar with a back label only.
                if (!TextUtils.isEmpty(flag) && flag.equals("1")){
                    wxShare=new WxShare(NoticeDetailACtivity.this);
                    titleView.setTitle(0, "返回", view.getTitle(), R.mipmap.share, "", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPopupWindow(v);
                        }
                    });
                }else {
                    titleView.setTitle(0, "返回", view.getTitle(), null);
                }
            }
        });
        mTextConten.loadUrl(loadUrl);
        // download the share thumbnail to local storage in the background
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    URL url = new URL(img);
                    InputStream is = url.openStream();
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        FileUtil.SaveBitampToSdStr(getApplicationContext(), "share.png", bitmap, "yogovi/share", false);
                    } finally {
                        // Closing in finally releases the stream even when decoding or saving
                        // throws.
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        mTextConten.removeAllViews();
        mTextConten.destroy();
        if (mTextConten != null) {
            mTextConten = null;
        }
        super.onDestroy();
        // Deleting the yogovi/share directory discards the image downloaded for this page.
        String storagePath = FileUtil.getStoragePathIfMounted(this, "yogovi/share");
        FileUtil.deleteDirWihtFile(new File(storagePath));

    }
    /**
     * Inflates a full-screen popup with two share targets and a cancel button, shown at the bottom
     * of the anchor view's window; the two share handlers differ only in the first argument passed
     * to share, 1 or 2.
     */
    private void showPopupWindow(View views) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_weixin, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        LinearLayout linear_wenxin_huihua= (LinearLayout) contentView.findViewById(R.id.linear_wenxin_huihua);
        LinearLayout linear_wenxin_pengyouquan= (LinearLayout) contentView.findViewById(R.id.linear_wenxin_pengyouquan);
        TextView wenxin_quxiao= (TextView) contentView.findViewById(R.id.wenxin_quxiao);
        linear_wenxin_huihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDilog();
                if (wxShare != null) {
                    String filepath = FileUtil.getStoragePathIfMounted(NoticeDetailACtivity.this, "yogovi/share") + "/" + "share.png";
                    // The cached file is read only when an image URL was given; if the download
                    // has not finished or failed, decodeFile returns null and the share is sent
                    // without a thumbnail.
                    if (!TextUtil.IsEmpty(img)) {
                        Bitmap bmps = BitmapFactory.decodeFile(filepath);
                        if (bmps == null) {
                            wxShare.share(1, loadUrl, title, desc);
                            return;
                        }
                        // For example a 640x480 download becomes a 50x50 thumbnail; the full-size
                        // bitmap is recycled right after scaling because only the thumbnail is
                        // sent.
                        Bitmap thumbBmps = Bitmap.createScaledBitmap(bmps, THUMB_SIZE, THUMB_SIZE, true);
                        bmps.recycle();
                        wxShare.share(1, loadUrl, title, desc, thumbBmps);
                    } else {
                        wxShare.share(1, loadUrl, title, desc);
                    }
                }
            }
        });
        linear_wenxin_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDilog();
                if (wxShare != null) {
                    String filepath = FileUtil.getStoragePathIfMounted(NoticeDetailACtivity.this, "yogovi/share") + "/" + "share.png";
                    File file = new File(filepath);
                    if (!TextUtil.IsEmpty(img)) {
                        Bitmap bmps = BitmapFactory.decodeFile(filepath);
                        if (bmps == null) {
                            wxShare.share(2, loadUrl, title, desc);
                            return;
                        }
                        Bitmap thumbBmps = Bitmap.createScaledBitmap(bmps, THUMB_SIZE, THUMB_SIZE, true);
                        bmps.recycle();
                        wxShare.share(2, loadUrl, title, desc, thumbBmps);
                    } else {
                        wxShare.share(2, loadUrl, title, desc);
                    }
                }
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
        wenxin_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        // Touches that reach the root content view dismiss the popup while it is showing;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
    }

}
