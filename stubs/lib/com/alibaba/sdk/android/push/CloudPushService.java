// PLAIN stand-in for Alibaba Cloud push: no push service here; every call answers onFailed.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private static final String UNAVAILABLE = "push service not available here";

    public void register(Context context, CommonCallback callback) {
        callback.onFailed("-1", UNAVAILABLE);
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onFailed("-1", UNAVAILABLE);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onFailed("-1", UNAVAILABLE);
    }
}
