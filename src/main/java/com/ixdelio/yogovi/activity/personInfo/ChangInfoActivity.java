/*
 * Shows and edits the signed-in user's profile: name, phone, ID type and number, address, password
 * and inviter. init wires the rows to onClick and requests the cardType list, and addListToSelect
 * builds the ID-type picker, whose choice is saved at once through saveIdNumber. Each onResume
 * fetches the profile through requestData into personInfo and the address fields. It also logs in
 * again with the stored name and password through startLogin, which stores the returned login info
 * or sends the user to the login screen on failure. onClick routes to the edit screens, passing
 * current values as query parameters, and waits for personInfo where it needs it.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.example.timeselector.TypeSelect;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.LoginBean;
import com.ixdelio.yogovi.model.MyInfoBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.List;

public class ChangInfoActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout mLinearName;
    LinearLayout mLinearPhone;
    LinearLayout mLinearPersonCode;
    LinearLayout mLinearPwd;
    TextView mTextViewUserName;
    TextView mTextViewUserPhone;
    TextView mTextViewUserPerInfo;
    TextView mTextViewAddress;
    TextView mTextViewUserPwd;
    TextView mTextInvitedName;
    TextView mTextType;
    private TypeSelect mTypeSelectCard;
    private MyInfoBean personInfo;
    /**
     * ID type code, set from the profile or the picker and sent by saveIdNumber; onClick treats
     * "0" or an empty value as no type chosen.
     */
    private String idType = "0";
    /**
     * Province, city and area names joined with no separator, so names A, B and C give ABC; passed
     * URL-encoded to the address screen.
     */
    private String addressProvice;
    private String addressDetail;
    /**
     * Region ids from the profile, passed as plain numbers to the address screen; as ints they
     * stay 0 until the profile has loaded.
     */
    private int contractProvince; //省份
    private int contractCity; //城市
    private int contractArea; //区县

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_info);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an edit screen reloads the profile and shows the
        // new values.
        requestData();
        String name = ShareperfeceUtil.getLoginName(this);
        String pwd = ShareperfeceUtil.getLoginPwd(this);
        // Logs in again with the stored credentials on every resume; on failure the stored name
        // and password are removed and the login screen opens.
        startLogin(name, pwd);

        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "返回", "资料修改", null);
        getTypeList("cardType");
        mLinearName = (LinearLayout) findViewById(R.id.change_info_name);
        mLinearPhone = (LinearLayout) findViewById(R.id.change_info_phone);
        mLinearPersonCode = (LinearLayout) findViewById(R.id.change_info_personCode);
        mLinearPwd = (LinearLayout) findViewById(R.id.change_info_changpwd);
        mLinearName.setOnClickListener(this);
        mLinearPhone.setOnClickListener(this);
        mLinearPersonCode.setOnClickListener(this);
        mLinearPwd.setOnClickListener(this);

        mTextViewUserName = (TextView) findViewById(R.id.change_info_userName);
        mTextViewUserPhone = (TextView) findViewById(R.id.change_info_userPhone);
        mTextType = (TextView) findViewById(R.id.change_info_userPersonType);
        mTextType.setOnClickListener(this);
        mTextViewUserPerInfo = (TextView) findViewById(R.id.change_info_userPersonCode);
        mTextViewAddress = (TextView) findViewById(R.id.change_info_userAddress);
        mTextViewAddress.setOnClickListener(this);
        mTextViewUserPwd = (TextView) findViewById(R.id.change_info_userPwd);
        mTextInvitedName = (TextView) findViewById(R.id.change_info_invitedPerson);
    }

    /**
     * Builds the ID-type picker from the given names and keys; with a null or empty name list no
     * picker is made, and tapping the type row then does nothing. Choosing an entry stores its
     * code in idType, shows its name, and saves the type to the server right away.
     */
    @Override
    public void addListToSelect(List<String> typeNameList, List<String> mKeyList) {
        super.addListToSelect(typeNameList);
        if (typeNameList != null && typeNameList.size() > 0) {
            mTypeSelectCard = new TypeSelect(ChangInfoActivity.this, new TypeSelect.ResultHandler() {
                @Override
                public void handle(String typeName, String code) {
                    idType = code;
                    mTextType.setText("" + typeName);
                    saveIdNumber();
                }
            }, typeNameList, mKeyList);
            mTypeSelectCard.setTitle("请选择证件类型");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_info_name:
                // Name, phone, ID number and password edits need the loaded profile; until
                // requestData succeeds, a toast is shown instead.
                if (personInfo == null) { showToast("正在加载资料，请稍候"); return; }
                try {
                    Router router = new Router();
                    // type=1 opens the shared edit screen in name mode; the name goes through
                    // TextUtil.IsEmptyAndGetStr and is then URL-encoded as UTF-8.
                    router.build(getRouteUrl(R.string.host_changeinfochangname) + "?type=1"
                            + "&name=" + URLEncoder.encode(TextUtil.IsEmptyAndGetStr(personInfo.getUserName()), "UTF-8"))
                            .go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.change_info_phone:
                if (personInfo == null) { showToast("正在加载资料，请稍候"); return; }
                try {
                    Router router = new Router();
                    router.build(getRouteUrl(R.string.host_changeinfochangphone) + "?loginName="
                            + personInfo.getLoginName()).go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.change_info_userPersonType:
                if (mTypeSelectCard != null) {
                    mTypeSelectCard.show();
                }
                break;
            case R.id.change_info_personCode:
                // The type check comes before the profile check, so with no type chosen the user
                // is asked to pick one, even while the profile is still loading.
                if (TextUtil.IsEmpty(idType) || idType.equals("0")) {
                    showToast("请选择证件类型");
                    return;
                }
                if (personInfo == null) { showToast("正在加载资料，请稍候"); return; }
                try {
                    Router router = new Router();
                    // Same edit screen as the name edit, but with type=2 and the current type
                    // code, so it edits the ID number; the number goes into the URL without
                    // encoding.
                    router.build(getRouteUrl(R.string.host_changeinfochangname) + "?type=2"
                            + "&name=" + personInfo.getIdCardNumber() + "&idType=" + idType)
                            .go(this, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.change_info_userAddress:
                try {
                    Router router = new Router();
                    // The address row does not wait for the profile: both address strings go
                    // through IsEmptyAndGetStr before encoding, and the region ids are sent as
                    // they stand.
                    router.build(getRouteUrl(R.string.host_changeinfoaddress) + "?addressProvice=" + URLEncoder.encode(TextUtil.IsEmptyAndGetStr(addressProvice), "UTF-8") + "&addressDetail=" + URLEncoder.encode(TextUtil.IsEmptyAndGetStr(addressDetail), "UTF-8") + "&contractProvince=" + contractProvince + "&contractCity=" + contractCity + "&contractArea=" + contractArea)
                            .go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.change_info_changpwd:
                if (personInfo == null) { showToast("正在加载资料，请稍候"); return; }
                try {
                    Router router = new Router();
                    router.build(getRouteUrl(R.string.host_changeinfochangpwd) + "?loginName="
                            + personInfo.getLoginName()).go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void requestData() {
        // The loading indicator is dismissed in onFinish, not in the success or failure handlers.
        showLoading();
        RequestParams params = new RequestParams();//请求参数
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.get(Contact.MY, params, new MyBaseHttpRequestCallback<MyInfoBean>(this) {
            @Override
            public void onLogicFailure(MyInfoBean myInfoBean) {
                super.onLogicFailure(myInfoBean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onLogicSuccess(MyInfoBean myInfoBean) {
                super.onLogicSuccess(myInfoBean);
                if (myInfoBean != null && myInfoBean.getData() != null) {
                    // personInfo is only replaced when the response carries data; onClick checks
                    // it before opening the edit screens.
                    personInfo = myInfoBean.getData();
                    mTextViewUserName.setText(TextUtil.IsEmptyAndGetStr(personInfo.getUserName()));
                    mTextViewUserPhone.setText(TextUtil.IsEmptyAndGetStr(personInfo.getLoginName()));
                    mTextViewUserPerInfo.setText(TextUtil.IsEmptyAndGetStr(personInfo.getIdCardNumber()));

                    addressProvice = TextUtil.IsEmptyAndGetStr(personInfo.getUserProvinceName())
                            + TextUtil.IsEmptyAndGetStr(personInfo.getUserCityName())
                            + TextUtil.IsEmptyAndGetStr(personInfo.getUserAreaName());

                    addressDetail = TextUtil.IsEmptyAndGetStr(personInfo.getUserAddress());

                    // With only one address part present, that part is shown alone; with both, the
                    // region line sits above the detail line; with neither, the field is cleared.
                    if (!TextUtil.IsEmpty(addressProvice) || !TextUtil.IsEmpty(addressDetail)) {
                        if (TextUtil.IsEmpty(addressProvice)) {
                            mTextViewAddress.setText(addressDetail);
                        } else if (TextUtil.IsEmpty(addressDetail)) {
                            mTextViewAddress.setText(addressProvice);
                        } else {
                            mTextViewAddress.setText(addressProvice + "\n"
                                    + addressDetail);
                        }
                    } else {
                        mTextViewAddress.setText("");
                    }
                    contractProvince = personInfo.getUserProvince();
                    contractCity = personInfo.getUserCity();
                    contractArea = personInfo.getUserArea();

                    // The ID type is turned into a string, so a profile type of 0 gives "0", which
                    // onClick treats as not chosen.
                    idType = personInfo.getIdType() + "";
                    mTextType.setText(TextUtil.IsEmptyAndGetStr(personInfo.getIdTypeName()));
                    mTextInvitedName.setText(TextUtil.IsEmptyAndGetStr(personInfo.getInviteName()));
                }
            }
        });
    }

    //更新用户登录信息
    public void startLogin(String name, String pwd) {
        RequestParams params = new RequestParams();//请求参数
        params.addFormDataPart("loginName", name);
        params.addFormDataPart("password", pwd);
        HttpRequest.post(Contact.USERLOGIN, params, new MyBaseHttpRequestCallback<LoginBean>(this) {
            @Override
            public void onLogicSuccess(LoginBean loginBean) {
                super.onLogicSuccess(loginBean);
                if (loginBean != null && loginBean.getData() != null) {
                    try {
                        LoginBean bean = loginBean.getData();
                        // The returned login data is serialized to JSON with fastjson and stored
                        // as the new login info, then the name is bound on the application; any
                        // exception is printed and ignored.
                        String info = JSONObject.toJSONString(bean);
                        ShareperfeceUtil.updateLoginInfo(ChangInfoActivity.this, info);

                        getMyApplication().AlibindAccout(name);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLogicFailure(LoginBean loginBean) {
                super.onLogicFailure(loginBean);
                if (loginBean != null && loginBean.getMessage() != null) {
                    showToast(loginBean.getMessage());
                }
                ShareperfeceUtil.removeNameAndPwd(ChangInfoActivity.this);
                goToLogin(ChangInfoActivity.this, 16384, getResources().getString(R.string.host_changeinfo));
            }
        });

    }

    /**
     * Sends only the user id and the current idType, so picking a type does not resend the ID
     * number; on failure the server message is toasted, and success does nothing further.
     */
    public void saveIdNumber() {
        RequestParams params = new RequestParams();//请求参数
        params.addFormDataPart("userId", getLoginBean().getUserId());
        params.addFormDataPart("idType", idType);
        HttpRequest.post(Contact.CHANGEPERSONINFO, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }
        });
    }

}
