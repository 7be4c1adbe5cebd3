package com.ixdelio.yogovi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The pictures picked on a payment screen: drr holds their paths and bmp their reduced bitmaps,
 * index for index.
 */
public class Bimp {
    public static ArrayList<Bitmap> bmp = new ArrayList<>();
    public static ArrayList<String> drr = new ArrayList<>();

    /**
     * Decodes the file at a power-of-two sample size that keeps both sides at most 1000 pixels.
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        while ((options.outWidth >> i) > 1000 || (options.outHeight >> i) > 1000) {
            i++;
        }
        options.inSampleSize = 1 << i;
        options.inJustDecodeBounds = false;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }

    public static void clear() {
        bmp.clear();
        drr.clear();
    }
}
