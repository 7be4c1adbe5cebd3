/*
 * Shows one bank card's details, fetched by the cardCode passed in the intent, and lets the user
 * delete that card. onCreate reads cardCode first, then builds the views and requests the details.
 * The delete button posts the same cardCode to the delete endpoint and finishes on code 200. The
 * list screen reloads in its onResume, so the deleted card no longer appears there.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.BandCardDetailBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class BandCardDetailActivity extends BaseActivity {
    TextView mTextViewName;

    TextView mTextViewCardNum;

    TextView mTextViewBand;

    TextView mTextViewBranchName;

    TextView mTextViewTime;

    private String cardCode;

    Button mButtonDelete;

    /**
     * The cardCode extra is the only input; both the detail request and the delete use it.
     */
    public static void skipBandCardDetailActivity(Context context, String cardCode) {


        Intent intent = new Intent(context, BandCardDetailActivity.class);
        intent.putExtra("cardCode", cardCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_card_detail);
        // initData runs before requestRefresh and before any delete tap, because both read
        // cardCode.
        initData();
        initTitle();
        initView();
        requestRefresh();
    }

    private void initData() {
        cardCode = getIntent().getStringExtra("cardCode");
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "返回", "银行卡详情", null);
    }

    private void initView() {
        mTextViewName = (TextView) findViewById(R.id.band_card_detail_name);
        mTextViewCardNum = (TextView) findViewById(R.id.band_card_detail_cardNum);
        mTextViewBand = (TextView) findViewById(R.id.band_card_detail_band);
        mTextViewBranchName = (TextView) findViewById(R.id.band_card_detail_branchName);
        mTextViewTime = (TextView) findViewById(R.id.band_card_detail_time);
        mButtonDelete = (Button) findViewById(R.id.band_card_detail_delete);
        mButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    /**
     * Fills the five text views only when the response and its data are non-null; otherwise the
     * views keep their layout text.
     */
    public void requestRefresh() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("cardCode", cardCode);
        HttpRequest.post(Contact.BANDCARDETAIL, params, new MyBaseHttpRequestCallback<BandCardDetailBean>(this) {

            @Override
            public void onLogicFailure(BandCardDetailBean response) {
                super.onLogicFailure(response);
            }

            @Override
            public void onLogicSuccess(BandCardDetailBean response) {
                super.onLogicSuccess(response);
                if (response != null) {
                    if (response.getData() != null) {
                        BandCardDetailBean data = response.getData();
                        mTextViewName.setText(TextUtil.IsEmptyAndGetStr(data.getAccountName()));
                        mTextViewCardNum.setText(TextUtil.IsEmptyAndGetStr(data.getCardNo()));
                        mTextViewBand.setText(TextUtil.IsEmptyAndGetStr(data.getBankName()));
                        // Province, city, area and branch name are joined with no separator into
                        // one line, each passed through TextUtil.IsEmptyAndGetStr first.
                        mTextViewBranchName.setText(TextUtil.IsEmptyAndGetStr(data.getProvince())
                                + TextUtil.IsEmptyAndGetStr(data.getCity())
                                + TextUtil.IsEmptyAndGetStr(data.getArea())
                                + TextUtil.IsEmptyAndGetStr(data.getBankBranchName()));
                        // createTime is parsed with Long.valueOf, so a null or non-numeric value
                        // throws. The result is formatted by TimeUtil as yyyy-MM-dd HH:mm:ss.
                        mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                    }
                }
            }
        });
    }


    /**
     * Deletes the card: posts cardCode to Contact.BANDCARDELETE with OkGo. Code 200 shows a toast
     * and finishes; any other code shows the server message if it is non-empty.
     */
    public void requestData() {
        PostRequest<String> request = OkGo.<String>post(Contact.BANDCARDELETE);
        request.params("cardCode", cardCode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed into DefaultBean with fastjson, and only its code and message
                // are read.
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("删除成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });

    }
}
