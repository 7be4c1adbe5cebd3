/*
 * Base fragment that gathers helpers its subclasses share: a lazily built loading dialog, status
 * bar icon tinting by API level, route URLs assembled from string resources, login state read from
 * preferences and parsed with fastjson, an empty-data layout toggled inside a caller's view, and
 * prompt dialogs forwarded to one CommonDialogUtil. The loading dialog and the empty-layout views
 * are cached in fields and reused across calls, with mview recording which layout the empty views
 * came from. Many helpers call getActivity(), getContext() or getResources(), so they expect the
 * fragment to be attached.
 */
package com.ixdelio.yogovi.base;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.StatusbarColorUtils;

public class BaseFrament extends Fragment {
    /**
     * Layout the cached empty views were last found in; showEmptyData compares it by reference to
     * decide whether to look them up again.
     */
    private View mview;

    private CommonDialogUtil dialogUtil;

    /**
     * Built on the first showLoading call and kept for reuse; it stays null until then, which is
     * why dismissLoading checks for null.
     */
    private Dialog loadingDialog;

    /**
     * 数据为空时的显示布局控件
     */
    private RelativeLayout emptyView = null;

    /**
     * Cached together with emptyView and emptyText by showEmptyData; disMissEmptyData fills only
     * emptyView, so these can still be null after it runs.
     */
    private ImageView emptyImage = null;

    private TextView emptyText = null;

