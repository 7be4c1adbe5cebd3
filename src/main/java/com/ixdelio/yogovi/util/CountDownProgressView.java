/*
 * A small round view that draws a dark disc, a white ring growing clockwise from the top and the
 * centred text "跳过". start posts the tick runnable on the main looper, each tick adds one to
 * progress, redraws and reports to the listener, and the chain reposts itself until progress
 * reaches 100. stop, onDetachedFromWindow and the finishing check in tick are the three ways the
 * chain ends early; init supplies the activity for that check.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The launch screen's round "跳过" button, whose ring fills over three seconds. The listener hears
 * each step of the progress, from 0 to 100.
 */
public class CountDownProgressView extends View {
    /**
     * DURATION / STEPS = 3000 / 100 = 30 ms between ticks, so 100 ticks take about three seconds.
     */
    private static final long DURATION = 3000;
    private static final int STEPS = 100;

    public enum ProgressType {
        COUNT
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private Activity activity;
    private ProgressType progressType = ProgressType.COUNT;
    private OnProgressListener listener;
    private int progress;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once the activity is finishing the tick neither counts nor reposts, so the chain
            // dies by itself.
            if (activity != null && activity.isFinishing()) {
                return;
            }
            // Incremented before the listener is called, so the listener hears 1 first and 100
            // last.
            progress++;
            invalidate();
            if (listener != null) {
                listener.onProgress(progress);
            }
            // Stops reposting at 100, so the ring ends full and the chain ends.
            if (progress < STEPS) {
                handler.postDelayed(this, DURATION / STEPS);
            }
        }
    };

    public CountDownProgressView(Context context) {
        super(context);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The countdown stops by itself once this activity is finishing.
     */
    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    public void setProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing any pending tick first keeps a second start from running two chains that would
        // fill the ring twice as fast.
        stop();
        progress = 0;
        invalidate();
        handler.postDelayed(tick, DURATION / STEPS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40 dp on each side, which resolveSize may shrink to fit the parent's limits.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so it no longer runs for a view that is off screen.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Ring thickness scales with the view: at 40 dp and density 2 the side is 80 px and the
        // stroke about 5.3 px.
        float stroke = size / 15f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The disc's radius is one stroke less than half the side, so it sits inside the ring.
        canvas.drawCircle(cx, cy, size / 2f - stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        // Insetting by half a stroke keeps the whole ring, which is drawn centred on this
        // rectangle, inside the view's bounds.
        arcRect.set(cx - size / 2f + stroke / 2f, cy - size / 2f + stroke / 2f, cx + size / 2f - stroke / 2f, cy + size / 2f - stroke / 2f);
        // At progress 25 the sweep is 360 × 25 / 100 = 90 degrees, a quarter ring.
        float sweep = progressType == ProgressType.COUNT ? 360f * progress / STEPS : 0f;
        // Starting at −90 degrees puts the start of the ring at the top, filling clockwise.
        canvas.drawArc(arcRect, -90, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Offsetting the baseline by half of descent + ascent centres the text vertically on cy.
        canvas.drawText("跳过", cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
