/*
 * Collects a new customer's details (name, phone, sex, birthday, region, address, health habits,
 * remarks, WeChat number) and sends them in one GET request. A successful create then opens a
 * popup where the user attaches up to five labels to the new customer. The region and birthday
 * pickers are built in initView, and the sex picker in addListToSelect. Each picker's handler
 * writes the choice into fields that goNext reads when it builds the request. Health-habit rows
 * open a separate list screen, whose answer comes back as an EventBus event handled by
 * onReceiveEvent. The labels can only be saved after the create call has stored the returned
 * customer id, because saveLabelData sends that id.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.DateBirthSelector;
import com.example.timeselector.TypeSelect;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddCustomBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.model.SelectLabelBean;
import com.ixdelio.yogovi.util.CitySelector;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen with one task: it is entered through skipAddCustomActivity and ends with finish() once
 * labels are saved, skipped or cancelled.
 */
public class AddCustomActivity extends BaseActivity {


    @BindView(R.id.add_cus_address)
    TextView addCusAddress;
    @BindView(R.id.add_cus_birth)
    TextView addCusBirth;
    @BindView(R.id.add_cus_submit)
    Button addCusSubmit;
    @BindView(R.id.add_cus_sex)
    TextView addCusSex;
    @BindView(R.id.add_cus_name)
    EditText addCusName;
    @BindView(R.id.add_cus_phone)
    EditText addCusPhone;
    @BindView(R.id.linear_add_cus_sex)
    LinearLayout linearAddCusSex;
    @BindView(R.id.linear_add_cus_address)
    LinearLayout linearAddCusAddress;
    @BindView(R.id.add_cus_remark)
    EditText addCusRemark;
    @BindView(R.id.add_cus_detail_address)
    EditText addCusDetailAddress;
    @BindView(R.id.activity_add_cus)
    LinearLayout activityAddCus;
    @BindView(R.id.linear_add_cus_birth)
    LinearLayout linearAddCusBirth;
    @BindView(R.id.linear_yundong)
    LinearLayout linearYundong;
    @BindView(R.id.linear_yinjiu)
    LinearLayout linearYinjiu;
    @BindView(R.id.linear_jincan)
    LinearLayout linearJincan;
    @BindView(R.id.linear_sleep)
    LinearLayout linearSleep;
    @BindView(R.id.linear_chouyan)
    LinearLayout linearChouyan;
    @BindView(R.id.yundong)
    TextView yundong;
    @BindView(R.id.yinjiu)
    TextView yinjiu;
    @BindView(R.id.jincan)
    TextView jincan;
    @BindView(R.id.sleep)
    TextView sleep;
    @BindView(R.id.chouyan)
    TextView chouyan;
    /**
     * Only read when submitting, where its open state becomes the backberryly flag.
     */
    @BindView(R.id.add_cus_detail_isDrunk)
    SwitchView addCusDetailIsDrunk;
    @BindView(R.id.jiankang)
    EditText jiankang;
    @BindView(R.id.wechat_number)
    EditText wechat_number;

    /**
     * Built once in initView with the stored province list; myClick only shows it.
     */
    private CitySelector mCitySelector;
    private DateBirthSelector mTimeSelector;
    /**
     * Sent as-is if the user never opens the sex picker; the picker handler replaces it with the
     * chosen option id.
     */
    private String sex = "0";
    private String currentProName;
    /**
     * The region ids are kept as strings because the picker's int ids are concatenated onto "".
     * Every region field stays null until the region picker reports a choice.
     */
    private String currentProId;
    private String currentCityName;
    private String currentCityId;
    private String currentAreaName;
    private String currentAreaId;
    private TypeSelect mTypeSelectCard;
    /**
     * Holds only the date part of the picker result; it stays null until a birthday is chosen.
     */
    private String birth;
    private String sexName;
    /**
     * Set from the create response and needed by saveLabelData to attach labels to this customer.
     */
    private String custoemrId;
    /**
     * Used as the anchor view when the label popup is shown centred on the window.
     */
    private View parentView;
    /**
     * Sent as 1 when the switch is on and 0 otherwise; goNext recomputes it on every submit.
     */
    private int backberryly = 0;

