/*
 * Writes bitmaps through writeBitmap into a "yogovi" folder under the shared Pictures directory,
 * then has the media scanner index the file so it shows in the gallery. The save methods return
 * the file's path, or null when nothing was written, and saveBitmap turns that into a boolean.
 * getRealPathFromUri maps a picked picture's Uri to a readable file, first by the MediaStore DATA
 * column and, if that names no existing file, by copying the content into the cache directory.
 * compressBmpFromBmp works apart from these, shrinking a bitmap's JPEG size in memory.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves bitmaps to files and to the picture gallery, and finds the files of picked pictures.
 */
public class FileUtil {

    /**
     * Every save and getFilePath build paths from this folder, so they agree on where a name ends
     * up.
     */
    private static File galleryDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yogovi");
    }

    /**
     * Where saveBitmap puts a picture of that name.
     */
    public static String getFilePath(String fileName) {
        return new File(galleryDir(), fileName).getPath();
    }

    /**
     * The context is unused; the result equals the one-argument form.
     */
    public static String getFilePath(Context context, String fileName) {
        return getFilePath(fileName);
    }

    /**
     * Saves to the gallery folder and tells the gallery. False when nothing was saved.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        return saveImageAndGetPath(context, fileName, bitmap) != null;
    }

    public static String saveImageAndGetPath(Context context, String fileName, Bitmap bitmap) {
        File file = new File(galleryDir(), fileName);
        // The format follows the name: "photo.PNG" is written as PNG, any other name as JPEG, both
        // at quality 100.
        if (!writeBitmap(bitmap, file, fileName.toLowerCase().endsWith(".png"))) {
            return null;
        }
        scanFileAsync(context, file);
        return file.getPath();
    }

    /**
     * PNG whatever the extension, so "a.jpg" would hold PNG data.
     */
    public static String saveImageAndGetPathPNG(Context context, String fileName, Bitmap bitmap) {
        File file = new File(galleryDir(), fileName);
        if (!writeBitmap(bitmap, file, true)) {
            return null;
        }
        scanFileAsync(context, file);
        return file.getPath();
    }

    /**
     * No media scan, and the write result is dropped, so a failed write shows only as a stack
     * trace.
     */
    public static void saveBitmapFile(Context context, Bitmap bitmap, String path) {
        writeBitmap(bitmap, new File(path), path.toLowerCase().endsWith(".png"));
    }

    /**
     * Recompresses as JPEG, lowering the quality until it takes under 200 KB.
     */
    public static Bitmap compressBmpFromBmp(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is in whole KB, so 200.9 KB ends the loop. Quality drops 100, 90, ... 10 and stops
        // at 10 even if the result is still over 200 KB.
        while (baos.size() / 1024 > 200 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoded back from the JPEG bytes, so the bitmap carries the compression loss; its memory
        // size still follows its pixel dimensions.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    public static String getRealPathFromUri(Context context, Intent data) {
        return data == null ? null : getRealPathFromUri(context, data.getData());
    }

    /**
     * The file behind a picked picture. A content with no file path is copied to the cache.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: Uri already holds the path on disk.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // Reads the DATA column of the first row; a failing query is logged and leaves path
            // null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The recorded path is used only if the file exists there; otherwise the content is read
        // through the resolver.
        if (path != null && new File(path).exists()) {
            return path;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return path;
            }
            // The copy is named by the current time in milliseconds and always ends in ".jpg".
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // On a read or write failure the DATA path is returned, which may be null or point to
            // no file.
            return path;
        }
    }

    public static void scanFileAsync(Context context, File file) {
        // The application context is passed since the scan completes after this returns.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, null, null);
    }

    private static boolean writeBitmap(Bitmap bitmap, File file, boolean png) {
        if (bitmap == null) {
            return false;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is not checked; if the folder cannot be made, FileOutputStream
                // throws and false is returned.
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
