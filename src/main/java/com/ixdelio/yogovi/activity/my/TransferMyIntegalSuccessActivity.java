/*
 * Shows the details of one finished points transfer. The caller passes a transfer id, and onCreate
 * stores it and binds the text views. getData then posts the id to the transfer-detail endpoint,
 * and its callback fills the views from the parsed reply. The id field is the only state shared
 * between the launch intent and the request, so it must be read before getData runs. The two
 * buttons either close the screen, or open the transfer screen again and close this one.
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

public class TransferMyIntegalSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the transfer id from the launch intent. initData replaces the empty default, and the
     * field becomes null if the intent carries no such extra.
     */
    String transferId = "";

    TextView mTextTotal;
    TextView mTextTime;
    TextView mTextSerial;
    TextView mTextName;
    TextView mTextAccount;
    TextView mTextRemark;

    TextView mBtnLeft;
    TextView mBtnRight;

    /**
     * Puts the id under the key transferId, the same key initData reads back.
     */
    public static void skipMyIntegalTransferSuccessActivity(Context context, String transferId) {
        Intent intent = new Intent(context, TransferMyIntegalSuccessActivity.class);
        intent.putExtra("transferId", transferId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal_transfer_success);
        initTitle();
        // initData and initView must run before getData: the request sends transferId, and the
        // callback writes into the text views, which would otherwise still be null.
        initData();
        initView();
        //初始化数据
        getData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle("转赠成功");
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

    ////////////////////////////////////////////////////初始化数据///////////////////////////////////////////////////////
    public void getData() {
        PostRequest request = OkGo.post(Contact.TransferIntegalDetail);
        request.params("transferId", transferId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TransferIntegalDetailBean transferIntegalDetailBean = JSON.parseObject(response.body(), TransferIntegalDetailBean.class);

                // Only code 200 fills the screen. Any other code shows the server message as a
                // toast, an empty message shows nothing, and the views stay unchanged.
                int code = transferIntegalDetailBean.getCode();
                String message = transferIntegalDetailBean.getMessage();
                if (code == 200) {
                    TransferIntegalDetailBean.DataBean data = transferIntegalDetailBean.getData();
                    mTextTotal.setText(data.getIntegral());

                    // createTime is parsed with Long.valueOf, so it must be a numeric string; the
                    // result is formatted with the pattern yyyy-MM-dd HH:mm:ss.
                    mTextTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                    //流水号使用TransferId
                    mTextSerial.setText(data.getTransferId());

                    //设置数据
                    mTextAccount.setText(TextUtil.IsEmptyAndGetStr(data.getInLoginName()));
                    mTextName.setText(TextUtil.IsEmptyAndGetStr(data.getInUserName()));
                    mTextRemark.setText(TextUtil.IsEmptyAndGetStr(data.getRemark()));

                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }

            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transfer_integal_success_leftBtn:
                finish();
                break;
            case R.id.widthdraw_success_right:
                // Reopens the transfer screen and then finishes, so going back from there does not
                // return to this success page.
                TransferMyIntegalActivity.skipMyIntegalTansferActivity(getContext());
                finish();
                break;
            default:
                break;
        }
    }
}
