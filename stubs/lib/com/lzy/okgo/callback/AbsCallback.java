// Stand-in for OkGo's callback base: converts the raw reply on OkHttp's thread; the hooks run on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed: " + response.code() + " " + response.message());
    }

    public void onFinish() {
    }
}
