/*
 * Presents a form for writing a visit log entry: free text, a related customer, a visit method and
 * a visit time, then submits them in one GET request and closes on success. The customer and
 * method are picked in other screens and come back as EventBus events handled by onReceiveEvent,
 * while the time comes from an in-page date selector. The customer can also be fixed in advance
 * through intent extras, which locks that row. Submission reads every value back from the
 * on-screen text, so what the views show is what gets sent.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.DateBirthSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CustomListBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访日志新建
 */
public class CreateVisitActivity extends BaseActivity {


    /**
     * These view fields stay package-private because the generated binding class assigns them
     * directly when ButterKnife.bind runs.
     */
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.visitCustom_text)
    TextView visitCustomText;
    @BindView(R.id.img_next1)
    ImageView imgNext1;
    @BindView(R.id.rela_visitCustom)
    RelativeLayout relaVisitCustom;
    @BindView(R.id.visitType_text)
    TextView visitTypeText;
    @BindView(R.id.img_next2)
    ImageView imgNext2;
    @BindView(R.id.rela_visitType)
    RelativeLayout relaVisitType;
    @BindView(R.id.visitTime_text)
    TextView visitTimeText;
    @BindView(R.id.img_next3)
    ImageView imgNext3;
    @BindView(R.id.rela_visitTime)
    RelativeLayout relaVisitTime;
    @BindView(R.id.go_next)
    TextView goNext;

    /**
     * Name of the last visit method chosen, or null until the first method event arrives; it is
     * handed to VisitTypeActivity when that row is opened again.
     */
    private String planType;
    /**
     * Last time returned by the selector; saveData does not use this field and reads visitTimeText
     * instead.
     */
    private String timeData;
    String customerName;
    /**
     * Starts as the intent extra, or null, and is replaced whenever a customer event arrives;
     * this, not the displayed name, is the value sent as customerId.
     */
    String customerId;
    DateBirthSelector mDateSelector;

    /**
     * 跳转到CreateVisitActivity
     */
    public static void skipCreateVisitActivity(Context context) {
        Intent intent = new Intent(context, CreateVisitActivity.class);
        context.startActivity(intent);
    }
    /**
     * Opening through this overload fixes the customer: initData shows the name and disables the
     * customer row.
     */
    public static void skipCreateVisitActivity(Context context,String name,String customerId) {
        Intent intent = new Intent(context, CreateVisitActivity.class);
        intent.putExtra("customerName",name);
        intent.putExtra("customerId",customerId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_visit);
        // Binding has to run before the init methods, because each of them touches bound views.
        ButterKnife.bind(this);
        // The activity stays registered until onDestroy, so events posted while the picker screens
        // are on top still reach it.
        EventBusUtils.register(this);

        initData();
        initTitle();
        initView();
        initEvent();

    }

    //初始化数据
    private void initData() {
        customerName=getIntent().getStringExtra("customerName");
        customerId=getIntent().getStringExtra("customerId");
        // A non-empty name means the customer came from the caller; a null or empty name leaves
        // the row clickable so a customer can be picked.
        if(!TextUtils.isEmpty(customerName)){
            visitCustomText.setText(customerName);
            relaVisitCustom.setEnabled(false); //在此选择界面不可点击
            imgNext1.setVisibility(View.INVISIBLE);
        }else{
            relaVisitCustom.setEnabled(true);
            imgNext1.setVisibility(View.VISIBLE);
        }
    }

    //初始化View
    private void initView() {
        //拜访时间选择器
        mDateSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            // The chosen time string is shown in visitTimeText, and that text is what gets
            // submitted.
            @Override
            public void handle(String time) {
                timeData = time;
                visitTimeText.setText(timeData);
            }
        }, "2016-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), true);
        // The selector was built to span a fixed start time up to the moment the page was created;
        // the setters below place its initial position at that same moment, one field at a time.
        mDateSelector.setTitle("请选择拜访时间");
        mDateSelector.setCurrentTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
        mDateSelector.setCurrentYear(TimeUtil.getCurrentTime("yyyy"));
        mDateSelector.setCurrentMonth(TimeUtil.getCurrentTime("MM"));
        mDateSelector.setCurrentDay(TimeUtil.getCurrentTime("dd"));
        mDateSelector.setCurrentHour(TimeUtil.getCurrentTime("HH"));
        mDateSelector.setCurrentMin(TimeUtil.getCurrentTime("mm"));
        mDateSelector.setCurrentFlag(true);

    }

    //设置点击事件
    private void initEvent() {
        // One listener serves all four clickable views and dispatches on the clicked view's id.
        CustomClickListenerUtil listenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.rela_visitCustom:      //关联客户
                        // Passing a non-empty detail string makes CrmPageActivity open on its
                        // third tab and hand this string to that fragment; the chosen customer
                        // returns as a 1010 event.
                        CrmPageActivity.skipCrmPageActivity(getContext(), "CreateVisitActivity");
                        break;

                    case R.id.rela_visitType:        //拜访方式
                        // planType is null if no method has been chosen yet.
                        VisitTypeActivity.skipVisitTypeActivity(getContext(), planType);
                        break;

                    case R.id.rela_visitTime:        //拜访时间
                        if (mDateSelector != null) {
                            mDateSelector.show();
                        }
                        break;

                    case R.id.go_next:               //提交
                        saveData();
                        break;
                }
            }
        };
        relaVisitCustom.setOnClickListener(listenerUtil);
        relaVisitType.setOnClickListener(listenerUtil);
        relaVisitTime.setOnClickListener(listenerUtil);
        goNext.setOnClickListener(listenerUtil);
    }

    //设置标题样式
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "填写拜访日志", null);

    }

    //提交
    private void saveData() {
        // Checks run in a fixed order: content, customer, method, then time. The first empty value
        // shows its prompt and stops, so with content filled but no customer, only the customer
        // prompt appears.
        String type = visitTypeText.getText().toString().trim();
        String time = visitTimeText.getText().toString().trim();
        String contentText = editContent.getText().toString().trim();
        String customText = visitCustomText.getText().toString().trim();
        if (TextUtil.myIsEmpty(contentText)) {
            showToast("请输入日志内容");
            return;
        }
        if (TextUtil.myIsEmpty(customText)) {
            showToast("请选择关联客户");
            return;
        }
        if (TextUtil.myIsEmpty(type)) {
            showToast("请选择拜访方式");
            return;
        }
        if (TextUtil.myIsEmpty(time)) {
            showToast("请选择拜访时间");
            return;
        }
        // The user id comes from the login bean held by the base activity, and the visit method is
        // sent as its displayed name.
        GetRequest<String> request = OkGo.get(Contact.CRMADDVISIT);
        request.params("actionType", 1, new boolean[0]);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("customerId", customerId, new boolean[0]);
        request.params("planType",type ,new boolean[0]);
        request.params("result",contentText ,new boolean[0]);
        request.params("visitTime",time ,new boolean[0]);
        // Only onSuccess is overridden here, so a failed request shows no toast from this class.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A code of 200 counts as success and closes the page; for any other code the
                // server message is shown only when it is non-empty.
                DefaultBean bean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if(code == 200){
                    showToast("提交成功");
                    finish();
                }else{
                    if(!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    //接收EventBus事件：1002为拜访方式，1010为关联客户
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // The two checks are independent, and any other code is ignored. Each cast assumes the
        // payload type that matches its code, so a different type would throw ClassCastException.
        int code = eventMessage.getCode();
        if(code == 1002){
            DictionaryBean.DataBean.ItemsBean item = (DictionaryBean.DataBean.ItemsBean) eventMessage.getData();
            String name = item.getItemName();
            // Stored as well as displayed, so reopening the method picker receives the current
            // choice.
            planType = name;
            visitTypeText.setText(name);
        }
        if(code == 1010){
            CustomListBean.DataBean.PageContentBean bean = (CustomListBean.DataBean.PageContentBean) eventMessage.getData();
            String name = bean.getName();
            // Replaces any customer id passed in the intent, and filling the customer text lets
            // validation pass.
            customerId = bean.getCustomerId();
            visitCustomText.setText(name);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the view fields, and unregistering stops further events reaching the
        // destroyed activity.
        ButterKnife.bind(this).unbind();
        EventBusUtils.unregister(this);
    }

}
