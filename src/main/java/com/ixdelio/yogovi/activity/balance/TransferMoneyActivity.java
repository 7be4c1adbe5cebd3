/*
 * Screen for sending balance to another user. On each resume it loads the usable balance, fetches
 * a transfer token and reads a server switch that decides whether the FingerManager data is
 * checked. Save validates the required fields and asks the server to resolve the receiver from
 * phone and name. It then authenticates either with a FingerManager prompt, which replays a stored
 * password, or with a typed password, each through a login request. Only a login that returns data
 * reaches startTransfer, and the asynchronous callbacks share totalMoney, receiverInfoString,
 * shengwuFlag and mToken.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.TransferMoneySuccessBean;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.FingerUtils;
import com.ixdelio.yogovi.util.FingerZhiWenNumUtils;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;

public class TransferMoneyActivity extends BaseActivity {
    EditText mEditTextAcount;
    EditText mEditTextName;
    EditText mEditTextMoney;
    EditText mEditTextRemark;
    TextView mButtonSave;
    /**
     * Receiver id set by searchReceiverInfo; startTransfer sends it as reciprocalUserId, so it
     * must be set before any authentication path reaches the transfer.
     */
    String receiverInfoString;
    private TextView mTextViewCanUse;
    private TextView mTextViewALl;
    /**
     * Usable balance as a decimal string, "0" until requestData succeeds; the all-amount link
     * copies it into the amount field unchanged.
     */
    private String totalMoney = "0";
    /**
     * Value of the authentication_ui switch; only "1" triggers initZhiWen, and it keeps its
     * previous value when a later response carries no data.
     */
    String shengwuFlag;



    /**
     * Starts this screen with no extras; everything it needs comes from the logged-in user and its
     * own requests.
     */
    public static void skipTransferMoneyActivity(Context mContext) {
        Intent intent = new Intent(mContext, TransferMoneyActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);
        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView mTitle = new TitleView(this);
        // The right-hand title button opens the transfer history list.
        mTitle.setTitle(0, "返回", "转账", 0, "转账记录", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferMoneyListActivity.skipTransferMoneyListActivity(getContext());
            }
        });
    }

    private void initView() {
        mEditTextAcount = findViewById(R.id.transfer_money_account);
        mEditTextName = findViewById(R.id.transfer_money_name);
        mEditTextMoney = findViewById(R.id.transfer_money_Num);
        mEditTextRemark = findViewById(R.id.transfer_money_remark);
        mTextViewCanUse = findViewById(R.id.transfer_money_canusemoney);
        mTextViewALl = findViewById(R.id.transfer_money_all);
        mButtonSave = findViewById(R.id.transfer_money_save);

        mTextViewALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the amount with the full usable balance, which is "0" before requestData
                // has succeeded.
                mEditTextMoney.setText(totalMoney + "");
            }
        });

        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( final View view) {

                // Fields are checked in the order account, name, amount, so only the first empty
                // one is reported; the remark may be empty and the amount is not range-checked
                // here.
                if (!TextUtils.isEmpty(mEditTextAcount.getText().toString())) {
                    if (!TextUtils.isEmpty(mEditTextName.getText().toString())) {
                        if (!TextUtils.isEmpty(mEditTextMoney.getText().toString())) {

                            searchReceiverInfo();
                        } else {
                            showToast("请输入转账金额");
                        }
                    } else {
                        showToast("请输入收款人姓名");
                    }

                } else {
                    showToast("请输入收款人账号");
                }


            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // All three requests run on every resume, so balance, token and switch are refreshed after
        // returning from another screen; mToken stays null until getToken succeeds.
        requestData();
        getToken();
        requestShengwuView();
    }
    public void requestShengwuView() {
        // The decision is made in onFinish, so it runs after success or failure alike, using
        // whatever shengwuFlag holds at that point.
        PostRequest request = OkGo.post(Contact.DictionaryManager);
        request.params("dictValue", "funcSwitch");
        request.params("itemValue", "authentication_ui");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean != null && bean.getData() != null) {
                    shengwuFlag = (String) bean.getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if ("1".equals(shengwuFlag)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        initZhiWen();
                    }
                } else {
                    // With the switch off, the value stored under the user name is removed, so
                    // verifed2 would later read an empty password.
                    if (hasLogin()) {
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                    }
                }
            }
        });
    }

    /**
     * Compares the saved count zhiWenNum (default 0) with the current count from
     * FingerZhiWenNumUtils, together with FingerUtils change detection. An unsupported device, a
     * device without enrolled data, a detected change or a count mismatch each clear the value
     * stored under the user name; the last two also refresh FingerManager's saved data. Example:
     * saved count 2 and current count 3 clears the entry even when isFingerDataChange is false.
     */
    public void initZhiWen(){
        final int zhiWenNum = (int) SpUtils.get(getContext(), "zhiWenNum",0);
        //指纹
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasLogin()) {

            if (FingerManager.checkSupport(getContext())== FingerManager.SupportResult.DEVICE_UNSUPPORTED){
                //设备不支持指纹
                SpUtils.remove(getContext(),mLoginBean.getUserName());
            }else if (FingerManager.checkSupport(getContext())== FingerManager.SupportResult.SUPPORT_WITHOUT_DATA){
                //设备未录入指纹数据
                SpUtils.remove(getContext(),mLoginBean.getUserName());
            }else{
                boolean isFingerDataChange = FingerUtils.isFingerDataChange(getContext());//本地指纹与系统指纹是否同步
                int zhiwencondition= FingerZhiWenNumUtils.getZhiWenNum(getContext());


                if (isFingerDataChange || zhiwencondition != zhiWenNum) {
                    SpUtils.remove(getContext(),mLoginBean.getUserName());
                    //更新本地指纹数据
                    FingerManager.updateFingerData(getContext());
                }

            }
        }
    }

    public void searchReceiverInfo() {
        // Loading is shown and save disabled until onFinish, so repeated taps cannot start a
        // second lookup while this one runs.
        showLoading();
        mButtonSave.setEnabled(false);
        PostRequest request = OkGo.post(Contact.SEARCHRECEIVEINFO);
        request.params("phone", mEditTextAcount.getText().toString());
        request.params("userName", mEditTextName.getText().toString());
        request.params("userId", getLoginBean().getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Only code 200 with non-null data continues; the data is cast to String and kept
                // as the receiver id. hasNoZhiWen() returning false starts the FingerManager
                // prompt, true shows the password dialog. A 200 with null data does nothing and
                // shows no message.
                if (code == 200) {
                    if (bean.getData() != null) {
                        receiverInfoString = (String) bean.getData();
                        if(!hasNoZhiWen() ){
                            yanzhengZhiWen();
                        }else{
                            showPassword();
                        }

                    }
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                mButtonSave.setEnabled(true);
            }
        });
    }

    /**
     * Builds and starts a FingerManager prompt whose negative button reads 使用密码. Success replays
     * the stored password through verifed2; error and cancel fall back to typed-password dialogs;
     * the data-change callback refreshes saved data, drops the stored entry and shows the password
     * dialog.
     */
    private void yanzhengZhiWen() {
        FingerManager.build()
                .setApplication(getApplication())// 必填
                // 标题
                .setTitle("指纹验证")
                // 描述
                .setDes("请按下指纹")
                // 取消按钮提示
                .setNegativeText("使用密码")
                // 结果回调
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {

                    @Override
                    public void onSucceed() {
                        // 指纹识别成功

                        verifed2();
                        dismissDilog();
                        dismissDilog2();
                    }



                    @Override
                    public void onError(String message) {
                        // 指纹识别失败回调
                        dismissDilog();
                        dismissDilog2();
                        // The error path uses the second dialog variant; its confirm button calls
                        // verifed only when the entered text is non-empty.
                        showPassWodrDialog2(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDilog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                                    verifed();
                                } else {
                                    showToast("请输入密码");
                                }
                            }
                        }, "确认转账");
                    }

                    @Override
                    public void onCancel() {
                        // 取消指纹识别回调
                        dismissDilog();
                        dismissDilog2();
                        // The isFinishing guard skips the toast and fallback dialog when the
                        // activity is already closing.
                        if(!isFinishing()){
                            showToast("您取消了识别");
                            showPassword();
                        }

                    }
                })
                // 指纹数据变化回调
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        //更新本地指纹数据
                        FingerManager.updateFingerData(getContext());
                        // With the entry removed verifed2 would have nothing to replay, so the
                        // user is sent to the typed-password dialog instead.
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                        dismissDilog();
                        dismissDilog2();
                        showPassword();
                        Log.e("111111111",".....==setFingerChangeCallback'");
                    }
                })
                .create()
                .startListener(getActivity());  // 开始指纹识别监听
    }
    //密码验证
    private void showPassword() {
        // Cancel only dismisses; confirm calls verifed when the dialog text is non-empty,
        // otherwise it toasts and leaves the dialog open.
        showPassWodrDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDilog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                    verifed();
                } else {
                    showToast("请输入密码");
                }
            }
        }, "确认转账");
    }

    /**
     * Re-checks the typed password by posting a login request with the same device fields as a
     * normal login. The one-element array lets the callback record success so onFinish can act;
     * startTransfer runs only if onSuccess stored non-null data, and on a non-200 code the server
     * message is toasted and nothing else happens.
     */
    public void verifed() {
        final LoginBean.DataBean[] data = {null};
        PostRequest request = OkGo.post(Contact.USERLOGIN);
        request.params("loginName", mLoginBean.getLoginName());
        request.params("password", dialogUtil.getEditText());
        request.params("terminal", "APP");
        request.params("appSource", 2);
        request.params("appVersion", VersionUtils.getVersionName(getContext()));

        // If collecting device info throws, the exception is printed and the login is sent without
        // the system field.
        try {
            request.params("system", DeviceUtil.getDeviceInfo(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // 登录成功
                    data[0] =  bean.getData();
                } else if (!TextUtils.isEmpty(message)) {
                    MyToastUtils.showToast(message);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (data[0]!=null){
                    startTransfer();
                }
            }
        });
    }
    /**
     * Same login check as verifed, but the password is the value stored in preferences under the
     * user name, or an empty string if none, so it depends on initZhiWen and the change callback
     * not having removed it.
     */
    public void verifed2() {
        final LoginBean.DataBean[] data = {null};

        String passWord= (String) SpUtils.get(getContext(),mLoginBean.getUserName(),"");
        PostRequest request = OkGo.post(Contact.USERLOGIN);
        request.params("loginName", mLoginBean.getLoginName());
        request.params("password", passWord);
        request.params("terminal", "APP");
        request.params("appSource", 2);
        request.params("appVersion", VersionUtils.getVersionName(getContext()));

        try {
            request.params("system", DeviceUtil.getDeviceInfo(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // 登录成功
                    data[0] =  bean.getData();
                } else if (!TextUtils.isEmpty(message)) {
                    MyToastUtils.showToast(message);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (data[0]!=null){

                    startTransfer();
                }
            }
        });
    }
    /**
     * Posts amount, receiver id, remark, user id and the token from getToken; save is disabled
     * meanwhile. On code 200 the success screen opens with the record id and a null source and
     * this screen finishes; otherwise the server message or a default failure text is shown.
     */
    public void startTransfer() {
        showLoading();
        mButtonSave.setEnabled(false);
        PostRequest request = OkGo.post(Contact.TRANSFERMONEY);
        request.params("payMoney", mEditTextMoney.getText().toString());
        request.params("reciprocalUserId", receiverInfoString);
        request.params("remark", mEditTextRemark.getText().toString());
        request.params("userId", mLoginBean.getUserId());
        request.params("token", mToken);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferMoneySuccessBean bean = JSON.parseObject(response.body(), TransferMoneySuccessBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    String recordId = bean.getData().getRecordId();
                            TransferMoneySuccessActivity.skipTransferMoneySuccessActivity(getContext(), recordId,null);
                    finish();
                } else {
                    // The failure body is parsed a second time as DefaultBean only to read its
                    // message.
                    String message = JSON.parseObject(response.body(), DefaultBean.class).getMessage();
                    showToast(TextUtils.isEmpty(message) ? "转账失败" : message);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                mButtonSave.setEnabled(true);
                // onFinish runs after success or failure, so the password dialog is always
                // dismissed and save re-enabled.
                dismissDilog();
            }
        });
    }

    /**
     * Usable balance is the recharge balance plus the system balance, both turned into strings and
     * added by NumFormatUtil; the raw sum goes into totalMoney and the formatted value plus 元 into
     * the label. A non-200 code leaves both unchanged.
     */
    public void requestData() {
        GetRequest getRequest = OkGo.get(Contact.MY);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean beans = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (beans.getCode() == 200) {
                    MyFragmentBean.DataBean data = beans.getData();
                    String canUseMoney = NumFormatUtil.add(data.getRechargeBalance() + "", data.getSystemBalance() + "");
                    totalMoney = canUseMoney;
                    mTextViewCanUse.setText(NumFormatUtil.hasTwopoint(canUseMoney) + "元");
                }
            }
        });
    }

    /**
     * Token fetched with key transferToken; startTransfer sends it as is, null if getToken has not
     * yet succeeded.
     */
    private String mToken;

    public void getToken() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("tokenKey", "transferToken");
        requestParams.addFormDataPart("userId", getLoginBean().getUserId());
        // Uses the okhttpfinal client rather than OkGo; a logic failure is handled only by the
        // base callback and leaves mToken unchanged.
        HttpRequest.post(Contact.GETTOKEN, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicFailure(BaseApiResponse data) {
                super.onLogicFailure(data);
            }

            @Override
            public void onLogicSuccess(BaseApiResponse data) {
                super.onLogicSuccess(data);
                if (data != null) {
                    mToken = (String) data.getData();
                }
            }
        });
    }
}
