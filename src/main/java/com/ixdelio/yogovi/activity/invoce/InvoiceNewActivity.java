/*
 * Runs the screen where a logged-in user requests an invoice: they pick an invoice content, enter
 * an amount capped by the remaining invoiceable amount, choose electronic ordinary, paper ordinary
 * or paper special, and enter a personal or enterprise title. onCreate starts three independent
 * async lookups (content list, special-invoice minimum, personal title length), and their
 * callbacks later fill mTypeselect, minMoney and taitouLength, which the click handlers read. The
 * save click checks the form in a fixed order and opens a confirmation popup, and only its confirm
 * button calls submit. For an enterprise title, typing triggers a company search, and picking a
 * result calls showInvoice to prefill the tax and registration fields. A delivery address arrives
 * as an EventBus message with code 1013 and sets addressCode.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.TypeSelect;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.CustomAddressLisActivity;
import com.ixdelio.yogovi.adapter.InvoiceListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.InvoiceInfoReaponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.model.CompanyNameBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.InvitedContentBean;
import com.ixdelio.yogovi.model.InvoiceInfoBean;
import com.ixdelio.yogovi.model.InvoiceMoneyBean;
import com.ixdelio.yogovi.util.A2BigAUtil;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EditTextUtils;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves the form's buttons and radios, including the close button that lives in the
 * suggestion list's footer; mLoginBean, mCustomPopWindow and the dialog and toast helpers are used
 * without being declared here, so they come from BaseActivity.
 */
public class InvoiceNewActivity extends BaseActivity implements View.OnClickListener {


    TextView button;
    TextView mTextListALl;
    EditText mTextInvoiceMoney;
    TextView mTextCanUseMoney,mTextSerialText,mTextTitleText;
    EditText mEditInvoiceTitle,mEditSerialNum,mEditEmail;
    TextView mTextClose;
    EditText mEditRegiAddress,mEditRegiPhone,mEditBank,mEditAccount;
    LinearLayout linearLayout,mLinearEmail,mLinearReceive;
    RelativeLayout mRelaInvoice;
    /**
     * Cap for the amount field and source of the "all" button; it stays "0" until requestData
     * returns a value, and every use drops the fraction through (int) Double.parseDouble, so
     * "1500.80" yields 1500.
     */
    private String remainInvoiceAmount = "0";
    ListView noScollListView;
    /**
     * 1 for both ordinary kinds (electronic and paper), 2 only after the special radio is
     * accepted; it is sent as "invoiceType" and, together with type == 2, turns on the
     * minimum-amount and bank-field checks.
     */
    int invoiceType = 1;
    RadioButton mRadioElect,mRadioUsual,mRadioSpecial,mRadioPerson,mRadioCompany;
    TextView mTextContent,mTextBank,mTextAccount,mTextRegiAddress,mTextRegiPhone,mTextMain,mTextReceiveAddress;
    RadioGroup mRadioGroup;
    private TypeSelect mTypeselect;
    InvoiceListAdapter adapter;
    /**
     * Also forced to 2 when the special invoice is accepted; it gates the company search in the
     * title watcher, picks which branch of the save validation runs, and adds the enterprise
     * fields in submit.
     */
    int type = 1;//1 个人 2 企业
    /**
     * Decides in submit whether "mail" or "addressCode" is sent, and on save whether an address
     * must have been chosen.
     */
    int invoiceMode=1;//1 电子 0 纸质
    ScrollView mSroll;

    /**
     * Kept as the server's string and parsed with new BigDecimal at each comparison; it stays null
     * until getMinMoney succeeds, and the special radio click checks for null and asks again.
     */
    public String minMoney;
    /**
     * Set only from the TypeSelect handler: changeType is the text shown in the content field,
     * sent as "invoiceContent" and compared with "咨询服务费"; save refuses to go on while it is empty.
     */
    private String changeType;
    /**
     * Sent as "productId" both when asking for the remaining amount and when submitting.
     */
    private String changTypeValue;
    RelativeLayout rela_Qiye;
    /**
     * Maximum personal title length from requestTaiTouLength; it is 0 until that call succeeds.
     */
    private int taitouLength;
    /**
     * Recomputed from the radios each time the confirmation popup opens; the initial value only
     * remains if no type radio is checked.
     */
    private String receiptType="电子普通发票";
    private String taitouType="个人";
    /**
     * Parallel lists filled by getInvoiceTypeList: mKeyList holds product ids and mValueList
     * product names, matched by index.
     */
    List<String> mKeyList = new ArrayList<>();
    List<String> mValueList = new ArrayList<>();
    /**
     * Empty means no address has been chosen; onReceiveEvent fills it, and the paper modes refuse
     * to open the popup while it is empty.
     */
    private String addressCode = "";
    /**
     * Static launcher so callers only need a Context; the screen takes no extras.
     */
    public static void skipInvoiceNewActivity(Context context) {
        context.startActivity(new Intent(context,InvoiceNewActivity.class));
    }
    /**
     * Backs the suggestion adapter and holds at most three companies; searchInvoiceTitle clears
     * and refills it in place.
     */
    private List<CompanyNameBean.DataBean> invoiceList = new ArrayList<>();
    /**
     * One-shot flag that skips a single search: the item click clears it before writing the chosen
     * name into the title, so the title watcher consumes the flag instead of searching that name
     * again, then sets it back to true.
     */
    private boolean isRequest = true;

