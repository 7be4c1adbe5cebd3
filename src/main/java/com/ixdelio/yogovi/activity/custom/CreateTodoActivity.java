/*
 * Lets the user fill in a to-do item (content, linked customer, deadline and reminder) and sends
 * it as a GET request to Contact.CRMADDPLAN. The launch intent may preset the customer, which
 * locks the customer row, or a day for the deadline. The customer and the reminder arrive as
 * EventBus messages handled in onReceiveEvent, and the deadline comes from a DateBirthSelector
 * dialog. saveData checks the four shown fields in order and, once all are filled, submits them
 * and closes the screen on code 200. EventBus registration is made in onCreate and removed in
 * onDestroy.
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
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTodoActivity extends BaseActivity {


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.create_todo_custom)
    TextView createTodoCustom;
    @BindView(R.id.rela_selectCustom)
    RelativeLayout relaSelectCustom;
    @BindView(R.id.create_todo_endTime)
    TextView createTodoEndTime;
    @BindView(R.id.rela_endTime)
    RelativeLayout relaEndTime;
    @BindView(R.id.create_todo_remind)
    TextView createTodoRemind;
    @BindView(R.id.rela_remind)
    RelativeLayout relaRemind;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.next)
    ImageView next;
    private String customerName;
    /**
     * Set from the intent or from a picked customer (event 1010) and sent as customerId; it is
     * never read back from the customer text view.
     */
    private String customerId;
    DateBirthSelector mDateSelector;
    /**
     * Holds the deadline from the intent or the selector; saveData sends the text view's content,
     * not this field.
     */
    private String timeData;

    /**
     * Stays -1 until a reminder event arrives; the value is sent as it is.
     */
    private int isRemind = -1;
    private String minutes;//时间
    private String remindRemark;


    /**
     * Three launch helpers: one with no extras, one with a preset customer name and id, and one
     * with a preset deadline day; initData reads the extras.
     */
    public static void skipCreateTodoActivity(Context context){
        Intent intent = new Intent(context, CreateTodoActivity.class);
        context.startActivity(intent);
    }

    public static void skipCreateTodoActivity(Context context, String customerName, String customerId){
        Intent intent = new Intent(context, CreateTodoActivity.class);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    public static void skipCreateTodoActivity(Context context, String timeData){
        Intent intent = new Intent(context, CreateTodoActivity.class);
        intent.putExtra("timeData", timeData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_todo);
        //绑定控件
        ButterKnife.bind(this);
        //activity注册
        EventBusUtils.register(this);

        // The views are bound before this call because initData writes to them directly.
        initData();
        //头部
        initTitle();
        initView();
        initEvent();

    }

private void initData() {
        Intent intent = getIntent();
        customerName = intent.getStringExtra("customerName");
        customerId = intent.getStringExtra("customerId");
        timeData = getIntent().getStringExtra("timeData");

    // With a preset customer, the row is disabled and the next image is hidden so the customer
    // cannot be changed; without one, the row stays tappable.
    if (!TextUtils.isEmpty(customerName)){
        createTodoCustom.setText(customerName);
        relaSelectCustom.setEnabled(false);
        next.setVisibility(View.INVISIBLE);
    }else{
        relaSelectCustom.setEnabled(true);
        next.setVisibility(View.VISIBLE);
    }

    if (!TextUtils.isEmpty(timeData)){
        // Appends a zero hour and minute, so a day string D becomes "D 00:00" and has the same
        // date-and-time shape as the selector's results.
        createTodoEndTime.setText(timeData+" 00:00");
    }
    }
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "填写待办事项", null);
    }
    private void initView() {
        // The handler overwrites both timeData and the shown deadline with the picked value; the
        // two strings passed after it are a fixed start value and the current time in "yyyy-MM-dd
        // HH:mm".
        mDateSelector = new DateBirthSelector(getContext(), new DateBirthSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                timeData=time;
                createTodoEndTime.setText(timeData);
            }
        }, "2016-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), true);
        mDateSelector.setTitle("请选择计划时间");
        mDateSelector.setCurrentTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
        mDateSelector.setCurrentYear(TimeUtil.getCurrentTime("yyyy"));
        mDateSelector.setCurrentMonth(TimeUtil.getCurrentTime("MM"));
        mDateSelector.setCurrentDay(TimeUtil.getCurrentTime("dd"));
        mDateSelector.setCurrentHour(TimeUtil.getCurrentTime("HH"));
        mDateSelector.setCurrentMin(TimeUtil.getCurrentTime("mm"));
        mDateSelector.setCurrentFlag(true);
    }

    private void initEvent() {
        //防止重复点击
        CustomClickListenerUtil listenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
              switch(v.getId()){

                  case R.id.rela_selectCustom:
                      CrmPageActivity.skipCrmPageActivity(getContext(), "CreateTodoActivity");
                      break;

                  case R.id.rela_endTime:
                      // mDateSelector is created in initView, which runs before initEvent, so this
                      // check only matters if that order changes.
                      if (mDateSelector != null){
                          mDateSelector.show();
                      }
                      break;

                  case R.id.rela_remind:
                      RemindActivity.skipRemindActivity(getContext(), minutes);
                      break;

                  case R.id.go_next:
                      saveData();
                      break;


                  default:
                      break;

              }

            }
        };
        relaSelectCustom.setOnClickListener(listenerUtil);
        relaEndTime.setOnClickListener(listenerUtil);
        relaRemind.setOnClickListener(listenerUtil);
        goNext.setOnClickListener(listenerUtil);
    }


    private void saveData() {
        String tim = createTodoEndTime.getText().toString().trim();
        String cont = editContent.getText().toString().trim();
        String cust = createTodoCustom.getText().toString().trim();
        String remi = createTodoRemind.getText().toString().trim();

        // Only the first empty field is reported, in the order content, customer, deadline,
        // reminder; nothing is sent until all four are filled.
        if (TextUtil.myIsEmpty(cont)){
            showToast("请输入内容");
        }else if (TextUtil.myIsEmpty(cust)){
            showToast("请选择关联客户");
        }else if (TextUtil.myIsEmpty(tim)){
            showToast("请选择截止时间");
        }else if (TextUtil.myIsEmpty(remi)){
            showToast("请选择提醒时间");
        }else{
            GetRequest<String> request = OkGo.<String>get(Contact.CRMADDPLAN);
            // Example: a reminder item named "15" gives isRemind 1 and adds minutes=15; an item
            // named "0" gives isRemind 0 and no minutes parameter; if no reminder event arrived,
            // -1 is sent.
            request.params("actionType", 1);
            request.params("createUid", mLoginBean.getUserId());
            request.params("customerId", customerId);
            request.params("isRemind", isRemind);
            if (isRemind==1){
                request.params("minutes", minutes);
            }

            request.params("planTime", tim);
            request.params("remark", cont);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The reply body is parsed as DefaultBean. On code 200 the screen closes; any
                    // other code shows the server message if there is one, and otherwise nothing
                    // happens.
                    DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);

                    int code = bean.getCode();
                    String message = bean.getMessage();

                    if (code == 200){
                        //添加成功
                        showToast("提交成功");
                        finish();
                    }else if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }

                }
            });
        }
    }

    /**
     * 消息接受
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Runs on the main thread, so it can write to the views directly.
        int codeItem = message.getCode();
        if (codeItem == 1001) {
            DictionaryBean.DataBean.ItemsBean bean = (DictionaryBean.DataBean.ItemsBean) message.getData();
            minutes = bean.getItemName();
            remindRemark = bean.getRemark();

            // The item name is compared as text with "0": that item turns the reminder off, and
            // any other item turns it on and uses its name as the minutes value.
            if (minutes.equals("0")){
                isRemind = 0;
            }else{
                isRemind = 1;
            }
            remindRemark = bean.getRemark();
            createTodoRemind.setText(remindRemark);
        }

        if (codeItem == 1010) {
            // The picked customer replaces both the shown name and customerId, so the next save
            // uses the new id.
            CustomListBean.DataBean.PageContentBean bean = (CustomListBean.DataBean.PageContentBean) message.getData();
                String name = bean.getName();
                customerId = bean.getCustomerId();
                createTodoCustom.setText(name);
        }
    }


    /**
     * activity的解绑和注销
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Binds again only to get an Unbinder and unbinds it, which nulls the view fields, then
        // unregisters from EventBus so that no more events reach this instance.
        Unbinder bind = ButterKnife.bind(this);
        bind.unbind();
        EventBusUtils.unregister(this);

    }
}
