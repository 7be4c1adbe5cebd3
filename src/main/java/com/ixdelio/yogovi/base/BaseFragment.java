/*
 * Base fragment that screens extend for shared behaviour. It covers status bar icon tint, a
 * loading dialog, forwarding wrappers around CommonDialogUtil, an empty or error placeholder,
 * toasts, a real-name authentication popup, and a local copy of the login and user-profile beans
 * held by IApplication. onCreate builds the dialog helper and loads both beans. onResume and
 * onHiddenChanged reload them, so a fragment shown again sees changes saved elsewhere.
 * onDestroyView drops the cached placeholder views, and onDestroy closes any open dialog, popup or
 * loading spinner.
 */
package com.ixdelio.yogovi.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.zhouwei.library.CustomPopWindow;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.personInfo.Name_authActivity;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.StatusbarColorUtils;

import java.util.List;

/**
 * 自定义Fragment
 */
public class BaseFragment extends Fragment {
    /**
     * These placeholder views are looked up lazily by showEmptyData and cleared in onDestroyView,
     * because they belong to a view hierarchy that is rebuilt.
     */
    private RelativeLayout emptyView = null;
    private ImageView emptyImage = null;
    private TextView emptyText = null;
    public CustomPopWindow mCustomPopWindow;
    public List<ChangeTypeBean.ItemBean> mChangTypeBeenList;