    /**
     * initView has to run before initEvent, which attaches listeners to the views it looked up,
     * and both run before the requests whose callbacks write into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_new);
        // Registered here and unregistered in onDestroy, so onReceiveEvent receives address
        // messages only while this activity exists.
        EventBusUtils.register(this);

        initTitle();
        initView();
        initEvent();
        //查询发票内容
        getInvoiceTypeList();
        //获取专票最低开票金额
        getMinMoney();
        //请求发票抬头长度
        requestTaiTouLength();

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);

        titleView.setTitle(0,getLeftExtra(),"申请开票",null);
    }

    private void initView() {
        button  = (TextView) findViewById(R.id.invoice_new_save);
        mTextContent = (TextView) findViewById(R.id.invoice_new_content);
        mSroll = (ScrollView) findViewById(R.id.invoice_new_scroll);
        linearLayout = (LinearLayout) findViewById(R.id.invoice_new_linear_canInvoice);
        mTextInvoiceMoney = (EditText) findViewById(R.id.invoice_new_money);
        mTextListALl = (TextView) findViewById(R.id.invoice_new_all);
        mTextCanUseMoney = (TextView) findViewById(R.id.invoice_new_canUseMoney);
        // Matches the initial remainInvoiceAmount of "0" until requestData replaces both.
        mTextCanUseMoney.setText("0");
        mTextTitleText = (TextView) findViewById(R.id.invoice_new_invoiceTitle_text);
        mEditInvoiceTitle = (EditText) findViewById(R.id.invoice_new_invoiceTitle);
        mTextSerialText = (TextView) findViewById(R.id.invoice_new_serialNum_title);
        mEditSerialNum = (EditText) findViewById(R.id.invoice_new_serialNum);
        mRelaInvoice = (RelativeLayout) findViewById(R.id.invoice_new_invoiceTitle_relative);
        // The footer is inflated without a parent and attached to the list below; its close button
        // hides the whole suggestion area through onClick.
        View v = LayoutInflater.from(InvoiceNewActivity.this).inflate(R.layout.invoice_title_footer, null);
        //绑定到ListView
        mTextClose=(TextView) v.findViewById(R.id.invoice_new_close);
        mTextClose.setOnClickListener(this);
        noScollListView = (ListView) findViewById(R.id.invoice_new_invoiceList);
        // The footer sits after the data rows, so its position equals invoiceList.size(), which
        // the item click handler has to ignore.
        noScollListView.addFooterView(v);
        adapter = new InvoiceListAdapter(invoiceList);
        noScollListView.setAdapter(adapter);
        mRadioElect = (RadioButton) findViewById(R.id.invoice_new_type_elect);
        mRadioUsual = (RadioButton) findViewById(R.id.invoice_new_type_usual);
        mRadioSpecial = (RadioButton) findViewById(R.id.invoice_new_type_special);
        mTextMain = (TextView) findViewById(R.id.invoice_new_main_title);
        mRadioGroup = (RadioGroup) findViewById(R.id.invoice_new_groupPerson);
        mRadioPerson = (RadioButton) findViewById(R.id.invoice_new_person);
        mRadioCompany = (RadioButton) findViewById(R.id.invoice_new_company);
        mTextBank = (TextView) findViewById(R.id.invoice_new_bank_title);
        mTextAccount = (TextView) findViewById(R.id.invoice_new_account_title);
        mTextRegiAddress= (TextView) findViewById(R.id.invoice_new_regiaddress_title);
        mTextRegiPhone =  (TextView) findViewById(R.id.invoice_new_regiphone_title);
        mEditBank = (EditText) findViewById(R.id.invoice_new_bank);
        mEditAccount = (EditText) findViewById(R.id.invoice_new_account);
        mEditRegiAddress = (EditText) findViewById(R.id.invoice_new_regiaddress);
        mEditRegiPhone = (EditText) findViewById(R.id.invoice_new_regiphone);

        mLinearEmail = (LinearLayout) findViewById(R.id.invoice_new_receive_email_linear);
        mEditEmail = (EditText) findViewById(R.id.invoice_new_receive_email);
        // Prefills the receiving email from the login data when the user has one; the field stays
        // editable.
        if (mLoginBean!=null) {
            if (!TextUtil.IsEmpty(mLoginBean.getEmail())) {
                mEditEmail.setText(mLoginBean.getEmail());
            }
        }

        mLinearReceive = (LinearLayout) findViewById(R.id.invoice_new_address_linear);
        mTextReceiveAddress = (TextView) findViewById(R.id.invoice_new_reveice_address);

        mTextListALl.setOnClickListener(this);
        button.setOnClickListener(this);
        mTextContent.setOnClickListener(this);
        mRadioElect.setOnClickListener(this);
        mRadioUsual.setOnClickListener(this);
        mRadioSpecial.setOnClickListener(this);
        mTextReceiveAddress.setOnClickListener(this);
        rela_Qiye = (RelativeLayout) findViewById(R.id.rela_qiye);

        // Input filters from EditTextUtils for the title, tax number, bank, address and phone
        // fields; their exact rules are defined in that class.
        EditTextUtils.stringFilter(mEditInvoiceTitle);
        EditTextUtils.stringLetterAndNumFilter(mEditSerialNum);
        EditTextUtils.stringFilter(mEditBank);
        EditTextUtils.stringFilter(mEditRegiAddress);
        EditTextUtils.setEditTextInputSpace(mEditRegiPhone);


    }

    private void initEvent() {

        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the footer arrives with position == invoiceList.size(); returning
                // here avoids an out-of-range get.
                if (position >= invoiceList.size()) {
                    return;
                }
                CompanyNameBean.DataBean dataBean = invoiceList.get(position);
                // Must be cleared before setText below, because setText fires afterTextChanged
                // synchronously and would otherwise search again for the name just picked.
                isRequest = false;
                //查询所选企业的税号等信息
                showInvoice(dataBean.getEnterpriseIdentity());
                mEditInvoiceTitle.setText(TextUtil.IsEmptyAndGetStr(dataBean.getEnterpriseName()));
                // Puts the cursor after the inserted name, which otherwise would sit where the
                // user last typed.
                mEditInvoiceTitle.setSelection(mEditInvoiceTitle.getText().toString().length());
                noScollListView.setVisibility(View.GONE);
                mRelaInvoice.setVisibility(View.GONE);
            }
        });

        mEditInvoiceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any search still tagged Contact.INVOICESEARCH before deciding whether to
                // start a new one, so an older query cannot overwrite the list after the text has
                // changed.
                OkGo.getInstance().cancelTag(Contact.INVOICESEARCH);
                // Searches only for enterprise titles of two or more characters; for example "AB"
                // searches while "A" does not, and a personal title never searches.
                if (type == 2) {
                    if (!TextUtil.IsEmpty(s.toString())) {
                        if (s.toString().length() >= 2) {
                            if (isRequest) {
                                searchInvoiceTitle(s.toString());
                            } else {
                                isRequest = true;
                            }
                        }
                    }
                }
            }
        });

        // The only place type changes when the person and enterprise radios are toggled by hand;
        // the enterprise registration block is shown exactly when the enterprise radio is picked.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.invoice_new_person) {
                    type = 1;
                    setRegiInfoIsShow(false);
                } else {
                    type = 2;
                    setRegiInfoIsShow(true);
                }
            }
        });


        // A TransformationMethod changes only how the text is drawn, not what getText() returns,
        // so submit still uppercases the tax number itself before sending.
        mEditSerialNum.setTransformationMethod(new A2BigAUtil());
        //去掉开头的0，超过可开票金额时改为可开票金额
        mTextInvoiceMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    // Only a leading zero followed by a digit is stripped: "007" becomes "7"
                    // because the lookahead keeps the last digit, while "0.5" and a lone "0" are
                    // left as they are.
                    if (temp.length() > 1 && temp.charAt(0) == '0' && Character.isDigit(temp.charAt(1))) {

                        String i = temp.replaceFirst("^0+(?=\\d)", "");
                        // setText re-enters this watcher; the second pass sees no leading zero, so
                        // the recursion stops after one round.
                        mTextInvoiceMoney.setText(i);
                        mTextInvoiceMoney.setSelection(i.length());
                    }else if (NumFormatUtil.getMoreOrLess(temp, remainInvoiceAmount) == 1) {
                        int pricetoInt = 0;
                        // An empty remaining amount gives a cap of 0 instead of letting
                        // parseDouble fail.
                        if (!TextUtil.IsEmpty(remainInvoiceAmount)) {
                            pricetoInt = (int) Double.parseDouble(remainInvoiceAmount);
                        }
                        mTextInvoiceMoney.setText(String.valueOf(pricetoInt));
                        mTextInvoiceMoney.setSelection(String.valueOf(pricetoInt).length());
                    }
                }

            }
        });
    }
    /**
     * Handles all buttons and radios of the form, switching on the view id; ids not listed fall
     * through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_new_reveice_address:
                // Opens the address list; onReceiveEvent handles address messages with code 1013
                // and stores the chosen addressCode.
                CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(),"1","4");
                break;
            case R.id.invoice_new_all:
                // Fills the whole remaining amount with its fraction dropped; an empty remaining
                // amount is reset to "0" so the field and the cap agree.
                if (!TextUtils.isEmpty(remainInvoiceAmount)) {
                    int pricetoInt = (int) Double.parseDouble(remainInvoiceAmount);
                    mTextInvoiceMoney.setText(String.valueOf(pricetoInt));
                    mTextInvoiceMoney.setSelection(String.valueOf(pricetoInt).length());
                } else {
                    remainInvoiceAmount = "0";
                    mTextInvoiceMoney.setText("0");
                    mTextInvoiceMoney.setSelection(remainInvoiceAmount.length());
                }

                break;
            case R.id.invoice_new_close:
                mRelaInvoice.setVisibility(View.GONE);
                break;
            case R.id.invoice_new_content:
                // mTypeselect stays null until the content list has loaded at least one named
                // product, so this toast is shown both before loading ends and when the list is
                // empty.
                if(mTypeselect!=null){

                    mTypeselect.show();
                }else {
                    showToast("暂无可开票内容");
                }


                break;
            case R.id.invoice_new_save:
                // Special invoice with "咨询服务费" content only runs the server check in
                // requestDataIfKaiPiao; this branch never reaches validation or the confirmation
                // popup.
                if(mRadioSpecial.isChecked() && "咨询服务费".equals(mTextContent.getText().toString())){
                    requestDataIfKaiPiao();
                }else{

                    // Checks run in this order and stop at the first failure: content chosen,
                    // amount entered, special minimum, title entered, then the enterprise branch
                    // (tax number, its characters, bank fields, address) or the personal branch
                    // (title length, address).
                    if (!TextUtils.isEmpty(changeType)) {
                        if (!TextUtils.isEmpty(mTextInvoiceMoney.getText().toString())) {

                            // Applies only to an enterprise special invoice; with minMoney "1000"
                            // and amount "800", compareTo returns -1, so the dialog shows and save
                            // stops.
                            if(type == 2 && invoiceType == 2  && NumFormatUtil.StringToBigD(mTextInvoiceMoney.getText().toString()).compareTo(new BigDecimal(minMoney)) < 0){//小于限制
                                showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于<font color=red>"+minMoney+"</font>元。"), "知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                });
                                return;
                            }

                            //加个trim
                            String invoice  = EditTextUtils.mytrim(mEditInvoiceTitle.getText().toString());

                            if (!TextUtils.isEmpty(invoice)) {

                                if(type==2){

                                   String tax = EditTextUtils.mytrim(mEditSerialNum.getText().toString().trim());
                                    if (!TextUtils.isEmpty(tax)) {
                                        // The tax number is rejected if it holds emoji, Han
                                        // characters or special characters, as EditTextUtils
                                        // decides them.
                                        if(!EditTextUtils.containsEmoji(tax) && !EditTextUtils.getHanzi(tax) && !EditTextUtils.isSpecialChar(tax)){
                                            String bank = EditTextUtils.mytrim(mEditBank.getText().toString().trim());
                                            String account = EditTextUtils.mytrim(mEditAccount.getText().toString().trim());
                                            String registerAddress =EditTextUtils.mytrim(mEditRegiAddress.getText().toString().trim());
                                            String phone = EditTextUtils.mytrim(mEditRegiPhone.getText().toString().trim());


                                            // getRegiInfoIsShow uses isShown, so the popup is only
                                            // reached on this branch while the enterprise block is
                                            // actually on screen; when it is hidden, save does
                                            // nothing and shows no toast.
                                            if(getRegiInfoIsShow()){//如果显示
                                                // Bank, account, registered address and phone are
                                                // required only for the special invoice; ordinary
                                                // enterprise invoices may leave them empty.
                                                if(invoiceType == 2){//专票
                                                    if (TextUtils.isEmpty(bank)) {
                                                        showToast("请输入开户行");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(account)) {
                                                        showToast("请输入企业开户账号");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(registerAddress)) {
                                                        showToast("请输入企业注册地址");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(EditTextUtils.mytrim(phone))) {
                                                        showToast("请输入企业注册电话");
                                                        return;
                                                    }
                                                }

                                                // Paper modes need a chosen address before
                                                // confirming; electronic mode goes straight to the
                                                // popup, since email is optional there.
                                                if (invoiceMode==0){ //纸质


                                                    if(!TextUtils.isEmpty(addressCode)){
                                                        showReceiptPop();
                                                    }else {
                                                        showToast("请选择邮寄地址");
                                                    }


                                                }else{
                                                    showReceiptPop();
                                                }

                                            }
                                        }else {
                                            showToast("税号只能由数字和字母组成");
                                        }
                                    }else {
                                        showToast("请输入税号");

                                    }


                                }else{

                                    // Personal title length check; for example with taitouLength
                                    // 20, a 21-character title is refused with the limit shown in
                                    // the toast.
                                    if (!TextUtils.isEmpty(invoice)){
                                            if (invoice.length() > taitouLength){
                                                showToast("个人发票抬头不能超过"+taitouLength+"个字");
                                                return;
                                            }
                                    }

                                        if (invoiceMode==0){ //纸质
                                        if(!TextUtils.isEmpty(addressCode)){
                                            showReceiptPop();
                                        }else {
                                            showToast("请选择邮寄地址");
                                        }


                                    }else{
                                            showReceiptPop();
                                        }
                                }

                            } else {
                                showToast("请输入发票抬头");

                            }

                        } else {
                            showToast("请输入开票金额");
                        }

                    } else {
                        showToast("请选择发票内容");
                    }
                }

                break;
            case R.id.invoice_new_type_elect:
                // Electronic ordinary invoice: type 1 and mode 1, with the email row shown and the
                // address row hidden; the type radios are set by hand here.
                invoiceType = 1;
                invoiceMode=1;
                mRadioElect.setChecked(true);
                mRadioUsual.setChecked(false);
                mRadioSpecial.setChecked(false);
                mTextMain.setVisibility(View.VISIBLE);
                mRadioGroup.setVisibility(View.VISIBLE);
                mLinearReceive.setVisibility(View.GONE);
                mLinearEmail.setVisibility(View.VISIBLE);

                // The person/enterprise radio group does not fire its listener here, because its
                // checked state does not change, so type is reset to 1 explicitly; this undoes the
                // type 2 that an earlier special selection forced.
                if(mRadioCompany.isChecked()){//根据个人/企业切换企业信息的显示
                    setRegiInfoIsShow(true);
                }else{
                    setRegiInfoIsShow(false);
                    type = 1;
                }

                break;
            case R.id.invoice_new_type_usual:
                // Paper ordinary invoice: the same as electronic except mode 0, so the address row
                // is shown and the email row hidden.
                invoiceType = 1;
                invoiceMode=0;
                mRadioUsual.setChecked(true);
                mRadioElect.setChecked(false);
                mRadioSpecial.setChecked(false);
                mTextMain.setVisibility(View.VISIBLE);
                mRadioGroup.setVisibility(View.VISIBLE);
                mLinearReceive.setVisibility(View.VISIBLE);
                mLinearEmail.setVisibility(View.GONE);


                if(mRadioCompany.isChecked()){//根据个人/企业切换企业信息的显示
                    setRegiInfoIsShow(true);
                }else{
                    setRegiInfoIsShow(false);
                    type = 1;
                }
                break;
            case R.id.invoice_new_type_special:

                String content = mTextContent.getText().toString();
                // Selecting special is refused while the minimum is unknown or the current amount
                // is below it; the radios are then put back to match invoiceMode, since the click
                // has already checked the special radio.
                if(minMoney == null || NumFormatUtil.StringToBigD(mTextInvoiceMoney.getText().toString()).compareTo(new BigDecimal(minMoney)) < 0){//小于限制


                    // Starts another minimum lookup so a later tap can succeed once the value has
                    // arrived.
                    if (minMoney == null) {
                        getMinMoney();
                        showToast("暂未获取到专票最低开票金额，请稍后重试");
                    } else {
                        showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于<font color=red>"+minMoney+"</font>元。"), "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                            }
                        });
                    }
                    // invoiceMode 1 means electronic was the last accepted choice, and any other
                    // value means paper ordinary, so the previous selection is restored.
                    if (invoiceMode == 1){
                        mRadioElect.setChecked(true);
                        mRadioUsual.setChecked(false);
                        mRadioSpecial.setChecked(false);
                    }else{
                        mRadioElect.setChecked(false);
                        mRadioUsual.setChecked(true);
                        mRadioSpecial.setChecked(false);
                    }

                }else {


                    if (!TextUtils.isEmpty(content)) {
                        // With "咨询服务费" as the content, the selection is always reverted after
                        // starting the server check, so special can never become active with that
                        // content.
                        if (content.equals("咨询服务费")) {

                            requestDataIfKaiPiao();
                            if (invoiceMode == 1){
                                mRadioElect.setChecked(true);
                                mRadioUsual.setChecked(false);
                                mRadioSpecial.setChecked(false);
                            }else{
                                mRadioElect.setChecked(false);
                                mRadioUsual.setChecked(true);
                                mRadioSpecial.setChecked(false);
                            }
                        }else{

                            // Accepting special forces enterprise (type 2) and paper (mode 0),
                            // hides the person/enterprise choice, shows the address row and forces
                            // the registration block visible.
                            invoiceType = 2;
                            invoiceMode=0;
                            type = 2;
                            mRadioElect.setChecked(false);
                            mRadioUsual.setChecked(false);
                            mRadioSpecial.setChecked(true);
                            mTextMain.setVisibility(View.GONE);
                            mRadioGroup.setVisibility(View.GONE);
                            mLinearReceive.setVisibility(View.VISIBLE);
                            mLinearEmail.setVisibility(View.GONE);
                            setRegiInfoIsShow(true);//专票必须填写公司信息。
                        }
                    }else{
                        // The same acceptance as above, taken when no content has been chosen yet,
                        // so the later choice of content is checked only on save.
                        invoiceType = 2;
                        invoiceMode=0;
                        type = 2;
                        mRadioElect.setChecked(false);
                        mRadioUsual.setChecked(false);
                        mRadioSpecial.setChecked(true);
                        mTextMain.setVisibility(View.GONE);
                        mRadioGroup.setVisibility(View.GONE);
                        mLinearReceive.setVisibility(View.VISIBLE);
                        mLinearEmail.setVisibility(View.GONE);
                        setRegiInfoIsShow(true);//专票必须填写公司信息。
                    }

                }



                break;
        }
    }



    /**
     * Builds the confirmation popup from the current form state; confirm calls submit and closes
     * it, and the close row only closes it, so nothing is sent without this confirmation.
     */
    public void showReceiptPop(){
        View v = LayoutInflater.from (this.getContext()).inflate(R.layout.invoice_add_receiptpop, null);
        LinearLayout delLayout = v.findViewById(R.id.receipt_del);

        TextView typeView = v.findViewById(R.id.receipt_type);
        TextView taitouTypeView = v.findViewById(R.id.receipt_taitou_type);
        TextView taitouView = v.findViewById(R.id.receipt_taitou);

        TextView shuihaoView = v.findViewById(R.id.receipt_shuihao);
        TextView addressView = v.findViewById(R.id.receipt_address);
        TextView emailView = v.findViewById(R.id.receipt_email);


        TextView noticeView = v.findViewById(R.id.receipt_notice1);


        LinearLayout shuihaoLayout = v.findViewById(R.id.linear_receipt_shuihao);
        LinearLayout addressLayout = v.findViewById(R.id.linear_receipt_address);
        LinearLayout emailLayout = v.findViewById(R.id.linear_receipt_email);

        TextView gonextView = v.findViewById(R.id.receipt_gonext);


        // The label comes from the radios, not from invoiceType, so it follows whatever the radios
        // show at this moment.
        if (mRadioElect.isChecked()){
            receiptType ="电子普通发票";
        }else if(mRadioUsual.isChecked()){
            receiptType ="纸质普通发票";
        }else if (mRadioSpecial.isChecked()){
            receiptType = "纸质专用发票";
        }

        typeView.setText(receiptType);

        taitouView.setText(EditTextUtils.mytrim(mEditInvoiceTitle.getText().toString()));
        // Any label containing "纸质" (both paper kinds) shows the address row and the mailing
        // notice; only the electronic label shows the email row.
        if (receiptType.contains("纸质")){
            addressLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            noticeView.setText("请确认收票地址无误，发票开具后会按照您提供的地址寄出，请注意查收。");


            addressView.setText(mTextReceiveAddress.getText());
        }else{
            addressLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.VISIBLE);
            noticeView.setText("请确认邮箱无误，发票开具后系统会发送至您的邮箱，请注意查收；如未提供邮箱，发票开具后您可以在开票记录里下载。");

            emailView.setText(mEditEmail.getText().toString().trim());

        }

