/*
 * Shows one to-do plan loaded by its planId, first read-only and then, after the edit button,
 * editable, and can update or delete it on the server. onCreate binds the views, registers for bus
 * events, reads planId from the intent, prepares the deadline picker and requests the plan; the
 * response fills the views and stores customerId, minutes and isRemind. In edit mode the three
 * rows open a customer picker, the date picker or the reminder screen, and the two other screens
 * answer through EventMessage events that onReceiveEvent writes into the same fields. saveData
 * sends the displayed texts plus those fields, and both save and delete close the screen when the
 * server answers with code 200.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import butterknife.Unbinder;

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
import com.ixdelio.yogovi.model.TodoDetailBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoDetailActivity extends BaseActivity {


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.todo_detail_custom)
    TextView todoDetailCustom;
    @BindView(R.id.rela_selectCustom)
    RelativeLayout relaSelectCustom;
    @BindView(R.id.todo_detail_endtime)
    TextView todoDetailEndtime;
    @BindView(R.id.rela_endTime)
    RelativeLayout relaEndTime;
    @BindView(R.id.todo_detail_remind)
    TextView todoDetailRemind;
    @BindView(R.id.rela_remind)
    RelativeLayout relaRemind;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.go_cancel)
    TextView goCancel;
    @BindView(R.id.img_next1)
    ImageView imgNext1;
    @BindView(R.id.img_next2)
    ImageView imgNext2;
    @BindView(R.id.img_next3)
    ImageView imgNext3;
    @BindView(R.id.go_editor)
    TextView goEditor;
    @BindView(R.id.linear)
    LinearLayout linear;


    /**
     * Read from the intent extra in initData and sent with the detail, update and delete requests;
     * null if the extra was absent.
     */
    private String planId;
    /**
     * Filled by the detail response and replaced when a customer is picked (event 1010); sent as
     * customerId on save.
     */
    String customerId;
    /**
     * Holds the last picked time; saveData takes the deadline from the displayed text, not from
     * this field.
     */
    private String timeData;

    /**
     * Reminder lead time in minutes as a string, from the server or the reminder screen; "0" means
     * no reminder, and it is sent only when isRemind is 1.
     */
    private String minutes;
    /**
     * Content loaded from the server, used to put the cursor at its end when editing starts;
     * typing does not update it, since saveData reads the EditText.
     */
    private String remark;

    //0 关闭 1 开启
    private int isRemind = -1;

    DateBirthSelector mDateSelector;

    /**
     * Starts this screen for one plan; the id travels as the "planId" extra that initData reads
     * back.
     */
    public static void skipTodoDetailActivity(Context mContext, String planId) {
        Intent intent = new Intent(mContext, TodoDetailActivity.class);
        intent.putExtra("planId", planId);
        mContext.startActivity(intent);
    }


    /**
     * Views are bound before anything else because initData, initView and the request callback all
     * use them; registering on the bus first lets the picker screens reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_detail);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initTitle();
        initData();
        initView();
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "待办详情", null);
    }

    /**
     * Puts the screen into read-only mode before the data arrives.
     */
    private void initData() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        setDataNoEditor();
    }

    private void initView() {
        // The selector offers times from 2016-01-01 00:00 on; the last argument lets it go past the
        // current minute. A picked time replaces the displayed deadline, and saveData() reads it
        // back from that text.
        mDateSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                timeData = time;
                todoDetailEndtime.setText(timeData);
            }
        }, "2016-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), true);

        mDateSelector.setTitle("请选择计划时间");
        mDateSelector.setCurrentFlag(true);
        // Preselects the current date and time, with each component formatted on its own.
        mDateSelector.setCurrentTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
        mDateSelector.setCurrentYear(TimeUtil.getCurrentTime("yyyy"));
        mDateSelector.setCurrentMonth(TimeUtil.getCurrentTime("MM"));
        mDateSelector.setCurrentDay(TimeUtil.getCurrentTime("dd"));
        mDateSelector.setCurrentHour(TimeUtil.getCurrentTime("HH"));
        mDateSelector.setCurrentMin(TimeUtil.getCurrentTime("mm"));
    }

    /**
     * Sends the detail request; the callback runs later and fills the views from the response.
     */
    private void requestData() {
        GetRequest getRequest = OkGo.get(Contact.CRMPLANDETAIL);
        getRequest.params("planId", planId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Unbinding in onDestroy nulls the view fields, so a response that arrives after
                // the screen closed is dropped here.
                if (editContent == null) {
                    return;
                }
                TodoDetailBean todoDetailBean = JSON.parseObject(response.body(), TodoDetailBean.class);
                int code = todoDetailBean.getCode();
                String message = todoDetailBean.getMessage();
                if (code == 200) {
                    TodoDetailBean.DataBean data = todoDetailBean.getData();
                    if (data != null) {
                        remark = data.getRemark();
                        editContent.setText(remark);
                        String name = data.getName();
                        todoDetailCustom.setText(name);
                        customerId = data.getCustomerId();
                        long planTime = data.getPlanTime();
                        // The numeric planTime is shown with the yyyy-MM-dd HH:mm pattern, the
                        // same form the picker writes and saveData sends back.
                        todoDetailEndtime.setText(TimeUtil.getTime(planTime, "yyyy-MM-dd HH:mm"));
                        minutes = data.getMinutes();
                        isRemind = data.getIsRemind();
                        // Either isRemind 0 or minutes "0" shows no reminder; otherwise a
                        // non-empty minutes value is shown in the largest whole unit by integer
                        // division: 1500 gives 1500/60/24 = 1 day, 90 gives 1 hour, 45 stays 45
                        // minutes. Empty minutes leave the label unchanged.
                        if (isRemind == 0 || "0".equals(minutes)) {
                            todoDetailRemind.setText("不提醒");
                        } else {
                            if (!TextUtil.myIsEmpty(minutes)) {
                                // Integer.parseInt throws NumberFormatException if minutes is not
                                // a plain integer.
                                int m = Integer.parseInt(minutes);
                                if (m >= 1440)
                                    todoDetailRemind.setText("截止前" + m / 60 / 24 + "天");
                                else if (m >= 60)
                                    todoDetailRemind.setText("截止前" + m / 60 + "小时");
                                else
                                    todoDetailRemind.setText("截止前" + minutes + "分钟");
                            }
                        }
                    }
                } else {
                    // For other codes the server message is shown only when it is not empty.
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }


    /**
     * Wired to the three buttons through the view binding: cancel asks for confirmation before
     * deleting, edit unlocks the fields, next saves.
     */
    @OnClick({R.id.go_cancel, R.id.go_editor, R.id.go_next})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.go_cancel:
                showCRMDialog("是否确认删除此待办事项?", "(相关的拜访日志会一并删除)", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request is asynchronous; the dialog closes without waiting
                        // for its result.
                        cancelData();
                        dismissDilog();
                    }
                });
                dialogUtil.setMessageColor(Color.parseColor("#FF9C0E"));
                break;
            case R.id.go_editor:
                setDataEditor();
                break;
            case R.id.go_next:
                saveData();
                break;
        }
    }

    /**
     * Checks the four displayed texts in order and stops at the first empty one with a toast, then
     * sends an update. Deadline and reminder are taken from their labels, so a picker choice
     * counts only once it is displayed.
     */
    private void saveData() {
        String endTime = todoDetailEndtime.getText().toString().trim();
        // This local remark shadows the field, so the text as typed is sent, not the loaded one.
        String remark = editContent.getText().toString().trim();
        String name = todoDetailCustom.getText().toString().trim();
        String remindTime = todoDetailRemind.getText().toString().trim();
        if(TextUtil.myIsEmpty(remark)){
            showToast("请输入内容");
            return;
        }
        if(TextUtil.myIsEmpty(name)){
            showToast("请选择关联客户");
            return;
        }
        if(TextUtil.myIsEmpty(endTime)){
            showToast("请选择截止时间");
            return;
        }
        if(TextUtil.myIsEmpty(remindTime)){
            showToast("请选择提醒时间");
            return;
        }

        GetRequest getRequest = OkGo.get(Contact.CRMADDPLAN);
        // Same endpoint as adding a plan; this request also carries actionType 2 and the existing
        // planId.
        getRequest.params("actionType", 2);
        getRequest.params("createUid", mLoginBean.getUserId());
        getRequest.params("customerId", customerId);
        getRequest.params("isRemind", isRemind);
        // With isRemind 0, or still -1 when no data was loaded, no minutes parameter is sent.
        if(isRemind == 1)
            getRequest.params("minutes", minutes);
        // Sends the displayed text in yyyy-MM-dd HH:mm form, not the number the server returned.
        getRequest.params("planTime", endTime);
        getRequest.params("remark", remark);
        getRequest.params("planId", planId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("提交成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    /**
     * Deletes the plan by planId; on code 200 it closes the screen, otherwise it shows the server
     * message if there is one.
     */
    private void cancelData() {
        GetRequest getRequest = OkGo.get(Contact.CRMPLANDELETE);
        getRequest.params("planId", planId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("删除成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    /**
     * Switches to edit mode: it shows the row arrows and the save button, hides the linear
     * container and makes the text editable. Row listeners are attached only here, so the rows do
     * nothing in read-only mode.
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
        // remark holds the loaded text, whose length matches the EditText until the user starts
        // typing.
        if(! TextUtils.isEmpty(remark))
            editContent.setSelection(remark.length());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rela_selectCustom:
                        // The chosen customer comes back as bus event 1010, handled in
                        // onReceiveEvent.
                        CrmPageActivity.skipCrmPageActivity(getContext(),"TodoDetailActivity");
                        break;
                    case R.id.rela_endTime:
                        if (mDateSelector != null)
                            mDateSelector.show();
                        break;
                    case R.id.rela_remind:
                        // Passes the current minutes; the choice comes back as bus event 1001.
                        RemindActivity.skipRemindActivity(getContext(),minutes);
                        break;
                }

            }
        };
        relaSelectCustom.setOnClickListener(onClickListener);
        relaEndTime.setOnClickListener(onClickListener);
        relaRemind.setOnClickListener(onClickListener);


    }

    /**
     * Read-only mode, the starting state: edit controls are hidden and the text cannot take focus.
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
     * Delivered on the main thread, so views can be updated directly; events arrive only between
     * register in onCreate and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        int what = message.getCode();
        if (what == 1001) {  //选择提醒时间的返回
            // The cast relies on the payload type matching the event code; any other type throws
            // ClassCastException.
            DictionaryBean.DataBean.ItemsBean data = (DictionaryBean.DataBean.ItemsBean) message.getData();
            minutes = data.getItemName();
            String remark = data.getRemark();
            // Item name "0" turns reminders off and any other value turns them on; the item's
            // remark becomes the label that saveData requires to be non-empty.
            if (minutes.equals("0"))
                isRemind = 0;
            else
                isRemind = 1;
            todoDetailRemind.setText(remark);
        }
        if (what == 1010) {  //获取关联客户的返回
            CustomListBean.DataBean.PageContentBean data = (CustomListBean.DataBean.PageContentBean) message.getData();
            String name = data.getName();
            customerId = data.getCustomerId();
            todoDetailCustom.setText(name);
        }
    }


    /**
     * Unbinding nulls the bound view fields, which the detail callback checks before touching
     * views; unregistering stops further bus events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = ButterKnife.bind(this);
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }
}
