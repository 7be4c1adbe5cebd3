// PLAIN stand-in for the fingerprint library's check callback: the app's hooks for the check result.
package com.codersun.fingerprintcompat;

public abstract class SimpleFingerCheckCallback {

    public abstract void onSucceed();

    public abstract void onError(String msg);

    public abstract void onCancel();
}
