/*
 * Holds the application context set once by init and serves resources and strings from it; any
 * getter called before init throws NullPointerException with the message "u should init first".
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

public class ResourcesUtils {
    private ResourcesUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Context context;

    public static void init(Context context) {
        // Storing the application context rather than the one passed in keeps an Activity from
        // being held by this static field.
        ResourcesUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return Objects.requireNonNull(context, "u should init first");
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }
}
