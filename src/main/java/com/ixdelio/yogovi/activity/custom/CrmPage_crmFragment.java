/*
 * Shows the customer part of the CRM page: four weekly counters, a header date, a calendar with
 * dots on days that have plans, and the to-do plans of the picked day. onResume calls requestData,
 * which fills the counters, dots and today's list from one request, and hands over to
 * requestTimePlan when another day is picked. A calendar change also calls requestTimePlan
 * directly. Both requests write into dataBeanList, the list the adapter was built with, and
 * timeData holds the picked day that decides which reply is shown. Views must be bound and
 * initView run before any request, and the success and error handlers return early once unbinding
 * has nulled the list view.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CrmpagecrmAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CrmPageBean;
import com.ixdelio.yogovi.model.TimePlanBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * CRMPage页面 中的客户模块
 */
public class CrmPage_crmFragment extends BaseFragment {
    /**
     * Root of the inflated layout; onDestroyView binds it again to obtain an Unbinder.
     */
    public View pageView;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.text_title_time)
    TextView textTitleTime;
    @BindView(R.id.linear_addcustom)
    LinearLayout linearAddcustom;
    @BindView(R.id.linear_visitlog)
    LinearLayout linearVisitlog;

    @BindView(R.id.text_num1)
    TextView text_num1;

    @BindView(R.id.rela1)
    RelativeLayout rela1;

    @BindView(R.id.text_num2)
    TextView text_num2;

    @BindView(R.id.rela2)
    RelativeLayout rela2;


    @BindView(R.id.text_num3)
    TextView text_num3;

    @BindView(R.id.rela3)
    RelativeLayout rela3;

    @BindView(R.id.text_num4)
    TextView text_num4;

    @BindView(R.id.rela4)
    RelativeLayout rela4;

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.crmpage_listview)
    NoScollListView crmpageListview;
    @BindView(R.id.go_create)
    RelativeLayout goCreate;
    @BindView(R.id.linear_data)
    LinearLayout linearData;
    @BindView(R.id.rela_next)
    LinearLayout relaNext;
    @BindView(R.id.today_icon)
    LinearLayout today_icon;
    private CrmpagecrmAdapter crmpagecrmAdapter;
    public String startFormatDate = "2018-01-01";
    public String endFormatDate = "2025-12-31";
    /**
     * Indexed by Joda's day of week minus one: Monday is 1, so it maps to 周一 at index 0, and
     * Sunday is 7, so it maps to index 6.
     */
    private final String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Today as "yyyy-MM-dd", set once in initView. It is compared by plain string equality with
     * timeData, so both must keep this exact format.
     */
    String currentTime;
    // 日历的绘制器
    InnerPainter innerPainter;
    /**
     * The picked calendar day, in the same format as currentTime, starting as today.
     * requestTimePlan drops replies whose date no longer equals it, and go_create passes it on.
     */
    private String timeData;
    /**
     * Plan days handed to the painter for the dots; a day with two plans appears twice.
     */
    private List<String> timeList = new ArrayList<>();

    /**
     * Shared by the adapter and both requests, which clear and refill it and then call
     * notifyDataSetChanged.
     */
    List<TimePlanBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout_ attributes of the layout's root element are not applied.
        pageView = inflater.inflate(R.layout.crmpage_crmfragment, null);
        // Binding must come before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this, pageView);
        initView();
        initEvent();
        return pageView;
    }

    private void initView() {
        // Same pattern the calendar listener builds, so a plain equals tells whether today is
        // picked.
        currentTime = TimeUtil.getCurrentTime("yyyy-MM-dd");
        timeData = currentTime;
        // Kept so requestData can hand it the dot dates; the cast assumes the calendar uses an
        // InnerPainter.
        innerPainter = (InnerPainter) miui10Calendar.getCalendarPainter();
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        textTime.setText(TimeUtil.getCurrentTime("MM月dd日 " + TimeUtil.getWeekData()));
        crmpagecrmAdapter = new CrmpagecrmAdapter(getContext(), dataBeanList);
        crmpageListview.setAdapter(crmpagecrmAdapter);
    }

    private void initEvent() {
        //日历的点击事件
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                                         DateChangeBehavior dateChangeBehavior) {
                int day = localDate.getDayOfMonth();
                String monthStr;
                String dayStr;
                // Pads month and day to two digits: month 3 and day 7 give "03" and "07", so
                // timeData matches the "yyyy-MM-dd" form of currentTime.
                if (month < 10) {
                    monthStr = "0" + month;
                } else {
                    monthStr = "" + month;
                }
                if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = "" + day;
                }
                timeData = year + "-" + monthStr + "-" + dayStr;

                // timeData is set first, so the date check in requestTimePlan's reply handler
                // matches this request.
                requestTimePlan(timeData);
                // The back-to-today button shows only while a day other than today is picked.
                if (currentTime.equals(timeData)) {
                    today_icon.setVisibility(View.GONE);
                } else {
                    today_icon.setVisibility(View.VISIBLE);
                }

                textTime.setText(monthStr + "月" + dayStr + "日 " + weeks[localDate.getDayOfWeek() - 1]);
            }
        });
        //listview点击事件
        crmpageListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes dataBeanList, the list the adapter shows.
                String planId = dataBeanList.get(i).getPlanId();
                TodoDetailActivity.skipTodoDetailActivity(getContext(), planId);

            }
        });

        today_icon.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                miui10Calendar.toToday();
            }
        });
    }
    /**
     * Loads the weekly counters, the header date, the calendar dots and the picked date's plans.
     * It runs from onResume, so these refresh each time the page comes back into view.
     */
    private void requestData() {
        // Emptied before the request starts, and the adapter told at once. onSuccess refills it,
        // and onFinish notifies the adapter whether the request succeeded or failed.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            crmpagecrmAdapter.notifyDataSetChanged();
        }
        // One request with the user id returns the counters, the server's date for the header, all
        // plans for the dots and today's plans.
        GetRequest<String> request = OkGo.<String>get(Contact.CRMPAGE);
        request.params("uid", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Unbinding nulls this field, so a reply that arrives after the view is gone is
                // dropped.
                if (crmpageListview == null) {
                    return;
                }
                CrmPageBean pageBean = JSON.parseObject(response.body(), CrmPageBean.class);
                int code = pageBean.getCode();
                String message = pageBean.getMessage();
                if (code == 200) {
                    CrmPageBean.DataBean data = pageBean.getData();
                    // With code 200 but no data, nothing is updated, and the list stays empty
                    // after onFinish.
                    if (data != null) {
                        List<CrmPageBean.DataBean.PlansBean> plans = data.getPlans();
                        List<TimePlanBean.DataBean> plansToday = data.getPlansToday();
                        String thisWeekNew = data.getThisWeekNew();//本周新增客户数量
                        String thisWeekVisit = data.getThisWeekVisit();//本周拜访客户数量
                        String lastWeekNew = data.getLastWeekNew();//上周新增客户数量
                        String lastWeekVisit = data.getLastWeekVisit();//上周拜访客户数量

                        text_num1.setText(TextUtil.IsEmptyAndNumStr(thisWeekNew));
                        text_num2.setText(TextUtil.IsEmptyAndNumStr(thisWeekVisit));
                        text_num3.setText(TextUtil.IsEmptyAndNumStr(lastWeekNew));
                        text_num4.setText(TextUtil.IsEmptyAndNumStr(lastWeekVisit));

                        //时间
                        String today = data.getToday();
                        // The header shows the server's date, not the device clock, reformatted as
                        // "yyyy.MM.dd".
                        String todayText = TimeUtil.getTime(today, "yyyy.MM.dd");
                        textTitleTime.setText(todayText);
                        //日历计划
                        // Emptied on every reply, so dates do not pile up and dates of removed
                        // plans lose their dots.
                        timeList.clear();
                        if (plans != null) {
                            for (int i = 0; i < plans.size(); i++) {
                                // Each plan time is cut to its "yyyy-MM-dd" day, the same day
                                // format used elsewhere on this page.
                                String planTime = plans.get(i).getPlanTime();
                                String planDate = TimeUtil.getTime(planTime, "yyyy-MM-dd");
                                timeList.add(planDate);
                            }

                            if (timeList != null) {
                                innerPainter.setPointList(timeList);
                                // Redraws the calendar so the new dots show.
                                miui10Calendar.notifyCalendar();
                            }
                        }
                        //每日待办计划列表
                        if (!currentTime.equals(timeData)) {
                            // Another date is picked on the calendar, so its plans are loaded in
                            // place of today's.
                            requestTimePlan(timeData);
                        } else if (plansToday != null && plansToday.size() > 0) {
                            // Today is picked and has plans, so the list replaces the empty view.
                            // The adapter is notified in onFinish, not here.
                            linearData.setVisibility(View.GONE);
                            crmpageListview.setVisibility(View.VISIBLE);
                            dataBeanList.clear();
                            dataBeanList.addAll(plansToday);

                        } else {
                            // Today has no plans, or they came back null, so the empty view is
                            // shown.
                            linearData.setVisibility(View.VISIBLE);
                            crmpageListview.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        // On a non-200 code the counters, dots and header keep their old content,
                        // while the list stays emptied.
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (crmpageListview == null) {
                    return;
                }
                // On failure the empty view is shown; the list was already emptied before the
                // request.
                linearData.setVisibility(View.VISIBLE);
                crmpageListview.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the adapter sees either the emptied list
                // or the refilled one.
                crmpagecrmAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.linear_back, R.id.linear_addcustom, R.id.linear_visitlog, R.id.rela1, R.id.rela2, R.id.rela3, R.id.rela4, R.id.go_create, R.id.rela_next})
    public void mynClick(View view) {
        // Matched by view id. The four counter tiles open the same list screen and differ only by
        // the title string passed in.
        switch (view.getId()) {
            case R.id.linear_back:
                getActivity().finish();
                break;
            case R.id.linear_addcustom:
                MobclickAgent.onEvent(getContext(),"CustomerManagement_AddCustomer_Button");
                AddCustomActivity.skipAddCustomActivity(getContext());
                break;
            case R.id.linear_visitlog:
                MobclickAgent.onEvent(getContext(),"CustomerManagement_Journal_Browse");
                VisitListActivity.skipVisitListActivity(getContext());
                break;
            case R.id.rela1:
                WeekAddCustomListActivity.skipWeekAddCustomListActivity(getContext(), "本周新增客户");
                break;
            case R.id.rela2:
                WeekAddCustomListActivity.skipWeekAddCustomListActivity(getContext(), "本周拜访客户");
                break;
            case R.id.rela3:
                WeekAddCustomListActivity.skipWeekAddCustomListActivity(getContext(), "上周新增客户");
                break;
            case R.id.rela4:
                WeekAddCustomListActivity.skipWeekAddCustomListActivity(getContext(), "上周拜访客户");
                break;
            case R.id.go_create:
                MobclickAgent.onEvent(getContext(), "CustomerManagement_AddDealt_Button");
                // Passes the picked day, not necessarily today's date, to the create screen.
                CreateTodoActivity.skipCreateTodoActivity(getContext(),timeData);
                break;
            case R.id.rela_next:
                TodoActivity.skipTodoActivity(getContext());
                break;
        }
    }

    /**
     * Loads the plans for one "yyyy-MM-dd" date into the shared list. The adapter is notified when
     * the list is emptied and when data comes back. A non-200 code leaves visibility unchanged.
     */
    private void requestTimePlan(String date) {
        // Emptying first makes the previous day's rows vanish at once instead of staying until the
        // reply.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            crmpagecrmAdapter.notifyDataSetChanged();
        }
        // Sends the day and the user id.
        GetRequest<String> request = OkGo.<String>get(Contact.TimePlan);
        request.params("time", date);
        request.params("uid", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply for a date that is no longer picked is dropped.
                if (crmpageListview == null || !date.equals(timeData)) {
                    return;
                }
                TimePlanBean bean = JSON.parseObject(response.body(), TimePlanBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    List<TimePlanBean.DataBean> beanList = bean.getData();
                    // A 200 reply with a null or empty list shows the empty view.
                    if (beanList != null && beanList.size() > 0) {
                        dataBeanList.clear();
                        dataBeanList.addAll(beanList);
                        linearData.setVisibility(View.GONE);
                        crmpageListview.setVisibility(View.VISIBLE);
                        crmpagecrmAdapter.notifyDataSetChanged();
                    } else {
                        linearData.setVisibility(View.VISIBLE);
                        crmpageListview.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page becomes visible again, so changes made in screens opened from
        // here show on return.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.bind builds a new binding over the same root view. Its unbind nulls every
        // bound field, and the reply handlers test exactly that.
        Unbinder bind = ButterKnife.bind(this, pageView);
        bind.unbind();
    }
}
