/*
 * Shows the result of a finished transfer, using only data carried in the launching URI. init
 * reads the "data" parameter as JSON into a TransferSuccessBean. It then fills in the product name
 * with its specification, the quantity with its unit, the formatted creation time, and the
 * receiver's name and phone. An optional "type" parameter is parsed into the type field. onResume
 * and onPause report page start and end to the analytics SDK.
 */
package com.ixdelio.yogovi.activity.Repertory;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.model.TransferSuccessBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

/*
转货成功，信息由上一个界面传递过来
 */
public class TransferSuccessActivity extends BaseActivity {
    private String info;

    private ImageView mImageStatus;
    private TextView mTextViewProductName, mTextViewSerical, mTextViewNum, mTextViewTime;
    private TextView mTextViewReceiveAccount, mTextViewReceiveName;
    /**
     * Stays 0 unless the URI supplies a type; TransferGoodActivity sends 1.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_success);
        init();
    }

    private void init() {
        new TitleView(this).setTitle(0, "返回", "转货成功", null);
        Uri data = getIntent().getData();
        // getQueryParameter decodes the value that the sender encoded with Uri.encode, so the JSON
        // arrives intact.
        info = data.getQueryParameter("data");
        String type = data.getQueryParameter("type");
        if (!TextUtils.isEmpty(type)) {
            // A non-numeric type throws NumberFormatException here, before any view is filled in.
            this.type = Integer.parseInt(type);
        }
        Gson gson = new Gson();
        TransferSuccessBean transferSuccessBean = gson.fromJson(info, TransferSuccessBean.class);
        mTextViewProductName = (TextView) findViewById(R.id.transfergoodsuccess_prodname_text);
        mTextViewNum = (TextView) findViewById(R.id.transfergoodsuccess_num_text);
        mTextViewTime = (TextView) findViewById(R.id.transfergoodsuccess_time_text);
        mTextViewReceiveAccount = (TextView) findViewById(R.id.transfergoodsuccess_Account);
        mTextViewReceiveName = (TextView) findViewById(R.id.transfergoodsuccess_ReceiveName);
        // A name "A" with specification "500ml" shows as "A[500ml]".
        mTextViewProductName.setText(TextUtil.IsEmptyAndGetStr(transferSuccessBean.getProductName()) + "[" + TextUtil.IsEmptyAndGetStr(transferSuccessBean.getSpecification()) + "]");
        mTextViewNum.setText(transferSuccessBean.getProductNum() + transferSuccessBean.getStorageUnit());
        mTextViewTime.setText(TimeUtil.getTime(transferSuccessBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        mTextViewReceiveName.setText(transferSuccessBean.getDoneeName());
        mTextViewReceiveAccount.setText(transferSuccessBean.getDoneePhone());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is used as the page name, so each start event pairs with the
        // matching end event in onPause.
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
