/*
 * Shows the user's assessment results: the sales and total amounts, the date range, the level
 * reached and the last update time. On each onResume, or a tap on searchText, it fetches a request
 * id from one endpoint and then queries a detail endpoint with that id. While the server reports
 * the result as not done, the detail call repeats every two seconds through mHandler and runnable.
 * It stops once the result is done or longtime reaches 300000. Results fill the bound views, the
 * img_why icon opens a full-screen explanation popup, and onDestroy removes any pending poll.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AppraisalsDataBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

public class AppraisalsActivity extends BaseActivity{
    @BindView(R.id.titleTime)
    TextView titleTime;
    @BindView(R.id.currentLevelName)
    TextView currentLevelName;
    @BindView(R.id.linear_currentLevel)
    LinearLayout linearCurrentLevel;
    @BindView(R.id.hegeTextView)
    TextView hegeTextView;
    @BindView(R.id.saleTextView)
    TextView saleTextView;
    @BindView(R.id.linear_Sale)
    LinearLayout linearSale;
    @BindView(R.id.allTextView)
    TextView allTextView;
    @BindView(R.id.img_why)
    ImageView imgWhy;
    @BindView(R.id.linear_All)
    LinearLayout linearAll;
    @BindView(R.id.textUpTime)
    TextView textUpTime;
    @BindView(R.id.imageTime)
    ImageView imageTime;
    @BindView(R.id.saleOkText)
    TextView saleOkText;
    @BindView(R.id.allOkText)
    TextView allOkText;
    @BindView(R.id.searchText)
    TextView searchText;
    /**
     * Request id from the first endpoint; it is kept across calls, so a failed fetch leaves the
     * previous id for the detail query.
     */
    String kaoheCode;
    /**
     * Copied from myFragmentBean on each successful detail response and compared with "2" to
     * decide whether the total row shows.
     */
    String memberSettleLevel;
    public static void skipAppraisalsActivity(Context context) {
        Intent intent = new Intent(context,AppraisalsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisals);
        ButterKnife.bind(this);

        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"考核信息",null);
    }

    private void initEvent() {
        // One listener serves both clickable views and dispatches on the view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.img_why: showPopwindow(view);break;
                    case R.id.searchText: getKaoheCodeData();break;
                }
            }
        };
        searchText.setOnClickListener(onClickListener);
        imgWhy.setOnClickListener(onClickListener);
    }

    /**
     * The detail query starts from onFinish rather than onSuccess, so it runs after an error too.
     * It then uses whatever kaoheCode already holds, or stops if that is empty.
     */
    private void getKaoheCodeData() {
        GetRequest<String> request = OkGo.get(Contact.KaoheYeJiCode);
        request.params("userId",mLoginBean.getUserId());
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean!=null&&defaultBean.getData()!=null){
                    kaoheCode = (String) defaultBean.getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getKaoheCodeDetail();
            }
        });
    }

    /**
     * Each call, including each poll, shows the loading indicator again. Every path that ends
     * polling dismisses it: a done result, longtime at or above 300000, a code other than 200, or
     * a network error.
     */
    private void getKaoheCodeDetail() {
        if (TextUtils.isEmpty(kaoheCode)) return;

        showLoading();
        GetRequest<String> request = OkGo.get(Contact.KaoheYeJiDetail);
        request.params("requestId",kaoheCode);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppraisalsDataBean bean = JSON.parseObject(response.body(), AppraisalsDataBean.class);
                if (bean.getCode()==200){
                    AppraisalsDataBean.DataBean data = bean.getData();
                    AppraisalsDataBean.DataBean.TotalBean total = data.getTotal();
                    List<String> dates = data.getDates();
                    // The level used below comes from myFragmentBean, not from this response.
                    memberSettleLevel = myFragmentBean.getMemberSettleLevel();

                    boolean done = data.getDone();
                    long longtime = data.getLongtime();

                    if (done){
                        dismissLoading();
                        boolean canUp = data.getCanUp();
                        String settleName = data.getSettleName();
                        // When canUp is true, the current-level row is replaced by settleName plus
                        // the fixed suffix, and the not-met labels and help icon are hidden.
                        if (canUp){
                            linearCurrentLevel.setVisibility(View.GONE);
                            hegeTextView.setVisibility(View.VISIBLE);
                            hegeTextView.setText(settleName+"已达标");
                            saleOkText.setVisibility(View.GONE);
                            allOkText.setVisibility(View.GONE);
                            imgWhy.setVisibility(View.GONE);
                        }else{
                            linearCurrentLevel.setVisibility(View.VISIBLE);
                            hegeTextView.setVisibility(View.GONE);
                            currentLevelName.setText(myFragmentBean.getMemberShowLevelName());
                            // Settle levels "6" and "7" show the current level without the not-met
                            // labels or the help icon. All other levels show settleName plus the
                            // not-met text under both amounts.
                            if ("6".equals(myFragmentBean.getMemberSettleLevel())||"7".equals(myFragmentBean.getMemberSettleLevel())){
                                saleOkText.setVisibility(View.GONE);
                                allOkText.setVisibility(View.GONE);
                                imgWhy.setVisibility(View.GONE);
                            }else{
                                saleOkText.setVisibility(View.VISIBLE);
                                allOkText.setVisibility(View.VISIBLE);
                                imgWhy.setVisibility(View.VISIBLE);
                                saleOkText.setText(settleName+"未达标");
                                allOkText.setText(settleName+"未达标");
                            }
                        }

                        String totalZt = total.getTotalZt();
                        saleTextView.setText(MoneyUtil.parseMoney(",###,##0.00",totalZt));
                        // A result of zero or more from getMoreOrLess shows the total amount and a
                        // range title; a negative result hides the total row and shows only the
                        // first date.
                        int moreOrLess = NumFormatUtil.getMoreOrLess(memberSettleLevel, "2");
                        if (moreOrLess>=0){
                            linearAll.setVisibility(View.VISIBLE);
                            String totalAll = total.getTotalAll();
                            allTextView.setText(MoneyUtil.parseMoney(",###,##0.00",totalAll));

                            // With several dates, the title reads the last date, a dash, then the
                            // first date, each with its own dashes turned into dots; with one
                            // date, only that date shows. Every branch reads index 0, so dates
                            // must hold at least one entry.
                            if (dates.size()>1){
                                //展示标题日期区间
                                String s = dates.get(0);
                                String endDate = dates.get(dates.size() - 1);
                                titleTime.setText(endDate.replace("-",".")+"-"+s.replace("-","."));
                            }else{
                                //展示单独日期
                                String s = dates.get(0);
                                titleTime.setText(s.replace("-","."));
                            }

                        }else{
                            linearAll.setVisibility(View.GONE);
                            //展示单独日期
                            String s = dates.get(0);
                            titleTime.setText(s.replace("-","."));
                        }

                        // The title's width is known only after layout, so the background is
                        // resized in a global layout listener. It removes itself on its first
                        // call, then sets imageTime to the measured width of titleTime.
                        ViewTreeObserver vto = titleTime.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                titleTime.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int width = titleTime.getMeasuredWidth();

                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageTime.getLayoutParams();
                                layoutParams.width = width;
                                imageTime.setLayoutParams(layoutParams);
                                imageTime.setImageResource(R.mipmap.appraislas_timebg1);
                            }
                        });
                        long time = data.getTime();
                        textUpTime.setText("数据更新于："+ TimeUtil.getTime(time,"yyyy.MM.dd HH:mm:ss"));

                    }else{
                        // While longtime is below 300000, another poll is posted after 2000 ms.
                        // Once longtime reaches that limit, polling stops and only the loading
                        // indicator is hidden, leaving the views unchanged.
                        if (longtime<300*1000){
                            if (mHandler!=null)mHandler.postDelayed(runnable,2000);
                        }else{
                            dismissLoading();
                        }
                    }
                }else{
                    dismissLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }
    /**
     * Delayed polls are posted here as runnable; handleMessage runs the same runnable for any
     * message delivered to it.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            runnable.run();
        }
    };
    /**
     * One poll step: repeats the detail query with the current kaoheCode.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //刷新
            getKaoheCodeDetail();
        }
    };

    private void initView() {

    }

    private void initData() {

    }

    /**
     * Builds a full-screen popup with a darkened background that outside touches do not close,
     * centred over the anchor, and stores it in the inherited mCustomPopWindow. Its textOk button
     * calls dismissDialogPop.
     */
    private void showPopwindow(View dropView) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.kaohe_showdialog,null);
        handleImageView(popView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(dropView, Gravity.CENTER,0,0);
    }

    private void handleImageView(View popView) {
        TextView textOk = (TextView) popView.findViewById(R.id.textOk);
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });
    }

    @Override
    protected void onResume() {
        // Refetches the request id and results every time the activity returns to the foreground,
        // not only on first creation.
        super.onResume();
        getKaoheCodeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = ButterKnife.bind(this);
        unbinder.unbind();
        // Cancels a poll still waiting in mHandler, so no pending detail request starts after
        // destruction.
        try{
            if (runnable!=null){
                mHandler.removeCallbacks(runnable);
                runnable = null;
            }
        }catch (Exception e2){
            e2.printStackTrace();
        }
    }
}
