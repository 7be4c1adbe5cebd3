/*
 * A ScrollView that takes the touch stream away from its children once a finger has moved
 * vertically farther than the system touch slop from where it went down. ACTION_DOWN records the
 * start point. The first move past the slop returns true, and ScrollView then handles the rest of
 * the gesture itself.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollInterceptScrollView extends ScrollView {

    private int downX;
    private int downY;
    private int mTouchSlop;

    public ScrollInterceptScrollView(Context context) {

        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        // Touch slop is scaled for screen density, so the threshold is about the same physical
        // distance on every device.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {

        super(context, attrs, defStyle, defStyleRes);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so the measured distance is not skewed by
                // this view scrolling under the finger.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance is tested, so horizontal movement alone never triggers
                // this branch; with a slop of 16 px, a move 20 px below the down point is
                // intercepted.
                int moveY = (int) ev.getRawY();
                // 纵向滑动超过阈值时拦截事件
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }

        // Other actions, and moves still within the slop, fall through to ScrollView's own
        // interception logic.
        return super.onInterceptTouchEvent(ev);
    }
}
