// Stand-in for OkGo's request base: collects params, sends on the shared OkHttp client, delivers on the main thread unless cancelled by tag.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    /**
     * isReplace is ignored in this stub, so a key keeps only its last value; in OkGo, isReplace
     * false keeps the earlier values and sends the key once per value.
     */
    public R params(String key, String value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, int value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, long value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, float value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, double value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, File file) {
        return put(key, file);
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    private R put(String key, Object value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public <V> void execute(final AbsCallback<V> callback) {
        final okhttp3.Request request;
        try {
            request = generateRequest().tag(tag).build();
        } catch (RuntimeException e) {
            deliver(null, callback, false, new Response<V>(null, -1, e.getMessage()));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, false, new Response<V>(null, -1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        deliver(call, callback, false, new Response<V>(null, raw.code(), raw.message()));
                    } else {
                        deliver(call, callback, true, new Response<>(callback.convertResponse(raw), raw.code(), raw.message()));
                    }
                } catch (Throwable e) {
                    deliver(call, callback, false, new Response<V>(null, raw.code(), e.getMessage()));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void deliver(final Call call, final AbsCallback<T> callback, final boolean ok, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) {
                    return;
                }
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
