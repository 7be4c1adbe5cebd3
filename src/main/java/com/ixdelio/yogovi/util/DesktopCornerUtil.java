/*
 * Sends the system badge-count broadcast for this app's launcher activity, using the application
 * context from IApplication so callers need no Context. Nothing is sent when the package has no
 * launch intent or that intent has no component.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.content.Intent;

import com.ixdelio.yogovi.base.IApplication;

/**
 * Sets the unread count on the app's launcher icon, for launchers that take the badge broadcast.
 */
public class DesktopCornerUtil {

    /**
     * Negative counts are sent as 0, so -3 becomes 0.
     */
    public static void setBadgeNumber(int number) {
        Context context = IApplication.getInstance();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The broadcast names the launcher activity's class, so without a component there is
        // nothing to address.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(number, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
