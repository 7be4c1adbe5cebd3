/*
 * Lists the customers visited or added in the current or previous week; the choice is made by the
 * title string passed at launch. initData maps the title to action (0 for visited, 1 for added)
 * and week (0 for this week, 1 for last week). requestData runs on each resume and sends these
 * values with the user id, then shows the date range, the count and the customer list. Tapping a
 * row opens that customer's detail using listBeanList, the list last set by a response.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.WeekAddCustomListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.WeekAddCustomListBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class WeekAddCustomListActivity extends BaseActivity {


    @BindView(R.id.rela_num)
    RelativeLayout relaNum;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;

    private String titleName;
    private int action;
    private int week;


    /**
     * titleName is both the screen title and the query selector, so it must be one of the four
     * titles matched in initData.
     */
    public static void skipWeekAddCustomListActivity(Context context, String titleName) {
        Intent intent = new Intent(context, WeekAddCustomListActivity.class);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_add_custom_list);
        ButterKnife.bind(this);
        initData();
        initTitle();
        initEvent();

    }

    private void initData() {
        titleName = getIntent().getStringExtra("titleName");
        // A null title throws here. An unmatched title leaves action and week at 0, which is the
        // query for this week's visited customers. For example, "上周新增客户" gives action 1 and week
        // 1.
        switch (titleName) {
            case "本周拜访客户":
                action = 0;
                week = 0;
                break;
            case "本周新增客户":
                action = 1;
                week = 0;
                break;
            case "上周拜访客户":
                action = 0;
                week = 1;
                break;
            case "上周新增客户":
                action = 1;
                week = 1;
                break;
        }

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, titleName, null);


    }

    private void requestData() {
        GetRequest<String> stringGetRequest = OkGo.get(Contact.WeekCustomList);
        stringGetRequest.params("action", action);
        stringGetRequest.params("uid", mLoginBean.getUserId());
        stringGetRequest.params("week", week);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // relaNum being null means the views are already unbound, so the response is
                // dropped.
                if (relaNum == null) {
                    return;
                }
                String body = response.body();
                WeekAddCustomListBean weekAddCustomListBean = JSON.parseObject(body, WeekAddCustomListBean.class);
                int code = weekAddCustomListBean.getCode();
                String message = weekAddCustomListBean.getMessage();

                if (code == 200) {
                    WeekAddCustomListBean.DataBean data = weekAddCustomListBean.getData();
                    // Both timestamps are formatted as month/day and joined with a dash. The range
                    // is written only when both are non-zero; otherwise the previous text stays.
                    long startTime = data.getStartTime();
                    long endTime = data.getEndTime();
                    String startDateTime = TimeUtil.getTime(startTime, "MM/dd");
                    String endDateTime = TimeUtil.getTime(endTime, "MM/dd");
                    if (startTime != 0 && endTime != 0) {
                        time.setText(startDateTime + "-" + endDateTime);
                    }

                    int count = data.getCount();
                    // The count alone decides whether the header and list are shown. For example,
                    // a count of 5 sets the label to "5人".
                    if (count > 0) {
                        relaNum.setVisibility(View.VISIBLE);
                        disMissEmptyData();
                        noScollListView.setVisibility(View.VISIBLE);
                        num.setText(count + "人");
                    } else {
                        relaNum.setVisibility(View.GONE);
                        showEmpData();
                        noScollListView.setVisibility(View.GONE);
                    }
                    // The list field is replaced even when the count is 0. A new adapter is
                    // attached only for a non-empty list, so an empty list keeps the old adapter
                    // in the hidden view.
                    listBeanList = data.getList();
                    if (listBeanList != null && listBeanList.size() > 0) {
                        weekAddCustomListAdapter = new WeekAddCustomListAdapter(getContext(), listBeanList);
                        noScollListView.setAdapter(weekAddCustomListAdapter);
                        weekAddCustomListAdapter.notifyDataSetChanged();


                    }


                } else {
                    // A code other than 200 hides the header and list, shows the empty view, and
                    // then shows the message as a toast, when there is one.
                    relaNum.setVisibility(View.GONE);
                    showEmpData();
                    noScollListView.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });


    }

    /**
     * Read by the row-click listener, so it must match the rows the current adapter shows.
     */
    List<WeekAddCustomListBean.DataBean.ListBean> listBeanList;
    private WeekAddCustomListAdapter weekAddCustomListAdapter;

    private void initEvent() {
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes listBeanList directly, which matches because the adapter was
                // built from this same list.
                WeekAddCustomListBean.DataBean.ListBean listBean = listBeanList.get(position);
                String customerId = listBean.getCustomerId();
                CustomDetailActivity.skipCustomDetailActivity(getContext(), customerId);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts after the user comes back from a
        // customer's detail.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder bind = ButterKnife.bind(this);
        bind.unbind();
    }


}
