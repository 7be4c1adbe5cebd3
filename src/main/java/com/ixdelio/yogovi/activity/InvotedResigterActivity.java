/*
 * Lets a logged-in user register a new account for someone else under the user's invite code, and
 * copy or share that code and an invite link. onCreate builds the views, then asks the server how
 * many people this user has invited and shows that count. The channel number starts at 2 and is
 * replaced when the channel list with the value "APP" comes back through addListToSelect. register
 * sends whatever value channal holds when the user submits. The agreement button's state is kept
 * in its view tag, and the submit check reads that tag before it calls register.
 */
package com.ixdelio.yogovi.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.RegisterAgreeMentActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.InvitedResBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.PhoneStyleUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 邀请注册
 */

public class InvotedResigterActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout mLinearLayoutAll;
    private TextView mTextViewDeal;
    /**
     * Channel id sent with the registration; it stays 2 until addListToSelect finds an entry whose
     * value is "APP".
     */
    private int channal = 2;
    private TextView mButtonCopy;
    private Button mButton;
    EditText mEditTextName, mEditTextPhone;
    /**
     * Agreement toggle. Its tag, "noRead" or "isRead", is the state the submit button checks, not
     * isChecked().
     */
    private RadioButton mImageViewDeal;
    EditText mEditTextPwd, mEditTextConfirmpwd;
    TextView mTextViewPengYouquan, mTextViewPengyou, mTextViewLink;
    TextView mTextViewConfirCode;
    EditText mEditTextCode;
    TextView mTextViewNum;
    WxShare wxShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoted_resigter);
        wxShare = new WxShare(this);
        init();
        // Runs only in onCreate, so the invited count is not refreshed when the user comes back
        // from the record list.
        requestPersonNum();
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        // The right-hand title action opens the invite record list; a routing exception is only
        // printed, so a failed tap does nothing.
        titleView.setTitle(0, "返回", "邀请注册", 0, "邀请记录", null,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Router().build(getRouteUrl(R.string.host_invitedregisterlist)).go(InvotedResigterActivity.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The result is read in addListToSelect below; if the user submits before it arrives,
        // channal is still 2.
        getTypeList("custSource");//获取渠道
        mLinearLayoutAll = (LinearLayout) findViewById(R.id.ivoted_register_all);
        mButton = (Button) findViewById(R.id.invoted_register_btn);//提交注册
        mButton.setOnClickListener(this);
        mButtonCopy = (TextView) findViewById(R.id.invoted_register_copy);
        mButtonCopy.setOnClickListener(this);
        mEditTextCode = (EditText) findViewById(R.id.invoted_register_code);
        mTextViewConfirCode = (TextView) findViewById(R.id.invoted_register_inviteCode);
        mTextViewNum = (TextView) findViewById(R.id.invoted_register_Num);
        // The editable code field and the read-only label both start with the logged-in user's own
        // invite code.
        mEditTextCode.setText(getLoginBean().getInviteCode());
        mTextViewConfirCode.setText(getLoginBean().getInviteCode());
        // Making the outer layout focusable in touch mode lets it take focus itself.
        mLinearLayoutAll.setFocusable(true);
        mLinearLayoutAll.setFocusableInTouchMode(true);

        mEditTextPwd = (EditText) findViewById(R.id.invoted_register_pwd);
        mEditTextConfirmpwd = (EditText) findViewById(R.id.invoted_register_confirmpwd);
        mEditTextPhone = (EditText) findViewById(R.id.invoted_register_phone);
        PhoneStyleUtil.setloginButStyle(mEditTextPhone);
        mEditTextName = (EditText) findViewById(R.id.invoted_register_name);
        mTextViewLink = (TextView) findViewById(R.id.invoted_register_link);
        mTextViewPengYouquan = (TextView) findViewById(R.id.invoted_register_pengyouquan);
        mTextViewPengyou = (TextView) findViewById(R.id.invoted_register_pengyou);
        mImageViewDeal = (RadioButton) findViewById(R.id.invoted_register_read);
        mTextViewDeal = (TextView) findViewById(R.id.invoted_register_read_deal);

        // The tag starts at "noRead" to match the unchecked button; onClick changes the tag and
        // the checked state together so they stay in step.
        mImageViewDeal.setTag("noRead");//默认没读过协议
        mImageViewDeal.setOnClickListener(this);
        mTextViewDeal.setOnClickListener(this);
        mTextViewLink.setOnClickListener(this);
        mTextViewPengYouquan.setOnClickListener(this);
        mTextViewPengyou.setOnClickListener(this);
    }

    @Override
    public void addListToSelect(HashMap<String, String> typeNameList) {
        super.addListToSelect(typeNameList);
        // Scans every entry and parses the key as the channel number, so a non-numeric key for
        // "APP" throws NumberFormatException. If several entries hold "APP", the last one in
        // HashMap iteration order wins.
        Iterator<Map.Entry<String, String>> iter = typeNameList.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry element = iter.next();
            if (((String) element.getValue()).equals("APP")) {
                channal = Integer.parseInt((String) element.getKey());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same simple class name, so onPause closes the analytics page
        // that this call opens.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoted_register_copy://复制邀请码
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the label, not the editable field, so any edit the user makes to the code
                // field is not what gets copied.
                cm.setText(mTextViewConfirCode.getText().toString()); // 设置内容到粘贴板
                showToast("复制成功");
                break;
            case R.id.invoted_register_link://邀请链接
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is the constant prefix plus "inviteCode=" and the user's code; the
                // share case below uses the same string.
                cm1.setText(Contact.INVITEREGIS + "inviteCode=" + getLoginBean().getInviteCode()); // 设置内容到粘贴板
                showToast("复制链接成功");
                break;
            case R.id.invoted_register_pengyouquan://朋友圈
                // Starts that activity with no extras.
                Intent intent = new Intent(this, Ecodectivity.class);
                startActivity(intent);
                break;
            case R.id.invoted_register_pengyou://朋友
                // Shares the same link as the copy case, with a title that puts the user's name
                // before the fixed text.
                wxShare.share(1, Contact.INVITEREGIS + "inviteCode=" + getLoginBean().getInviteCode(), getLoginBean().getUserName() + "邀您共享健康之路", "健康喝黑莓，尽在悠果维\n悠果维商城为您提供快速便捷服务");
                break;

            case R.id.invoted_register_btn:
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // phone present, phone length 13, name, password, confirmation, match, invite
                // code, then agreement. register runs only when every check passes.
                if (!TextUtils.isEmpty(mEditTextPhone.getText().toString())) {
                    // Length counts the raw text, spaces included, and register strips spaces
                    // later. So an entry formatted like "138 0013 8000" (11 digits + 2 spaces =
                    // 13) passes, while 11 bare digits fail here.
                    if (mEditTextPhone.getText().toString().length() == 13) {
                        if (!TextUtils.isEmpty(mEditTextName.getText().toString())) {

                            String pwd = mEditTextPwd.getText().toString();
                            if (!TextUtils.isEmpty(pwd)) {
                                String str = mEditTextConfirmpwd.getText().toString();
                                if (!TextUtils.isEmpty(str)) {
                                    // Compares the untrimmed texts, so a trailing space in only
                                    // one of the two fields counts as a mismatch.
                                    if (str.equals(pwd)) {
                                        if (!TextUtils.isEmpty(mEditTextCode.getText().toString())) {
                                            // getTag returns an Object; equals works because the
                                            // tag is always set to a String.
                                            if ((mImageViewDeal.getTag()).equals("isRead")) {//选中同意按钮之后才可以注册
                                                register();
                                            } else {
                                                Toast.makeText(this, "请同意注册协议", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            showToast("请输入邀请码");
                                        }
                                    } else {
                                        showToast("两次输入密码不一致");
                                    }
                                } else {
                                    showToast("请确认密码");
                                }
                            } else {
                                showToast("请输入密码");
                            }
                        } else {
                            showToast("请输入真实姓名");
                        }
                    } else {
                        showToast("输入的手机号码格式不正确");
                    }
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.invoted_register_read://同意
                // A RadioButton does not uncheck itself when tapped again, so this case sets both
                // the tag and setChecked to make the button act as a toggle.
                if ((mImageViewDeal.getTag()).equals("noRead")) {
                    mImageViewDeal.setTag("isRead");
                    mImageViewDeal.setChecked(true);
                } else if (mImageViewDeal.getTag().equals("isRead")) {
                    mImageViewDeal.setTag("noRead");
                    mImageViewDeal.setChecked(false);
                }
                break;
            case R.id.invoted_register_read_deal://注册协议
                Intent intent1 = new Intent(this, RegisterAgreeMentActivity.class);
                // Passes the agreement address under the LOADURL key to the agreement screen.
                intent1.putExtra(Contact.LOADURL, Contact.AGREEMENT);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Sends the form as multipart fields. createUid and parentUserId both take the logged-in
     * user's id, while inviteCode comes from the editable field.
     */
    public void register() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("channel", channal);
        params.addFormDataPart("createUid", getLoginBean().getUserId());
        params.addFormDataPart("inviteCode", mEditTextCode.getText().toString());
        params.addFormDataPart("parentUserId", getLoginBean().getUserId());
        // Password and name are trimmed, and the phone has every space removed, matching the
        // length rule in onClick.
        params.addFormDataPart("password", mEditTextPwd.getText().toString().trim());
        params.addFormDataPart("phone", mEditTextPhone.getText().toString().replace(" ", "").trim());
        params.addFormDataPart("userName", mEditTextName.getText().toString().trim());
        HttpRequest.post(Contact.USERREGISTER, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                try {
                    // Routes to the success screen; a routing exception is only printed.
                    new Router().build(getRouteUrl(R.string.host_invitedregistersuccess)).go(InvotedResigterActivity.this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                // Nothing is shown when the response is null or its message is empty, even for
                // code 50017, because this check comes first.
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    if (baseApiResponse.getCode() == 50017) {
                        try {
                            // For code 50017 the user is routed away and shown a fixed toast
                            // instead of the server message. If routing throws, the toast is
                            // skipped because it comes after go inside the same try.
                            new Router().build(getRouteUrl(R.string.host_login_regiester_success)).go(InvotedResigterActivity.this, true);
                            showToast("该手机号为工作人员账号，请使用原密码进行登录");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showToast(baseApiResponse.getMessage());
                    }
                }
            }

        });
    }
    public void requestPersonNum() {
        // The loading indicator shown here is hidden in onFinish below.
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.USERREGISTERLIST, params, new MyBaseHttpRequestCallback<InvitedResBean>(this) {
            @Override
            public void onLogicFailure(InvitedResBean invoiceResponse) {
                super.onLogicFailure(invoiceResponse);
                if (invoiceResponse != null && !TextUtils.isEmpty(invoiceResponse.getMessage())) {
                    showToast(invoiceResponse.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(InvitedResBean invoiceResponse) {
                super.onLogicSuccess(invoiceResponse);
                // The count comes from the nested data object's totalElements, with the 人 suffix
                // added. A null response or null data leaves the label unchanged.
                if (invoiceResponse != null && invoiceResponse.getData() != null) {
                    InvitedResBean data = invoiceResponse.getData();
                    mTextViewNum.setText(TextUtil.IsEmptyAndGetStr(data.getTotalElements() + "人"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }
}
