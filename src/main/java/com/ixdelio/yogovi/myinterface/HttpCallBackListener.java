package com.ixdelio.yogovi.myinterface;

import android.graphics.Bitmap;

/**
 * The result of fetching a picture: onFinish with it, or onError.
 */
public interface HttpCallBackListener {
    void onFinish(Bitmap bitmap);

    void onError(Exception e);
}
