/*
 * Displays a QR code that encodes the logged-in user's invite-registration URL, and lets the user
 * save or share a snapshot of the layout around it. onCreate sets up the title, then looks up
 * views, then wires the two buttons, then builds the QR bitmap. The save and share buttons both
 * call saveImage, so the gallery file and the shared image are the same capture of the save
 * layout.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class Ecodectivity extends BaseActivity {
    ImageView imgageView;
    LinearLayout mLinearLayoutSave;
    WxShare wxShare;
    Button buttonShare;
    Button buttonGallery;

    public static void skipEcodectivity(Context context) {
        Intent intent = new Intent(context, Ecodectivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecodectivity);
        initTitle();
        initView();
        initEvent();
        geneterEcode();
    }

    private void initEvent() {
        buttonGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken fresh from the save layout on each tap and written under the
                // fixed name "ecode.png", so each later save reuses that name.
                FileUtil.saveBitmap(getContext(), saveImage(), "ecode.png");
                showToast("保存到相册->share/ecode.png");
            }
        });
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare.shareImage(saveImage());
            }
        });
    }

    private void initView() {
        wxShare = new WxShare(this);
        imgageView = (ImageView) findViewById(R.id.ecode_image);
        mLinearLayoutSave = (LinearLayout) findViewById(R.id.ecode_save);
        // This must run after imgageView is assigned just above, because geneterEcode writes the
        // bitmap straight into it; onCreate builds the code again once the buttons are wired.
        geneterEcode();
        TextView textView = (TextView) findViewById(R.id.ecode_name);
        textView.setText(this.getLoginBean().getUserName() + "的二维码");
        buttonGallery = (Button) findViewById(R.id.ecode_gallery);
        buttonShare = (Button) findViewById(R.id.ecode_share);
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(0, "返回", "邀请好友", null);
    }

    /**
     * The URL differs from the other invite links only in flagNum=1, with the user's invite code
     * and user id appended as query parameters. CodeUtils renders it as a 170x170 bitmap with no
     * logo (null), which is shown and also returned.
     */
    public Bitmap geneterEcode() {
        String testUrl = Contact.INVITEREGIS + "inviteCode="
                + getLoginBean().getInviteCode() + "&" + "flagNum=1&"
                + "userId=" + getLoginBean().getUserId();
        Bitmap bitmap = CodeUtils.createImage(testUrl, 170, 170, null);
        imgageView.setImageBitmap(bitmap);
        return bitmap;
    }

    public Bitmap saveImage() {
        // Destroying the old cache before rebuilding it makes the capture reflect the layout as it
        // looks now. Without this, a cache built earlier could be returned. The returned bitmap is
        // the view's own drawing cache.
        mLinearLayoutSave.destroyDrawingCache();
        mLinearLayoutSave.buildDrawingCache();
        return mLinearLayoutSave.getDrawingCache();
    }
}
