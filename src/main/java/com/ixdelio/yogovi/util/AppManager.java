/*
 * One shared stack of activities: addActivity pushes each one as it is created, and finishActivity
 * removes it and finishes it if it is not already ending.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities, in the order they were created.
 */
public class AppManager {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Nothing stops duplicates; adding the same activity twice stores it twice, and a later
        // remove drops only the first copy.
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skipping activities already finishing or destroyed lets a second call do nothing
            // beyond the removal.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }
}
