/*
 * Displays the user's health-survey QR code and lets it be shared to WeChat or saved as an image
 * file. onCreate sets the title, creates the share helper, fills in the user name and wires the
 * buttons, then posts a request whose reply is a bitmap. If that reply has no image or the request
 * fails, a QR code for a web survey page with the same user id is drawn locally at the image
 * view's current size. Sharing and saving both capture the linear_erweima container, so the
 * picture holds the name label and the code together.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class JianKangErWeimaActivity extends BaseActivity {

    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.shareText)
    TextView shareText;
    @BindView(R.id.saveImage)
    TextView saveImage;
    @BindView(R.id.linear_share)
    LinearLayout linear_share;
    @BindView(R.id.linear_erweima)
    LinearLayout linearErweima;
    @BindView(R.id.erweimaName)
    TextView erWermaName;

    WxShare wxShare;

    public static void skipJiankangErWeimaActivity(Context context) {
        Intent intent = new Intent(context, JianKangErWeimaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiankang_er_weima);
        ButterKnife.bind(this);

        initTitle();
        initView();
        initEvent();

        getErWeima();//获取二维码
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "健康调查二维码", null);
        titleView.setLineGone();
    }

    private void initView() {
        // Created once here and reused by every share tap.
        if (wxShare == null) {
            wxShare = new WxShare(getContext());
        }

        // The name label shows the user name from the inherited myFragmentBean.
        erWermaName.setText(myFragmentBean.getUserName());
    }

    private void initEvent() {

        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.shareText:

                        // Captures the container at tap time; if its drawing cache is empty,
                        // saveImagePic returns null and that null is what gets shared.
                        wxShare.shareImage(saveImagePic(linearErweima));
                        break;

                    case R.id.saveImage:
                        // The file is named from the current time plus .png, and the toast reports
                        // the boolean that FileUtil.saveBitmap returns.
                        String name = TimeUtil.getCurrentTime() + ".png";
                        if (FileUtil.saveBitmap(getContext(), saveImagePic(linearErweima), name)) {
                            showToast("保存图片成功");
                        } else {
                            showToast("保存图片失败");
                        }
                        break;
                }
            }
        };

        shareText.setOnClickListener(customClickListenerUtil);
        saveImage.setOnClickListener(customClickListenerUtil);
    }

    // 将视图的绘制缓存复制成一张新图片，缓存为空时返回 null
    public Bitmap saveImagePic(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap bmp = v.getDrawingCache();
        Bitmap bitmap;
        if (bmp != null) {
            // The copy is made before the cache is turned off, because disabling the cache drops
            // the cached bitmap.
            bitmap = Bitmap.createBitmap(bmp);
            v.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    public void getErWeima() {
        showLoading();

        // paramJson carries the user id with an empty customerId, sent as one JSON string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", mLoginBean.getUserId());
        jsonObject.put("customerId", "");
        PostRequest postRequest = OkGo.post(Contact.GetErweiMa);//请求URL
        // The empty boolean array fills the varargs replace flag of OkGo's params.
        postRequest.params("appId", "YOUR_WX_APP_ID", new boolean[0]);
        postRequest.params("appSecret", "YOUR_WX_APP_SECRET", new boolean[0]);
        postRequest.params("page", "", new boolean[0]);
        postRequest.params("paramJson", jsonObject.toString(), new boolean[0]);
        postRequest.params("qrcodeType", "health", new boolean[0]);
        postRequest.params("relationCode", mLoginBean.getUserId(), new boolean[0]);

        postRequest.execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                // erweima is null once the views are unbound, so a late reply after the screen is
                // gone stops here.
                if (erweima == null) {
                    return;
                }
                if (response.body() != null) {
                    erweima.setImageBitmap(response.body());
                } else {
                    // Fallback when the reply has no image, e.g. user id 7 gives a code for
                    // BASE_HTML_URL + "yjjk?userId=7", sized to the view's current width and
                    // height.
                    Bitmap h5Erweima = CodeUtils.createImage(Contact.BASE_HTML_URL + "yjjk?userId=" + mLoginBean.getUserId(),
                            erweima.getWidth(), erweima.getHeight(), null);
                    erweima.setImageBitmap(h5Erweima);
                }
            }

            @Override
            public void onError(Response<Bitmap> response) {
                super.onError(response);
                if (erweima == null) {
                    return;
                }
                // A failed request draws the same locally made QR code as the empty reply.
                Bitmap h5Erweima = CodeUtils.createImage(Contact.BASE_HTML_URL + "yjjk?userId=" + mLoginBean.getUserId(),
                        erweima.getWidth(), erweima.getHeight(), null);
                erweima.setImageBitmap(h5Erweima);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either success or error, so the spinner always closes.
                dismissLoading();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
