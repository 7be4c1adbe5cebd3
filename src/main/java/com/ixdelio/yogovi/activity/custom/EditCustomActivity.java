/*
 * Lets the user edit an existing customer's record and submit it to the server. The record arrives
 * as a serialized CustomDetailBean in the launching intent. onCreate binds the views, reads the
 * bean, sets the title and fills the form, seeding the sex, birth and region fields that the
 * pickers later overwrite. The sex picker is built once the sex list arrives through
 * addListToSelect; the city picker uses province data from ShareperfeceUtil, and the birthday
 * picker spans 1900 to now. Submitting sends every field as GET parameters with actionType 2 and
 * closes the screen when the server answers code 200.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.DateBirthSelector;
import com.example.timeselector.TypeSelect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddCustomBean;
import com.ixdelio.yogovi.model.CustomDetailBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

/**
 * 功能描述：修改客户信息
 */
public class EditCustomActivity extends BaseActivity {
    @BindView(R.id.add_cus_name)
    EditText addCusName;
    @BindView(R.id.add_cus_phone)
    EditText addCusPhone;
    @BindView(R.id.add_cus_sex)
    TextView addCusSex;
    @BindView(R.id.add_cus_birth)
    TextView addCusBirth;
    @BindView(R.id.add_cus_address)
    TextView addCusAddress;
    @BindView(R.id.add_cus_detail_address)
    EditText addCusDetailAddress;
    @BindView(R.id.add_cus_remark)
    EditText addCusRemark;
    @BindView(R.id.add_cus_submit)
    Button addCusSubmit;
    @BindView(R.id.wechat_number)
    EditText wechat_number;

    /**
     * Birthday picker, built in initView.
     */
    private DateBirthSelector mTimeSelector;
    private CitySelector mCitySelector;
    /**
     * Null until addListToSelect receives a non-empty sex list; until then a tap on the sex field
     * asks for the list again.
     */
    private TypeSelect mTypeSelectCard;
    /**
     * Holds only the date part, because the picker's result is cut at its first space.
     */
    private String birth;
    private String customerId;
    private String sexName;
    /**
     * Starts as "0", but initView replaces it with the record's sex.
     */
    private String sex = "0";
    /**
     * Ids are kept as strings; the city picker's int ids are converted with +"".
     */
    private String currentProId,currentCityId,currentAreaId;
    private String currentProName,currentCityName,currentAreaName;
    private CustomDetailBean customDetailBean;

