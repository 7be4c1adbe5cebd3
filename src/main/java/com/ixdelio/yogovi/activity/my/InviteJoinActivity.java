/*
 * Shows the signed-in user's invite page: avatar, name, invite code and a QR code that encodes a
 * registration link carrying that code and the userId. Buttons copy the code, save the poster area
 * as a PNG, or share it through WxShare; saving and sharing both capture relaAll through
 * saveImage. requestJoinNum asks the server how many people have joined. It then shows either the
 * joined-count row or the invite prompt.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PleaseJoinNumBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 邀请好友：邀请码与二维码海报，可保存、分享到微信
 */
public class InviteJoinActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.invitejoin_back)
    ImageView invitejoinBack;
    @BindView(R.id.join_imgType)
    ImageView joinImgType;
    @BindView(R.id.invitejoin_img)
    CircleImageView invitejoinImg;
    @BindView(R.id.invitejoin_name)
    TextView invitejoinName;
    @BindView(R.id.invitejoin_savePic)
    ImageView invitejoinSavePic;
    @BindView(R.id.invitejoin_erweima)
    ImageView invitejoinErweima;
    /**
     * Poster container. saveImage renders exactly this view, so anything placed inside it appears
     * in the saved or shared image.
     */
    @BindView(R.id.rela_all)
    RelativeLayout relaAll;
    /**
     * Invite prompt, shown instead of relaHasjoin when nobody has joined. requestJoinNum always
     * gives these two rows opposite visibility.
     */
    @BindView(R.id.rela_join)
    RelativeLayout relaJoin;
    @BindView(R.id.join_number)
    TextView joinNumber;
    /**
     * Visible only when the join count is above zero. Tapping it opens InviteJoinActivity2.
     */
    @BindView(R.id.rela_hasjoin)
    RelativeLayout relaHasjoin;
    @BindView(R.id.invitejoin_share)
    TextView invitejoinShare;
    @BindView(R.id.invitejoin_Imgtext)
    ImageView invitejoinImgtext;
    @BindView(R.id.invitejoin_copy)
    TextView invitejoinCopy;
    /**
     * Created in onCreate before any click listener is attached, so the share case can use it
     * directly.
     */
    WxShare wxShare;

    public static void skipInviteJoinActivity(Context context) {
        context.startActivity(new Intent(context, InviteJoinActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_join);
        ButterKnife.bind(this);
        wxShare = new WxShare(this);
        initView();
        requestJoinNum();
    }

    private void initView() {
        // Without a login, the avatar, name, code and QR image keep their layout defaults, but the
        // click listeners below are still attached.
        if (hasLogin()) {
            MyGlideUtils.setImagePic(getContext(), mLoginBean.getHeadimage(), invitejoinImg);
            invitejoinName.setText(TextUtil.IsEmptyAndGetStr(mLoginBean.getUserName()));
            invitejoinCopy.setText("邀请码：" + TextUtil.IsEmptyAndGetStr(mLoginBean.getInviteCode()) + "  复制");
            // flagNum=1 marks the QR code, as in Ecodectivity.
            String url = Contact.INVITEREGIS + "inviteCode=" + mLoginBean.getInviteCode()
                    + "&flagNum=1&userId=" + mLoginBean.getUserId();
            // The registration link is encoded as a 170 by 170 pixel QR bitmap.
            invitejoinErweima.setImageBitmap(CodeUtils.createImage(url, 170, 170, null));
        }
        invitejoinBack.setOnClickListener(this);
        invitejoinCopy.setOnClickListener(this);
        invitejoinSavePic.setOnClickListener(this);
        invitejoinShare.setOnClickListener(this);
        relaHasjoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invitejoin_back:
                finish();
                break;
            case R.id.invitejoin_copy:
                // Copying needs a login because the code comes from mLoginBean. Without one, the
                // tap does nothing and no toast appears.
                if (hasLogin()) {
                    TextUtil.CopyToClipboard(getContext(), mLoginBean.getInviteCode());
                    showToast("复制邀请码成功");
                }
                break;
            case R.id.invitejoin_savePic:
                // The file name is the current time plus ".png", so separate saves produce
                // separate files as long as the time string differs. The toast reports the boolean
                // that saveBitmap returns.
                if (FileUtil.saveBitmap(getContext(), saveImage(), TimeUtil.getCurrentTime() + ".png")) {
                    showToast("保存图片成功");
                } else {
                    showToast("保存图片失败");
                }
                break;
            case R.id.invitejoin_share:
                wxShare.shareImage(saveImage());
                break;
            case R.id.rela_hasjoin:
                InviteJoinActivity2.skipInviteJoinActivity2(getContext());
                break;
        }
    }

    /**
     * Destroys any stale cache first and then rebuilds it, so the bitmap matches the poster as it
     * is now, including the QR code and name set in initView. The returned bitmap is the view's
     * own drawing cache.
     */
    private Bitmap saveImage() {
        relaAll.destroyDrawingCache();
        relaAll.setDrawingCacheEnabled(true);
        relaAll.buildDrawingCache();
        return relaAll.getDrawingCache();
    }

    /**
     * 已邀请人数：有人加入时显示人数，否则显示邀请提示
     */
    private void requestJoinNum() {
        // The request is sent even when logged out; in that case the userId parameter is simply
        // left off.
        PostRequest<String> request = OkGo.post(Contact.PleaseJoinNum);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // ButterKnife's unbind in onDestroy sets the bound fields to null. A reply
                // arriving after the screen has closed is therefore dropped here.
                if (joinNumber == null) {
                    return;
                }
                PleaseJoinNumBean bean = JSON.parseObject(response.body(), PleaseJoinNumBean.class);
                // A missing data block counts as zero joins. For example, totalElements 3 shows
                // "已成功邀请3人", makes relaHasjoin visible and hides relaJoin. A count of 0 shows
                // "已成功邀请0人" and does the reverse.
                int num = bean.getData() == null ? 0 : bean.getData().getTotalElements();
                joinNumber.setText("已成功邀请" + num + "人");
                relaHasjoin.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                relaJoin.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null, which the null check in requestJoinNum
        // relies on.
        ButterKnife.bind(this).unbind();
    }
}