    /**
     * Raw visibility bit set or cleared on API 21 and 22 in place of
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which the platform only defines from API 23.
     */
    final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prompt-dialog helpers below depend on dialogUtil, so they must not run before onCreate.
        dialogUtil = new CommonDialogUtil(getActivity());
    }

    /**
     * Returns the Fragment default, so a subclass that shows a layout has to override this and
     * inflate its own view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Casts the host activity's Application to IApplication; this needs an attached fragment and
     * an application class that implements that interface, or the call throws.
     */
    public IApplication getMyApplication() {
        return (IApplication) getActivity().getApplication();
    }


    /**
     * The first call creates the dialog with the circle progress style and loading layout; later
     * calls show the same instance again. Touching outside it does not cancel it.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.new_circle_progress);
            loadingDialog.setContentView(R.layout.dialog_loading);
        }
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Width of the default display in pixels, e.g. 1080 on a 1080x1920 screen, read fresh on each
     * call.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w_screen = dm.widthPixels;
        return w_screen;
    }

    /**
     * Does nothing if showLoading has never run or the dialog is already hidden.
     */
    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
     *
     * @param dark 状态栏字体和图标是否为黑色
     */
    public void setLightStatusBarIcon(boolean dark) {
        // Reads the decor view's current flags and flips a single bit so other visibility flags
        // survive. From API 23 that bit is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; on 21 and 22 it is the
        // custom bit above; on 19 and 20 dark is ignored and the status bar is only made
        // translucent. Example: on API 23 with flags 0 and dark true, ui becomes 0x2000.
        Window window = getActivity().getWindow();
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int ui = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (dark) {
                ui |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                ui &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // StatusbarColorUtils gets the same dark value on every API level, before the flags are
        // written back to the decor view.
        StatusbarColorUtils.setStatusBarDarkIcon(getActivity(), dark);
        window.getDecorView().setSystemUiVisibility(ui);
    }


    /**
     * 不带参数的路由
     */
    public String getRouteUrl(int stringId) {
        String url = getResources().getString(R.string.scheme_activity) + "://" + getResources().getString(stringId);
        return url;
    }


    /**
     * 带参数的路由
     */
    public String getRouteUrl(int stringId, @NonNull String param) {
        String url = getResources().getString(R.string.scheme_activity) + "://" + getResources().getString(stringId);
        // param is appended as given, with no separator or encoding, so the caller supplies any
        // "?" or "&" and escapes values itself.
        url += param;
        return url;
    }

    public boolean hasLogin() {
        // Delegates to getLoginBean, so each check re-reads preferences and parses the JSON again.
        LoginBean loginBean = getLoginBean();
        if (loginBean != null) {
            return true;
        } else {
            return false;
        }
    }


    public LoginBean getLoginBean() {
        // A null or empty stored string yields null without parsing; otherwise the JSON is mapped
        // onto LoginBean on every call, with no caching.
        String loginInfo = ShareperfeceUtil.getLoginInfo(getContext());
        if (!TextUtils.isEmpty(loginInfo)) {
            LoginBean loginBean = JSON.parseObject(loginInfo, LoginBean.class);
            return loginBean;
        }
        return null;
    }




    public void goToLogin(Activity context, int requestCode, String link) {
        try {
            // link is encoded and appended after "?link=".
            String url = getRouteUrl(R.string.host_login) + "?link=" + Uri.encode(link);
            // requestCode is passed straight to the router; any exception from building or
            // navigating is printed and swallowed, so the caller gets no signal.
            new Router().build(url).go(context, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示数据为空的布局
     *
     * @param emptyresource
     * @param emptyString
     */
    public void showEmptyData(int emptyresource, String emptyString, View view) {
        // Does nothing while the fragment is not attached.
        if (this.isAdded()) {
            // Views are looked up and cached per layout; a different view argument triggers a new
            // lookup.
            if (emptyView == null || emptyImage == null || emptyText == null || view != mview) {
                mview = view;
                emptyView = (RelativeLayout) view.findViewById(R.id.common_empty_relative);
                emptyImage = (ImageView) view.findViewById(R.id.common_empty_image);
                emptyText = (TextView) view.findViewById(R.id.common_empty_text);
            }
            emptyView.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(emptyresource);
            emptyText.setText(emptyString);
        }
    }

    /**
     * 数据不为空，不需要在显示空布局
     */
    public void disMissEmptyData(View view) {
        // Looks up the container only when none is cached; once cached it is reused whatever view
        // is passed, so the argument matters only on the first call.
        if (this.isAdded()) {
            if (emptyView == null) {
                emptyView = (RelativeLayout) view.findViewById(R.id.common_empty_relative);

            }
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 一个按钮的提示框
     *
     * @param title      标题
     * @param rightstr   提示内容
     * @param outtouched 点击外部是否取消 true 代表可以取消 false 代表不可取消
     */
    protected void showSingerDilog(String title, String rightstr, boolean outtouched) {
        // Each prompt helper from here down forwards its arguments unchanged to the dialogUtil
        // built in onCreate.
        dialogUtil.showSingerDilog(title, rightstr, outtouched);
    }

    /**
     * 显示两个按钮的信息提示框，左右均为单一的提示文本
     */
    protected void showDilog(String title, String message, View.OnClickListener clickListener) {
        dialogUtil.showDilog(title, message, clickListener);
    }

    /**
     * 显示两个按钮的信息提示框,左右均为单一提示
     *
     * @param title
     * @param message
     * @param leftclicklistener
     * @param rightclicklistener
     */
    protected void showDilog(String title, String message, String Leftstring, String Rightstring, View.OnClickListener leftclicklistener, View.OnClickListener rightclicklistener) {
        dialogUtil.showDilog(title, message, Leftstring, Rightstring, leftclicklistener, rightclicklistener);

    }

    /**
     * 高度自适应的提示框
     *
     * @param message       提示信息
     * @param clickListener 按钮点击时间监听
     */
    protected void showDilogNoMessage(String message, final View.OnClickListener clickListener) {
        dialogUtil.showDilogNoMessage(message, clickListener);

    }

    /**
     * @param message           要显示的数据
     * @param left              左边显示的数据
     * @param right             右边显示的数据
     * @param leftclicklistener 按钮点击监听
     */
    protected void showDilogNoMessage(String message, String left, String right, final View.OnClickListener leftclicklistener) {
        dialogUtil.showDilogNoMessage(message, left, right, leftclicklistener);

    }

    /**
     * 单按钮的提示框
     *
     * @param message       要显示的数据
     * @param clicklistener 按钮的点击监听
     */
    protected void showSingerDilogNoMessage(String message, final View.OnClickListener clicklistener) {
        dialogUtil.showSingerDilogNoMessage(message, clicklistener);

    }

    /**
     * 单按钮提示框点击空白消失
     *
     * @param message 要提示的数据
     */
    protected void showSingerDilogNoMessage(String message) {
        dialogUtil.showSingerDilogNoMessage(message);

    }

    /**
     * @param resource           图片资源
     * @param message            提示信息
     * @param left               左边按钮显示的信息
     * @param right              又边按钮显示的信息
     * @param leftClickListener  左边按钮的点击监听
     * @param rightClickListener 右边按钮的点击监听
     */
    protected void showImageDilog(int resource, String message, String left, String right,
                                  final View.OnClickListener leftClickListener,
                                  final View.OnClickListener rightClickListener) {
        dialogUtil.showImageDilog(resource, message, left, right, leftClickListener, rightClickListener);

    }



    /**
     * 显示带输入框的提示框
     *
     * @param title              标题
     * @param left               左边显示的文字
     * @param right              右边显示的文字
     * @param leftClickListener  左边点击事件
     * @param rightClickListener 右边点击事件
     */
    protected void showEditDilog(String title, String left, String right,
                                 final View.OnClickListener leftClickListener,
                                 final View.OnClickListener rightClickListener) {
        // Forwards to the edit-text variant of the dialog utility, whose method name differs from
        // this one.
        dialogUtil.showEditTextDilog(title, left, right, leftClickListener, rightClickListener);

    }

    /**
     * 隐藏提示框
     */
    protected void dismissDilog() {
        // Closes the prompt shown through dialogUtil; the loading dialog is separate and needs
        // dismissLoading.
        dialogUtil.dismissDilog();
    }

}
