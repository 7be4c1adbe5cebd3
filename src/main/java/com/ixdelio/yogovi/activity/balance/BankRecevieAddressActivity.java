/*
 * Collects the card delivery address and submits the bank card application. The two identity card
 * image values arrive as intent extras, and a city selector fills in province, city and area. The
 * save button runs saveData, which checks the fields and posts them with a fixed bank name to the
 * BankCareReceive endpoint. On reply code 200 it opens the success screen and closes itself, and
 * the loading indicator stays up for the life of the request.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

public class BankRecevieAddressActivity extends BaseActivity {

    @BindView(R.id.edit_custom_address_cusName)
    EditText editCustomAddressCusName;
    @BindView(R.id.edit_custom_address_cusPhone)
    EditText editCustomAddressCusPhone;
    @BindView(R.id.edit_custom_address_city)
    TextView editCustomAddressCity;
    @BindView(R.id.edit_custom_address_stree)
    EditText editCustomAddressStree;
    @BindView(R.id.edit_custom_address_save)
    TextView editCustomAddressSave;
    CitySelector mCitySelector;

    /**
     * These stay null until the city selector reports a choice, and saveData sends nothing until
     * one is made.
     */
    private String currentProName;
    private String currentCityName;
    private String currentAreaName;
    /**
     * Sent unchanged with every request, since nothing on this screen changes it.
     */
    private String bankName="招商银行";
    /**
     * This and idcardBackImg pass from the extras into the request without being read or checked
     * here.
     */
    private String idcardFrontImg;
    private String idcardBackImg;

    /**
     * The extra keys must match the ones initData reads back.
     */
    public static void skipBankRecevieAddressActivity(Context mContext,String idcardFrontImg,String idcardBackImg){
        Intent intent=new Intent(mContext,BankRecevieAddressActivity.class);
        intent.putExtra("idcardFrontImg",idcardFrontImg);
        intent.putExtra("idcardBackImg",idcardBackImg);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_recevie_address);
        ButterKnife.bind(this);

        initTitle();

        initData();

        initEvent();
    }

    private void initTitle() {
        TitleView titleView=new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"","收卡地址",null);
    }

    private void initData() {
        idcardFrontImg = getIntent().getStringExtra("idcardFrontImg");
        idcardBackImg = getIntent().getStringExtra("idcardBackImg");
        // The province list comes from ShareperfeceUtil, and the selector is built once here and
        // reused on every tap.
        List<ProviceCityBean.ProviceBean> mProviceList = ShareperfeceUtil.getProviceInfo(this).getData();
        mCitySelector = new CitySelector(getContext(), new CitySelector.ResultHandler() {
            @Override
            public void handle(String proName, int proId, String cityName, int cityId, String areaName, int areaId) {
                // The three names are always set together, so checking currentCityName in saveData
                // stands for the whole choice.
                currentProName = proName;
                currentCityName = cityName;
                currentAreaName = areaName;
                // Names are joined with no separator, so province A, city B and area C show as
                // ABC.
                editCustomAddressCity.setText(proName +  cityName + areaName);
            }
        }, mProviceList);
    }

    private void initEvent() {
        editCustomAddressCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCitySelector is assigned in initData, which onCreate runs first, so this check
                // only matters for other call orders.
                if(mCitySelector != null){
                    mCitySelector.show();
                }
            }
        });

        editCustomAddressSave.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                saveData();
            }
        });
    }

    private void saveData(){
        String cusPhone = editCustomAddressCusPhone.getText().toString().trim();
        String cusName = editCustomAddressCusName.getText().toString().trim();
        String stree = editCustomAddressStree.getText().toString().trim();
        // Values are trimmed first, so a name, phone or street made only of whitespace counts as
        // empty. Any empty field, or no city chosen, stops the save with a toast before any
        // request is sent.
        if (TextUtils.isEmpty(cusName) || TextUtils.isEmpty(cusPhone) || TextUtils.isEmpty(stree) || currentCityName == null) {
            showToast("请完善收卡地址信息");
            return;
        }

        // Dismissed in onFinish below, which OkGo runs after either onSuccess or onError.
        showLoading();
        PostRequest request = OkGo.post(Contact.BankCareReceive);
        request.params("area",currentAreaName);
        request.params("bankName",bankName);
        request.params("city",currentCityName);
        // createName and createUid come from mLoginBean, which is held by the base class.
        request.params("createName",mLoginBean.getLoginName());
        request.params("createUid",mLoginBean.getUserId());
        request.params("idcardFrontImg",idcardFrontImg);
        request.params("idcardBackImg",idcardBackImg);
        request.params("phone",cusPhone);
        request.params("province",currentProName);
        request.params("receiver",cusName);
        request.params("street",stree);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String sucStr = response.body();
                DefaultBean bean = JSON.parseObject(sucStr, DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Only code 200 counts as success. Other codes show the server message if there is
                // one and leave the form open for another try.
                if(code == 200){
                    BankApplySuccessActivity.skipBankApplySuccessActivity(getContext());
                    // Finishing here means back from the success screen does not return to this
                    // form.
                    finish();
                }else {
                    if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error text comes from the HTTP response itself, not from a parsed body.
                String message = response.message();
                if (!TextUtils.isEmpty(message)){
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

}