        // The tax number row appears only for enterprise titles, and it shows the trimmed field
        // text.
        if (type==1){ //个人
            taitouType = "个人";
            shuihaoLayout.setVisibility(View.GONE);
            noticeView.setVisibility(View.VISIBLE);

        }else {               //企业
            taitouType = "企业";
            shuihaoLayout.setVisibility(View.VISIBLE);
            noticeView.setVisibility(View.VISIBLE);

            shuihaoView.setText(EditTextUtils.mytrim(mEditSerialNum.getText().toString().trim()));
        }

        taitouTypeView.setText(taitouType);

        // Dims the window behind the popup in addition to the builder's background darkening
        // below.
        InvoiceNewActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Stored in the inherited mCustomPopWindow field; it fills the screen and ignores outside
        // touches, so only its own buttons can close it.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(v)

                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)//显示大小
                .create()
                .showAtLocation(InvoiceNewActivity.this .getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // One listener serves both popup buttons and dispatches on view id; it goes through
        // onNoDoubleClick of CustomClickListenerUtil rather than onClick.
        CustomClickListenerUtil customClickListener = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.receipt_gonext:
                        //提交
                        submit();
                        dismissDialogPop();

                        break;
                    case R.id.receipt_del:

                        dismissDialogPop();

                        break;
                    default:
                        break;
                }
            }
        };

        delLayout.setOnClickListener(customClickListener);
        gonextView.setOnClickListener(customClickListener);

    }

    /**
     *   查询服务费是否可开纸质专用发票，值为0时提示不可开
     */
    private void requestDataIfKaiPiao() {
        // Reads a server dictionary entry through the same endpoint as requestTaiTouLength and
        // getMinMoney, told apart only by itemValue; a value other than "0", a failed call or a
        // non-200 code shows nothing, and callers never go on to submit from here.
        PostRequest postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue", "sysConfig");
        postRequest.params("itemValue", "Special_Invoice_Enable");

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean specialInvoice= JSON.parseObject(response.body(),DefaultBean.class);

                // Only a 200 code with non-null data is acted on; any other response is ignored
                // silently.
                if(specialInvoice.getCode() == 200){
                    if(specialInvoice != null && specialInvoice.getData() != null){
                        //根据此值判断是否可以开纸质专用
                        if("0".equals((String) specialInvoice.getData())){
                            showOneBtnDialog("温馨提示", "抱歉！服务费暂不支持开[纸质专用发票],请选择其他发票类型!", "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            });
                        }

                    }

                }

            }
        });

    }

    public void getInvoiceTypeList(){
        // Clearing first stops a repeated call from appending a second copy of every entry.
        if(mKeyList.size()>0){
            mKeyList.clear();
        }
        if(mValueList.size()>0){
            mValueList.clear();
        }
        PostRequest postRequest = OkGo.post(Contact.INVOICEHCONTENT);
        // Reads the user id from mLoginBean without a null check, unlike initView.
        postRequest.params("userId",mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvitedContentBean invitedContentBean = JSON.parseObject(response.body(),InvitedContentBean.class);
                if(invitedContentBean.getCode() == 200){
                    List<InvitedContentBean.DataBean> data = invitedContentBean.getData();
                    if(data !=null && data.size() >0){
                        for(int i =0;i<data.size() ; i++){
                            InvitedContentBean.DataBean dataBean = data.get(i);
                            // Entries without a product name are skipped, and both lists are
                            // appended together, so ids and names stay paired by index.
                            if(dataBean.getProductName() != null){
                                mKeyList.add(dataBean.getProductId());
                                mValueList.add(dataBean.getProductName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(mKeyList.size() > 0){
                    // The names list is passed before the ids list; the handler stores whatever
                    // TypeSelect delivers as key and value into changeType and changTypeValue.
                    mTypeselect = new TypeSelect (InvoiceNewActivity.this.getContext(),new TypeSelect.ResultHandler() {
                        @Override
                        public void handle(String key,String value){

                            changeType = key;
                            changTypeValue = value;
                            mTextContent.setText(changeType);
                            // Picking a content refreshes the remaining amount for that product,
                            // which resets the cap used by the amount watcher and the "all"
                            // button.
                            requestData();
                            // Picking "咨询服务费" while special is already checked runs the server
                            // check at once, rather than waiting for save.
                            if("咨询服务费".equals(changeType)){

                                if(mRadioSpecial.isChecked()){
                                    requestDataIfKaiPiao();
                                }
                            }
                            // Switches the field from its placeholder color to normal text color
                            // once a value exists.
                            mTextContent.setTextColor(getResources().getColor(R.color.text_color));

                        }
                    },mValueList,mKeyList);

                    mTypeselect.setTitle("请选择发票内容");
                }
            }
        });
    }

    public void submit(){
        // A final guard for the popup path, since the save checks test changeType and not the
        // visible content text.
        if(TextUtils.isEmpty(mTextContent.getText().toString())){
            showToast("没有开票内容，请联系客服。");
            return;
        }
        showLoading();
        // The button stays disabled until onFinish, which runs on both success and failure, so a
        // second submit cannot start while one is in flight.
        button.setEnabled(false);
        PostRequest postRequest = OkGo.post(Contact.INVOICEADD);
        postRequest.params("invoiceContent",changeType);
        postRequest.params("invoiceTitle",mEditInvoiceTitle.getText().toString());
        postRequest.params("invoiceType",invoiceType);
        postRequest.params("invoiceValue",mTextInvoiceMoney.getText().toString());
        postRequest.params("type",type);
        // Sent uppercased for every request, including personal ones, where the field is usually
        // empty.
        postRequest.params("dutyParagraph",mEditSerialNum.getText().toString().toUpperCase());
        postRequest.params("userId",mLoginBean.getUserId());
        postRequest.params("productId",changTypeValue);
        postRequest.params("invoiceMode",invoiceMode);
        // Electronic mode sends the email, and paper mode sends the chosen addressCode, which the
        // save checks required to be non-empty.
        if (invoiceMode == 1){
            postRequest.params("mail",mEditEmail.getText().toString());
        }else{
            postRequest.params("addressCode",addressCode);
        }


        // The enterprise registration fields are sent only for enterprise titles, even if empty
        // for an ordinary invoice.
        if(type == 2){
            postRequest.params("enterpriseOpenBank",mEditBank.getText().toString());
            postRequest.params("accountNumber",mEditAccount.getText().toString());
            postRequest.params("registerAddress",mEditRegiAddress.getText().toString());
            postRequest.params("registerPhone",mEditRegiPhone.getText().toString());
        }


        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // On success the result screen gets invoiceMode, and this activity finishes so the
                // form cannot be sent twice; any other code only shows the server message, if
                // there is one.
                if(code == 200){//成功

                    InvoiceSuccessActivity.skipInvoiceSuccessActivity(getContext(),true,invoiceMode);
                    finish();

                }else if(!TextUtils.isEmpty(message)){
                    showToast(message);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                button.setEnabled(true);
            }
        });
    }

    public void requestData(){
        // GET for the remaining invoiceable amount of the chosen product; it runs each time a
        // content is picked.
        GetRequest getRequest = OkGo.get(Contact.INVOICECANUSEMONEY);
        getRequest.params("userId",mLoginBean.getUserId());
        getRequest.params("productId",changTypeValue);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceMoneyBean invoiceMoneyBean = JSON.parseObject(response.body(),InvoiceMoneyBean.class);
                int code = invoiceMoneyBean.getCode();
                String message = invoiceMoneyBean.getMessage();
                if(code == 200){
                    InvoiceMoneyBean.DataBean data = invoiceMoneyBean.getData();
                    // On success, shows the amount row and the "all" button and replaces
                    // remainInvoiceAmount; an amount already typed is not re-checked until the
                    // field is edited again.
                    if(data != null){
                        linearLayout.setVisibility(View.VISIBLE);
                        mTextListALl.setVisibility(View.VISIBLE);
                        remainInvoiceAmount = data.getRemainInvoiceAmount();
                        mTextCanUseMoney.setText(remainInvoiceAmount);
                    }
                }
                else if(!TextUtils.isEmpty(message)){
                    showToast(message);
                }
            }
        });

    }

    /**个人发票抬头的
     * 最大字数
     */
    private void requestTaiTouLength() {
        // Same dictionary endpoint; the returned data is cast to String and parsed with
        // Integer.parseInt, so it has to be a plain integer string such as "20".
        PostRequest postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue", "sysConfig");
        postRequest.params("itemValue", "invoice_title_len");

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean titleLengthBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (titleLengthBean.getCode() == 200) {//查询成功
                    if (titleLengthBean != null && titleLengthBean.getData() != null) {
                        taitouLength = Integer.parseInt((String) titleLengthBean.getData());

                    }
                }
            }
        });
    }

    public void getMinMoney(){
        // Same dictionary endpoint; the value is stored unparsed and later read with new
        // BigDecimal, so it has to be a plain decimal string such as "1000" or "1000.00".
        PostRequest postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue","sysConfig");
        postRequest.params("itemValue","special_invoice_min_amount");

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean minMoneyBean = JSON.parseObject(response.body(),DefaultBean.class);
                if (minMoneyBean.getCode() == 200) {//查询成功
                    if (minMoneyBean != null && minMoneyBean.getData() != null) {
                        minMoney = (String)minMoneyBean.getData();
                    }
                }

            }
        });

    }
    /**
     * Only changes the visibility of the enterprise registration block; callers keep type in step
     * themselves.
     */
    public void setRegiInfoIsShow(boolean flag){
        if (flag){//显示
            rela_Qiye.setVisibility(View.VISIBLE);
        }else{
            rela_Qiye.setVisibility(View.GONE);
        }
    }

    //企业信息区域是否显示
    private boolean getRegiInfoIsShow(){
        // isShown is true only when the block and all its ancestors are visible and attached, so
        // hiding a parent also counts as hidden here, unlike a getVisibility test.
        if(rela_Qiye.isShown()){
            return true;
        }else{
            return false;
        }
    }




    public void searchInvoiceTitle(String companyName) {
        // The tag lets the title watcher cancel this request when the text changes again.
        PostRequest postRequest = OkGo.post(Contact.INVOICESEARCH);
        postRequest.tag(Contact.INVOICESEARCH);
        postRequest.params("companyName", companyName);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CompanyNameBean companyNameBean = JSON.parseObject(response.body(),CompanyNameBean.class);
                if (companyNameBean.getCode() == 200) {//查询成功
                    List<CompanyNameBean.DataBean> list =  companyNameBean.getData();
                    if (list != null && list.size() >0){
                        invoiceList.clear();

                        // Keeps at most the first three results; for example, five matches show
                        // results 0 to 2.
                        if (list.size() > 3){
                           invoiceList.add(list.get(0));
                           invoiceList.add(list.get(1));
                           invoiceList.add(list.get(2));
                        }else{
                            invoiceList.addAll(list);
                        }
                        // A fresh adapter over the same invoiceList forces the list to redraw; the
                        // footer added in initView stays attached.
                        adapter = new InvoiceListAdapter(invoiceList);
                        noScollListView.setAdapter(adapter);
                        // Scrolls down by a quarter of the screen height so the suggestions are
                        // brought into view under the title field.
                        mSroll.scrollTo(0,getScreenHeight()/4);
                        noScollListView.setVisibility(View.VISIBLE);
                        mRelaInvoice.setVisibility(View.VISIBLE);
                    }else{
                        // No matches or a non-200 code hides the whole suggestion area, including
                        // its close footer.
                        mRelaInvoice.setVisibility(View.GONE);
                    }
                }else{
                    mRelaInvoice.setVisibility(View.GONE);
                }
            }
        });
    }


    public void showInvoice(String companyId){
        // Uses a different HTTP client from the other calls, with MyBaseHttpRequestCallback, which
        // splits results into onLogicSuccess and onLogicFailure.
        RequestParams params = new RequestParams();
        params.addFormDataPart("companyId",companyId);

        HttpRequest.post(Contact.INVOICESEARCHINFO,params,new MyBaseHttpRequestCallback<InvoiceInfoReaponse>(this){
            @Override
            public void onLogicSuccess(InvoiceInfoReaponse data) {
                super.onLogicSuccess(data);
                // Fills only the tax number, registered address and phone; bank and account are
                // left as the user typed them, and missing values are written through
                // IsEmptyAndGetStr.
                if(data != null && data.getData() != null){
                    noScollListView.setVisibility(View.GONE);
                    InvoiceInfoBean invoiceInfoBean = data.getData();
                    mEditSerialNum.setText(TextUtil.IsEmptyAndGetStr(invoiceInfoBean.getTAXNUMBER()));
                    mEditRegiAddress.setText(TextUtil.IsEmptyAndGetStr(invoiceInfoBean.getCompanyAddress()));
                    mEditRegiPhone.setText(TextUtil.IsEmptyAndGetStr(invoiceInfoBean.getPhone()));
                }
            }

            @Override
            public void onLogicFailure(InvoiceInfoReaponse data) {
                // Nothing beyond the base callback happens on failure, so the fields keep their
                // previous content.
                super.onLogicFailure(data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBusUtils.unregister(this);
    }
    /**
     * Runs on the main thread, so it can write to the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Only code 1013 is handled, and its data is cast to the address bean; other codes are
        // ignored.
        if (event.getCode() == 1013){
            //地址
            AddressListBean.DataBean.PageContentBean pageContentBean = (AddressListBean.DataBean.PageContentBean)event.getData();

            mTextReceiveAddress.setTextColor(getResources().getColor(R.color.text_color));
            // Shows the name and phone on the first line, separated by a tab, and province, city,
            // area and street joined without separators on the second; for example, name R and
            // phone P give "R\tP" on the first line.
            mTextReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getRealname()) + "\t" +
                    TextUtil.IsEmptyAndGetStr(pageContentBean.getTelphone()) + "\n" + TextUtil.IsEmptyAndGetStr(pageContentBean.getProvinceName())+
                    TextUtil.IsEmptyAndGetStr(pageContentBean.getCityName())+TextUtil.IsEmptyAndGetStr(pageContentBean.getAreaName())
                    +TextUtil.IsEmptyAndGetStr(pageContentBean.getStreet()));

            // The string concatenation turns whatever getAddressCode returns into text, which is
            // sent as "addressCode" in paper mode.
            addressCode =""+pageContentBean.getAddressCode();

        }
    }
}
