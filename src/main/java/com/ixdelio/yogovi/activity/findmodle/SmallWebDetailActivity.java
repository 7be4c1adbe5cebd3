/*
 * Displays one micro web page in a web view and lets the user share it through WxShare from a
 * bottom popup with two share targets. The launching screen passes URL, id, title, description and
 * cover image path as extras; initData copies them into fields and derives shareUrl from the load
 * URL. The share button gets its listener only when a page finishes loading; a tap reports the
 * share to the server and then opens the popup. Meanwhile the cover image is downloaded and saved
 * as share.jpg, which the share handlers decode into a THUMB_SIZE square thumbnail, sharing
 * without a thumbnail when nothing can be decoded.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseWebView;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.myinterface.HttpCallBackListener;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyBitmapUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.umeng.analytics.MobclickAgent;

//微网页详情
public class SmallWebDetailActivity extends BaseActivity {

    //内容id
    private String contentId = "";
    //网页地址
    private String loadUrl = "";
    private String shareUrl = "";
    private String contentTitle = "";
    private String contentDesc = "";
    private String img = "";

    /**
     * The extra keys written here must match those read in initData; loadUrl should already
     * contain a query string because "&come=1" is appended to it.
     */
    public static void skipSmallWebDetailActivity(Context context, String loadUrl, String contentId, String contentTitle, String contentDesc, String img) {
        Intent intent = new Intent(context, SmallWebDetailActivity.class);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentTitle", contentTitle);
        intent.putExtra("contentDesc", contentDesc);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_web_detail);
        initData();
        initTitle();
        initView();
    }

    private void initData() {
        contentId = getIntent().getStringExtra("contentId");
        loadUrl = getIntent().getStringExtra("loadUrl");
        contentTitle = getIntent().getStringExtra("contentTitle");
        contentDesc = getIntent().getStringExtra("contentDesc");
        img = getIntent().getStringExtra("img");
        // ".../detail?contentId=42" becomes ".../detail?contentId=42&come=1"; the web view itself
        // still loads the plain loadUrl.
        shareUrl = loadUrl + "&come=1";
        // The decor view is later used as the anchor for the share popup.
        parentView = getWindow().getDecorView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", contentTitle, null);
    }

    BaseWebView baseWebView;

    private void initView() {
        if (wxShare == null) {
            wxShare = new WxShare(this);
        }
        baseWebView = (BaseWebView) findViewById(R.id.small_web_detail_web);
        btn = (TextView) findViewById(R.id.small_web_detail_share);
        baseWebView.loadUrl(loadUrl);
        baseWebView.setWebViewClient(baseWebView.new MyWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Setting the listener here means taps before the first page load completes do
                // nothing; each later finished load sets a fresh listener in place of the old one.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        docShareNum();
                        //点击打开POP
                        showPopupWindow(parentView);
                        MobclickAgent.onEvent(getContext(), "Web_List_Share");
                    }
                });
            }
        });
        //网络图片转bitmap
        new File(FileUtil.getFilePath(getContext(), "share.jpg")).delete();
        // share.jpg was deleted just above, so if the download fails or yields no bitmap, no file
        // exists and the share handlers fall back to a share without thumbnail; with an empty img
        // nothing is downloaded and the handlers skip decoding entirely.
        if (!TextUtil.myIsEmpty(img)) {
            MyBitmapUtils.getImage(img, new HttpCallBackListener() {
                @Override
                public void onFinish(Bitmap bitmap) {
                    dismissLoading();
                    // Only a non-null bitmap is written; onError does nothing, leaving share.jpg
                    // absent.
                    if (bitmap != null) {
                        FileUtil.saveBitmap(getContext(), bitmap, "share.jpg");
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Reports one share of contentId to the server, adding userId only when a login bean exists;
     * the response is not inspected and sharing does not wait for it.
     */
    public void docShareNum() {
        PostRequest request = OkGo.post(Contact.SMALLWEBSHARE);
        request.params("contentId",contentId, new boolean[0]);
        if (mLoginBean != null){
            request.params("userId",mLoginBean.getUserId(), new boolean[0]);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    //分享
    View parentView;
    WxShare wxShare;
    TextView btn;
    /**
     * Width and height in pixels of the shared thumbnail; both are the same, so a cover of any
     * aspect ratio is scaled into a 50 by 50 square.
     */
    int THUMB_SIZE = 50;

    public void showPopupWindow(View parentView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_weixin, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleView(contentView);
        // The popup fills the screen at the bottom of parentView with the background dimmed, and
        // outside touches do not close it; its buttons close it through dismissDialogPop.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    private void handleView(View contentView) {
        LinearLayout huihua = (LinearLayout) contentView.findViewById(R.id.linear_wenxin_huihua);
        LinearLayout pengyouquan = (LinearLayout) contentView.findViewById(R.id.linear_wenxin_pengyouquan);
        TextView quxiao = (TextView) contentView.findViewById(R.id.wenxin_quxiao);
        huihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before sharing; target 1 is passed to shareWeb here, target 2
                // in the second handler below.
                dismissDialogPop();
                if (wxShare != null) {
                    String str = FileUtil.getFilePath(getContext(), "share.jpg");
                    //图片未保存成功时不带缩略图分享
                    Bitmap bitmap = TextUtil.IsEmpty(img) ? null : BitmapFactory.decodeFile(str);
                    if (bitmap != null) {
                        // Only the scaled copy goes to shareWeb; the decoded full-size bitmap is
                        // recycled once the copy exists.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        wxShare.shareWeb(1, shareUrl, contentTitle, contentDesc, thumbBmp);
                    } else {
                        wxShare.shareWeb(1, shareUrl, contentTitle, contentDesc);
                    }
                }
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                if (wxShare != null) {
                    String str = FileUtil.getFilePath(getContext(), "share.jpg");
                    //图片未保存成功时不带缩略图分享
                    Bitmap bitmap = TextUtil.IsEmpty(img) ? null : BitmapFactory.decodeFile(str);
                    // Same thumbnail logic as the first handler, but passing target 2 to shareWeb.
                    if (bitmap != null) {
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        wxShare.shareWeb(2, shareUrl, contentTitle, contentDesc, thumbBmp);
                    } else {
                        wxShare.shareWeb(2, shareUrl, contentTitle, contentDesc);
                    }
                }
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