    /**
     * 跳转到该activity
     */
    public static void skipEditCustomActivity(Context context, CustomDetailBean customDetailBean) {
        Intent intent = new Intent(context, EditCustomActivity.class);
        intent.putExtra("customDetailBean", customDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_custom);
        ButterKnife.bind(this);

        // initData must run before initView, which reads customDetailBean's data.
        initData();
        initTitle();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        customDetailBean = (CustomDetailBean) intent.getSerializableExtra("customDetailBean");
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "编辑客户资料", null);
    }

    private void initView() {
        // Needs a bean with non-null data. The fragment launches this screen only after it has
        // received a bean.
        CustomDetailBean.DataBean dataBean = customDetailBean.getData();
        customerId = dataBean.getCustomerId();

        String name = dataBean.getName();
        addCusName.setText(TextUtil.IsEmptyAndGetStr(name));
        String phone = dataBean.getPhone();
        addCusPhone.setText(TextUtil.IsEmptyAndGetStr(phone));
        sexName = dataBean.getSexName();
        addCusSex.setText(TextUtil.IsEmptyAndGetStr(sexName));
        sex = dataBean.getSex();
        birth = dataBean.getBirthday();
        addCusBirth.setText(TextUtil.IsEmptyAndGetStr(birth));
        // The region codes start from the record too, so a submit without a new pick keeps them.
        currentProId = dataBean.getProvinceCode();
        currentProName = dataBean.getProvinceName();
        currentCityId = dataBean.getCityCode();
        currentCityName = dataBean.getCityName();
        currentAreaId = dataBean.getAreaCode();
        currentAreaName = dataBean.getAreaName();
        String address = dataBean.getAddress();
        // The region text leaves out the street address, which goes into its own field below.
        String addressText = TextUtil.IsEmptyAndGetStr(currentProName) + TextUtil.IsEmptyAndGetStr(currentCityName) + TextUtil.IsEmptyAndGetStr(currentAreaName);
        addCusAddress.setText(addressText);
        addCusDetailAddress.setText(TextUtil.IsEmptyAndGetStr(address));
        String remark = dataBean.getRemark();
        addCusRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
        wechat_number.setText(TextUtil.IsEmptyAndGetStr(dataBean.getTencent()));

        // The list arrives later through addListToSelect, which builds the picker.
        getTypeList("userSex");//获取性别列表

        List<ProviceCityBean.ProviceBean> infoData = ShareperfeceUtil.getProviceInfo(this).getData();
        mCitySelector = new CitySelector(getContext(), new CitySelector.ResultHandler() {
            @Override
            public void handle(String name, int proviceId, String city, int cityId, String area, int areaId) {
                currentProName = name;
                currentProId=proviceId+"";
                currentCityName = city;
                currentCityId=cityId+"";
                currentAreaName = area;
                currentAreaId=areaId+"";
                addCusAddress.setText(name+city+area);
            }
        }, infoData);

        // Both bounds use the "yyyy-MM-dd HH:mm" format, and the range ends at the current minute.
        String startTime = "1900-01-01 00:00";
        String endTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm");
        mTimeSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String myTime;
                // "1990-05-20 00:00" becomes "1990-05-20"; a value with no space is kept whole.
                if (time.contains(" ")) {
                    myTime = time.substring(0,time.indexOf(" "));
                } else {
                    myTime = time;
                }
                birth = myTime;
                addCusBirth.setText(birth);
            }
        }, startTime, endTime);

        // 只显示年月日
        mTimeSelector.setMode(DateBirthSelector.MODE.YMD);
    }


    @OnClick({R.id.add_cus_sex, R.id.add_cus_birth, R.id.add_cus_address, R.id.add_cus_submit})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.add_cus_sex:       //选择性别
                if (mTypeSelectCard != null) {
                    mTypeSelectCard.show();
                }else {
                    // If the list has not arrived yet, the tap fetches it again and shows nothing;
                    // a later tap shows the picker once it is built.
                    getTypeList("userSex");//获取性别列表
                }
                break;
            case R.id.add_cus_birth:     //选择生日
                if (mTimeSelector != null) {
                    mTimeSelector.show();
                }
                break;
            case R.id.add_cus_address:    //选择地址
                if (mCitySelector != null) {
                    mCitySelector.show();
                }
                break;
            case R.id.add_cus_submit:     //提交修改客户信息
                goNext();
                break;
        }
    }

    /**
     * 提交修改客户信息
     */
    private void goNext() {
        String detailAddress = addCusDetailAddress.getText().toString().trim();
        String userName = addCusName.getText().toString().trim();
        String userPhone = addCusPhone.getText().toString().trim();
        String remark = addCusRemark.getText().toString().trim();
        String wechat = wechat_number.getText().toString().trim();
        // The name is the only required field; every other field may be sent empty.
        if (TextUtils.isEmpty(userName)) {
            showToast("请填写用户姓名");
            return;
        }
        // The loading shown here is dismissed in onFinish, after success or failure.
        showLoading();
        GetRequest<String> request = OkGo.get(Contact.CRMADDCUS);
        // actionType 2 and customerId are sent along with the form fields.
        request.params("actionType", 2);
        request.params("address", detailAddress);//详细地址
        request.params("areaCode", TextUtil.IsEmptyAndGetStr(currentAreaId));//区域id
        request.params("areaName", TextUtil.IsEmptyAndGetStr(currentAreaName));//区域名称
        request.params("birthday", birth);//生日
        request.params("cityCode", TextUtil.IsEmptyAndGetStr(currentCityId));//城市id
        request.params("cityName", TextUtil.IsEmptyAndGetStr(currentCityName));//城市名称
        // mLoginBean comes from BaseActivity.
        request.params("createUid", mLoginBean.getUserId());//创建者id
        request.params("customerId", customerId);//客户id
        request.params("name", userName);//客户姓名
        request.params("phone", userPhone);//手机号码
        request.params("provinceCode", TextUtil.IsEmptyAndGetStr(currentProId));//省id
        request.params("provinceName", TextUtil.IsEmptyAndGetStr(currentProName));//省名称
        request.params("remark", remark);//备注信息
        request.params("sex", sex);//性别id
        request.params("sexName", sexName);//性别名称
        request.params("tencent", wechat);//微信号
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only code 200 closes the screen. Any other code shows the server's message if it
                // has one and leaves the form open for another try.
                AddCustomBean addCustomBean = JSON.parseObject(response.body(), AddCustomBean.class);
                int code = addCustomBean.getCode();
                String message = addCustomBean.getMessage();
                if (code == 200) {
                    showToast("成功");
                    finish();
                } else if (!TextUtils.isEmpty(message)) {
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

    @Override
    public void addListToSelect(List<String> sexList, List<String> sexIdList) {
        super.addListToSelect(sexList, sexIdList);
        // A null or empty list leaves mTypeSelectCard as it was.
        if (sexList != null && sexList.size() > 0) {
            mTypeSelectCard = new TypeSelect(this, new TypeSelect.ResultHandler() {
                @Override
                public void handle(String sexStr, String sexCode) {
                    // The code and the label are stored together, so submit sends a matching sex
                    // and sexName.
                    sex = sexCode;
                    sexName=sexStr;
                    addCusSex.setText("" + sexStr);
                }
            }, sexList, sexIdList);
            mTypeSelectCard.setTitle("请选择性别");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
