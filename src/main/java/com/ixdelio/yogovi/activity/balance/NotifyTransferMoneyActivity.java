/*
 * Shows the receipt of one money transfer, identified by a recordId passed in the starting intent.
 * onCreate binds the views with ButterKnife, reads the id, creates the WeChat share helper and
 * wires the two buttons. It then posts the id to Contact.TransferMoneySuccess, and on code 200 the
 * parsed fields fill the text views. Saving and sharing both render the linear_share container to
 * a bitmap at click time, so they capture whatever the response has filled in by then.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.TransferMoneySuccessBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.SaveViewUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

public class NotifyTransferMoneyActivity extends BaseActivity {

    /**
     * The extra key "recordId" must match the one initData reads back.
     */
    public static void skipNotifyTransferMoneyActivity(Context context, String recordId) {
        Intent intent = new Intent(context, NotifyTransferMoneyActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @BindView(R.id.transferMoneyPrice)
    TextView transferMoneyPrice;
    @BindView(R.id.transferMoneyTime)
    TextView transferMoneyTime;
    @BindView(R.id.transferMoneyFuYan)
    TextView transferMoneyFuYan;
    @BindView(R.id.shouName)
    TextView shouName;
    @BindView(R.id.shouPhone)
    TextView shouPhone;
    @BindView(R.id.fuName)
    TextView fuName;
    @BindView(R.id.fuPhone)
    TextView fuPhone;
    @BindView(R.id.linear_share)
    LinearLayout linearShare;
    @BindView(R.id.transferMoneyLinear_share)
    LinearLayout transferMoneyLinearShare;
    @BindView(R.id.transferMoneyLinear_save)
    LinearLayout transferMoneyLinearSave;

    /**
     * Taken from the intent and sent as the only parameter of the receipt request.
     */
    String recordId;
    WxShare wxShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_transfer_money);
        // Binds after setContentView so the views exist, and before initEvent and the request
        // callback use the bound fields.
        ButterKnife.bind(this);

        initTitle();
        // Runs before requestData, which sends the recordId read here.
        initData();
        initView();
        initEvent();

        requestData();
    }

    private void initTitle() {
        new TitleView(this)
                .setTitle(R.mipmap.back_black, "通知收款人", null);
    }

    private void initData() {
        recordId = getIntent().getStringExtra("recordId");
        wxShare = new WxShare(this);
    }

    private void initView() {

    }

    private void initEvent() {

        // One listener serves both buttons and picks the action from the clicked view's id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.transferMoneyLinear_save:
                        // Names the saved PNG after the current time from TimeUtil.
                        String time = TimeUtil.getCurrentTime() + ".png";
                        // Renders the receipt container to a bitmap and writes it; the boolean
                        // result picks the success or the failure toast.
                        if (FileUtil.saveBitmap(getContext(), SaveViewUtils.saveImage(linearShare), time)) {
                            showToast("保存图片成功");
                        } else {
                            showToast("保存图片失败");
                        }
                        break;
                    case R.id.transferMoneyLinear_share:
                        // Shares a fresh snapshot of the same container that the save button
                        // writes.
                        wxShare.shareImage(SaveViewUtils.saveImage(linearShare));
                        break;
                }
            }
        };

        transferMoneyLinearShare.setOnClickListener(click);
        transferMoneyLinearSave.setOnClickListener(click);
    }

    public void requestData(){
        PostRequest request = OkGo.post(Contact.TransferMoneySuccess);
        request.params("recordId", recordId);
        // Tags the request with this activity, the key OkGo uses to cancel requests by tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A code other than 200 leaves the views as the layout defined them, with no
                // message shown.
                TransferMoneySuccessBean successBean = JSON.parseObject(response.body(), TransferMoneySuccessBean.class);
                int code = successBean.getCode();
                if (code == 200){
                    TransferMoneySuccessBean.DataBean data = successBean.getData();

                    // The amount passes through NumFormatUtil.hasTwopoint and gets the yuan
                    // suffix.
                    transferMoneyPrice.setText(NumFormatUtil.hasTwopoint(data.getPayMoney()) +"元");
                    // createTime arrives as a numeric string; Long.valueOf turns it into the value
                    // TimeUtil.getTime formats with the given pattern.
                    transferMoneyTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                    transferMoneyFuYan.setText(TextUtil.IsEmptyAndGetStr(data.getRemark()));
                    shouName.setText(data.getInUserName());
                    // Both login names pass through NumFormatUtil.getXingPhone before display,
                    // while the user names are shown as received.
                    shouPhone.setText(NumFormatUtil.getXingPhone(data.getInLoginName()));
                    fuName.setText(data.getOutUserName());
                    fuPhone.setText(NumFormatUtil.getXingPhone(data.getOutLoginName()));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and at once unbinds that new binding, which through the binding class sets
        // every bound field to null.
        ButterKnife.bind(this).unbind();
    }
}
