/*
 * Shows the saved details of a completed stock transfer, identified by the changeProductStockCode
 * received in the intent. onCreate reads the code, binds the text views and the notify button,
 * then posts the code and fills the views only when the reply has code 200. The notify button
 * passes the same code to the notification screen and closes this one.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixdelio.yogovi.model.TransferGoodsSuccessBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

//转货成功页面
public class TransferGoodsSuccessActivity extends BaseActivity {
    /**
     * Assigned only inside a code-200 response, and stays null otherwise.
     */
    TransferGoodsSuccessBean.DataBean dataBean;
    String changeProductStockCode;
    private TextView mTextViewProductName;
    private TextView mTextViewNum;
    private TextView mTextViewTime;
    private TextView mTextViewReceiveName;
    private TextView mTextViewReceiveAccount;
    private TextView transfergoodsuccess_fuyan;
    TextView transfer_notify;

    /**
     * initData reads the code back under the same "changeProductStockCode" key.
     */
    public static void skipTransferSuccessActivity(Context context, String changeProductStockCode) {
        Intent intent = new Intent(context, TransferGoodsSuccessActivity.class);
        intent.putExtra("changeProductStockCode", changeProductStockCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_goods_success);

        // initData must precede requestData, which posts the code; initView must also precede it,
        // because the response callback writes to those views.
        initData();
        initTitle();
        initView();
        initEvent();
        requestData();
    }

    private void initData() {
        changeProductStockCode = getIntent().getStringExtra("changeProductStockCode");

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "转货成功", null);
    }

    private void initView() {
        mTextViewProductName = (TextView) findViewById(R.id.transfergoodsuccess_prodname_text);
        mTextViewNum = (TextView) findViewById(R.id.transfergoodsuccess_num_text);
        mTextViewTime = (TextView) findViewById(R.id.transfergoodsuccess_time_text);
        mTextViewReceiveAccount = (TextView) findViewById(R.id.transfergoodsuccess_Account);
        mTextViewReceiveName = (TextView) findViewById(R.id.transfergoodsuccess_ReceiveName);
        transfergoodsuccess_fuyan = (TextView) findViewById(R.id.transfergoodsuccess_fuyan);
        transfer_notify = (TextView) findViewById(R.id.transfer_notify);
    }

    private void initEvent() {
        transfer_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs after starting the notification screen, so going back skips this
                // page.
                NotifyTransferGoodsActivity.skipNotifyTransferGoodsActivity(getContext(),changeProductStockCode);
                finish();
            }
        });
    }

    public void requestData() {
        PostRequest request = OkGo.post(Contact.TransferGoodsSuccess);
        request.params("changeProductStockCode", changeProductStockCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferGoodsSuccessBean bean = JSON.parseObject(response.body(), TransferGoodsSuccessBean.class);
                // Any code other than 200 leaves every view blank and shows no message.
                if (bean.getCode() == 200) {
                    dataBean = bean.getData();
                    mTextViewProductName.setText(dataBean.getProductName());
                    // Count and unit are joined with no separator, so 3 and "件" display as "3件".
                    mTextViewNum.setText(dataBean.getProductNum() + dataBean.getStorageUnit());
                    // The create time goes through Long.valueOf and is shown in the "yyyy-MM-dd
                    // HH:mm:ss" pattern by TimeUtil.
                    mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(dataBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                    mTextViewReceiveName.setText(dataBean.getDoneeName());
                    mTextViewReceiveAccount.setText(dataBean.getDoneePhone());
                    transfergoodsuccess_fuyan.setText(dataBean.getRemark());
                }
            }
        });
    }
}
