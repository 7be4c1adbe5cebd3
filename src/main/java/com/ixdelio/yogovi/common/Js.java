/*
 * Serves as the native bridge that a WebView's JavaScript calls. Most entry points take a JSON
 * string, parse it into a bean, and act only when its code field holds an expected value: dialing
 * a number, playing a video, launching a WeChat mini program, opening a product page, or showing
 * share dialogs that send web pages, images or videos through WxShare. A single CommonDialogUtil
 * is created lazily and reused by every method. postMessageFromFriend fills friendsImgList before
 * calling showFriendsPop, whose click handler reads that list later. Image loading and video
 * download finish off the UI thread and call back into WxShare from there.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.findmodle.VideoActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.JsBeanFromFriendBean;
import com.ixdelio.yogovi.model.JsBeanFromFriendVideoBean;
import com.ixdelio.yogovi.model.JsBeanFromProductDetailBean;
import com.ixdelio.yogovi.model.JsBeanFromWeiPageBean;
import com.ixdelio.yogovi.model.JsBeanFromZhiBoBean;
import com.ixdelio.yogovi.model.SmallClassDetailBean;
import com.ixdelio.yogovi.myinterface.HttpCallBackListener;
import com.ixdelio.yogovi.util.BitmapCache;
import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyBitmapUtils;
import com.ixdelio.yogovi.util.MyDownMp4Utils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用来给js调用的回调函数
 */
public class Js {

    /**
     * Used to build dialogs, start activities, and reach storage and the clipboard; calls from
     * here may not come from an Activity.
     */
    Context mContext;


    /**
     * Created in the constructor with Contact.APP_ID_WX and used only to send the mini program
     * launch request.
     */
    IWXAPI api;
    /**
     * Kept in a field so the dial button's listener, which runs later, reads the cleaned number
     * from the latest callPhone call.
     */
    String myPhone = null;
    WxShare wxShare;//微信分享类
    /**
     * Created on first use by whichever method needs it and then shared, so each new dialog reuses
     * the same helper.
     */
    CommonDialogUtil commonDialogUtil = null;

    /**
     * Picture paths from the latest postMessageFromFriend call. showFriendsPop's share click reads
     * this list.
     */
    ArrayList<String> friendsImgList = new ArrayList<>();
    public Js(Context context) {
        this.mContext = context;
        api = WXAPIFactory.createWXAPI(mContext, Contact.APP_ID_WX, true);
        if(wxShare==null){
            wxShare = new WxShare(mContext);
        }
    }


    /**
     * js网页用来调用原生app发出拨打电话请求
     * //注意,必须加 @JavascriptInterface
     */

