// PLAIN stand-in for the Fuiou pay SDK's result callback (billing).
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean payResult, String code, String msg);
}
