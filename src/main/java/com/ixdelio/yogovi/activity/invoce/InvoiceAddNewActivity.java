/*
 * Screen where the user applies for an invoice. They choose the invoice kind (electronic, paper
 * ordinary or paper special), a person or company title, the title text, a tax number with
 * enterprise details, and an email or mailing address. The screen then validates the form, shows a
 * confirmation popup and either posts the request or hands the data back through the event bus.
 * The choice state lives in three fields that every click handler reads and rewrites: invoiceType,
 * invoiceMode and type. The selected address is kept in separate string fields. onCreate fires
 * config requests for the special-invoice minimum and the title length limit, and the save checks
 * use the field defaults until those answers arrive.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.ixdelio.yogovi.model.FaPiaoBean;
import com.ixdelio.yogovi.model.InvoiceDetailBean;
import com.ixdelio.yogovi.model.InvoiceInfoBean;
import com.ixdelio.yogovi.util.A2BigAUtil;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EditTextUtils;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One OnClickListener serves every tappable view here: the two invoice cards, the three kind
 * radios, the address row, the save button and the list footer's close text.
 */
public class InvoiceAddNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The bean travels under the key "faPiaoBean", which initData reads back with the same key.
     * Without that extra, initData gets null and fails on its first getter call.
     */
    public static void skipInvoiceAddNewActivity(Context context, FaPiaoBean faPiaoBean) {
        Intent intent = new Intent(context, InvoiceAddNewActivity.class);
        intent.putExtra("faPiaoBean", faPiaoBean);
        context.startActivity(intent);
    }

    TextView mTextClose, tv_invoiceTitle1, tv_invoiceTitle2, tv_invoiceHint1, tv_invoiceHint2;
    TextView mTextBank, mTextAccount, mTextRegiAddress, mTextRegiPhone, mTextTitleText, mTextSerialText,
            button, mTextInvoiceMoney, mTextReceiveAddress, mTextContent;
    RadioButton mRadioElect, mRadioUsual, mRadioSpecial, mRadioPerson, mRadioCompany;
    EditText mEditInvoiceTitle, mEditEmail, mEditSerialNum, mEditBank, mEditAccount, mEditRegiAddress, mEditRegiPhone;
    RadioGroup mRadioGroup;
    LinearLayout mTextMain, linear_money, mLinearEmail, mLinearReceive, liner_invoice1, liner_invoice2;
    RelativeLayout mRelaInvoiceTitle, rela_Qiye;
    ScrollView mScroll;
    InvoiceListAdapter adapter;
    /**
     * Raw amount from the bean; initView shows the result of NumFormatUtil.subtract on this and
     * yunfeiMoney rather than this value directly.
     */
    String kaipiaoMoney;
    /**
     * Kept as a string and wrapped in a new BigDecimal at each check. With the default "0.00",
     * only a negative shown amount fails the special-invoice minimum until getMinMoney replaces
     * it. A non-numeric server value would make that BigDecimal constructor throw.
     */
    public String minMoney="0.00";//最低开票金额
    /**
     * invoiceMode 1 means the invoice goes to the email field, and 0 means it is mailed to the
     * picked address. invoiceType 2 is the special invoice and 1 is every other kind. Both start
     * as an electronic ordinary invoice.
     */
    int invoiceType = 1, invoiceMode = 1;
    /**
     * Title type sent to the server: "1" for a person, "2" for a company. Most checks compare it
     * as a string, so it must stay one of these two values.
     */
    String type = "1";
    /**
     * Serialized previous invoice details. When present, initSubInfo rebuilds the form from it
     * instead of using defaults.
     */
    private String jsonString;
    /**
     * Serialized default address, parsed with the same bean class as jsonString, used to prefill
     * the mailing address.
     */
    public String addressJson;
    /**
     * Parts of the chosen mailing address, kept apart from the displayed text because submit
     * copies them one by one into the result bean. An empty addressCode is what the save checks
     * treat as no address chosen.
     */
    private String addressCode = "", realName = "", telPhone = "", proviceName = "", cityName = "", areaName = "", stree = "";
    /**
     * At most three company matches from the last title search, in the order the server sent them.
     */
    List<CompanyNameBean.DataBean> invoiceList = new ArrayList<>();
    NoScollListView mListView;
    private String orderCode = "";
    String recordId;
    /**
     * true sends the request straight to the server from the popup; false returns the bean to the
     * caller via the event bus.
     */
    private boolean isRequest = false;
    /**
     * Chooses between the two add endpoints in submitRequest.
     */
    private boolean isFirst = false;
    private boolean orderRetail = false;
    /**
     * When false, the next change to the title text skips one search and sets the flag back to
     * true. Code that fills the title programmatically clears it first, so the fill does not
     * launch a lookup.
     */
    private boolean isRequestSearch = true;
    String yunfeiMoney;
    /**
     * Label shown in the popup. It keeps its last value if no kind radio is checked.
     */
    private String receiptType = "电子普通发票";
    private String taitouType = "个人";
    /**
     * Stays 0 until requestTaiTouLength answers. While it is 0, any non-empty person title fails
     * the length check on save.
     */
    private int taitouLength;//发票抬头长度
    FaPiaoBean faPiaoBean;

    /**
     * A person title containing any of these three strings is rejected on save, checked in this
     * order.
     */
    String text1 = "癌";
    String text2 = "保健";
    String text3 = "药";

    /**
     * Order matters here. initData must run before initView, which reads kaipiaoMoney and
     * orderCode. initView must run before initEvent and initSubInfo, which use the bound views.
     * The two config requests run last and answer asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_add_new);
        EventBusUtils.register(this);
        initTitle();
        initData();
        initView();
        initEvent();
        initSubInfo();
        getMinMoney();
        requestTaiTouLength();
    }

    /**
     * Copies every value the screen needs out of the passed bean once, so later code reads fields
     * rather than the intent.
     */
    private void initData() {
        faPiaoBean = (FaPiaoBean) getIntent().getSerializableExtra("faPiaoBean");
        kaipiaoMoney = faPiaoBean.getMoney();
        orderCode = faPiaoBean.getOrderCode();
        jsonString = faPiaoBean.getJsonString();
        recordId = faPiaoBean.getRecordId();
        addressJson = faPiaoBean.getAddressJson();
        isRequest = faPiaoBean.getRequest();
        isFirst = faPiaoBean.getFirst();
        orderRetail = faPiaoBean.getOrderSuccessFul();
        yunfeiMoney = faPiaoBean.getYunfeiMoney();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "申请开票", null);
    }

    private void initView() {
        button = (TextView) findViewById(R.id.invoice_new_add_save);
        mTextContent = (TextView) findViewById(R.id.invoice_new_add_content);
        mScroll = (ScrollView) findViewById(R.id.invoice_add_new_scroll);
        mTextInvoiceMoney = (TextView) findViewById(R.id.invoice_new_add_money);
        linear_money = (LinearLayout) findViewById(R.id.linear_money);
        // The amount text is also what the special-invoice minimum check and the request's
        // invoiceValue read, so whatever this sets is what gets compared and sent.
        mTextInvoiceMoney.setText(""+NumFormatUtil.subtract(kaipiaoMoney,yunfeiMoney));
        // The amount row shows only when an order code came with the bean; the amount text is set
        // either way.
        if (TextUtils.isEmpty(orderCode)) {
            linear_money.setVisibility(View.GONE);
        } else {
            linear_money.setVisibility(View.VISIBLE);
        }

        mTextTitleText = (TextView) findViewById(R.id.invoice_new_add_invoiceTitle_text);
        mEditInvoiceTitle = (EditText) findViewById(R.id.invoice_new_add_invoiceTitle);
        mTextSerialText = (TextView) findViewById(R.id.invoice_new_add_serialNum_title);
        mEditSerialNum = (EditText) findViewById(R.id.invoice_new_add_serialNum);//税号
        mRelaInvoiceTitle = (RelativeLayout) findViewById(R.id.invoice_add_invoiceTitleRela);
        // Footer holding the close text for the suggestion list. Being a footer, it takes the list
        // position right after the last company match.
        View view = LayoutInflater.from(this).inflate(R.layout.invoice_title_footer, null);
        mTextClose = (TextView) view.findViewById(R.id.invoice_new_close);
        mTextClose.setOnClickListener(this);
        mListView = (NoScollListView) findViewById(R.id.invoice_add_new_invoiceTitleList);
        mListView.addFooterView(view);
        mRadioElect = (RadioButton) findViewById(R.id.invoice_new_add_type_elect);
        mRadioUsual = (RadioButton) findViewById(R.id.invoice_new_add_type_usual);
        mRadioSpecial = (RadioButton) findViewById(R.id.invoice_new_add_type_special);
        liner_invoice1 = (LinearLayout) findViewById(R.id.liner_invoice1);
        liner_invoice2 = (LinearLayout) findViewById(R.id.liner_invoice2);

        tv_invoiceTitle1 = (TextView) findViewById(R.id.tv_invoiceTitle1);
        tv_invoiceTitle2 = (TextView) findViewById(R.id.tv_invoiceTitle2);
        tv_invoiceHint1 = (TextView) findViewById(R.id.tv_invoiceHint1);
        tv_invoiceHint2 = (TextView) findViewById(R.id.tv_invoiceHint2);

        mTextMain = (LinearLayout) findViewById(R.id.invoice_new_add_main_title);
        mRadioGroup = (RadioGroup) findViewById(R.id.invoice_new_add_groupPerson);
        mRadioPerson = (RadioButton) findViewById(R.id.invoice_new_add_person);
        mRadioCompany = (RadioButton) findViewById(R.id.invoice_new_add_company);
        mTextBank = (TextView) findViewById(R.id.invoice_new_add_bank_title);
        mTextAccount = (TextView) findViewById(R.id.invoice_new_add_account_title);
        mTextRegiAddress = (TextView) findViewById(R.id.invoice_new_add_regiaddress_title);
        mTextRegiPhone = (TextView) findViewById(R.id.invoice_new_add_regiphone_title);
        mEditBank = (EditText) findViewById(R.id.invoice_new_add_bank);
        mEditAccount = (EditText) findViewById(R.id.invoice_new_add_account);
        mEditRegiAddress = (EditText) findViewById(R.id.invoice_new_add_regiaddress);
        mEditRegiPhone = (EditText) findViewById(R.id.invoice_new_add_regiphone);

        mLinearEmail = (LinearLayout) findViewById(R.id.invoice_new_add_receive_email_linear);
        mEditEmail = (EditText) findViewById(R.id.invoice_new_add_receive_email);
        // Prefills the email from the logged-in user when one is known; initSubInfo may overwrite
        // it with a saved mail address.
        if (mLoginBean != null && !TextUtil.IsEmpty(mLoginBean.getEmail())) {
            mEditEmail.setText(TextUtil.IsEmptyAndGetStr(mLoginBean.getEmail()));
        }
        mLinearReceive = (LinearLayout) findViewById(R.id.invoice_new_add_address_linear);
        mTextReceiveAddress = (TextView) findViewById(R.id.invoice_new_add_reveice_address);

        button.setOnClickListener(this);
        mTextContent.setOnClickListener(this);
        mRadioElect.setOnClickListener(this);
        mRadioUsual.setOnClickListener(this);
        mRadioSpecial.setOnClickListener(this);
        mTextReceiveAddress.setOnClickListener(this);
        liner_invoice1.setOnClickListener(this);
        liner_invoice2.setOnClickListener(this);
        rela_Qiye = (RelativeLayout) findViewById(R.id.rela_qiye);
        // Input filters from EditTextUtils for the title, bank and registered address, a
        // letter-and-digit filter for the tax number, and a space rule for the phone.
        EditTextUtils.stringFilter(mEditInvoiceTitle);
        EditTextUtils.stringLetterAndNumFilter(mEditSerialNum);
        EditTextUtils.stringFilter(mEditBank);
        EditTextUtils.stringFilter(mEditRegiAddress);
        EditTextUtils.setEditTextInputSpace(mEditRegiPhone);
    }

    private void initEvent() {
        // Picking a company suggestion fetches its details into the tax number, address and phone
        // fields. It also fills the title and hides the list and its container.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer also gets item clicks. With three matches, positions 0 to 2 are
                // companies and position 3 is the footer, which is ignored here.
                if (position >= invoiceList.size()) {
                    return;
                }
                CompanyNameBean.DataBean dataBean = invoiceList.get(position);
                // Cleared before setText so that writing the company name into the title does not
                // start another search.
                isRequestSearch = false;
                showInvoice(dataBean.getEnterpriseIdentity());
                mEditInvoiceTitle.setText(TextUtil.IsEmptyAndGetStr(dataBean.getEnterpriseName()));
                // Places the cursor after the inserted name.
                mEditInvoiceTitle.setSelection(mEditInvoiceTitle.getText().toString().length());
                mListView.setVisibility(View.GONE);
                mRelaInvoiceTitle.setVisibility(View.GONE);

            }
        });

        // When the title gains focus, the scroll view moves down by half the screen height. Any
        // exception from this is printed and ignored.
        mEditInvoiceTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    try {
                        mScroll.scrollBy(0, getScreenHeight() / 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Keeps type in step with the person/company radios and toggles the enterprise section. It
        // also fires when code checks these buttons, for example in initSubInfo and the card and
        // special handlers.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //显示或隐藏企业信息
                if (checkedId == R.id.invoice_new_add_person) {
                    //个人
                    type = "1";
                    setRegiInfoIsShow(false);
                } else {
                    type = "2";
                    setRegiInfoIsShow(true);
                }
            }
        });
        // A TransformationMethod changes only the displayed text. That is why the tax number is
        // upper-cased again with toUpperCase wherever it is read for sending.
        mEditSerialNum.setTransformationMethod(new A2BigAUtil());
        mEditInvoiceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first cancels any in-flight search tagged with this key, so only the
                // request for the latest text can update the suggestions.
                OkGo.getInstance().cancelTag(Contact.INVOICESEARCH);
                if (TextUtil.IsEmpty(type)) {
                    return;
                }

                // Searches only for company titles of at least two characters. For example, typing
                // "ab" with type "2" sends a search, while "a", or any text with type "1", does
                // not.
                if (type.equals("2")) {
                    if (!TextUtil.IsEmpty(s.toString()) && s.toString().length() >= 2) {
                        if (isRequestSearch) {
                            searchInvoiceTitle(s.toString());
                        } else {
                            isRequestSearch = true;
                        }

                    }
                }

            }
        });


    }

    public void initSubInfo() {

        // Restores a previous invoice when jsonString is present; otherwise it applies the
        // electronic, person defaults.
        if (!TextUtils.isEmpty(jsonString)) {

            InvoiceDetailBean.DataBean dataBean = JSONObject.parseObject(jsonString, InvoiceDetailBean.DataBean.class);
            // Setting the radios below also triggers the group listener, which sets type and the
            // enterprise section again.
            type = dataBean.getType();
            if (!TextUtils.isEmpty(type) && type.equals("2")) {
                mRadioCompany.setChecked(true);
                mRadioPerson.setChecked(false);
                mTextSerialText.setVisibility(View.VISIBLE);
                mEditSerialNum.setVisibility(View.VISIBLE);
                setRegiInfoIsShow(true);
            } else {
                mRadioCompany.setChecked(false);
                mRadioPerson.setChecked(true);
                mTextSerialText.setVisibility(View.GONE);
                mEditSerialNum.setVisibility(View.GONE);
                setRegiInfoIsShow(false);
            }
            mEditRegiPhone.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRegisterPhone()));
            mEditSerialNum.setText(TextUtil.IsEmptyAndGetStr(dataBean.getDutyParagraph()).toUpperCase());//税号变为大写
            mEditBank.setText(TextUtil.IsEmptyAndGetStr(dataBean.getEnterpriseOpenBank()));
            mEditRegiAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRegisterAddress()));
            mEditAccount.setText(TextUtil.IsEmptyAndGetStr(dataBean.getAccountNumber()));
            invoiceType = dataBean.getInvoiceType();
            // Stops restoring the saved title from launching a company search.
            isRequestSearch = false;
            mEditInvoiceTitle.setText(TextUtil.IsEmptyAndGetStr(dataBean.getInvoiceTitle()));

            //邮寄或是电子
            invoiceMode = dataBean.getInvoiceMode();
            // Mode 1 restores the email layout with the saved address. Any other mode is paper,
            // and invoiceType then picks the ordinary or special radio.
            if (invoiceMode == 1) {
                mLinearEmail.setVisibility(View.VISIBLE);
                mEditEmail.setText(dataBean.getMail());
                mLinearReceive.setVisibility(View.GONE);
                mRadioElect.setChecked(true);
                mRadioUsual.setChecked(false);
                mRadioSpecial.setChecked(false);
            } else {
                //普通或是专票
                if (invoiceType == 2) {
                    mRadioElect.setChecked(false);
                    mRadioUsual.setChecked(false);
                    mRadioSpecial.setChecked(true);
                    // A special invoice hides the title-type block, since that kind always uses a
                    // company title.
                    mTextMain.setVisibility(View.GONE);
                } else {
                    mRadioElect.setChecked(false);
                    mRadioUsual.setChecked(true);
                    mRadioSpecial.setChecked(false);
                }
                mLinearEmail.setVisibility(View.GONE);
                mLinearReceive.setVisibility(View.VISIBLE);
                // A saved paper invoice without its own address code falls back to the default
                // address in addressJson; otherwise its own address fields are used.
                if (TextUtil.IsEmpty(dataBean.getAddressCode())) {
                    if (!TextUtil.IsEmpty(addressJson)) {
                        InvoiceDetailBean.DataBean addressBean = JSONObject.parseObject(addressJson, InvoiceDetailBean.DataBean.class);
                        realName = TextUtil.IsEmptyAndGetStr(addressBean.getRealname());
                        telPhone = TextUtil.IsEmptyAndGetStr(addressBean.getTelphone());
                        addressCode = TextUtil.IsEmptyAndGetStr(addressBean.getAddressCode());
                        proviceName = TextUtil.IsEmptyAndGetStr(addressBean.getProvinceName());
                        cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(addressBean.getCityName()));
                        areaName = TextUtil.IsEmptyAndGetStr(addressBean.getAreaName());
                        stree = TextUtil.IsEmptyAndGetStr(addressBean.getStreet());
                        // Display format: name, a tab and the phone on the first line, then
                        // province, city, area and street joined with no separators.
                        mTextReceiveAddress.setText(realName + "\t" + telPhone + "\n" + proviceName +
                                cityName + areaName + stree);
                        mTextReceiveAddress.setTextColor(getResources().getColor(R.color.text_color));
                    }
                } else {
                    addressCode = TextUtil.IsEmptyAndGetStr(dataBean.getAddressCode());
                    realName = TextUtil.IsEmptyAndGetStr(dataBean.getRealname());
                    telPhone = TextUtil.IsEmptyAndGetStr(dataBean.getTelphone());
                    proviceName = TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName());
                    cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(dataBean.getCityName()));
                    areaName = TextUtil.IsEmptyAndGetStr(dataBean.getAreaName());
                    stree = TextUtil.IsEmptyAndGetStr(dataBean.getStreet());
                    mTextReceiveAddress.setText(realName + "\t" + telPhone + "\n" + proviceName +
                            cityName + areaName + stree);
                    mTextReceiveAddress.setTextColor(getResources().getColor(R.color.text_color));
                }


            }


        } else {
            // New application: electronic ordinary invoice for a person, so the email row shows
            // and the address row is hidden.
            invoiceType = 1;
            type = "1";
            invoiceMode = 1;
            mLinearEmail.setVisibility(View.VISIBLE);
            mLinearReceive.setVisibility(View.GONE);
            // The default address is loaded even though the address row starts hidden, so
            // switching to paper already has an addressCode.
            if (!TextUtil.IsEmpty(addressJson)) {
                InvoiceDetailBean.DataBean addressBean = JSONObject.parseObject(addressJson, InvoiceDetailBean.DataBean.class);
                realName = TextUtil.IsEmptyAndGetStr(addressBean.getRealname());
                telPhone = TextUtil.IsEmptyAndGetStr(addressBean.getTelphone());
                addressCode = TextUtil.IsEmptyAndGetStr(addressBean.getAddressCode());
                proviceName = TextUtil.IsEmptyAndGetStr(addressBean.getProvinceName());
                cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(addressBean.getCityName()));
                areaName = TextUtil.IsEmptyAndGetStr(addressBean.getAreaName());
                stree = TextUtil.IsEmptyAndGetStr(addressBean.getStreet());
                mTextReceiveAddress.setText(realName + "\t" + telPhone + "\n" + proviceName +
                        cityName + areaName + stree);
                mTextReceiveAddress.setTextColor(getResources().getColor(R.color.text_color));
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Each case rewrites invoiceType, invoiceMode and type together and adjusts visibility,
        // because the save checks and both submit paths read these fields.
        switch (v.getId()) {

            // Both invoice cards select the email mode. Card 1 gives invoiceType 1 and card 2
            // gives invoiceType 2, and setInvoiceUi then highlights the matching card.
            case R.id.liner_invoice1:
            case R.id.liner_invoice2: {
                invoiceMode = 1;
                invoiceType = v.getId() == R.id.liner_invoice1 ? 1 : 2;
                setInvoiceUi();
                if (invoiceType == 1) {
                    type = "1";
                    mRadioPerson.setVisibility(View.VISIBLE);
                    mRadioPerson.setChecked(true);
                } else {
                    // The card for invoiceType 2 forces a company title and hides the person
                    // option, so the user cannot switch back to a person title here.
                    type = "2";
                    setRegiInfoIsShow(true);
                    mRadioPerson.setVisibility(View.GONE);
                    mRadioPerson.setChecked(false);
                    mRadioCompany.setChecked(true);
                }
                break;
            }
            // Electronic ordinary invoice: email delivery. The enterprise section follows the
            // current company radio.
            case R.id.invoice_new_add_type_elect:
                //电子
                invoiceType = 1;
                invoiceMode = 1;
                mRadioElect.setChecked(true);
                mRadioUsual.setChecked(false);
                mRadioSpecial.setChecked(false);
                mTextMain.setVisibility(View.VISIBLE);
                mLinearReceive.setVisibility(View.GONE);
                mLinearEmail.setVisibility(View.VISIBLE);
                if (mRadioCompany.isChecked()) {
                    setRegiInfoIsShow(true);
                } else {
                    setRegiInfoIsShow(false);
                }

                break;
            // Paper ordinary invoice: invoiceMode 0, so the address row replaces the email row and
            // save requires an addressCode.
            case R.id.invoice_new_add_type_usual:
                //普通
                invoiceType = 1;
                invoiceMode = 0;
                mRadioUsual.setChecked(true);
                mRadioElect.setChecked(false);
                mRadioSpecial.setChecked(false);
                mTextMain.setVisibility(View.VISIBLE);
                mLinearReceive.setVisibility(View.VISIBLE);
                mLinearEmail.setVisibility(View.GONE);
                if (mRadioCompany.isChecked()) {
                    setRegiInfoIsShow(true);
                } else {
                    setRegiInfoIsShow(false);
                }
                break;
            // Paper special invoice. It is refused when the shown amount is below minMoney, or
            // when the content equals the one value checked here. In both cases the radios fall
            // back to the kind that invoiceMode still describes.
            case R.id.invoice_new_add_type_special:
                //专票
                String content = mTextContent.getText().toString();
                // Example: a shown amount of "500.00" with minMoney "1000" gives compareTo -1, so
                // the dialog appears and the special radio is unchecked again.
                if (NumFormatUtil.StringToBigD(mTextInvoiceMoney.getText().toString())
                        .compareTo(new BigDecimal(minMoney)) < 0) {
                    showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于" + "<font color=red>" + minMoney + "</font>元。"), "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDilog();
                        }
                    });
                    // invoiceMode has not changed at this point, so it tells which radio was
                    // checked before the tap.
                    if (invoiceMode == 1){
                        mRadioElect.setChecked(true);
                        mRadioUsual.setChecked(false);
                        mRadioSpecial.setChecked(false);
                    }else {
                        mRadioElect.setChecked(false);
                        mRadioUsual.setChecked(true);
                        mRadioSpecial.setChecked(false);
                    }
                    return;
                } else if (!TextUtils.isEmpty(content) && content.equals("咨询服务费")) {
                    // The radio is reverted right away whatever the server answers;
                    // requestDataIfKaiPiao only decides whether a notice dialog follows.
                    requestDataIfKaiPiao();
                    if (invoiceMode == 1){
                        mRadioElect.setChecked(true);
                        mRadioUsual.setChecked(false);
                        mRadioSpecial.setChecked(false);
                    }else {
                        mRadioElect.setChecked(false);
                        mRadioUsual.setChecked(true);
                        mRadioSpecial.setChecked(false);
                    }
                    return;
                }
                // Accepted: paper mode, company title, enterprise section shown and title-type
                // block hidden.
                invoiceType = 2;
                invoiceMode = 0;
                type = "2";
                mRadioCompany.setChecked(true);
                mRadioElect.setChecked(false);
                mRadioUsual.setChecked(false);
                mRadioSpecial.setChecked(true);
                mTextMain.setVisibility(View.GONE);
                mLinearReceive.setVisibility(View.VISIBLE);
                mLinearEmail.setVisibility(View.GONE);
                setRegiInfoIsShow(true);
                break;
            // Opens the address list with the arguments "1" and "4"; onReceiveEvent handles events
            // with code 1013 that carry an address entry.
            case R.id.invoice_new_add_reveice_address:
                CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(), "1", "4");
                break;
            // Checks run in a fixed order and the first failure shows a toast and stops. The order
            // is content, amount, special minimum, title, then per-type checks, with a
            // confirmation popup at the end.
            case R.id.invoice_new_add_save:

                if (TextUtils.isEmpty(mTextContent.getText().toString().trim())) {
                    showToast("请选择发票内容");
                    return;
                }

                if (TextUtils.isEmpty(mTextInvoiceMoney.getText().toString())) {
                    showToast("请输入开票金额");
                    return;
                }
                // The minimum is checked again on save, because minMoney may have arrived after
                // the special radio was picked.
                if (!TextUtil.IsEmpty(type) && type.equals("2") && invoiceType == 2) {
                    if (NumFormatUtil.StringToBigD(mTextInvoiceMoney.getText().toString())
                            .compareTo(new BigDecimal(minMoney)) < 0) {
                        showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于" + "<font color=red>" + minMoney + "</font>元。"), "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDilog();
                            }
                        });
                        return;
                    }
                }


                // The trimmed title is used for the checks; the request and bean still read the
                // raw EditText text.
                String title = EditTextUtils.mytrim(mEditInvoiceTitle.getText().toString());

                if (TextUtils.isEmpty(title)) {
                    showToast("请输入发票抬头");
                    return;
                }

                // Company title: the tax number must be non-empty and contain no emoji, Chinese
                // characters or special characters.
                if (!TextUtil.IsEmpty(type) && type.equals("2")) {
                    String serial = EditTextUtils.mytrim(mEditSerialNum.getText().toString().trim());
                    if (TextUtils.isEmpty(serial)) {
                        showToast("请输入税号");
                        return;
                    } else if (EditTextUtils.containsEmoji(serial) || EditTextUtils.getHanzi(serial)
                            || EditTextUtils.isSpecialChar(serial)) {
                        showToast("税号只能由数字和字母组成");
                        return;
                    } else {
                        EditTextUtils.mytrim(mEditBank.getText().toString().trim());
                        EditTextUtils.mytrim(mEditAccount.getText().toString().trim());
                        EditTextUtils.mytrim(mEditRegiAddress.getText().toString().trim());
                        EditTextUtils.mytrim(mEditRegiPhone.getText().toString().trim());
                        //企业信息显示时才继续提交
                        if (getRegiInfoIsShow()) {
                            // The popup opens only when the enterprise section is actually on
                            // screen, and mail mode still requires an address. This branch always
                            // returns, so the checks after the if/else apply only to person
                            // titles.
                            if (invoiceMode == 0 && TextUtils.isEmpty(addressCode)) {
                                showToast("请选择邮寄地址");
                                return;
                            }
                            showReceiptPop();
                        }
                        return;
                    }

                } else {


                    // Example: with taitouLength 20, a 21-character person title is rejected.
                    if (!TextUtils.isEmpty(title)) {
                        if (title.length() > taitouLength) {
                            showToast("个人发票抬头不能超过" + taitouLength + "个字");
                            return;
                        }
                    }


                    // Only the first forbidden string found is reported.
                    if (!TextUtils.isEmpty(title)) {
                        if (title.contains(text1)) {
                            showToast("发票抬头不可含有'" + text1 + "'字");
                            return;
                        } else if (title.contains(text2)) {
                            showToast("发票抬头不可含有'" + text2 + "'字");
                            return;
                        } else if (title.contains(text3)) {
                            showToast("发票抬头不可含有'" + text3 + "'字");
                            return;
                        }
                    }
                }
                // Paper delivery needs a picked address; email delivery does not check the email
                // field.
                if (invoiceMode == 0) {
                    if (TextUtils.isEmpty(addressCode)) {
                        showToast("请选择邮寄地址");
                        return;
                    }
                }

                // Only person titles reach this point; the company branch shows the popup itself.
                showReceiptPop();


                break;

            case R.id.invoice_new_close:
                mRelaInvoiceTitle.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Resets both cards to the unselected background and colours, then highlights the one matching
     * invoiceType, so exactly one card looks selected.
     */
    public void setInvoiceUi() {
        liner_invoice1.setBackground(getResources().getDrawable(R.drawable.invoice_bg2));
        liner_invoice2.setBackground(getResources().getDrawable(R.drawable.invoice_bg2));

        tv_invoiceTitle1.setTextColor(getResources().getColor(R.color.black));
        tv_invoiceTitle2.setTextColor(getResources().getColor(R.color.black));

        tv_invoiceHint1.setTextColor(getResources().getColor(R.color.crm_hint_color));
        tv_invoiceHint2.setTextColor(getResources().getColor(R.color.crm_hint_color));

        if (invoiceType == 1) {
            liner_invoice1.setBackground(getResources().getDrawable(R.drawable.invoice_bg1));
            tv_invoiceTitle1.setTextColor(getResources().getColor(R.color.color_invoice));
            tv_invoiceHint1.setTextColor(getResources().getColor(R.color.color_invoice));
        } else {

            liner_invoice2.setBackground(getResources().getDrawable(R.drawable.invoice_bg1));
            tv_invoiceTitle2.setTextColor(getResources().getColor(R.color.color_invoice));
            tv_invoiceHint2.setTextColor(getResources().getColor(R.color.color_invoice));
        }
    }

    /**
     * Builds a full-screen confirmation popup from the current form: kind, title type, title, and
     * either the address or the email. Its confirm button runs the submit path chosen by
     * isRequest.
     */
    public void showReceiptPop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.invoice_add_receiptpop, null);
        LinearLayout del = (LinearLayout) contentView.findViewById(R.id.receipt_del);
        TextView typeText = (TextView) contentView.findViewById(R.id.receipt_type);
        TextView taitouTypeText = (TextView) contentView.findViewById(R.id.receipt_taitou_type);
        TextView taitou = (TextView) contentView.findViewById(R.id.receipt_taitou);
        TextView shuihao = (TextView) contentView.findViewById(R.id.receipt_shuihao);
        TextView address = (TextView) contentView.findViewById(R.id.receipt_address);
        TextView email = (TextView) contentView.findViewById(R.id.receipt_email);
        TextView notice = (TextView) contentView.findViewById(R.id.receipt_notice1);
        LinearLayout shuihaoLinear = (LinearLayout) contentView.findViewById(R.id.linear_receipt_shuihao);
        LinearLayout addressLinear = (LinearLayout) contentView.findViewById(R.id.linear_receipt_address);
        LinearLayout emailLinear = (LinearLayout) contentView.findViewById(R.id.linear_receipt_email);
        TextView next = (TextView) contentView.findViewById(R.id.receipt_gonext);

        // The label follows the checked radio. If none is checked, the previous label stays.
        if (mRadioElect.isChecked()) {
            receiptType = "电子普通发票";
        } else if (mRadioUsual.isChecked()) {
            receiptType = "纸质普通发票";
        } else if (mRadioSpecial.isChecked()) {
            receiptType = "纸质专用发票";
        }
        typeText.setText(receiptType);
        taitou.setText(EditTextUtils.mytrim(mEditInvoiceTitle.getText().toString()));
        // Both paper labels contain the same marker, so this branch covers the ordinary and
        // special paper kinds and shows the address text.
        if (receiptType.contains("纸质")) {
            addressLinear.setVisibility(View.VISIBLE);
            emailLinear.setVisibility(View.GONE);
            notice.setText("请确认收票地址无误，发票开具后会按照您提供的地址寄出，请注意查收。");
            //收票地址
            address.setText(mTextReceiveAddress.getText());

        } else {
            addressLinear.setVisibility(View.GONE);
            emailLinear.setVisibility(View.VISIBLE);
            notice.setText("请确认邮箱无误，发票开具后系统会发送至您的邮箱，请注意查收；如未提供邮箱，发票开具后您可以在开票记录里下载。");
            //邮箱
            email.setText(mEditEmail.getText().toString().trim());
        }
        // Anything other than "1" is shown as a company title with the tax number row.
        if ("1".equals(type)) {
            taitouType = "个人";
            shuihaoLinear.setVisibility(View.GONE);
            notice.setVisibility(View.VISIBLE);
        } else {
            taitouType = "企业";
            shuihaoLinear.setVisibility(View.VISIBLE);
            notice.setVisibility(View.VISIBLE);
            shuihao.setText(EditTextUtils.mytrim(mEditSerialNum.getText().toString().trim()));
        }
        taitouTypeText.setText(taitouType);


        // Dims the activity window behind the popup; outside touches do not close it, so only the
        // two buttons do.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        CustomClickListenerUtil contentClickListener = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.receipt_del:
                        dismissDialogPop();
                        break;
                    // Sends through the server or the event bus depending on isRequest, then
                    // closes the popup. This does not wait for the request, which may still be
                    // running.
                    case R.id.receipt_gonext:
                        if (isRequest) {
                            submitRequest();
                        } else {
                            submit();
                        }

                        dismissDialogPop();
                        break;
                }

            }
        };
        del.setOnClickListener(contentClickListener);
        next.setOnClickListener(contentClickListener);
    }

    /**
     * Posts the form to one of two endpoints. On code 200 it opens the success screen with
     * invoiceMode and closes this one; otherwise it shows the server message when there is one.
     */
    public void submitRequest() {
        if (TextUtils.isEmpty(mTextContent.getText().toString())) {
            showToast("没有开票内容，请联系客服。");
            return;
        }

        String url;
        // isFirst, taken from the passed bean, picks the add endpoint over the retail one.
        if (isFirst) {
            url = Contact.INVOICEADD;
        } else {
            url = Contact.RETAILINVOICEADD;
        }

        showLoading();
        PostRequest<String> postRequest = OkGo.post(url);
        // Email and address code are sent whatever the mode; the server gets invoiceMode to tell
        // which one applies.
        postRequest.params("invoiceContent", mTextContent.getText().toString(), new boolean[0]);
        postRequest.params("invoiceTitle", mEditInvoiceTitle.getText().toString(), new boolean[0]);
        postRequest.params("invoiceType", invoiceType, new boolean[0]);
        postRequest.params("invoiceValue", mTextInvoiceMoney.getText().toString(), new boolean[0]);
        postRequest.params("type", type, new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.params("invoiceMode", invoiceMode, new boolean[0]);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.params("recordId", recordId, new boolean[0]);
        postRequest.params("mail", mEditEmail.getText().toString(), new boolean[0]);
        postRequest.params("addressCode", addressCode, new boolean[0]);
        // Enterprise fields are sent only for a company title, with the tax number upper-cased
        // because the field's transformation changes only the display.
        if ("2".equals(type)) {
            postRequest.params("enterpriseOpenBank", mEditBank.getText().toString(), new boolean[0]);
            postRequest.params("accountNumber", mEditAccount.getText().toString(), new boolean[0]);
            postRequest.params("registerAddress", mEditRegiAddress.getText().toString(), new boolean[0]);
            postRequest.params("registerPhone", mEditRegiPhone.getText().toString(), new boolean[0]);
            postRequest.params("dutyParagraph", mEditSerialNum.getText().toString().toUpperCase(), new boolean[0]);//税号
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    InvoiceSuccessActivity.skipInvoiceSuccessActivity(getContext(), true, invoiceMode);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }

            // Runs after success or failure, so the loading indicator shown before the request is
            // always dismissed.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Builds the invoice bean without a network call and posts it on the event bus with code 1020,
     * then finishes. issueInvoice is always set to "1".
     */
    public void submit() {
        InvoiceDetailBean.DataBean bean = new InvoiceDetailBean.DataBean();
        if (TextUtils.isEmpty(mTextContent.getText().toString())) {
            showToast("没有开票内容，请联系客服。");
            return;
        }
        bean.setIssueInvoice("1");
        bean.setInvoiceType(invoiceType);
        bean.setInvoiceTitle(mEditInvoiceTitle.getText().toString());
        bean.setInvoiceContent(mTextContent.getText().toString());
        bean.setType(type);

        if (type.equals("2")) {
            bean.setRegisterPhone(mEditRegiPhone.getText().toString());
            bean.setEnterpriseOpenBank(mEditBank.getText().toString());
            bean.setRegisterAddress(mEditRegiAddress.getText().toString());
            bean.setAccountNumber(mEditAccount.getText().toString());
            bean.setDutyParagraph(mEditSerialNum.getText().toString().toUpperCase());//税号
        }

        // Only the chosen delivery's fields are filled: the email for mode 1, the address parts
        // with addressCode for mode 0.
        if (invoiceMode == 1) {
            bean.setInvoiceMode(1);
            bean.setMail(mEditEmail.getText().toString());
        } else {
            bean.setInvoiceMode(0);
            bean.setProvinceName(proviceName);
            bean.setCityName(cityName);
            bean.setAreaName(areaName);
            bean.setStreet(stree);
            bean.setAddressCode(addressCode);
            bean.setTelphone(telPhone);
            bean.setRealname(realName);
        }
        EventBusUtils.post(new EventMessage<>(1020, bean));
        finish();
    }

    /**
     * Reads the title length limit from the sysConfig dictionary. A non-numeric value makes
     * Integer.parseInt throw inside the callback and leaves taitouLength unchanged.
     */
    private void requestTaiTouLength() {
        PostRequest<String> postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue", "sysConfig", new boolean[0]);
        postRequest.params("itemValue", "invoice_title_len", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getCode() == 200 && defaultBean.getData() != null) {
                    taitouLength = Integer.parseInt((String) defaultBean.getData());
                }
            }
        });
    }

    /**
     * @describe: 如果是要开专票但是服务器关闭了开专票功能就弹框提示
     */
    private void requestDataIfKaiPiao() {
        // Queries the sysConfig dictionary. Only the data value "0" shows the notice; any other
        // answer or a failed request shows nothing.
        PostRequest<String> postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue", "sysConfig", new boolean[0]);
        postRequest.params("itemValue", "Special_Invoice_Enable", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getCode() == 200 && defaultBean.getData() != null) {
                    if ("0".equals((String) defaultBean.getData())) {
                        showOneBtnDialog("温馨提示", "抱歉！服务费暂不支持开[纸质专用发票],请选择其他发票类型!", "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Loads the special-invoice minimum from the sysConfig dictionary. Until this succeeds,
     * minMoney keeps "0.00".
     */
    public void getMinMoney() {
        PostRequest<String> postRequest = OkGo.post(Contact.DictionaryManager);
        postRequest.params("dictValue", "sysConfig", new boolean[0]);
        postRequest.params("itemValue", "special_invoice_min_amount", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getCode() == 200 && defaultBean.getData() != null) {
                    minMoney=(String) defaultBean.getData();
                }
            }
        });
    }

    /**
     * Shows or hides the enterprise section, which holds the bank, account, registered address and
     * phone fields.
     */
    public void setRegiInfoIsShow(boolean isShow) {
        if (isShow) {
            rela_Qiye.setVisibility(View.VISIBLE);
        } else {
            rela_Qiye.setVisibility(View.GONE);
        }
    }

    /**
     * isShown is true only when this view and all its ancestors are visible, so a hidden parent
     * also counts as not shown.
     */
    private boolean getRegiInfoIsShow() {
         if (rela_Qiye.isShown()){
             return true;
         }
         return false;
    }

    /**
     * Clearing the flag here means the first title change after the screen comes back does not
     * start a company search.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isRequestSearch = false;
    }

    /**
     * Handles code 1013 on the main thread. It casts the payload to an address entry, updates the
     * display text and copies every part into the address fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

        if (eventMessage.getCode() == 1013) {
            AddressListBean.DataBean.PageContentBean dataBean = (AddressListBean.DataBean.PageContentBean) eventMessage.getData();
            mTextReceiveAddress.setTextColor(getResources().getColor(R.color.text_color));
            mTextReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRealname()) + "\t" + TextUtil.IsEmptyAndGetStr(dataBean.getTelphone()) + "\n" +
                    TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName()) + TextUtil.IsEmptyAndGetStr(dataBean.getCityName()) + TextUtil.IsEmptyAndGetStr(dataBean.getAreaName())
                    + TextUtil.IsEmptyAndGetStr(dataBean.getStreet()));
            // Concatenating with "" turns the code into a string, since the other checks test
            // addressCode as a string.
            addressCode = dataBean.getAddressCode() + "";
            realName = TextUtil.IsEmptyAndGetStr(dataBean.getRealname());
            telPhone = TextUtil.IsEmptyAndGetStr(dataBean.getTelphone());
            proviceName = TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName());
            cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(dataBean.getCityName()));
            areaName = TextUtil.IsEmptyAndGetStr(dataBean.getAreaName());
            stree = TextUtil.IsEmptyAndGetStr(dataBean.getStreet());
            // Skips one search on the next title change after picking an address.
            isRequestSearch = false;
        }
    }

    /**
     * The tag lets afterTextChanged cancel this request when the text changes again. On code 200
     * with matches the suggestions show; any other answer hides the container.
     */
    public void searchInvoiceTitle(String name) {
        PostRequest<String> postRequest = OkGo.post(Contact.INVOICESEARCH);
        postRequest.tag(Contact.INVOICESEARCH);
        postRequest.params("companyName", name, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CompanyNameBean companyNameBean = JSON.parseObject(response.body(), CompanyNameBean.class);
                if (companyNameBean.getCode() == 200) {
                    List<CompanyNameBean.DataBean> data = companyNameBean.getData();
                    if (data != null && data.size() > 0) {
                        invoiceList.clear();
                        // Only the first three matches are kept. For example, five results give
                        // items 0, 1 and 2.
                        if (data.size() > 3) {
                            invoiceList.add(data.get(0));
                            invoiceList.add(data.get(1));
                            invoiceList.add(data.get(2));
                        } else {
                            invoiceList.addAll(data);
                        }

                        // A new adapter is made for each result; then the view scrolls a quarter
                        // of the screen height and the list and its container become visible.
                        adapter = new InvoiceListAdapter(invoiceList);
                        mListView.setAdapter(adapter);
                        mScroll.scrollTo(0, getScreenHeight() / 4);
                        mListView.setVisibility(View.VISIBLE);
                        mRelaInvoiceTitle.setVisibility(View.VISIBLE);
                    } else {
                        mRelaInvoiceTitle.setVisibility(View.GONE);
                    }

                } else {
                    mRelaInvoiceTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches a company's details by id with a different HTTP client and fills the tax number,
     * registered address and phone. An empty id sends nothing.
     */
    public void showInvoice(String id) {

        if (TextUtil.IsEmpty(id)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("companyId", id);

        HttpRequest.post(Contact.INVOICESEARCHINFO, requestParams, new MyBaseHttpRequestCallback<InvoiceInfoReaponse>(this) {
            @Override
            public void onLogicSuccess(InvoiceInfoReaponse reaponse) {
                super.onLogicSuccess(reaponse);
                if (reaponse != null && reaponse.getData() != null) {
                    mListView.setVisibility(View.GONE);

                    InvoiceInfoBean bean = reaponse.getData();
                    // Upper-cased to match how the tax number is sent.
                    mEditSerialNum.setText(TextUtil.IsEmptyAndGetStr(bean.getTAXNUMBER()).toUpperCase());//税号
                    mEditRegiAddress.setText(TextUtil.IsEmptyAndGetStr(bean.getCompanyAddress()));
                    mEditRegiPhone.setText(TextUtil.IsEmptyAndGetStr(bean.getPhone()));

                }
            }

            @Override
            public void onLogicFailure(InvoiceInfoReaponse reaponse) {
                super.onLogicFailure(reaponse);
            }
        });
    }


    /**
     * Pairs with the registration in onCreate, so this activity no longer receives events after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
