/*
 * Holds the external storage read and write permissions as a single array for permission checks.
 */
package com.ixdelio.yogovi.util.permission;

import android.Manifest;

public class PermissionContact {
    /** 需要的权限 **/
    public static String[] perssion = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

}
