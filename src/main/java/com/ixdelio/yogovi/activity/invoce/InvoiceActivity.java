/*
 * Android screen for requesting an invoice, with two modes set by the "type" query parameter of
 * the launching URI: a non-empty value puts it in retail mode, otherwise it runs standalone. At
 * startup it makes two network calls: one loads the invoiceable content items into a TypeSelect
 * picker, the other fetches the remaining invoiceable amount. Picking an item stores its key in
 * changTypeValue and repeats the amount request for that product. Two radio groups set currentType
 * and invoiceType, which decide which fields and required-field stars show and which fields save
 * checks. A mailing address comes back from an address-list screen through onActivityResult, and
 * save either passes the title back to the retail order screen or posts the form.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.example.timeselector.TypeSelect;
import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.InvitedResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangTypeBean;
import com.ixdelio.yogovi.model.CusomAddressListBean;
import com.ixdelio.yogovi.model.InvitedContentBean;
import com.ixdelio.yogovi.model.InvoiceMoneyBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in the fields below and is read only when save runs, so every control keeps
 * whatever the user last entered, even while its row is hidden.
 */
public class InvoiceActivity extends BaseActivity implements View.OnClickListener {
    TextView mTextViewCanUseMoney;
    EditText mEditTextInvoiceMoney;
    TextView mTextViewInvoiceContent;
    EditText mEditTextCode;
    EditText mEditTextNum;
    EditText mEditTextBand;
    EditText mEditTextbandNUm;
    EditText mEditTextAddress;
    EditText mEditTextPhone;
    TextView mTextViewReceiceAddre;
    RadioGroup mRadioGroupPerson;
    RadioGroup mRadioGroupGeneal;
    RadioButton mRadioButtonPerson;
    RadioButton mRadioButtonCompany;
    RadioButton mRadioButtonInvoiceGenel;
    RadioButton mRadioButtonInvoiceDedic;
    private Button mButtonSave;
    private TypeSelect mTypeselect;
    /**
     * Stays null until an address comes back from the address list; save is blocked while it is
     * empty.
     */
    private String addressCode;
    /**
     * changeType is the label shown in the content view; changTypeValue is the key sent as
     * productId. Both are empty before any pick, so the first amount request sends an empty
     * productId.
     */
    private String changeType = "";
    private String changTypeValue = "";
    /**
     * Parallel lists filled in the same order, so index i of mKeyList is the productId for the
     * name at index i of mValueList.
     */
    private List<String> mKeyList = new ArrayList<>();
    private List<String> mValueList = new ArrayList<>();
    private List<ChangTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    LinearLayout mLinearLayoutBand;
    LinearLayout mLinearLayoutBandNum;
    LinearLayout mLinearLayoutAddre;
    LinearLayout mLinearLayoutPhone;
    /**
     * 1 when invoice_person is checked, 2 otherwise; sent as "type" and used to choose the
     * company-field checks in onClick.
     */
    private int currentType = 1;
    /**
     * 1 when invoice_geneal is checked, 2 otherwise; with currentType 2 and invoiceType 2, bank,
     * account, address and phone become required.
     */
    private int invoiceType = 1;
    private TextView mStarCode, mStarBrand, mStarBranNum, mStarAddress, mStartPhone;
    TextView mTextViewCanInvoiceMoney;
    /**
     * Non-empty means retail mode; it changes which rows are visible, skips the amount check and
     * sends save down the routing branch.
     */
    private String flag = "";
    LinearLayout mLinearLayoutSave;
    EditText mEditTextInvoice;
    LinearLayout mLinearLayoutMOney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        init();
    }


    private void init() {
        TitleView titleView = new TitleView(this);
        // The right-hand title action opens the invoice history; routing exceptions are printed
        // and otherwise ignored.
        titleView.setTitle(0, "返回", "开票管理", 0, "开票记录", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Router().build(getRouteUrl(R.string.host_invoicehistory)).go(InvoiceActivity.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The URI is dereferenced without a check, so the screen expects to be started with a data
        // URI.
        Uri uri = getIntent().getData();
        flag = uri.getQueryParameter("type");
        String money = uri.getQueryParameter("money");
        mLinearLayoutSave = findViewById(R.id.invoice_save_linear);
        mTextViewCanInvoiceMoney = findViewById(R.id.invoice_canInvoiceMoney);
        mLinearLayoutMOney = findViewById(R.id.invoice_money_linear);
        mTextViewCanUseMoney = findViewById(R.id.invoice_canusemoney);

        // In retail mode the save row, the amount input row and the remaining-amount label are
        // hidden, and the passed-in money is shown instead. In standalone mode the
        // remaining-amount label keeps its layout visibility.
        if (!TextUtils.isEmpty(flag)) {//由零售跳转过来的
            mLinearLayoutSave.setVisibility(View.GONE);
            mTextViewCanInvoiceMoney.setVisibility(View.VISIBLE);
            mLinearLayoutMOney.setVisibility(View.GONE);
            mTextViewCanUseMoney.setVisibility(View.GONE);
        } else {
            mLinearLayoutSave.setVisibility(View.VISIBLE);
            mTextViewCanInvoiceMoney.setVisibility(View.GONE);
            mLinearLayoutMOney.setVisibility(View.VISIBLE);
        }

        // Set in both modes, though the label is visible only in retail mode.
        mTextViewCanInvoiceMoney.setText(money);
        mLinearLayoutBand = findViewById(R.id.invoice_band_linear);
        mLinearLayoutBandNum = findViewById(R.id.invoice_bandNum_linear);
        mLinearLayoutAddre = findViewById(R.id.invoice_address_linear);
        mLinearLayoutPhone = findViewById(R.id.invoice_phone_linear);
        mEditTextInvoiceMoney = findViewById(R.id.invoice_money);
        mEditTextCode = findViewById(R.id.invoice_code);
        mEditTextNum = findViewById(R.id.invoice_Num);
        mEditTextBand = findViewById(R.id.invoice_band);
        mEditTextbandNUm = findViewById(R.id.invoice_bandNum);
        mEditTextAddress = findViewById(R.id.invoice_address);
        mEditTextPhone = findViewById(R.id.invoice_phone);
        mStarCode = findViewById(R.id.invoice_code_star);
        mStarBrand = findViewById(R.id.invoice_brand_star);
        mStarBranNum = findViewById(R.id.invoice_brandNum_star);
        mStarAddress = findViewById(R.id.invoice_address_star);
        mStartPhone = findViewById(R.id.invoice_phone_star);
        mRadioButtonPerson = findViewById(R.id.invoice_person);
        mRadioButtonCompany = findViewById(R.id.invoice_company);
        mRadioButtonInvoiceGenel = findViewById(R.id.invoice_geneal);
        mRadioButtonInvoiceDedic = findViewById(R.id.invoice_decit);
        mRadioGroupPerson = findViewById(R.id.invoice_groupPerson);
        mRadioGroupGeneal = findViewById(R.id.invoice_group_geneal);
        // These defaults match the initial currentType 1 and invoiceType 1. The listeners are
        // attached later, so these calls do not run them; the starting visibility of the company
        // rows comes from the layout.
        mRadioButtonPerson.setChecked(true);
        mRadioButtonCompany.setChecked(false);
        mRadioButtonInvoiceGenel.setChecked(true);
        mRadioButtonInvoiceDedic.setChecked(false);
        mTextViewInvoiceContent = findViewById(R.id.invoice_content);
        mTextViewReceiceAddre = findViewById(R.id.invoice_receiveaddre);
        // First amount request, made before any content is chosen, so it uses the empty productId.
        requestData();
        mTextViewInvoiceContent.setOnClickListener(this);
        mTextViewReceiceAddre.setOnClickListener(this);

        mButtonSave = findViewById(R.id.invoice_save);
        mButtonSave.setOnClickListener(this);
        getTypeList();
        mRadioGroupPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Order matters here. Checking the general button can fire the second group's
                // listener, which resets invoiceType to 1 and shows the tax-id star. The next line
                // then hides that star again for a person.
                if (checkedId == R.id.invoice_person) {
                    mLinearLayoutBand.setVisibility(View.GONE);
                    mLinearLayoutBandNum.setVisibility(View.GONE);
                    mLinearLayoutAddre.setVisibility(View.GONE);
                    mLinearLayoutPhone.setVisibility(View.GONE);
                    mRadioButtonInvoiceDedic.setVisibility(View.GONE);
                    mRadioButtonInvoiceGenel.setChecked(true);
                    mStarCode.setVisibility(View.GONE);
                    currentType = 1;
                } else {
                    currentType = 2;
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
                // The general type marks only the tax id as required. Type 2 also marks bank,
                // account, address and phone, matching the checks in onClick.
                if (checkedId == R.id.invoice_geneal) {
                    invoiceType = 1;
                    mStarCode.setVisibility(View.VISIBLE);
                    mStarBrand.setVisibility(View.GONE);
                    mStarBranNum.setVisibility(View.GONE);
                    mStarAddress.setVisibility(View.GONE);
                    mStartPhone.setVisibility(View.GONE);

                } else {
                    invoiceType = 2;
                    mStarCode.setVisibility(View.VISIBLE);
                    mStarBrand.setVisibility(View.VISIBLE);
                    mStarBranNum.setVisibility(View.VISIBLE);
                    mStarAddress.setVisibility(View.VISIBLE);
                    mStartPhone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取发票内容列表
    public void getTypeList() {
        // Posts the user id and receives the content items the user may invoice.
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.INVOICEHCONTENT, params, new MyBaseHttpRequestCallback<InvitedResponse>(this) {
            @Override
            public void onLogicSuccess(InvitedResponse invitedResponse) {
                super.onLogicSuccess(invitedResponse);
                if (invitedResponse != null && invitedResponse.getData() != null) {
                    List<InvitedContentBean> data = invitedResponse.getData();
                    if (data != null && data.size() > 0) {
                        // Each item adds its productId as the key and its productName as the
                        // value, keeping the two lists aligned.
                        for (int i = 0; i < data.size(); i++) {
                            InvitedContentBean invitedContentBean = data.get(i);
                            mKeyList.add(invitedContentBean.getProductId());
                            mValueList.add(invitedContentBean.getProductName());
                        }

                        // The picker is built only when at least one item came back; otherwise
                        // mTypeselect stays null and tapping the content view shows a toast.
                        mTypeselect = new TypeSelect(InvoiceActivity.this, new TypeSelect.ResultHandler() {
                            @Override
                            public void handle(String changType, String TypeValue) {
                                // The first argument is shown in the content view; the second is
                                // kept for the productId parameter.
                                changeType = changType;
                                changTypeValue = TypeValue;
                                mTextViewInvoiceContent.setText(changeType);
                                // Refreshes the remaining amount for the newly chosen product.
                                requestData();
                            }
                        }, mValueList, mKeyList);
                        mTypeselect.setTitle("请选择发票内容");
                    }
                }
            }

            @Override
            public void onLogicFailure(InvitedResponse t) {
                super.onLogicFailure(t);

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_receiveaddre:
                //选择邮寄地址
                try {
                    // Opens the address list with type=1 under request code 278, which
                    // onActivityResult matches before reading the result.
                    new Router().build(getRouteUrl(R.string.host_customaddresslist) + "?type=1").go(InvoiceActivity.this, 278);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.invoice_content:
                // Null until getTypeList has loaded a non-empty list.
                if (mTypeselect != null) {
                    mTypeselect.show();
                } else {
                    showToast("暂无可开票内容");
                }
                break;
            case R.id.invoice_save:
                // Checks run in this order: amount (outside retail mode), content, title, then for company the tax id
                // and (for invoiceType 2 only) bank, account, address and phone, then mailing
                // address. The first failure shows a toast and stops, so save() is reached only
                // when every required field is filled.
                if (TextUtils.isEmpty(flag) && TextUtils.isEmpty(mEditTextInvoiceMoney.getText().toString())) {
                    if (!TextUtils.isEmpty(flag)) {

                        if (TextUtils.isEmpty(mTextViewInvoiceContent.getText().toString())) {

                        }
                    } else {
                        showToast("请输入开票金额");
                    }
                } else if (TextUtils.isEmpty(mTextViewInvoiceContent.getText().toString())) {
                    showToast("请选择发票内容");
                } else if (TextUtils.isEmpty(mEditTextNum.getText().toString())) {
                    showToast("请输入发票抬头");

                } else if (currentType == 2) {
                    if (TextUtils.isEmpty(mEditTextCode.getText().toString())) {
                        showToast("请输入纳税人识别号");
                    } else if (invoiceType != 1 && !(invoiceType == 2 && !TextUtils.isEmpty(mEditTextBand.getText().toString()))) {
                        showToast("请输入开户行");
                    } else if (invoiceType != 1 && !(invoiceType == 2 && !TextUtils.isEmpty(mEditTextbandNUm.getText().toString()))) {
                        showToast("请输入企业开户账号");
                    } else if (invoiceType != 1 && !(invoiceType == 2 && !TextUtils.isEmpty(mEditTextAddress.getText().toString()))) {
                        showToast("请输入企业注册地址");
                    } else if (invoiceType != 1 && !(invoiceType == 2 && !TextUtils.isEmpty(mEditTextPhone.getText().toString()))) {
                        showToast("请输入企业注册电话");
                    } else if (TextUtils.isEmpty(addressCode)) {
                        showToast("请选择邮寄地址");

                    } else {
                        save();
                    }
                } else if (TextUtils.isEmpty(addressCode)) {
                    showToast("请选择邮寄地址");

                } else {
                    save();


                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result tagged 279 from request 278 is handled; the address arrives as JSON in the
        // "data" query parameter of the returned URI.
        if (requestCode == 278 && resultCode == 279) {
            if (data != null) {
                String data_put = data.getData().getQueryParameter("data");
                Gson gson = new Gson();
                CusomAddressListBean.PageContentBean addressBean = gson.fromJson(data_put, CusomAddressListBean.PageContentBean.class);
                // Builds a two-line label of name and phone separated by a tab, then province,
                // city, area and street joined with no separator.
                mTextViewReceiceAddre.setText(TextUtil.IsEmptyAndGetStr(addressBean.getRealname()) + "\t" + TextUtil.IsEmptyAndGetStr(addressBean.getTelphone()) + "\n" + TextUtil.IsEmptyAndGetStr(addressBean.getProvinceName()) + TextUtil.IsEmptyAndGetStr(addressBean.getCityName()) + TextUtil.IsEmptyAndGetStr(addressBean.getAreaName()) + TextUtil.IsEmptyAndGetStr(addressBean.getStreet()));
                // Appending "" turns the address code into the String form that save sends.
                addressCode = addressBean.getAddressCode() + "";
            }
        }
    }

    //保存开票记录
    public void save() {
        // Retail mode sends nothing to the server. It returns only the entered title to the retail
        // order screen under result code 821.
        if (!TextUtils.isEmpty(flag)) {
            try {
                new Router().build(getRouteUrl(R.string.host_confirmorderretail) + "?invoiceTitle=" + mEditTextNum.getText().toString()).setResults(InvoiceActivity.this, 821);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every field is sent whatever the current type, so for a person invoice the hidden
            // company fields go out with whatever text they hold, possibly empty.
            RequestParams params = new RequestParams();
            params.addFormDataPart("accountNumber", mEditTextbandNUm.getText().toString());
            params.addFormDataPart("addressCode", addressCode);
            params.addFormDataPart("dutyParagraph", mEditTextCode.getText().toString());
            params.addFormDataPart("enterpriseOpenBank", mEditTextBand.getText().toString());
            params.addFormDataPart("invoiceContent", mTextViewInvoiceContent.getText().toString());
            params.addFormDataPart("invoiceTitle", mEditTextNum.getText().toString());
            params.addFormDataPart("invoiceType", invoiceType);
            // In standalone mode this is the amount typed by the user; it is not compared with the
            // remaining amount here.
            params.addFormDataPart("invoiceValue", mEditTextInvoiceMoney.getText().toString());
            params.addFormDataPart("registerAddress", mEditTextAddress.getText().toString());
            params.addFormDataPart("registerPhone", mEditTextPhone.getText().toString());
            params.addFormDataPart("type", currentType);
            params.addFormDataPart("userId", getLoginBean().getUserId());
            params.addFormDataPart("productId", changTypeValue);
            // On failure the server message is shown if there is one; on success the screen routes
            // to the invoice history.
            HttpRequest.post(Contact.INVOICEADD, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
                @Override
                public void onLogicFailure(BaseApiResponse baseApiResponse) {
                    super.onLogicFailure(baseApiResponse);
                    if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                        showToast(baseApiResponse.getMessage());
                    }

                }

                @Override
                public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                    super.onLogicSuccess(baseApiResponse);
                    try {
                        new Router().build(getRouteUrl(R.string.host_invoicehistory)).go(InvoiceActivity.this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * 请求数据
     */
    public void requestData() {
        // GET with the user id and the currently chosen productId, which is empty before a content
        // item is picked.
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        params.addFormDataPart("productId", changTypeValue);
        HttpRequest.get(Contact.INVOICECANUSEMONEY, params, new MyBaseHttpRequestCallback<InvoiceMoneyBean>(this) {
            @Override
            public void onLogicFailure(InvoiceMoneyBean t) {
                super.onLogicFailure(t);
            }

            @Override
            public void onLogicSuccess(InvoiceMoneyBean invoiceMoneyBean) {
                super.onLogicSuccess(invoiceMoneyBean);
                if (invoiceMoneyBean != null && invoiceMoneyBean.getData() != null) {
                    InvoiceMoneyBean moneyData = invoiceMoneyBean.getData();
                    // Updated only when the response carries data, so a failure leaves the
                    // previous text in place.
                    mTextViewCanUseMoney.setText("可开票金额:\u00A5" + moneyData.getRemainInvoiceAmount());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is keyed by the simple class name and paired with the end call in
        // onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);

    }
}
