/*
 * The constructor asks the subclass for the content view, then configures a full-width popup that
 * slides from the bottom and is dismissed by a touch outside. show records the activity and dims
 * its window to half alpha. Every dismissal restores full alpha through the dismiss listener. The
 * dim reaches only the activity last passed to show.
 */
package com.ixdelio.yogovi.wiget.popview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that rises from the bottom of the screen over a dimmed page. Subclasses build its
 * content from the object they are given.
 */
public abstract class BaseBottomPushPopupWindow<T> extends PopupWindow {
    protected Context context;
    private Activity shownOn;

    public BaseBottomPushPopupWindow(Context context, T t) {
        super(context);
        this.context = context;
        // generateCustomView runs inside this constructor, before any subclass field initialisers
        // or constructor body, so it must build from t and context alone. context is assigned
        // first for that reason.
        setContentView(generateCustomView(t));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set so that outside touches reach the popup and dismiss it; being
        // transparent, it shows nothing.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setDim(1f);
            }
        });
    }

    protected abstract View generateCustomView(T t);

    public void show(Activity activity) {
        // The activity is stored before dimming, since setDim does nothing while shownOn is null.
        shownOn = activity;
        setDim(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setDim(float alpha) {
        // Before the first show there is no window to dim or restore.
        if (shownOn == null) {
            return;
        }
        WindowManager.LayoutParams params = shownOn.getWindow().getAttributes();
        params.alpha = alpha;
        shownOn.getWindow().setAttributes(params);
    }
}
