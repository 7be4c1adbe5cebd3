/*
 * Reports soft keyboard show and hide to a registered listener by checking, on each layout pass,
 * how far the window's visible frame bottom sits above the display height. The result is cached in
 * a flag that isKeyBoardShowing reads, and a static helper measures a view's natural height.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class KeyBoraderLinearLayout extends LinearLayout {

    /**
     * One of these two callbacks runs on every layout pass, so an implementation can receive the
     * same event several times in a row.
     */
    public interface KeyboardListener{
        void onKeyBoardShow();
        void onKeyBoardHide();
    }

    /**
     * Kept so onLayout can look up the window service.
     */
    private Context context;
    private boolean isKeyBoardShowing=false;
    private KeyboardListener keyboardListener;

    public KeyBoraderLinearLayout(Context context) {
        super(context);
        this.context=context;
    }

    public KeyBoraderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    //当界面发生加载变化的时候，onLayout方法就会被回调
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //屏幕的高度-rect.bottom>100 时认为软键盘弹出
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();
        Rect rect = new Rect();
        this.getWindowVisibleDisplayFrame(rect);
        // A gap of more than 100 pixels counts as the keyboard being shown: a display height of
        // 1920 with a visible bottom of 1100 gives 820, so show; a visible bottom of 1920 gives 0,
        // so hide.
        if(height-rect.bottom>100){
            if(keyboardListener!=null){
                keyboardListener.onKeyBoardShow();
                // The flag changes only when a listener is set, so without one it keeps its last
                // value.
                isKeyBoardShowing=true;
            }
        }else{
            if(keyboardListener!=null){
                keyboardListener.onKeyBoardHide();
                isKeyBoardShowing=false;
            }
        }
        // Runs after the listener so the children still get the normal LinearLayout placement.
        super.onLayout(changed, l, t, r, b);
    }

    public boolean isKeyBoardShowing() {
        return isKeyBoardShowing;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the height the view asks for
     * with no limit from a parent; this runs a measure pass on the view.
     */
    public static int getHeight(View view){
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w,h);
        return view.getMeasuredHeight();
    }
}
