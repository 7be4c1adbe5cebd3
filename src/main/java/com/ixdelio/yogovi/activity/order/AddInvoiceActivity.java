/*
 * Lets the user set invoice details for an order and returns them as JSON to the route named by
 * R.string.host_confirmorderretail. Setup reads the amount, productId, any earlier invoice JSON
 * and a default address JSON from the launching Uri, then fills the form. A server lookup supplies
 * the invoice content name that matches productId. The radio groups and switch keep currentType,
 * invoiceType and issueInvoice in step with what is shown, and the address picker fills the shared
 * address fields through onActivityResult. Save checks the fields for the chosen type before
 * sending a new InvoiceDetailBean back, while both back paths return the JSON that was passed in,
 * or a bean holding only issueInvoice "0".
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangTypeBean;
import com.ixdelio.yogovi.model.CusomAddressListBean;
import com.ixdelio.yogovi.model.InvoiceDetailBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddInvoiceActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Rows that the type choices show or hide; mLinearLayoutSave holds the invoice form and is
     * shown only while the switch is on.
     */
    LinearLayout mLinearLayoutRequestInvoice,mLinearLayoutSave,mLinearLayoutBand,mLinearLayoutBandNum,mLinearLayoutAddre,mLinearLayoutPhone,mLinearLayoutMOney;

    private Button  mButtonSave;
    EditText mEditTextCode,mEditTextNum,mEditTextAddress,mEditTextPhone,mEditTextBand,mEditTextbandNUm;
    Switch mSwitch;
    TextView mTextViewCanInvoiceMoney,mTextViewInvoiceContent;
    private TextView mStarCode,mStarBrand,mStarBranNum,mStarAddress,mStartPhone,mTextViewAddres;
    RadioButton mRadioButtonPerson,mRadioButtonCompany,mRadioButtonInvoiceGenel,mRadioButtonInvoiceDedic;
    RadioGroup mRadioGroupPerson,mRadioGroupGeneal;
    private HashMap<String, String> mTypeNameMap = new HashMap<>();
    /**
     * Collects every item of the billContent group returned by getTypeList; nothing clears it, so
     * each response appends to it.
     */
    private  List<ChangTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    /**
     * "1" is personal and "2" is company; this value picks the checks in onClick and the branch in
     * save().
     */
    private  String currentType = "1";
    /**
     * 1 is an ordinary invoice and 2 is a VAT invoice; the radio group listener sets it, and the
     * check for the company bank fields uses it.
     */
    private int invoiceType = 1;
    /**
     * Parsed from the launching Uri and compared as a decimal string with each content item's
     * itemValue in getTypeList.
     */
    private int productId = 0;
    private  String issueInvoice = "0";//是否开票   1  开票   0  不开票
    /**
     * Invoice JSON from the "data" query parameter. Back navigation returns it unchanged unless no
     * JSON arrived or issueInvoice is "0". save() writes into a local of the same name, so this
     * field keeps the value it had at launch.
     */
    private String jsonString ="";
    /**
     * Default mailing address JSON from the launching Uri, used when the invoice JSON has no
     * address code.
     */
    private String addressJson;

    /**
     * Parts of the chosen mailing address; save() copies them into the result, and onClick refuses
     * to save while addressCode is empty.
     */
    private String addressCode,proviceName,cityName,areaName,stree,realName,telPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        // All setup happens in init(), which reads the launching Uri, so the activity needs a data
        // Uri that carries a numeric productId.
        init();
    }

    private void  init(){
        TitleView mTitleView = new TitleView(AddInvoiceActivity.this);
        // Title back action. With no incoming JSON, or with the switch off, it sends a bean that
        // holds only issueInvoice "0". Otherwise it sends the launch JSON as it was, so edits made
        // on this screen are only returned through Save.
        mTitleView.setTitle(0, "返回", "发票", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceDetailBean detailBean = new InvoiceDetailBean();
                if(TextUtil.IsEmpty(jsonString)){
                    detailBean.setIssueInvoice("0");
                    jsonString = JSONObject.toJSONString(detailBean);
                }else {
                    if(issueInvoice.equals("0")){
                        detailBean.setIssueInvoice("0");
                        jsonString = JSONObject.toJSONString(detailBean);
                    }
                }
                try {
                    // Uri.encode keeps the JSON's quotes and braces intact as one query value. If
                    // routing throws, the trace is printed and the screen stays open.
                    new Router().build(getRouteUrl(R.string.host_confirmorderretail) + "?data="+ Uri.encode(jsonString)).setResults(AddInvoiceActivity.this, 821);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Uri mUri = getIntent().getData();
        String  money = mUri.getQueryParameter("money");
        // Integer.parseInt throws if productId is absent or not a whole number, and that exception
        // would end onCreate.
        productId = Integer.parseInt(mUri.getQueryParameter("productId"));
        // getQueryParameter gives null when "data" is absent, which sends setup down the default
        // branch below.
        jsonString = mUri.getQueryParameter("data");
        addressJson = mUri.getQueryParameter("addressJson");


        mLinearLayoutRequestInvoice = (LinearLayout)findViewById(R.id.invoice_add_requestInvoice_linear);
        mLinearLayoutSave = (LinearLayout)findViewById(R.id.invoice_add_save_linear);
        mTextViewCanInvoiceMoney = (TextView)findViewById(R.id.invoice_add_canInvoiceMoney);
        mSwitch = (Switch)findViewById(R.id.invoice_add_toggleButton);
        mTextViewCanInvoiceMoney.setText(money);

        //输入框
        mLinearLayoutBand = (LinearLayout)findViewById(R.id.invoice_add_band_linear);
        mLinearLayoutBandNum = (LinearLayout)findViewById(R.id.invoice_add_bandNum_linear);
        mLinearLayoutAddre = (LinearLayout)findViewById(R.id.invoice_add_address_linear);
        mLinearLayoutPhone = (LinearLayout)findViewById(R.id.invoice_add_phone_linear);

        mEditTextCode = (EditText)findViewById(R.id.invoice_add_code);
        mEditTextNum = (EditText)findViewById(R.id.invoice_add_Num);
        mEditTextBand = (EditText)findViewById(R.id.invoice_add_band);
        mEditTextbandNUm = (EditText)findViewById(R.id.invoice_add_bandNum);
        mEditTextAddress = (EditText)findViewById(R.id.invoice_add_address);
        mEditTextPhone = (EditText)findViewById(R.id.invoice_add_phone);

        mStarCode = (TextView)findViewById(R.id.add_invoice_code_star);
        mStarBrand = (TextView)findViewById(R.id.add_invoice_brand_star);
        mStarBranNum = (TextView)findViewById(R.id.add_invoice_brandNum_star);
        mStarAddress = (TextView)findViewById(R.id.add_invoice_address_star);
        mStartPhone = (TextView)findViewById(R.id.add_invoice_phone_star);

        mRadioButtonPerson = (RadioButton) findViewById(R.id.invoice_add_person);
        mRadioButtonCompany = (RadioButton)findViewById(R.id.invoice_add_company);
        mRadioButtonInvoiceGenel = (RadioButton)findViewById(R.id.invoice_add_geneal);
        mRadioButtonInvoiceDedic = (RadioButton)findViewById(R.id.invoice_add_decit);
        mRadioGroupPerson = (RadioGroup) findViewById(R.id.invoice_add_groupPerson);
        mRadioGroupGeneal = (RadioGroup)findViewById(R.id.invoice_add_group_geneal);
        // Defaults before prefill: personal and ordinary. The listeners are registered only at the
        // end of init, so these calls and the prefill below change no state through them.
        mRadioButtonPerson.setChecked(true);
        mRadioButtonCompany.setChecked(false);
        mRadioButtonInvoiceGenel.setChecked(true);
        mRadioButtonInvoiceDedic.setChecked(false);

        mTextViewInvoiceContent = (TextView)findViewById(R.id.add_invoice_add_content);
        mTextViewAddres = (TextView)findViewById(R.id.invoice_receiveaddre);
        mTextViewAddres.setOnClickListener(this);
        mButtonSave = (Button)findViewById(R.id.invoice_add_save);
        mButtonSave.setOnClickListener(this);
        // The request completes asynchronously, so a matching content name can overwrite the
        // content text that the saved JSON fills in below.
        getTypeList();

        if(!TextUtil.IsEmpty(jsonString)){
            InvoiceDetailBean detailBean = JSONObject.parseObject(jsonString,InvoiceDetailBean.class);
            //1"个人"，2"企业"
            currentType = detailBean.getType();
            // The listeners are not registered yet, so checking the company button fires nothing
            // here; that is why the company rows and the VAT option are made visible by hand.
            if(!TextUtils.isEmpty(currentType) && currentType.equals("2")){
                mRadioButtonCompany.setChecked(true);
                mRadioButtonPerson.setChecked(false);
                mLinearLayoutBand.setVisibility(View.VISIBLE);
                mLinearLayoutBandNum.setVisibility(View.VISIBLE);
                mLinearLayoutAddre.setVisibility(View.VISIBLE);
                mLinearLayoutPhone.setVisibility(View.VISIBLE);
                mRadioButtonInvoiceDedic.setVisibility(View.VISIBLE);
            }else {
                mRadioButtonCompany.setChecked(false);
                mRadioButtonPerson.setChecked(true);
                mRadioButtonInvoiceGenel.setChecked(true);
                invoiceType = 1;
                currentType = "1";
                mLinearLayoutBand.setVisibility(View.GONE);
                mLinearLayoutBandNum.setVisibility(View.GONE);
                mLinearLayoutAddre.setVisibility(View.GONE);
                mLinearLayoutPhone.setVisibility(View.GONE);
                mRadioButtonInvoiceDedic.setVisibility(View.GONE);
                mStarCode.setVisibility(View.GONE);
            }
            //企业注册电话
            mEditTextPhone.setText(TextUtil.IsEmptyAndGetStr(detailBean.getRegisterPhone()));
            mEditTextCode.setText(TextUtil.IsEmptyAndGetStr(detailBean.getDutyParagraph()));
            mEditTextBand.setText(TextUtil.IsEmptyAndGetStr(detailBean.getEnterpriseOpenBank()));
            mEditTextAddress.setText(TextUtil.IsEmptyAndGetStr(detailBean.getRegisterAddress()));
            mEditTextbandNUm.setText(TextUtil.IsEmptyAndGetStr(detailBean.getAccountNumber()));
            //1  开发票  0 不开发票
            issueInvoice = detailBean.getIssueInvoice();
            // Only "1" turns the switch on and shows the form. Because the switch listener is not
            // registered yet, issueInvoice keeps the value just read.
            if(!TextUtils.isEmpty(issueInvoice) && issueInvoice.equals("1")){
                mSwitch.setChecked(true);
                mLinearLayoutSave.setVisibility(View.VISIBLE);
            }else {
                mSwitch.setChecked(false);
                mLinearLayoutSave.setVisibility(View.GONE);
            }

            //1 普通发票   2   增值税发票
            invoiceType = detailBean.getInvoiceType() == 2 ? 2 : 1;
            // Only type 2 is displayed as a VAT invoice, with all company fields starred; a missing
            // or other type is taken as ordinary.
            if(invoiceType == 1){
                mRadioButtonInvoiceGenel.setChecked(true);
                mRadioButtonInvoiceDedic.setChecked(false);
                mStarCode.setVisibility(View.VISIBLE);
                mStarBrand.setVisibility(View.GONE);
                mStarBranNum.setVisibility(View.GONE);
                mStarAddress.setVisibility(View.GONE);
                mStartPhone.setVisibility(View.GONE);

            }else {
                mRadioButtonInvoiceGenel.setChecked(false);
                mRadioButtonInvoiceDedic.setChecked(true);
                mStarCode.setVisibility(View.VISIBLE);
                mStarBrand.setVisibility(View.VISIBLE);
                mStarBranNum.setVisibility(View.VISIBLE);
                mStarAddress.setVisibility(View.VISIBLE);
                mStartPhone.setVisibility(View.VISIBLE);
            }
            mEditTextNum.setText(TextUtil.IsEmptyAndGetStr(detailBean.getInvoiceTitle()));
            mTextViewInvoiceContent.setText(TextUtil.IsEmptyAndGetStr(detailBean.getInvoiceContent()));

            // With no address code in the saved invoice, the default address from addressJson is
            // used, provided it parses to a bean. Otherwise the address saved with the invoice is
            // kept.
            if(TextUtil.IsEmpty(detailBean.getAddressCode())){
                InvoiceDetailBean mdetailBean = JSONObject.parseObject(addressJson,InvoiceDetailBean.class);
                if(mdetailBean != null){
                    realName =TextUtil.IsEmptyAndGetStr(mdetailBean.getRealname());
                    telPhone =TextUtil.IsEmptyAndGetStr(mdetailBean.getTelphone());

                    addressCode = TextUtil.IsEmptyAndGetStr(mdetailBean.getAddressCode());
                    proviceName = TextUtil.IsEmptyAndGetStr(mdetailBean.getProvinceName());
                    cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(mdetailBean.getCityName()));
                    areaName = TextUtil.IsEmptyAndGetStr(mdetailBean.getAreaName());
                    stree = TextUtil.IsEmptyAndGetStr(mdetailBean.getStreet());
                    // Display is name, a tab, the phone, a newline, then province, city, area and
                    // street with no separators. For example "Li", "138", "P", "C", "A", "S" gives
                    // "Li\t138\nPCAS".
                    mTextViewAddres.setText(realName+"\t"+telPhone+"\n"+proviceName+cityName+areaName+stree);
                }

            }else{
                //邮寄地址
                addressCode = TextUtil.IsEmptyAndGetStr(detailBean.getAddressCode());
                realName =TextUtil.IsEmptyAndGetStr(detailBean.getRealname());
                telPhone =TextUtil.IsEmptyAndGetStr(detailBean.getTelphone());

                proviceName = TextUtil.IsEmptyAndGetStr(detailBean.getProvinceName());
                cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(detailBean.getCityName()));
                areaName = TextUtil.IsEmptyAndGetStr(detailBean.getAreaName());
                stree = TextUtil.IsEmptyAndGetStr(detailBean.getStreet());
                mTextViewAddres.setText(realName+"\t"+telPhone+"\n"+proviceName+cityName+areaName+stree);

            }
        }else {
            // No earlier invoice: personal, ordinary, switch left at its layout state and
            // issueInvoice at "0". Only the default address is filled.
            invoiceType= 1;
            currentType ="1";
            if(!TextUtil.IsEmpty(addressJson)){
                InvoiceDetailBean detailBean = JSONObject.parseObject(addressJson,InvoiceDetailBean.class);
                realName =TextUtil.IsEmptyAndGetStr(detailBean.getRealname());
                telPhone =TextUtil.IsEmptyAndGetStr(detailBean.getTelphone());

                addressCode = TextUtil.IsEmptyAndGetStr(detailBean.getAddressCode());
                proviceName = TextUtil.IsEmptyAndGetStr(detailBean.getProvinceName());
                cityName = TextUtil.IsEmptyAndGetStr(TextUtil.IsEmptyAndGetStr(detailBean.getCityName()));
                areaName = TextUtil.IsEmptyAndGetStr(detailBean.getAreaName());
                stree = TextUtil.IsEmptyAndGetStr(detailBean.getStreet());
                mTextViewAddres.setText(realName+"\t"+telPhone+"\n"+proviceName+cityName+areaName+stree);
            }

        }

        // Switching to personal hides the company-only fields and the VAT option. It also
        // selects the ordinary invoice, so invoiceType returns to 1.
        mRadioGroupPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.invoice_add_person){
                    mRadioButtonInvoiceGenel.setChecked(true);
                    mLinearLayoutBand.setVisibility(View.GONE);
                    mLinearLayoutBandNum.setVisibility(View.GONE);
                    mLinearLayoutAddre.setVisibility(View.GONE);
                    mLinearLayoutPhone.setVisibility(View.GONE);
                    mRadioButtonInvoiceDedic.setVisibility(View.GONE);
                    mStarCode.setVisibility(View.GONE);
                    currentType = "1";
                }else {
                    // Company shows its rows and the VAT option but leaves the ordinary or VAT
                    // choice as it was.
                    currentType ="2";
                    mStarCode.setVisibility(View.VISIBLE);
                    mLinearLayoutBand.setVisibility(View.VISIBLE);
                    mLinearLayoutBandNum.setVisibility(View.VISIBLE);
                    mLinearLayoutAddre.setVisibility(View.VISIBLE);
                    mLinearLayoutPhone.setVisibility(View.VISIBLE);
                    mRadioButtonInvoiceDedic.setVisibility(View.VISIBLE);
                }
            }
        });
        mRadioGroupGeneal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stars only mark fields. onClick enforces them, and it checks the tax code
                // for company invoices of both types.
                if(checkedId == R.id.invoice_add_geneal){
                    invoiceType = 1;
                    mStarCode.setVisibility(View.VISIBLE);
                    mStarBrand.setVisibility(View.GONE);
                    mStarBranNum.setVisibility(View.GONE);
                    mStarAddress.setVisibility(View.GONE);
                    mStartPhone.setVisibility(View.GONE);
                }else {
                    invoiceType = 2;
                    mStarCode.setVisibility(View.VISIBLE);
                    mStarBrand.setVisibility(View.VISIBLE);
                    mStarBranNum.setVisibility(View.VISIBLE);
                    mStarAddress.setVisibility(View.VISIBLE);
                    mStartPhone.setVisibility(View.VISIBLE);
                }

            }
        });
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch changes only issueInvoice and the visibility of the form. The back
                // paths read issueInvoice to choose between the launch JSON and an issueInvoice
                // "0" bean.
                if(isChecked){
                    issueInvoice = "1";
                    mLinearLayoutSave.setVisibility(View.VISIBLE);
                }else{
                    mLinearLayoutSave.setVisibility(View.GONE);
                    issueInvoice = "0";
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 278 is the request code that onClick passes when it opens the address list. Only result
        // code 279 with an Intent is handled, and the address arrives as JSON in the "data" query
        // parameter of the Intent's Uri.
        if (requestCode == 278 && resultCode ==279 && data != null) {

            String jsonDizhi = data.getData().getQueryParameter("data");

            Gson gson = new Gson();
            CusomAddressListBean.PageContentBean bean = gson.fromJson(jsonDizhi, CusomAddressListBean.PageContentBean.class);
            mTextViewAddres.setText(
                    TextUtil.IsEmptyAndGetStr(bean.getRealname())+ "\t" + TextUtil.IsEmptyAndGetStr(bean.getTelphone())+ "\n"
                            + TextUtil.IsEmptyAndGetStr(bean.getProvinceName()) + TextUtil.IsEmptyAndGetStr(bean.getCityName()) + TextUtil.IsEmptyAndGetStr(bean.getAreaName()) + TextUtil.IsEmptyAndGetStr(bean.getStreet()));
            //保存选中   当前
            addressCode = TextUtil.IsEmptyAndGetStr(bean.getAddressCode());
            proviceName = TextUtil.IsEmptyAndGetStr(bean.getProvinceName());
            cityName = TextUtil.IsEmptyAndGetStr(bean.getCityName());
            areaName = TextUtil.IsEmptyAndGetStr(bean.getAreaName());
            stree = TextUtil.IsEmptyAndGetStr(bean.getStreet());
            realName = TextUtil.IsEmptyAndGetStr(bean.getRealname());
            telPhone = TextUtil.IsEmptyAndGetStr(bean.getTelphone());


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back does the same as the title back action. Returning true consumes the key,
        // so the default back handling does not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回
            InvoiceDetailBean detailBean = new InvoiceDetailBean();
            if(TextUtil.IsEmpty(jsonString)){
                detailBean.setIssueInvoice("0");
                jsonString = JSONObject.toJSONString(detailBean);
            }else {
                if(issueInvoice.equals("0")){
                    detailBean.setIssueInvoice("0");
                    jsonString = JSONObject.toJSONString(detailBean);
                }
            }
            try {
                new Router().build(getRouteUrl(R.string.host_confirmorderretail) + "?data="+ Uri.encode(jsonString)).setResults(this, 821);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 开票内容获取
    public void getTypeList() {
        // Asks the server for the "billContent" dictionary; the matching group is picked out again
        // by dictValue in the response.
        RequestParams params = new RequestParams();
        params.addFormDataPart("dictValues", "billContent");
        HttpRequest.get(Contact.BALANCECHANGETYPE, params, new MyBaseHttpRequestCallback<ChangTypeBean>(AddInvoiceActivity.this){
            @Override
            public void onLogicSuccess(ChangTypeBean response) {
                super.onLogicSuccess(response);
                // Walks every returned group. For the billContent group, every item is appended to
                // mChangTypeBeenList, and any item whose itemValue equals productId as a string
                // sets the content text. For example, productId 5 matches itemValue "5". When
                // several items match, the last one wins.
                if (response != null && response.getData() != null) {
                    List<ChangTypeBean> list = response.getData();
                    mTypeNameMap.clear();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDictValue().equals("billContent")) {

                                List<ChangTypeBean.ItemBean> billContentItems = list.get(i).getItems();

                                if (billContentItems != null && billContentItems.size() > 0) {
                                    for (int j = 0; j < billContentItems.size(); j++) {
                                        mChangTypeBeenList.add(billContentItems.get(j));
                                        String itemValue = billContentItems.get(j).getItemValue();
                                        if(itemValue.equals(""+productId)){
                                            mTextViewInvoiceContent.setText(billContentItems.get(j).getItemName());
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onLogicFailure(ChangTypeBean response) {
                // Failure only calls the base callback; the content text keeps whatever the
                // prefill set.
                super.onLogicFailure(response);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.invoice_receiveaddre:
                try {
                    // Opens the address list with request code 278; the chosen address comes back
                    // through onActivityResult.
                    new Router().build(getRouteUrl(R.string.host_customaddresslist) + "?type=1&flag=1").go(this, 278);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.invoice_add_save:
                // Checks run in order: content, then title. For company invoices they continue
                // with the tax code, then for VAT the bank, account and registered phone, and
                // finally the mailing address. The first empty one shows its toast and stops; the
                // registered address field is not checked here.
                if(!TextUtils.isEmpty(mTextViewInvoiceContent.getText().toString())){
                    if(!TextUtils.isEmpty(mEditTextNum.getText().toString())){
                        if(currentType.equals("2")){
                            if(!TextUtils.isEmpty(mEditTextCode.getText().toString())){
                                // "invoiceType == 1 ||" makes the bank, account and phone checks
                                // pass for an ordinary company invoice. For example, company with
                                // ordinary and an empty bank goes straight to the address check.
                                if(invoiceType == 1||((invoiceType == 2)&& !TextUtils.isEmpty(mEditTextBand.getText().toString()))){
                                    if(invoiceType == 1||((invoiceType == 2)&& !TextUtils.isEmpty(mEditTextbandNUm.getText().toString()))){
                                        if(invoiceType == 1||((invoiceType == 2)&& !TextUtils.isEmpty(mEditTextPhone.getText().toString()))){
                                            if(!TextUtils.isEmpty(addressCode)){
                                                //保存
                                                save();
                                            }else {
                                                showToast("请选择邮寄地址");
                                            }

                                        }else {
                                            showToast("请输入企业注册电话");
                                        }

                                    }else {
                                        showToast("请输入企业开户账号");
                                    }
                                }else {
                                    showToast("请输入开户行");
                                }
                            }else {
                                showToast("请输入纳税人识别号");
                            }

                        }else {
                            // Personal invoices need only content, title and a mailing address.
                            if(!TextUtils.isEmpty(addressCode)){
                                //保存
                                save();
                            }else {
                                showToast("请选择邮寄地址");
                            }
                        }
                    }else {
                        showToast("请输入发票抬头");
                    }

                }else {
                    showToast("请输入开票内容");
                }
                break;
        }
    }

    /**
     * Builds a new bean from the current form and the address fields and returns it through the
     * Router. It sets issueInvoice to "1" without reading the issueInvoice field. Personal results
     * leave out the bank and registration fields but still carry the tax code field's text.
     */
    public void  save(){
        try {
            if(currentType.equals("1")){
                InvoiceDetailBean detailBean = new InvoiceDetailBean();
                detailBean.setType("1");

                detailBean.setDutyParagraph(mEditTextCode.getText().toString());
                detailBean.setIssueInvoice("1");
                detailBean.setInvoiceType(invoiceType);
                detailBean.setInvoiceTitle(mEditTextNum.getText().toString());
                detailBean.setInvoiceContent(mTextViewInvoiceContent.getText().toString());


                detailBean.setProvinceName(proviceName);
                detailBean.setCityName(cityName);
                detailBean.setAreaName(areaName);
                detailBean.setStreet(stree);
                detailBean.setAddressCode(addressCode);
                detailBean.setTelphone(telPhone);
                detailBean.setRealname(realName);

                // This local shadows the jsonString field, so the field keeps its launch value.
                String jsonString = JSONObject.toJSONString(detailBean);
                new Router().build(getRouteUrl(R.string.host_confirmorderretail) + "?data="+ Uri.encode(jsonString)).setResults(AddInvoiceActivity.this, 821);
            }else if(currentType.equals("2")){
                InvoiceDetailBean detailBean = new InvoiceDetailBean();
                // Company results also carry the registered address, although onClick does not
                // require it.
                detailBean.setType("2");
                detailBean.setRegisterPhone(mEditTextPhone.getText().toString());
                detailBean.setDutyParagraph(mEditTextCode.getText().toString());
                detailBean.setEnterpriseOpenBank(mEditTextBand.getText().toString());
                detailBean.setRegisterAddress(mEditTextAddress.getText().toString());
                detailBean.setAccountNumber(mEditTextbandNUm.getText().toString());
                detailBean.setIssueInvoice("1");
                detailBean.setInvoiceType(invoiceType);

                detailBean.setProvinceName(proviceName);
                detailBean.setCityName(cityName);
                detailBean.setAreaName(areaName);
                detailBean.setStreet(stree);
                detailBean.setInvoiceTitle(mEditTextNum.getText().toString());
                detailBean.setInvoiceContent(mTextViewInvoiceContent.getText().toString());
                detailBean.setAddressCode(addressCode);
                detailBean.setTelphone(telPhone);
                detailBean.setRealname(realName);
                String jsonString = JSONObject.toJSONString(detailBean);
                new Router().build(getRouteUrl(R.string.host_confirmorderretail) + "?data="+ Uri.encode(jsonString)).setResults(AddInvoiceActivity.this, 821);
            }
        } catch (Exception e) {
            // A routing failure is only printed, so the user stays on this screen with the form
            // unchanged.
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the class's simple name; onPause ends it under the same name,
        // so the two calls must stay paired.
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page and session tracking opened in onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
