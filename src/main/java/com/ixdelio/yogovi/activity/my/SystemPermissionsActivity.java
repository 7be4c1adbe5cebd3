/*
 * Lists four runtime permissions: location, camera, microphone and storage. Each one has a status
 * label, an explanation line ending in a tappable link, and a row that requests the permission.
 * onResume recomputes every status label from the current grant state, so the labels stay correct
 * after the user comes back from system settings. Tapping a row goes through one shared listener
 * to getSystemPermissions with a type code from 1 to 4, and that code picks which label to update
 * when the permission is granted. The explanation lines are built once in initView, which colours
 * and links the bracketed title at the end of each.
 */
package com.ixdelio.yogovi.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.MyClickableSpan;
import com.ixdelio.yogovi.util.TitleView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SystemPermissionsActivity extends BaseActivity {

    @BindView(R.id.textView_location)
    TextView textViewLocation;
    @BindView(R.id.linear_location)
    LinearLayout linearLocation;
    @BindView(R.id.textView_camera)
    TextView textViewCamera;
    @BindView(R.id.linear_camera)
    LinearLayout linearCamera;
    @BindView(R.id.textView_audio)
    TextView textViewAudio;
    @BindView(R.id.linear_audio)
    LinearLayout linearAudio;
    @BindView(R.id.textView_album)
    TextView textViewAlbum;
    @BindView(R.id.linear_album)
    LinearLayout linearAlbum;
    @BindView(R.id.textLocation)
    TextView textLocation;
    @BindView(R.id.textCamera)
    TextView textCamera;
    @BindView(R.id.textAudio)
    TextView textAudio;
    @BindView(R.id.textAlbum)
    TextView textAlbum;

    /*_*******************************************************skip start****************************************************_*/
    public static void skipSystemPermissionsActivity(Context context) {
        Intent intent = new Intent(context, SystemPermissionsActivity.class);
        context.startActivity(intent);
    }

    /*_*******************************************************skip end****************************************************_*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_permissions);
        ButterKnife.bind(this);

        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "系统权限", null);
        titleView.setLineGone();
    }

    private void initView() {
        // This single colour span object is attached to all four explanation strings.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#14CB37"));

        //位置信息
        SpannableString spannableStringLocation = new SpannableString("根据您位置更新库存、配送，精准推荐。关于《位置信息》");
        MyClickableSpan myClickableSpanLocation = new MyClickableSpan(getContext(), Contact.LocationHtml);

        // The last six characters are the bracketed title 《位置信息》, so the colour and the link cover
        // exactly that title. If the end of the sentence changes, this offset must change with it.
        spannableStringLocation.setSpan(span, spannableStringLocation.length() - 6, spannableStringLocation.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringLocation.setSpan(myClickableSpanLocation, spannableStringLocation.length() - 6, spannableStringLocation.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        textLocation.setMovementMethod(LinkMovementMethod.getInstance());
        textLocation.setText(spannableStringLocation);

        SpannableString spannableStringCamera = new SpannableString("实现您扫码、拍摄、实景购物。关于《访问相机》");
        MyClickableSpan myClickableSpanCamera = new MyClickableSpan(getContext(), Contact.CamereHtml);

        // 《访问相机》 is also six characters long, so the same offset from the end applies.
        spannableStringCamera.setSpan(span, spannableStringCamera.length() - 6, spannableStringCamera.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringCamera.setSpan(myClickableSpanCamera, spannableStringCamera.length() - 6, spannableStringCamera.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textCamera.setMovementMethod(LinkMovementMethod.getInstance());
        textCamera.setText(spannableStringCamera);

        SpannableString spannableStringAudio = new SpannableString("为您提供语音功能。关于《语音信息》");
        MyClickableSpan myClickableSpanAudio = new MyClickableSpan(getContext(), Contact.AudioHtml);

        // 《语音信息》 is six characters long as well.
        spannableStringAudio.setSpan(span, spannableStringAudio.length() - 6, spannableStringAudio.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringAudio.setSpan(myClickableSpanAudio, spannableStringAudio.length() - 6, spannableStringAudio.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textAudio.setMovementMethod(LinkMovementMethod.getInstance());
        textAudio.setText(spannableStringAudio);

        //《图片与视频》占7个字符
        SpannableString spannableStringAlbum = new SpannableString("实现您图片或视频的取用与上传。关于《图片与视频》");
        MyClickableSpan myClickableSpanAlbum = new MyClickableSpan(getContext(), Contact.AlbumHtml);

        spannableStringAlbum.setSpan(span, spannableStringAlbum.length() - 7, spannableStringAlbum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringAlbum.setSpan(myClickableSpanAlbum, spannableStringAlbum.length() - 7, spannableStringAlbum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textAlbum.setMovementMethod(LinkMovementMethod.getInstance());
        textAlbum.setText(spannableStringAlbum);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // One listener serves all four rows and dispatches on the clicked view's id. The number it
        // passes on is the key that getSystemPermissions uses to choose which status label to set.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linear_location:
                        getSystemPermissions(1, Manifest.permission.ACCESS_FINE_LOCATION);
                        break;
                    case R.id.linear_camera:
                        getSystemPermissions(2, Manifest.permission.CAMERA);
                        break;
                    case R.id.linear_audio:
                        getSystemPermissions(3, Manifest.permission.RECORD_AUDIO);
                        break;
                    case R.id.linear_album:
                        getSystemPermissions(4, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                }
            }
        };

        linearLocation.setOnClickListener(onClickListener);
        linearCamera.setOnClickListener(onClickListener);
        linearAudio.setOnClickListener(onClickListener);
        linearAlbum.setOnClickListener(onClickListener);
    }

    /**
     * Requests the permission only if it is currently denied. If it is already granted, a toast is
     * shown and nothing is requested.
     */
    public void getSystemPermissions(int type, String permissions) {
        if (lacksPermission(getContext(), permissions)) {
            /*使用订阅者模式来实现*/

            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one result per permission, so with a single permission the
            // subscriber runs once per request. On a grant, the label chosen by type changes; on a
            // refusal, a one-button dialog points the user to settings and its button dismisses
            // it.
            rxPermissions.requestEach(permissions).subscribe(permission -> {
                        if (permission.granted) {
                            // A type outside 1 to 4 updates no label.
                            switch (type) {
                                case 1:
                                    textViewLocation.setText("已开启");
                                    break;
                                case 2:
                                    textViewCamera.setText("已开启");
                                    break;
                                case 3:
                                    textViewAudio.setText("已开启");
                                    break;
                                case 4:
                                    textViewAlbum.setText("已开启");
                                    break;
                            }
                        } else {
                            showOneBtnDialog("提示", "如有需要请去设置里面手动打开相关权限", "知道了", view -> dismissDilog());
                        }
                    });

        } else {
            showToast("您已开启相关权限！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断权限及设置状态
        if (lacksPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            textViewLocation.setText("去设置");
        } else {
            textViewLocation.setText("已开启");
        }
        if (lacksPermission(getContext(), Manifest.permission.CAMERA)) {
            textViewCamera.setText("去设置");
        } else {
            textViewCamera.setText("已开启");
        }
        if (lacksPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            textViewAudio.setText("去设置");
        } else {
            textViewAudio.setText("已开启");
        }
        if (lacksPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            textViewAlbum.setText("去设置");
        } else {
            textViewAlbum.setText("已开启");
        }

    }

    private boolean lacksPermission(Context context, String permission) {
        // True only for PERMISSION_DENIED; any other result counts as having the permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Creates a new binding and unbinds it straight away, which nulls all of the bound view
        // fields.
        ButterKnife.bind(this).unbind();
    }
}
