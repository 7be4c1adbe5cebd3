/*
 * getBitmap first checks an in-memory LRU map keyed by URL and only on a miss opens an HTTP
 * connection, decodes the stream and stores the result. Since a miss blocks on the network for up
 * to the timeouts, callers must not run it on the main thread.
 */
package com.ixdelio.yogovi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a picture by its URL and keeps it in memory. Call off the main thread: a miss downloads.
 */
public class BitmapCache {
    /**
     * Limited to 8 × 1024 × 1024 = 8,388,608 bytes, counted per bitmap by its byte size; a
     * 1000×1000 picture at 4 bytes per pixel takes 4,000,000 bytes, so only two such pictures fit
     * before the least recently used one is evicted.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Returns null when the picture cannot be had.
     */
    public static Bitmap getBitmap(String url) {
        // A null or empty URL returns null at once, without touching the cache or the network.
        if (TextUtil.IsEmpty(url)) {
            return null;
        }
        Bitmap bitmap = cache.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Ten-second limits on connecting and on reading, so a stalled server fails the call
            // instead of blocking its thread indefinitely.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable picture, which ends in
            // the same null result as a network failure.
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            // Any failure is only logged; bitmap then stays null.
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Only successful decodes are cached, so a URL that failed is fetched again on the next
        // call.
        if (bitmap != null) {
            cache.put(url, bitmap);
        }
        return bitmap;
    }
}
