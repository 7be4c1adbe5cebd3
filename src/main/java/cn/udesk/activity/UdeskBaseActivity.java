/*
 * Base activity that wraps its base context through LocalManageUtil.setLocal and styles the status
 * bar when created. onCreate first calls setStatusBarTitleColor(true), then on API 21+ draws a
 * transparent status bar over full-screen content with a black navigation bar, or on API 19–20
 * requests a translucent status bar. setStatusBarTitleColor reads the decor view's current system
 * UI flags, changes one bit chosen by API level, passes the same choice to StatusbarColorUtils,
 * and writes the flags back. Both the window and the helper are reached through getActivity(),
 * which returns this activity.
 */
package cn.udesk.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.udesk.StatusbarColorUtils;

import udesk.core.LocalManageUtil;

public class UdeskBaseActivity extends AppCompatActivity{

    /**
     * Bit toggled by setStatusBarTitleColor on API 21–22 in place of
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; the instance initializer sets it to 0x10.
     */
    int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;

    {
        SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT=0x00000010;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's base context is whatever LocalManageUtil.setLocal returns for newBase.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21+ the setSystemUiVisibility call below keeps the flag set written here and
        // adds to it.
        setStatusBarTitleColor(true);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets content lay out beneath the status bar, which
            // the next line makes transparent.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.BLACK);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setStatusBarTitleColor(boolean isDark) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starting from the current flags means only the chosen bit changes and all other
        // visibility flags survive the write below.
        int flag = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDark) {
                flag |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                flag &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
        StatusbarColorUtils.setStatusBarDarkIcon(getActivity(),isDark);
        // The computed flags take effect only here, after the helper call; without this write the
        // bit changes above are lost.
        window.getDecorView().setSystemUiVisibility(flag);
    }

    protected Activity getActivity() {
        return this;
    }

}
