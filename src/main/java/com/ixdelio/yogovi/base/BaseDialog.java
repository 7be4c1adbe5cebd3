/*
 * A Dialog whose constructor applies the given theme and stops outside touches from cancelling it.
 */
package com.ixdelio.yogovi.base;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定义Dialog
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }
}
