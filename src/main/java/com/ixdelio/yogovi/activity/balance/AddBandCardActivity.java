/*
 * Collects a new bank card's holder name, card number, bank, region and branch, checks them on
 * save and posts them to the server, closing the screen on success. onCreate builds the views and
 * two pickers, then fetches the bank list that fills the bank picker. The picker callbacks store
 * the chosen bank and the province, city and area names in fields that requestData later sends.
 * Save checks the inputs in a fixed order and shows a prompt for only the first empty one.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.example.timeselector.TypeSelect;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddBandCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts the screen with no extras; its data comes from the login bean, the cached region data
     * and the bank-list request.
     */
    public static void skipAddBandCardActivity(Context context) {
        context.startActivity(new Intent(context, AddBandCardActivity.class));
    }

    TextView mButton;
    TextView mEditTextName;
    EditText mEditTextCardNum;
    EditText mEditTextBranchName;
    private TextView mTextView;
    private TextView mEditTextBand;

    private CitySelector mCitySelector;
    private TypeSelect mTypeSelect;
    /**
     * Every bank item received is appended here. mTypeNameMap maps item name to item value and is
     * the same map the bank picker holds, so a repeated name keeps the last value seen.
     */
    private List<ChangeTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    private HashMap<String, String> mTypeNameMap = new HashMap<>();
    /**
     * The four current* names are set only by the picker callbacks and stay null until the user
     * picks; requestData sends them as they are.
     */
    private String currentAreaName;
    private String currentBandName;
    private String currentCityName;
    private String currentProName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_band_card);
        // initView must run before getTypeList, because the bank-list success callback calls
        // mTypeSelect.addList and mTypeSelect is created in initView.
        initTitle();
        initView();
        //银行种类
        getTypeList();
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "返回", "添加银行卡", null);
    }

    private void initView() {
        mButton = (TextView) findViewById(R.id.add_bandcard_save);
        mEditTextName = (TextView) findViewById(R.id.add_card_band_name);
        mEditTextCardNum = (EditText) findViewById(R.id.add_card_band_cardNum);
        mEditTextBand = (TextView) findViewById(R.id.add_card_band_bandName);
        mEditTextBranchName = (EditText) findViewById(R.id.add_card_band_branchName);
        mTextView = (TextView) findViewById(R.id.add_card_band_provice);
        mButton.setOnClickListener(this);
        // The holder name is prefilled from myFragmentBean; the save check passes only if this
        // text is non-empty.
        mEditTextName.setText(myFragmentBean.getTrueName());


        mEditTextBand.setOnClickListener(this);

        //省市区
        mTextView.setOnClickListener(this);
        // The picker receives mTypeNameMap while it is still empty; getTypeList fills it later.
        // The callback ignores the code and keeps only the display name, which requestData sends
        // as bankName.
        mTypeSelect = new TypeSelect(this, new TypeSelect.ResultHandler() {
            @Override
            public void handle(String name, String code) {
                currentBandName = name;
                mEditTextBand.setText(name);
            }
        }, mTypeNameMap);
        mTypeSelect.setTitle("请选择开户行");
        // Region data come from ShareperfeceUtil.getProviceInfo, not from a request on this
        // screen.
        List<ProviceCityBean.ProviceBean> data = ShareperfeceUtil.getProviceInfo(this).getData();
        mCitySelector = new CitySelector(getContext(), new CitySelector.ResultHandler() {
            @Override
            public void handle(String proName, int proId, String cityName, int cityId, String areaName, int areaId) {
                currentProName = proName;
                currentCityName = cityName;
                currentAreaName = areaName;
                mTextView.setText(proName + cityName + areaName);
            }

        }, data);
    }

    /**
     * Only called once onClick's checks pass. On success it shows a toast and finishes.
     * BandCardActivity reloads in onResume, so the new card appears there. On failure it shows the
     * server message only if it is non-empty.
     */
    public void requestData() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("accountName"
                , mEditTextName.getText().toString());
        params.addFormDataPart("bankBranchName"
                , mEditTextBranchName.getText().toString());
        params.addFormDataPart("bankName"
                , currentBandName);
        params.addFormDataPart("cardNo"
                , mEditTextCardNum.getText().toString());
        params.addFormDataPart("area"
                , currentAreaName);
        params.addFormDataPart("city"
                , currentCityName);
        params.addFormDataPart("province"
                , currentProName);
        params.addFormDataPart("userId", getLoginBean().getUserId());

        HttpRequest.post(Contact.BANDCARDADD, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                showToast("添加成功");
                finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse response) {
                super.onLogicFailure(response);
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        showToast(response.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_card_band_provice:
                if (mCitySelector != null) {
                    mCitySelector.show();
                }
                break;
            case R.id.add_card_band_bandName:
                if (mTypeSelect != null) {
                    mTypeSelect.show();
                }
                break;
            case R.id.add_bandcard_save:
                // The checks run in order: name, card number, bank label, province, branch name.
                // The first empty one shows its prompt and nothing is sent. The bank is checked
                // through the label text and the region through currentProName only, so city and
                // area are not checked here.
                if (!TextUtils.isEmpty(mEditTextName.getText().toString())) {
                    if (!TextUtils.isEmpty(mEditTextCardNum.getText().toString())) {
                        if (!TextUtils.isEmpty(mEditTextBand.getText().toString())) {
                            if (!TextUtils.isEmpty(currentProName)) {
                                if (!TextUtils.isEmpty(mEditTextBranchName.getText().toString())) {
                                    requestData();
                                } else {
                                    showToast("请输入支行名称");
                                }
                            } else {
                                showToast("请选择省市区");
                            }
                        } else {
                            showToast("请输入开户银行");
                        }
                    } else {
                        showToast("请输入银行卡账号");
                    }
                } else {
                    showToast("请输入持卡人姓名");
                }
                break;
        }
    }

    /**
     * Appends to mChangTypeBeenList and mTypeNameMap without clearing them. It runs once, from
     * onCreate.
     */
    public void getTypeList() {
        // The loading indicator shown here is dismissed in onFinish, so it closes after both
        // success and failure.
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("dictValues", "bankList");
        HttpRequest.get(Contact.BALANCECHANGETYPE, params, new MyBaseHttpRequestCallback<ChangeTypeBean>(this) {

            @Override
            public void onLogicSuccess(ChangeTypeBean response) {
                super.onLogicSuccess(response);
                if (response != null) {
                    if (response.getData() != null) {
                        List<ChangeTypeBean> data = response.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                // Only entries whose dictValue equals "bankList" contribute items.
                                // Each entry's getDictValue() must be non-null for this
                                // comparison.
                                if (data.get(i).getDictValue().equals("bankList")) {
                                    List<ChangeTypeBean.ItemBean> items = data.get(i).getItems();
                                    if (items != null && items.size() > 0) {
                                        for (int j = 0; j < items.size(); j++) {
                                            mChangTypeBeenList.add(items.get(j));
                                            mTypeNameMap.put(items.get(j).getItemName(), items.get(j).getItemValue());
                                        }
                                    }

                                }
                            }
                            // addList is called once per non-empty response with the whole map. If
                            // no entry matched, the map passes unchanged.
                            mTypeSelect.addList(mTypeNameMap);
                        }

                    }
                }
            }

            @Override
            public void onLogicFailure(ChangeTypeBean response) {
                super.onLogicFailure(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

}
