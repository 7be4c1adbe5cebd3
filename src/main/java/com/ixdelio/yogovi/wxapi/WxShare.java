/*
 * Every public sharing method wraps its content in a WXMediaMessage and hands it to send, which
 * checks that WeChat is installed, builds a request for the chosen scene and passes it to the SDK
 * client registered in the constructor. Thumbnails pass through toJpeg, which shrinks a bitmap and
 * lowers JPEG quality toward a byte limit. share9PicsToWXCircle takes another route: it saves each
 * picture to the media store and starts WeChat's Moments screen with an intent. Whenever WeChat is
 * missing, a toast is shown on the main thread and nothing is sent.
 */
package com.ixdelio.yogovi.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares to WeChat through its SDK. flag 1 shares to a chat, 2 to Moments. Without WeChat on the
 * phone nothing is sent and the user is told so.
 */
public class WxShare {
    /**
     * Thumbnails are fitted into a 150 by 150 pixel box.
     */
    private static final int THUMB_SIZE = 150;
    private final Context context;
    private final IWXAPI api;

    public WxShare(Context context) {
        this.context = context;
        // The client is created and registered once per instance, and all later requests go
        // through it.
        api = WXAPIFactory.createWXAPI(context, Contact.APP_ID_WX, true);
        api.registerApp(Contact.APP_ID_WX);
    }

    /**
     * share and the four-argument shareWeb are shorthands for the five-argument shareWeb, one
     * without a thumbnail.
     */
    public void share(int flag, String url, String title, String desc) {
        shareWeb(flag, url, title, desc, null);
    }

    public void share(int flag, String url, String title, String desc, Bitmap thumb) {
        shareWeb(flag, url, title, desc, thumb);
    }

    public void shareWeb(int flag, String url, String title, String desc) {
        shareWeb(flag, url, title, desc, null);
    }

    public void shareWeb(int flag, String url, String title, String desc, Bitmap thumb) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.thumbData = toJpeg(thumb, THUMB_SIZE, THUMB_SIZE, WXMediaMessage.THUMB_LENGTH_LIMIT);
        }
        // A flag of 2 selects Moments; any other value, not only 1, selects a chat.
        send("webpage", msg, flag == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImage(Bitmap bitmap) {
        shareBitmap(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImageToFriendsCircle(Bitmap bitmap) {
        shareBitmap(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shares the saved picture at imagePath to Moments, bitmap giving its thumbnail.
     */
    public void shareImageToFriendsCircle3(String imagePath, Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        if (bitmap != null) {
            msg.thumbData = toJpeg(bitmap, THUMB_SIZE, THUMB_SIZE, WXMediaMessage.THUMB_LENGTH_LIMIT);
        }
        send("img", msg, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareTextToFriendsCircle(String text) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        // The same text is also set as the description.
        msg.description = text;
        send("text", msg, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shares a mini program page (userName is its original id) to a chat.
     */
    public void shareXCXToWeiXin(String userName, String path, String title, String desc, Bitmap thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = Contact.HOST;
        miniProgram.userName = userName;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // Mini program covers use a larger 500 by 400 box and a 128 KB limit, not the standard
            // thumbnail limit.
            msg.thumbData = toJpeg(thumb, 500, 400, 128 * 1024);
        }
        send("miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
    }

    public void ShareFileToWeiXin(String title, String filePath) {
        WXMediaMessage msg = new WXMediaMessage(new WXFileObject(filePath));
        msg.title = title;
        send("file", msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Hands several pictures and a text to WeChat's Moments editor; the SDK has no call for that.
     */
    public void share9PicsToWXCircle(String text, List<Bitmap> bitmaps) {
        if (!installed()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Null bitmaps and pictures the media store fails to save are skipped. If all of them
        // fail, WeChat is still opened, with an empty list.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
                if (uri != null) {
                    uris.add(Uri.parse(uri));
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // The intent names WeChat's Moments screen directly rather than letting the system offer a
        // chooser.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra("Kdescription", text);
        // NEW_TASK is needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens WeChat.
     */
    public void getWechatApi() {
        if (installed()) {
            api.openWXApp();
        }
    }

    private void shareBitmap(Bitmap bitmap, int scene) {
        // A null bitmap returns quietly: the install check in send is never reached, so no toast
        // appears either.
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = toJpeg(bitmap, THUMB_SIZE, THUMB_SIZE, WXMediaMessage.THUMB_LENGTH_LIMIT);
        send("img", msg, scene);
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        if (!installed()) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string joins the kind of content and the current time, so consecutive
        // requests get different strings.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private boolean installed() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        // The toast is posted to the main looper, so installed can be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToastUtils.showToast("未安装微信");
            }
        });
        return false;
    }

    /**
     * The bitmap scaled to fit width by height, as JPEG bytes under limit.
     */
    private static byte[] toJpeg(Bitmap bitmap, int width, int height, int limit) {
        // The scale is capped at 1, so small pictures are never enlarged. For example, 600 by 300
        // into 150 by 150 gives a scale of 0.25 and a 150 by 75 result. Math.max keeps a very thin
        // side at 1 pixel instead of 0.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down 90, 80 and so on to 10 until the bytes fit. If quality 10 is still
        // over the limit, those bytes are returned as they are.
        while (out.size() > limit && quality > 10) {
            out.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
