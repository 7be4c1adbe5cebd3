/*
 * Collects and shows the signed-in user's profile before contract signing, then decides whether
 * the user may move on to the contract. Each onResume reloads the profile from Contact.MY, fills
 * the text views, and caches the address parts and region ids that the address editor needs, so
 * the screen is refreshed when the email or address editor returns. The submit button runs
 * checkInfo, which checks the shown fields locally and then asks CHECKCONTRACT whether the profile
 * is complete. When the answer is true, JumpContact fetches the contract model and opens
 * ContractDetailActivity with one of two detail URLs. A static reference to the live instance lets
 * the signing screen close this one later.
 */
package com.ixdelio.yogovi.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.personInfo.PersonAddressActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonChangeNameActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ContactBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

public class CompeleInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by requestData. checkInfo validates the text these views last displayed, not the
     * fields of personInfo.
     */
    TextView mTextViewUserName, mTextType, mTextViewUserPerInfoCard, mTextViewAddress, mButton;
    private TextView mTextViewEmail;
    /**
     * Last profile that loaded successfully. It stays null until the first 200 response, which is
     * why the email click guards against null.
     */
    private MyFragmentBean.DataBean personInfo;
    /**
     * Holds the most recently created instance so SignDrawActivity can finish this screen after
     * the signature is accepted; onDestroy clears it if it is still this one.
     */
    public static CompeleInfoActivity compeleInfoActivity;
    /**
     * Province, city and area names joined with no separator. It is null until a profile loads,
     * and is passed as-is to the address editor.
     */
    private String addressProvice;
    /**
     * Street-level address line, shown below addressProvice and handed to the address editor.
     */
    private String addressDetail;
    /**
     * contractProvince, contractCity and contractArea are region ids copied from the profile and
     * passed unchanged to PersonAddressActivity. They stay 0 until a profile loads.
     */
    private int contractProvince;
    private int contractCity;
    private int contractArea;

    /**
     * Carries no extras; everything shown is loaded from the server using the user id in
     * mLoginBean.
     */
    public static void skipCompeleInfoActivity(Context context) {
        Intent intent = new Intent(context, CompeleInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compele_info);
        // Set before the views are built so the static reference exists as soon as the screen
        // does.
        compeleInfoActivity = this;
        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "完善个人信息", null);
    }

    private void initView() {
        mButton = (TextView) findViewById(R.id.change_info_logout);
        mButton.setOnClickListener(this);
        mTextViewUserName = (TextView) findViewById(R.id.change_info_userName);
        mTextType = (TextView) findViewById(R.id.change_info_userPersonType);
        mTextViewUserPerInfoCard = (TextView) findViewById(R.id.change_info_userPersonCode);
        mTextViewAddress = (TextView) findViewById(R.id.change_info_userAddress);
        mTextViewAddress.setOnClickListener(this);
        mTextViewEmail = (TextView) findViewById(R.id.change_info_userEmail);
        mTextViewEmail.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_info_userEmail:
                // Passes the current email as the starting value, or null before any profile has
                // loaded. Because requestData runs again in onResume, the edited value shows on
                // return.
                PersonChangeNameActivity.skipPersonChangNameActivity(getContext(), 3, TextUtil.IsEmptyAndGetStr(personInfo == null ? null : personInfo.getEmail()));
                break;
            case R.id.change_info_userAddress:
                //编辑地址
                PersonAddressActivity.skipPersonAddressActivity(getContext(), addressProvice, addressDetail, contractProvince, contractCity, contractArea);
                break;
            case R.id.change_info_logout:
                //提交修改
                checkInfo();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the screen after each return from the
        // editors, at the cost of one request every time the screen resumes.
        requestData();
    }

    public void requestData() {
        GetRequest<String> stringGetRequest = OkGo.get(Contact.MY);
        stringGetRequest.params("userId", mLoginBean.getUserId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                // Any other code leaves the views and cached address fields as they were, and no
                // message is shown.
                if (myFragmentBean.getCode() == 200) {
                    MyFragmentBean.DataBean data = myFragmentBean.getData();
                    personInfo = data;
                    mTextViewUserName.setText(TextUtil.IsEmptyAndGetStr(personInfo.getTrueName()));
                    mTextViewUserPerInfoCard.setText(TextUtil.IsEmptyAndGetStr(personInfo.getIdCardNumber()));
                    //显示的地址的省市区
                    addressProvice = TextUtil.IsEmptyAndGetStr(personInfo.getUserProvinceName()) + TextUtil.IsEmptyAndGetStr(personInfo.getUserCityName()) + TextUtil.IsEmptyAndGetStr(personInfo.getUserAreaName());
                    addressDetail = TextUtil.IsEmptyAndGetStr(personInfo.getUserAddress());
                    // The region names and the street line are joined with a newline. For example,
                    // with region names "X", "Y", "Z" and street "S", the view shows "XYZ" on one
                    // line and "S" on the next.
                    mTextViewAddress.setText(addressProvice + "\n" + addressDetail);
                    // Region ids are kept next to the display strings so the address editor
                    // receives both the names and the ids.
                    contractProvince = personInfo.getUserProvince();
                    contractCity = personInfo.getUserCity();
                    contractArea = personInfo.getUserArea();
                    mTextType.setText(TextUtil.IsEmptyAndGetStr(personInfo.getIdTypeName()));
                    mTextViewEmail.setText(TextUtil.IsEmptyAndGetStr(personInfo.getEmail()));
                }
            }
        });
    }

    /**
     * Checks the fields in display order and toasts only the first empty one. The server is asked
     * only when all four are filled, and the email is not checked. Once a profile has loaded, the
     * address text always holds at least the newline, so it is trimmed before its check.
     */
    public void checkInfo() {
        if (TextUtils.isEmpty(mTextViewUserName.getText().toString())) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(mTextType.getText().toString())) {
            showToast("请选择证件类型");
        } else if (TextUtils.isEmpty(mTextViewUserPerInfoCard.getText().toString())) {
            showToast("请输入证件号码");
        } else if (TextUtils.isEmpty(mTextViewAddress.getText().toString().trim())) {
            showToast("请编辑地址");
        } else {
            showLoading();
            // Reached only when all four local checks pass. showLoading is paired with the
            // dismissLoading in onFinish.
            PostRequest<String> stringPostRequest = OkGo.post(Contact.CHECKCONTRACT);
            stringPostRequest.params("userId", mLoginBean.getUserId());
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                    int code = defaultBean.getCode();
                    String message = defaultBean.getMessage();
                    if (code == 200) {
                        // The data field is cast straight to boolean; true is the only case that
                        // moves on to the contract.
                        boolean data = (boolean) defaultBean.getData();
                        if (data) {
                            JumpContact();
                        } else {
                            showToast("用户信息不完善");
                        }
                    } else {
                        // A non-200 response with an empty message gives the user no feedback at
                        // all.
                        if (!TextUtils.isEmpty(message)){
                            showToast(message);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and failure, so the loading indicator is
                    // hidden whatever the outcome.
                    dismissLoading();
                }
            });
        }
    }

    //检测跳转链接
    public void JumpContact() {
        // Asks CONTACTADDRESS for the contract model. Model 1 opens CONTRACTDETAIL and any other
        // value opens CONTRACTDETAIL2. In both cases "userId=" and the id are appended to the
        // constant with no separator added here.
        PostRequest<String> stringPostRequest = OkGo.post(Contact.CONTACTADDRESS);
        stringPostRequest.params("userId", mLoginBean.getUserId());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ContactBean contactBean = JSON.parseObject(response.body(), ContactBean.class);
                // Non-200 responses are ignored silently, and no loading indicator is shown for
                // this request.
                if (contactBean.getCode() == 200) {
                    if (contactBean.getData().getModel() == 1) {
                        ContractDetailActivity.skipContractDetailActivity(getContext(), Contact.CONTRACTDETAIL + "userId=" + mLoginBean.getUserId());
                    } else {
                        ContractDetailActivity.skipContractDetailActivity(getContext(), Contact.CONTRACTDETAIL2 + "userId=" + mLoginBean.getUserId());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points at this instance, so a newer instance that
        // registered itself before this one was destroyed keeps its reference.
        if (compeleInfoActivity == this) {
            compeleInfoActivity = null;
        }
    }

}
