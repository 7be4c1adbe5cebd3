/*
 * Shows the receipt of a finished voucher transfer. The transferId from the launch intent is read
 * in onCreate. getData then posts that id and fills the amount, time, serial number, receiver and
 * remark views from the reply. The two buttons either close the receipt or open a fresh transfer
 * form and close the receipt.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.TransferIntegalDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class TransferGuoBiSuccessActivity extends BaseActivity implements View.OnClickListener {

    TextView mTextTotal;//转赠优惠券
    TextView mTextTime;//转赠时间
    TextView mTextSerial;//转赠流水号
    TextView mTextName;//接收人姓名
    TextView mTextAccount;//接收人账号
    TextView mTextRemark;//备注
    TextView mBtnLeft;//完成
    TextView mBtnRight;//再次转赠

    /**
     * Replaced in initData by the intent extra, which is null when the launch intent does not
     * carry it.
     */
    String transferId = "";

    /**
     * Callers pass the id returned by the transfer request, which is the only input this screen
     * uses.
     */
    public static void skipTransferGuoBiSuccessActivity(Context context, String transferId) {
        Intent intent = new Intent(context, TransferGuoBiSuccessActivity.class);
        intent.putExtra("transferId", transferId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_guo_bi_success);
        initTitle();
        // initData has to run before getData, because getData posts the transferId that initData
        // reads.
        initData();
        initView();
        getData();
    }

    private void initTitle() {
        new TitleView(this).setTitle("转赠成功");
    }

    private void initData() {
        transferId = getIntent().getStringExtra("transferId");
    }

    private void initView() {
        mTextTotal = (TextView) findViewById(R.id.transfer_integal_success_integaltext);
        mTextTime = (TextView) findViewById(R.id.transfer_integal_success_timetext);
        mTextSerial = (TextView) findViewById(R.id.transfer_integal_success_serialNum_text);
        mTextName = (TextView) findViewById(R.id.transfer_integal_success_receiverName);
        mTextAccount = (TextView) findViewById(R.id.transfer_integal_success_receiverAccount);
        mTextRemark = (TextView) findViewById(R.id.transfer_integal_success_remark);
        mBtnLeft = (TextView) findViewById(R.id.transfer_integal_success_leftBtn);
        mBtnRight = (TextView) findViewById(R.id.widthdraw_success_right);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    public void getData() {
        PostRequest<String> params = OkGo.post(Contact.TransFerGuoBiSuccess);
        params.params("transferId", transferId);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The views are filled only for code 200. Any other code shows the server message
                // when there is one and leaves the views empty.
                TransferIntegalDetailBean transferIntegalDetailBean = JSON.parseObject(response.body(), TransferIntegalDetailBean.class);
                int code = transferIntegalDetailBean.getCode();
                String msg = transferIntegalDetailBean.getMessage();
                if (code == 200) {
                    TransferIntegalDetailBean.DataBean dataBean = transferIntegalDetailBean.getData();
                    mTextTotal.setText(dataBean.getCoin());
                    // createTime arrives as text, is parsed as a long, and TimeUtil formats it
                    // with the given date-time pattern.
                    mTextTime.setText(TimeUtil.getTime(Long.valueOf(dataBean.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
                    mTextSerial.setText(dataBean.getTransferId());
                    // The receiver account, name and remark go through IsEmptyAndGetStr, while
                    // coin and transferId are set exactly as received.
                    mTextAccount.setText(TextUtil.IsEmptyAndGetStr(dataBean.getInLoginName()));
                    mTextName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getInUserName()));
                    mTextRemark.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRemark()));
                } else if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_integal_success_leftBtn:
                //完成
                finish();
                break;
            case R.id.widthdraw_success_right:
                //再次转赠
                TransferGuoBiActivity.skipTransferGuoBiActivity(getContext());
                finish();
                break;
        }
    }
}
