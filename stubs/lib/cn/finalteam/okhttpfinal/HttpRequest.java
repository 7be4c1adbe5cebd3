// Stand-in for okhttpfinal's HttpRequest: real HTTP on OkGo's shared OkHttp client, callbacks on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    private static final int ERROR_NETWORK = 1001;
    private static final int ERROR_PARSE = 1002;
    private static final int ERROR_TIMEOUT = 1004;

    public static <T> void get(String url, RequestParams params, BaseHttpRequestCallback<T> callback) {
        callback.onStart();
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            finish(callback, ERROR_NETWORK, "bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, Object> e : params.params.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(builder.build()).tag(url).get().build(), callback);
    }

    public static <T> void post(String url, RequestParams params, BaseHttpRequestCallback<T> callback) {
        callback.onStart();
        if (HttpUrl.parse(url) == null) {
            finish(callback, ERROR_NETWORK, "bad url: " + url);
            return;
        }
        send(new Request.Builder().url(url).tag(url).post(body(params)).build(), callback);
    }

    public static void cancel(String url) {
        OkGo.getInstance().cancelTag(url);
    }

    public static void download(String url, final File target, final FileDownloadCallback callback) {
        if (HttpUrl.parse(url) == null || target == null) return;
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        post(callback::onFailure);
                        return;
                    }
                    long total = r.body().contentLength(), done = 0, start = System.currentTimeMillis();
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                                post(() -> callback.onProgress(progress, speed));
                            }
                        }
                    }
                } catch (IOException e) {
                    post(callback::onFailure);
                    return;
                }
                post(callback::onDone);
            }
        });
    }

    private static RequestBody body(RequestParams params) {
        boolean hasFile = false;
        for (Object v : params.params.values()) hasFile |= v instanceof File;
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return multipart.build();
    }

    private static <T> void send(Request request, final BaseHttpRequestCallback<T> callback) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    post(callback::onFinish);
                } else {
                    finish(callback, errorCode(e), e.getMessage());
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        finish(callback, r.code(), r.message());
                        return;
                    }
                    String body = r.body().string();
                    Type type = callback.resultType();
                    final T result = (T) (type == String.class ? body : JSON.parseObject(body, type));
                    if (result == null) {
                        finish(callback, ERROR_PARSE, "empty reply");
                        return;
                    }
                    post(() -> {
                        callback.onSuccess(result);
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    finish(callback, errorCode(e), e.getMessage());
                } catch (RuntimeException e) {
                    finish(callback, ERROR_PARSE, e.getMessage());
                }
            }
        });
    }

    private static int errorCode(IOException e) {
        return e instanceof SocketTimeoutException ? ERROR_TIMEOUT : ERROR_NETWORK;
    }

    private static void finish(final BaseHttpRequestCallback<?> callback, final int code, final String msg) {
        post(() -> {
            callback.onFailure(code, msg);
            callback.onFinish();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
