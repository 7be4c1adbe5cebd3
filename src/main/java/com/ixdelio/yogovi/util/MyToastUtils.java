/*
 * Shows short, centered toasts with a custom layout, built from the Application stored by init,
 * which must run before the first showToast. Only one toast is tracked: each call cancels the
 * previous one and creates a fresh Toast, so quick messages replace each other instead of
 * queueing.
 */
package com.ixdelio.yogovi.util;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdelio.yogovi.R;

public class MyToastUtils {
    private static Application sContext;
    // PS. init this at Application#onCreate()
    public static void init(Application context) {
        sContext = context;
    }
    public static Toast mToast;

    public static void showToast(String mText) {
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (!TextUtils.isEmpty(mText)) {
            if (mToast == null) {
                mToast = new Toast(sContext);
            } else {//取消上一个显示的内容
                mToast.cancel();
                mToast = new Toast(sContext);
            }
            View view = LayoutInflater.from(sContext).inflate(R.layout.toast_layout, null);
            mToast.setView(view);
            TextView tv = (TextView) view.findViewById(R.id.toast_text);
            tv.setText(mText + "");
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER,0,0);//此处设置Toast显示位置
            mToast.show();
        }
    }

    //取消toast立即隐藏
    public static void cancelToast() {
        if (null != mToast) {
            mToast.cancel();
        }
    }
}
