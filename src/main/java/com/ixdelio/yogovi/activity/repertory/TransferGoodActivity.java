/*
 * Lets the user transfer stock of one product to another account in two server calls. init parses
 * a product record from the JSON in the launching URI's "data" parameter, shows it, and caps the
 * quantity picker at its stock count. The save button checks that the account and name are filled
 * in, then searchReceiverInfo posts them with the user's id. A successful lookup returns a
 * receiver id, which is held until the UserInfoVerifiedUtil instance calls addMothod; that call
 * runs startTransfer. A successful transfer opens the success screen with the result as
 * URI-encoded JSON, and maxNum carries the stock limit from init to startTransfer.
 */
package com.ixdelio.yogovi.activity.Repertory;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.MyReportProductBean;
import com.ixdelio.yogovi.model.TransferSuccessBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.UserInfoVerifiedUtil;
import com.ixdelio.yogovi.wiget.ShopNumView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

/*转货*/
public class TransferGoodActivity extends BaseActivity {
    private EditText mEditTextAccount, mEditTextName, mEditTextRemark;
    private Button mButtonSave;
    //从上一个界面传过来的数据
    private MyReportProductBean myReportProductBean;
    //商品图片及商品名称等信息
    private ImageView mImageViewProdut;
    private TextView mTextViewProdName;
    private TextView mTextViewSerial;
    private TextView mTextViewNum;
    private ShopNumView mShopNumView;
    //产品的最大数量
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_good);
        init();
    }

    private void init() {
        new TitleView(this).setTitle(0, "返回", "转货", null);
        // The activity must be started with a URI whose "data" parameter holds the product JSON;
        // Gson returns null for a null string, and every later read of myReportProductBean expects
        // a record.
        String productInfo = getIntent().getData().getQueryParameter("data");
        Gson gson = new Gson();
        myReportProductBean = gson.fromJson(productInfo, MyReportProductBean.class);
        mImageViewProdut = (ImageView) findViewById(R.id.transfergood_image);
        mTextViewProdName = (TextView) findViewById(R.id.transfergood_name);
        mTextViewSerial = (TextView) findViewById(R.id.transfergood_standard);
        mTextViewNum = (TextView) findViewById(R.id.transfergood_num);
        mShopNumView = (ShopNumView) findViewById(R.id.transfergood_shopNumView);

        String picture = myReportProductBean.getAccessUrl();
        // Picasso falls back to default_pic only when a load fails, so the else branch covers a
        // null or empty URL before any load is tried.
        if (!TextUtils.isEmpty(picture)) {
            Picasso.with(this).load(picture).error(R.mipmap.default_pic).into(mImageViewProdut);
        } else {
            mImageViewProdut.setImageResource(R.mipmap.default_pic);
        }
        mTextViewProdName.setText(TextUtil.IsEmptyAndGetStr(myReportProductBean.getProductName()));
        mTextViewSerial.setText(TextUtil.IsEmptyAndGetStr(myReportProductBean.getSpecification()));
        maxNum = myReportProductBean.getProductNum();
        // The int and the unit string are joined directly: a stock of 12 with unit "件" shows
        // "12件".
        mTextViewNum.setText(maxNum + myReportProductBean.getStorageUnit());
        // The picker is capped here, but startTransfer checks the count again before sending.
        mShopNumView.setMaxNum(maxNum);

        mEditTextAccount = (EditText) findViewById(R.id.transfergood_receiverAccount);
        mEditTextName = (EditText) findViewById(R.id.transfergood_receiverName);
        mEditTextRemark = (EditText) findViewById(R.id.transfergood_receiverRemark);
        mButtonSave = (Button) findViewById(R.id.transfergood_save);
        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is checked before the name, so when both are empty only the account
                // toast shows; the remark is optional and never checked.
                if (!TextUtils.isEmpty(mEditTextAccount.getText().toString())) {
                    if (!TextUtils.isEmpty(mEditTextName.getText().toString())) {
                        searchReceiverInfo();
                    } else {
                        showToast("请输入收货人姓名");
                    }
                } else {
                    showToast("请输入收货人账号");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    //检查收货人的信息
    public void searchReceiverInfo() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("phone", mEditTextAccount.getText().toString());// 输入的手机号
        params.addFormDataPart("userName", mEditTextName.getText().toString());// 姓名
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.SEARCHRECEIVEINFO, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                // A server message is shown only when it is non-empty; otherwise nothing is shown
                // beyond what the base callback does.
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                if (baseApiResponse != null && baseApiResponse.getData() != null) {
                    // The cast expects the server to return the receiver id as a String; a payload
                    // of any other type throws ClassCastException. The id is later sent as
                    // doneeId.
                    final String data = (String) baseApiResponse.getData();
                    // The transfer does not start here; it waits until this helper calls
                    // addMothod, which is passed the current login name and the label "确认转货". data
                    // is final so the anonymous subclass can capture it.
                    new UserInfoVerifiedUtil(TransferGoodActivity.this, ShareperfeceUtil.getLoginName(TransferGoodActivity.this), "确认转货") {
                        @Override
                        public void addMothod() {
                            super.addMothod();
                            startTransfer(data);
                        }
                    };
                }
            }
        });

    }


    //转货，数量须小于或等于库存数量
    public void startTransfer(String data) {
        // A count equal to the stock is allowed. With maxNum 5 and a picker count of 6, only the
        // toast shows and no request is sent.
        if (mShopNumView.getNum() > maxNum) {
            showToast("转货数量大于库存数量");
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("createName", getLoginBean().getUserName());
            params.addFormDataPart("createUid", getLoginBean().getUserId()); // 出库人id
            params.addFormDataPart("doneeId", data); // 接货人的ID
            params.addFormDataPart("doneeName", mEditTextName.getText().toString()); // 收货人姓名
            params.addFormDataPart("productId", myReportProductBean.getProductId());  // 产品id
            params.addFormDataPart("productNum", mShopNumView.getNum());// 产品数量
            params.addFormDataPart("remark", mEditTextRemark.getText().toString());
            params.addFormDataPart("stockCode", myReportProductBean.getStockCode());
            // The stock type is sent as the same fixed code for every transfer made from this
            // screen.
            params.addFormDataPart("stockType", "M202");
            params.addFormDataPart("userId", getLoginBean().getUserId());
            HttpRequest.post(Contact.TRANSFERGOOD, params, new MyBaseHttpRequestCallback<TransferSuccessBean>(this) {
                @Override
                public void onLogicSuccess(TransferSuccessBean baseApiResponse) {
                    super.onLogicSuccess(baseApiResponse);
                    // The result is serialized with fastjson and URI-encoded, so characters such
                    // as & or = in its values cannot break the query string;
                    // TransferSuccessActivity reads it back with Gson.
                    String s = Uri.encode(JSONObject.toJSONString(baseApiResponse.getData()));
                    try {
                        new Router().build(getRouteUrl(R.string.host_transfergoodsuccess) + "?data=" + s + "&type=1").go(TransferGoodActivity.this, true);//type==1转货
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLogicFailure(TransferSuccessBean baseApiResponse) {
                    super.onLogicFailure(baseApiResponse);
                    if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                        showToast(baseApiResponse.getMessage());
                    }
                }
            });
        }
    }

}