    @JavascriptInterface
    public void callPhone(String phone) {
        // Only one kind of separator is removed: hyphens if there are any, otherwise spaces. For
        // example, "138-0000-0000" becomes "13800000000".
        if (phone.contains("-")) {
            myPhone = phone.replace("-", "");
        } else if (phone.contains(" ")) {
            myPhone = phone.replace(" ", "");
        } else {
            myPhone = phone;
        }
        if (commonDialogUtil == null) {
            commonDialogUtil = new CommonDialogUtil(mContext);
        }
        commonDialogUtil.showDilogNoMessage(phone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + myPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                commonDialogUtil.dismissDilog();
            }
        });
    }

    /**
     * *
     * 在线调用所有好友中的视频
     */
    //注意,必须加 @JavascriptInterface
    @JavascriptInterface
    public void playVideoFromFriends(String param) {
        //拿到vcode,去播放页面...播放
        JsBeanFromFriendVideoBean friendVideoBean = JSON.parseObject(param, JsBeanFromFriendVideoBean.class);
        // The bean's data field is the video code itself. Playback starts only when it is
        // non-empty.
        String vcode = friendVideoBean.getData();
        if (!TextUtil.myIsEmpty(vcode)) {
            VideoActivity.skipVideoActivity(mContext, vcode, false, null);
        }
    }

    /**
     * 拉起微信小程序
     *
     * @param param
     */
    @JavascriptInterface
    public void postMessage(String param) {
        // Only the "LaunchMini" code acts. It reads the first element of the data list for the
        // mini program id and page path.
        JsBeanFromZhiBoBean bean = JSON.parseObject(param, JsBeanFromZhiBoBean.class);
        String code = bean.getCode();
        if ("LaunchMini".equals(code)) {
            JsBeanFromZhiBoBean.JsDataBean jsDataBean = bean.getData().get(0);
            String path = jsDataBean.getPath();
            String miniProgramId = jsDataBean.getSourceId();

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramId; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

    }

    /**
     * 仅仅用于调转到某个商品页面
     *
     * @param param
     */
    @JavascriptInterface
    public void postMessageFromBusinessSchool(String param) {
        // Only the "Good" code acts, opening the product page for the goodsId in data. The other
        // two arguments are passed as null.
        JsBeanFromProductDetailBean bean = JSON.parseObject(param, JsBeanFromProductDetailBean.class);
        String code = bean.getCode();
        if ("Good".equals(code)) {
            JsBeanFromProductDetailBean.DataBean dataBean = bean.getData();
            String goodId = dataBean.getGoodsId();

            ProductDetailActivity.skipProductDetailActivity(mContext, goodId, null, null);
        }

    }

    /**
     * 实现功能:
     * 1.点击跨网页分享到朋友圈,分享到微信好友,点击复制信息并显示一个popuwindow
     *
     * @param param
     */
    @JavascriptInterface
    public void postMessageFromweiPage2(String param) {
        JsBeanFromWeiPageBean bean = JSON.parseObject(param, JsBeanFromWeiPageBean.class);

        String code = bean.getCode();
        // Only the "Share" code acts. The share details come from the first element of the data
        // list.
        if ("Share".equals(code)) {
            JsBeanFromWeiPageBean.DataBean dataBean = bean.getData().get(0);
            String coverImagePath = dataBean.getCoverImagePath();
            final String urlPath = dataBean.getUrlPath();
            final String contentTitle = dataBean.getContentTitle();
            final String contentDesc = dataBean.getContentDesc();
            // Starts an early download that only saves the cover as "share.jpg". The share buttons
            // below download the cover again on their own.
            if (!TextUtil.myIsEmpty(coverImagePath)) {
                MyBitmapUtils.getImage(coverImagePath, new HttpCallBackListener() {
                    @Override
                    public void onFinish(Bitmap bitmap) {
                        if (bitmap != null) {
                            //保存图片到本地
                            FileUtil.saveBitmap(mContext, bitmap, "share.jpg");
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }


            if (commonDialogUtil == null) {
                commonDialogUtil = new CommonDialogUtil(mContext);
            }
            // Three listeners are passed: the first shares the page with scene 1, the second with
            // scene 2, and the third only closes the dialog.
            commonDialogUtil.showWeiWangYePop(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //在此处下载图片,判断是否空
                    if (TextUtil.IsEmpty(coverImagePath)) {
                        // Without a cover, the page is shared right away with no thumbnail.
                        wxShare.shareWeb(1, urlPath, contentTitle, contentDesc);
                    } else {
                        MyBitmapUtils.getImage(coverImagePath, new HttpCallBackListener() {
                            @Override
                            public void onFinish(Bitmap bitmap) {
                                if (bitmap != null) {
                                    //这个bitmap的kb大小太大,需要压缩一下
                                    Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                                    // The full-size bitmap is recycled after the 50 by 50
                                    // thumbnail is made, so only the thumbnail is handed to
                                    // WxShare.
                                    bitmap.recycle();
                                    wxShare.shareWeb(1, urlPath, contentTitle, contentDesc, thumbBitmap);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // If the cover cannot be downloaded, the page is still shared,
                                // just without a thumbnail.
                                wxShare.shareWeb(1, urlPath, contentTitle, contentDesc);
                            }
                        });
                    }

                    // Runs as soon as the download starts, so the dialog closes before the
                    // asynchronous share completes.
                    commonDialogUtil.dismissDilog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //在此处下载图片,判断是否空
                    if (TextUtil.IsEmpty(coverImagePath)) {
                        // Same flow as the first button, but with scene 2 passed to shareWeb.
                        wxShare.shareWeb(2, urlPath, contentTitle, contentDesc);
                    } else {
                        MyBitmapUtils.getImage(coverImagePath, new HttpCallBackListener() {
                            @Override
                            public void onFinish(Bitmap bitmap) {
                                if (bitmap != null) {
                                    //这个bitmap的kb大小太大,需要压缩一下
                                    Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                                    bitmap.recycle();
                                    wxShare.shareWeb(2, urlPath, contentTitle, contentDesc, thumbBitmap);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                wxShare.shareWeb(2, urlPath, contentTitle, contentDesc);
                            }
                        });
                    }

                    commonDialogUtil.dismissDilog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialogUtil.dismissDilog();
                }
            });
        }
    }

    @JavascriptInterface
    public void postMessageFromFriend(String param) {
        //解析数据
        JsBeanFromFriendBean bean = JSON.parseObject(param, JsBeanFromFriendBean.class);
        // Only the "Friend" code acts. The first element of the data list holds the text, the
        // content type, the video code and the picture list.
        String code = bean.getCode();
        if ("Friend".equals(code)) {
            JsBeanFromFriendBean.DataBean dataBean = bean.getData().get(0);

            // Clearing first keeps pictures from an earlier call from leaking into this share.
            // Picture paths are copied in order, and a null or empty list leaves it empty.
            friendsImgList.clear();//先进行清空
            List<JsBeanFromFriendBean.DataBean.FriendPictureListBean> friendPictureList = dataBean.getFriendPictureList();
            if (friendPictureList != null && friendPictureList.size() > 0) {
                for (JsBeanFromFriendBean.DataBean.FriendPictureListBean pictureListBean : friendPictureList) {
                    String picturePath = pictureListBean.getPicturePath();
                    friendsImgList.add(picturePath);
                }

            }

            //显示pop
            showFriendsPop(dataBean);
        }
    }

    /**
     * 显示pop,上面已经写了获取数据的方法,直接拿过来即可,此方法是显示pop
     */

    @JavascriptInterface
    public void showFriendsPop(JsBeanFromFriendBean.DataBean dataBean) {

        // Also called directly from postMessageFromFriend, so the helper may already exist.
        if (commonDialogUtil == null) {
            commonDialogUtil = new CommonDialogUtil(mContext);
        }

        //取值,下面的点击回调全部使用
        final String contentType = dataBean.getContentType();
        // These values are captured as finals so the share click uses this post's data even if the
        // dialog stays open.
        final String videoVcode = dataBean.getContentVode();
        final String content = dataBean.getContentDetail();

        //实现复制文本及分享朋友圈业务,但是注意 分享文本到微信朋友圈只能单独分享,不能再分享其他东西
        commonDialogUtil.showShowFaQuanPop(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the copy and share steps that follow run whether or not
                // it is still showing.
                commonDialogUtil.dismissDilog();

                //是否复制文字
                if (!TextUtil.myIsEmpty(content)) {
                    // Copies non-empty text to the clipboard before sharing, because a text-only
                    // share is the one case where text goes to WeChat itself.
                    TextUtil.CopyToClipboard(mContext, content);
                }
                //是否分享视频,图片
                if (friendsImgList != null && friendsImgList.size() > 0) {

                    // Content type "1" means video, so the pictures are not loaded and the video
                    // is fetched with tag 2, the download-and-share path. Otherwise a copy of
                    // friendsImgList is loaded so the background loop is not affected if the list
                    // is cleared later.
                    if ("1".equals(contentType)) {//视频

                        goVideo(videoVcode, 2);

                    } else {//图片或一个title,仅仅复制一个标题
                        //2.加载图片
                        loadImage(new ArrayList<>(friendsImgList), new OnLoadImageEndCallback() {
                            @Override
                            public void onEnd(List<Bitmap> bitmaps) {
                                // One picture is saved to a file and shared as a single image. Two
                                // or more go out together through share9PicsToWXCircle with the
                                // copied text.
                                if (bitmaps.size() == 1) {

                                    // Naming the file after the current time keeps repeated shares
                                    // from overwriting each other's images.
                                    String fileName = TimeUtil.getCurrentTime() + ".jpg";
                                    String imagePath = null;
                                    //适配Android10分区存储.虽然下载图片用Glide很快,但是图片找不到,也不行,因此保存一下
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // On Android 10 and later the image is written under the
                                        // app's own external files directory in "shareData" and
                                        // also saved through saveBitmap. On older versions
                                        // saveImageAndGetPath saves the image and returns its
                                        // path.
                                        String filePath = mContext.getExternalFilesDir(null)
                                                + "/shareData/" + fileName;
                                        FileUtil.saveBitmapFile(mContext, bitmaps.get(0), filePath);
                                        FileUtil.saveBitmap(mContext, bitmaps.get(0), fileName);
                                        imagePath = filePath;
                                    } else {
                                        //保存图片并且插入到相册
                                        imagePath = FileUtil.saveImageAndGetPath(mContext, fileName, bitmaps.get(0));
                                    }
                                    // Runs on the image-loading thread, not the UI thread.
                                    wxShare.shareImageToFriendsCircle3(imagePath, bitmaps.get(0));
                                } else {
                                    //9宫格分享,仅限微信
                                    wxShare.share9PicsToWXCircle(content, bitmaps);
                                }

                            }
                        });
                    }

                } else {//分享文本到朋友圈
                    // With no pictures, only the text is shared to Moments.
                    wxShare.shareTextToFriendsCircle(content);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialogUtil.dismissDilog();
            }
        });

        //第一步,先判断该条分享是视频还是图片,在进行判断值是空还是不空,空则选择tab第一项,不空则选择第二项
        List<JsBeanFromFriendBean.DataBean.FriendPictureListBean> friendPictureList = dataBean.getFriendPictureList();
        // Sets the dialog icon: picture icon for type "0", video icon for type "1", and 0 when
        // there are no pictures. Any other type with pictures leaves the icon unchanged.
        if (friendPictureList != null && friendPictureList.size() > 0) {
            if ("0".equals(contentType)) {//无视频,有图片
                commonDialogUtil.setFaQuanPopeTxtplanSelect_icon(R.mipmap.textplanpic_icon);
            } else if ("1".equals(contentType)) {//有视频(第一张作为封面)

                commonDialogUtil.setFaQuanPopeTxtplanSelect_icon(R.mipmap.textplanvideo_plan);
            }
        } else {
            commonDialogUtil.setFaQuanPopeTxtplanSelect_icon(0);
        }

    }

    /**
     * 请求网络获取视频url,并下载下来,去分享
     */
    public void goVideo(final String vcode, final int tag) {
        // Fetches the details for the given video id. Tag 1 opens the player with the play URL and
        // view-log id; tag 2 downloads the file and then calls getWechatApi.
        GetRequest request = OkGo.get(Contact.SMALLCLASSDETAIL2);
        request.params("videoId", vcode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //解析五分钟视频
                SmallClassDetailBean videoLearnBean = JSON.parseObject(body, SmallClassDetailBean.class);
                int code = videoLearnBean.getCode();
                videoLearnBean.getMessage();
                // Any code other than 200, or a null data field, ends the flow silently.
                if (code == 200) {
                    SmallClassDetailBean.DataBean dataBean = videoLearnBean.getData();
                    if (dataBean != null) {
                        String videoUrl = dataBean.getPlayURL();
                        //1.点击视频跳转到视频播放页面
                        if (tag == 1) {
                            String viewLogId = dataBean.getViewLogId();
                            VideoActivity.skipVideoActivity(mContext, videoUrl, true, viewLogId);
                        } else if (tag == 2) {//分享视频
                            //开始下载视频,再分享
                            MyDownMp4Utils.downMp4(mContext, videoUrl, new MyDownMp4Utils.CallBackFileListener() {
                                @Override
                                public void onFinish(File file) {
                                    // A file that exists is passed to scanFileAsync so it can be
                                    // found in the gallery. getWechatApi is called whether or not
                                    // the file exists.
                                    if (file.exists()) {
                                        //修补图库
                                        FileUtil.scanFileAsync(mContext, file);
                                    }
                                    wxShare.getWechatApi();
                                }

                                @Override
                                public void onError(Exception e) {
                                    // The download callback may run off the main thread, so the
                                    // toast is posted to the main looper to show it on the UI
                                    // thread.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "视频下载失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    // 调用此方法来载入多张图片并返回一个集合
    private void loadImage(final List<String> thumbs, final OnLoadImageEndCallback onLoadImageEndCallback) {

        // Bitmaps are fetched on a new thread, and onEnd is called on that same thread. Callers
        // must therefore not touch views directly in it.
        Thread loadImageThread = new Thread(new Runnable() {

            @Override
            public void run() {

                final List<Bitmap> bitmapList = new ArrayList<>();
                for (final String path : thumbs) {
                    // Whatever BitmapCache returns is added, so the list keeps the same size and
                    // order as the input paths even if an entry is null.
                    Bitmap bitmap = BitmapCache.getBitmap(path);
                    bitmapList.add(bitmap);
                }
                // 此操作在子线程中进行所以使用接口监听
                onLoadImageEndCallback.onEnd(bitmapList);
            }
        });

        // A new thread is started on every call; nothing stops or joins it.
        loadImageThread.start();
    }

    /**
     * 载入图片监听接口
     */
    private interface OnLoadImageEndCallback {
        /**
         * Receives the bitmaps in the same order as the input paths, on the loader thread.
         */
        void onEnd(List<Bitmap> bitmaps);
    }
}
