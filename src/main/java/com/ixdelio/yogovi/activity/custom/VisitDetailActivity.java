/*
 * Shows one visit log fetched by its id, first read-only and then, after the edit button,
 * editable, and saves or deletes it through GET requests. onCreate binds the views, registers for
 * EventBus, reads the id, puts the screen in read-only mode, builds the time picker and then loads
 * the record. Loaded values go into the text views and into customerId and planType, and picks
 * made on other screens come back as EventBus messages that overwrite the same fields. Saving
 * reads the text views back, so what is displayed is what gets sent, and a successful save or
 * delete closes the screen.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ixdelio.yogovi.model.VisitDetailBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访记录详情
 */
public class VisitDetailActivity extends BaseActivity {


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
    @BindView(R.id.go_editor)
    TextView goEditor;
    @BindView(R.id.go_cancel)
    TextView goCancel;
    @BindView(R.id.linear)
    LinearLayout linear;


    /**
     * Time picker built once in initView; its result handler writes the picked time straight into
     * visitTimeText, which saveData later reads.
     */
    DateBirthSelector mDateSelector;
    private String timeData;

    /**
     * dailyId comes from the launching intent and is sent by load, save and delete; result holds
     * the loaded content so edit mode can place the cursor after it.
     */
    private String dailyId, result;

    /**
     * Sent by saveData; it comes from the loaded record and is replaced when a customer is picked
     * through a 1010 event, which sets the displayed name at the same time.
     */
    String customerId;
    /**
     * Visit type from the loaded record or the last 1002 event; it is handed to the type picker
     * screen, while saveData sends the text shown in visitTypeText instead.
     */
    String planType;

    /**
     * Starts this screen with the record id under the extra key "dailyId", the same key initData
     * reads.
     */
    public static void skipVisitDetailActivity(Context context, String dailyID) {
        Intent intent = new Intent(context, VisitDetailActivity.class);
        intent.putExtra("dailyId", dailyID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_detail);
        // Binding must come before initData, because setDataNoEditor already touches the bound
        // views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so customer and type picks from other
        // screens reach onReceiveEvent while this screen exists.
        EventBusUtils.register(this);
        initTitle();
        initData();
        initView();
        // Loading runs last, after read-only mode is set and the picker exists, so the response
        // only has to fill in text.
        requestData();
    }

    private void initTitle() {
        new TitleView(this)
                .setTitle(R.mipmap.back_black, "日志详情", null);
    }

    private void initData() {
        dailyId = getIntent().getStringExtra("dailyId");
        setDataNoEditor();
    }

