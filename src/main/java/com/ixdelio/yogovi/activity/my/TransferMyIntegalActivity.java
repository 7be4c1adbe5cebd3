/*
 * Lets the signed-in user give points to another account. It follows the same two-step pattern as
 * the voucher form, with its own endpoints and fields. On each resume, getIntegal loads the point
 * balance and the free-point amount, then chains requestJifenNotice, which asks a config entry
 * whether to show a notice about those free points. The next button checks the account status,
 * then searchReceiverInfo validates the form against totalIntegal and posts the request that
 * returns a transferId. A password dialog passes the password to startTransfer, which completes
 * the transfer, opens the receipt screen and closes this one.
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

public class TransferMyIntegalActivity extends BaseActivity implements View.OnClickListener {

    EditText mEditAccount;//接收人账号
    EditText mEditName;//姓名
    EditText mEditRemark;//备注
    EditText mEditTransfer;//转出积分
    TextView mTextTotalIntegal;//可转赠积分
    TextView mTextAll;//全部
    TextView mBtnSave;//查询接收人信息（下一步）
    TextView jifen_notice;//免费领取积分不支持转赠的提示

    /**
     * An int that defaults to 0, so before the first load the all button fills in 0 and the limit
     * check compares against 0.
     */
    private int totalIntegal = 0;//用户拥有的可转赠积分
    /**
     * The free-point count, kept as text; requestJifenNotice compares it with zero and shows it in
     * the notice.
     */
    String giveIntegal;

    private UserInfoVerifiedUtil mUserInfoVerifiedUtil;
    /**
     * Shared between the two steps: it is set from the first request's reply and sent again by
     * startTransfer.
     */
    private String transferId;

    public static void skipMyIntegalTansferActivity(Context context) {
        context.startActivity(new Intent(context, TransferMyIntegalActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal_tansfer);
        initTitle();
        initView();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "积分转赠", null);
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
        getIntegal();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_integal_all:
                // The int is turned into text, so a balance of 250 fills the field with 250.
                mEditTransfer.setText(totalIntegal + "");
                break;
            case R.id.transfer_integal_save:
                // Only status 1 goes on to the form checks; statuses 2 and 3 show the
                // frozen-account toast, and other values do nothing.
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
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                // On any code other than 200, totalIntegal and giveIntegal keep their earlier
                // values.
                if (myFragmentBean.getCode() == 200) {
                    MyFragmentBean.DataBean dataBean = myFragmentBean.getData();
                    totalIntegal = dataBean.getIntegral();
                    mTextTotalIntegal.setText("" + totalIntegal);
                    giveIntegal = dataBean.getGiveIntegral();
                }
            }

            // Runs after success or failure, so the notice request always follows the balance
            // request and sees giveIntegal as it stands when that request ends.
            @Override
            public void onFinish() {
                super.onFinish();
                requestJifenNotice();
            }
        });
    }


    /**
     * Reads the giveIntegral_show item of the sysConfig dictionary. The notice is shown only when
     * that item is 1 and giveIntegal compares greater than 0; in every other handled case the
     * notice is hidden.
     */
    private void requestJifenNotice() {
        PostRequest<String> params = OkGo.post(Contact.DictionaryManager);
        params.params("dictValue","sysConfig");
        params.params("itemValue","giveIntegral_show");
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    if (defaultBean != null && defaultBean.getData() != null) {
                        // The data is converted to text and then parsed as an int, so a reply of
                        // either the number 1 or the string "1" switches the notice on.
                        int data = Integer.parseInt(defaultBean.getData().toString());
                        //后台配置,1显示
                        if (data == 1) {
                            if (NumFormatUtil.getMoreOrLess(giveIntegal, "0") == 1) {
                                jifen_notice.setVisibility(View.VISIBLE);
                                // With giveIntegal at 30, the notice shows the free-points label,
                                // then 30, then the note that these points cannot be transferred.
                                jifen_notice.setText("免费领取可用积分:" + giveIntegal + ",不支持转赠。");
                            } else {
                                jifen_notice.setVisibility(View.GONE);
                            }
                        } else {
                            jifen_notice.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Step one of the transfer. The first empty required field stops it with its own toast, and a
     * NumberFormatException from comparing the amount gets the same prompt as an empty amount.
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
            showToast("请输入要转赠的积分数量");
            return;
        }
        int moreOrLess;
        try {
            moreOrLess = NumFormatUtil.getMoreOrLess(mEditTransfer.getText().toString(), String.valueOf(totalIntegal));
        } catch (NumberFormatException e) {
            showToast("请输入要转赠的积分数量");
            return;
        }
        // Only a result of 1 stops here, the case the toast describes as an amount above
        // totalIntegal.
        if (moreOrLess == 1) {
            showToast("输入的积分数量不能大于可转赠积分");
            return;
        }

        showLoading();
        // Unlike the voucher form, this request names both sides: the receiver by login name and
        // name, and the sender by login name and user id.
        PostRequest<String> params = OkGo.post(Contact.TRANSFERINTEGAL);
        params.params("inLoginName", mEditAccount.getText().toString());
        params.params("inUserName", mEditName.getText().toString());
        params.params("integral", mEditTransfer.getText().toString());
        params.params("outLoginName", mLoginBean.getLoginName());
        params.params("outUserId", mLoginBean.getUserId());
        params.params("remark", mEditRemark.getText().toString());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String msg = defaultBean.getMessage();
                if (code == 200) {
                    // The order id comes back as string data, and startTransfer needs it later.
                    transferId = (String) defaultBean.getData();
                    // The submit handler reads the password through mUserInfoVerifiedUtil, which
                    // this line assigns before any click can arrive.
                    mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(TransferMyIntegalActivity.this, "提交", new View.OnClickListener() {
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
     * Step two of the transfer. Besides the password and the transferId saved by
     * searchReceiverInfo, this endpoint also takes the sender's login name.
     */
    public void startTransfer(String pass) {
        /**
         outLoginName   转出人登录名
         password       交易密码
         transferId     交易订单id
         */
        showLoading();
        PostRequest<String> params = OkGo.post(Contact.TRANSFERINTEGALSUBMIT);
        params.params("outLoginName", mLoginBean.getLoginName());
        params.params("password", pass);
        params.params("transferId", transferId);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String msg = defaultBean.getMessage();
                if (code == 200) {
                    // Closes the password dialog before the receipt for this transferId opens and
                    // this activity finishes.
                    if (mUserInfoVerifiedUtil != null) {
                        mUserInfoVerifiedUtil.setDIsmiss();
                    }
                    TransferMyIntegalSuccessActivity.skipMyIntegalTransferSuccessActivity(getContext(), transferId);
                    finish();
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // Runs after every attempt. After a rejected password the dialog stays open, and
                // this makes its close button usable again.
                if (mUserInfoVerifiedUtil != null) {
                    mUserInfoVerifiedUtil.setCloseButtonEnable(true);
                }
            }
        });
    }
}
