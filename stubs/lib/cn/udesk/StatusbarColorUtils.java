// PLAIN stand-in for the Udesk SDK's vendor status-bar helper: the caller already sets the light-status-bar flag itself.
package cn.udesk;

import android.app.Activity;

public class StatusbarColorUtils {

    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
    }
}
