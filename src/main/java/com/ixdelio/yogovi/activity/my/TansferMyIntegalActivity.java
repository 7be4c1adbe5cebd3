/*
 * Lets the logged-in user give points to another account, in two server calls tied together by a
 * transfer id. Each time the screen resumes, getIntegal reads the current balance into
 * totalIntegal; the "all" shortcut and the upper-limit check both use that value. Save checks the
 * account, name and amount, then searchReceiverInfo posts the transfer details. A 200 reply stores
 * transferId and opens a password dialog. Submitting the dialog calls startTransfer, which sends
 * transferId with the password, and on 200 opens the success screen and closes this one.
 * startTransfer therefore depends on searchReceiverInfo having set transferId first.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.UserInfoVerifiedUtil;

import java.math.BigDecimal;

/**
 * 我的积分转让
 */
public class TansferMyIntegalActivity extends BaseActivity implements View.OnClickListener {


    EditText mEditAccount;
    EditText mEditName;
    EditText mEditTransfer;
    TextView mTextTotalIntegal;
    TextView mTextAll;
    Button mBtnSave;
    EditText mEditRemark;
    /**
     * Balance from the last successful getIntegal reply. It stays 0 until that reply arrives, so
     * any amount above 0 is rejected before then.
     */
    private int totalIntegal = 0;

    /**
     * Empty until the first step succeeds. It is then sent by startTransfer and passed to the
     * success screen.
     */
    private String transferId = "";
    /**
     * Created again on every successful first step. startTransfer reads it to dismiss the dialog
     * and re-enable its close button.
     */
    private UserInfoVerifiedUtil mUserInfoVerifiedUtil;


    /**
     * Static launcher. It carries no extras, because the screen loads everything it needs from the
     * server and the login bean.
     */
    public static void skipMyIntegalTansferActivity(Context context) {
        Intent mainIntent = new Intent(context, TansferMyIntegalActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal_tansfer);

        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "积分转赠", null);
    }


    private void initView() {
        mEditAccount = (EditText) findViewById(R.id.transfer_integal_account);
        mEditName = (EditText) findViewById(R.id.transfer_integal_name);
        mEditTransfer = (EditText) findViewById(R.id.transfer_integal_Num);
        mTextTotalIntegal = (TextView) findViewById(R.id.transfer_integal_total);
        mTextAll = (TextView) findViewById(R.id.transfer_integal_all);
        mBtnSave = (Button) findViewById(R.id.transfer_integal_save);
        mEditRemark = (EditText) findViewById(R.id.transfer_integal_remark);
        mTextAll.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the balance every time the screen
        // returns to the foreground.
        getIntegal();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_integal_all:
                // Copies the whole balance into the amount field as text, so a balance of 120
                // becomes "120".
                mEditTransfer.setText("" + totalIntegal);
                break;
            case R.id.transfer_integal_save:
                // The checks are nested in order: account, then name, then amount. Only the first
                // empty field gets its toast, and later fields are not checked.
                if (!TextUtil.IsEmpty(mEditAccount.getText().toString())) {
                    if (!TextUtil.IsEmpty(mEditName.getText().toString())) {
                        if (!TextUtil.IsEmpty(mEditTransfer.getText().toString())) {
                            BigDecimal bigDecimal;
                            // A non-numeric amount such as "abc" shows the amount prompt, and the
                            // break leaves the switch without sending anything.
                            try {
                                bigDecimal = new BigDecimal(mEditTransfer.getText().toString());
                            } catch (NumberFormatException e) {
                                showToast("请输入要转赠的积分数量");
                                break;
                            }
                            // Allows amounts up to and including the balance. With 100 available,
                            // "100" and "50.5" go through and "150" shows the limit toast.
                            if (bigDecimal.compareTo(new BigDecimal(totalIntegal)) <= 0) {
                                searchReceiverInfo();
                            } else {
                                showToast("输入的积分数量不能大于可转赠积分");
                            }

                        } else {
                            showToast("请输入要转赠的积分数量");
                        }

                    } else {
                        showToast("请输入接收人姓名");
                    }

                } else {
                    showToast("请输入接收人账号");
                }
                break;
        }

    }

    public void getIntegal() {
        GetRequest request = OkGo.get(Contact.MY);
        // mLoginBean is inherited from the base activity and supplies the current user's id.
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                MyFragmentBean myBean = JSON.parseObject(result, MyFragmentBean.class);

                // Only a 200 code updates the balance and its label. Any other reply leaves the
                // previous value in place.
                if (myBean.getCode() == 200) {
                    MyFragmentBean.DataBean data = myBean.getData();
                    totalIntegal = data.getIntegral();
                    mTextTotalIntegal.setText("" + totalIntegal);
                }
            }

        });
    }


    public void searchReceiverInfo() {
        // The loading indicator shown here is hidden again in onFinish, which runs whether the
        // request succeeds or fails.
        showLoading();
        PostRequest request = OkGo.post(Contact.TRANSFERINTEGAL);
        request.params("inLoginName", mEditAccount.getText().toString());
        request.params("inUserName", mEditName.getText().toString());
        // Sends the amount exactly as typed, not the parsed BigDecimal, so "50.0" is sent as
        // "50.0".
        request.params("integral", mEditTransfer.getText().toString());
        request.params("outLoginName", mLoginBean.getLoginName());
        request.params("outUserId", mLoginBean.getUserId());
        request.params("remark", mEditRemark.getText().toString());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    // The reply data is cast to String and kept as the id that identifies this
                    // transfer in the submit step.
                    transferId = ((String) defaultBean.getData());
                    // Opens the password dialog. Its button reads the password held by the dialog
                    // and starts the second step, so every press sends a new submit request.
                    mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(TansferMyIntegalActivity.this, "提交", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startTransfer(mUserInfoVerifiedUtil.getPassword());
                        }
                    });

                } else {
                    // A failure reply with an empty message shows nothing.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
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

    public void startTransfer(String psd) {
        showLoading();

        // Second step: confirms the pending transfer with the sender's login name, the password
        // and the id from the first step.
        PostRequest request = OkGo.post(Contact.TRANSFERINTEGALSUBMIT);
        request.params("outLoginName", mLoginBean.getLoginName());
        request.params("password", psd);
        request.params("transferId", transferId);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    if (mUserInfoVerifiedUtil != null) {
                        mUserInfoVerifiedUtil.setDIsmiss();
                    }
                    // Hands the same transferId to the success screen. finish removes this form,
                    // so going back does not return to the filled-in fields.
                    TransferMyIntegalSuccessActivity.skipMyIntegalTransferSuccessActivity(getContext(), transferId);
                    finish();

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // Re-enables the dialog's close button after every attempt, whether it succeeded
                // or failed.
                if (mUserInfoVerifiedUtil != null) {
                    mUserInfoVerifiedUtil.setCloseButtonEnable(true);
                }
            }
        });
    }


}
