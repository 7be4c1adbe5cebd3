/*
 * Splash screen shown at app start. On first run it waits for a privacy dialog, then fetches a
 * launch image, silently logs in again with stored credentials, starts a countdown, and sets up
 * analytics and the fingerprint count. The countdown view drives navigation: reaching 100 or
 * tapping it goes to SplashActivity on first run and to TabActivity tab 0 otherwise, while tapping
 * a linked image opens LauncherDetailActivity instead. Flags stored through SpUtils
 * ('isFirstYinSi', 'isFirst', 'AliReceiver') choose the path, and each exit path stops the
 * countdown before finishing.
 */
package com.ixdelio.yogovi.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.IApplication;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LauncherBean;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.util.CountDownProgressView;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.FingerZhiWenNumUtils;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.VersionUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class LaunchActivity extends BaseActivity {

    private ImageView mImageView;
    private CountDownProgressView mDownProgressView;

    /**
     * Copied from IApplication.W and IApplication.H in initView; heightPixels sizes the launch
     * image.
     */
    private int widthPixels;
    private int heightPixels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // 被带到前台时直接结束，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initView();
        initEvent();
        // Runs last because goOnApp starts the countdown, which relies on the listeners that
        // initEvent has already set.
        initFirstYinSi();
    }

    private void initFirstYinSi() {
        // 'isFirstYinSi' is set to false only when the user accepts, so declining keeps the dialog
        // for the next launch; goOnApp runs only after acceptance or on later launches.
        if (isFirstYinSi())
            showYinSiDialog1(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IApplication.getInstance().initOther();
                    SpUtils.put(getContext(), "isFirstYinSi", false);
                    dismissDilog();
                    goOnApp();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
        else {
            goOnApp();
        }
    }

    /**
     * Both requests are sent asynchronously before the countdown starts, so navigation can happen
     * before either response arrives.
     */
    private void goOnApp() {
        getImageWithUrl();
        startLogin();
        mDownProgressView.start();
        initUMeng();

        //获取当前设备支持指纹个数
        initZhiWenNum();
    }

    public void initView() {
        mImageView = (ImageView) findViewById(R.id.launcher_imag);
        widthPixels = IApplication.W;
        heightPixels = IApplication.H;
        // The image takes the full width and 80% of the height; for example, H 2000 gives 1600 px,
        // and the int cast drops any fraction.
        mImageView.setLayoutParams(new RelativeLayout.LayoutParams(IApplication.W, (int) (heightPixels * 0.8)));
        mDownProgressView = (CountDownProgressView) findViewById(R.id.launcher_coutdown);

    }

    /**
     * 获取当前设备支持指纹个数
     */
    private void initZhiWenNum() {
        // Runs only on API 23 (M) and up; on older devices 'zhiWenNum' is left unwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int zhiWenNum = FingerZhiWenNumUtils.getZhiWenNum(getContext());
            SpUtils.put(getContext(), "zhiWenNum", zhiWenNum);
        }
    }


    private void initEvent() {
        // Stopped first so it stays idle until goOnApp calls start().
        mDownProgressView.stop();
        // Tapping skips the countdown and, unlike reaching 100, does not look at 'AliReceiver'.
        mDownProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownProgressView.stop();
                if (isFirst()) {
                    SpUtils.put(getContext(), "isFirst", false);
                    SplashActivity.skipSplashActivity(getContext());
                    finish();
                } else {
                    TabActivity.skipTabActivity(getContext(), 0);
                    finish();
                }
            }
        });
        mDownProgressView.init(this);
        mDownProgressView.setProgressType(CountDownProgressView.ProgressType.COUNT);
        mDownProgressView.setProgressListener(new CountDownProgressView.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // 'AliReceiver' defaults to '123', which never equals the string checked below, so
                // a missing value leads to normal navigation.
                String receiver = (String) SpUtils.get(getContext(), "AliReceiver", "123");
                if (progress == 100) {
                    mDownProgressView.stop();
                    // 'isFirst' is cleared before going to SplashActivity, so the splash is shown
                    // only once.
                    if (isFirst()) {
                        SpUtils.put(getContext(), "isFirst", false);
                        SplashActivity.skipSplashActivity(getContext());
                        finish();
                    } else if ("AliReceiver".equals(receiver)){
                        SpUtils.remove(getContext(),"AliReceiver");
                        finish();
                    } else {
                        TabActivity.skipTabActivity(getContext(), 0);
                        finish();
                    }
                }
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String launcherImageLink = ShareperfeceUtil.getLauncherImageLink(getContext());
                // An empty stored link makes the tap do nothing, and the countdown keeps running.
                if (!TextUtils.isEmpty(launcherImageLink)) {
                    mDownProgressView.stop();
                    LauncherDetailActivity.skipLauncherDetailActivity(getContext(), launcherImageLink);
                    finish();
                }

            }
        });
    }

    /*
    获取网络图片地址
     */
    public void getImageWithUrl() {
        // On code 200 with data, a non-empty accessUrl shows the countdown, loads the image, and
        // stores the url and link, while an empty accessUrl hides the countdown. Null data changes
        // nothing, and any other code hides the countdown.
        OkGo.<String>post(com.ixdelio.yogovi.http.Contact.LAUNCH)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LauncherBean launcherBean = JSON.parseObject(response.body(), LauncherBean.class);
                        if (launcherBean.getCode() == 200) {
                            LauncherBean.DataBean data = launcherBean.getData();
                            if (data != null) {
                                String accessUrl = data.getAccessUrl();
                                String link = data.getLink();
                                if (!TextUtils.isEmpty(accessUrl)) {
                                    mDownProgressView.setVisibility(View.VISIBLE);
                                    MyGlideUtils.setImageBigPic(getContext(), accessUrl, mImageView);
                                    ShareperfeceUtil.saveLauncher(getContext(), accessUrl, link);
                                } else {
                                    mDownProgressView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mDownProgressView.setVisibility(View.GONE);
                        }
                    }


                });
    }

    @Override
    public void startLogin() {
        // Sends the credentials saved by an earlier login, using the same parameters as
        // LoginActivity.startLogin.
        final String name = ShareperfeceUtil.getLoginName(getContext());
        final String pwd = ShareperfeceUtil.getLoginPwd(getContext());
        PostRequest<String> postRequest = OkGo.<String>post(Contact.USERLOGIN);
        postRequest.params("loginName", name);
        postRequest.params("password", pwd);
        postRequest.params("terminal", "APP");
        postRequest.params("appSource", 2);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        try {
            String deviceInfo = DeviceUtil.getDeviceInfo(LaunchActivity.this);
            postRequest.params("system", deviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);

                int code = bean.getCode();
                // Success refreshes the saved credentials and login bean and binds the push
                // account to the user id; any other code clears all stored login state through
                // goToLogOut.
                if (code == 200) {
                    LoginBean.DataBean dataBean = bean.getData();
                    ShareperfeceUtil.rememberNameAndPwd(getActivity(), name, pwd);
                    SpUtils.put(getContext(), "loginName", name);
                    SpUtils.saveObject(getContext(), "loginBean", dataBean);
                    updateLoginBen(dataBean);
                    setBurnEvent("40000", null);
                    //默认登陆后即绑定推送账号
                    getMyApplication().AlibindAccout(dataBean.getUserId());
                } else {
                    goToLogOut();
                }
            }
        });
    }

    public void initUMeng() {
        // Analytics start only when Contact.DEBUG is false.
        if (!Contact.DEBUG) {
            UMConfigure.init(LaunchActivity.this, UMConfigure.DEVICE_TYPE_PHONE,  null);
              //统计界面跳转
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    /**
     * Removes both cached beans and the saved credentials, then clears the in-memory copies
     * through the base class.
     */
    private void goToLogOut() {
        SpUtils.remove(getContext(), "loginBean");
        SpUtils.remove(getContext(), "myFragmentBean");
        ShareperfeceUtil.removeNameAndPwd(getActivity());
        updateLoginBen(null);
        updateMyFragmentBean(null);
    }

}
