/*
 * Shows short, centred toasts built from R.layout.toast_layout, through a static shared instance
 * tied to the most recent context. The first showToast on an instance builds its Toast. Later
 * calls reuse that Toast, setting text, duration and gravity again before showing it. Both showing
 * and cancelling do nothing once the Activity is finishing.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdelio.yogovi.R;

public class ToastUtil {

    public Activity mContext;
    public Toast mToast = null;
    public static ToastUtil mToastUtil;

    public ToastUtil(Context mContext) {
        // The cast means this constructor, and therefore getInstance, throws ClassCastException
        // for a Context that is not an Activity.
        this.mContext = (Activity) mContext;
    }

    public ToastUtil() {
    }

    /**
     * The shared instance keeps the latest caller's context; a call with a different context
     * replaces it.
     */
    public static ToastUtil getInstance(Context mContext) {
        // Contexts are compared by reference, so alternating between two screens rebuilds the
        // instance, and its Toast, on every switch.
        if (mToastUtil == null || mToastUtil.mContext != mContext) {
            mToastUtil = new ToastUtil(mContext);
        }
        return mToastUtil;
    }

    /**
     * 关闭多余的Toast
     */
    public void cancelToast() {
        // Cancels the Toast of the static shared instance, which may differ from this instance.
        if (mToastUtil != null) {
            mToastUtil.dismissToast();
        }
    }

    /**
     * 弹出Toast
     *
     * @param msg 消息内容
     */
    public void showToast(String msg) {
        if (!mContext.isFinishing()) {
            if (null == mToast) {
                mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                mToast = new Toast(mContext);
                mToast.setGravity(Gravity.CENTER, 0, 0);

                View root = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
                mToast.setView(root);
                TextView tv = root.findViewById(R.id.toast_text);
                tv.setText("" + msg);


                mToast.setDuration(Toast.LENGTH_SHORT);
            } else {
                ((TextView) mToast.getView()).setText(msg);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            mToast.show();
        }
    }

    public void dismissToast() {
        if (!mContext.isFinishing()) {
            if (null != mToast) {
                mToast.cancel();
            }
        }

    }
}
