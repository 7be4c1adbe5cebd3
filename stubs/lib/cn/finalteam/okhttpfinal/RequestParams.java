// Stand-in for okhttpfinal's RequestParams: the form fields (and files) of one request.
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.util.LinkedHashMap;

public class RequestParams {
    final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public void addFormDataPart(String key, String value) {
        put(key, value);
    }

    public void addFormDataPart(String key, int value) {
        put(key, value);
    }

    public void addFormDataPart(String key, long value) {
        put(key, value);
    }

    public void addFormDataPart(String key, float value) {
        put(key, value);
    }

    public void addFormDataPart(String key, double value) {
        put(key, value);
    }

    public void addFormDataPart(String key, boolean value) {
        put(key, value);
    }

    public void addFormDataPart(String key, File file) {
        put(key, file);
    }

    private void put(String key, Object value) {
        if (value != null) params.put(key, value);
    }
}
