/*
 * Shows a user's market figures: a month list fetched once on open, and a current-month settlement
 * result that is created on request and then polled until it is ready. Tapping the search area
 * calls getSettleData, which locks the controls through searching, asks the server to start a
 * settlement for the month in tag, and stores the returned requestId. requestIdData then queries
 * that request every 2 seconds through mHandler and runnable until the server reports it done or
 * its longtime reaches 300000. searchFinish unlocks the controls and shows or hides the failure
 * hint. The fields tag and requestId carry the month and request between these calls, and initView
 * uses them to resume a query for the current month.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.EquityDetailMonthAdapter;
import com.ixdelio.yogovi.adapter.EquityDetailTypeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.EquityDetailBean;
import com.ixdelio.yogovi.model.MyEquityDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.Calendar;
import java.util.List;

public class MyEquityDetailActivity extends BaseActivity {
    /**
     * Title text handed to the TitleView in initTitle.
     */
    private String name = "我的市场";

    NoScollListView mListViewMonth;

    NoScollListView mNoScollListViewType;
    TextView mTextViewRequestId;

    TextView mTextViewTime;

    TextView mButtonSearch;
    RelativeLayout mRelativeLayoutSearch;

    ImageView mImageView;
    TextView mTextViewSearDialog;

    /**
     * Months returned by requestData; item clicks index into this list by position, so it must
     * stay the list given to equityDetailMonthAdapter.
     */
    List<MyEquityDetailBean.DataBean> dataBeanList;
    EquityDetailMonthAdapter equityDetailMonthAdapter;
    EquityDetailTypeAdapter equityDetailTypeAdapter;

    /**
     * Taken from mImageView's drawable in initView; searching starts it and searchFinish stops it.
     */
    AnimationDrawable mAnimationDrawable;

    /**
     * Any message sent here runs runnable at once, but polling does not send messages: it posts
     * runnable directly with postDelayed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            runnable.run();
        }
    };

    /**
     * One poll step, where each run issues a fresh requestIdData. onDestroy sets this to null, and
     * requestIdData checks for null before reposting, so no new poll is scheduled once the
     * activity is destroyed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestIdData();
        }
    };

    /**
     * Starts this screen from the given Context without extras.
     */
    public static void skipMyEquityDetailActivity(Context baseContext) {
        Intent intent = new Intent(baseContext, MyEquityDetailActivity.class);
        baseContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initEvent, because initEvent attaches listeners to the views
        // that initView finds.
        setContentView(R.layout.activity_my_equity_detail);
        initTitle();
        initView();
        initEvent();
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, name, null);
    }

    private void initView() {
        mListViewMonth = (NoScollListView) findViewById(R.id.my_equity_detail_monthList);
        mNoScollListViewType = (NoScollListView) findViewById(R.id.my_equity_detail_type);
        mTextViewRequestId = (TextView) findViewById(R.id.my_equity_detail_requestid);

        mTextViewSearDialog = (TextView) findViewById(R.id.my_equity_detail_search_dialog);

        mTextViewTime = (TextView) findViewById(R.id.my_equity_detail_time);

        mButtonSearch = (TextView) findViewById(R.id.my_equity_detail_search);

        mRelativeLayoutSearch = (RelativeLayout) findViewById(R.id.my_equity_detail_search_relative);

        mImageView = (ImageView) findViewById(R.id.my_equity_detail_image);

        // The ImageView's drawable must be an AnimationDrawable, otherwise this cast throws and
        // the screen fails to open.
        mAnimationDrawable    = (AnimationDrawable) mImageView.getDrawable();

        // tag holds the month of the last search. When it is empty or equals the current yyyy-MM
        // month, requestIdData runs to show the saved or in-progress result. When it belongs to an
        // earlier month, requestId is cleared and no query runs, so an old request is never shown
        // as this month's figures.
        if (TextUtil.IsEmpty(tag) || tag.equals(TimeUtil.getCurrentTime("yyyy-MM"))) {//判断当前日期与点击返回时的时间
            requestIdData();  //如果相同判断是否生成
        } else {//如果不同则清空requestId
            requestId="";
        }
    }

    private void initEvent() {
        mRelativeLayoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag is set before getSettleData because both getSettleData and the later
                // requestIdData polls send it as yearMonth.
                mTextViewRequestId.setText("本月业绩");
                tag = TimeUtil.getCurrentTime("yyyy-MM");//记录查询的月份
                getSettleData();
            }
        });

        // The row's getDateTime value is turned into a string and passed to MonthDetailActivity;
        // position indexes dataBeanList directly.
        mListViewMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = "" + dataBeanList.get(position).getDateTime();
                MonthDetailActivity.skipMonthDetailActivity(getContext(),s);
            }
        });
    }

    /**
     * Loads the month list once, with an empty limit and the logged-in user's id. A non-200 code
     * or a null or empty list leaves the list view without an adapter, and failures show nothing.
     */
    public void requestData() {
        GetRequest<String> getRequest = OkGo.get(Contact.MYEQUITYDETAIL);
        getRequest.params("limit", "", new boolean[0]);
        getRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        getRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                MyEquityDetailBean  myEquityDetailBean   = JSON.parseObject(response.body(), MyEquityDetailBean.class);
                if (myEquityDetailBean.getCode() == 200) {
                    dataBeanList = myEquityDetailBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        equityDetailMonthAdapter = new EquityDetailMonthAdapter(getContext(), dataBeanList);
                        mListViewMonth.setAdapter(equityDetailMonthAdapter);
                    }

                }
            }
        });
    }

    //获取参数
    public void getSettleData() {
        // The button and search area are disabled first, so a second tap cannot start a parallel
        // settlement while this one runs.
        searching();//按钮变灰为查询中
        GetRequest<String> getRequest = OkGo.get(Contact.MYEQUITYSETTLE);
        getRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        if (!TextUtil.IsEmpty(tag)) {
            getRequest.params("yearMonth", tag, new boolean[0]);
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    // A null data keeps whatever requestId was held before, and requestIdData
                    // still runs with it.
                    if (defaultBean.getData() != null) {
                        requestId =   TextUtil.IsEmptyAndGetStr((String) defaultBean.getData());
                    }
                    requestIdData();
                } else {
                    searchFinish(true);//显示查询失败
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The network error text is shown only when it is not empty; the controls are
                // reset in both cases.
                String message = response.message();
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                searchFinish(true);//显示查询失败
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Polling starts only from a 200 response, with whatever requestId is held at that
                // point.
            }
        });
    }

    //根据参数queston展示数据
    public void requestIdData() {
        // Queries the result for requestId in the month held by tag. When isDone is set, the
        // update time and detail rows are shown. Otherwise a new query is posted 2000 ms later
        // while the server-reported longtime stays under 300000 (5 minutes in milliseconds): for
        // example, 120000 schedules another try, while 300000 ends the search as failed.
        GetRequest<String> getRequest = OkGo.get(Contact.MYEQUITYSETTLEMONTHQUEST);
        getRequest.params("requestId", requestId, new boolean[0]);
        if (!TextUtil.IsEmpty(tag)) {
            getRequest.params("yearMonth", tag, new boolean[0]);
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                EquityDetailBean equityDetailBean = JSON.parseObject(response.body(), EquityDetailBean.class);
                if (equityDetailBean.getCode() == 200) {
                    EquityDetailBean.DataBean data = equityDetailBean.getData();
                    boolean isDone = data.getIsDone();//是否已经完成
                    long longtime = data.getLongtime();

                    if (isDone) {
                        searchFinish(false);//已完成
                        // getTime is formatted as yyyy-MM-dd HH:mm:ss. A null or empty detail list
                        // leaves the previous adapter and rows in place.
                        mTextViewTime.setText("更新时间:" + TimeUtil.getTime(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        List<EquityDetailBean.DataBean.DetailsBean> details = data.getDetails();
                        if (details != null && details.size() > 0) {
                            equityDetailTypeAdapter = new EquityDetailTypeAdapter(details);
                            mNoScollListViewType.setAdapter(equityDetailTypeAdapter);
                        }
                    } else {
                        //5分钟
                        if (longtime < 300000) {
                            // These null checks stop reposting after onDestroy has cleared
                            // runnable.
                            if (mHandler != null && runnable != null) {//未满5分钟，2秒后再次查询
                                mHandler.postDelayed(runnable, 2000);
                            }
                        } else {
                            // Passing true here shows the failure hint because the result never
                            // completed.
                            searchFinish(true);//5分钟仍未完成，停止查询
                        }

                    }

                } else if (!mButtonSearch.isEnabled()) {
                    // Non-200 and error responses reset the controls only while a search is in
                    // progress, which searching marks by disabling mButtonSearch. The query
                    // started silently from initView therefore leaves the button text alone.
                    searchFinish(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!mButtonSearch.isEnabled()) {
                    searchFinish(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (runnable != null) {
                // Removes any pending 2-second poll, then drops runnable so that responses still
                // in flight cannot schedule another one.
                mHandler.removeCallbacks(runnable);
                runnable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //正在查询中
    public void searching() {

        // Shows and starts the spinner and disables both the button and the search area;
        // searchFinish undoes each of these steps.
        mImageView.setVisibility(View.VISIBLE);
        mAnimationDrawable.start();
        mButtonSearch.setEnabled(false);
        mButtonSearch.setText("正在查询中");
        mRelativeLayoutSearch.setEnabled(false);

    }

    //查询结束
    public void searchFinish(boolean searchfalse) {
        // The controls are always restored; searchfalse only decides whether the failure hint is
        // shown (true) or hidden (false).
        mButtonSearch.setText("重新查询");
        mImageView.setVisibility(View.GONE);
        mAnimationDrawable.stop();
        mButtonSearch.setEnabled(true);
        mRelativeLayoutSearch.setEnabled(true);
        if (searchfalse) {
            mTextViewSearDialog.setVisibility(View.VISIBLE);
        } else {
            mTextViewSearDialog.setVisibility(View.GONE);
        }


    }

    /**
     * Returns true only when today's day of month is 1: the 1st gives true, the 2nd gives false.
     */
    public boolean isFirstDay() {
        boolean Firstday = false;
        Calendar cal = Calendar.getInstance();
        cal.getTime();
        int today = cal.get(Calendar.DAY_OF_MONTH);
        if (today == 1) {
            Firstday = true;
        }
        return Firstday;
    }

}