    public static void skipAddCustomActivity(Context context) {
        context.startActivity(new Intent(context, AddCustomActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them. The EventBus registration must exist
        // before a habit screen can post its answer back.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        parentView = getWindow().getDecorView();
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "新增客户", null);
    }

    @OnClick({R.id.linear_add_cus_address, R.id.linear_add_cus_sex, R.id.linear_add_cus_birth, R.id.linear_yundong,
                     R.id.linear_yinjiu, R.id.linear_jincan, R.id.linear_sleep, R.id.linear_chouyan,
                     R.id.add_cus_submit})
    public void myClick(View v) {
        // The region and birthday pickers are created in initView, so the null checks only matter
        // if that failed. The sex row has a fallback: with no picker yet, it requests the sex
        // options again instead of showing anything.
        switch (v.getId()) {
            case R.id.linear_add_cus_address:
                if (mCitySelector != null) {
                    mCitySelector.show();
                }
                break;

            case R.id.linear_add_cus_sex:
                if (mTypeSelectCard != null) {
                    mTypeSelectCard.show();
                } else {
                    getTypeList("userSex");
                }
                break;


            case R.id.linear_add_cus_birth:
                if (mTimeSelector != null) {
                    mTimeSelector.show();
                }
                break;

            case R.id.linear_yundong:
                // Passes a heading and the row's current trimmed text. The picked answer returns
                // through onReceiveEvent, which rewrites this same TextView.
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(), "每周运动",
                        TextUtil.mytrim(yundong.getText().toString()));
                break;
            case R.id.linear_yinjiu:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(), "饮酒习惯",
                        TextUtil.mytrim(yinjiu.getText().toString()));
                break;
            case R.id.linear_jincan:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(), "进餐规律",
                        TextUtil.mytrim(jincan.getText().toString()));
                break;
            case R.id.linear_sleep:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(), "睡眠习惯",
                        TextUtil.mytrim(sleep.getText().toString()));
                break;
            case R.id.linear_chouyan:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(), "抽烟习惯",
                        TextUtil.mytrim(chouyan.getText().toString()));
                break;

            case R.id.add_cus_submit:
                // All validation and the network call happen in goNext; this case only forwards
                // the tap.
                goNext();
                break;
        }
    }


    private void initView() {
        // Starts fetching the sex options right away so the picker can exist before the user taps
        // the sex row.
        getTypeList("userSex");
        // The province, city and area tree comes from locally stored preferences, not from a
        // network call on this screen.
        ProviceCityBean proviceInfo = ShareperfeceUtil.getProviceInfo(this);
        List<ProviceCityBean.ProviceBean> proviceData = proviceInfo.getData();
        // 添加默认的省市区列表
        mCitySelector = new CitySelector(getContext(), new CitySelector.ResultHandler() {
            @Override
            public void handle(String proName, int proId, String cityName, int cityId, String areaName, int areaId) {
                // The region handler stores names and ids for the request and shows the joined
                // names. For example, proId 110000 becomes the string "110000".
                currentProName = proName;
                currentProId = "" + proId;
                currentCityName = cityName;
                currentCityId = "" + cityId;
                currentAreaName = areaName;
                currentAreaId = "" + areaId;
                addCusAddress.setTextColor(getResources().getColor(R.color.text_color));
                addCusAddress.setText(proName + cityName + areaName);
            }
        }, proviceData);

        //时间选择器
        mTimeSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker gives a date and time; only the part before the first space is kept.
                // For example, "1990-05-12 00:00" becomes "1990-05-12". Without a space the whole
                // text is used.
                if(time.contains(" ")){
                    birth = time.substring(0, time.indexOf(" "));
                }else {
                    birth = time;
                }

                addCusBirth.setTextColor(getResources().getColor(R.color.text_color));
                addCusBirth.setText(birth);
            }
        }, "1900-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));

        mTimeSelector.setMode(DateBirthSelector.MODE.YMD);//年月日
    }

    private void initEvent() {
        // Each callback moves the switch into the requested state, so a tap actually flips it;
        // goNext reads the result through isOpened.
        addCusDetailIsDrunk.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
            }
        });
    }


    /**
     * Only the name is required; every other field may be empty. Region codes and names go through
     * TextUtil.IsEmptyAndGetStr, except provinceName, which is sent as it stands like birth and
     * sexName. Any of these is unset if its picker was never used.
     */
    public void goNext() {
        String addCusDetailAddressStr = addCusDetailAddress.getText().toString().trim();
        String jiankangStr = jiankang.getText().toString().trim();
        String addCusNameStr = addCusName.getText().toString().trim();
        String addCusPhoneStr = addCusPhone.getText().toString().trim();
        String addCusRemarkStr = addCusRemark.getText().toString().trim();
        String yundongStr = TextUtil.mytrim(yundong.getText().toString());
        String yinjiuStr = TextUtil.mytrim(yinjiu.getText().toString());
        String jincanStr = TextUtil.mytrim(jincan.getText().toString());
        String sleepStr = TextUtil.mytrim(sleep.getText().toString());
        String chouyanStr = TextUtil.mytrim(chouyan.getText().toString());
        String wechat_number_text = wechat_number.getText().toString().trim();

        if (addCusDetailIsDrunk.isOpened()) {
            backberryly = 1;
        } else {
            backberryly = 0;
        }
        // Stops before any request when the trimmed name is empty, so a name of only spaces is
        // also rejected.
        if (TextUtils.isEmpty(addCusNameStr)) {
            showToast("请填写用户姓名");
            return;
        }

        // The loading indicator is closed in onFinish, which OkGo calls after both success and
        // error.
        showLoading();
        GetRequest getRequest = OkGo.get(Contact.CrmAddCustom);
        getRequest.params("actionType", 1);//操作标记 1：新增
        getRequest.params("address", addCusDetailAddressStr);//用户地址
        getRequest.params("areaCode", TextUtil.IsEmptyAndGetStr(currentAreaId));//县编号
        getRequest.params("areaName", TextUtil.IsEmptyAndGetStr(currentAreaName));//县名称
        getRequest.params("birthday", birth);//生日
        getRequest.params("cityCode", TextUtil.IsEmptyAndGetStr(currentCityId));//市编号
        getRequest.params("cityName", TextUtil.IsEmptyAndGetStr(currentCityName));//市名称
        getRequest.params("createUid", mLoginBean.getUserId());//创建人id
        getRequest.params("name", addCusNameStr);//用户名称
        getRequest.params("phone", addCusPhoneStr);//用户电话号
        getRequest.params("provinceCode", TextUtil.IsEmptyAndGetStr(currentProId));//省编号
        getRequest.params("provinceName", currentProName);//省名称
        getRequest.params("remark", addCusRemarkStr);//备注
        getRequest.params("remark2", jiankangStr);//健康备注
        getRequest.params("sex", sex);//性别
        getRequest.params("sexName", sexName);//性别名称
        getRequest.params("doSports", yundongStr);
        getRequest.params("drinkHabit", yinjiuStr);
        getRequest.params("eatRegular", jincanStr);
        getRequest.params("sleepTime", sleepStr);
        getRequest.params("smoking", chouyanStr);
        getRequest.params("backberryly", backberryly);
        getRequest.params("tencent", wechat_number_text);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // The body is parsed with fastjson; a code of 200 means the customer was created.
                AddCustomBean addCustomBean = JSON.parseObject(response.body(), AddCustomBean.class);

                int code = addCustomBean.getCode();
                String message = addCustomBean.getMessage();
                if (200 == code) {

                    AddCustomBean.DataBean dataBean = addCustomBean.getData();
                    String customer = dataBean.getCustoemrId();
                    // Must be stored before the label popup can save, since saveLabelData sends
                    // this id as customerId.
                    AddCustomActivity.this.custoemrId = customer;

                    // The label step is only offered after a successful create. Otherwise the
                    // server message, if any, is shown and the form stays open for correction.
                    showSelectLabelPop();

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Assigned in handleSelectLabelPop each time the popup is built; the label adapter attaches to
     * whichever layout is current when the response arrives.
     */
    TagFlowLayout tagFlowLayout;
    TagAdapter tagAdapter;
    /**
     * Holds the labels currently selected in the popup. The adapter's select callbacks keep it in
     * sync, and saveLabelData serialises it.
     */
    List<SelectLabelBean.DataBean> list = new ArrayList<>();

    private void requestLabelData() {
        // Clears any earlier selection so a refreshed label list starts with nothing selected.
        if (list.size() > 0) {
            list.clear();
        }

        showLoading();
        GetRequest getRequest = OkGo.get(Contact.SelectLabel);
        getRequest.params("uid", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final SelectLabelBean selectLabelBean = JSON.parseObject(response.body(), SelectLabelBean.class);
                int code = selectLabelBean.getCode();
                String message = selectLabelBean.getMessage();
                if (200 == code) {

                    final List<SelectLabelBean.DataBean> dataBeanList = selectLabelBean.getData();
                    // With an empty or missing label list no adapter is set, so the popup shows no
                    // tags and OK finishes the screen without saving.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        tagAdapter = new TagAdapter<SelectLabelBean.DataBean>(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, SelectLabelBean.DataBean s) {
                                final String tag_name = s.getTagName();
                                // Each tag is inflated without being attached and shows only the
                                // label's name.
                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type,
                                        tagFlowLayout, false);
                                tv.setText(tag_name);
                                return tv;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                SelectLabelBean.DataBean dataBean = dataBeanList.get(position);
                                // Selecting adds the exact list element, so unSelected can remove
                                // that same object later; the colour and background show the
                                // selected state.
                                list.add(dataBean);
                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.parseColor("#418AF3"));
                                tv.setBackground(getResources().getDrawable(R.drawable.blue_null_bg));
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                SelectLabelBean.DataBean dataBean = dataBeanList.get(position);
                                // Removes the label from the pending selection and restores the
                                // grey unselected style.
                                list.remove(dataBean);
                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.parseColor("#666666"));
                                tv.setBackground(getResources().getDrawable(R.drawable.grey_all_bg));
                            }
                        };

                        tagFlowLayout.setAdapter(tagAdapter);

                    }

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    private void showSelectLabelPop() {
        // The label request starts first, but its callback only runs after this method returns. By
        // then handleSelectLabelPop has assigned tagFlowLayout, so the adapter has a layout to
        // attach to.
        requestLabelData();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.select_label, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleSelectLabelPop(contentView);
        // Outside touches are disabled, so the popup only closes through its cancel or OK buttons.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(parentView, Gravity.CENTER, 0, 0);

    }

    private void handleSelectLabelPop(View contentView) {
        TextView go_cancel = (TextView) contentView.findViewById(R.id.go_cancel);
        TextView go_ok = (TextView) contentView.findViewById(R.id.go_ok);
        tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.flowLayout);
        // The flow layout itself caps the selection at five labels, which also bounds what
        // saveLabelData sends.
        tagFlowLayout.setMaxSelectCount(5);
        go_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the already created customer without labels and closes the
                // whole screen.
                dismissDialogPop();
                AddCustomActivity.this.finish();
            }
        });

        go_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open during the save; it is dismissed only when the save
                // succeeds.
                saveLabelData();

            }
        });

    }

    /**
     * With no labels selected the screen simply finishes and no request is sent.
     */
    private void saveLabelData() {
        if (list.size() == 0) {
            finish();
            return;
        }

        // The selected labels go out as one JSON array string in the relations parameter.
        String relations = JSON.toJSONString(list);
        GetRequest getRequest = OkGo.get(Contact.SaveLabel);
        getRequest.params("createName", mLoginBean.getUserName());
        getRequest.params("createUid", mLoginBean.getUserId());
        getRequest.params("customerId", custoemrId);
        getRequest.params("relations", relations);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // On a non-200 code the popup stays open with the selection intact, so OK can be
                // pressed again. No loading indicator is shown for this request.
                if (200 == code) {
                    dismissDialogPop();
                    showToast("添加成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }


    @Override
    public void addListToSelect(List<String> mList, List<String> idList) {
        super.addListToSelect(mList, idList);
        if (mList != null && mList.size() > 0) {
            mTypeSelectCard = new TypeSelect(AddCustomActivity.this, new TypeSelect.ResultHandler() {
                @Override
                public void handle(String str, String id) {
                    // The id is kept for the sex parameter and the display text for sexName.
                    sex = id;
                    sexName = str;
                    addCusSex.setTextColor(getResources().getColor(R.color.text_color));
                    addCusSex.setText("" + str);
                }

            }, mList, idList);
            mTypeSelectCard.setTitle("请选择性别");
        }
    }


    /**
     * Runs on the main thread because it writes TextViews. The payload is cast to String, so every
     * handled event must carry text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        int code = event.getCode();
        String myMessage = (String) event.getData();
        // Each code selects which habit row shows the returned answer, for example 1007 fills the
        // weekly-sports row. Other codes are ignored.
        switch (code) {
            case 1007:
                yundong.setText(myMessage);
                break;
            case 1004:
                yinjiu.setText(myMessage);
                break;
            case 1003:
                jincan.setText(myMessage);
                break;
            case 1006:
                sleep.setText(myMessage);
                break;
            case 1005:
                chouyan.setText(myMessage);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops habit answers from reaching this screen after it is destroyed.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBusUtils.unregister(this);
    }
}
