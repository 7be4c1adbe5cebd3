/*
 * Lets the logged-in user transfer stock of one product to another registered user, and confirms
 * the transfer with the user's password or fingerprint. onCreate reads the product bean, fills the
 * form and requests a token; each onResume asks the dictionary endpoint whether the fingerprint
 * switch is on. A save click runs this chain: searchReceiverInfo finds the receiver id, then
 * either yanzhengZhiWen leads to verifed2 (stored password) or showPassword leads to verifed
 * (typed password). Both verification paths call startTransfer only after the login call returns
 * data. The chain shares receiverInfoString, mToken, shengwuFlag and the inherited mLoginBean and
 * dialogUtil, so the receiver search must succeed before any transfer is posted.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.model.TransferGoodsSuccessBean;
import com.ixdelio.yogovi.util.DeviceUtil;
import com.ixdelio.yogovi.util.FingerUtils;
import com.ixdelio.yogovi.util.FingerZhiWenNumUtils;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.MyToastUtils;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.ShopNumView;

//转货页面
public class TransferGoodsActivity extends BaseActivity {

    private ImageView mImageViewProdut;
    private TextView mTextViewProdName;
    private TextView mTextViewSerial;
    private TextView mTextViewNum;
    private ShopNumView mShopNumView;
    private EditText mEditTextAccount;
    private EditText mEditTextName;
    private EditText mEditTextRemark;
    private TextView mButtonSave;
    /**
     * Bean passed in by skipTransferGoodActivity; it supplies the image, name, specification,
     * stock count, product id and stock code.
     */
    private MyReportListBean.DataBean.PageContentBean pageContentBean;
    /**
     * Set once in initView from the bean; it is the upper bound given to ShopNumView and is
     * checked again in startTransfer.
     */
    private int maxNum;//库存
    /**
     * Filled asynchronously by getToken and sent as "token" by startTransfer; it stays "" if that
     * request has not answered or did not return code 200.
     */
    private String mToken = "";
    /**
     * Receiver id returned by searchReceiverInfo on code 200; startTransfer sends it as doneeId.
     */
    String receiverInfoString;
    /**
     * Null until the dictionary request returns data; only the exact value "1" enables the
     * fingerprint checks in initZhiWen.
     */
    String shengwuFlag;

    /**
     * initData reads the bean back under the same "pageContentBean" key with getSerializableExtra.
     */
    public static void skipTransferGoodActivity(Context context, MyReportListBean.DataBean.PageContentBean bean) {
        Intent intent = new Intent(context, TransferGoodsActivity.class);
        intent.putExtra("pageContentBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_goods);

        // initData must run before initView, because initView reads pageContentBean straight away;
        // getToken runs last so the token request starts once the form is built.
        initData();
        initTitle();
        initView();
        getToken();
    }

    private void initData() {
        // Callers must supply this extra, because initView dereferences the bean without a null
        // check.
        pageContentBean = (MyReportListBean.DataBean.PageContentBean) getIntent().getSerializableExtra("pageContentBean");
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "转货", null);
    }

    private void initView() {
        mImageViewProdut = (ImageView) findViewById(R.id.transfergood_image);
        mTextViewProdName = (TextView) findViewById(R.id.transfergood_name);
        mTextViewSerial = (TextView) findViewById(R.id.transfergood_standard);
        mTextViewNum = (TextView) findViewById(R.id.transfergood_num);
        mShopNumView = (ShopNumView) findViewById(R.id.transfergood_shopNumView);

        String imageUrl = pageContentBean.getAccessUrl();
        MyGlideUtils.setImagePic(getContext(), imageUrl, mImageViewProdut);
        mTextViewProdName.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getProductName()));
        mTextViewSerial.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getSpecification()));
        // For example, with productNum 5 the stepper allows 1 to 5 and starts at 1.
        maxNum = pageContentBean.getProductNum();
        mShopNumView.setMaxNum(maxNum);//最大数量是库存,超了库存有弹框
        mShopNumView.setMinNum(1);//最小数量是1,数量不能小于1
        mShopNumView.setNum(1);//当前数量默认为1数量不能为0
        // Count and unit are joined with no separator, so 5 and "件" display as "5件".
        mTextViewNum.setText(maxNum + pageContentBean.getStorageUnit());//库存
        mShopNumView.setToastText("转货数量大于库存数量");

        //填写信息部分
        mEditTextAccount = (EditText) findViewById(R.id.transfergood_receiverAccount);
        mEditTextName = (EditText) findViewById(R.id.transfergood_receiverName);
        mEditTextRemark = (EditText) findViewById(R.id.transfergood_receiverRemark);

        mButtonSave = (TextView) findViewById(R.id.transfergood_save);
        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The account is checked before the name, so each click shows at most one toast.
                // TextUtils.isEmpty only rejects empty text, so input made of spaces passes.
                if (!TextUtils.isEmpty(mEditTextAccount.getText().toString())) {

                    if (!TextUtils.isEmpty(mEditTextName.getText().toString())) {

                        //输入信息无误，查询收货人
                        searchReceiverInfo();
                    } else {
                        showToast("请输入收货人姓名");
                    }

                } else {
                    showToast("请输入收货人账号");
                }

            }
        });

    }


    /**
     * Posts the funcSwitch/authentication_ui dictionary lookup and stores its data in shengwuFlag.
     * The decision is made in onFinish, so it also runs when the request fails; in that case it
     * uses whatever shengwuFlag held before.
     */
    public void requestShengwuView() {
        PostRequest request = OkGo.post(Contact.DictionaryManager);
        request.params("dictValue", "funcSwitch", new boolean[0]);
        request.params("itemValue", "authentication_ui", new boolean[0]);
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
                // "1".equals is null-safe. A null or any other flag value takes the else branch,
                // which removes the saved password.
                if ("1".equals(shengwuFlag)) {
                    //开启后进入
                    initZhiWen();
                } else {
                    //进入后清掉数据
                    if (hasLogin()) {
                        // Removing the entry keyed by the user name means verifed2 would later
                        // read the default "" for the password.
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                    }
                }
            }
        });
    }

    /**
     * Runs only on API 23 and above for a logged-in user. It removes the password stored under the
     * user name when the device has no fingerprint support, has no enrolled fingerprints, reports
     * changed fingerprint data, or reports a fingerprint count that differs from the stored
     * "zhiWenNum".
     */
    public void initZhiWen() {
        // Defaults to 0 when nothing is stored. For example, a stored 0 and a current count of 2
        // differ, so the saved password is removed.
        int zhiWenNumOld = (Integer) SpUtils.get(getContext(), "zhiWenNum", 0);//获取之前的指纹数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasLogin()) {

                if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.DEVICE_UNSUPPORTED) {
                    //当前设备不支持指纹
                    SpUtils.remove(getContext(), mLoginBean.getUserName());
                } else if (FingerManager.checkSupport(getContext()) == FingerManager.SupportResult.SUPPORT_WITHOUT_DATA) {
                    //支持但没有数据(用户没有录入过指纹)
                    SpUtils.remove(getContext(), mLoginBean.getUserName());
                } else {
                    //支持并且有数据
                    boolean isChange = FingerUtils.isFingerDataChange(getContext());
                    int zhiWenNumCurrent = FingerZhiWenNumUtils.getZhiWenNum(getContext());
                    Log.e("1111111111", "zhiWenNumCurrent===" + zhiWenNumCurrent);
                    Log.e("1111111111", "zhiWenNumOld===" + zhiWenNumOld);
                    if (isChange || zhiWenNumCurrent != zhiWenNumOld) {
                        //指纹数据或指纹数改变后需要删除之前保存的密码
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                        // Called right after the password is removed, so the library's fingerprint
                        // data is updated in the same step as the reset.
                        FingerManager.updateFingerData(getContext());
                        Log.e("1111111111", ".....==setFingerChangeCallback........'");

                    }
                }

            }
        }
    }

    //收货人是否有该用户
    public void searchReceiverInfo() {
        // Paired with dismissLoading in onFinish, so the loading view closes whether the request
        // succeeds or fails.
        showLoading();
        PostRequest request = OkGo.post(Contact.SEARCHRECEIVEINFO);
        request.params("phone", mEditTextAccount.getText().toString(), new boolean[0]);
        request.params("userName", mEditTextName.getText().toString(), new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                // Code 200 with empty data does nothing: no toast and no dialog. Any other code
                // shows the server message only when it is non-empty.
                if (code == 200) {
                    receiverInfoString = (String) bean.getData();
                    if (!TextUtils.isEmpty(receiverInfoString)) {
                        //有该收货人
                        //关闭了指纹或无指纹则进入密码部分
                        if (hasNoZhiWen()) {
                            showPassword();
                        } else {
                            //开启了指纹(且有指纹)去指纹部分输入指纹
                            yanzhengZhiWen();
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

            }
        });
    }

    //指纹验证
    private void yanzhengZhiWen() {
        // Builds and starts the fingerprint prompt. Each outcome ends in one of three ways: a
        // transfer attempt, a password dialog, or closed dialogs.
        FingerManager.build()
                .setApplication(getApplication())
                .setTitle("指纹验证")
                .setDes("请按下指纹")
                .setNegativeText("使用密码验证")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        //指纹验证成功
                        verifed2();
                        dismissDilog();
                        dismissDilog2();
                    }

                    @Override
                    public void onError(String errMsg) {
                        //指纹验证失败 errMsg为错误信息
                        //弹出用密码
                        showPassWodrDialog2(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                                    verifed();
                                } else {
                                    showToast("请输入密码");
                                }
                            }
                        }, "确认转货");
                    }

                    @Override
                    public void onCancel() {
                        //指纹验证取消
                        //退出指纹验证
                        dismissDilog();
                        dismissDilog2();
                        // The toast and password dialog are skipped while the activity is
                        // finishing, so no dialog is shown on a closing screen.
                        if (!isFinishing()) {
                            showToast("您取消了识别");
                            showPassword();
                        }
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        // When the enrolled fingerprints change, the stored password is removed
                        // and the user falls back to the password dialog.
                        FingerManager.updateFingerData(getContext());
                        //指纹发生改变(用户重新录入指纹或者删除了指纹)
                        //存指纹状态
                        SpUtils.remove(getContext(), mLoginBean.getUserName());
                        dismissDilog();
                        dismissDilog2();
                        showPassword();
                        Log.e("111111111", ".....==setFingerChangeCallback'");
                    }
                }).create().startListener(getActivity());
    }

    //验证用户的用户名和密码
    //密码验证
    private void showPassword() {
        // The first listener cancels; the second confirms and calls verifed only when the dialog
        // text is non-empty.
        showPassWodrDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDilog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dialogUtil.getEditText())) {
                    verifed();
                } else {
                    showToast("请输入密码");
                }
            }
        }, "确认转货");
    }

    /**
     * Checks the typed password by calling the login endpoint with the current login name. The
     * one-element array lets the anonymous callback record the returned data, and onFinish reads
     * it to decide whether to transfer.
     */
    public void verifed() {
        final LoginBean.DataBean[] dataBeans = {null};
        PostRequest request = OkGo.post(Contact.USERLOGIN);
        request.params("loginName", mLoginBean.getLoginName(), new boolean[0]);
        request.params("password", dialogUtil.getEditText(), new boolean[0]);
        request.params("terminal", "APP", new boolean[0]);
        request.params("appSource", 2, new boolean[0]);
        request.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        // A failure to read device info is caught, so the login request is still sent, just
        // without the "system" field.
        try {
            request.params("system", DeviceUtil.getDeviceInfo(getContext()), new boolean[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 200) {
                    dataBeans[0] = bean.getData();
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        MyToastUtils.showToast(msg);
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after onSuccess. On a network error or a non-200 code dataBeans[0]
                // stays null, so no transfer is started.
                if (dataBeans[0] != null) {
                    startTransfer();
                }

            }
        });
    }

    //验证用户的用户名和密码
    public void verifed2() {
        final LoginBean.DataBean[] dataBeans = {null};
        //获取存储的指纹登录密码
        String pswNew = (String) SpUtils.get(getContext(), mLoginBean.getUserName(), "");

        PostRequest request = OkGo.post(Contact.USERLOGIN);
        request.params("loginName", mLoginBean.getLoginName(), new boolean[0]);
        request.params("password", pswNew, new boolean[0]);
        request.params("terminal", "APP", new boolean[0]);
        request.params("appSource", 2, new boolean[0]);
        request.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        try {
            request.params("system", DeviceUtil.getDeviceInfo(getContext()), new boolean[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LoginBean bean = JSON.parseObject(response.body(), LoginBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 200) {
                    dataBeans[0] = bean.getData();
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        MyToastUtils.showToast(msg);
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dataBeans[0] != null) {
                    startTransfer();
                }

            }
        });
    }

    //开始转货
    public void startTransfer() {
        // The count bounds are re-checked before posting. With maxNum 5, a count of 0 or 6 shows a
        // toast and returns without any request or showLoading.
        if (mShopNumView.getNum() <= 0) {

            showToast("转货数量不能小于0");
            return;
        }

        if (mShopNumView.getNum() > maxNum) {

            showToast("转货数量大于库存数量");
            return;
        }

        showLoading();
        PostRequest request = OkGo.post(Contact.TRANSFERGOOD);
        request.params("createName", mLoginBean.getUserName(), new boolean[0]);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        // Set by searchReceiverInfo; the button flow only reaches this call after that search
        // returned non-empty data.
        request.params("doneeId", receiverInfoString, new boolean[0]);
        request.params("doneeName", mEditTextName.getText().toString(), new boolean[0]);
        request.params("productId", pageContentBean.getProductId(), new boolean[0]);
        request.params("productNum", mShopNumView.getNum(), new boolean[0]);
        request.params("remark", mEditTextRemark.getText().toString(), new boolean[0]);
        request.params("stockCode", pageContentBean.getStockCode(), new boolean[0]);
        request.params("stockType", "M202", new boolean[0]);
        request.params("token", mToken, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferGoodsSuccessBean bean = JSON.parseObject(response.body(), TransferGoodsSuccessBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();

                // On code 200 the returned changeProductStockCode opens the success screen, and
                // finish() removes this form from the back stack.
                if (code == 200) {
                    String changeProductStockCode = bean.getData().getChangeProductStockCode();
                    TransferGoodsSuccessActivity.skipTransferSuccessActivity(getContext(), changeProductStockCode);
                    finish();

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                }

            }

            @Override
            public void onFinish() {
                // Runs for every outcome, so both the loading view and the password dialog close
                // even when the transfer fails.
                super.onFinish();
                dismissLoading();
                dismissDilog();

            }
        });

    }

    //获取token
    public void getToken() {
        // Requests a "productStock" token for the current user. There is no failure branch, so a
        // failed request leaves mToken as "".
        PostRequest request = OkGo.post(Contact.GETTOKEN);
        request.params("tokenKey", "productStock", new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean.getCode() == 200) {
                    mToken = (String) bean.getData();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestShengwuView();
    }
}
