// PLAIN stand-in for the fingerprint library's enrolment-change callback: no sensor here, so it never fires.
package com.codersun.fingerprintcompat;

public abstract class AonFingerChangeCallback {

    protected abstract void onFingerDataChange();
}
