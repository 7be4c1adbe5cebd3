/*
 * Collects photos of the front and back of an ID card for a bank card application. Each tap opens
 * the camera; the photo is compressed, uploaded, and shown on success. The returned file id is
 * stored for that side. The shared type field records which side a capture belongs to: it is set
 * before the camera opens and read when the upload answers. Next passes both ids to
 * BankRecevieAddressActivity without checking them, so either may still be null.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.UpFileBean;
import com.ixdelio.yogovi.util.TitleView;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;

public class BankApplyForActivity extends BaseActivity {

    public static void skipBankApplyForActivity(Context context) {
        context.startActivity(new Intent(context, BankApplyForActivity.class));
    }

    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.img_shenfen1)
    ImageView imgShenfen1;
    @BindView(R.id.img_shenfen2)
    ImageView imgShenfen2;
    /**
     * File ids returned by the upload; each stays null until its side uploads successfully.
     */
    private String idcardFrontImg;
    private String idcardBackImg;
    /**
     * 1 means front and 2 means back. This value is read when the upload response arrives, not
     * when the request is sent.
     */
    int type = 1;
    /**
     * Holds the most recently created instance; onDestroy clears it if it is still this one.
     */
    public static BankApplyForActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_apply_for);
        instance = this;
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "", "银行卡申请", null);
    }

    private void initData() {

    }

    /**
     * ButterKnife routes taps on both image views and the next button here. The image taps set
     * type before opening the camera.
     */
    @OnClick({R.id.img_shenfen1, R.id.img_shenfen2, R.id.text_next})
    public void initEvent(View view) {
        switch (view.getId()) {
            case R.id.img_shenfen1:
                type = 1;
                getPhotoFromCamera();
                break;
            case R.id.img_shenfen2:
                type = 2;
                getPhotoFromCamera();
                break;
            case R.id.text_next:
                BankRecevieAddressActivity.skipBankRecevieAddressActivity(getContext(),idcardFrontImg,idcardBackImg);
                break;

        }
    }

    private void getPhotoFromCamera() {
        // Request code 1000 must match the check in onActivityResult.
        EasyPhotos.createCamera(getActivity(), true)
                .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")
                .start(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1000 with RESULT_OK is handled, so a cancelled capture leaves
        // images and ids unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Only the first returned photo is used.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = photos.get(0).path;
            File file = new File(path);
            // The compressed copy is both uploaded and decoded into the preview bitmap, so the
            // preview matches what was sent.
            File compressToFile = CompressHelper.getDefault(this).compressToFile(file);
            Bitmap bitmap = BitmapFactory.decodeFile(compressToFile.getAbsolutePath());
            requestupHeadImg(compressToFile, bitmap);
        }
    }

    /**
     * Posts the file with the user id to Contact.POSPAY. The loading indicator is dismissed in
     * onFinish for success and error alike.
     */
    private void requestupHeadImg(File compressToFile, Bitmap bitmap) {
        showLoading();
        PostRequest<String> request = OkGo.<String>post(Contact.POSPAY);
        request.params("createUid", mLoginBean.getUserId());
        request.params("file", compressToFile);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // ButterKnife's unbind sets the bound views to null, so a response arriving after
                // onDestroy is dropped here.
                if (imgShenfen1 == null || imgShenfen2 == null) {
                    return;
                }
                UpFileBean upFileBean = JSON.parseObject(response.body(), UpFileBean.class);
                // A body without data counts as failure: a toast is shown and neither image nor id
                // changes.
                if (upFileBean == null || upFileBean.getData() == null) {
                    showToast("上传失败");
                    return;
                }
                UpFileBean.DataBean data = upFileBean.getData();
                if (type == 1) {
                    //上传身份证正面
                    imgShenfen1.setImageBitmap(bitmap);
                    idcardFrontImg = data.getFileId();
                } else {
                    imgShenfen2.setImageBitmap(bitmap);
                    idcardBackImg = data.getFileId();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast("上传失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again returns an Unbinder whose unbind clears the view fields that the check in
        // onSuccess relies on.
        ButterKnife.bind(this).unbind();
        if (instance == this) {
            instance = null;
        }
    }

}
