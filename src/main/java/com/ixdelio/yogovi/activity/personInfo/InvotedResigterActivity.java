/*
 * Lets a logged-in user register a new account on someone else's behalf under their own invite
 * code, or spread that code by copied link, QR screen or WeChat web share. The links differ only
 * in flagNum (2 for copy, 3 for WeChat, with the QR screen using 1). One click listener handles
 * all six views by id. register validates the form in a fixed order, then posts it. The response
 * decides whether to go to a success screen, the staff-account screen, or show a message.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.common.RegisterSuccessActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EditTextUtils;
import com.ixdelio.yogovi.util.PhoneStyleUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请注册
 */
public class InvotedResigterActivity extends BaseActivity {
    TextView mTextViewLink, mTextViewPengYouquan, mTextViewPengyou;
    EditText mEditTextCode;
    EditText mEditTextPwd;
    EditText mEditTextConfirmpwd;
    EditText mEditTextPhone;
    EditText mEditTextName;
    private RadioButton mImageViewDeal;
    private TextView mTextViewDeal;
    private TextView mButton;
    WxShare wxShare;
    LinearLayout mLinearLayoutAll;
    /**
     * Sent as the registration channel. It stays 2 unless addListToSelect finds an entry whose
     * value is "APP".
     */
    private int channal = 2;

    public static void skipInvotedResigterActivity(Context context) {
        Intent intent = new Intent(context, InvotedResigterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoted_resigter);
        initTitle();
        initData();
        initView();
        initEvent();
        getTypeList("custSource");
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(0, "返回", "邀请注册", null);
    }

    private void initData() {
        wxShare = new WxShare(this);
    }

    private void initView() {
        mLinearLayoutAll = findViewById(R.id.ivoted_register_all);
        mButton = findViewById(R.id.invoted_register_btn);
        mEditTextCode = findViewById(R.id.invoted_register_code);
        // The invite code starts as the current user's own code, but the field can be edited, and
        // register sends whatever it holds.
        mEditTextCode.setText(mLoginBean.getInviteCode());
        mLinearLayoutAll.setFocusable(true);
        mLinearLayoutAll.setFocusableInTouchMode(true);
        mEditTextPwd = findViewById(R.id.invoted_register_pwd);
        mEditTextConfirmpwd = findViewById(R.id.invoted_register_confirmpwd);
        mEditTextPhone = findViewById(R.id.invoted_register_phone);
        PhoneStyleUtil.setloginButStyle(mEditTextPhone);
        mEditTextName = findViewById(R.id.invoted_register_name);
        mTextViewLink = findViewById(R.id.invoted_register_link);
        mTextViewPengYouquan = findViewById(R.id.invoted_register_pengyouquan);
        mTextViewPengyou = findViewById(R.id.invoted_register_pengyou);
        // 用户协议
        mImageViewDeal = findViewById(R.id.invoted_register_read);
        mTextViewDeal = findViewById(R.id.invoted_register_read_deal);
        // The tag, not the button's checked state, is what register reads to see whether the
        // agreement was accepted.
        mImageViewDeal.setTag("noRead");
        EditTextUtils.setEditTextInputSpace(mEditTextPwd);
        EditTextUtils.setEditTextInputSpace(mEditTextConfirmpwd);
    }

