/*
 * Shows the outcome of one transfer, identified by a transferId passed in the launching intent.
 * onCreate reads the id and shows it right away, and the button reopens QiQuanZhuanActivity and
 * closes this screen. Each onResume fetches the transfer by that id and fills the amount, time,
 * recipient and remark fields from the response.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.QiQuanDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class QiQuanResultActivity extends BaseActivity {
    /**
     * Read from the intent in initData; getStringExtra gives null when the extra was not supplied.
     */
    String transferId;
    @BindView(R.id.zhuanResult_QiQuan)
    TextView zhuanResultQiQuan;
    @BindView(R.id.zhuanResult_Time)
    TextView zhuanResultTime;
    @BindView(R.id.zhuanResult_LiuShui)
    TextView zhuanResultLiuShui;
    @BindView(R.id.zhuanResult_Name)
    TextView zhuanResultName;
    @BindView(R.id.zhuanResult_Number)
    TextView zhuanResultNumber;
    @BindView(R.id.zhuanResult_LiuYan)
    TextView zhuanResultLiuYan;
    @BindView(R.id.goNextZhuan)
    TextView goNextZhuan;

    /**
     * Stores the id under the key "transferId", the same key initData reads back.
     */
    public static void skipQiQuanResultActivity(Context context, String transferId) {
        Intent intent = new Intent(context, QiQuanResultActivity.class);
        intent.putExtra("transferId", transferId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_quan_result);
        ButterKnife.bind(this);
        initTitle();
        // initData must run before initView, because initView displays transferId.
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "期权转赠", null);
    }

    private void initData() {
        transferId = getIntent().getStringExtra("transferId");
    }

    private void initView() {
        zhuanResultLiuShui.setText(transferId);
    }

    private void initEvent() {
        goNextZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiQuanZhuanActivity.skipQiQuanZhuanActivity(getContext());
                // Finishing removes this result screen, so going back from the transfer screen
                // does not return to it.
                finish();
            }
        });
    }

    private void requestData() {
        GetRequest<String> request = OkGo.get(Contact.QiQuanZhuanDetail);
        request.params("transferId", transferId);
        // Tags the request with this activity, so OkGo can match it to this screen by tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                QiQuanDetailBean qiQuanDetailBean = JSON.parseObject(response.body(), QiQuanDetailBean.class);
                // Fields are filled only for code 200; any other code leaves them as they were,
                // showing only the id set in initView.
                if (qiQuanDetailBean.getCode() == 200) {
                    QiQuanDetailBean.DataBean data = qiQuanDetailBean.getData();
                    String reward = data.getReward();
                    zhuanResultQiQuan.setText(reward);

                    long updateTime = data.getUpdateTime();
                    // The timestamp is formatted with a pattern that runs from year down to
                    // seconds.
                    zhuanResultTime.setText(TimeUtil.getTime(updateTime, "yyyy-MM-dd HH:mm:ss"));

                    String inUserName = data.getInUserName();
                    zhuanResultName.setText(inUserName);

                    String inLoginName = data.getInLoginName();
                    zhuanResultNumber.setText(inLoginName);

                    String remark = data.getRemark();
                    // Only the remark is passed through TextUtil.IsEmptyAndGetStr; the other
                    // values are set on their views unchanged.
                    zhuanResultLiuYan.setText(TextUtil.IsEmptyAndGetStr(remark));

                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume keeps the fields current whenever the screen becomes visible
        // again.
        requestData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once nulls all seven view fields.
        ButterKnife.bind(this).unbind();
    }


}
