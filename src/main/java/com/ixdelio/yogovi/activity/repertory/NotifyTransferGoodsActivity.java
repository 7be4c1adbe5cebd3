/*
 * Shows the result of one stock transfer for notifying the receiver, and lets the user save or
 * share that summary as an image. The transfer code arrives as an intent extra, is read in
 * initData and posted by requestData. A 200 response fills the product, quantity, time, remark,
 * receiver and sender views. The save and share buttons both render the linearShare view to a
 * bitmap, then either write it to a file or hand it to WxShare.
 */
package com.ixdelio.yogovi.activity.repertory;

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
import com.ixdelio.yogovi.model.TransferGoodsSuccessBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.SaveViewUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.umeng.analytics.MobclickAgent;

/**
 * 类：通知收货人页面
 */
public class NotifyTransferGoodsActivity extends BaseActivity {

    @BindView(R.id.transferGoodsName)
    TextView transferGoodsName;
    @BindView(R.id.transferGoodsNum)
    TextView transferGoodsNum;
    @BindView(R.id.transferGoodsTime)
    TextView transferGoodsTime;
    @BindView(R.id.transferGoodsFuYan)
    TextView transferGoodsFuYan;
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
    @BindView(R.id.transferGoodsLinear_share)
    LinearLayout transferGoodsLinearShare;
    @BindView(R.id.transferGoodsLinear_save)
    LinearLayout transferGoodsLinearSave;
    /**
     * Set only in initData, which must run before requestData posts it.
     */
    String changeProductStockCode;
    WxShare wxShare;



    /**
     * Passes the transfer code as the changeProductStockCode extra that initData reads back.
     */
    public static void skipNotifyTransferGoodsActivity(Context context,String changeProductStockCode){
        Intent intent = new Intent(context, NotifyTransferGoodsActivity.class);
        intent.putExtra("changeProductStockCode",changeProductStockCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_transfer_goods);
        // Binding must come before initEvent, which attaches listeners to bound views, and
        // initData must come before requestData, which posts the code that initData reads.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initEvent();
        requestData();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black,"通知收货人",null);
    }

    private void initData() {
        Intent intent = getIntent();
        changeProductStockCode = intent.getStringExtra("changeProductStockCode");
        wxShare = new WxShare(this);
    }

    private void initEvent() {
        // One listener serves both buttons and branches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.transferGoodsLinear_save:
                        MobclickAgent.onEvent(getContext(),"Notice_Receiver_Button");
                        // The file name is the current time string from TimeUtil with ".png"
                        // appended.
                        String time = TimeUtil.getCurrentTime() + ".png";
                        // The bitmap is taken from linearShare as currently drawn, so saving
                        // before the response arrives captures the views before they are filled.
                        if (FileUtil.saveBitmap(getContext(), SaveViewUtils.saveImage(linearShare),time)){
                            showToast("保存图片成功");
                        }else {
                            showToast("保存图片失败");
                        }
                        break;
                    case R.id.transferGoodsLinear_share:
                        MobclickAgent.onEvent(getContext(),"Notice_Receiver_Share");
                        wxShare.shareImage(SaveViewUtils.saveImage(linearShare));
                        break;
                }
            }
        };
        transferGoodsLinearShare.setOnClickListener(onClickListener);
        transferGoodsLinearSave.setOnClickListener(onClickListener);
    }

    public void requestData(){
        PostRequest<String> request = OkGo.post(Contact.TransferGoodsSuccess);
        // Tags the request with this activity, the key OkGo uses when cancelling requests by tag.
        request.tag(this);
        request.params("changeProductStockCode",changeProductStockCode);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                TransferGoodsSuccessBean transferGoodsSuccessBean = JSON.parseObject(response.body(), TransferGoodsSuccessBean.class);
                // Any code other than 200 leaves the views as laid out and shows no message.
                if (transferGoodsSuccessBean.getCode() == 200){
                    TransferGoodsSuccessBean.DataBean data = transferGoodsSuccessBean.getData();
                    transferGoodsName.setText(data.getProductName()+" "+data.getSpecification());
                    // Number and unit are joined with no space, so 5 and a unit of "box" show as
                    // "5box", while the line above separates name and specification with a space.
                    transferGoodsNum.setText(data.getProductNum()+data.getStorageUnit());
                    // createTime is parsed with Long.valueOf, so a null or non-numeric value
                    // throws NumberFormatException here.
                    transferGoodsTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
                    transferGoodsFuYan.setText(TextUtil.IsEmptyAndGetStr(data.getRemark()));
                    shouName.setText(data.getDoneeName());
                    shouPhone.setText(NumFormatUtil.getXingPhone(data.getDoneePhone()));
                    fuName.setText(data.getCreateName());
                    fuPhone.setText(NumFormatUtil.getXingPhone(data.getCreatePhone()));

                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind returns a new binding, and unbinding it sets every bound view field back to null.
        ButterKnife.bind(this).unbind();
    }
}