    private void initEvent() {
        CustomClickListenerUtil mCustomClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.invoted_register_link:
                        String testUrl = Contact.INVITEREGIS + "inviteCode="
                                + getLoginBean().getInviteCode() + "&"
                                + "flagNum=2&" + "userId="
                                + getLoginBean().getUserId();
                        TextUtil.CopyToClipboard(getContext(), testUrl);
                        showToast("复制链接成功");
                        break;
                    case R.id.invoted_register_pengyouquan:
                        Ecodectivity.skipEcodectivity(InvotedResigterActivity.this.getContext());
                        break;
                    case R.id.invoted_register_pengyou:
                        String url = Contact.INVITEREGIS + "inviteCode="
                                + getLoginBean().getInviteCode() + "&"
                                + "flagNum=3&"
                                + "userId="
                                + getLoginBean().getUserId();
                        wxShare.shareWeb(1, url, getLoginBean().getUserName() + "邀您共享健康之路", "健康喝黑莓，尽在果园乐。果园乐商城为您提供快速便捷服务");
                        break;
                    case R.id.invoted_register_read:
                        // A RadioButton cannot be unchecked by tapping it, so the tag holds the
                        // real state and setChecked mirrors it both ways: "noRead" becomes
                        // "isRead" and checked, and back again.
                        if (mImageViewDeal.getTag().equals("noRead")) {
                            mImageViewDeal.setTag("isRead");
                            mImageViewDeal.setChecked(true);
                        } else {
                            if (mImageViewDeal.getTag().equals("isRead")) {
                                mImageViewDeal.setTag("noRead");
                                mImageViewDeal.setChecked(false);
                            }
                        }
                        break;
                    case R.id.invoted_register_read_deal:
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.AGREEMENT);
                        break;
                    case R.id.invoted_register_btn:
                        register();
                        break;
                }
            }
        };
        mImageViewDeal.setOnClickListener(mCustomClickListenerUtil);
        mTextViewDeal.setOnClickListener(mCustomClickListenerUtil);
        mButton.setOnClickListener(mCustomClickListenerUtil);
        mTextViewLink.setOnClickListener(mCustomClickListenerUtil);
        mTextViewPengYouquan.setOnClickListener(mCustomClickListenerUtil);
        mTextViewPengyou.setOnClickListener(mCustomClickListenerUtil);
    }

    @Override
    public void addListToSelect(HashMap<String, String> pleaseTypeMapList) {
        super.addListToSelect(pleaseTypeMapList);
        // Each entry valued "APP" overwrites channal, so if several match, the last one in the
        // HashMap's unspecified order wins. A key that is not an integer string makes parseInt
        // throw.
        for (Map.Entry entry : pleaseTypeMapList.entrySet()) {
            if (((String) entry.getValue()).equals("APP")) {
                channal = Integer.parseInt((String) entry.getKey());
            }
        }
    }

    public void register() {

        // The trimmed and mytrim-ed name is what gets sent; realName below is only used for the
        // empty check.
        String name = mEditTextName.getText().toString().trim();
        name = EditTextUtils.mytrim(name);

        // Spaces are removed before the length check, so a phone typed or formatted as "123 4567
        // 8901" becomes "12345678901" and passes the 11-character test.
        String phone = mEditTextPhone.getText().toString().replace(" ", "").trim();
        String realName = mEditTextName.getText().toString().trim();
        String setPwd = mEditTextPwd.getText().toString().trim();
        String confirmPwd = mEditTextConfirmpwd.getText().toString().trim();
        // Checks run phone, name, password, common-password, confirmation, then agreement. The
        // first failure shows a toast and returns before any loading indicator or request.
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.register_phone_edit));
            return;
        }
        if (phone.length() != 11) {
            showToast("输入的手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            showToast(getResources().getString(R.string.register_name_edit));
            return;
        }
        if (TextUtils.isEmpty(setPwd)) {
            showToast(getResources().getString(R.string.register_set_pwd_edit));
            return;
        }
        if (setPwd.length() < 6) {
            showToast("密码不能小于6位");
            return;

        }
        // A password equal to Contact.CommonPwd is rejected even when it meets the 6-character
        // minimum.
        if (setPwd.equals(Contact.CommonPwd)) {
            showToast("密码安全系数较低,请重新输入");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            showToast(getResources().getString(R.string.register_confirm_pwd_edit));
            return;
        }
        if (!confirmPwd.equals(setPwd)) {
            showToast("密码不一致");
            return;
        }
        if (!mImageViewDeal.getTag().equals("isRead")) {
            showToast("请同意注册协议");
            return;
        }
        showLoading();
        PostRequest request = OkGo.post(Contact.USERREGISTER);
        request.params("channel", channal);
        request.params("createUid", mLoginBean.getUserId());
        request.params("registration", "4");
        // The request reads the fields again rather than using the checked locals; password and
        // phone are cleaned the same way, so they match what was validated.
        request.params("inviteCode", mEditTextCode.getText().toString());
        request.params("password", mEditTextPwd.getText().toString().trim());
        request.params("phone", mEditTextPhone.getText().toString().replace(" ", "").trim());
        request.params("userName", name);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mButton.setClickable(true);
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 200) {
                    InvitedRegisterSuccessActivity.skipInvitedRegisterSuccessActivity(getContext());
                    finish();
                } else if (code == 50017) {
                    RegisterSuccessActivity.skipRegisterSuccessActivity(getContext());
                    finish();
                    showToast("该手机号为工作人员账号，请使用原密码进行登录");
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                } else {
                    showToast("注册失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast("注册失败,请稍后重试!");
                mButton.setClickable(true);
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading indicator from register is
                // always dismissed.
                super.onFinish();
                dismissLoading();
            }
        });
    }
}
