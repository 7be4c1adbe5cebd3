/*
 * Shows the details of one withdrawal, fetched from the server by its withdrawCashId. Callers pass
 * the id and a type through skipWidthDrawSuccessActivity. onCreate reads both in initData before
 * initView, so the type can choose which buttons appear. requesatData then posts the id, parses
 * the JSON reply into WidthDrawDetailBean and fills the text views, showing a loading indicator
 * until the request finishes. The left button opens the withdrawal screen and the right button
 * closes this one.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.WidthDrawDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class WidthDrawSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImageStatus;

    private TextView mTextViewMoney;
    private TextView mTextViewTime;
    private TextView mTextViewStatus;
    private TextView mTextViewBand;
    private TextView mTextViewBandNum;
    private TextView mTextViewRemark;
    private TextView widthdraw_success_Num;
    private TextView widthdraw_success_widthCode_text;
    private TextView widthdraw_success_intoAccMoney;
    private TextView widthdraw_success_invoicetext;

    private LinearLayout mLinearLayoutRemark;

    private Button mButtonLeft;
    private Button mButtonRight;

    /**
     * Id of the withdrawal shown here. It is sent as the request parameter and is also displayed
     * as the order number.
     */
    private String withdrawCashId;
    /**
     * With the default 0, both buttons keep their layout visibility. With 1 or 2, initView hides
     * the left button and relabels the right one.
     */
    private int type=0;

    /**
     * ordertId travels as the "withdrawCashId" extra and type as the "type" extra; initData reads
     * them back under the same keys.
     */
    public static void skipWidthDrawSuccessActivity(Context from, String ordertId,int type) {
        Intent intent = new Intent(from, WidthDrawSuccessActivity.class);
        intent.putExtra("withdrawCashId", ordertId);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_width_draw_success);
        initTitle();
        initData();
        initView();
        requesatData();
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "返回", "提现详情", null);
    }

    private void initData() {
        withdrawCashId = getIntent().getStringExtra("withdrawCashId");
        type= getIntent().getIntExtra("type",0);
    }

    private void initView() {
        mImageStatus = (ImageView) findViewById(R.id.widthdraw_success_image);
        mTextViewMoney = (TextView) findViewById(R.id.widthdraw_success_money_text);
        mTextViewTime = (TextView) findViewById(R.id.widthdraw_success_time_text);
        mTextViewStatus = (TextView) findViewById(R.id.widthdraw_success_statusText);
        mTextViewBand = (TextView) findViewById(R.id.widthdraw_success_band_text);
        mTextViewBandNum = (TextView) findViewById(R.id.widthdraw_success_bandNum);
        widthdraw_success_widthCode_text = (TextView) findViewById(R.id.widthdraw_success_widthCode_text);
        widthdraw_success_intoAccMoney = (TextView) findViewById(R.id.widthdraw_success_intoAccMoney);
        widthdraw_success_Num = (TextView) findViewById(R.id.widthdraw_success_Num);
        mTextViewRemark = (TextView) findViewById(R.id.widthdraw_success_remark_text);
        mLinearLayoutRemark = (LinearLayout) findViewById(R.id.widthdraw_success_remark_linear);
        widthdraw_success_invoicetext = findViewById(R.id.widthdraw_success_invoicetext);

        mButtonLeft = (Button) findViewById(R.id.widthdraw_success_left);
        mButtonRight = (Button) findViewById(R.id.widthdraw_success_right);

        // Types 1 and 2 leave only the right button visible. Its label differs between the two,
        // but either way it just finishes this screen.
        if(type==1||type==2) {
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setVisibility(View.VISIBLE);
            if(type==1) {
                mButtonRight.setText("返回账户余额");
            }else{
                mButtonRight.setText("返回我的权益");
            }

        }

        // Listeners are set even on a hidden button, and onClick tells the two buttons apart by
        // view id.
        mButtonLeft.setOnClickListener(this);
        mButtonRight.setOnClickListener(this);
    }


    public void requesatData() {
        // The loading indicator opened here is closed in onFinish, which OkGo calls after both
        // success and error, so it never stays up.
        showLoading();
        PostRequest request = OkGo.post(Contact.WIDTHDRAWDETAIL);
        request.params("withdrawCashId", withdrawCashId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a reply with code 200 and a non-null data object updates the views. Any
                // other reply leaves the layout's default contents in place.
                WidthDrawDetailBean widthDrawDetailBean = JSON.parseObject(response.body(), WidthDrawDetailBean.class);
                if (widthDrawDetailBean.getCode() == 200) {
                    WidthDrawDetailBean.DataBean data = widthDrawDetailBean.getData();
                    if (data != null) {
                        mTextViewMoney.setText("\u00A5" + NumFormatUtil.StringToBigD(data.getMoney() + ""));
                        // createTime is parsed as a long before TimeUtil formats it with the
                        // pattern "yyyy-MM-dd HH:mm:ss".
                        mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                        mTextViewBand.setText(data.getBankName());
                        mTextViewBandNum.setText(data.getCardNo());
                        // The deduction gets a leading minus sign so it reads as an amount taken
                        // off the withdrawal.
                        widthdraw_success_widthCode_text.setText("-\u00A5" + data.getDeductionsMoney());
                        widthdraw_success_intoAccMoney.setText("\u00A5" + data.getFinalMoney());
                        // The number shown is the id this screen was opened with, not a field of
                        // the reply.
                        widthdraw_success_Num.setText(withdrawCashId);
                        // An isInvoice of 1 means an invoice is needed; any other value shows that
                        // none is needed.
                        if(data.getIsInvoice()==1){
                            widthdraw_success_invoicetext.setText("需要");
                        }else{
                            widthdraw_success_invoicetext.setText("不需要");
                        }

                        //状态 0未打款  1已打款 2已拒绝
                        int status = data.getStatus();
                        // A status outside 0 to 2 matches no branch, so the status text and image
                        // keep their layout defaults.
                        if (status == 0) {
                            mTextViewStatus.setText("处理中");
                            mImageStatus.setImageResource(R.mipmap.wait_detail);
                        } else if (status == 1) {
                            mTextViewStatus.setText("已打款");
                            mImageStatus.setImageResource(R.mipmap.success_detail);
                        } else if (status == 2) {
                            mTextViewStatus.setText("已拒绝");
                            mImageStatus.setImageResource(R.mipmap.fail_detail);
                        }
                        String remark = data.getRemark();
                        // The remark row is hidden when the remark is null or empty, so no blank
                        // row appears.
                        if (TextUtils.isEmpty(remark)) {
                            mLinearLayoutRemark.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutRemark.setVisibility(View.VISIBLE);
                            mTextViewRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.widthdraw_success_left:
                // Opens the withdrawal screen with argument 1 and leaves this activity on the back
                // stack.
                WidthDrawActivity.skipWidthDrawActivity(getContext(),1);
                break;
            case R.id.widthdraw_success_right:
                // Closes this screen and returns to whichever screen opened it.
                finish();
                break;
        }
    }
}
