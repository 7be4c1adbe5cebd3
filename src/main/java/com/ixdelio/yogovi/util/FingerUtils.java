package com.ixdelio.yogovi.util;

import android.content.Context;

public class FingerUtils {

    /**
     * True when the phone's enrolled fingerprints no longer match the count stored at the last
     * sync ("zhiWenNum").
     */
    public static boolean isFingerDataChange(Context context) {
        int stored = (Integer) SpUtils.get(context, "zhiWenNum", 0);
        return FingerZhiWenNumUtils.getZhiWenNum(context) != stored;
    }
}
