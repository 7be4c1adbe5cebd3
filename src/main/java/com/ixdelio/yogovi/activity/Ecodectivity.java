/*
 * Shows an invite QR code for the logged-in user, encoding Contact.INVITEREGIS followed by the
 * user's invite code, with the user's name above it. The gallery button renders the ecode_save
 * container to a bitmap and writes it as ecode.png under yogovi/share. The share button passes the
 * same rendering to WxShare. Both buttons capture the whole container at click time, not just the
 * QR bitmap.
 */
package com.ixdelio.yogovi.activity;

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
import com.ixdelio.yogovi.util.QRCodeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

public class Ecodectivity extends BaseActivity {


    ImageView imgageView;
    LinearLayout mLinearLayoutSave;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecodectivity);
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "邀请好友", null);
        WxShare wxShare=new WxShare(this);
        imgageView = (ImageView) findViewById(R.id.ecode_image);
        mLinearLayoutSave = (LinearLayout) findViewById(R.id.ecode_save);
        // Must run after imgageView is looked up, since it sets the generated bitmap into that
        // view.
        geneterEcode();
        TextView textView= (TextView) findViewById(R.id.ecode_name);
        textView.setText(getLoginBean().getUserName()+"的二维码");
        Button gallery= (Button) findViewById(R.id.ecode_gallery);
        Button share= (Button) findViewById(R.id.ecode_share);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path1 = FileUtil.getStoragePathIfMounted(Ecodectivity.this,"yogovi/share");
                FileUtil.SaveBitampToSdStr(Ecodectivity.this,"ecode.png", saveImage(), path1, true);
                showToast("保存到相册->share/ecode.png");
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxShare.shareImage(saveImage());
            }
        });

    }
    public Bitmap geneterEcode() {
        // "inviteCode=" is appended directly, so INVITEREGIS must already end with the query
        // separator for the code to arrive as a parameter.
        Bitmap Qrcover= QRCodeUtil.createQRCodeBitmap(Contact.INVITEREGIS+"inviteCode="+getLoginBean().getInviteCode(),170,170);
        imgageView.setImageBitmap(Qrcover);
        return  Qrcover ;
    }
    public Bitmap saveImage() {
        // Discarding the old cache first means the bitmap reflects the current layout rather than
        // an earlier snapshot. The returned bitmap belongs to the view's drawing cache and is
        // replaced on the next call.
        mLinearLayoutSave.destroyDrawingCache();
        mLinearLayoutSave.buildDrawingCache();
        Bitmap bitmap = mLinearLayoutSave.getDrawingCache();
        return  bitmap;
    }
}
