// PLAIN stand-in for the Fuiou pay SDK's environment setting (billing).
package com.fuiou.pay.sdk;

public enum EnvType {
    PRO
}
