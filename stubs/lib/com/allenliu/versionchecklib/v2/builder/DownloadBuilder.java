// Stand-in for the version checker's mission: the version request is real; the app's own update dialog is shown; the APK download is PLAIN.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final RequestVersionBuilder requestBuilder;
    private final RequestVersionListener listener;
    private CustomVersionDialogListener dialogListener;

    DownloadBuilder(RequestVersionBuilder requestBuilder, RequestVersionListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }

    /**
     * This setter drops its argument, as do all the others here except
     * setCustomVersionDialogListener; in the library these options steer the APK download, its
     * notification and the forced-update flow.
     */
    public DownloadBuilder setNewestVersionCode(Integer versionCode) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setRunOnForegroundService(boolean run) {
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String path) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener dialogListener) {
        return this;
    }

    public void executeMission(Context context) {
        HttpUrl url = requestBuilder.url == null ? null : HttpUrl.parse(requestBuilder.url);
        if (url == null) {
            deliver(context, null, "bad url: " + requestBuilder.url);
            return;
        }
        Request.Builder request = new Request.Builder().tag(AllenVersionChecker.getInstance());
        if (requestBuilder.method == HttpRequestMethod.GET) {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, Object> e : requestBuilder.params.entrySet()) {
                query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(query.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : requestBuilder.params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(url).post(form.build());
        }
        OkGo.getInstance().getOkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(context, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        deliver(context, r.body().string(), null);
                    } else {
                        deliver(context, null, r.code() + " " + r.message());
                    }
                } catch (IOException e) {
                    deliver(context, null, e.getMessage());
                }
            }
        });
    }

    private void deliver(final Context context, final String body, final String failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (body != null) {
                UIData ui = listener.onRequestVersionSuccess(this, body);
                // With no custom dialog listener nothing is shown, where the library falls back to
                // its own update dialog; the shown dialog's buttons are not hooked to any
                // download.
                if (ui != null && dialogListener != null) dialogListener.getCustomVersionDialog(context, ui).show();
            } else {
                listener.onRequestVersionFailure(failure);
            }
        });
    }
}
