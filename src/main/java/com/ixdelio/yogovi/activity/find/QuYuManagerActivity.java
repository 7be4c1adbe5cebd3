/*
 * Shows the user's region details: the agency region, the reward region, the reward count and the
 * contract end date. The data comes from the same MYEQUITY request, issued on every onResume and
 * drawn into the bound text views in the callback. Tapping the reward row opens the region reward
 * screen and records an analytics event.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.equity.QuyuJiangLiActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class QuYuManagerActivity extends BaseActivity {


    @BindView(R.id.quyu_dailiquyuText)
    TextView quyuDailiquyuText;
    @BindView(R.id.quyu_jiangliquyuText)
    TextView quyuJiangliquyuText;
    @BindView(R.id.rela_jiangliJiHui)
    RelativeLayout relaJiangliJiHui;
    @BindView(R.id.quyu_jianglijihuiText)
    TextView quyuJianglijihuiText;
    @BindView(R.id.hetongTime)
    TextView hetongTime;


    /**
     * Launcher with no extras; everything shown is fetched by this screen.
     */
    public static void skipQuYuManagerActivity(Context mContext) {
        Intent intent = new Intent(mContext, QuYuManagerActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_yu_manager);
        ButterKnife.bind(this);
        initTitle();
        initEvent();
    }

    private void initTitle() {
        // The title bar comes from TitleView with a back icon and a fixed title, and the
        // right-hand item is passed as null.
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "区域管理", null);

    }

    private void initEvent() {
        relaJiangliJiHui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuyuJiangLiActivity.skipQuyuJiangLiActivity(getContext());
                // The Umeng event is logged after the navigation call, under the fixed id
                // Area_Reward_Button.
                MobclickAgent.onEvent(getContext(), "Area_Reward_Button");
            }
        });
    }

    /**
     * Not tagged, unlike the transfer screen's requests; only an HTTP 200 response is parsed, and
     * other responses leave the texts as they were.
     */
    private void requestData() {
        GetRequest request = OkGo.get(Contact.MYEQUITY);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    MyEquityBean myEquityBean = JSON.parseObject(response.body(), MyEquityBean.class);
                    MyEquityBean.DataBean data = myEquityBean.getData();
                    if (data != null) {

                        String agencyProvinceName = data.getAgencyProvinceName();
                        String agencyCityName = data.getAgencyCityName();
                        String agencyAreaName = data.getAgencyAreaName();

                        // The agency text is replaced only when at least one of province, city or
                        // area is non-empty; the parts are joined in that order with no separator.
                        if (!TextUtil.IsEmpty(agencyProvinceName) || !TextUtil.IsEmpty(agencyCityName) || !TextUtil.IsEmpty(agencyAreaName)) {
                            quyuDailiquyuText.setText(TextUtil.IsEmptyAndGetStr(agencyProvinceName) + TextUtil.IsEmptyAndGetStr(agencyCityName) + TextUtil.IsEmptyAndGetStr(agencyAreaName));
                        }

                        String awardProvinceName = data.getAwardProvinceName();
                        String awardCityName = data.getAwardCityName();
                        String awardAreaName = data.getAwardAreaName();
                        // Same rule as the agency region, applied to the reward region's three
                        // parts.
                        if (!TextUtil.IsEmpty(awardProvinceName) || !TextUtil.IsEmpty(awardCityName) || !TextUtil.IsEmpty(awardAreaName)) {
                            quyuJiangliquyuText.setText(TextUtil.IsEmptyAndGetStr(awardProvinceName) + TextUtil.IsEmptyAndGetStr(awardCityName) + TextUtil.IsEmptyAndGetStr(awardAreaName));
                        }

                        String rewardTimes = data.getRewardTimes();
                        // The reward count is shown with the unit 次 appended, e.g. "3" is shown as
                        // "3次".
                        quyuJianglijihuiText.setText(rewardTimes + "次");

                        long validTime = data.getValidTime();
                        data.getSystemTime();
                        // validTime is a long passed to TimeUtil and shown in yyyy-MM-dd form as
                        // the contract date.
                        hetongTime.setText(TimeUtil.getTime(validTime, "yyyy-MM-dd"));

                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the region data after returning from the reward screen.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
