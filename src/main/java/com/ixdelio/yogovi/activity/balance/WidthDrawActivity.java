/*
 * Runs the withdrawal screen: it loads limits, rates and flags from a dictionary service, shows
 * the available balance, works out the service fee and net amount as the user types, and posts the
 * withdrawal request. Each onResume starts the general setting lookups, a fresh form token and the
 * month's withdrawal count and total. Each lookup reply writes one field, chosen by its num code.
 * Picking a card leads to an EventBus message with code 1021, which fills the card fields and
 * looks up that bank's invoice threshold. Submitting runs local checks, an invoice warning dialog
 * if needed and a UserInfoVerifiedUtil step whose addMothod calls requestData.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.BankCardBean;
import com.ixdelio.yogovi.model.DeductedBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.SeeTixianContractBean;
import com.ixdelio.yogovi.model.WidthDrawDetailBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.UserInfoVerifiedUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现首页
 */
public class WidthDrawActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tapping this row opens the card list; the chosen card comes back through onReceiveEvent, not
     * through an activity result.
     */
    LinearLayout mLinearLayoutCard;
    private TextView mTextViewCardNum;

    private EditText mEditTextMoney;
    private TextView mTextViewCanUseMoney;
    private TextView mTextViewALl;
    TextView bank_money;
    private TextView width_draw_text;
    private TextView width_draw_realmoney;
    private TextView width_draw_fuwumoney;
    private TextView width_draw_xieyi;
    private Button mButton;
    /**
     * Balance as a decimal string, set only by requestDataCanuseMOney. While it is empty the
     * watcher does not clamp the input and the "all" button fills in 0.
     */
    private String canUseMoney;
    /**
     * Taken from the launching intent and only passed on to the success page.
     */
    private int myType;
    private String xMoney;//限制金额
    private String xDownfeilvString;//小于限制金额需要扣的费率
    private String xUpfeilvString;//大于等于限制金额需要扣的费率
    private String limitMoney;//单次最小提现金额
    private int withdrawCashCount;//同一自然人提现次数
    private int canwithdrawCashCount;//同一自然人每月可提现次数
    /**
     * Summed with the typed amount to choose between the two rates below, so this month's earlier
     * withdrawals count toward the threshold.
     */
    private int withdrawCashTotalMoney;//同一自然人总提现金额
    private String privice;
    private String city;
    private String area;
    /**
     * Setting 1. When it is 1, the available balance also includes the recharge balance; any other
     * value keeps the system balance only.
     */
    private int withdraw_cash_recharge=0;
    /**
     * Filled by getToken on each onResume and sent with the withdrawal request. It stays empty if
     * the token reply has not arrived.
     */
    private String mToken = "";
    /**
     * Kept so the success callback of requestData can re-enable its close button and dismiss it.
     */
    UserInfoVerifiedUtil mUserInfoVerifiedUtil;
    /**
     * Key for the per-bank lookup in onReceiveEvent. The parameters of getSystemLimit have the
     * same names and hide these fields inside that method.
     */
    private String dictValue = "bankcard.withdrawcash.rule";
    private String itemValue = "";
    /**
     * Invoice threshold used until lookup 8 or 6 replaces it. Amounts greater than or equal to it
     * trigger the invoice dialog.
     */
    private String fapiaoMoney="10000000";

    /**
     * @param context 上下文
     * @param type    页面类型，传给提现成功页
     */
    public static void skipWidthDrawActivity(Context context, int type) {
        // The type extra is read back in initData. It defaults to 0 if a caller starts this
        // activity without it.
        Intent intent = new Intent(context, WidthDrawActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    TextView i_do;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_width_draw);
        // Registered before any card can be chosen, so the card event always reaches
        // onReceiveEvent. It is unregistered in onDestroy.
        EventBusUtils.register(this);
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {
        myType = getIntent().getIntExtra("type", 0);
    }

    private void initTitle() {
        // The right-hand title action opens the withdrawal history.
        new TitleView(this).setTitle(0, "返回", "账户提现", 0, "提现记录", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidthDrawHistoryActivity.skipWidthDrawHistoryActivity(getContext());
            }
        });
    }


    private void initView() {
        mLinearLayoutCard = (LinearLayout) findViewById(R.id.width_draw_card_linear);
        mTextViewCardNum = (TextView) findViewById(R.id.width_draw_card_cardNum);
        mEditTextMoney = (EditText) findViewById(R.id.width_draw_card_editmoney);
        mTextViewCanUseMoney = (TextView) findViewById(R.id.width_draw_card_canUsermoney);
        mTextViewALl = (TextView) findViewById(R.id.width_draw_all);
        width_draw_text = (TextView) findViewById(R.id.width_draw_text);
        width_draw_realmoney = (TextView) findViewById(R.id.width_draw_realmoney);
        width_draw_fuwumoney = (TextView) findViewById(R.id.width_draw_fuwumoney);
        width_draw_xieyi = (TextView) findViewById(R.id.width_draw_xieyi);
        mButton = (Button) findViewById(R.id.width_draw_card_widthdraw);
        bank_money = (TextView) findViewById(R.id.bank_money);
        i_do = (TextView) findViewById(R.id.i_do);
        mLinearLayoutCard.setOnClickListener(this);
        mButton.setOnClickListener(this);
        i_do.setOnClickListener(this);
        width_draw_xieyi.setOnClickListener(this);
    }

    private void initEvent() {

        mTextViewALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in the balance cut down to whole units, for example "1234.56" becomes
                // 1234. The amount is kept whole because the watcher parses it with
                // Integer.parseInt.
                if (!TextUtils.isEmpty(canUseMoney)) {
                    int all = (int) Double.parseDouble(canUseMoney);
                    mEditTextMoney.setText(String.valueOf(all));
                    mEditTextMoney.setSelection(String.valueOf(all).length());
                } else {
                    // With no balance loaded yet, this records 0 and shows it.
                    canUseMoney = "0";
                    mEditTextMoney.setText(canUseMoney);
                    mEditTextMoney.setSelection(canUseMoney.length());
                }
            }
        });

        mEditTextMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit. setText inside this method runs the watcher again, so
                // nested passes can also update the fee labels.
                int totalMoney;
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    width_draw_fuwumoney.setText("￥0");
                    width_draw_realmoney.setText("实际到账￥0");
                } else {
                    // Strips leading zeros, for example "007" becomes 7. The labels are reset, and
                    // the nested pass started by setText works out the fee for the cleaned value.
                    if (str.length() > 1 && str.charAt(0) == '0') {
                        Integer atoi = Integer.valueOf(s.toString());
                        width_draw_fuwumoney.setText("￥0");
                        width_draw_realmoney.setText("实际到账￥0");
                        mEditTextMoney.setText(atoi.toString());
                        mEditTextMoney.setSelection(atoi.toString().length());
                        return;
                    }
                    // As read here, 1 means the input is larger than the balance. Before the
                    // balance has arrived nothing is clamped.
                    if (!TextUtils.isEmpty(canUseMoney) && NumFormatUtil.getMoreOrLess(str, canUseMoney) == 1) {
                        //如果用户输入的金额大于可用金额则自动变为可用金额
                        int all = (int) Double.parseDouble(canUseMoney);
                        // Shows the clamped value; the nested watcher pass sees a value no larger
                        // than the balance, so it does not clamp again.
                        mEditTextMoney.setText(String.valueOf(all));
                        mEditTextMoney.setSelection(String.valueOf(all).length());
                        totalMoney = all;
                    } else {
                        totalMoney = Integer.parseInt(str);
                    }
                    // Until both rate settings (4 and 5) have arrived, the input is still cleaned
                    // and clamped, but the fee labels are not updated.
                    if (TextUtils.isEmpty(xDownfeilvString) || TextUtils.isEmpty(xUpfeilvString)) {
                        return;
                    }
                    // Example: 3000 already withdrawn this month plus 2000 typed gives "5000".
                    String total = String.valueOf(withdrawCashTotalMoney + totalMoney);//同一自然人总提现金额
                    // As read here, -1 means the cumulative total is below the threshold xMoney
                    // (setting 3). Any other result, equal included, uses the upper rate.
                    int result = NumFormatUtil.getMoreOrLess(total, xMoney);
                    double fuwufei;
                    // Example: a total of 5000 against a threshold of 8000 is below it. With a
                    // lower rate of "0.01" and 2000 typed, the fee is 20.0.
                    if (result == -1) {
                        fuwufei = Double.parseDouble(xDownfeilvString) * totalMoney;
                    } else {
                        fuwufei = Double.parseDouble(xUpfeilvString) * totalMoney;
                    }
                    // Continuing the example: 2000 - 20.0 leaves 1980.0 as the net amount.
                    double realmoney = (totalMoney - fuwufei);
                    // Both values are passed through NumFormatUtil.hasTwopoint before display.
                    width_draw_fuwumoney.setText("¥" + NumFormatUtil.hasTwopoint("" + fuwufei));
                    width_draw_realmoney.setText("实际到账¥" + NumFormatUtil.hasTwopoint("" + realmoney));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.width_draw_card_linear:
                // The "1" argument is passed to the card list screen; the chosen card arrives
                // later as event 1021.
                BandCardActivity.skipBandCardActivity(getContext(), "1");
                break;
            case R.id.width_draw_card_widthdraw:
                // The card label is empty until a card event has filled it, so this blocks
                // submission until a card is chosen.
                if (TextUtils.isEmpty(mTextViewCardNum.getText().toString())) {
                    showToast("请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(mEditTextMoney.getText().toString())) {
                    showToast("请填写提现金额");
                    return;
                } else {
                    // Both counts start at 0. Until setting 9 arrives with a value above the
                    // month's count, this check stops submission.
                    if ((withdrawCashCount) >= canwithdrawCashCount) {
                        showToast("同一自然人每月只能提现"+canwithdrawCashCount+"次");
                        return;
                    } else {
                        // As used here, -1 means the amount is below the minimum single withdrawal
                        // (setting 0). In that case only a toast is shown.
                        int limitResult = NumFormatUtil.getMoreOrLess(mEditTextMoney.getText().toString(), limitMoney);
                        if (limitResult == -1) {
                            showToast("单次最小提现"+limitMoney+"元");
                        } else {
                            // fapiaoMoney is the per-bank value (lookup 8), the general value
                            // (lookup 6), or its default if neither arrived.
                            int fapiaoResult = NumFormatUtil.getMoreOrLess(mEditTextMoney.getText().toString(), fapiaoMoney);
                            if (fapiaoResult >= 0) {
                                // "Return to change amount" only closes the dialog. "Continue"
                                // closes it and goes on to the same verification step as amounts
                                // below the threshold.
                                showDilog("温馨提示", "您申请的提现金额已大于等于"+fapiaoMoney+"元,按照公司规定需要提供发票.", "返回修改金额", "继续提交", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                        // Creating the verifier shows the check. Its addMothod
                                        // override calls requestData, so the request is sent only
                                        // after verification reaches that callback.
                                        mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(WidthDrawActivity.this, mLoginBean.getLoginName(), "确认提现") {
                                            @Override
                                            public void addMothod() {
                                                super.addMothod();
                                                requestData();
                                            }
                                        };
                                    }
                                });
                            } else {
                                // Amounts below the invoice threshold go straight to verification,
                                // which then calls requestData.
                                mUserInfoVerifiedUtil = new UserInfoVerifiedUtil(WidthDrawActivity.this, mLoginBean.getLoginName(), "确认提现") {
                                    @Override
                                    public void addMothod() {
                                        super.addMothod();
                                        requestData();
                                    }
                                };

                            }
                        }
                    }
                }
                break;
            case R.id.i_do:
                BankApplyForActivity.skipBankApplyForActivity(getContext());
                break;
            case R.id.width_draw_xieyi:
                // Asks the server for the service agreement address. The link itself is only
                // visible when setting 7 is "0".
                requestSeeContract();
                break;
        }
    }

    //查询提现服务协议
    public void requestSeeContract() {
        // On a reply with code 200 and a non-empty contractUrl, the address is opened with an
        // ACTION_VIEW intent.
        GetRequest mGetRequest = OkGo.get(Contact.SeeTixianContract);
        mGetRequest.params("userId",mLoginBean.getUserId());
        mGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SeeTixianContractBean seeTixianContractBean = JSON.parseObject(response.body(), SeeTixianContractBean.class);
                int code = seeTixianContractBean.getCode();
                String message = seeTixianContractBean.getMessage();
                if(code == 200){
                    SeeTixianContractBean.DataBean data = seeTixianContractBean.getData();
                    if(data != null){
                        String contractUrl = data.getContractUrl();
                        if(TextUtils.isEmpty(contractUrl)){
                            showToast("暂无相关服务协议信息");
                        }else{
                            // The URL is handed to whatever app handles ACTION_VIEW for it.
                            Uri uri = Uri.parse(contractUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(intent);
                        }
                    }else{
                        showToast("暂无相关服务协议信息");
                    }
                }else{
                    if(!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }
        });
    }

    public void requestData() {
        showLoading();
        // Disabled so the request cannot be sent twice. onFinish re-enables the button whether the
        // request succeeds or fails.
        mButton.setEnabled(false);
        PostRequest mPostRequest = OkGo.post(Contact.WIDTHDRAW);
        mPostRequest.params("accountName", accountName);
        // The branch name sent is province, city and area from the card event followed by its
        // branch name.
        mPostRequest.params("bankBranchName", privice + city + area + bankBranchName);
        mPostRequest.params("bankName", bankName);
        mPostRequest.params("cardNo", cardNo);
        mPostRequest.params("money", mEditTextMoney.getText().toString());
        mPostRequest.params("createName", mLoginBean.getUserName());
        mPostRequest.params("updateName", mLoginBean.getUserName());
        mPostRequest.params("createUid", mLoginBean.getUserId());
        mPostRequest.params("updateUid", mLoginBean.getUserId());
        // Token from getToken. A new one is fetched on each onResume.
        mPostRequest.params("token", mToken);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(response.message());
            }

            @Override
            public void onFinish() {
                // Runs after both onSuccess and onError, so the loading state and the button are
                // always restored.
                super.onFinish();
                dismissLoading();
                mButton.setEnabled(true);
            }

            @Override
            public void onSuccess(Response<String> response) {
                WidthDrawDetailBean detailBean = JSON.parseObject(response.body(), WidthDrawDetailBean.class);
                int code = detailBean.getCode();
                String message = detailBean.getMessage();
                if (code == 200) {
                    WidthDrawDetailBean.DataBean bean = detailBean.getData();
                    if(bean != null){
                        // Closes the verification step only when a withdrawal record comes back.
                        if (mUserInfoVerifiedUtil != null) {
                            mUserInfoVerifiedUtil.setCloseButtonEnable(true);
                            mUserInfoVerifiedUtil.setDIsmiss();
                        }

                        String id = bean.getWithdrawCashId();
                        // The record id and the page type go to the success page. This screen then
                        // finishes, so Back does not return to a submitted form.
                        WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(getContext(), id, myType);
                        finish();
                    }
                } else {
                    if(!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }
        });



    }

    /**
     * Filled by the card event and sent as-is by requestData. They stay null until a card is
     * chosen.
     */
    private String cardNo;
    private String accountName;
    private String bankBranchName;
    private String bankName;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 1021 is the card-chosen message; other event codes are ignored.
        if (event.getCode() == 1021) {
            BankCardBean bean = (BankCardBean) event.getData();
            cardNo = bean.getCardNo();
            int length = cardNo.length();
            String tail;
            // Keeps the last four digits for the label, for example "6222021234" shows "1234". A
            // shorter number is shown in full.
            if (length >= 4) {
                tail = cardNo.substring(length - 4);
            } else {
                tail = cardNo;
            }
            accountName = bean.getAccountName();
            bankBranchName = bean.getBankBranchName();
            bankName = bean.getBankName();
            cardNo = bean.getCardNo();
            privice = bean.getProvince();
            city = bean.getCity();
            area = bean.getArea();
            mTextViewCardNum.setText(bankName + "(尾号" + tail + ")");
            // The bank name becomes the item key, so the invoice threshold can differ by bank.
            itemValue = bankName;
            Log.e("1111111", "dictValue===" + dictValue);
            Log.e("1111111", "itemValue===" + itemValue);
            // Lookup 8 sets fapiaoMoney. If this bank has no value, getSystemLimit falls back to
            // the general key as lookup 6.
            getSystemLimit(dictValue, itemValue, 8);
        }
    }

    private void getDeductedData(){
        // Fetches how many withdrawals were made this month and their total. The fee threshold and
        // the monthly count check use these values.
        GetRequest mGetRequest = OkGo.get(Contact.Deducted);
        mGetRequest.params("userId",mLoginBean.getUserId());
        mGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DeductedBean deductedBean = JSON.parseObject(response.body(),DeductedBean.class);
                // On a code other than 200, both values keep their previous values, which start at
                // 0.
                if(deductedBean.getCode() == 200){
                    DeductedBean.DataBean dataBean = deductedBean.getData();
                    withdrawCashCount = dataBean.getWithdrawCashCount();//同一自然人提现次数
                    withdrawCashTotalMoney = dataBean.getWithdrawCashTotalMoney();//同一自然人总提现金额
                }
            }
        });
    }

    //查询可用余额
    public void requestDataCanuseMOney() {
        // Called only from getSystemLimit, after setting 1 has arrived or turned out empty, so
        // withdraw_cash_recharge is already settled.
        GetRequest mGetRequest = OkGo.get(Contact.MY);
        mGetRequest.params("userId", mLoginBean.getUserId());
        mGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (myFragmentBean.getCode() == 200) {
                    MyFragmentBean.DataBean bean = myFragmentBean.getData();
                    // Example: a system balance of 100 and a recharge balance of 50 give "150"
                    // when the flag is 1, otherwise 100.
                    if (withdraw_cash_recharge == 1) {
                        canUseMoney = NumFormatUtil.add("" + bean.getSystemBalance(), "" + bean.getRechargeBalance());
                    } else {
                        BigDecimal decimal = NumFormatUtil.StringToBigD("" + bean.getSystemBalance());
                        canUseMoney = decimal + "";
                    }
                    // The label shows the string exactly as built above, followed by the yuan
                    // unit.
                    mTextViewCanUseMoney.setText("" + (canUseMoney) + "元");

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each call's num decides which field its reply writes. Replies can arrive in any order,
        // which is why the watcher and the submit checks handle settings that have not loaded yet.
        getSystemLimit("sysConfig", "withdraw_cash_min_money", 0);
        getSystemLimit("sysConfig", "withdraw_cash_recharge", 1);
        getSystemLimit("sysConfig", "withdraw_cash_desc", 2);
        getSystemLimit("sysConfig", "withdraw_cash_limit_amount", 3);
        getSystemLimit("sysConfig", "withdraw_cash_rate", 4);
        getSystemLimit("sysConfig", "withdraw_cash_up_rate", 5);
        getSystemLimit("sysConfig", "withdraw_cash_show", 7);
        getSystemLimit("sysConfig", "withdraw_cash_number_one_month", 9);
        // Runs again on every resume, so each visit to the screen gets a fresh token.
        getToken();
        getDeductedData();//获取同一自然人次数、金额

    }

    /**
     * Posts one dictionary query and writes the reply's data string into the field chosen by num.
     * Nums 0-5, 7 and 9 come from onResume, 8 from the card event and 6 from the fallback. The
     * parameters hide the fields of the same names.
     */
    public void getSystemLimit(String dictValue, String itemValue, final int num) {
        PostRequest mPostRequest = OkGo.post(Contact.DictionaryManager);
        mPostRequest.params("dictValue", dictValue);
        mPostRequest.params("itemValue", itemValue);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null) {
                    String data = (String) defaultBean.getData();
                    // A missing or empty value or the literal string "null" counts as no setting, and the
                    // field keeps its default.
                    if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                        // Each num has its own case. Both 6 and 8 write fapiaoMoney, so whichever
                        // reply arrives last wins.
                        switch (num) {
                            case 0:
                                limitMoney = data;
                                break;
                            case 1:
                                // Parsed as an integer, then the balance is requested, so the
                                // balance uses the flag that just arrived.
                                withdraw_cash_recharge =Integer.parseInt(data);
                                requestDataCanuseMOney();
                                break;
                            case 2:
                                width_draw_text.setText(data);
                                break;
                            case 3:
                                xMoney = data;
                                break;
                            case 4:
                                xDownfeilvString = data;
                                break;
                            case 5:
                                xUpfeilvString = data;
                                break;
                            case 6:
                                fapiaoMoney =data;
                                Log.e("1111111111","fapiao6===="+fapiaoMoney);
                                break;
                            case 7:
                                // The agreement link is shown only when the value is exactly "0";
                                // any other value hides it.
                                if ("0".equals(data)) {
                                    width_draw_xieyi.setVisibility(View.VISIBLE);
                                } else {
                                    width_draw_xieyi.setVisibility(View.GONE);
                                }
                                break;
                            case 8:
                                // Per-bank invoice threshold from onReceiveEvent.
                                fapiaoMoney =data;
                                Log.e("1111111111","fapiao8===="+fapiaoMoney);
                                break;
                            case 9:
                                // Monthly limit compared with withdrawCashCount when submitting.
                                canwithdrawCashCount = Integer.parseInt(data);
                                break;
                        }
                    }else if(num == 8){
                        //该银行无单独发票金额配置时使用通用配置
                        getSystemLimit("sysConfig", "withdraw_cash_invoice_money", 6);
                    }else if(num == 1){
                        requestDataCanuseMOney();
                    }
                }
            }
        });

    }


    /**
     * Asks for a token under the "withdrawCash" key. onLogicSuccess stores it in mToken for
     * requestData.
     */
    public void getToken() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("tokenKey", "withdrawCash");
        requestParams.addFormDataPart("userId", mLoginBean.getUserId());
        HttpRequest.post(Contact.GETTOKEN, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicFailure(BaseApiResponse data) {
                super.onLogicFailure(data);
            }

            @Override
            public void onLogicSuccess(BaseApiResponse data) {
                super.onLogicSuccess(data);
                if (data != null) {
                    // The reply data is cast to String. A null reply leaves the previous token in
                    // place.
                    mToken = (String) data.getData();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBusUtils.unregister(this);
    }
}
