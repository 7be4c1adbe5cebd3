/*
 * Lets the user add, edit or delete a delivery address for the logged-in user. init reads the
 * "data" JSON and "type" query parameters from the launching URI. A type of "2" fills the form
 * from that JSON and shows the delete button; anything else opens an empty add form. The region
 * picker is built from the stored province list, and its callback writes the chosen names and ids
 * into the shared current* fields. Save checks the form and posts it to the add or edit endpoint,
 * delete posts the address code, and each request closes the screen on success or shows the server
 * message on failure.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.http.model.ProviceResponse;
import com.ixdelio.yogovi.model.CusomAddressListBean;
import com.ixdelio.yogovi.model.ProviceBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class EditCustomAddressActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEditTextName;
    private EditText mEditTextPhone;
    private TextView mTextCity;
    private EditText mEditTextStreet;
    private Button mButtonSvae;
    private Button mButtonDelete;
    /**
     * Created at the end of init. Its handler and initData are the only code that sets the six
     * region fields.
     */
    CitySelector mCitySelector;
    private String type;
    private String addInfo;

    /**
     * Region state shared by the picker, validation and the requests. The names drive the label
     * and the empty check on save, and the ids are posted. Each id stays 0 until set.
     */
    private String currentProName;
    private int currentProId;
    private String currentCityName;
    private int currentCityId;
    private String currentAreaName;
    private int currentAreaId;

    /**
     * Server key of the address being edited. Only initData sets it, and editAddress and delete
     * send it.
     */
    private String addressCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_custom_address);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());  // 统计页面，以类名作为页面名称
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);

    }

    /**
     * Requires addInfo to hold a JSON object that parses as PageContentBean. init calls this only
     * in edit mode, after every view has been bound.
     */
    private void initData() {
        Gson gosn = new Gson();
        CusomAddressListBean.PageContentBean parse = gosn.fromJson(addInfo, CusomAddressListBean.PageContentBean.class);
        mEditTextName.setText(TextUtil.IsEmptyAndGetStr(parse.getRealname()));
        mEditTextPhone.setText(TextUtil.IsEmptyAndGetStr(parse.getTelphone()));
        // Builds the label by joining province, city and area with no separator, the same way the
        // picker handler does.
        mTextCity.setText(TextUtil.IsEmptyAndGetStr(parse.getProvinceName()) + TextUtil.IsEmptyAndGetStr(parse.getCityName()) + TextUtil.IsEmptyAndGetStr(parse.getAreaName()));
        mEditTextStreet.setText(TextUtil.IsEmptyAndGetStr(parse.getStreet()));

        // The raw names are stored, not the label text, so the province-name check on save still
        // sees an empty value when none was sent.
        currentProName = parse.getProvinceName();
        currentProId = parse.getProvince();
        currentCityName = parse.getCityName();
        currentCityId = parse.getCity();
        currentAreaName = parse.getAreaName();
        currentAreaId = parse.getArea();
        addressCode = parse.getAddressCode();

    }

    /**
     * The intent is read before the title is set because type picks between edit and add mode. The
     * views are bound before initData runs because it writes into them.
     */
    private void init() {
        Intent intent = getIntent();
        // With no data URI, type and addInfo stay null and the screen opens in add mode.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            addInfo = uri.getQueryParameter("data");
            type = uri.getQueryParameter("type");
        }
        mEditTextName = (EditText) findViewById(R.id.edit_custom_address_cusName);
        mEditTextPhone = (EditText) findViewById(R.id.edit_custom_address_cusPhone);
        mTextCity = (TextView) findViewById(R.id.edit_custom_address_city);
        mTextCity.setOnClickListener(this);
        mEditTextStreet = (EditText) findViewById(R.id.edit_custom_address_stree);
        mButtonSvae = (Button) findViewById(R.id.edit_custom_address_save);
        mButtonDelete = (Button) findViewById(R.id.edit_custom_address_delete);
        mButtonSvae.setOnClickListener(this);
        mButtonDelete.setOnClickListener(this);
        TitleView titleView = new TitleView(this);
        // Only the exact string "2" enters edit mode. In add mode the delete button is gone, so
        // delete can only be reached after initData has set addressCode.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            titleView.setTitle(0, "返回", "编辑地址", null);
            initData();
            mButtonDelete.setVisibility(View.VISIBLE);
        } else {
            titleView.setTitle(0, "返回", "新增地址", null);
            mButtonDelete.setVisibility(View.GONE);
        }
        // The picker gets the province list returned by ShareperfeceUtil.getProviceInfo, not one
        // fetched on this screen.
        ProviceResponse proviceResponse = ShareperfeceUtil.getProviceInfo(this);
        List<ProviceBean> data = proviceResponse.getData();
        mCitySelector = new CitySelector(this, new CitySelector.ResultHandler() {
            @Override
            public void handle(String prvovicename, int proId, String cityName, int cityId, String AreaName, int areaId) {
                currentProName = prvovicename;
                currentProId = proId;
                currentCityName = cityName;
                currentCityId = cityId;
                currentAreaName = AreaName;
                currentAreaId = areaId;
                mTextCity.setText(prvovicename + cityName + AreaName);
            }
        }, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_custom_address_city:
                if (mCitySelector != null) {
                    mCitySelector.show();
                }
                break;
            case R.id.edit_custom_address_save:
                // Fields are checked in form order: name, phone, region, street. The first empty
                // one shows its toast and nothing is posted. For example, a filled name with an
                // empty phone stops at the phone toast. Only emptiness is checked, not format.
                if (TextUtils.isEmpty(mEditTextName.getText().toString())) {
                    showToast("请输入收货人姓名");
                } else if (TextUtils.isEmpty(mEditTextPhone.getText().toString())) {
                    showToast("请输入收货人手机号");
                } else if (TextUtils.isEmpty(currentProName)) {
                    showToast("请选择省市区");
                } else if (TextUtils.isEmpty(mEditTextStreet.getText().toString())) {
                    showToast("请填写具体的楼栋楼层等信息");

                } else {
                    // A missing type or "1" adds. Every other value posts an edit keyed by
                    // addressCode, which is set only when init saw type "2".
                    if (TextUtils.isEmpty(type) || type.equals("1")) {
                        addAddress();
                    } else {
                        editAddress();
                    }


                }


                break;
            case R.id.edit_custom_address_delete:
                delete();
                break;
        }
    }


    /**
     * Posts the region ids, the form text and the logged-in user id, without an address code. The
     * base callback runs first in each handler. Success shows a toast and closes the screen.
     * Failure shows the server message only when there is one, so the screen stays open.
     */
    public void addAddress() {

        RequestParams params = new RequestParams();
        // These ids are never the default 0 here, because the save check needs a province name and
        // a name only arrives together with its ids.
        params.addFormDataPart("area", currentAreaId);
        params.addFormDataPart("city", currentCityId);
        params.addFormDataPart("province", currentProId);
        params.addFormDataPart("realname", mEditTextName.getText().toString());
        params.addFormDataPart("street", mEditTextStreet.getText().toString());
        params.addFormDataPart("telphone", mEditTextPhone.getText().toString());
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.CUSTOMADDRESSADD, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                showToast("新增成功");
                finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }
        });


    }


    /**
     * Sends the same fields as addAddress plus addressCode, to the edit endpoint, with the same
     * success and failure handling.
     */
    public void editAddress() {

        RequestParams params = new RequestParams();
        params.addFormDataPart("addressCode", addressCode);
        params.addFormDataPart("area", currentAreaId);
        params.addFormDataPart("city", currentCityId);
        params.addFormDataPart("province", currentProId);
        params.addFormDataPart("realname", mEditTextName.getText().toString());
        params.addFormDataPart("street", mEditTextStreet.getText().toString());
        params.addFormDataPart("telphone", mEditTextPhone.getText().toString());
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.CUSTOMADDRESSEDIT, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                showToast("编辑成功成功");
                finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }
        });


    }


    /**
     * Sends only the address code and user id. It runs without a confirmation step as soon as the
     * button is tapped.
     */
    public void delete() {

        RequestParams params = new RequestParams();
        params.addFormDataPart("addressCode", addressCode);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.CUSTOMADDRESSEDELETE, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                showToast("删除成功");
                finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
                }
            }
        });


    }
}
