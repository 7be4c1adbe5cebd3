/*
 * Sets up process-wide state when the app starts: a static handle to itself, the screen size, the
 * toast helper and, once the privacy terms are accepted, the WeChat API and the push service. It
 * also caches the signed-in user's login data and the "my" page data. Each is read lazily from
 * SpUtils storage and written back together with the in-memory copy. Push registration, binding
 * and unbinding only log their results.
 */
package com.ixdelio.yogovi.base;

import android.app.Application;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.ixdelio.yogovi.util.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application: screen size, the signed-in user and the outside SDKs.
 */
public class IApplication extends Application {
    private static final String TAG = "IApplication";
    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static IApplication instance;
    /**
     * Screen width and height in pixels.
     */
    public static int W;
    public static int H;
    public static IWXAPI api;

    private LoginBean.DataBean loginBean;
    private MyFragmentBean.DataBean myFragmentBean;

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at startup and not updated later, for example on rotation.
        W = dm.widthPixels;
        H = dm.heightPixels;
        MyToastUtils.init(this);
        // The SDKs start only once the user has agreed to the privacy terms (LaunchActivity).
        if (!(Boolean) SpUtils.get(this, "isFirstYinSi", true)) {
            initOther();
        }
    }

    /**
     * Starts the outside SDKs: WeChat and push.
     */
    public void initOther() {
        // api stays null until this runs, so any use of it depends on initOther having been called
        // first.
        api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, true);
        api.registerApp(Contact.APP_ID_WX);
        PushServiceFactory.init(this);
        // The registration result is only logged, and a failure is not retried here.
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "push register: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * Binds the push account to the signed-in user.
     */
    public void AlibindAccout(String account) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Callers are not told whether binding worked; both outcomes are only logged.
        pushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "push bind: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "push bind failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    public void AliUnBIngAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "push unbind: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "push unbind failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * The signed-in user, read from storage on first use; null when signed out.
     */
    public LoginBean.DataBean initLoginBean() {
        // Storage is read only while the cache is null. While signed out, each call reads storage
        // again; once a user is loaded, later calls return the cached object.
        if (loginBean == null) {
            loginBean = (LoginBean.DataBean) SpUtils.getObject(this, "loginBean");
        }
        return loginBean;
    }

    public void updateLoginBean(LoginBean.DataBean bean) {
        // Memory and storage are updated in one call, so the cache and the stored copy stay in
        // step.
        loginBean = bean;
        SpUtils.saveObject(this, "loginBean", bean);
    }

    public MyFragmentBean.DataBean initMyFragmentBean() {
        // Same lazy read as initLoginBean, under its own key.
        if (myFragmentBean == null) {
            myFragmentBean = (MyFragmentBean.DataBean) SpUtils.getObject(this, "myFragmentBean");
        }
        return myFragmentBean;
    }

    public void updateMyFragmentBean(MyFragmentBean.DataBean bean) {
        myFragmentBean = bean;
        SpUtils.saveObject(this, "myFragmentBean", bean);
    }
}
