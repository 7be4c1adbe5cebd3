/*
 * Checks runtime permission grants against the application context and reports whether any
 * requested permission is denied.
 */
package com.ixdelio.yogovi.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public class PermissionChecker {
    private Context mContext;

    /**
     * Keeps only the application context, so the checker does not hold on to the Activity or other
     * context it was given.
     */
    public PermissionChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Returns true at the first denied permission and stops checking the rest. An empty argument
     * list returns false.
     */
    public boolean lacksPermissions(String... permissions) {
        boolean lacks = false;
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                lacks = true;
                break;
            }
        }

        return lacks;
    }

    public boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(
                mContext, permission) //checks if given context has given permission
                ==       //and compares result with denied constant
                PackageManager.PERMISSION_DENIED;
    }
}
