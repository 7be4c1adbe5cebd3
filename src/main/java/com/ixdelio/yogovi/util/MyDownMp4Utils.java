/*
 * Downloads a URL into a timestamp-named .mp4 at the root of external storage on a background
 * thread, then reports the file or the failure through CallBackFileListener. getVideoContentValues
 * builds media store column values for such a file from its name, path and size, with one given
 * time for all three date columns.
 */
package com.ixdelio.yogovi.util;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class MyDownMp4Utils {
    /**
     * The file's length is read when this is called, so it belongs after the download has finished
     * writing.
     */
    public static ContentValues getVideoContentValues(File file, long time) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", Long.valueOf(time));
        values.put("date_modified", Long.valueOf(time));
        values.put("date_added", Long.valueOf(time));
        values.put("_data", file.getAbsolutePath());
        values.put("_size", Long.valueOf(file.length()));
        return values;
    }


    /**
     * 下载视频到外部存储根目录
     */
    public static void downMp4(Context context,String path, CallBackFileListener callBackFileListener) {
        // Path and name are fixed before the thread starts; two calls in the same millisecond
        // target the same file.
        String downLoadPath = Environment.getExternalStorageDirectory().getPath();
        String fileName=System.currentTimeMillis()+".mp4";

        File file = new File(downLoadPath, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                OutputStream os = null;
                boolean finished = false;
                try {
                    URL url = new URL(path);
                    URLConnection con = url.openConnection();
                    con.connect();
                    is = con.getInputStream();
                    // Copies in chunks of up to 1,024,000 bytes; read may return fewer, and only
                    // len bytes of each chunk are written.
                    byte[] bs = new byte[1024000];
                    int len;
                    os = new FileOutputStream(file);
                    while ((len = is.read(bs)) != -1) {
                        os.write(bs, 0, len);
                    }
                    os.close();
                    is.close();
                    // Once finished is set, a later exception neither deletes the saved file nor
                    // calls onError.
                    finished = true;
                    // A failure before this point removes the partial file and is reported through
                    // onError.
                    if (callBackFileListener!=null){
                        // onFinish runs on the download thread.
                        callBackFileListener.onFinish(file);
                    }
                    Log.e("111111111111","file.length===="+file.length());
                    Log.e("111111111111","is.read(bs)===="+is.read(bs));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!finished) {
                        file.delete();
                        if (callBackFileListener!=null){
                            callBackFileListener.onError(e);
                        }
                    }
                } finally {
                    // These closes cover the failure paths; closeQuietly skips null and swallows
                    // errors from streams already closed.
                    closeQuietly(os);
                    closeQuietly(is);
                }
            }
        }).start();
    }


    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }


    public interface CallBackFileListener {

        void onFinish(File file);

        void onError(Exception e);
    }
}
