/*
 * Captures a handwritten signature and submits it to sign the contract. Touching the SignView
 * enables submit and hides the hint text; re-sign clears the drawing and restores that starting
 * state. Submit first asks for confirmation. On Android 6.0 and later it then requests
 * write-storage permission before saving the bitmap as a PNG named after the current time. The
 * image is uploaded to POSPAY, and the returned file id is passed to signContract. When signing
 * succeeds, the screen opens ContactActivity and finishes itself, plus any live
 * ContractDetailActivity and CompeleInfoActivity through their static references.
 */
package com.ixdelio.yogovi.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.PosUpBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.SignView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class SignDrawActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    SignView mSignView;
    TextView mTextSignText;
    TextView mTextReSign;
    TextView mTextSubmit;
    RxPermissions rxPermissions;
    /**
     * Last saved signature image, set just before each upload.
     */
    File myImgFile;

    public static void skipSignDrawActivity(Context context) {
        Intent intent = new Intent(context, SignDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_draw);
        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "确认签字", null);
    }

    private void initView() {
        mTextReSign = (TextView) findViewById(R.id.drawing_activity_reSign);
        mTextReSign.setOnClickListener(this);
        mSignView = (SignView) findViewById(R.id.drawing_activity_signView);
        mSignView.setOnTouchListener(this);
        mTextSignText = (TextView) findViewById(R.id.drawing_activity_signText);
        mTextSubmit = (TextView) findViewById(R.id.drawing_activity_submit);
        mTextSubmit.setOnClickListener(this);
        // Submit stays disabled until the pad is first touched. onTouch, the only place that
        // enables it, is attached to the SignView alone.
        mTextSubmit.setEnabled(false);
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drawing_activity_reSign:
                // Clearing the drawing also disables submit and shows the hint again, returning to
                // the state initView sets up.
                mSignView.clear();
                mTextSubmit.setEnabled(false);
                mTextSignText.setVisibility(View.VISIBLE);
                break;
            case R.id.drawing_activity_submit:
                //确认签字
                showDilog("提示", "是否签字", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //检查权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //6.0及以上权限检测
                            rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Permission>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Permission permission) {
                                    // On denial only a toast is shown, because dismissDilog is
                                    // called only in the granted branch, so the confirmation
                                    // dialog stays open.
                                    if (permission.granted) {
                                        //允许权限，
                                        dismissDilog();
                                        // The file name comes from the current time, so each
                                        // submit saves a separate PNG.
                                        String fileName = TimeUtil.getCurrentTime() + ".png";
                                        String imgFilePath = FileUtil.saveImageAndGetPathPNG(getContext(), fileName, mSignView.getBitMap());
                                        myImgFile = new File(imgFilePath);
                                        posFileUpLoad(myImgFile);
                                    } else {
                                        //拒绝权限，提示用户需要权限
                                        showToast("需要打开文件存储权限才能使用该功能");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        } else {
                            //6.0以下不检测权限
                            dismissDilog();
                            String fileName = TimeUtil.getCurrentTime() + ".png";
                            String imgFilePath = FileUtil.saveImageAndGetPathPNG(getContext(), fileName, mSignView.getBitMap());
                            myImgFile = new File(imgFilePath);
                            posFileUpLoad(myImgFile);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //触摸时
        mTextSubmit.setEnabled(true);
        if (view == mSignView) {
            if (mTextSignText.isShown()) {
                mTextSignText.setVisibility(View.GONE);
            }
        }
        // Returns the activity's onTouchEvent result; when that is false, the event continues to
        // SignView's own touch handling.
        return super.onTouchEvent(motionEvent);
    }

    public void posFileUpLoad(File changeFile) {
        PostRequest<String> stringPostRequest = OkGo.post(Contact.POSPAY);
        // The uploader is identified by createUid. The PNG goes as a multipart file field.
        stringPostRequest.params("createUid", mLoginBean.getUserId());
        stringPostRequest.params("file", changeFile);
        // No loading indicator is shown during the upload; signContract shows it for the second
        // request.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PosUpBean postUpBean = JSON.parseObject(response.body(), PosUpBean.class);
                int code = postUpBean.getCode();
                String message = postUpBean.getMessage();
                if (code == 200) {
                    // The id the server gives the uploaded image is the only link between the
                    // upload and the signing request.
                    String fileId = postUpBean.getData().getFileId();
                    signContract(fileId);
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    //上传签名图片的ID
    public void signContract(String fileId) {
        showLoading();
        PostRequest<String> stringPostRequest = OkGo.post(Contact.SIGNCONTRACT);
        // The same user id is sent as both updateUid and userId.
        stringPostRequest.params("signImageId", fileId);
        stringPostRequest.params("updateUid", mLoginBean.getUserId());
        stringPostRequest.params("userId", mLoginBean.getUserId());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    //跳转到合同直接展示
                    ContactActivity.skipContactActivity(getContext());
                    // This screen finishes right after ContactActivity starts. The earlier
                    // contract screens are then closed, so Back from ContactActivity does not lead
                    // into the signing flow.
                    finish();
                    //跳转后 这个之前存在的所有合同页面都要消失
                    if (ContractDetailActivity.contractDetailActivity != null) {
                        ContractDetailActivity.contractDetailActivity.finish();
                    }
                    if (CompeleInfoActivity.compeleInfoActivity != null) {
                        CompeleInfoActivity.compeleInfoActivity.finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the loading indicator shown at the start of
                // signContract is always hidden.
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
