/*
 * Clips an ImageView's drawing to a rectangle with rounded corners of a fixed 12-pixel radius.
 * Layout caches the view's size, and each draw builds a closed path from that size, clips the
 * canvas to it, then lets ImageView paint the image inside the clip.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class MyRadiusImageView extends ImageView {
    /**
     * Set in onLayout and read in onDraw, so both stay zero before the first layout and the clip
     * is skipped.
     */
    float width, height;

    public MyRadiusImageView(Context context) {
        this(context, null);
    }

    public MyRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // clipPath is not hardware accelerated before API 18
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint) null);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    protected void onDraw(Canvas canvas) {
        // Raw pixels with no density scaling, so corners look smaller on denser screens.
        int radius = 12;

        // A view no larger than the radius in either direction, for example 10 pixels wide, is
        // drawn without clipping.
        if (width > radius && height > radius) {
            Path path = new Path();
            // Straight edges run between points inset by the radius, and each quadTo uses the true
            // corner as its control point to round it.
            path.moveTo((float) radius, (float) 0);
            path.lineTo(width - (float) radius, (float) 0);
            path.quadTo(width, (float) 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo((float) radius, height);
            path.quadTo((float) 0, height, (float) 0, height - (float) radius);
            path.lineTo((float) 0, (float) radius);
            path.quadTo((float) 0, (float) 0, radius, (float) 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
