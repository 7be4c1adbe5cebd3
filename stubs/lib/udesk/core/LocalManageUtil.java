// PLAIN stand-in for the Udesk SDK's locale helper: keeps the context's own locale.
package udesk.core;

import android.content.Context;

public class LocalManageUtil {

    public static Context setLocal(Context context) {
        return context;
    }
}
