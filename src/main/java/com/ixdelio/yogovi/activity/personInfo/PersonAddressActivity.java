/*
 * Edits the user's residence. The launching screen passes the current region text, the street
 * address and three region ids as extras, and initData copies them into fields before initView
 * shows them. Tapping the region text opens a CitySelector fed from the province data cached by
 * ShareperfeceUtil; a pick replaces the ids and the label. The title's save action validates both
 * inputs and posts the address and ids to the profile-update endpoint, closing the screen on code
 * 200.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

/**
 * 修改住所
 */

public class PersonAddressActivity extends BaseActivity {

    /**
     * Region label; save checks its text, so it must be non-empty after trimming.
     */
    TextView mTextViewProvice ;
    /**
     * Street-address input; it is an EditText.
     */
    EditText mTextViewAddress ;
    private CitySelector mCitySelector;
    private String addressProvice;
    private String addressDetail;
    /**
     * Region ids sent to the server. They default to 0 when the extras are missing and change only
     * through the selector, so if the user picks nothing the caller's ids are sent back unchanged.
     */
    private int contractArea;
    private int contractCity;
    private int contractProvince;

    public static void skipPersonAddressActivity(Context context,String addressProvice,String addressDetail ,
                                                 int contractProvince,int contractCity,int contractArea) {
        Intent intent = new Intent(context , PersonAddressActivity.class);
        intent.putExtra("addressProvice",addressProvice);
        intent.putExtra("addressDetail",addressDetail);
        intent.putExtra("contractProvince",contractProvince);
        intent.putExtra("contractCity",contractCity);
        intent.putExtra("contractArea",contractArea);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_address);

        // initData must run before initView, which displays the values it reads.
        initData();
        initTitle();
        initView();

    }

    private void initData() {
        addressProvice = getIntent().getStringExtra("addressProvice");
        addressDetail = getIntent().getStringExtra("addressDetail");
        contractProvince = getIntent().getIntExtra("contractProvince",0);
        contractCity = getIntent().getIntExtra("contractCity",0);
        contractArea = getIntent().getIntExtra("contractArea",0);
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(PersonAddressActivity.this);
        mTitleView .setTitle(0,"返回","住所",0,"保存",null, new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {//保存
                saveName();
            }
        });
    }

    private void initView() {
        mTextViewProvice=(TextView)findViewById(R.id.person_address_provice);
        mTextViewAddress=(EditText)findViewById(R.id.person_address_proviceAddress);

        mTextViewProvice.setText(TextUtil.IsEmptyAndGetStr(addressProvice));
        mTextViewAddress.setText(TextUtil.IsEmptyAndGetStr(addressDetail));

        ProviceCityBean provinceInfo = ShareperfeceUtil.getProviceInfo(PersonAddressActivity.this);
        List<ProviceCityBean.ProviceBean> data  = provinceInfo.getData();
        mCitySelector = new CitySelector(this,new CitySelector.ResultHandler() {
            @Override
            public void handle(String province, int provinceId, String city, int cityId, String area, int areaId) {
                contractProvince = provinceId;
                contractCity = cityId;
                contractArea = areaId;
                mTextViewProvice.setText(province + city + area);
            }
        }, data);


        mTextViewProvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTextViewProvice != null){
                    mCitySelector.show();
                }
            }
        });
    }


    /**
     * 保存的
     */
    public void saveName() {
        // Both checks trim first, so input that is only whitespace is rejected.
        if (TextUtils.isEmpty(mTextViewProvice.getText().toString().trim())) {
            showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(mTextViewAddress.getText().toString().trim())) {
            showToast("请输入详细地址");
            return;
        }

        // Sends the trimmed street address and the three ids; the region label text itself is not
        // sent.
        PostRequest<String> postRequest = OkGo.<String>post(Contact.CHANGEPERSONINFO);
        postRequest.params("userId",mLoginBean.getUserId());
        postRequest.params("userAddress", mTextViewAddress.getText().toString().trim());
        postRequest.params("userArea", contractArea);
        postRequest.params("userCity", contractCity);
        postRequest.params("userProvince", contractProvince);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean mDefaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = mDefaultBean.getCode();
                String message = mDefaultBean.getMessage();
                // Any other code shows the server message if present and keeps the screen open;
                // this callback adds no error handling of its own.
                if (code== 200){
                    showToast("保存成功");
                    PersonAddressActivity.this.finish();
                }else if (!TextUtils.isEmpty(message)){
                    showToast(message);
                }
            }
        });
    }


}
