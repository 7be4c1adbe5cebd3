/*
 * Screen for adding or editing one customer address. An intent extra type of "2", together with a
 * serialized "data" address, opens it in edit mode with the fields filled in and a delete button
 * shown; any other type opens it in add mode. The province, city and area ids come from three
 * sources: the stored address, the CitySelector dialog, or a server parse of free text that can be
 * pasted from the clipboard after each resume. Save checks the phone and then posts either an edit
 * or an add, chosen by whether the delete button is shown. A successful save or delete closes the
 * screen.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.model.ZhiNengAddressBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

public class EditCustomAddressActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEditTextName;
    private EditText mEditTextPhone;
    private TextView mTextCity;
    private EditText mEditTextStreet;
    private TextView mButtonSvae;
    /**
     * Mode flag from the intent; only "2" selects edit mode.
     */
    private String type;
    CitySelector mCitySelector;
    /**
     * Address being edited; null in add mode unless the caller passes a "data" extra anyway.
     */
    AddressListBean.DataBean.PageContentBean address;
    /**
     * Region ids, where 0 means none chosen. addAddress and editAddress refuse to post unless all
     * three are non-zero.
     */
    private int currentProId;
    private int currentCityId;
    private int currentAreaId;
    private TextView mButtonDelete;
    /**
     * Set only by initData, so it has a value only in edit mode; editAddress and delete send it.
     */
    private String addressCode;
    @BindView(R.id.intelligence_clear)
    TextView intelligenceClear;
    @BindView(R.id.intelligence_editText)
    EditText intelligenceEditText;
    @BindView(R.id.intelligence_TextView)
    TextView intelligenceTextView;
    @BindView(R.id.all_clear)
    TextView allClear;
    /**
     * Created with the activity on the main thread, so the posted clipboard check runs on the UI
     * thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_custom_address);
        // Must run before initView, which sets listeners on the four @BindView fields.
        ButterKnife.bind(this);
        initView();
        // Needs mButtonSvae, which initView has just looked up.
        initEvent();

    }

    private void initEvent() {
        intelligenceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Enables the parse button only when the trimmed text has characters. For example,
                // a field holding only spaces greys it out.
                if (!TextUtils.isEmpty(text) && text.length() > 0) {
                    intelligenceTextView.setBackgroundResource(R.drawable.zhinengtijiao_all_bg);
                    intelligenceTextView.setEnabled(true);
                } else {
                    intelligenceTextView.setBackgroundResource(R.drawable.zhinengtijiao_all_bg_grey);
                    intelligenceTextView.setEnabled(false);
                }
            }
        });
        mButtonSvae.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The phone check lives here rather than in addAddress or editAddress, so those
                // methods post whatever phone text is present.
                String phone = mEditTextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                // Short numbers are allowed after confirmation. "1380013" (7 digits) opens the
                // dialog, while "13800138000" (11) or anything longer posts directly.
                if (phone.length() < 11) {
                    showNoMessageDialog(null, "您输入的手机号不是11位，是否确认提交？", "取消", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            // The delete button is made visible only in edit mode, so its
                            // visibility selects between edit and add.
                            if (mButtonDelete.isShown()) {//显示删除服务的编辑状态
                                editAddress();
                            } else {
                                addAddress();
                            }
                        }
                    });
                } else {
                    if (mButtonDelete.isShown()) {//显示删除服务的编辑状态
                        editAddress();
                    } else {
                        addAddress();
                    }
                }

            }
        });
    }

    private void getPasteString() {
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String pasteString = null;
        try {
            // A missing clip, an empty clip or a non-text item throws here. The catch leaves
            // pasteString null, so no prompt is shown.
            pasteString = cm.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtil.myIsEmpty(pasteString)) {
            // Copied into an effectively final local so the click listener below can capture it.
            String finalPasteString = pasteString;
            showNoMessageDialog("温馨提示", "是否粘贴刚刚复制的地址信息", "暂不粘贴", "确认粘贴", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDilog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDilog();
                    intelligenceEditText.setText(finalPasteString);
                    // Puts the cursor after the pasted text.
                    intelligenceEditText.setSelection(finalPasteString.length());
                    // Replaces the clipboard with empty text, so the same copied address is not
                    // offered again on the next resume.
                    ClipData clipData = ClipData.newPlainText("", "");
                    cm.setPrimaryClip(clipData);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the clipboard 500 ms after every resume, so text copied in another app is offered
        // on return.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPasteString();
            }
        }, 500);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume schedules the clipboard prompt again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Edit mode only. This seeds the fields, the region ids and addressCode from address. It needs
     * address to be non-null, because every getter is called on it.
     */
    private void initData() {
        mEditTextName.setText(TextUtil.IsEmptyAndGetStr(address.getRealname()));
        mEditTextPhone.setText(TextUtil.IsEmptyAndGetStr(address.getTelphone()));
        mTextCity.setText(TextUtil.IsEmptyAndGetStr(address.getProvinceName()) +
                TextUtil.IsEmptyAndGetStr(address.getCityName()) +
                TextUtil.IsEmptyAndGetStr(address.getAreaName()));
        mEditTextStreet.setText(TextUtil.IsEmptyAndGetStr(address.getStreet()));
        currentProId = address.getProvince();
        currentCityId = address.getCity();
        currentAreaId = address.getArea();
        addressCode = address.getAddressCode();


    }

    private void initView() {
        // Read before the views so that initData, called below in edit mode, can use it.
        address = (AddressListBean.DataBean.PageContentBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        mEditTextName = (EditText) findViewById(R.id.edit_custom_address_cusName);
        mEditTextPhone = (EditText) findViewById(R.id.edit_custom_address_cusPhone);
        mTextCity = (TextView) findViewById(R.id.edit_custom_address_city);
        mTextCity.setOnClickListener(this);
        mEditTextStreet = (EditText) findViewById(R.id.edit_custom_address_stree);
        mButtonSvae = (TextView) findViewById(R.id.edit_custom_address_save);
        mButtonDelete = (TextView) findViewById(R.id.edit_custom_address_delete);
        mButtonDelete.setOnClickListener(this);


        TitleView titleView = new TitleView(this);

        // Edit mode fills the fields from address and shows delete; add mode hides delete, which
        // also makes save call addAddress.
        if (!TextUtils.isEmpty(type) && (type.equals("2"))) {//编辑
            titleView.setTitle(0, "返回", "编辑地址", null);
            initData();
            mButtonDelete.setVisibility(View.VISIBLE);
        } else {//新增
            titleView.setTitle(0, "返回", "新增地址", null);
            mButtonDelete.setVisibility(View.GONE);
        }
        ProviceCityBean bean = ShareperfeceUtil.getProviceInfo(this);
        // This early return leaves mCitySelector null and also skips attaching the listeners for
        // the clear and parse views further down.
        if (bean == null) {
            showToast("无省市区信息，系统错误");
            return;
        }
        List<ProviceCityBean.ProviceBean> data = bean.getData();
        mCitySelector = new CitySelector(this,
                new CitySelector.ResultHandler() {
                    @Override
                    public void handle(String provinceName,
                                       int provinceId,
                                       String cityName,
                                       int cityId,
                                       String areaName,
                                       int areaId) {
                        // Overwrites whatever region ids initData or a parse result had set.
                        // mTextCity shows only the names, and the posts send these ids.
                        currentProId = provinceId;
                        currentCityId = cityId;
                        currentAreaId = areaId;
                        mTextCity.setText(provinceName + cityName + areaName);

                    }
                }, data);

        allClear.setOnClickListener(this);
        intelligenceClear.setOnClickListener(this);
        intelligenceTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_custom_address_city:
                // Null when no province data was stored, and the city field then does nothing.
                if (mCitySelector != null) {
                    mCitySelector.show();
                }
                break;
            case R.id.edit_custom_address_delete:
                // Reachable only in edit mode, because the delete button is hidden otherwise, so
                // addressCode has been set.
                delete();
                break;
            case R.id.intelligence_clear:
                intelligenceEditText.setText("");
                intelligenceEditText.clearFocus();
                // Keeps the field focusable after clearFocus, so the user can tap back into it.
                intelligenceEditText.setFocusable(true);
                break;
            case R.id.intelligence_TextView:
                intelligenceAddress();
                break;
            case R.id.all_clear:
                // Clears only the visible text. The region ids and addressCode stay as they were,
                // so the region check still passes with the previous selection.
                mEditTextName.setText("");
                mEditTextPhone.setText("");
                mEditTextStreet.setText("");
                mTextCity.setText("");
                break;
            default:
                break;
        }
    }

    public void addAddress() {
        String cusName = mEditTextName.getText().toString().trim();
        String cusPhone = mEditTextPhone.getText().toString().trim();
        String cusStree = mEditTextStreet.getText().toString().trim();

        // Checks run in this order (name, region, street) and stop at the first failure with a
        // toast.
        if (TextUtils.isEmpty(cusName)) {
            showToast("请输入收货人姓名");
            return;
        }
        // All three ids must be non-zero. For example, 11/0/0 (province only) fails and asks for
        // the region again.
        if (currentProId != 0 && currentCityId != 0 && currentAreaId != 0) {

        } else {
            showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(cusStree)) {
            showToast("请输入具体的楼栋楼层等信息");
            return;
        }
        // Same parameters as editAddress except addressCode, because the server assigns the new
        // address. userId comes from the logged-in user held by BaseActivity.
        PostRequest<String> post = OkGo.<String>post(Contact.CUSTOMADDRESSADD);
        post.params("area", currentAreaId);
        post.params("city", currentCityId);
        post.params("province", currentProId);
        post.params("realname", cusName);
        post.params("street", cusStree);
        post.params("telphone", cusPhone);
        post.params("userId", mLoginBean.getUserId());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                DefaultBean defaultBean = JSON.parseObject(result, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Only 200 counts as success. Any other code shows the server message, if it has
                // one, and keeps the screen open for retry.
                if (code == 200) {
                    showToast("新增成功");
                    EditCustomAddressActivity.this.finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures show the response message, when it has one.
                if (!TextUtils.isEmpty(response.message())) {
                    showToast(response.message());
                }
            }
        });

    }

    public void editAddress() {
        String cusName = mEditTextName.getText().toString().trim();
        String cusPhone = mEditTextPhone.getText().toString().trim();
        String cusStree = mEditTextStreet.getText().toString().trim();

        if (TextUtils.isEmpty(cusName)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (currentProId != 0 && currentCityId != 0 && currentAreaId != 0) {

        } else {
            showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(cusStree)) {
            showToast("请输入具体的楼栋楼层等信息");
            return;
        }
        PostRequest<String> post = OkGo.<String>post(Contact.CUSTOMADDRESSEDIT);
        // Tells the server which stored address to overwrite; the other parameters match
        // addAddress.
        post.params("addressCode", addressCode);
        post.params("area", currentAreaId);
        post.params("city", currentCityId);
        post.params("province", currentProId);
        post.params("realname", cusName);
        post.params("street", cusStree);
        post.params("telphone", cusPhone);
        post.params("userId", mLoginBean.getUserId());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                DefaultBean defaultBean = JSON.parseObject(result, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("编辑成功");
                    EditCustomAddressActivity.this.finish();
                    // Also closes the SearchAddressActivity held in its static instance field,
                    // when one is set, so the user does not return to a list showing stale data.
                    if (SearchAddressActivity.instance != null) {
                        SearchAddressActivity.instance.finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!TextUtils.isEmpty(response.message())) {
                    showToast(response.message());
                }
            }
        });

    }

    public void delete() {
        RequestParams params = new RequestParams();
        // Sent through the okhttpfinal client rather than OkGo. MyBaseHttpRequestCallback decides
        // between logic success and failure before these overrides run.
        params.addFormDataPart("addressCode", addressCode);
        params.addFormDataPart("userId", mLoginBean.getUserId());
        HttpRequest.post(Contact.CUSTOMADDRESSEDELETE, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                showToast("删除成功");
                EditCustomAddressActivity.this.finish();
                if (SearchAddressActivity.instance != null) {
                    SearchAddressActivity.instance.finish();
                }
            }

            @Override
            public void onLogicFailure(BaseApiResponse response) {
                super.onLogicFailure(response);
                // Checked because the failure callback may be given a null response.
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        showToast(response.getMessage());
                    }
                }
            }
        });

    }

    public void intelligenceAddress() {
        String addressText = intelligenceEditText.getText().toString().trim();
        // Returns silently on blank text. The parse button is normally disabled in that case by
        // the watcher in initEvent.
        if (TextUtils.isEmpty(addressText)) {
            //不能为空
            return;
        }
        PostRequest<String> post = OkGo.<String>post(Contact.IntelligenceAddress);
        post.params("userinfo", addressText);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                ZhiNengAddressBean bean = JSON.parseObject(result, ZhiNengAddressBean.class);
                // A non-200 code and a missing data object both lead to the same "fill in by hand"
                // toast. No onError override is present in this callback.
                if (bean.getCode() == 200) {
                    ZhiNengAddressBean.DataBean data = bean.getData();
                    if (data != null) {
                        String userName = data.getUserName();
                        String userPhone = data.getUserPhone();
                        String province = data.getProvince();
                        String city = data.getCity();
                        String area = data.getArea();
                        String street = data.getStreet();
                        mEditTextName.setText(TextUtil.IsEmptyAndGetStr(userName));
                        mEditTextPhone.setText(TextUtil.IsEmptyAndGetStr(userPhone));
                        // Missing names are replaced by whatever TextUtil.IsEmptyAndGetStr
                        // returns, so this text can differ from the ids set below.
                        mTextCity.setText(TextUtil.IsEmptyAndGetStr(province) + TextUtil.IsEmptyAndGetStr(city) + TextUtil.IsEmptyAndGetStr(area));
                        mEditTextStreet.setText(TextUtil.IsEmptyAndGetStr(street));

                        // If the server could not match a region and returns 0 ids, the save
                        // checks will still ask the user to pick one.
                        currentProId = data.getProvinceId();
                        currentCityId = data.getCityId();
                        currentAreaId = data.getAreaId();
                    } else {
                        showToast("未能匹配到对应的信息，请手动进行填写哦!");
                    }
                } else {
                    showToast("未能匹配到对应的信息，请手动进行填写哦!");
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and immediately unbinds, which sets the four @BindView fields to null.
        ButterKnife.bind(this).unbind();
    }
}
