/*
 * Shows the signed-in user's equity screen. onCreate binds the views and click handlers once, and
 * every onResume re-queries the server by user id so the page refreshes whenever it returns to the
 * front. The response fills in the balance, level, level-change time, contract status, reward
 * option and two region lines, or switches the page to the no-system image. The contract status
 * from the last response is stored in isContract, which onClick reads to choose between opening
 * the contract page and routing to the info-completion page. Other taps open Router targets whose
 * URLs come from string resources.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.contract.ContractDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

//我的权益
public class MyEquityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The system content and the no-system image at the next field are always toggled together,
     * one VISIBLE and the other GONE.
     */
    LinearLayout mLinearLayoutSystem;
    ImageView mImageViewNoSystem;
    private ImageView mImageViewFInish;
    /**
     * Title bar alpha is set to 0 while a settled level is shown and back to 1 in every no-system
     * or failure branch.
     */
    private View mRelativeLayoutTitle;
    ScrollView mScrollView;
     LinearLayout mLinearLayoutContract;
    TextView mTextViewContract;
    TextView mTextViewWidthDraw;
    LinearLayout mLinearLayoutTime;
    TextView mTextViewTime;
    TextView mTextViewTransferMoney;
     LinearLayout mTextViewDetail;
     LinearLayout mLinearLayoutReward;
     TextView mTextViewReward;
     LinearLayout mLinearLayoutAddress;
     TextView mTextViewAddress;
     LinearLayout mLinearLayoutAwardAddreess;
     TextView mTextViewArawdAddress;
     TextView mTextViewMoney;
    TextView mTextViewUserLevel;
    LinearLayout mLinearLayoutUserLevel;
    /**
     * Contract status from the last response: 1 means signed, 0 means awaiting signature, and
     * anything else hides the contract row. It starts at 0, so a tap before the first response
     * goes to the info-completion route.
     */
    private int isContract = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equity);
        // Lets the layout extend behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Must run after setContentView, because findViewById only finds views in the inflated
        // layout.
        init();


    }

    /**
     * 初始化控件
     */
    private void init() {
        mLinearLayoutContract = (LinearLayout) findViewById(R.id.my_equity_contract_linear);
        mTextViewWidthDraw = (TextView) findViewById(R.id.my_equity_widthdraw);
        mTextViewTransferMoney = (TextView) findViewById(R.id.my_equity_transfermoney);
        mTextViewDetail = (LinearLayout) findViewById(R.id.my_equity_detail);
        mTextViewTime = (TextView) findViewById(R.id.my_equity_time);
        mLinearLayoutTime = (LinearLayout) findViewById(R.id.my_equity_time_line);
        mTextViewContract = (TextView) findViewById(R.id.my_equity_contract);
        mLinearLayoutReward = (LinearLayout) findViewById(R.id.my_equity_rewardOption_linear);
        mTextViewReward = (TextView) findViewById(R.id.my_equity_rewardOption);
        mLinearLayoutAddress = (LinearLayout) findViewById(R.id.my_equity_address_linear);
        mTextViewAddress = (TextView) findViewById(R.id.my_equity_address);
        mLinearLayoutAwardAddreess = (LinearLayout) findViewById(R.id.my_equity_awardAddress_linear);
        mTextViewArawdAddress = (TextView) findViewById(R.id.my_equity_awardAddress);
        mTextViewMoney = (TextView) findViewById(R.id.my_equity_balance_money);
        mTextViewUserLevel = (TextView) findViewById(R.id.my_equity_userLevel);
        mLinearLayoutUserLevel = (LinearLayout) findViewById(R.id.my_equity_userLevel_linear);
        mLinearLayoutSystem = (LinearLayout) findViewById(R.id.my_equit_hasSystem);
        mImageViewNoSystem = (ImageView) findViewById(R.id.my_euqity_noSystem);
        mImageViewFInish = (ImageView) findViewById(R.id.my_euqit_back);
        mRelativeLayoutTitle = findViewById(R.id.my_euqit_title_relat);
        mScrollView = (ScrollView) findViewById(R.id.my_equity_scrollView);
        // The back button, contract row, withdraw, transfer and detail views all share the single
        // onClick below, which dispatches on the view id.
        mImageViewFInish.setOnClickListener(this);
        mLinearLayoutContract.setOnClickListener(this);
        mTextViewWidthDraw.setOnClickListener(this);
        mTextViewTransferMoney.setOnClickListener(this);
        mTextViewDetail.setOnClickListener(this);
        mTextViewDetail.setOnClickListener(this);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the figures after returning from the
        // withdraw, transfer or contract screens.
        requestData();
        // Page start/end and resume/pause are reported in pairs with onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_equity_widthdraw:
                try {
                    // The query string passes Contact.LEFT set to this screen's title plus type=2;
                    // transfer builds the same query. If building or routing throws, it is only
                    // printed, so the tap has no visible effect.
                    new Router().build(getRouteUrl(R.string.host_widthdrawadd) + "?" + Contact.LEFT + "=我的权益&type=2")
                            .go(MyEquityActivity.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.my_equity_detail:   //权益明细

                try {
                    new Router().build(getRouteUrl(R.string.host_equitydetail)).go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.my_equity_transfermoney:  //转账
                try {
                    new Router().build(getRouteUrl(R.string.host_transfermoney) + "?" + Contact.LEFT + "=我的权益&type=2").go(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.my_equity_contract_linear:  //合同
                // Uses the status stored by the last successful response, not a fresh query.
                if (isContract == 1) {
                    Intent intent = new Intent(this, ContractDetailActivity.class);
                    // The contract URL is Contact.CONTRACTDETAIL with "userId=" and the current
                    // user id appended.
                    intent.putExtra(Contact.LOADURL, Contact.CONTRACTDETAIL + "userId=" + getLoginBean().getUserId());
                    // The flag is passed as the string "1", not an int.
                    intent.putExtra("isContract", "1");
                    startActivity(intent);
                } else {
                    try {
                        new Router().build(getRouteUrl(R.string.host_compeletinfo)).go(this, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                break;
            case R.id.my_euqit_back:
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * 查询我的权益
     */
    public void requestData() {
        // With no login bean no request is sent, and the views keep their layout defaults.
        if (getLoginBean() != null) {
            RequestParams params = new RequestParams();
            params.addFormDataPart("userId", getLoginBean().getUserId());
            // The callback is built with this activity. Server-side logic failures arrive in
            // onLogicFailure rather than onLogicSuccess.
            HttpRequest.get(Contact.MYEQUITY, params, new MyBaseHttpRequestCallback<MyEquityBean>(this) {
                @Override
                public void onLogicSuccess(MyEquityBean myEquityBean) {
                    super.onLogicSuccess(myEquityBean);

                    if (myEquityBean != null && myEquityBean.getData() != null) {
                        // The title starts transparent. It is made opaque again only when the
                        // settle name turns out to be empty.
                        mRelativeLayoutTitle.setAlpha(0);

                        MyEquityBean.DataBean data = myEquityBean.getData();
                        // An empty settle name is treated as having no system: the level row hides
                        // and the no-system image shows. The fields below are still filled, even
                        // though their container is now GONE.
                        if (TextUtil.IsEmpty(data.getSettleName())) {
                            mRelativeLayoutTitle.setAlpha(1);
                            mLinearLayoutUserLevel.setVisibility(View.GONE);
                            mImageViewNoSystem.setVisibility(View.VISIBLE);
                            mLinearLayoutSystem.setVisibility(View.GONE);

                        } else {
                            mImageViewNoSystem.setVisibility(View.GONE);
                            mLinearLayoutSystem.setVisibility(View.VISIBLE);
                            mLinearLayoutUserLevel.setVisibility(View.VISIBLE);
                            mTextViewUserLevel.setText(TextUtil.IsEmptyAndGetStr(data.getSettleName()));

                        }


                        String systemBalance = data.getSystemBalance();// 系统余额

                        // The balance string is passed through NumFormatUtil.addCommaDots before
                        // display.
                        mTextViewMoney.setText(NumFormatUtil.addCommaDots(systemBalance));

                        // Concatenating with "" turns the value into text before the emptiness
                        // check. The time row appears only when that text is non-empty.
                        if (!TextUtil.IsEmpty(""+data.getChangeLevelTime())){
                            mLinearLayoutTime.setVisibility(View.VISIBLE);
                            mTextViewTime.setText(TimeUtil.getTime(data.getChangeLevelTime(),"yyyy-MM-dd HH:mm:ss"));
                        }else {
                            mLinearLayoutTime.setVisibility(View.GONE);
                        }


                        // Stored in the field rather than a local so onClick can branch on it
                        // later.
                        isContract = NumFormatUtil.removePoint(data.getContractStatus());// 合同状态
                        if (isContract == 1) {    //已签字
                            mLinearLayoutContract.setVisibility(View.VISIBLE);
                            mTextViewContract.setText("查看合同");
                            // setCompoundDrawables draws using the drawable's own bounds, so the
                            // bounds must be set to its minimum size first or it will not appear
                            // at its natural size.
                            Drawable drawableRight = getResources().getDrawable(R.mipmap.orderright);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            mTextViewContract.setCompoundDrawables(null, null, drawableRight, null);

                        } else if (isContract == 0) {  //待签字
                            mLinearLayoutContract.setVisibility(View.VISIBLE);
                            mTextViewContract.setText("待签字");
                            Drawable drawable = getResources().getDrawable(R.mipmap.noread);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            Drawable drawableRight = getResources().getDrawable(R.mipmap.orderright);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            // Pending contracts get the noread marker on the left in addition to
                            // the right arrow that signed contracts show.
                            mTextViewContract.setCompoundDrawables(drawable, null, drawableRight, null);
                        } else {
                            // Any status other than 0 or 1 hides the contract row entirely.
                            mLinearLayoutContract.setVisibility(View.GONE);
                        }
                        // A reward option of 0 hides the row. Any other value is shown as its raw
                        // text.
                        if (NumFormatUtil.removePoint(data.getRewardOption())==0) {
                            mLinearLayoutReward.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutReward.setVisibility(View.VISIBLE);

                            // The raw reward option is shown, not the integer from removePoint.
                            mTextViewReward.setText(data.getRewardOption() + "");
                        }

                        // The agency row hides only when province, city and area are all empty.
                        // Otherwise the non-empty parts are joined with no separator, for example
                        // province and city followed by an empty area.
                        if (TextUtil.IsEmpty(data.getAgencyProvinceName()) && TextUtil.IsEmpty(data.getAgencyCityName())
                                && TextUtil.IsEmpty(data.getAgencyAreaName())) {
                            mLinearLayoutAddress.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutAddress.setVisibility(View.VISIBLE);
                            mTextViewAddress.setText(TextUtil.IsEmptyAndGetStr(data.getAgencyProvinceName()) + TextUtil.IsEmptyAndGetStr(data.getAgencyCityName())
                                    + TextUtil.IsEmptyAndGetStr(data.getAgencyAreaName()));
                        }

                        // Same rule as the agency row, applied to the award region.
                        if (TextUtil.IsEmpty(data.getAwardProvinceName()) && TextUtil.IsEmpty(data.getAwardCityName())
                                && TextUtil.IsEmpty(data.getAwardAreaName())) {
                            mLinearLayoutAwardAddreess.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutAwardAddreess.setVisibility(View.VISIBLE);
                            mTextViewArawdAddress.setText(TextUtil.IsEmptyAndGetStr(data.getAwardProvinceName()) + TextUtil.IsEmptyAndGetStr(data.getAwardCityName())
                                    + TextUtil.IsEmptyAndGetStr(data.getAwardAreaName()));
                        }
                    } else {
                        // A null body or null data gives the same no-system state as an empty
                        // settle name, but no fields are filled.
                        mRelativeLayoutTitle.setAlpha(1);
                        mImageViewNoSystem.setVisibility(View.VISIBLE);
                        mLinearLayoutSystem.setVisibility(View.GONE);
                    }
                }

                /**
                 * 对405 没有系统的情况处理
                 */
                @Override
                public void onLogicFailure(MyEquityBean myEquityBean) {
                    super.onLogicFailure(myEquityBean);
                    // Code 405 means no system: the page switches to the no-system state without a
                    // toast. Other failures that carry a message switch state and show that
                    // message. A failure with a null bean or empty message leaves the page as it
                    // was.
                    if (myEquityBean != null && myEquityBean.getCode() == 405) {
                        mRelativeLayoutTitle.setAlpha(1);
                        mImageViewNoSystem.setVisibility(View.VISIBLE);
                        mLinearLayoutSystem.setVisibility(View.GONE);
                    } else if (myEquityBean != null && !TextUtil.IsEmpty(myEquityBean.getMessage())) {
                        mRelativeLayoutTitle.setAlpha(1);
                        mImageViewNoSystem.setVisibility(View.VISIBLE);
                        mLinearLayoutSystem.setVisibility(View.GONE);
                        showToast(myEquityBean.getMessage());
                    }
                }
            });
        }

    }
}
