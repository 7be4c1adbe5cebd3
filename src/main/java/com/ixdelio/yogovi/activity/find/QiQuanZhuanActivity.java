/*
 * Shows the form for transferring the user's held 期权 to another account and runs the transfer in
 * two server steps. Each onResume reloads the notice text, the held amount and whether the
 * transfer-record link is shown. The held amount is kept in qiQuanNum, which the "transfer all"
 * button and the amount check both read, so it has to load before either is useful. Pressing 立即转赠
 * first sends a GET that creates the transfer and returns its id. A password dialog then collects
 * the password, and its callback posts the confirmation with that id; on success the result screen
 * opens and this one closes.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.UserInfoVerifiedUtil;

import java.util.List;

public class QiQuanZhuanActivity extends BaseActivity {


    /**
     * Created anew after each successful first transfer step; kept in a field so the
     * confirmation's onFinish can close its dialog and re-enable its close button.
     */
    UserInfoVerifiedUtil mUserInfoVerifiedUtil;
    @BindView(R.id.left_linear)
    LinearLayout leftLinear;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.right_linear)
    LinearLayout rightLinear;
    @BindView(R.id.textNotice)
    TextView textNotice;
    @BindView(R.id.editTextNumber)
    EditText editTextNumber;
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.editTextQiQuan)
    TextView editTextQiQuan;
    @BindView(R.id.editTextQiQuanNum)
    EditText editTextQiQuanNum;
    @BindView(R.id.editTextQiQuanAll)
    TextView editTextQiQuanAll;
    @BindView(R.id.editTextLiuYan)
    EditText editTextLiuYan;
    @BindView(R.id.goNextZhuan)
    TextView goNextZhuan;


    /**
     * Held amount exactly as the server returned it; stays null until requestQiQuanNum succeeds,
     * so the "all" button does nothing and the amount check compares against null until then.
     */
    String qiQuanNum;//持有期权

    /**
     * Launcher that needs no extras; the screen loads all of its data itself in onResume.
     */
    public static void skipQiQuanZhuanActivity(Context mContext) {
        Intent intent = new Intent(mContext, QiQuanZhuanActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_quan_zhuan);
        // Binding has to happen before initView and initEvent, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        titleName.setText("期权转赠");
    }

    private void initEvent() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.left_linear:
                        finish();
                        break;
                    case R.id.right_linear://转赠记录
                        QiQuanListActivity.skipQiQuanListActivity(getContext());
                        break;

                    // Fills the amount box with the whole held amount and moves the cursor to its
                    // end, e.g. "120" puts the cursor at index 3; does nothing before the amount
                    // has loaded.
                    case R.id.editTextQiQuanAll://全部转点击
                        if (!TextUtil.myIsEmpty(qiQuanNum)) {
                            editTextQiQuanNum.setText(qiQuanNum);
                            editTextQiQuanNum.setSelection(qiQuanNum.length());
                        }
                        break;
                    case R.id.goNextZhuan://立即转赠
                        requestTransfer();
                        break;

                }
            }
        };

        // Only these four views get the shared listener, so the switch handles just their ids.
        leftLinear.setOnClickListener(clickListener);
        rightLinear.setOnClickListener(clickListener);
        editTextQiQuanAll.setOnClickListener(clickListener);
        goNextZhuan.setOnClickListener(clickListener);
    }


    /**
     * 请求持有期权
     */

    public void requestQiQuanNum() {
        // Tagged with this activity so OkGo can find the request by tag; a response other than
        // HTTP 200 is ignored and leaves the previous value shown.
        GetRequest request = OkGo.get(Contact.MYEQUITY);
        request.params("userId", mLoginBean.getUserId());
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    MyEquityBean myEquityBean = JSON.parseObject(response.body(), MyEquityBean.class);
                    MyEquityBean.DataBean data = myEquityBean.getData();
                    if (data != null) {
                        // Fills the shared field and the read-only display from the same value, so
                        // the cap check and the screen agree.
                        qiQuanNum = data.getRewardOption();//期权数量
                        editTextQiQuan.setText(qiQuanNum);//期权数量
                    }
                }
            }
        });
    }


    /**
     * 获取通知判断
     */
    private void getNoticeTitle() {
        // Posts a dictionary lookup for the key reward_transfer_tip_config and checks the code
        // inside the JSON body, not the HTTP status.
        PostRequest request = OkGo.post(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "reward_transfer_tip_config");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                if (dictionaryBean.getCode() == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        // Walks every returned entry; if several match the key, the last one with
                        // a non-empty name is the text left on screen.
                        for (DictionaryBean.DataBean dataBean : data) {
                            if (dataBean.getDictValue().equals("reward_transfer_tip_config")) {
                                String dictName = dataBean.getDictName();
                                if (!TextUtil.myIsEmpty(dictName)) {
                                    textNotice.setText(dictName);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 转赠记录判断  1 显示，否则隐藏
     */
    private void requestZhuanZengJiLu() {
        // Asks for one dictionary item; the record link is shown only when the returned data
        // equals "1", e.g. "0" or missing data hide it.
        PostRequest request = OkGo.post(Contact.DictionaryManager);
        request.params("dictValue", "reward_transfer_tip_config");
        request.params("itemValue", "reward_transfer_show_config");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean == null || defaultBean.getData() == null) {
                    rightLinear.setVisibility(View.GONE);
                    return;
                }

                if (defaultBean.getData() != null && defaultBean.getData().equals("1")) {
                    rightLinear.setVisibility(View.VISIBLE);
                } else {
                    rightLinear.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 期权转赠
     * {
     * inLoginName	接收人登录账号
     * inUserName	接收人姓名
     * outUserId	转赠人自己的userId
     * remark	转赠留言
     * reward	转赠数量
     * }
     */
    private void requestTransfer() {
        // All four inputs are trimmed, so input made of spaces counts as empty in the checks
        // below.
        String toLoginName = editTextNumber.getText().toString().trim();//对方账号
        String toUserName = editTextName.getText().toString().trim();//对方姓名
        String remark = editTextLiuYan.getText().toString().trim();//转赠留言
        String rewardNum = editTextQiQuanNum.getText().toString().trim();//转赠数量

        // Only the account and the name are required here; the remark may be empty, and the amount
        // goes straight to the comparison with the held amount.
        if (TextUtil.myIsEmpty(toLoginName)) {
            showToast("请输入接收人账号");
            return;
        }
        if (TextUtil.myIsEmpty(toUserName)) {
            showToast("请输入接收人姓名");
            return;
        }

        // The request is refused when the helper returns 1 (entered amount larger), e.g. held
        // "100" and entered "150"; equal or smaller amounts continue.
        if (NumFormatUtil.getMoreOrLess(rewardNum, qiQuanNum) == 1) {//大于
            showToast("输入要转赠的期权数量不能大于已有数量");
            return;
        }
        // First step: creates the transfer on the server with the parameters in the method's doc
        // comment; no password is sent yet.
        GetRequest request = OkGo.get(Contact.QiQuanZhuan);
        request.params("inLoginName", toLoginName);
        request.params("inUserName", toUserName);
        request.params("outUserId", mLoginBean.getUserId());
        request.params("remark", remark);
        request.params("reward", rewardNum);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();

                if (code == 200) {
                    // The returned data is taken as the transfer id and captured final, so the
                    // dialog callback can pass it to the confirmation.
                    final String transferId = (String) defaultBean.getData();
                    //密码验证
                    mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(getContext(), mLoginBean.getLoginName(), "提交") {
                        @Override
                        public void addMothod() {
                            super.addMothod();
                            requestTransferConfirm(transferId, mUserInfoVerifiedUtil.getPassword());
                        }

                        @Override
                        public void dialogRequestFail() {
                            super.dialogRequestFail();

                        }
                    };
                } else {
                    // On a non-200 code no dialog is created; only a non-empty server message is
                    // shown.
                    if (!TextUtil.myIsEmpty(message)) {
                        showToast(message);
                    }
                }


            }
        });
    }


    /**
     * 转赠确认
     * {
     * outLoginName	转赠人登录账号
     * password	密码
     * transferId	转赠记录id
     * }
     */
    private void requestTransferConfirm(final String transferId, String password) {
        // Second step: sends the sender's login name, the entered password and the transfer id
        // from the first step.
        PostRequest request = OkGo.post(Contact.QiQuanZhuanConfirm);
        request.params("outLoginName", mLoginBean.getLoginName());
        request.params("password", password);
        request.params("transferId", transferId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                // Only code 200 leads on; the result screen gets the transfer id, and finish
                // removes this form from the back stack, so going back doesn't return to a
                // submitted form.
                if (code == 200) {
                    //转赠结果页面
                    QiQuanResultActivity.skipQiQuanResultActivity(getContext(), transferId);
                    finish();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mUserInfoVerifiedUtil != null) {
                    mUserInfoVerifiedUtil.setDIsmiss();
                    mUserInfoVerifiedUtil.setCloseButtonEnable(true);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getNoticeTitle();//获取通知判断
        requestQiQuanNum();//请求期权数量
        requestZhuanZengJiLu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
