/*
 * Shows the signed-in user's profile and lets them change the avatar or open editors for name,
 * address, email and identity verification. Each onResume calls requestData, which fetches the
 * profile and fills the labels. It also caches personInfo, the address strings and the region ids
 * that the click listeners pass to the editor screens. Changing the avatar runs as a chain: a
 * bottom popup offers album or camera, and the picker returns through onActivityResult. The image
 * is then compressed and uploaded, the returned file id is saved to the profile, and requestData
 * refreshes the page.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.UpFileBean;
import com.ixdelio.yogovi.util.GlideEngine;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人信息页面
 */
public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.rela_info_img)
    RelativeLayout relaInfoImg;
    @BindView(R.id.change_info_userName)
    TextView changeInfoUserName;
    @BindView(R.id.change_info_name)
    LinearLayout changeInfoName;
    @BindView(R.id.change_info_userAddress)
    TextView changeInfoUserAddress;
    @BindView(R.id.linear_userAddress)
    LinearLayout linearUserAddress;
    @BindView(R.id.change_info_useremail)
    TextView changeInfoUseremail;
    @BindView(R.id.linear_info_email)
    LinearLayout linearInfoEmail;
    /**
     * Region ids of the user's address, copied from the profile in requestData and passed to the
     * address editor; as int fields they stay 0 until the first successful load.
     */
    int contractProvince, contractCity, contractArea;
    @BindView(R.id.nameAuth)
    TextView nameAuth;
    @BindView(R.id.linear_nameAuth)
    LinearLayout linearNameAuth;
    /**
     * Latest profile from requestData; it is null until the first successful response, which is
     * why the name and email click branches check it before reading.
     */
    MyFragmentBean.DataBean personInfo;

    /**
     * description - 跳转个人信息页
     *
     * @param context
     */
    public static void skipPersonInfoActivity(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Binding has to happen before initEvent, which sets listeners on the bound layouts.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "个人信息", null);
    }

    private void initView() {

    }

    /**
     * Region text (province, city and area joined) and detail address built in requestData and
     * handed to the address editor; both are null before the first load.
     */
    String addressProvice, addressDetail;

    private void initEvent() {
        // One listener serves all five rows and dispatches on the view id. Each branch logs an
        // analytics event first, then opens the matching screen.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rela_info_img:
                        MobclickAgent.onEvent(getContext(), "PersonalInformation_Head_Button");
                        showImgPopwindow(v);
                        break;
                    case R.id.change_info_name:
                        MobclickAgent.onEvent(getContext(), "PersonalInformation_Name_Button");
                        // The same editor screen is opened with 1 here and with 3 for the email
                        // row, each time with the current value from personInfo.
                        PersonChangeNameActivity.skipPersonChangNameActivity(getContext(), 1, TextUtil.IsEmptyAndGetStr(personInfo == null ? null : personInfo.getUserName()));
                        break;
                    case R.id.linear_userAddress:
                        MobclickAgent.onEvent(getContext(), "PersonalInformation_ResidentAddress_Button");
                        PersonAddressActivity.skipPersonAddressActivity(getContext(), addressProvice, addressDetail, contractProvince, contractCity, contractArea);
                        break;
                    case R.id.linear_info_email:
                        MobclickAgent.onEvent(getContext(), "PersonalInformation_Mail_Button");
                        PersonChangeNameActivity.skipPersonChangNameActivity(getContext(), 3, TextUtil.IsEmptyAndGetStr(personInfo == null ? null : personInfo.getEmail()));
                        break;
                    case R.id.linear_nameAuth:
                        MobclickAgent.onEvent(getContext(), "PersonalInformation_Authentication_Button");
                        Name_authActivity.skipName_authActivity(getContext());
                        break;
                }
            }
        };
        relaInfoImg.setOnClickListener(onClickListener);
        changeInfoName.setOnClickListener(onClickListener);
        linearUserAddress.setOnClickListener(onClickListener);
        linearInfoEmail.setOnClickListener(onClickListener);
        linearNameAuth.setOnClickListener(onClickListener);
    }

    private void showImgPopwindow(View view) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.personal_pop_bottom, null);
        // Dims the window behind and shows the popup at full size, anchored at the bottom. Its
        // buttons are wired by handleImageView before it is created.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(popView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleImageView(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs for every button before the switch, so cancel, which has no case, only
                // calls dismissDialogPop.
                dismissDialogPop();
                switch (v.getId()) {
                    case R.id.photo_album:
                        openAlbumOrCamera(1);
                        break;
                    case R.id.camera:
                        openAlbumOrCamera(2);
                        break;
                }
            }
        };
        view.findViewById(R.id.photo_album).setOnClickListener(onClickListener);
        view.findViewById(R.id.camera).setOnClickListener(onClickListener);
        view.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }

    /**
     * Both the album and the camera picker use this request code, so onActivityResult treats their
     * results the same way.
     */
    final int REQUEST_PICK = 1000;

    /**
     * 打开相册或相机
     *
     * @param type 1为相册，2为相机
     */
    public void openAlbumOrCamera(final int type) {
        // Both camera and storage permissions must be granted to launch directly. Any type other
        // than 1 opens the camera. Otherwise an explanation dialog is shown: its confirm button
        // dismisses it and runs the same launch as the granted branch, and its cancel button only
        // dismisses it.
        if (hasPermission(this, Manifest.permission.CAMERA) && hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (type == 1) {
                //选择(拍照)图片
                EasyPhotos.createAlbum(getActivity(), true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                        .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")//参数说明：包名 + ".fileprovider",（必填）
                        .start(REQUEST_PICK);//启动选取（带回调）
            } else {
                EasyPhotos.createCamera(getActivity(), true)
                        .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")//参数说明：包名 + ".fileprovider",（必填）
                        .start(REQUEST_PICK);//启动选取（带回调）
            }
        } else {
            showPermissionDialog("访问相机、存储权限使用说明", "需要访问您的相机、存储权限，拍照或者获取存储照片，用于更换个人头像等功能",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissPermissionDilog();
                            if (type == 1) {
                                //选择(拍照)图片
                                EasyPhotos.createAlbum(getActivity(), true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                                        .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")//参数说明：包名 + ".fileprovider",（必填）
                                        .start(REQUEST_PICK);//启动选取（带回调）
                            } else {
                                EasyPhotos.createCamera(getActivity(), true)
                                        .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")//参数说明：包名 + ".fileprovider",（必填）
                                        .start(REQUEST_PICK);//启动选取（带回调）
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissPermissionDilog();
                        }
                    });
        }
    }

    public boolean hasPermission(Context context, String permission) {
        // True only while the permission is currently granted to the given context.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored. Only the first photo in the returned list is
        // used, and the compressed copy, not the original file, is uploaded.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultPhotos.get(0);
            String path = photo.path;
            File file = new File(path);
            //压缩
            File newFile = CompressHelper.getDefault(this).compressToFile(file);
            requestupHeadImg(newFile);
        }
    }


    /**
     * description - 上传头像
     *
     * @param file
     */
    private void requestupHeadImg(File file) {
        // Uploads the file with the user id. A parsed body with data yields a file id that is
        // passed on to requestSaveImg. A null parse or missing data shows the failure toast and
        // ends the chain, as does a network error.
        PostRequest<String> post = OkGo.post(Contact.POSPAY);
        post.params("createUid", mLoginBean.getUserId());
        post.params("file", file);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                UpFileBean upFileBean = JSON.parseObject(response.body(), UpFileBean.class);
                if (upFileBean == null || upFileBean.getData() == null) {
                    showToast("上传失败");
                    return;
                }
                String fileId = upFileBean.getData().getFileId();
                requestSaveImg(fileId);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast("上传失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 保存头像
     *
     * @param fileId
     */
    private void requestSaveImg(String fileId) {
        PostRequest<String> post1 = OkGo.post(Contact.SaveFile);
        post1.params("headImageId", fileId);
        // Links the uploaded file id to the profile as headImageId, with the current user named as
        // both updater and target.
        post1.params("updateName", getLoginBean().getUserName());
        post1.params("updateUid", getLoginBean().getUserId());
        post1.params("userId", getLoginBean().getUserId());
        post1.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Here success is judged by the HTTP status, not by a code in the body.
                if (response.code() == 200) {
                    showToast("头像上传成功");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(response.message());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Refreshes the page whether saving succeeded or failed, so the shown avatar
                // follows what the server returns.
                requestData();
            }
        });
    }

    public void requestData() {
        // The loading indicator is cleared in onFinish, so it goes away after both success and
        // error.
        showLoading();
        GetRequest<String> stringGetRequest = OkGo.get(Contact.MY);
        stringGetRequest.params("userId", mLoginBean.getUserId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean myfragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                // A non-200 body code or missing data leaves every label and cached field as it
                // was.
                if (myfragmentBean.getCode() == 200) {
                    MyFragmentBean.DataBean data = myfragmentBean.getData();
                    if (data == null) {
                        return;
                    }
                    updateMyFragmentBean(data);
                    personInfo = data;
                    String headimage = personInfo.getHeadimage();
                    if (!TextUtils.isEmpty(headimage)) {
                        // With an empty URL nothing is loaded and the view keeps its current
                        // image; otherwise the placeholder shows while Picasso loads.
                        Picasso.with(getContext()).load(headimage).placeholder(R.mipmap.default_img).into(headImg);
                    }
                    changeInfoUserName.setText(TextUtil.IsEmptyAndGetStr(personInfo.getUserName()));

                    addressProvice = TextUtil.IsEmptyAndGetStr(personInfo.getUserProvinceName())
                            + TextUtil.IsEmptyAndGetStr(personInfo.getUserCityName())
                            + TextUtil.IsEmptyAndGetStr(personInfo.getUserAreaName());
                    addressDetail = TextUtil.IsEmptyAndGetStr(personInfo.getUserAddress());
                    // Address label rules: if both parts are empty the label is cleared, and if
                    // one is empty only the other is shown. If both are present they go on two
                    // lines, e.g. region text R and detail D display as R, a line break, then D.
                    if (TextUtil.IsEmpty(addressProvice) && TextUtil.IsEmpty(addressDetail)) {
                        changeInfoUserAddress.setText("");
                    } else if (TextUtil.IsEmpty(addressProvice)) {
                        changeInfoUserAddress.setText(addressDetail);
                    } else if (TextUtil.IsEmpty(addressDetail)) {
                        changeInfoUserAddress.setText(addressProvice);
                    } else {
                        changeInfoUserAddress.setText(addressProvice + "\n" + addressDetail);
                    }
                    contractProvince = personInfo.getUserProvince();
                    contractCity = personInfo.getUserCity();
                    contractArea = personInfo.getUserArea();
                    changeInfoUseremail.setText(TextUtil.IsEmptyAndGetStr(personInfo.getEmail()));
                    
                    // The user counts as verified only when the flag is non-empty and is neither
                    // "0" nor the literal text "null". E.g. "1" with id type name T shows 已认证(T),
                    // "1" without a name shows 已认证, and "0" shows 去认证.
                    if (!TextUtils.isEmpty(personInfo.getIsRealAuth()) && !"0".equals(personInfo.getIsRealAuth()) && !"null".equals(personInfo.getIsRealAuth())) {
                        String idTypeName = personInfo.getIdTypeName();
                        if (TextUtils.isEmpty(idTypeName)){
                            nameAuth.setText("已认证");
                        }else {
                            nameAuth.setText("已认证(" + idTypeName + ")");
                        }
                    } else {
                        nameAuth.setText("去认证");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the editor screens opened from this
        // page.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a fresh binding for this activity and clears it at once, which sets the bound
        // view fields to null.
        ButterKnife.bind(this).unbind();
    }
}
