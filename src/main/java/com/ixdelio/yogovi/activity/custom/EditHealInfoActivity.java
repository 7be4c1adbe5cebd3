/*
 * Lets the user edit one health record. skipEditHealInfoActivity passes the record id and its
 * current values, and onCreate binds the views and fills them from that record. Each tapped row
 * opens HealQuestionListActivity with the row's current text, and answers come back as EventBus
 * messages whose codes 1003 to 1007 pick the text view to update. Submitting reads the switch and
 * all six text fields and sends them, with the record id and the user id, in one GET request; on
 * code 200 the screen closes.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.HealFragmentBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditHealInfoActivity extends BaseActivity {
    @BindView(R.id.add_cus_detail_isDrunk)
    SwitchView addCusDetailIsDrunk;
    @BindView(R.id.jincan)
    TextView jincan;
    @BindView(R.id.linear_jincan)
    LinearLayout linearJincan;
    @BindView(R.id.yinjiu)
    TextView yinjiu;
    @BindView(R.id.linear_yinjiu)
    LinearLayout linearYinjiu;
    @BindView(R.id.chouyan)
    TextView chouyan;
    @BindView(R.id.linear_chouyan)
    LinearLayout linearChouyan;
    @BindView(R.id.sleep)
    TextView sleep;
    @BindView(R.id.linear_sleep)
    LinearLayout linearSleep;
    @BindView(R.id.yundong)
    TextView yundong;
    @BindView(R.id.linear_yundong)
    LinearLayout linearYundong;
    @BindView(R.id.jiankang)
    EditText jiankang;
    @BindView(R.id.add_cus_submit)
    Button addCusSubmit;

    /**
     * Record id taken from the intent; it is sent unchanged as the healthId parameter on submit.
     */
    private String healthId;
    /**
     * Record shown when the screen opens; it is only read in initView and never written back.
     */
    private HealFragmentBean.DataBean dataBean;
    /**
     * Switch state as 0 or 1; initView reads it from the record, and goNext overwrites it from the
     * switch before sending.
     */
    int backberryly;

    /**
     * Trimmed field values gathered by goNext just before the request; they hold nothing useful
     * before the first submit.
     */
    String doSports;
    String drinkHabit;
    String eatRegular;
    String remark;
    String sleepTime;
    String smoking;


    /**
     * The record travels as an intent extra, so it must survive being put into and read back from
     * a Bundle; initData reads it with getSerializableExtra.
     */
    public static void skipEditHealInfoActivity(Context context,String healthId,HealFragmentBean.DataBean dataBean){
        Intent intent=new Intent(context,EditHealInfoActivity.class);
        intent.putExtra("healthId",healthId);
        intent.putExtra("dataBean",dataBean);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_heal_info);
        // Binding must come before initView and initEvent, which use the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onReceiveEvent only gets events while
        // the screen exists.
        EventBusUtils.register(this);
        // initData runs before initView because initView reads dataBean; without the extra,
        // dataBean stays null and initView throws.
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {
        healthId=getIntent().getStringExtra("healthId");
        dataBean= (HealFragmentBean.DataBean) getIntent().getSerializableExtra("dataBean");
    }

    private void initTitle() {
        TitleView title = new TitleView(EditHealInfoActivity.this);
        title.setTitle(R.mipmap.back_black,
                "编辑健康信息", null);
    }

    private void initView() {
        backberryly=dataBean.getBackberryly();
        // Only 0 turns the switch off; any other stored value, such as 1 or 2, turns it on.
        if(backberryly==0){
            addCusDetailIsDrunk.toggleSwitch(false);
        }else {
            addCusDetailIsDrunk.toggleSwitch(true);
        }
        jincan.setText(TextUtil.IsEmptyAndGetStr(dataBean.getEatRegular()));
        yinjiu.setText(TextUtil.IsEmptyAndGetStr(dataBean.getDrinkHabit()));
        chouyan.setText(TextUtil.IsEmptyAndGetStr(dataBean.getSmoking()));
        sleep.setText(TextUtil.IsEmptyAndGetStr(dataBean.getSleepTime()));
        yundong.setText(TextUtil.IsEmptyAndGetStr(dataBean.getDoSports()));
        jiankang.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRemark()));
        // Puts the cursor after the last character of the remark; this is skipped for a null or
        // empty remark, which has no length to use.
        if(!TextUtils.isEmpty(dataBean.getRemark())){
            jiankang.setSelection(dataBean.getRemark().length());
        }

    }

    private void initEvent() {
        // The listener applies the requested state itself by calling toggleSwitch, so isOpened in
        // goNext reflects each tap.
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

    @OnClick({R.id.linear_jincan, R.id.linear_yinjiu,R.id.linear_chouyan,R.id.linear_sleep,R.id.linear_yundong,R.id.add_cus_submit})
    public void myClick(View view){
        switch (view.getId()){
            case R.id.linear_jincan:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(),"进餐规律",TextUtil.mytrim(jincan.getText().toString()));
                break;
            case R.id.linear_yinjiu:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(),"饮酒习惯",TextUtil.mytrim(yinjiu.getText().toString()));
                break;
            case R.id.linear_chouyan:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(),"抽烟习惯",TextUtil.mytrim(chouyan.getText().toString()));

                break;
            case R.id.linear_sleep:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(),"睡眠习惯",TextUtil.mytrim(sleep.getText().toString()));
                break;
            case R.id.linear_yundong:
                HealQuestionListActivity.skipHealQuestionListActivity(getContext(),"每周运动",TextUtil.mytrim(yundong.getText().toString()));
                break;
            case R.id.add_cus_submit:
                goNext();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the edited record. The switch becomes 1 when on and 0 when off, and text fields are
     * trimmed, so "  7h " is sent as "7h".
     */
    public void goNext(){
        if(addCusDetailIsDrunk.isOpened()){
            backberryly=1;
        }else {
            backberryly=0;
        }
        doSports=yundong.getText().toString().trim();
        drinkHabit=yinjiu.getText().toString().trim();
        eatRegular=jincan.getText().toString().trim();
        remark=jiankang.getText().toString().trim();
        sleepTime=sleep.getText().toString().trim();
        smoking=chouyan.getText().toString().trim();

        // The loading indicator is shown before the request and hidden in onFinish, which runs
        // after both success and error.
        showLoading();
        GetRequest<String> request = OkGo.<String>get(Contact.EditHealthInfoFragment);
        request.params("backberryly",backberryly);
        request.params("doSports",doSports);
        request.params("drinkHabit",drinkHabit);
        request.params("eatRegular",eatRegular);
        request.params("healthId",healthId);
        request.params("remark",remark);
        request.params("sleepTime",sleepTime);
        request.params("smoking",smoking);
        // updateUid comes from the logged-in user held by BaseActivity.
        request.params("updateUid",mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Only code 200 closes the screen; for any other code the screen stays open and
                // the server message is shown when it is not empty.
                if(code==200){
                    showToast("修改成功");
                    finish();
                }else {
                    if(!TextUtils.isEmpty(message)){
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        String data = (String) eventMessage.getData();
        switch (code){
            case 1003:
                jincan.setText(data);
                break;
            case 1004:
                yinjiu.setText(data);
                break;
            case 1005:
                chouyan.setText(data);
                break;
            case 1006:
                sleep.setText(data);
                break;
            case 1007:
                yundong.setText(data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Unregistering stops EventBus from delivering to this destroyed activity and from keeping
        // a reference to it.
        EventBusUtils.unregister(this);
    }
}
