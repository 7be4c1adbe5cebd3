package com.ixdelio.yogovi.util;

import android.content.Context;
import android.content.Intent;

public class CamerUtil {

    /**
     * The file path of the picture that a picker or camera result points to, or null.
     */
    public static String getPhotoPathByLocalUri(Context context, Intent data) {
        return FileUtil.getRealPathFromUri(context, data);
    }
}
