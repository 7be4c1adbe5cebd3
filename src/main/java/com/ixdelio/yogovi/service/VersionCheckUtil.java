/*
 * Asks the update service, through PgyUpdateManager, whether a newer build exists and offers it in
 * a dialog. When an update is reported, the server's version code is parsed as an int and compared
 * with the installed versionCode from the package manager. Only a strictly higher server code
 * shows the dialog. One button closes the dialog and ends the process with System.exit(0); the
 * other closes it and starts downloading from the reported URL. getVersionName and getVersionCode
 * both read the same PackageInfo lookup.
 */
package com.ixdelio.yogovi.service;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

/**     蒲公英更新提示
*/
public class VersionCheckUtil {

    /**
     * Takes an Activity because it hosts the dialog. When the server reports no update, or sends
     * an empty version code, nothing is shown.
     */
    public static void check(final Activity context){
        PgyUpdateManager.register(context,
                new UpdateManagerListener() {

                    @Override
                    public void onUpdateAvailable(String result) {
                        // 将新版本信息封装到AppBean中
                        final AppBean appBean = getAppBeanFromString(result);
                        String serviceVersionCode = appBean.getVersionCode();
                        if(!TextUtils.isEmpty(serviceVersionCode)){
                            int i = Integer.parseInt(serviceVersionCode);
                            int versionCode = getVersionCode(context);
                            // For example, server code 12 against installed 11 shows the dialog,
                            // while equal codes show nothing.
                            if(versionCode< i){
                                String releaseNote = appBean.getReleaseNote();
                                // An empty release note is replaced by a default question so the
                                // dialog body is never blank.
                                if(TextUtils.isEmpty(releaseNote)){
                                    releaseNote= "是否更新?";
                                }
                                final CommonDialogUtil commonDialogUtil = new CommonDialogUtil(context);
                                commonDialogUtil.showupdateDilog("发现新版本! " +" (V"+appBean.getVersionName()+")", releaseNote, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialogUtil.dismissDilog();
                                        System.exit(0);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialogUtil.dismissDilog();
                                        // The URL comes from the AppBean captured when the update
                                        // was reported, so it matches the version named in the
                                        // dialog title.
                                        startDownloadTask(
                                                context,
                                                appBean.getDownloadURL());
                                    }
                                }, 1);
                            }
                        }

                    }

                    @Override
                    public void onNoUpdateAvailable() {
                        // 没有新版本

                    }
                });
    }





    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Looks up this app's own package. Any exception is printed and null is returned instead of
     * being rethrown.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

}
