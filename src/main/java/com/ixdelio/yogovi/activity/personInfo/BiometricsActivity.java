/*
 * Lets the signed-in user turn fingerprint login on or off with a switch. Turning it on first
 * checks device support, then runs a fingerprint check through FingerManager with the nested
 * MyFingerDialog, and then asks for the account password, which verifed checks with a login
 * request. Only a successful login stores the password under the user's name and records the
 * enrolled fingerprint count. onResume works out the switch state each time the screen shows, and
 * turns it off and drops the stored entry when support is gone or the enrolled fingerprints
 * changed. The switch and dialog are static so the nested dialog can reset the switch, and
 * onDestroy clears them.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.codersun.fingerprintcompat.AFingerDialog;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.github.iielse.switchbutton.SwitchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.FingerUtils;
import com.ixdelio.yogovi.util.FingerZhiWenNumUtils;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;

public class BiometricsActivity extends BaseActivity {
    @BindView(R.id.linear_guize)
    LinearLayout linearGuize;
    /**
     * zhiWenNumOld is the fingerprint count saved at the last successful enable; zhiWenNumCurrent
     * is read in onResume and becomes the saved value once a password check succeeds.
     */
    int zhiWenNumOld, zhiWenNumCurrent;
    public static void skipBiometricsActivity(Context context) {
        context.startActivity(new Intent(context, BiometricsActivity.class));
    }

    /**
     * Static so the static MyFingerDialog can turn it off on cancel; it points at the view of the
     * most recently created screen until onDestroy clears it.
     */
    public static SwitchView switchView;
    @BindView(R.id.linear_select)
    LinearLayout linearSelect;
    /**
     * Created in initView and handed to FingerManager as the dialog for API 23 and above; it is
     * also dismissed directly when fingerprint data changes during a check.
     */
    public static MyFingerDialog myFingerDialog;
    /**
     * Password typed in the dialog, kept so the request's onFinish can store it after a successful
     * login.
     */
    String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometrics);
        // Binding must happen before initView and initEvent, because initEvent uses linearGuize.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();


    }


    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "设置", null);
    }

    private void initView() {
        switchView = (SwitchView) findViewById(R.id.switchView);
        myFingerDialog = new MyFingerDialog();
        // Defaults to 0 when no count was ever saved. For example, with nothing saved and two
        // fingerprints enrolled, onResume sees 2 != 0 and keeps the switch off.
        zhiWenNumOld = (Integer) SpUtils.get(getContext(), "zhiWenNum", 0);


    }

    private void initEvent() {
        // Runs when the user flips the switch; each branch sets the switch state itself, so it
        // only stays on after the whole verification succeeds.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {

                // Device without fingerprint hardware: tell the user and force the switch back
                // off.
                if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.DEVICE_UNSUPPORTED) {
                    showToast("您的设备不支持指纹");
                    switchView.setOpened(false);
                } else if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.SUPPORT_WITHOUT_DATA) {
                    showZhiWenDialog("您尚未设置指纹，请在手机系统“设置→安全”中录入指纹", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog2();
                            switchView.setOpened(false);
                        }
                    });

                } else {
                    // Supported and enrolled: start the fingerprint check, which leads on to
                    // password verification.
                    getShengwuShibie();


                }

            }

            @Override
            public void toggleToOff(SwitchView view) {

                // Confirmation for turning off: the first listener keeps the feature and restores
                // the switch; the second turns it off and deletes the entry that verifed stored
                // under the user's name.
                showZhiWenDialog("是否关闭指纹验证？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchView.setOpened(true);
                        dismissDilog2();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDilog2();
                        switchView.setOpened(false);
                        SpUtils.remove(getContext(), mLoginBean.getUserName());

                    }
                });

            }
        });
        linearGuize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.BiometricsHtml);

            }
        });


    }

    /**
     * Runs one fingerprint check. A match does not enable the feature by itself: it opens the
     * password dialog, and only verifed can turn the switch on. Errors and cancels put the switch
     * back off.
     */
    public void getShengwuShibie() {

        FingerManager.build()

                .setApplication(getApplication())
                .setTitle("指纹验证")
                .setDes("请按下指纹")
                .setNegativeText("取消")
                .setFingerDialogApi23(myFingerDialog) //android sdk >= 23 （android 6.0） 时的Dialog样式。可自定义
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    /**
                     验证成功回调
                     */
                    @Override
                    public void onSucceed() {
                        // Cancel closes the dialog with the switch off; submit calls verifed only
                        // when the password field is not empty.
                        showPassWodrDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switchView.setOpened(false);
                                dismissDilog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                                    verifed();
                                } else {
                                    showToast("请输入密码");

                                }
                            }
                        }, "提交");


                    }

                    @Override
                    public void onError(String msg) {

                        // Empty error messages are not shown, but the switch is reset either way.
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);


                        }
                        switchView.setOpened(false);


                    }

                    @Override
                    public void onCancel() {

                        showToast("您取消了识别");
                        switchView.setOpened(false);


                    }

                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        if (switchView.isOpened()) {
                            switchView.setOpened(false);
                            SpUtils.remove(getContext(), mLoginBean.getUserName());
                        } else {
                            dissMissMyFingerDialog();
                            FingerManager.updateFingerData(getContext());
                            showPassWodrDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switchView.setOpened(false);
                                    dismissDilog();

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                                        verifed();
                                    } else {
                                        showToast("请输入密码");
                                    }

                                }
                            }, "提交");

                        }


                    }


                })
                .create()
                .startListener(getActivity());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checks below run only from API 23 (Android 6.0); on older versions the switch is
        // left as the layout set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            zhiWenNumCurrent = FingerZhiWenNumUtils.getZhiWenNum(getContext());
            // Losing hardware support or all enrolled fingerprints turns the feature off and
            // deletes the stored entry.
            if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.DEVICE_UNSUPPORTED) {
                SpUtils.remove(getContext(), mLoginBean.getUserName());
                switchView.setOpened(false);


            } else if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.SUPPORT_WITHOUT_DATA) {
                SpUtils.remove(getContext(), mLoginBean.getUserName());
                switchView.setOpened(false);

            } else {

                boolean isChange = FingerUtils.isFingerDataChange(getContext());
                Log.e("1111111111", "zhiWenNumCurrent===" + zhiWenNumCurrent);
                Log.e("1111111111", "zhiWenNumOld===" + zhiWenNumOld);

                // Either the library's change flag or a different count means the enrolled set
                // differs from when the feature was enabled (for example, a saved count of 2 and
                // now 3), so the user must enable it again.
                if (isChange || zhiWenNumCurrent != zhiWenNumOld) {
                    switchView.setOpened(false);
                    SpUtils.remove(getContext(), mLoginBean.getUserName());

                } else {

                    // When nothing changed, hasNoZhiWen() decides whether the switch shows on.
                    if (hasNoZhiWen()) {
                        switchView.setOpened(false);
                    } else {
                        switchView.setOpened(true);
                    }

                }

                // Refreshing after the comparison makes the next onResume compare against the
                // state seen now.
                FingerManager.updateFingerData(getContext());


            }

        }
    }

    /**
     * Sends a login request with the account's login name and the typed password; only a 200 code
     * counts as verification. All switch and storage changes happen in onFinish, which runs after
     * both success and failure.
     */
    public void verifed() {
        // One-element array so the anonymous callback can pass the parsed data on to onFinish.
        final LoginBean.DataBean[] dataBean = {null};
        pwd = dialogUtil.getEditText();
        PostRequest postRequest = OkGo.<String>post(Contact.USERLOGIN);
        postRequest.params("loginName", mLoginBean.getLoginName());
        postRequest.params("password", pwd);
        postRequest.params("terminal", "APP");
        postRequest.params("appSource", 2);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));//版本号
        // If reading the device info throws, the request is still sent without the system
        // parameter.
        try {
            postRequest.params("system", DeviceUtil.getDeviceInfo(getContext()));//操作系统

        } catch (Exception e) {
            e.printStackTrace();
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean LoginBean = JSON.parseObject(response.body(), LoginBean.class);
                int code = LoginBean.getCode();
                String message = LoginBean.getMessage();
                // Any code other than 200 leaves dataBean[0] null, so onFinish treats the attempt
                // as failed; the server message is shown when present.
                if (code == 200) {
                    dataBean[0] = LoginBean.getData();

                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onDestroy nulls the static switch, so a response that arrives after the screen
                // closed stops here.
                if (switchView == null) {
                    return;
                }
                // On success the dialog closes and the switch turns on. The password and the
                // current fingerprint count are stored, and zhiWenNumOld is updated so the next
                // onResume sees no count change.
                if (dataBean[0] != null) {
                    dismissDilog();
                    switchView.setOpened(true);
                    SpUtils.put(getContext(), mLoginBean.getUserName(), pwd);
                    SpUtils.put(getContext(), "zhiWenNum", zhiWenNumCurrent);
                    zhiWenNumOld = zhiWenNumCurrent;
                } else {
                    switchView.setOpened(false);

                }
            }
        });
    }

    private void dissMissMyFingerDialog() {
        myFingerDialog.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Clear the static references only if they still belong to this instance; a newer
        // BiometricsActivity may have replaced them, and nulling its switch would stop its
        // callbacks.
        if (switchView == findViewById(R.id.switchView)) {
            switchView = null;
            myFingerDialog = null;
        }
    }

    /**
     * Fingerprint dialog driven by the library's callbacks, which update the title and message or
     * close it. The password link is hidden, and the cancel area closes the dialog and turns the
     * shared static switch off.
     */
    public static class MyFingerDialog extends AFingerDialog implements View.OnClickListener {


        private TextView titleTv, desTv, pwdTv;
        private LinearLayout cancelImg;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);

            View rootView = inflater.inflate(R.layout.my_dialog_finger, null);
            titleTv = (TextView) rootView.findViewById(R.id.finger_dialog_title_tv);
            desTv = (TextView) rootView.findViewById(R.id.finger_dialog_des_tv);
            pwdTv = (TextView) rootView.findViewById(R.id.finger_dialog_pwd);
            cancelImg = (LinearLayout) rootView.findViewById(R.id.finger_dialog_cancel);
            pwdTv.setVisibility(View.GONE);
            pwdTv.setOnClickListener(this);
            cancelImg.setOnClickListener(this);
            return rootView;


        }

        @Override
        public void onSucceed() {
            dismiss();
            Log.e("1111111", "onSucceed==");
        }

        @Override
        public void onFailed() {
            titleTv.setText("指纹验证");
            desTv.setText("验证失败,继续验证");
            Log.e("1111111", "onFailed==");
        }

        @Override
        public void onHelp(String help) {
            titleTv.setText("指纹验证");
            desTv.setText(help);
            Log.e("1111111", "help==" + help);
        }

        /**
         * An error ends the check and closes the dialog; the error text is only logged.
         */
        @Override
        public void onError(String error) {
            titleTv.setText("指纹验证");
            desTv.setText("验证失败,继续验证");
            dismiss();
            Log.e("1111111", "error==" + error);
        }

        @Override
        public void onCancelAuth() {
            dismiss();
            Log.e("1111111", "onCancelAuth");
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.finger_dialog_pwd:
                    dismiss();
                    break;
                // Reaches the activity's switch only through the static field.
                case R.id.finger_dialog_cancel:
                    dismiss();
                    switchView.setOpened(false);


                    break;


            }

        }


    }
}
