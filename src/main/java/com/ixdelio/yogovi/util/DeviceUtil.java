package com.ixdelio.yogovi.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtil {

    /**
     * The phone's maker, model and Android version, as the server logs it.
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
