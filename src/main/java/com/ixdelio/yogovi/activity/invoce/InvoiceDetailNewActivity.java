/*
 * Shows one invoice record in detail and offers a follow-up action that depends on its state.
 * skipInvoiceDetailNewActivity passes a record id and an orderRetail flag. onCreate reads them,
 * binds the views and click handlers, then sends two POSTs: one for an expiry-time setting and one
 * for the record itself. The flag chooses the detail endpoint and whether the id is sent as
 * orderCode or invoiceId. A response with code 200 fills the views and the fields orderCode,
 * recordIdNew, email, fileList, invoiceStatus and invoiceMode. The two click handlers read these
 * fields, so they act on the last detail loaded.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.FaPiaoBean;
import com.ixdelio.yogovi.model.InvoiceDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

//开发票记录
public class InvoiceDetailNewActivity extends BaseActivity {

    private TextView mTextInvoiceType;
    private TextView mTextTime;
    private TextView mTextStatus;
    private TextView mTextReceiveType;
    private TextView mTextReceiveAddress;
    private TextView mTextType;
    private LinearLayout mLinearSerial;
    private TextView mTextInvoiceTitle;
    private TextView mTextInvoiceContent;
    private TextView mTextInvoiceMOney;
    private TextView mTextSerialNum;
    private TextView mTextBank;
    private TextView mTextAccount;
    private TextView mTextRegiAddress;
    private TextView mTextRegiPhone;
    /**
     * Its label, set in getInvoiceDetail from the status, decides which branch the click handler
     * takes.
     */
    TextView mButton;// 重新发送电子发票or重新开发票
    private String filePicUrl;//发票文件的url
    private String email;
    private String invoiceValue;//发票金额
    /**
     * The whole parsed response; its data part is serialized back to JSON when a new invoice
     * request is started.
     */
    public InvoiceDetailBean data;//发票信息总的Bean
    LinearLayout linear_Qiye;
    private ScrollView scrollView;
    String recordId;//发票的id
    /**
     * Drives the status display and click: 1 issued, 0 in progress, -1 failed, any other value
     * shows a blank status.
     */
    private int invoiceStatus;
    private int invoiceMode;//发票开具方式 1电子发票 其他纸质发票
    private String orderCode;//订单号
    /* 发票类型 1增值税普通发票 2增值税专用发票 */
    private int invoiceType;
    private String invoiceValidTime;
    /**
     * Record id taken from the server response, kept apart from recordId, which is the id that
     * came in the intent; resend and reissue use this one.
     */
    String recordIdNew;
    /**
     * Chooses the retail endpoint, where recordId is sent as orderCode, over the standard one,
     * where it is sent as invoiceId.
     */
    private boolean orderRetail = false;

    /* 跳转到当前页面的统一入口 */
    public static void skipInvoiceDetailNewActivity(Context context, String recordId, boolean orderRetail){
        Intent intent = new Intent(context,InvoiceDetailNewActivity.class);
        // These extra keys must match the ones initData reads back.
        intent.putExtra("recordId",recordId);
        intent.putExtra("orderRetail",orderRetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail_new);
        // initData must run before getInvoiceDetail, which reads recordId and orderRetail.
        // initView must run before initEvent, which sets listeners on the views it finds.
        initData();
        initTitle();
        initView();
        initEvent();
        // The two requests run at the same time, so their callbacks may arrive in either order.
        getInvidTime();
        getInvoiceDetail();
    }

    private void initTitle(){
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"开票详情",null);
    }

    private void initData() {
        recordId = getIntent().getStringExtra("recordId");
        orderRetail = getIntent().getBooleanExtra("orderRetail",false);
    }

    private void initView() {
        mTextInvoiceType = (TextView) findViewById(R.id.invoice_detail_title);
        mTextTime = (TextView) findViewById(R.id.invoice_detail_time);
        mTextStatus = (TextView) findViewById(R.id.invoice_detail_status);
        mTextReceiveType = (TextView) findViewById(R.id.invoice_detail_receive_type);
        mTextReceiveAddress = (TextView) findViewById(R.id.invoice_detail_receive_address);
        mTextType = (TextView) findViewById(R.id.invoice_detail_type);
        mTextInvoiceTitle = (TextView) findViewById(R.id.invoice_detail_invoicetitle);
        mTextInvoiceContent = (TextView) findViewById(R.id.invoice_detail_content);
        mTextInvoiceMOney = (TextView) findViewById(R.id.invoice_detail_money);
        mTextSerialNum = (TextView) findViewById(R.id.invoice_detail_serial);
        mTextBank = (TextView) findViewById(R.id.invoice_detail_bank);
        mTextAccount = (TextView) findViewById(R.id.invoice_detail_account);
        mTextRegiAddress = (TextView) findViewById(R.id.invoice_detail_regiAddress);
        mTextRegiPhone = (TextView) findViewById(R.id.invoice_detail_regiPhone);
        mLinearSerial = (LinearLayout) findViewById(R.id.invoice_detail_serialLinear);
        mButton = (TextView) findViewById(R.id.invoice_detail_send);
        scrollView = (ScrollView) findViewById(R.id.linear_detail);
        linear_Qiye = (LinearLayout) findViewById(R.id.linear_Qiye);

    }

    //设置界面事件
    private void initEvent() {
        // 重新发送电子发票or重新开发票
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label equals the resend text only when the loaded record is issued (status
                // 1) and electronic (mode 1). In that case the stored mail address and recordIdNew
                // are passed to the email screen.
                if (!TextUtil.IsEmpty(mButton.getText().toString()) && mButton.getText().toString().equals("重新发送电子发票")) {
                    //调用重新发送邮件
                    Intent intent = new Intent(InvoiceDetailNewActivity.this, SendEmailActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("invoiceCode",recordIdNew);
                    startActivity(intent);
                } else if (!TextUtil.IsEmpty(orderCode)) {
                    FaPiaoBean bean = new FaPiaoBean();
                    bean.setMoney(NumFormatUtil.hasTwopoint(invoiceValue));
                    bean.setOrderCode(orderCode);
                    bean.setRecordId(recordIdNew);
                    bean.setJsonString(JSON.toJSONString(data.getData()));
                    bean.setRequest(true);
                    bean.setFirst(false);
                    bean.setOrderSuccessFul(orderRetail);
                    InvoiceAddNewActivity.skipInvoiceAddNewActivity(getContext(),bean);
                } else {
                    InvoiceNewActivity.skipInvoiceNewActivity(getContext());
                    finish();
                }
            }
        });
        mTextStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed record opens the failure-reason screen, which is given an empty string.
                if(invoiceStatus == -1){
                    InvoiceFailReasonActivity.skipInvoiceFailReasonActivity(getContext(),"");
                } else if(invoiceStatus == 1){
                    // An issued record opens the image viewer at the first image of fileList only
                    // when it is electronic; paper records ignore the tap.
                    if(invoiceMode == 1){
                        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                        intent.putExtra("image_index", 0);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) fileList);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void getInvoiceDetail() {
        showLoading();
        // Built in one of two branches, so exactly one endpoint and one id parameter are used per
        // call.
        PostRequest<String> getRequest = null;
        if(orderRetail){
            getRequest = OkGo.<String>post(Contact.INVOICEHOSTORYDETAILRETAIL);
            getRequest.params("orderCode",recordId);
        } else {
            getRequest = OkGo.<String>post(Contact.INVOICEHOSTORYDETAIL);
            getRequest.params("invoiceId",recordId);
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceDetailBean detailBean = JSON.parseObject(response.body(), InvoiceDetailBean.class);
                // Only code 200 fills the page; any other code shows the empty state and hides the
                // scroll view.
                if(detailBean.getCode() == 200){
                    InvoiceDetailBean.DataBean dataBean = detailBean.getData();
                    data = detailBean;
                    disMissEmptyData();
                    scrollView.setVisibility(View.VISIBLE);
                    orderCode = dataBean.getOrderCode();
                    filePicUrl = dataBean.getFileJpg();
                    fileList = dataBean.getFileList();
                    recordIdNew = dataBean.getRecordId();
                    email = dataBean.getMail();
                    String type = dataBean.getType();
                    // Type "1" (personal) hides the tax-number row and the company block. Type "2"
                    // (enterprise) shows both and fills the bank and registration fields. Any
                    // other value blanks the label and hides the company block but leaves the
                    // tax-number row as it is.
                    if (!TextUtils.isEmpty(type) && type.equals("1")) {
                        mTextType.setText("个人");
                        mLinearSerial.setVisibility(View.GONE);
                        linear_Qiye.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(type) && type.equals("2")) {
                        mTextType.setText("企业");
                        mLinearSerial.setVisibility(View.VISIBLE);
                        linear_Qiye.setVisibility(View.VISIBLE);
                        mTextBank.setText(dataBean.getEnterpriseOpenBank());
                        mTextAccount.setText(dataBean.getAccountNumber());
                        mTextRegiAddress.setText(dataBean.getRegisterAddress());
                        mTextRegiPhone.setText(dataBean.getRegisterPhone());

                    } else {
                        mTextType.setText("");
                        linear_Qiye.setVisibility(View.GONE);
                    }
                    invoiceType = dataBean.getInvoiceType();
                    invoiceMode = dataBean.getInvoiceMode();
                    // Mode 1 means electronic, so the receive address is the mail. Any other mode
                    // is treated as paper, and the address is built as name, space, phone, a line
                    // break, then province, city, area and street joined with no separator.
                    if(invoiceMode == 1){
                        if(invoiceType == 1){
                            mTextInvoiceType.setText("电子发票-增值税普通发票");
                        } else if(invoiceType == 2){
                            mTextInvoiceType.setText("电子发票-增值税专用发票");
                        }
                        mTextReceiveType.setText("电子邮箱");
                        mTextReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getMail()));
                    } else {
                        if(invoiceType == 1){
                            mTextInvoiceType.setText("纸质发票-增值税普通发票");
                        } else if(invoiceType == 2){
                            mTextInvoiceType.setText("纸质发票-增值税专用发票");
                        }
                        mTextReceiveType.setText("收票地址");
                        mTextReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRealname())
                                +" " + TextUtil.IsEmptyAndGetStr(dataBean.getTelphone()) + "\n"
                                + TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName())
                                + TextUtil.IsEmptyAndGetStr(dataBean.getCityName())
                                + TextUtil.IsEmptyAndGetStr(dataBean.getAreaName())
                                + TextUtil.IsEmptyAndGetStr(dataBean.getStreet()));
                    }
                    // createTime must be a numeric string, since Long.valueOf throws
                    // NumberFormatException on anything else.
                    mTextTime.setText(TimeUtil.getTime(Long.valueOf(dataBean.getCreateTime()),"yyyy-MM-dd HH:mm"));
                    // The status decides three things together: the status text, a trailing arrow
                    // icon and the button. For example, status 1 with mode 1 gives the arrow, the
                    // "view" text and the resend button.
                    invoiceStatus = dataBean.getInvoiceStatus();
                    if (dataBean.getInvoiceStatus() == 1) {
                        if(invoiceMode == 1){
                            Drawable drawable = getResources().getDrawable(R.mipmap.right_grey);
                            // setCompoundDrawables draws a drawable at its bounds, so the bounds
                            // are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mTextStatus.setCompoundDrawables(null, null, drawable, null);
                            mTextStatus.setText("已开票 查看");
                            mButton.setVisibility(View.VISIBLE);
                            mButton.setText("重新发送电子发票");
                        } else {
                            // An issued paper invoice has nothing to view or resend, so both the
                            // button and the arrow are removed.
                            mButton.setVisibility(View.GONE);
                            mTextStatus.setText("已开票");
                            mTextStatus.setCompoundDrawables(null, null, null, null);
                        }
                    } else if (dataBean.getInvoiceStatus() == 0) {
                        // 开具中
                        mButton.setVisibility(View.GONE);
                        mTextStatus.setText("开票中");
                        mTextStatus.setCompoundDrawables(null, null, null, null);
                    } else if (dataBean.getInvoiceStatus() == -1) {
                        //开票失败
                        mButton.setVisibility(View.VISIBLE);
                        mTextStatus.setText("开票失败 查看");
                        Drawable drawable = getResources().getDrawable(R.mipmap.right_grey);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTextStatus.setCompoundDrawables(null, null, drawable, null);
                        mButton.setText("重新开具发票");
                    } else {
                        // An unknown status shows a single space and has no button or arrow.
                        mButton.setVisibility(View.GONE);
                        mTextStatus.setText(" ");
                        Drawable drawable = getResources().getDrawable(R.mipmap.right_grey);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTextStatus.setCompoundDrawables(null, null, null, null);
                    }
                    mTextInvoiceTitle.setText(TextUtil.IsEmptyAndGetStr(dataBean.getInvoiceTitle()));
                    mTextInvoiceContent.setText("商品明细");
                    invoiceValue = dataBean.getInvoiceValue();
                    // A null amount is shown as "0.00" through the same two-decimal formatter.
                    if (invoiceValue != null) {
                        mTextInvoiceMOney.setText("¥" + NumFormatUtil.hasTwopoint(invoiceValue));
                    } else mTextInvoiceMOney.setText("¥" + NumFormatUtil.hasTwopoint("0.00"));
                    mTextSerialNum.setText(dataBean.getDutyParagraph());
                    // These four fields are written again for every type, which replaces the
                    // values set in the enterprise branch with their IsEmptyAndGetStr forms.
                    mTextBank.setText(TextUtil.IsEmptyAndGetStr(dataBean.getEnterpriseOpenBank()));
                    mTextAccount.setText(TextUtil.IsEmptyAndGetStr(dataBean.getAccountNumber()));
                    mTextRegiAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRegisterAddress()));
                    mTextRegiPhone.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRegisterPhone()));
                } else {
                    showEmpData();
                    scrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }
    /**
     * Filled from the detail response and passed to the image viewer by the status click handler.
     */
    List<String> fileList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 820 reloads the detail; results for any other code are
        // ignored.
        if (requestCode == 820) {
            getInvoiceDetail();
        }
    }
    //获取发票过期时间配置
    public void getInvidTime() {
        // Asks the dictionary endpoint for the sysConfig item invoice.retail.expired.time and
        // stores the response's data, cast to String, in invoiceValidTime.
        OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig")
                .params("itemValue", "invoice.retail.expired.time")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DefaultBean resultBean = JSON.parseObject(response.body(), DefaultBean.class);
                        invoiceValidTime = (String) resultBean.getData();
                    }
                });
    }

}
