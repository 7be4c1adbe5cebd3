// PLAIN stand-in for the version checker's forced-update hook: nothing is downloaded here, so it never fires.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
