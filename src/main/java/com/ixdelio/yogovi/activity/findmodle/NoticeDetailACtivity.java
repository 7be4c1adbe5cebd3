/*
 * Shows a web page passed in Intent extras in a BaseWebView and, when flag is "1", offers sharing
 * it through WxShare. skipNoticeDetailACtivity packs loadUrl, title, desc, img and flag into the
 * Intent; onCreate reads them in initData before initView uses them. initView loads the URL,
 * retitles the bar with each page title the web view reports, and, when img is set, downloads it
 * and saves it as share.jpg, then sets shareImageSaved. The share popup's two buttons share the
 * link as type 1 or type 2, attaching a 50×50 thumbnail scaled from share.jpg when one was saved.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.myinterface.HttpCallBackListener;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyBitmapUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.umeng.analytics.MobclickAgent;

public class NoticeDetailACtivity extends BaseActivity {
    /**
     * webView加载
     */
    BaseWebView mTextConten;

    private String loadUrl, title;
    private String desc, img;
    String flag;
    /**
     * Created with the instance, before setContentView; initView and the chrome client both write
     * to it, so page titles replace the initial one.
     */
    TitleView titleView = new TitleView(this);
    WxShare wxShare;
    /**
     * Becomes true only after the download callback writes share.jpg; the fixed file name means a
     * file may already exist, so the share handlers decode it only when this flag is set.
     */
    private volatile boolean shareImageSaved;

    //微信分享缩略图尺寸
    private static final int THUMB_SIZE = 50;

    /**
     * Keys must match those read in initData; callers may pass null for desc, img and flag, which
     * gives no share button and no image download.
     */
    public static void skipNoticeDetailACtivity(Context context, String loadUrl, String name, String desc, String img, String flag) {
        Intent intent = new Intent(context, NoticeDetailACtivity.class);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("title", name);
        intent.putExtra("desc", desc);
        intent.putExtra("img", img);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail_activity);

        // initData must run first because initView reads the fields it fills.
        initData();

        initView();

    }

    /**
     * 获取数据
     */
    private void initData() {
        Intent intent = getIntent();
        loadUrl = intent.getStringExtra("loadUrl");
        flag = intent.getStringExtra("flag");
        title = intent.getStringExtra("title");
        desc = intent.getStringExtra("desc");
        img = intent.getStringExtra("img");
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    private void initView() {
        titleView.setTitle(0, "返回", TextUtil.IsEmptyAndGetStr(title), null);
        // Built once and reused by both share buttons; handlers skip sharing when it is null.
        if (null == wxShare)
            wxShare = new WxShare(getContext());
        mTextConten = (BaseWebView) findViewById(R.id.notice_detail_webview);
        mTextConten.loadUrl(loadUrl);
        // The callback's title parameter shadows the field, so the bar shows the page title while
        // sharing still uses the title from the Intent.
        mTextConten.setWebChromeClient(mTextConten.new MyWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only flag "1" gets the share icon, whose click opens the popup and logs an
                // analytics event; null or any other value gives a plain title.
                if (!TextUtils.isEmpty(flag) && flag.equals("1"))
                    titleView.setTitle(0, "返回", title, R.mipmap.share, "", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPopupWindow(v);
                            MobclickAgent.onEvent(getContext(), "FindDetails_Information_Share");
                        }
                    });
                else
                    titleView.setTitle(0, "返回", title, null);
            }
        });
        // With no img nothing is downloaded, shareImageSaved stays false, and both shares go
        // without a thumbnail.
        if (!TextUtil.myIsEmpty(img))
            MyBitmapUtils.getImage(img, new HttpCallBackListener() {
                @Override
                public void onFinish(Bitmap bitmap) {
                    // Loading is dismissed on success whatever the bitmap; onError does nothing,
                    // so a failed download also leaves shareImageSaved false.
                    dismissLoading();
                    if (bitmap != null) {
                        FileUtil.saveBitmap(getContext(), bitmap, "share.jpg");
                        shareImageSaved = true;
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
    }

    @Override
    protected void onDestroy() {
        // The web view is cleared and destroyed before the reference is dropped and the superclass
        // tears down the activity.
        mTextConten.removeAllViews();
        mTextConten.destroy();
        if (mTextConten != null) {
            mTextConten = null;
        }
        super.onDestroy();
    }

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_weixin, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleView(contentView);
        // The popup fills the screen, is anchored at the bottom of the clicked view and ignores
        // outside touches, so it closes only through dismissDialogPop from one of its buttons.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleView(View contentView) {
        LinearLayout linearLayout_huihua = (LinearLayout) contentView.findViewById(R.id.linear_wenxin_huihua);
        LinearLayout linearLayout_pengyouquan = (LinearLayout) contentView.findViewById(R.id.linear_wenxin_pengyouquan);
        TextView quxiao = (TextView) contentView.findViewById(R.id.wenxin_quxiao);
        // Example: img set and share.jpg saved decodes the file, scales it to THUMB_SIZE square,
        // recycles the full bitmap and shares type 1 with the thumbnail; img empty shares type 1
        // with no thumbnail.
        linearLayout_huihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                if (null != wxShare) {
                    String shareFile = FileUtil.getFilePath("share.jpg");
                    if (!TextUtil.IsEmpty(img)) {
                        Bitmap bitmap = shareImageSaved ? BitmapFactory.decodeFile(shareFile) : null;
                        // Without a decodable share.jpg saved for this notice the link is shared with no thumbnail.
                        if (bitmap == null) {
                            wxShare.share(1, loadUrl, title, desc);
                            return;
                        }
                        // Scaling to a fixed square ignores the source aspect ratio; the full
                        // bitmap is recycled right after because only the thumbnail is passed on.
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        wxShare.share(1, loadUrl, title, desc, thumb);
                    } else {
                        wxShare.share(1, loadUrl, title, desc);
                    }
                }
            }
        });
        // Same flow as the first button, sharing with type 2.
        linearLayout_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                if (null != wxShare) {
                    String shareFile = FileUtil.getFilePath("share.jpg");
                    if (!TextUtil.IsEmpty(img)) {
                        Bitmap bitmap = shareImageSaved ? BitmapFactory.decodeFile(shareFile) : null;
                        if (bitmap == null) {
                            wxShare.share(2, loadUrl, title, desc);
                            return;
                        }
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        wxShare.share(2, loadUrl, title, desc, thumb);
                    } else {
                        wxShare.share(2, loadUrl, title, desc);
                    }
                }
            }
        });
        // Cancel only closes the popup.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }
}
