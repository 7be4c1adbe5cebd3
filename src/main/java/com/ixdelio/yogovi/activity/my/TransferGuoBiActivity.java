/*
 * Lets the signed-in user give part of their voucher balance to another account in two server
 * steps. Each time the screen resumes, getIntegal reloads the balance into totalIntegal and the
 * balance view, and the all button copies that value into the amount field. The next button first
 * checks the account status. On the normal status, searchReceiverInfo validates the form, compares
 * the amount with totalIntegal and posts the request, which returns a transferId. A password
 * dialog then calls startTransfer with that id; on success the receipt screen opens and this one
 * closes.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.UserInfoVerifiedUtil;

public class TransferGuoBiActivity extends BaseActivity implements View.OnClickListener {

    EditText mEditAccount;//接收人账号
    EditText mEditName;//姓名
    EditText mEditRemark;//备注
    EditText mEditTransfer;//转赠优惠券数量
    TextView mTextTotalIntegal;//可转赠优惠券
    TextView mTextAll;//全部
    TextView mBtnSave;//查询接收人信息（下一步）
    TextView jifen_notice;

    String coin;

    /**
     * Holds the server's text rather than a number, and stays null until the first balance
     * response with code 200 arrives.
     */
    private String totalIntegal;//用户拥有的可转赠优惠券

    private UserInfoVerifiedUtil mUserInfoVerifiedUtil;
    /**
     * Order id returned by the first request in searchReceiverInfo and sent back by startTransfer;
     * the two steps share it only through this field, so startTransfer relies on a successful
     * first step.
     */
    private String transferId;

    /**
     * Starts the screen with no extras, because the balance is fetched on resume rather than
     * passed in.
     */
    public static void skipTransferGuoBiActivity(Context context) {
        context.startActivity(new Intent(context, TransferGuoBiActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_guo_bi);
        initTitle();
        initView();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "代金券转赠", null);
    }

    private void initView() {
        mEditAccount = (EditText) findViewById(R.id.transfer_integal_account);
        mEditName = (EditText) findViewById(R.id.transfer_integal_name);
        mEditTransfer = (EditText) findViewById(R.id.transfer_integal_Num);
        mTextTotalIntegal = (TextView) findViewById(R.id.transfer_integal_total);
        mTextAll = (TextView) findViewById(R.id.transfer_integal_all);
        mBtnSave = (TextView) findViewById(R.id.transfer_integal_save);
        mEditRemark = (EditText) findViewById(R.id.transfer_integal_remark);
        mTextAll.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        jifen_notice = (TextView) findViewById(R.id.jifen_notice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the balance every time the screen comes
        // back to the foreground.
        getIntegal();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_integal_all:
                // Copies the last loaded balance text as it is; before any balance has loaded,
                // totalIntegal is still null.
                mEditTransfer.setText(totalIntegal);
                break;
            case R.id.transfer_integal_save:
                // The form is only checked and sent when the status check reports 1. Statuses 2
                // and 3 show the same frozen-account toast, and any other value does nothing.
                new PersonStatusUtil(this, mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        switch (status) {
                            case 1://用户正常
                                searchReceiverInfo();
                                break;
                            case 2://账号冻结
                                showToast("账号已冻结");
                                break;
                            case 3://账号冻结
                                showToast("账号已冻结");
                                break;
                        }
                    }
                });

                break;
        }
    }

    public void getIntegal() {
        GetRequest<String> params = OkGo.get(Contact.MY);
        params.params("userId", mLoginBean.getUserId());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response with any code other than 200 leaves the previous balance and the view
                // unchanged.
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (myFragmentBean.getCode() == 200) {
                    MyFragmentBean.DataBean dataBean = myFragmentBean.getData();
                    coin = dataBean.getCoin();
                    totalIntegal = dataBean.getCoin();
                    mTextTotalIntegal.setText(totalIntegal + "");
                    totalIntegal= dataBean.getCoin();
                }
            }
        });
    }


    /**
     * Step one of the transfer. The three required fields are checked in order, and the first
     * empty one stops with its own toast; the remark may be blank.
     */
    public void searchReceiverInfo() {
        if (TextUtil.IsEmpty(mEditAccount.getText().toString())) {
            showToast("请输入接收人账号");
            return;
        }
        if (TextUtil.IsEmpty(mEditName.getText().toString())) {
            showToast("请输入接收人姓名");
            return;
        }
        if (TextUtil.IsEmpty(mEditTransfer.getText().toString())) {
            showToast("请输入要转赠的优惠券数量");
            return;
        }
        int moreOrLess;
        // A NumberFormatException from the comparison, such as for text that is not a number, gets
        // the same prompt as an empty amount.
        try {
            moreOrLess = NumFormatUtil.getMoreOrLess(mEditTransfer.getText().toString(), String.valueOf(totalIntegal));
        } catch (NumberFormatException e) {
            showToast("请输入要转赠的优惠券数量");
            return;
        }
        // Only a result of 1 blocks the request, the case the toast describes as an amount above
        // the available balance; any other result goes on to the server.
        if (moreOrLess == 1) {
            showToast("输入的优惠券数量不能大于可转赠优惠券");
            return;
        }

        // The loading view opened here is closed in onFinish, which runs whether the post succeeds
        // or fails.
        showLoading();
        /***
         targetLoginName   接收人账号
         targetName        接收人姓名
         userId            转出用户的userId
         coin              转赠优惠券数量
         remark            备注
         */

        PostRequest<String> params = OkGo.post(Contact.GuoBiZhuan);
        params.params("targetLoginName", mEditAccount.getText().toString());
        params.params("targetName", mEditName.getText().toString());
        params.params("coin", mEditTransfer.getText().toString());
        params.params("userId", mLoginBean.getUserId());
        params.params("remark", mEditRemark.getText().toString());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String msg = defaultBean.getMessage();
                if (code == 200) {
                    // The data is cast straight to String, so the order id must come back as text
                    // here.
                    transferId = (String) defaultBean.getData();
                    // The submit handler reads the password back through mUserInfoVerifiedUtil,
                    // which this line assigns before any click can reach the handler.
                    mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(TransferGuoBiActivity.this, "提交", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startTransfer(mUserInfoVerifiedUtil.getPassword());
                        }
                    });
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Step two of the transfer. It sends the entered password together with the transferId saved
     * in step one.
     */
    public void startTransfer(String pass) {
        /**
         password     交易密码
         transferId   交易订单id
         */
        showLoading();
        PostRequest<String> params = OkGo.post(Contact.TransFerGuoBi);
        params.params("password", pass);
        params.params("transferId", transferId);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String msg = defaultBean.getMessage();
                if (code == 200) {
                    // Closes the password dialog before the receipt screen opens for the same
                    // transferId and this activity finishes.
                    if (mUserInfoVerifiedUtil != null) {
                        mUserInfoVerifiedUtil.setDIsmiss();
                    }
                    TransferGuoBiSuccessActivity.skipTransferGuoBiSuccessActivity(getContext(), transferId);
                    finish();
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // Runs after every attempt, success or failure, so the dialog's close button is
                // usable again after a rejected password.
                if (mUserInfoVerifiedUtil != null) {
                    mUserInfoVerifiedUtil.setCloseButtonEnable(true);
                }
            }
        });
    }
}
