// PLAIN stand-in for Umeng analytics: records and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Unlike Umeng, every method is empty, so nothing is recorded.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