    /**
     * This bit is set or cleared in the system UI flags only on API levels from LOLLIPOP up to,
     * but not including, M, where View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR does not exist.
     */
    int   SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT=0x00000010;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dialogUtil is created here, so every show/dismiss wrapper below throws
        // NullPointerException if it runs before onCreate.
        super.onCreate(savedInstanceState);
        //初始化状态栏文字颜色为黑色
        setStatusBarTitleColor(true);
        //初始化通用Dialog
        dialogUtil = new CommonDialogUtil(getActivity());
        //初始化数据配置
        mLoginBean = getLoginBean();
        myFragmentBean = getMyFragmentBean();
    }



    /**
     * true asks for dark status bar icons and false for light ones. The method reads the current
     * system UI flags, changes a single bit for the running API level, and writes the flags back
     * once so other bits are kept. On KITKAT it only adds the translucent status flag and leaves
     * the flags unchanged. StatusbarColorUtils is called on every API level.
     */
    public void setStatusBarTitleColor(boolean StatusBarTitleColor) {
        Window window = getActivity().getWindow();
        // The window must draw the system bar backgrounds, or the light-status-bar flag has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (StatusBarTitleColor) {
                ui = ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Only this bit is cleared, and the other visibility bits are left as they were.
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (StatusBarTitleColor) {
                ui = ui | SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                ui &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusbarColorUtils.setStatusBarDarkIcon(getActivity(), StatusBarTitleColor);

        window.getDecorView().setSystemUiVisibility(ui);
    }





    /**一些共同方法**/
    //Application上下文
    public IApplication getMyApplication(){
        // This cast throws ClassCastException if the Application is not an IApplication, and
        // NullPointerException if the fragment is detached.
        return (IApplication) getActivity().getApplication();
    }
    //Loading对话框
    private Dialog loadingDialog;
    /**
     * The dialog is built once and reused. Nothing happens while the fragment is not added,
     * because getContext() would then be null. A dim amount of 0 leaves the screen behind it
     * undimmed.
     */
    protected void showLoading() {
        //避免Fragment未加载
        if (isAdded()){
            if (loadingDialog == null) {
                loadingDialog = new Dialog(getContext(), R.style.new_circle_progress);
                loadingDialog.setContentView(R.layout.dialog_loading);
            }
            final Window window = loadingDialog.getWindow();
            window.setDimAmount(0.0f);
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }
    //取消Loading
    protected void dismissLoading() {
        // Any exception raised while dismissing is printed and swallowed, so a late callback
        // cannot crash the caller.
        try{
            //避免Fragment未加载
            if (isAdded()){
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //通用Dialog
    public CommonDialogUtil dialogUtil;
    /**
     * This wrapper and those below only forward to dialogUtil with the same arguments.
     */
    protected void showNoticeTextDilog(String title, String message, View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showNoticeTextDilog(title,message,okListener,cancelListener);
    }
    protected void showTextDialog(String title,String message,String ok, String cancel,View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showTextDialog(title,message,ok,cancel,okListener,cancelListener);
    }
    protected void showTextOneDialog(String title,String ok, View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showTextOneDialog(title,ok,okListener,cancelListener);
    }

    protected void showEditTextDialog(View.OnClickListener listener) {
        dialogUtil.showEditTextDialog(listener);
    }



    protected void showNoticeImgDilog(String imageUrl, View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showNoticeImgDilog(imageUrl,okListener,cancelListener);
    }
    protected void showSingerDilog(String title, String content,boolean hideMessage) {
        dialogUtil.showSingerDilog(title,content,hideMessage);
    }
    protected void showDilog(String title, String content, View.OnClickListener okListener) {
        dialogUtil.showDilog(title,content,okListener);
    }
    protected void showDilog(String title, String content,String okText, String cancelText,View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showDilog(title,content,okText,cancelText,okListener,cancelListener);
    }
    //无message提示
    protected void showDilogNoMessage(String title,View.OnClickListener okListener) {
        dialogUtil.showDilogNoMessage(title,okListener);
    }
    //带标题无message提示
    protected void showDilogNoMessage(String title,String cancelText, String successText,View.OnClickListener okListener) {
        dialogUtil.showDilogNoMessage(title,cancelText,successText,okListener);
    }
    //带一个按钮的无message提示框
    protected void showSingerDilogNoMessage(String title,View.OnClickListener clickListener) {
        dialogUtil.showSingerDilogNoMessage(title,clickListener);
    }

    //带一个按钮带message提示框
    protected void showOneBtnDialog(String title,String content,String btnString,View.OnClickListener okListener) {
        dialogUtil.showOneBtnDialog(title,content,btnString,okListener);
    }



    //无message提示
    protected void showSingerDilogNoMessage(String title) {
        dialogUtil.showSingerDilogNoMessage(title);
    }
    //图标Dialog
    protected void showImageDilog(int resId,String title,String message,String cancelText ,View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showImageDilog(resId,title,message,cancelText,okListener,cancelListener);
    }
    //带Edittext
    protected void showEditDilog(String editTitle,String yuan,String okText, View.OnClickListener okListener,View.OnClickListener cancelListener) {
        // Forwards to dialogUtil.showEditTextDilog, which is a different method from the
        // showEditTextDialog used above.
        dialogUtil.showEditTextDilog(editTitle,yuan,okText,okListener,cancelListener);
    }
    protected void dismissDilog() {
        dialogUtil.dismissDilog();
    }

    protected void showSignDialog(View.OnClickListener okListener,View.OnClickListener cancelListener) {
        dialogUtil.showSignDialog(okListener,cancelListener);
    }


    protected void  showNoGreenNoMessageDialog(String title,  String cancelText,String successText, View.OnClickListener leftListener,View.OnClickListener rightListener){
        dialogUtil.showNoGreenNoMessageDialog(title  ,cancelText,successText,leftListener,rightListener);
    }

    //Toast
    public void showToast(String msg) {
        // MyToastUtils takes no context here, so these calls work even while the fragment is
        // detached, as far as this class is concerned.
        MyToastUtils.showToast(msg);
    }
    public void cancelToast(){
        MyToastUtils.cancelToast();
    }


    //空数据页面
    public void showEmptyData(int icon, String text, View view) {
        // Lookups run only while a cached view is null, so the passed view matters only on first
        // use after each onDestroyView.
        if(emptyView == null || emptyImage == null || emptyText == null){
            // If the passed view lacks these ids, findViewById returns null and setVisibility
            // below throws NullPointerException.
            emptyView = view.findViewById(R.id.common_empty_relative);
            emptyImage = view.findViewById(R.id.common_empty_image);
            emptyText = view.findViewById(R.id.common_empty_text);
        }
        emptyView.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(icon);
        emptyText.setText(text);
    }
    public void showErrData(View view) {
        // For example, showErrData(root) shows R.mipmap.err_img with the R.string.empty_err text
        // inside root's placeholder.
        showEmptyData(R.mipmap.err_img,getResources().getString(R.string.empty_err),view);
    }
    public void showEmpData(View view) {
        showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no),view);
    }
    public void disMissEmptyData(View view) {
        // Only the container is looked up here, so hiding works even if showEmptyData was never
        // called. Nothing happens while the fragment is detached.
        if (isAdded()){
            if (emptyView == null){emptyView = view.findViewById(R.id.common_empty_relative);}
            emptyView.setVisibility(View.GONE);
        }
    }





    //屏幕宽度
    public int getScreenWidth(){
        // When the fragment is detached this returns a fixed fallback of 720 instead of a measured
        // width.
        if (isAdded()){
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        return 720;
    }
    //路由地址
    public String getRouteUrl(int stringId) {
        return getResources().getString(R.string.scheme_activity) + "://" + getResources().getString(stringId);
    }
    //判断是否是APP第一次启动
    public boolean isFirst() {
        // The default is true, so a missing key reads as a first launch; the cast assumes the
        // stored value is a Boolean.
        Object isFrist =  SpUtils.get (getContext(), "isFirst" ,true);
        return (boolean) isFrist;
    }

    //判断是否己经阅读过第一个界面
    public boolean isLeadFirst() {
        Object isFrist =  SpUtils.get (getContext(), "ifLeadFirst" ,true);
        return (boolean) isFrist;
    }


    /**
     * 是否登录
     */

    public LoginBean.DataBean mLoginBean;
    /**
     * The bean is reloaded only while the cached one is null, so a non-null login is not rechecked
     * here, only in onResume and onHiddenChanged.
     */
    public boolean hasLogin() {
        if (mLoginBean==null){
            mLoginBean=getLoginBean();
        }
        return mLoginBean!=null;
    }


    public LoginBean.DataBean getLoginBean() {
        // The cached field is always overwritten, and it becomes null if the application holds no
        // login.
        mLoginBean = getMyApplication().initLoginBean();
        return mLoginBean;
    }

    // 更新登录信息
    public void updateLoginBen(LoginBean.DataBean LoginBen) {
        // The application is updated first and the local copy second, so both hold the same bean.
        getMyApplication().updateLoginBean(LoginBen);
        mLoginBean = LoginBen;
    }

    /**
     * 用户信息
     */

    public MyFragmentBean.DataBean myFragmentBean;
    public MyFragmentBean.DataBean getMyFragmentBean() {
        // Like getLoginBean, this always replaces the cached profile with the application's
        // current one.
        myFragmentBean = getMyApplication().initMyFragmentBean();
        return myFragmentBean;
    }

    /**
     *更新用户信息
     * @param resultBean
     */
    public void updateMyFragmentBean(MyFragmentBean.DataBean resultBean) {
        getMyApplication().updateMyFragmentBean(resultBean);
        myFragmentBean = resultBean;
    }


    /* 是否认证弹窗 */
    public void showNameAuth(View view) {
        // Inflates the popup, dims the activity window, wires the two buttons, then shows the
        // popup full screen anchored at the bottom of the given view. The window is kept in
        // mCustomPopWindow so dismissDialogPop can close it and remove the dim.
        View showView = LayoutInflater.from(getContext()).inflate(R.layout.name_auth, null);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleNameAuthView(showView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(showView).enableBackgroundDark(true).setOutsideTouchable(false).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void handleNameAuthView(View showView) {
        // Both buttons close the popup first, so the dim flag is cleared before the authentication
        // screen opens.
        TextView name_auth_do = showView.findViewById(R.id.name_auth_do);
        name_auth_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                Name_authActivity.skipName_authActivity(getContext());
            }
        });
        ImageView name_auth_cancel = showView.findViewById(R.id.name_auth_cancel);
        name_auth_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }

    public void dismissDialogPop() {
        // Nothing happens if the popup was never shown; otherwise the dim is removed before the
        // popup is closed.
        if (mCustomPopWindow != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mCustomPopWindow.dissmiss();
        }
    }




    /**是否连接wifi*/
    public boolean isWifiConnect() {
        // Returns false when the system has no Wi-Fi network info, and otherwise returns its
        // connected state.
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != mWifi) {
            return mWifi.isConnected();
        } else {
            return false;
        }
    }



    /**
     * Scans every installed package and compares its name with the fixed package name in the code.
     * It returns true at the first match, and false if there is no match or the list is null. The
     * method is static, so callers can use it without a fragment instance.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }



    @Override
    public void onResume() {
        // The beans are reloaded each time the fragment resumes, so a login or profile change made
        // on another screen shows up here.
        super.onResume();
        //数据更新
        mLoginBean = getLoginBean();
        myFragmentBean = getMyFragmentBean();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // FragmentTransaction hide/show does not call onResume, so the reload is repeated here
        // when the fragment becomes visible.
        if (!hidden){
            //数据更新
            mLoginBean = getLoginBean();
            myFragmentBean = getMyFragmentBean();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so clearing them makes the next
        // showEmptyData look them up in the new one.
        emptyView = null;
        emptyImage = null;
        emptyText = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs, the auth popup and the loading spinner are closed here so none of them outlives
        // the fragment.
        dialogUtil.dismissDilog();
        dismissDialogPop();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


}
