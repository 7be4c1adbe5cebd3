// PLAIN stand-in for the Fuiou pay SDK's pay channels (billing).
package com.fuiou.pay.sdk;

public enum FUPayType {
    ALL_PAY, ALIPAYJL, WX_MINI_PROGRAM
}
