// PLAIN stand-in for the fingerprint library: no fingerprint sensor here; every check answers "not supported".
package com.codersun.fingerprintcompat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class FingerManager {
    private final SimpleFingerCheckCallback checkCallback;

    public enum SupportResult {
        DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA
    }

    private FingerManager(SimpleFingerCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    public static SupportResult checkSupport(Context context) {
        return SupportResult.DEVICE_UNSUPPORTED;
    }

    public static void updateFingerData(Context context) {
    }

    public static Builder build() {
        return new Builder();
    }

    public void startListener(Activity activity) {
        if (checkCallback != null) checkCallback.onError("该设备不支持指纹");
    }

    /**
     * Only the check callback is kept; the application, texts, dialog and change callback given to
     * this builder are dropped, where the library uses them for its prompt.
     */
    public static class Builder {
        private SimpleFingerCheckCallback checkCallback;

        public Builder setApplication(Application application) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDes(String des) {
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            return this;
        }

        public Builder setFingerDialogApi23(AFingerDialog dialog) {
            return this;
        }

        public Builder setFingerCheckCallback(SimpleFingerCheckCallback callback) {
            checkCallback = callback;
            return this;
        }

        public Builder setFingerChangeCallback(AonFingerChangeCallback callback) {
            return this;
        }

        public FingerManager create() {
            return new FingerManager(checkCallback);
        }
    }
}
