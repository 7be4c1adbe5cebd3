package com.ixdelio.yogovi.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's screens by route: "scheme://host?query", each screen declaring its scheme and
 * host in the manifest and reading the query from getIntent().getData() or, as string extras, from
 * the intent.
 */
public class Router {
    private Intent intent;

    public Router build(String url) throws Exception {
        Uri uri = Uri.parse(url);
        intent = new Intent(Intent.ACTION_VIEW, uri);
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
        return this;
    }

    /**
     * Opens the screen; isFinish also closes the current one.
     */
    public Router go(Activity activity, boolean isFinish) throws Exception {
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
        return this;
    }

    /**
     * Opens the screen for a result, answered in onActivityResult with requestCode.
     */
    public Router go(Activity activity, int requestCode) throws Exception {
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
        return this;
    }

    /**
     * Closes the current screen, handing the route back as its result with resultCode.
     */
    public Router setResults(Activity activity, int resultCode) throws Exception {
        activity.setResult(resultCode, intent);
        activity.finish();
        return this;
    }
}
