/*
 * Lets the user enter a top-up amount and pick a payment type, then checks the account status
 * before moving on to PayAtTimeActivity. onCreate creates the WeChat API object, wires the views,
 * and asks the dictionary endpoint for the mini-program path and original id. payWX later combines
 * these with the amount, type and user into a mini-program launch request. saveData posts the
 * amount and type to Contact.RECHARGEPAY and, for type 2, hands the returned data as a JSON string
 * to payAliPayMiniPro. The amount and payment type live in fields that the click handler sets and
 * the payment methods read.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.PayBean;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    public static void skipRechargeActivity(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    TextView mButton;             // 充值按钮
    private EditText mEditText;   // 输入充值金额
    private RadioButton mRadioButtonWX, mRadioButtonALi;   // 单选按钮
    private RelativeLayout mRelativeLayoutWX, mRelativeLayoutALi;//可点击的view
    /**
     * Starts at 1 and changes only when a payment row is tapped; payWX and saveData send it as
     * payMethod.
     */
    private int currentyType = 1;   //1 代表 微信支付方式 2 代表支付宝支付方式
    /**
     * Refreshed from the trimmed input on each tap of the next button, and read later by the
     * status callback and both payment methods.
     */
    private String totalMoney;      // 输入的充值金额
    IWXAPI api;   // 获取微信api
    /**
     * Stays null until the dictionary response sets it; payWX puts it at the front of the launch
     * path.
     */
    String minipath;           // 小程序路径
    /**
     * Also set only by the dictionary response, and used as the userName of the launch request.
     */
    String miniuser;           // 小程序原始ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);

        // 初始化微信api
        api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, true);

        initView();
        // Attaches the amount watcher after initView has looked up the EditText.
        initEvent();
        getAppIdAndAppAddress();
    }

    private void initView() {
        new TitleView(this)
                .setTitle(0, "", "账户充值", 0, "充值记录", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RechargeListActivity.skipRechargeListActivity(getContext());
                    }
                });

        mButton = (TextView) findViewById(R.id.recharge_next);
        // The activity handles all three clickable views in onClick, switching on the view id.
        mButton.setOnClickListener(this);

        mEditText = (EditText) findViewById(R.id.recharge_money);
        mRelativeLayoutWX = (RelativeLayout) findViewById(R.id.recharge_wx_linear);
        mRelativeLayoutALi = (RelativeLayout) findViewById(R.id.recharge_ali_linear);
        mRadioButtonWX = (RadioButton) findViewById(R.id.recharge_wx_image);
        mRadioButtonALi = (RadioButton) findViewById(R.id.recharge_ali_image);

        mRelativeLayoutWX.setOnClickListener(this);
        mRelativeLayoutALi.setOnClickListener(this);
    }

    private void initEvent() {

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();

                if (!TextUtils.isEmpty(money)) {
                    // Example: typing "05" gives 5, so the text is replaced with "5" and the
                    // cursor moved to its end. That replacement fires this watcher again, and the
                    // one-character text then passes unchanged.
                    if (money.length() > 1 && money.charAt(0) == '0') { //判断第一个字符是否是0
                        Integer num = Integer.valueOf(s.toString());
                        mEditText.setText(num.toString());
                        mEditText.setSelection(num.toString().length());   //光标移到末尾
                    } else if (money.length() > 7) {
                        showToast("充值金额已超上限");
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.recharge_wx_linear:
                // The rows set both radio buttons by hand so that exactly one is checked and
                // currentyType matches it.
                mRadioButtonWX.setChecked(true);
                mRadioButtonALi.setChecked(false);
                currentyType = 1;
                break;
            case R.id.recharge_ali_linear:
                mRadioButtonWX.setChecked(false);
                mRadioButtonALi.setChecked(true);
                currentyType = 2;
                break;
            case R.id.recharge_next:

                totalMoney = mEditText.getText().toString().trim();

                requestUpdateType();

                // Length is checked first: "9999999" passes, "10000000" is refused, and an empty
                // string goes on to the next branch.
                if (totalMoney.length() > 7) {
                    showToast("充值金额已超上限");
                } else if (!TextUtils.isEmpty(totalMoney)) {

                    //调用公共方法，以免重复调用接口
                    PersonStatusUtil util = new PersonStatusUtil(RechargeActivity.this, mLoginBean.getUserId());
                    // Status 1 opens PayAtTimeActivity with type "1", the amount and 0; status 2
                    // or 3 shows the frozen-account toast; any other status does nothing.
                    util.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                        @Override
                        public void getStatus(int status) {
                            if (status == 1){
                                PayAtTimeActivity.skipPayAtTimeActivity(getContext(), "1", totalMoney, 0);
                            } else if (status == 2 || status == 3) {
                                showToast("账号已冻结");
                            }
                        }
                    });

                } else {
                    showToast("请输入充值金额");
                }
                break;
        }
    }

    /**
     * 获取小程序路径和原始ID
     */
    public void getAppIdAndAppAddress() {

        GetRequest request = OkGo.get(Contact.BALANCECHANGETYPE);
        // Asks for the dictionary entries filed under "pay".
        request.params("dictValues", "pay");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String msg = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {

                        // Only the first returned group is scanned.
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                        if (items != null && items.size() > 0) {

                            for (DictionaryBean.DataBean.ItemsBean bean : items) {
                                String itemValue = bean.getItemValue();
                                // Each item's value is the key and its name carries the setting;
                                // if a key appears twice, the later item wins.
                                if (itemValue.equals("union.pay.mini.program.minipath")) {
                                    minipath = bean.getItemName();    //小程序路径
                                }
                                if (itemValue.equals("union.pay.mini.program.miniuser")) {
                                    miniuser = bean.getItemName();    //原始id
                                }
                            }

                        }

                    }
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 微信支付
     */
    private void payWX() {
        // Example: minipath "pages/pay", amount "100" and type 1 give
        // "pages/pay?payMoney=100&payMethod=1&terminalNo=unionPay&terminal=SP&userId=…&userName=…&paySources=3".
        String newPath = minipath +
                "?payMoney=" + totalMoney +
                "&payMethod=" + currentyType +
                "&terminalNo=" + "unionPay" +
                "&terminal=" + "SP" +
                "&userId=" + mLoginBean.getUserId() +
                "&userName=" + mLoginBean.getUserName() +
                "&paySources=" + "3";

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = miniuser; // 填小程序原始id
        req.path = newPath;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Contact.WXxcx selects which build of the mini-program opens.
        req.miniprogramType = Contact.WXxcx;// 可选打开 开发版，体验版和正式版

        // Hands the request to the WeChat app through the API object created in onCreate.
        api.sendReq(req);
    }

    /**
     * 充值
     */
    public void saveData() {

        PostRequest request = OkGo.post(Contact.RECHARGEPAY);
        // currentyType goes out as payMethod, and totalMoney as it was entered and trimmed.
        request.params("payMethod", currentyType);
        request.params("payMoney", totalMoney);
        request.params("tradeType", "APP");
        request.params("userId", mLoginBean.getUserId());
        request.params("userName", mLoginBean.getUserName());
        request.params("appId", Contact.APP_ID_WX);
        request.params("terminalNo", "unionPay");

        // Sends the installed app's version name from VersionUtils with the request.
        String appVersion = VersionUtils.getVersionName(getContext());
        request.params("appVersion", appVersion);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                PayBean paybean = JSON.parseObject(response.body(), PayBean.class);
                int code = paybean.getCode();
                String msg = paybean.getMessage();
                PayBean.DataBean data = paybean.getData();
                // Only a 200 response carrying a data object goes on to payment, and the branch
                // follows currentyType as it stands when the response arrives.
                if (code == 200) {

                    if (paybean != null && data != null) {
                        if (currentyType == 1) {

                        } else if (currentyType == 2) {

                            // For type 2 the data object is serialized back to a JSON string for
                            // payAliPayMiniPro.
                            String mData = JSONObject.toJSONString(paybean.getData());
                            payAliPayMiniPro(mData);
                        }
                    }

                } else if (!TextUtils.isEmpty(msg)) {
                    // Without a message, a non-200 response ends quietly.
                    showToast(msg);
                }

            }
        });
    }

    /**
     * 支付宝支付
     */
    private void payAliPayMiniPro(String data) {
    }

}
