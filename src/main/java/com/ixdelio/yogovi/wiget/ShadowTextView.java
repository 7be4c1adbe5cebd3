/*
 * An AppCompatTextView whose constructors pass their arguments straight through and whose onDraw
 * renders by calling the superclass, so the text appears as a plain AppCompatTextView would show
 * it.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShadowTextView extends AppCompatTextView {

    private int shadowWidth; //阴影宽度
    private int color; //阴影颜色

    public ShadowTextView(Context context) {
        super(context);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(Context context) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn here; anything drawn on the canvas after this call would appear on top
        // of it.
        super.onDraw(canvas);
        getWidth();
        getHeight();
    }

}