    private void initView() {
        // The picker is given a fixed start time and the current time, both in the yyyy-MM-dd
        // HH:mm pattern that is also used to show the loaded visit time.
        mDateSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                timeData = time;
                visitTimeText.setText(timeData);
            }
        }, "2016-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), true);
        mDateSelector.setTitle("请选择拜访时间");
        mDateSelector.setCurrentFlag(true);
        // The picker opens on the current moment, so its year, month, day, hour and minute are
        // each read from the clock with a matching pattern.
        String currentTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm");
        mDateSelector.setCurrentTime(currentTime);
        mDateSelector.setCurrentYear(TimeUtil.getCurrentTime("yyyy"));
        mDateSelector.setCurrentMonth(TimeUtil.getCurrentTime("MM"));
        mDateSelector.setCurrentDay(TimeUtil.getCurrentTime("dd"));
        mDateSelector.setCurrentHour(TimeUtil.getCurrentTime("HH"));
        mDateSelector.setCurrentMin(TimeUtil.getCurrentTime("mm"));
    }

    /**
     * 获取拜访日志详情
     */
    private void requestData() {
        GetRequest<String> request = OkGo.get(Contact.CRMVISITDETAIL);
        request.params("id", dailyId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Returns without touching the views when editContent is null, as it is after the
                // bindings are cleared, so a late response is dropped.
                if (editContent == null) {
                    return;
                }
                String s = response.body();
                VisitDetailBean visitDetailBean = JSON.parseObject(s, VisitDetailBean.class);
                int code = visitDetailBean.getCode();
                String message = visitDetailBean.getMessage();
                // Only code 200 fills the screen; any other code shows the server message if there
                // is one and leaves the views unchanged, and a 200 with null data also changes
                // nothing.
                if (code == 200) {
                    VisitDetailBean.DataBean data = visitDetailBean.getData();
                    if (data != null) {
                        // Kept so setDataEditor can put the cursor after the loaded text.
                        result = data.getResult();
                        editContent.setText(result);
                        String name = data.getName();
                        visitCustomText.setText(name);

                        customerId = data.getCustomerId();

                        long visitTime = data.getVisitTime();
                        visitTimeText.setText(TimeUtil.getTime(visitTime, "yyyy-MM-dd HH:mm"));

                        planType = data.getPlanType();
                        visitTypeText.setText(TextUtil.IsEmptyAndGetStr(planType));
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 按钮事件
     */
    @OnClick({R.id.go_next, R.id.go_editor, R.id.go_cancel})
    public void myClick(View view) {
        // Save, edit and delete all arrive here; delete only runs after the user confirms in the
        // dialog.
        switch (view.getId()) {
            case R.id.go_next:
                saveData();
                break;
            case R.id.go_editor:
                setDataEditor();
                break;
            case R.id.go_cancel:
                showCRMDialogNoMessage("是否确认删除此拜访日志?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request runs asynchronously, so the dialog closes at once and the
                        // outcome of the delete appears later as a toast.
                        cancelData();
                        dismissDilog();
                    }
                });
                break;
        }
    }

    private void saveData() {

        // Values come from the views, not from fields, so they include both the loaded data and
        // any later picks, trimmed before the checks.
        String type = visitTypeText.getText().toString().trim();
        String time = visitTimeText.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        String customName = visitCustomText.getText().toString().trim();

        // The checks run in this order and stop at the first missing value; with empty content and
        // no type, for example, only the content prompt is shown.
        if (TextUtil.myIsEmpty(content)) {
            showToast("请输入日志内容");
            return;
        }
        if (TextUtil.myIsEmpty(customName)) {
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

        GetRequest<String> request = OkGo.get(Contact.CRMADDVISIT);
        // actionType goes out as 2 together with this record's id and the logged-in user as
        // createUid; the time is sent as the displayed yyyy-MM-dd HH:mm string.
        request.params("actionType", 2);
        request.params("createUid", mLoginBean.getUserId());
        request.params("customerId", customerId);
        request.params("id", dailyId);
        request.params("planType", type);
        request.params("result", content);
        request.params("visitTime", time);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                DefaultBean defaultBean = JSON.parseObject(s, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // On success the screen finishes; otherwise it stays open with the entered values
                // intact for another try.
                if (code == 200) {
                    showToast("提交成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 删除
     */
    private void cancelData() {
        // Delete sends only the record id; code 200 shows a toast and closes the screen, and any
        // other code shows the server message if present.
        GetRequest<String> request = OkGo.get(Contact.CRMVISITDELETE);
        request.params("id", dailyId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                DefaultBean defaultBean = JSON.parseObject(s, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("删除成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Edit mode shows the arrows and the save button, hides linear and lets the content field take
     * focus; the three rows get their click listeners only here.
     */
    private void setDataEditor() {
        imgNext1.setVisibility(View.VISIBLE);
        imgNext2.setVisibility(View.VISIBLE);
        imgNext3.setVisibility(View.VISIBLE);
        goNext.setVisibility(View.VISIBLE);
        linear.setVisibility(View.GONE);
        editContent.setFocusableInTouchMode(true);
        editContent.setFocusable(true);
        editContent.requestFocus();
        // Puts the cursor after the loaded text; for a result of "abc" the selection lands at
        // index 3.
        if (!TextUtils.isEmpty(result)) {
            editContent.setSelection(result.length());
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rela_visitCustom://选择拜访客户
                        // The customer picker is told its caller with "VisitDetailActivity"; a
                        // picked customer is handled in onReceiveEvent under code 1010.
                        CrmPageActivity.skipCrmPageActivity(getContext(), "VisitDetailActivity");
                        break;
                    case R.id.rela_visitType://选择拜访方式
                        // Passes the current planType to the type picker; a chosen type is handled
                        // in onReceiveEvent under code 1002.
                        VisitTypeActivity.skipVisitTypeActivity(getContext(), planType);
                        break;
                    case R.id.rela_visitTime://选择拜访时间
                        if (mDateSelector != null) {
                            mDateSelector.show();
                        }
                        break;
                }
            }
        };

        relaVisitCustom.setOnClickListener(onClickListener);
        relaVisitType.setOnClickListener(onClickListener);
        relaVisitTime.setOnClickListener(onClickListener);
    }

    /**
     * Read-only mode hides the arrows and the save button, shows linear and stops the content
     * field from taking focus, so its text can't be edited.
     */
    private void setDataNoEditor() {
        imgNext1.setVisibility(View.GONE);
        imgNext2.setVisibility(View.GONE);
        imgNext3.setVisibility(View.GONE);
        goNext.setVisibility(View.GONE);
        linear.setVisibility(View.VISIBLE);

        editContent.setFocusable(false);
        editContent.setFocusableInTouchMode(false);
    }

    /**
     * Runs on the main thread, so the view updates below are allowed wherever the event was posted
     * from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Only codes 1002 and 1010 are handled and other codes are ignored; each case expects its
        // data to be the bean type it casts to.
        int code = message.getCode();
        if (code == 1002) {//选择拜访方式
            DictionaryBean.DataBean.ItemsBean data = (DictionaryBean.DataBean.ItemsBean) message.getData();
            String itemName = data.getItemName();
            planType = itemName;
            visitTypeText.setText(itemName);
        }
        if (code == 1010) {//选择拜访客户
            CustomListBean.DataBean.PageContentBean dataBean = (CustomListBean.DataBean.PageContentBean) message.getData();
            String name = dataBean.getName();
            customerId = dataBean.getCustomerId();
            visitCustomText.setText(name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this);
        // Unregistering stops further events from reaching this destroyed screen.
        EventBusUtils.unregister(this);
    }
}
