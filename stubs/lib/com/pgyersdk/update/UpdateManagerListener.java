// PLAIN stand-in for Pgyer's update listener: the hooks, the update-info parser, and a download that does nothing.
package com.pgyersdk.update;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.pgyersdk.javabean.AppBean;

public abstract class UpdateManagerListener {

    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        return JSON.parseObject(result, AppBean.class);
    }

    public static void startDownloadTask(Activity activity, String downloadUrl) {
    }
}
