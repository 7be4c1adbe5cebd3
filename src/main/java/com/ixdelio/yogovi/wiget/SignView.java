/*
 * Finished strokes live in an offscreen bitmap and the stroke still under the finger lives in
 * path. onTouchEvent builds path, and on lift copies it into the bitmap and empties it. onDraw
 * shows the bitmap, then path on top. The bitmap exists only once onSizeChanged has seen a
 * non-zero size, so touches and clear before then change nothing lasting.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to sign on with a finger. The strokes are kept in a bitmap of the view's size, with a
 * transparent background.
 */
public class SignView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds only the stroke being drawn now; it is emptied once that stroke is committed to the
     * bitmap.
     */
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX;
    private float lastY;

    public SignView(Context context) {
        super(context);
        init();
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped, as Bitmap.createBitmap rejects it.
        if (w > 0 && h > 0) {
            Bitmap old = bitmap;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            if (old != null) {
                // Earlier strokes are copied at the top left, so they survive a resize; any part
                // outside a smaller new size is cut off.
                bitmapCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move curves toward the midpoint of the last and new points, with the last
                // point as control, which smooths the line. For example, from (0,0) to (10,4) the
                // curve ends at (5,2) with control (0,0).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // The lift point closes the stroke, which is then drawn into the bitmap and path
                // is emptied for the next one.
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions are not consumed and do not redraw; any stroke in progress stays
                // in path.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Wipes the signature.
     */
    public void clear() {
        path.reset();
        if (bitmap != null) {
            // The same bitmap object is wiped, so a bitmap already fetched through getBitMap reads
            // as blank too.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * The signature drawn so far; null before the view has a size.
     */
    public Bitmap getBitMap() {
        // Returns the live bitmap itself, so later strokes and clear change what the caller holds.
        return bitmap;
    }
}
