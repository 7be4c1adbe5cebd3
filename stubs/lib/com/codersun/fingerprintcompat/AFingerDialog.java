// PLAIN stand-in for the fingerprint library's dialog base: the app's dialog hooks; no sensor here drives them.
package com.codersun.fingerprintcompat;

import androidx.fragment.app.DialogFragment;

public abstract class AFingerDialog extends DialogFragment {

    public abstract void onSucceed();

    public abstract void onFailed();

    public abstract void onHelp(String help);

    public abstract void onError(String error);

    public abstract void onCancelAuth();
}
