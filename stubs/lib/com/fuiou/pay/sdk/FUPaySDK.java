// PLAIN stand-in for the Fuiou pay SDK (billing): it never pays; every pay call answers unpaid.
package com.fuiou.pay.sdk;

import android.app.Activity;

public class FUPaySDK {

    public static void setPayEnvType(EnvType envType) {
    }

    public static void setShowFUResultView(boolean show) {
    }

    public static void initWXApi(String appId) {
    }

    public static void startPayType(Activity activity, FUPayType payType, FUPayParamModel model, FUPayCallBack callBack) {
        callBack.payResultCallBack(false, "-1", "支付服务不可用");
    }
}
