/*
 * Shows a non-cancelable password dialog built from R.layout.dialog_userpwd. With the first
 * constructor, the confirm button posts the typed password with the stored user name to
 * Contact.USERLOGIN to check it. The second constructor builds the same dialog through init and
 * gives the confirm click to the caller, who can read the input through getPassword. verifed
 * disables both buttons while the request is in flight, and onFinish enables them again. addMothod
 * runs after a successful check and dialogRequestFail after a transport error. Both are empty
 * here, so subclasses supply the behaviour.
 */
package com.ixdelio.yogovi.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.LoginBean;

public class UserInfoVerifiedUtil {
    private Dialog dilog;
    TextView mTextViewConfirm;
    Context mContext;
    private EditText mEditText;
    private ImageView mImageView;
    View view;
    private String name;
    /**
     * Set to true only inside the success callback, when the response code is 200 and its data is
     * non-null. An error or a new call to verifed resets it to false.
     */
    boolean isSuccess;
    UserInfoCallBack userInfoCallBack;

    public void setClick(UserInfoCallBack userInfoCallBack) {
        this.userInfoCallBack = userInfoCallBack;
    }

    /**
     * Builds and immediately shows the dialog, so an instance should be created only when the
     * prompt is meant to appear. Because setCancelable and setCanceledOnTouchOutside are both
     * false, the close image is the only way the user can dismiss it.
     */
    public UserInfoVerifiedUtil(final Context mContext, String userName, String btnName) {
        this.mContext = mContext;
        this.name = userName;
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dilog = new Dialog(mContext, R.style.mystyle);
        dilog.setCanceledOnTouchOutside(false);
        view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_userpwd, null);
        // Android requires requestWindowFeature to run before content is added, so this must stay
        // ahead of setContentView.
        dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setLayoutParams(mLayoutParams);
        dilog.setCancelable(false);
        dilog.setContentView(view, mLayoutParams);
        mTextViewConfirm = view.findViewById(R.id.dialog_userpwd_confirm);
        mEditText = view.findViewById(R.id.dialog_userpwd_edit);
        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mImageView = view.findViewById(R.id.dialog_userpwd_delete);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dilog.dismiss();
            }
        });
        mTextViewConfirm.setText(btnName);
        mTextViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field produces a toast and sends no request.
                if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                    verifed();
                } else {
                    MyToastUtils.showToast( "请输入密码");
                }
            }
        });
        dilog.show();
    }




    /**
     * In this variant name is never assigned, so it is meant for callers that handle confirmation
     * themselves through the listener.
     */
    public UserInfoVerifiedUtil(BaseActivity mContext, String resName,
                                View.OnClickListener listener) {
        this.mContext = mContext;
        // init creates mTextViewConfirm and the dialog, so it must run before the next two lines.
        init(mContext);
        mTextViewConfirm.setText(resName);
        mTextViewConfirm.setOnClickListener(listener);

        dilog.show();
    }

    /**
     * init inflates with the mContext field but builds the Dialog with the parameter. The field
     * therefore has to be set first, as the constructor does on the line above.
     */
    public void init(Context mContext) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dilog = new Dialog(mContext, R.style.mystyle);
        dilog.setCanceledOnTouchOutside(false);
        view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_userpwd, null);
        dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setLayoutParams(mLayoutParams);
        dilog.setCancelable(false);
        dilog.setContentView(view, mLayoutParams);
        mTextViewConfirm = view.findViewById(R.id.dialog_userpwd_confirm);
        mEditText = view.findViewById(R.id.dialog_userpwd_edit);
        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mImageView = view.findViewById(R.id.dialog_userpwd_delete);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dilog.dismiss();
            }
        });
    }

    public boolean verifed() {
        isSuccess = false;
        // Disabling both buttons blocks a second submit and closing the dialog mid-request.
        // onFinish enables them again after either outcome.
        mTextViewConfirm.setEnabled(false);
        mImageView.setEnabled(false);
        PostRequest request = OkGo.post(Contact.USERLOGIN);
        request.params("loginName", name);
        request.params("password", mEditText.getText().toString());
        request.params("terminal", "APP");
        request.params("appSource", 2);
        request.params("appVersion", VersionUtils.getVersionName(mContext));
        // If device info fails, only the "system" parameter is left out; the request is still
        // sent.
        try {
            request.params("system", DeviceUtil.getDeviceInfo(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On code 200 with non-null data, the check counts as passed and the addMothod
                // hook runs. Any other code shows the server message when it is present. The
                // dialog itself is not dismissed by this class on either path.
                LoginBean mLoginBean = JSON.parseObject(response.body(), LoginBean.class);
                int code = mLoginBean.getCode();
                String mMessage = mLoginBean.getMessage();
                if (code == 200) {
                    if (mLoginBean.getData() != null) {
                        isSuccess = true;
                        addMothod();
                    }
                } else {
                    if (!TextUtils.isEmpty(mMessage)) {
                        MyToastUtils.showToast( mMessage);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String mMessage = response.message();
                if (!TextUtils.isEmpty(mMessage)) {
                    MyToastUtils.showToast( mMessage);
                }
                isSuccess = false;
                dialogRequestFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setCloseButtonEnable(true);
            }
        });
        return isSuccess;
    }


    /**
     * Returns an empty string when the edit field is null.
     */
    public String getPassword() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return "";
    }


    public void setCloseButtonEnable(boolean flag) {
        mImageView.setEnabled(flag);
        mTextViewConfirm.setEnabled(flag);
    }

    public void setDIsmiss() {
        dilog.dismiss();
    }

    /**
     * Hook called after a successful check; empty here so that subclasses can override it.
     */
    public void addMothod() {

    }

    /**
     * Hook called from onError after the toast; empty here.
     */
    public void dialogRequestFail() {

    }


    /**
     * Callback type stored through setClick.
     */
    public interface UserInfoCallBack {
        public void getStatus();
    }
}
