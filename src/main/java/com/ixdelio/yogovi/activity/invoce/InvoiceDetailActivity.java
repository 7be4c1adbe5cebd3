/*
 * Shows the details of one invoice record, fetched from the server by its record id. onCreate
 * takes the id from the launching intent's data URI, binds every view in init, and only then calls
 * getData. getData posts the id and, on success, fills the bound views. The callback's status and
 * type values choose which rows are visible and which status image is shown. A loading indicator
 * stays up from the request until the callback finishes, and onResume and onPause report page
 * analytics.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.InvoiceDetailResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.InvoiceDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

/**
 * 开票纪录详情
 */
public class InvoiceDetailActivity extends BaseActivity {

    /**
     * Detail text views assigned in init; they stay null until then, so the request callback
     * depends on init having run first.
     */
    private TextView mTextViewReceivName,mTextVIewReceicePhone,mTextViewReceiveAddress,mTextViewMoney,mTextVIewContent,mTextViewType,
            mTextViewInvoiceType,mTextInvoiceTitle,mTextInvoiceCode,mTextband,mTextBandNum,mTextAddress,mTextPhone,mTextViewRemark;
    private ImageView mImageView;
    /**
     * Rows whose visibility the response controls: the failure-cause row, and four enterprise-only
     * rows for bank, account, address and phone.
     */
    private LinearLayout mLinearLayoutCause,mLinearLayoutBand,mLinearLayoutBandNum,mLinearLayoutAddress,mLinearLayoutPhone;
    /**
     * Starts empty and is replaced in onCreate before any request is sent.
     */
    private  String invoiceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        // The activity expects a data URI on its intent that carries a recordId query parameter;
        // the value is sent unchanged as the request's form field.
        invoiceId = getIntent().getData().getQueryParameter("recordId");
        // Order matters: getData's callback writes into the view fields, so they must be bound
        // first.
        init();
        getData();
    }

    private void getData() {
        // Paired with dismissLoading in onFinish, so the indicator is cleared after both success
        // and failure.
        showLoading();
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.addFormDataPart("recordId",invoiceId);
        // The callback is given this activity, and onLogicSuccess, onLogicFailure and onFinish
        // each call the parent method before running their own code.
        HttpRequest.post(Contact.INVOICEHOSTORYDETAIL, mRequestParams, new MyBaseHttpRequestCallback<InvoiceDetailResponse>(this) {
            @Override
            public void onLogicSuccess(InvoiceDetailResponse invoiceDetailResponse) {
                super.onLogicSuccess(invoiceDetailResponse);
                // A missing response or missing data leaves every field with its layout default.
                // Nothing on screen marks the missing data.
                if (invoiceDetailResponse != null && invoiceDetailResponse.getData() != null){
                    InvoiceDetailBean mInvoiceDetailBean = invoiceDetailResponse.getData();
                    //收货人
                    mTextViewReceivName.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getRealname()));
                    //收货人电话
                    mTextVIewReceicePhone.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getTelphone()));
                    //收货人地址
                    mTextViewReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getProvinceName())
                            + TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getCityName())
                            + TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getAreaName())
                            + TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getStreet()));
                    // Status -1 shows the cause row with the remark and the failure image, 0 shows
                    // the waiting image, and 1 shows the issued image. Rows 0 and 1 also hide the
                    // cause row. Any other value changes neither the row nor the image.
                    int status = mInvoiceDetailBean.getInvoiceStatus();
                    //发票状态
                    if (status == -1){//开票失败
                        mLinearLayoutCause.setVisibility(View.VISIBLE);
                        mTextViewRemark.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getRemark()));
                        mImageView.setImageResource(R.mipmap.invoice_no);
                    }else if (status == 0){//待开票
                        mLinearLayoutCause.setVisibility(View.GONE);
                        mImageView.setImageResource(R.mipmap.invoice_wait);
                    }else if (status == 1){//已开票
                        mLinearLayoutCause.setVisibility(View.GONE);
                        mImageView.setImageResource(R.mipmap.invoice_yes);
                    }
                    //开票金额
                    BigDecimal b = mInvoiceDetailBean.getInvoiceValue();
                    // The amount is passed to hasTwopoint as text through BigDecimal.toString, for
                    // example 12.5 becomes "12.5". A null value falls back to the string "0.00".
                    if (b !=null){
                        mTextViewMoney.setText(NumFormatUtil.hasTwopoint(b+""));
                    }else {
                        mTextViewMoney.setText(NumFormatUtil.hasTwopoint("0.00"));
                    }

                    //开票内容
                    mTextVIewContent.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getInvoiceContent()));
                    //开票类型
                    String type = mInvoiceDetailBean.getType();
                    // The isEmpty check guards a null type before equals is called. Type "1" hides
                    // the four enterprise rows and type "2" shows them. Any other value, including
                    // null, clears the label but leaves those rows as the layout defines them.
                    if (!TextUtils.isEmpty(type) && type.equals("1")){//个人
                        mTextViewType.setText("个人");
                        mLinearLayoutBand.setVisibility(View.GONE);
                        mLinearLayoutBandNum.setVisibility(View.GONE);
                        mLinearLayoutAddress.setVisibility(View.GONE);
                        mLinearLayoutPhone.setVisibility(View.GONE);
                    }else if (!TextUtils.isEmpty(type) && type.equals("2")){//企业
                        mTextViewType.setText("企业");
                        mLinearLayoutBand.setVisibility(View.VISIBLE);
                        mLinearLayoutBandNum.setVisibility(View.VISIBLE);
                        mLinearLayoutAddress.setVisibility(View.VISIBLE);
                        mLinearLayoutPhone.setVisibility(View.VISIBLE);
                    }else {
                        mTextViewType.setText("");
                    }
                    //发票类型
                    int invoiceType = mInvoiceDetailBean.getInvoiceType();
                    // Type 1 is labelled as an ordinary VAT invoice and type 2 as a special VAT
                    // invoice. Any other number blanks the label.
                    if (invoiceType == 1){
                        mTextViewInvoiceType.setText("增值税普通发票");
                    }else if (invoiceType == 2){
                        mTextViewInvoiceType.setText("增值税专用发票");
                    }else {
                        mTextViewInvoiceType.setText("");
                    }
                    //发票抬头
                    mTextInvoiceTitle.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getInvoiceTitle()));
                    //税号
                    mTextInvoiceCode.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getDutyParagraph()));

                    //开户银行
                    mTextband.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getEnterpriseOpenBank()));

                    //开户账号
                    mTextBandNum.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getAccountNumber()));
                    //企业地址
                    mTextAddress.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getRegisterAddress()));
                    //注册电话
                    mTextPhone.setText(TextUtil.IsEmptyAndGetStr(mInvoiceDetailBean.getRegisterPhone()));

                }


            }

            // A toast appears only when the response exists and carries a non-empty message;
            // otherwise the failure shows nothing and the loading indicator is simply dismissed.
            @Override
            public void onLogicFailure(InvoiceDetailResponse invoiceDetailResponse) {
                super.onLogicFailure(invoiceDetailResponse);
                if (invoiceDetailResponse != null){
                    if (!TextUtils.isEmpty(invoiceDetailResponse.getMessage())){
                        showToast(invoiceDetailResponse.getMessage());
                    }
                }
            }

            // Runs after the request ends either way, so hiding the loading indicator here covers
            // both outcomes.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });

    }

    /**
     * Looks up every view once from activity_invoice_detail, so setContentView must already have
     * run; onCreate calls it first.
     */
    private void init() {
        new TitleView(this).setTitle(0, "返回", "开票详情", null);

        mTextViewReceivName = (TextView) findViewById(R.id.invoice_detail_receiveName);//收货人
        mTextVIewReceicePhone = (TextView) findViewById(R.id.invoice_detail_receivephone);//收货人电话
        mTextViewReceiveAddress = (TextView) findViewById(R.id.invoice_detail_receiveaddress);//收货人地址
        mTextViewMoney = (TextView) findViewById(R.id.invoice_detail_money);//开票金额
        mTextVIewContent = (TextView) findViewById(R.id.invoice_detail_content);//开票内容
        mTextViewType = (TextView) findViewById(R.id.invoice_detail_type);//开票类型
        mTextViewInvoiceType = (TextView) findViewById(R.id.invoice_detail_invoicetype);//发票类型
        mTextInvoiceTitle = (TextView) findViewById(R.id.invoice_detail_invoicetitle);//发票抬头
        mTextInvoiceCode = (TextView) findViewById(R.id.invoice_detail_invoicecode);//税号
        mTextband = (TextView) findViewById(R.id.invoice_detail_band);//开户银行
        mTextBandNum = (TextView) findViewById(R.id.invoice_detail_bandnum_band);//开户账号
        mTextAddress = (TextView) findViewById(R.id.invoice_detail_address);//企业地址
        mTextPhone = (TextView) findViewById(R.id.invoice_detail_phone);//注册电话
        mTextViewRemark = (TextView) findViewById(R.id.invoice_detail_cause);//开票失败原因

        // The cause row is shown only when the status is -1.
        mLinearLayoutCause = (LinearLayout) findViewById(R.id.invoice_detail_cause_linear);//开票失败原因显示布局
        mImageView = (ImageView) findViewById(R.id.invoice_detail_status);//发票状态图片


        // Shown only for enterprise records of type "2" and hidden for personal records of type
        // "1". Their text views are filled for every record, even when the rows are hidden.
        mLinearLayoutBand = (LinearLayout) findViewById(R.id.invoice_detail_band_linear);
        mLinearLayoutBandNum = (LinearLayout) findViewById(R.id.invoice_detail_bandNUm_linear);
        mLinearLayoutAddress = (LinearLayout) findViewById(R.id.invoice_detail_address_linear);
        mLinearLayoutPhone = (LinearLayout) findViewById(R.id.invoice_detail_phone_linear);
    }


    /**
     * The page key is the class's simple name, and the same key is used in onPause, so each page
     * start matches a page end.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    /**
     * Ends the page and pauses the session started in onResume; the two must stay paired for the
     * analytics to close each visit.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
