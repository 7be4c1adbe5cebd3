/*
 * A base activity that the app's screens extend to share behaviour: status-bar styling, login and
 * profile data held in the application object, empty-state views, a loading dialog, many dialog
 * wrappers around CommonDialogUtil, full-screen popups, network checks and an app-update flow.
 * onCreate styles the window, registers the activity in the static list and in AppManager, and
 * loads the cached beans. onResume reloads the login bean and fetches profile data again.
 * onRestart, only after onStop found the app in the background, logs in again with saved
 * credentials and starts the update flow. In that flow, requestUpdateType sets updateType, and its
 * onFinish calls requestUpdateDataOnlyDownLoad, which reads updateType to decide how the update
 * dialog behaves.
 */
package com.ixdelio.yogovi.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.personInfo.Name_authActivity;
import com.ixdelio.yogovi.activity.personInfo.SampleChangePwdActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.http.model.MyHttpCycleContext;
import com.ixdelio.yogovi.model.AppUpdateBean;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.AppManager;
import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.StatusbarColorUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.VersionUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements MyHttpCycleContext {

    public static String requestId = "";

    public static String tag = "";
    public static String compentName = "";

    /**
     * 没有数据显示
     */
    private RelativeLayout emptyView = null;
    private ImageView emptyImage = null;
    private TextView emptyText = null;
    private Dialog loadingDialog;
    public CommonDialogUtil dialogUtil = null;

    private String TAG = "BaseActivity";

    /**
     * Built from this instance's hashCode, so each activity instance gets its own key;
     * getHttpTaskKey returns it to satisfy MyHttpCycleContext.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();
    /**
     * Bit ORed into or cleared from the decor view's system UI flags by setStatusBarTitleColor,
     * but only on API 21 and 22.
     */
    int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;
    /**
     * Holds the most recent popup built by showNameAuth, showNameAuth2, showDialogPop or
     * showChangePwdPop; each show replaces the reference, so dismissDialogPop can only close the
     * latest one.
     */
    public CustomPopWindow mCustomPopWindow;
    /**
     * Written by onStop from isAppOnForeground and read by onRestart, so re-login and the update
     * check run only when the user comes back after leaving the whole app, not after switching
     * between its own screens.
     */
    public boolean isActive = true;
    /**
     * Built by requestUpdateDataOnlyDownLoad; the custom version dialog's commit button reaches
     * back through this field to request a forced re-download.
     */
    public DownloadBuilder downloadBuilder;
    /**
     * True while the download dialog reports progress below 100; while it is true,
     * requestUpdateDataOnlyDownLoad returns at once, so a restart during a download doesn't start
     * a second check.
     */
    public boolean updateVersionFlag = false;
    /**
     * Set by requestUpdateType from the server code: 0 for code 200, 2 for 70001, 1 for 70002; any
     * other code leaves the previous value, which starts at 0.
     */
    public int updateType;

    /**
     * Copy of the profile bean kept in the application object; null when the profile request
     * returned a non-200 code.
     */
    public MyFragmentBean.DataBean myFragmentBean;

    /**
     * Copy of the login bean kept in the application object; null means logged out, which is what
     * hasLogin tests.
     */
    public LoginBean.DataBean mLoginBean;

    /**
     * Newest version code from the last update-check response; names the downloaded APK and is
     * saved under "isSaveVersion" when the user declines a non-forced update.
     */
    public int myversionCode;

    /**
     * Static, so one list is shared by every instance; each onCreate adds its activity and
     * onDestroy removes it.
     */
    public static List<Activity> mActivityList = new LinkedList<>();

    /**
     * With black true the status-bar icons are made dark: API 23+ sets the platform
     * light-status-bar bit, API 21–22 sets this class's own flag, API 19–20 only makes the bar
     * translucent. With black false the same bit is cleared, e.g. on API 23 `option &= ~flag`
     * removes just that bit. StatusbarColorUtils.setStatusBarDarkIcon is then called on every
     * version.
     */
    public void setStatusBarTitleColor(boolean black) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starts from the current flags so only the one bit changes and every other system UI flag
        // already set is kept.
        int option = window.getDecorView().getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (black) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                //取反 有这个flag的时候，给他去掉。
                option &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (black) {
                option |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                option &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusbarColorUtils.setStatusBarDarkIcon(getActivity(), black);
        // On the API 19–20 path option was never changed, so this writes back the flags that were
        // read.
        window.getDecorView().setSystemUiVisibility(option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the Lollipop block below, which ORs its own flags on top of the ones set
        // here; swapping the two would let this call reset the fullscreen layout bit.
        setStatusBarTitleColor(true);
        // Registered as soon as the window is set up; onDestroy removes this entry.
        mActivityList.add(this);
        // Both beans are loaded from the application before a subclass's own onCreate continues,
        // so subclasses can read them right after calling super.onCreate.
        this.mLoginBean = this.getLoginBean();
        this.myFragmentBean = this.getMyFragmentBean();

        // Every dialog wrapper below and onDestroy use dialogUtil, so none of them may be called
        // before this line has run.
        dialogUtil = new CommonDialogUtil(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN draws the content behind the now transparent status bar, so
            // subclass layouts must leave room for it themselves; LIGHT_STATUS_BAR gives dark
            // icons on API 23+.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.BLACK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        // Paired with AppManager.finishActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
    }

    protected Activity getActivity() {
        return this;
    }

    /**
     * Reads versionCode from the PackageManager entry for this package; if the lookup throws
     * NameNotFoundException the stack trace is printed and 1 is returned.
     */
    public int getVerCode() {
        PackageManager manager = getPackageManager();
        int code = 1;
        try {

            code = manager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Same lookup as getVerCode but for versionName; on failure the result is the empty string.
     */
    public String getVerName() {
        PackageManager manager = getPackageManager();
        String name = "";
        try {
            name = manager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    //路由地址
    public String getRouteUrl(int stringId) {
        return getResources().getString(R.string.scheme_activity) + "://" + getResources().getString(stringId);
    }

    /**
     * The link is appended after "?link=" as given, without URL encoding, and the route is started
     * for a result with requestCode; any exception from Router is caught and only printed, so a
     * failed navigation doesn't reach the caller.
     */
    public void goToLogin(Activity context, int requestCode, String link) {
        try {
            new Router().build(getRouteUrl(R.string.host_login) + "?link=" + link).go(context, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true when the "isFirst" key has never been written.
     */
    public boolean isFirst() {

        return (boolean) SpUtils.get(getContext(), "isFirst", true);
    }

    /**
     * Returns true when nobody is logged in or when the string stored under the user's name is
     * empty. hasLogin refreshes mLoginBean through getLoginBean, so the bean is non-null when
     * getUserName is called.
     */
    public boolean hasNoZhiWen() {


        if (hasLogin()) {
            String zhiWen = (String) SpUtils.get(getContext(), mLoginBean.getUserName(), "");


            if (TextUtil.myIsEmpty(zhiWen)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Defaults to true until "isFirstYinSi" is written.
     */
    public boolean isFirstYinSi() {

        return (boolean) SpUtils.get(getContext(), "isFirstYinSi", true);
    }

    /**
     * The key is "ifLeadFirst", not the method's name, so whatever writes the flag must use this
     * exact spelling; defaults to true.
     */
    public boolean isLeadFirst() {
        return (boolean) SpUtils.get(getContext(), "ifLeadFirst", true);
    }


    /**
     * 设置text dark theme
     */
    public void setLightTextTheme() {
        // Replaces all system UI flags with LAYOUT_FULLSCREEN alone, which also clears the
        // light-status-bar bit, so the icons turn light.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 获取手机屏幕的宽度
     *
     * @return
     */
    public int getScreenWidth() {
        // Fills a new DisplayMetrics from the activity window's default display and returns its
        // pixel width.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    /**
     * 获取手机屏幕的高度
     *
     * @return
     */
    public int getScreenHeight() {
        // Same lookup as getScreenWidth, returning the pixel height.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * Takes the back-button label from the Contact.LEFT query parameter of the intent's data URI;
     * "返回" is kept when there is no URI or no such parameter, while a parameter present with an
     * empty value yields an empty label.
     */
    public String getLeft() {
        Uri data = getIntent().getData();
        String left = "返回";
        if (data != null) {
            String value = data.getQueryParameter(Contact.LEFT);
            if (value != null) {
                left = value;
            }

        }
        return left;
    }
    /**
     * Reads the label from the string extra Contact.LEFT instead; unlike getLeft, a value that
     * TextUtil.IsEmpty reports empty also falls back to "返回".
     */
    public String getLeftExtra() {
        String left = "返回";
        String stringExtra = getIntent().getStringExtra(Contact.LEFT);
        if (TextUtil.IsEmpty(stringExtra)) {
            stringExtra = left;
        }
        return stringExtra;
    }

    /**
     * 设置text light theme
     */
    public void setBlackTextTheme() {
        // Replaces all flags with fullscreen layout plus the light-status-bar bit, giving dark
        // status-bar icons on API 23+.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Asks the push service to unbind the current account; success and failure are only written to
     * the log, and nothing else is done with the result.
     */
    private void AliYunPushUnBanding() {

        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("1111", "AliYunPushUnBanding::" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("1111", "AliYunPushUnBanding::" + s + "==" + s1);
            }
        });


    }

    /**
     * If another screen of this app takes over, the process is still foreground and isActive stays
     * true; if the user leaves the app, it becomes false and onRestart will run its re-login and
     * update check.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isAppOnForeground()) {
            isActive = true;
        } else {
            isActive = false;
        }

    }

    /**
     * 程序是否在前台运行
     *
     * @return
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // getRunningAppProcesses can return null; the app is then treated as not in the
        // foreground.
        if (appProcesses == null)
            return false;

        // Only a process whose name equals the package name and whose importance is
        // IMPORTANCE_FOREGROUND counts; a match returns at once, and no match falls through to
        // false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reloads the login bean on every resume, so a login or logout done on another screen is seen,
     * then fetches the profile again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.mLoginBean = this.getLoginBean();
        requestMyInfoData();
    }


    /**
     * Only after onStop recorded that the app left the foreground: logs in again with the saved
     * credentials if a user is logged in, and runs the update check whether or not anyone is
     * logged in.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isActive) {
            if (hasLogin()) {
                startLogin();
            }
            requestUpdateType();
        }

    }

    /**
     * GET to Contact.MY with userId added only when logged in. On success the body is parsed; code
     * 200 stores the data, any other code stores null, and either value goes to the application
     * through updateMyFragmentBean so other activities see it. No failure callback is overridden,
     * so a network error leaves the bean unchanged.
     */
    public void requestMyInfoData() {

        GetRequest get = OkGo.<String>get(Contact.MY);
        if (hasLogin()) {
            get.params("userId", mLoginBean.getUserId());
        }
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final MyFragmentBean data = JSON.parseObject(response.body(), MyFragmentBean.class);

                if (data.getCode() == 200) {
                    myFragmentBean = data.getData();
                } else {
                    myFragmentBean = null;
                }
                updateMyFragmentBean(myFragmentBean);
            }
        });
    }


    /**
     * Every call resets the configuration to defaults before returning the Resources, which keeps
     * the font scale at its default of 1 whatever the system font size; this runs on every
     * getResources call, including those in getRouteUrl and the empty-state helpers.
     */
    @Override
    public Resources getResources() {  //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * @param img 传0去掉img
     * @param txt
     */
    public void showEmptyData(int img, String txt) {
        // The views are looked up once and cached; the current layout must contain the
        // common_empty ids, otherwise findViewById returns null and the setVisibility call below
        // throws.
        if (emptyView == null || emptyImage == null || emptyText == null) {
            emptyView = findViewById(R.id.common_empty_relative);
            emptyImage = findViewById(R.id.common_empty_image);
            emptyText = findViewById(R.id.common_empty_text);
        }

        emptyView.setVisibility(View.VISIBLE);

        emptyImage.setImageResource(img);

        emptyText.setText(txt);

    }

    public void showErrData() {
        // Shows the error image with the empty_err string through showEmptyData.
        showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err));
    }

    public void showEmpData() {
        // Shows the no-data image with the default empty_no string; the overload below takes the
        // text from the caller.
        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
    }

    public void showEmpData(String nullString) {
        showEmptyData(R.mipmap.empty_no, nullString);
    }

    /**
     * Events go to MobclickAgent only when Contact.DEBUG is false; data may be null, as startLogin
     * passes.
     */
    public void setBurnEvent(String type,HashMap<String, Object> data){
        if (!Contact.DEBUG) {
            MobclickAgent.onEventObject(this, type, data);
        }

    }

    /**
     * The dialog is created once and reused on later calls; a dim amount of 0 leaves the screen
     * behind it undarkened, and any exception thrown while showing it is caught and printed.
     */
    protected void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this, R.style.new_circle_progress);//dialog
                loadingDialog.setContentView(R.layout.dialog_loading);
            }
            Window window = loadingDialog.getWindow();
            window.setDimAmount(0);
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only the container is looked up and hidden; the cached image and text views keep their
     * content for the next showEmptyData.
     */
    public void disMissEmptyData() {
        if (emptyView == null) {
            emptyView = findViewById(R.id.common_empty_relative);
        }
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The app's Application class must be IApplication, or this cast throws ClassCastException.
     */
    public IApplication getMyApplication() {
        return (IApplication) getApplication();
    }

    /**
     * Each call re-reads the bean from the application and overwrites mLoginBean as a side effect,
     * so hasLogin also refreshes the field.
     */
    public LoginBean.DataBean getLoginBean() {
        this.mLoginBean = getMyApplication().initLoginBean();
        return this.mLoginBean;
    }

    /**
     * Writes the application copy first, then this activity's field, so later getLoginBean calls
     * on any screen return the new bean.
     */
    public void updateLoginBen(LoginBean.DataBean dataBean) {
        getMyApplication().updateLoginBean(dataBean);
        this.mLoginBean = dataBean;
    }

    /**
     * Re-reads the profile bean from the application and overwrites myFragmentBean, like
     * getLoginBean does for the login bean.
     */
    public MyFragmentBean.DataBean getMyFragmentBean() {
        this.myFragmentBean = getMyApplication().initMyFragmentBean();
        return this.myFragmentBean;
    }

    /**
     * Stores the bean in the application and in this activity; a null bean is stored as given.
     */
    public void updateMyFragmentBean(MyFragmentBean.DataBean dataBean) {
        getMyApplication().updateMyFragmentBean(dataBean);
        this.myFragmentBean = dataBean;
    }


    /**
     * Logged in means the application holds a non-null login bean.
     */
    public boolean hasLogin() {
        return getLoginBean() != null;
    }


    public void showToast(String txt) {
        MyToastUtils.showToast(txt);
    }

    public void cancelToast() {
        MyToastUtils.cancelToast();
    }


    /**
     * This and the wrappers that follow pass their arguments unchanged to the matching
     * CommonDialogUtil method, so their look and behaviour live there.
     */
    public void showYinSiDialog1(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showYinsiDialog1(leftListener, rightListener);
    }

    public void showPermissionDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showPermissionDialog(title, content, leftListener, rightListener);
    }

    public void showYinSiDialog2(View.OnClickListener rightListener) {
        dialogUtil.showYinsiDialog2(rightListener);
    }

    public void showZhiWenDialog(String leftTxt, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showZhiWenDialog(leftTxt, leftListener, rightListener);
    }

    public void showPassWodrDialog(View.OnClickListener leftListener, View.OnClickListener rightListener, String title) {
        dialogUtil.showPassWodrDialog(leftListener, rightListener, title);
    }

    public void showPassWodrDialog2(View.OnClickListener leftListener, View.OnClickListener rightListener, String title) {
        dialogUtil.showPassWodrDialog2(leftListener, rightListener, title);
    }

    public void showZhiWenMimaDialog(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showZhiWenMimaDialog(leftListener, rightListener);
    }


    protected void showNoticeTextDilog(String title, String content,
                                       View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showNoticeTextDilog(title, content, leftListener, rightListener);
    }

    protected void showNoticeImgDilog(String imageUrl,
                                      View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showNoticeImgDilog(imageUrl, leftListener, rightListener);
    }

    protected void showTextDialog(String title, String content, String leftContent, String rightContent,
                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showTextDialog(title, content, leftContent, rightContent, leftListener, rightListener);
    }

    protected void showTextDialog2(String title, String content, String leftContent, String rightContent,
                                   View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showTextDialog2(title, content, leftContent, rightContent, leftListener, rightListener);
    }

    protected void showTextOneDialog(String title, String content,
                                     View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showTextOneDialog(title, content, leftListener, rightListener);

    }

    protected void showEditTextDialog(View.OnClickListener rightListener) {
        dialogUtil.showEditTextDialog(rightListener);
    }

    protected void showSingerDilog(String title, String content, boolean hideMessage) {
        dialogUtil.showSingerDilog(title, content, hideMessage);
    }

    protected void showDilog(String title,
                             String content, View.OnClickListener clickListener) {
        dialogUtil.showDilog(title, content, clickListener);
    }

    protected void showDilog(String title,
                             String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showDilog(title, content, leftText, rightText, leftListener, rightListener);
    }

    protected void showDilogNoMessage(String title, View.OnClickListener clickListener) {
        dialogUtil.showDilogNoMessage(title,  clickListener);
    }

    protected void showDilogNoMessage(String title, String cancelText, String successText, View.OnClickListener clickListener) {
        dialogUtil.showDilogNoMessage(title, cancelText, successText, clickListener);
    }

    protected void showNoMessageDialog(String title,
                                       String content, String cancelText, String successText,
                                       View.OnClickListener leftListener, View.OnClickListener rightListener) {
        dialogUtil.showNoMessageDialog(title, content, cancelText, successText, leftListener, rightListener);
    }

    protected void showSingerDilogNoMessage(String title,
                                            View.OnClickListener clickListener) {
        dialogUtil.showSingerDilogNoMessage(title, clickListener);
    }

    protected void showSingerDilogNoMessage(String title) {
        dialogUtil.showSingerDilogNoMessage(title);
    }

    protected void showImageDilog(int imgId, String content,
                                  String leftText, String clickStr,
                                  View.OnClickListener leftListener, View.OnClickListener clickListener) {
        dialogUtil.showImageDilog(imgId, content, leftText, clickStr, leftListener, clickListener);
    }

    protected void showEditDilog(String title, String firstStr, String lastStr,
                                 View.OnClickListener leftListener, View.OnClickListener clickListener) {
        dialogUtil.showEditTextDilog(title, firstStr, lastStr, leftListener, clickListener);
    }

    protected void showOneBtnDialog(String title, String content,
                                    String btnString, View.OnClickListener clickListener) {
        dialogUtil.showOneBtnDialog(title, content, btnString, clickListener);
    }

    protected void showOneBtnDialog(String title, Spanned content,
                                    String btnString, View.OnClickListener clickListener) {
        dialogUtil.showOneBtnDialog(title, content, btnString, clickListener);
    }

    protected void dismissDilog() {
        dialogUtil.dismissDilog();
    }

    protected void dismissPermissionDilog() {
        dialogUtil.dismissPermissionDilog();
    }

    protected void dismissDilog2() {
        dialogUtil.dismissDilog2();
    }

    /*签收*/
    protected void showSignDialog(View.OnClickListener leftListener, View.OnClickListener rightListener) {

        dialogUtil.showSignDialog(leftListener, rightListener);
    }

    protected void showCRMDialog(String title,
                                 String content, View.OnClickListener clickListener) {

        dialogUtil.showCrmDialog(title, content, clickListener);
    }

    protected void showCRMDialogNoMessage(String title,
                                          View.OnClickListener clickListener) {
        dialogUtil.showCRMDialogNoMessage(title, clickListener);
    }

    protected void showCRMDialogEdit(String hint,
                                     View.OnClickListener clickListener) {

        dialogUtil.showCRMDialogEdit(hint, clickListener);
    }

    protected void showCRMDialogEditNoTitle(View.OnClickListener clickListener) {

        dialogUtil.showCRMDialogEditNoTitle(clickListener);
    }

    protected void showCRMDialogNoMessage(String title,
                                          String cancelText, String successText, View.OnClickListener leftListener,
                                          View.OnClickListener rightListener) {

        dialogUtil.showCRMDialogNoMessage(title, cancelText, successText, leftListener, rightListener);
    }

    /**
     * Forwards the resource id to dialogUtil's left-button background setter; setRightBackground
     * does the same for the right button.
     */
    protected void setLeftBackground(int bg) {
        dialogUtil.setLeftBackgroundResource(bg);
    }

    protected void setRightBackground(int bg) {
        dialogUtil.setRightBackgroundResource(bg);
    }

    protected void showNoGreenNoMessageDialog(String title,
                                              String cancelText, String successText, View.OnClickListener leftListener,
                                              View.OnClickListener rightListener) {

        dialogUtil.showNoGreenNoMessageDialog(title, cancelText, successText,
                leftListener, rightListener);
    }

    /**
     * Display name to value, filled by getTypeList; for duplicate names the last value wins.
     */
    private HashMap<String, String> mTypeNameMap;
    /**
     * Item names in response order; the entry at each index pairs with the one at the same index
     * in mKeyList.
     */
    private List<String> mValueList;
    private List<String> mKeyList;
    /**
     * Full item objects for the chosen dictionary, in response order.
     */
    public List<ChangeTypeBean.ItemBean> mChangTypeBeenList;

    /**
     * All four collections are replaced before the request, so entries from an earlier call are
     * gone even if this one fails. Every dictionary whose value equals status contributes its
     * items in order; e.g. items (A,1),(B,2) give the map {A=1, B=2}, mValueList [A, B] and
     * mKeyList [1, 2]. Both hooks run once the list is non-empty, even when no dictionary matched
     * and the collections are empty.
     */
    public void getTypeList(final String status) {
        mChangTypeBeenList = new ArrayList<>();
        mTypeNameMap = new HashMap<>();
        mValueList = new ArrayList<>();
        mKeyList = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("dictValues", status);
        HttpRequest.get(Contact.BALANCECHANGETYPE, requestParams, new MyBaseHttpRequestCallback<ChangeTypeBean>(this) {
            @Override
            public void onLogicSuccess(ChangeTypeBean s) {
                super.onLogicSuccess(s);
                //把吧所有方式遍历
                if (s != null && s.getData() != null) {
                    List<ChangeTypeBean> data = s.getData();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getDictValue().equals(status)) {
                                //把items 中的赋值到 mTypelist中
                                List<ChangeTypeBean.ItemBean> items = data.get(i).getItems();
                                if (items != null && items.size() > 0) {
                                    for (int j = 0; j < items.size(); j++) {
                                        mChangTypeBeenList.add(items.get(j));
                                        mTypeNameMap.put(items.get(j).getItemName(), items.get(j).getItemValue());
                                        mValueList.add(items.get(j).getItemName());
                                        mKeyList.add(items.get(j).getItemValue());

                                        Log.d(TAG, "onLogicSuccess: " + items.get(j).getItemName() + " " + items.get(j).getItemValue());
                                    }
                                }
                            }
                        }


                        addListToSelect(mTypeNameMap);
                        addListToSelect(mValueList, mKeyList);

                    }
                }
            }
        });


    }

    /**
     * Empty hook called by getTypeList with the name-to-value map; subclasses override it to feed
     * their picker.
     */
    public void addListToSelect(HashMap<String, String> typeNameMap) {
        //赋值给弹框adapter

    }

    /**
     * Empty hook taking the parallel name and value lists; subclasses override it.
     */
    public void addListToSelect(List<String> mValueStringList, List<String> keyList) {
        //赋值给弹框adapter

    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    /**
     * Inflates the layout, adds the dim flag, wires its buttons, then shows a full-screen popup
     * from the bottom; outside touches don't close it, so it goes away only through
     * dismissDialogPop, which also clears the dim flag.
     */
    public void showNameAuth(View parentView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.name_auth, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleNameAuthView(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Both buttons close the popup; the name_auth_do one first opens Name_authActivity.
     */
    public void handleNameAuthView(View contentView) {

        TextView textView = contentView.findViewById(R.id.name_auth_do);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Name_authActivity.skipName_authActivity(getContext());
                dismissDialogPop();
            }
        });
        ImageView congtentPopCancel = contentView.findViewById(R.id.name_auth_cancel);
        congtentPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });

    }

    /**
     * Same popup pattern as showNameAuth, using the name_auth_shenfenzheng layout.
     */
    public void showNameAuth2(View parentView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.name_auth_shenfenzheng, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleNameAuthView2(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Three ways out: name_auth_no and the cancel image only dismiss, while name_auth_edit opens
     * Name_authActivity with the extra argument "提现" and then dismisses.
     */
    public void handleNameAuthView2(View contentView) {

        TextView no = contentView.findViewById(R.id.name_auth_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
        TextView textContent = contentView.findViewById(R.id.textContent);
        SpannableString spannableString = new SpannableString("提现需要实名认证的证件类型为身份证，请修改您的证件类型。");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0088FF"));
        // Colours the two characters at indexes 14 and 15 of the literal (end 16 is exclusive);
        // the offsets must be recounted if the message text changes.
        spannableString.setSpan(span, 14, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 更改颜色
        textContent.setText(spannableString);

        ImageView congtentPopCancel = contentView.findViewById(R.id.name_auth_cancel);
        TextView congtentPopTwo = contentView.findViewById(R.id.name_auth_edit);

        congtentPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
        congtentPopTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Name_authActivity.skipName_authActivity(getContext(), "提现");
                dismissDialogPop();
            }
        });

    }


    /**
     * Same popup pattern with caller-supplied texts; the caller's listeners are attached directly
     * to the buttons, so they must call dismissDialogPop themselves to close the popup.
     */
    public void showDialogPop(View parentView, String title, String message, String left, String right, View.OnClickListener leftListener,
                              View.OnClickListener rightListener) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popwindow, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleDialogPop(contentView, title, message, left, right, leftListener, rightListener);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Fills the dialog_popwindow views with the given texts and attaches the two listeners as they
     * are.
     */
    public void handleDialogPop(View contentView, String title, String message, String left, String right, View.OnClickListener leftListener,
                                View.OnClickListener rightListener) {

        TextView id_title = contentView.findViewById(R.id.dialog_title);
        id_title.setText(title);
        TextView dialog_message = contentView.findViewById(R.id.dialog_message);
        dialog_message.setText(message);
        TextView dialog_left_text = contentView.findViewById(R.id.dialog_left_text);
        dialog_left_text.setText(left);
        dialog_left_text.setOnClickListener(leftListener);

        TextView dialog_right_text = contentView.findViewById(R.id.dialog_right_text);
        dialog_right_text.setText(right);
        dialog_right_text.setOnClickListener(rightListener);

    }

    /**
     * Same popup pattern; the login name and password are handed to handleChangePwdPop for the
     * next screen.
     */
    public void showChangePwdPop(View parentView, String loginName, String pwd) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.changepwd_pop, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        handleChangePwdPop(contentView, loginName, pwd);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Starts SampleChangePwdActivity with the login name and password as extras under request code
     * 1000, so any result returns to this activity's onActivityResult, then closes the popup.
     */
    public void handleChangePwdPop(View contentView, String loginName, String pwd) {

        TextView textView = contentView.findViewById(R.id.changepwd_text);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SampleChangePwdActivity.class);
                intent.putExtra("loginName", loginName);
                intent.putExtra("password", pwd);
                startActivityForResult(intent, 1000);
                dismissDialogPop();
            }
        });
    }

    /**
     * Does nothing when no popup was ever shown; the reference isn't cleared, so a second call
     * dismisses the same window again.
     */
    public void dismissDialogPop() {
        if (mCustomPopWindow != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * No active network counts as not connected; otherwise the result is the active network's
     * isAvailable.
     */
    public boolean isNetConnect() {
        boolean hasNet = false;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() != null) {
            hasNet = manager.getActiveNetworkInfo().isAvailable();
        }
        return hasNet;

    }


    /**
     * Reports whether the Wi-Fi NetworkInfo is connected; false when the system returns no such
     * entry.
     */
    public boolean isWifiConnect() {
        ConnectivityManager connManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo WiFiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (WiFiInfo != null) {
            return WiFiInfo.isConnected();
        } else {
            return false;
        }
    }


    /**
     * Scans every installed package for the exact name "com.tencent.mm"; a null list counts as not
     * installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }


    //用保存的账号密码重新登录
    public void startLogin() {
        // Name and password are read from what ShareperfeceUtil saved at the last login; this
        // method doesn't check them before sending.
        final String name = ShareperfeceUtil.getLoginName(getContext());
        final String pwd = ShareperfeceUtil.getLoginPwd(getContext());
        PostRequest post = OkGo.<String>post(Contact.USERLOGIN);
        post.params("loginName", name);
        post.params("password", pwd);
        post.params("terminal", "APP");
        post.params("appSource", 2);
        post.params("appVersion", VersionUtils.getVersionName(getContext()));
        try {
            // Device info is optional: if DeviceUtil throws, the request is still sent without the
            // "system" parameter.
            post.params("system", DeviceUtil.getDeviceInfo(BaseActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {

                final LoginBean loginBean = JSON.parseObject(response.body(), LoginBean.class);

                // Only code 200 changes anything; another code or a failed request leaves the
                // stored login state as it was.
                if (loginBean.getCode() == 200) {
                    final LoginBean.DataBean data = loginBean.getData();


                    // Saves the credentials again, keeps the name and bean in SpUtils, updates the
                    // application and this field, sends event "40000", and binds the push account
                    // to the returned userId, in that order.
                    ShareperfeceUtil.rememberNameAndPwd(getActivity(), name, pwd);
                    SpUtils.put(getContext(), "loginName", name);
                    SpUtils.saveObject(getContext(), "loginBean", data);
                    updateLoginBen(data);
                    setBurnEvent("40000", null);

                    getMyApplication().AlibindAccout(data.getUserId());
                }
            }
        });
    }

    /**
     * 请求更新状态，2 为强制更新
     */
    public void requestUpdateType() {
        // Codes map as follows: 200 gives updateType 0, 70001 gives 2 and 70002 gives 1; any other
        // code leaves updateType unchanged.
        final PostRequest post = OkGo.<String>post(Contact.UpdateType);
        post.params("appVersion", VersionUtils.getVersionName(getContext()));
        post.params("terminal", 2);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    //无更新
                    updateType = 0;
                } else if (code == 70001) {
                    //强制更新
                    updateType = 2;

                } else if (code == 70002) {
                    updateType = 1;
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success or error, so the version check always follows, using
                // whatever updateType holds; e.g. code 70001 sets 2, so the check shows the forced
                // dialog and updateRiZhi also posts.
                super.onFinish();
                requestUpdateDataOnlyDownLoad();
                if (updateType == 2) {
                    updateRiZhi();
                }
            }
        });
    }

    /**
     * Posts the app version and terminal 2, adding the profile phone only when logged in and a
     * profile is loaded; the response is ignored.
     */
    public void updateRiZhi() {
        final PostRequest post = OkGo.<String>post(Contact.UpdateRiZhi);
        post.params("appVersion", VersionUtils.getVersionName(getContext()));
        post.params("terminal", 2);
        if (hasLogin() && myFragmentBean != null) {
            post.params("userPhone", myFragmentBean.getPhone());
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });


    }

    /**
     * 如果找到更新 也便于直接去下载
     */
    public void requestUpdateDataOnlyDownLoad() {
        // Skips the check while a download is still running; the flag is set by the downloading
        // dialog's updateUI.
        if (updateVersionFlag) {
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Request parameters for the version checker's own POST to Contact.CheckUpdate; its
        // listener decides whether a dialog appears.
        httpParams.put("appType", 1);

        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(httpParams)
                .setRequestUrl(Contact.CheckUpdate)
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        final AppUpdateBean appUpdateBean = JSON.parseObject(result, AppUpdateBean.class);
                        int code = appUpdateBean.getCode();
                        if (code == 200) {
                            final AppUpdateBean.DataBean data = appUpdateBean.getData();
                            myversionCode = data.getVersionCode();
                            String versionName = data.getVersionName();
                            String upgradePoint = data.getUpgradePoint();
                            String apkUrl = data.getApkUrl();
                            // The builder is configured on any 200 response, before deciding
                            // whether to prompt; the APK is saved as "<versionCode>.apk" in the
                            // external cache dir, e.g. 12.apk.
                            downloadBuilder.setNewestVersionCode(myversionCode);
                            downloadBuilder.setShowNotification(true);
                            downloadBuilder.setShowDownloadFailDialog(false);
                            downloadBuilder.setRunOnForegroundService(true);
                            String name = myversionCode + ".apk";
                            String apkPath = getApplicationContext().getExternalCacheDir() + "/";
                            downloadBuilder.setApkName(name);
                            downloadBuilder.setDownloadAPKPath(apkPath);

                            if (myversionCode > VersionUtils.getVersionCode(getActivity())) {

                                // A forced update always prompts. Otherwise the prompt appears
                                // only if the stored "isSaveVersion" is below the server code:
                                // installed 10, server 12, declined earlier at 12 means 12 < 12 is
                                // false, so no prompt; when the server reaches 13 the prompt
                                // returns.
                                if (updateType == 2) {
                                    UIData uiData = UIData.create();
                                    uiData.setTitle(versionName);
                                    uiData.setContent(upgradePoint);
                                    uiData.setDownloadUrl(apkUrl);
                                    return uiData;
                                } else {
                                    int isSaveVersion = (int) SpUtils.get(getContext(), "isSaveVersion", 0);
                                    if (isSaveVersion < myversionCode) {
                                        UIData uiData = UIData.create();
                                        uiData.setTitle(versionName);
                                        uiData.setContent(upgradePoint);
                                        uiData.setDownloadUrl(apkUrl);
                                        return uiData;
                                    }
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }


                });

        // Finishes this activity when the checker calls onShouldForceUpdate.
        downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
            @Override
            public void onShouldForceUpdate() {
                finish();
            }
        });

        downloadBuilder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(final Context context, UIData versionBundle) {
                // The dialog is 70 % of IApplication.W wide, e.g. 1080 gives 756 px, with height
                // wrapping its content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (IApplication.W * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
                final BaseDialog baseDialog = new BaseDialog(context, R.style.updatestyle);
                LayoutInflater inflater = LayoutInflater.from(context);
                View rootView = inflater.inflate(R.layout.update_pop, null);
                baseDialog.setContentView(rootView, layoutParams);

                TextView version_Code = (TextView) baseDialog.findViewById(R.id.version_Code);
                TextView version_Desc = (TextView) baseDialog.findViewById(R.id.version_Desc);
                TextView version_Commit = (TextView) baseDialog.findViewById(R.id.versionchecklib_version_dialog_commit);
                TextView version_Del = (TextView) baseDialog.findViewById(R.id.version_Del);
                LinearLayout linear1 = (LinearLayout) baseDialog.findViewById(R.id.linear1);
                LinearLayout linear2 = (LinearLayout) baseDialog.findViewById(R.id.linear2);

                version_Code.setText(versionBundle.getTitle());


                // Touching outside or pressing back never cancels this dialog; only its buttons
                // close it.
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
                version_Commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        // Dismisses the dialog and sets force redownload on the shared builder, so
                        // the file is fetched again rather than reused.
                        downloadBuilder.setForceRedownload(true);

                    }
                });
                version_Del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels the checker's missions and saves myversionCode as
                        // "isSaveVersion", which suppresses non-forced prompts for that same
                        // version.
                        baseDialog.dismiss();
                        AllenVersionChecker.getInstance().cancelAllMission();
                        SpUtils.put(getContext(), "isSaveVersion", myversionCode);

                    }
                });

                // Forced mode hides the decline button and the linear1 block and shows a fixed
                // message; otherwise the server's release notes and the decline button are shown.
                if (updateType == 2) {
                    linear1.setVisibility(View.GONE);
                    linear2.setVisibility(View.VISIBLE);
                    version_Desc.setText("您好，为了更好的提升用户体验，需下载最新版本。");
                    version_Del.setVisibility(View.GONE);
                    version_Commit.setText("立即下载");
                } else {
                    linear1.setVisibility(View.VISIBLE);
                    linear2.setVisibility(View.GONE);
                    version_Desc.setText(versionBundle.getContent());
                    version_Del.setVisibility(View.VISIBLE);
                    version_Commit.setText("立即更新");
                }

                //强制更新拦截返回键

                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        // Back calls this activity's onBackPressed; returning false leaves the key
                        // unconsumed, but the dialog is not cancelable, so it stays open.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {

                            onBackPressed();
                        }
                        return false;
                    }

                });

                return baseDialog;

            }
        });


        downloadBuilder.setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // The downloading dialog is created empty; updateUI fills its progress views on
                // each progress report.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog);
                View view = LayoutInflater.from(context).inflate(R.layout.custom_download_layout, null);

                baseDialog.setContentView(view);
                return baseDialog;
            }

            @Override
            public void updateUI(final Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.pb);
                // The progress value fills both the bar and the versionchecklib_progress format
                // string.
                pb.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // moveTaskToBack(true) sends the whole task to the background without
                        // finishing it, so the download keeps going.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            //实现返回但是不退出
                            moveTaskToBack(true);// true对任何Activity都适用

                        }
                        return false;
                    }

                });


                // Below 100 the download is still running and the flag blocks new checks; reaching
                // 100 clears it.
                if (progress < 100) {
                    updateVersionFlag = true;
                } else {
                    updateVersionFlag = false;
                }


            }
        });
        // Starts the version request with this activity as context; the listeners above run when
        // the checker calls them.
        downloadBuilder.executeMission(BaseActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests under this activity's tag, then closes dialogs and any popup so
        // they don't outlive the window.
        OkGo.getInstance().cancelTag(this);
        dialogUtil.dismissDilog();
        dismissDialogPop();
        // Removes every occurrence of this activity from the shared list, logging each class name
        // it compares.
        for (int i = 0; i < mActivityList.size(); i++) {
            Log.d(TAG, "onDestroy: "+getComponentName().getClassName()+"---"+mActivityList.get(i).getComponentName().getClassName());
                if (mActivityList.get(i) == this) {
                    mActivityList.remove(i);
                    // Removal shifts later entries left, so the index steps back: with [A, this,
                    // B], removing at 1 moves B to 1, and i-- makes the next pass check index 1
                    // again.
                    i--;
                }
            }
        mActivityList.remove(this);
        // Unregisters from AppManager, pairing with addActivity in onCreate.
        AppManager.getInstance().finishActivity(this);
    }

}
