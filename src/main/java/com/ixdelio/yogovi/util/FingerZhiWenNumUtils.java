package com.ixdelio.yogovi.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.util.List;

public class FingerZhiWenNumUtils {

    /**
     * How many fingerprints the phone has enrolled; 0 without a sensor or when it cannot be read.
     */
    public static int getZhiWenNum(Context context) {
        try {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (manager == null || !manager.isHardwareDetected()) {
                return 0;
            }
            Object list = FingerprintManager.class.getMethod("getEnrolledFingerprints").invoke(manager);
            return list instanceof List ? ((List<?>) list).size() : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
