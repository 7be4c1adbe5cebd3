/*
 * Re-encodes each Picasso-loaded bitmap as a JPEG at quality 50 and decodes the bytes back,
 * logging the byte counts of the source and the result, so images go through lossy compression
 * before display.
 */
package com.ixdelio.yogovi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.squareup.picasso.Transformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class CircleTransfer implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bitmapByte = baos.toByteArray();
        ByteArrayInputStream isBm = new ByteArrayInputStream(bitmapByte);
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        Log.d("DEBUG", "transform: "+source.getByteCount()+"    "+bitmap.getByteCount());
        // Picasso requires the input bitmap to be recycled when a new one is returned
        if (bitmap != source) {
            source.recycle();
        }
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key to tell transformed results apart in its cache.
        return "Circle";
    }
}
