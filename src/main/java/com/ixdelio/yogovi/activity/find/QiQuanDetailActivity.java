/*
 * Shows one transfer record whose transferId and type are passed in the launching Intent. initData
 * runs once in onCreate: it reads both extras and sets the fixed labels, using the incoming
 * wording for type 1 and the outgoing wording for any other value. requestData runs on every
 * onResume and fills the amount, counterpart, time and remark. It picks the sign, the colour and
 * which counterpart fields to show using the same type.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class QiQuanDetailActivity extends BaseActivity {

    @BindView(R.id.zhuanDetail_QiQuan)
    TextView zhuanDetailQiQuan;
    @BindView(R.id.zhuanDetail_Type)
    TextView zhuanDetailType;
    @BindView(R.id.zhuanDetail_Name)
    TextView zhuanDetailName;
    @BindView(R.id.zhuanDetail_Number)
    TextView zhuanDetailNumber;
    @BindView(R.id.zhuanDetail_Time)
    TextView zhuanDetailTime;
    @BindView(R.id.zhuanDetail_LiuYan)
    TextView zhuanDetailLiuYan;

    @BindView(R.id.zhuanName)
    TextView zhuanName;
    @BindView(R.id.zhuanNumber)
    TextView zhuanNumber;
    /**
     * Type 1 selects the incoming view; any other value, including the default 0 from initData,
     * selects the outgoing view.
     */
    int type;
    String transferId;

    public static void skipQiQuanDetailActivity(Context context,String transferId,int type){
        Intent intent=new Intent(context,QiQuanDetailActivity.class);
        intent.putExtra("transferId",transferId);
        // These extra keys must match the ones initData reads.
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_quan_detail);
        //绑定开源框架ButterKnife,可以很方便的初始化View等资源
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "期权转赠", null);
    }

    private void initData() {
        transferId = getIntent().getStringExtra("transferId");
        type = getIntent().getIntExtra("type", 0);

        if(type==1){
            zhuanDetailType.setText("转赠增加");
            zhuanName.setText("转赠人姓名");
            zhuanNumber.setText("转赠人账号");
        }else{
            zhuanDetailType.setText("转赠减少");
            zhuanName.setText("接收人姓名");
            zhuanNumber.setText("接收人账号");
        }
    }

    private void requestData() {
        // tag(this) ties the request to this activity in OkGo, so it can be looked up or cancelled
        // by that tag.
        GetRequest<String> stringGetRequest = OkGo.<String>get(Contact.QiQuanZhuanDetail).tag(this).params("transferId", transferId);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // ButterKnife's unbind sets the bound fields to null, so a reply that arrives
                // after onDestroy returns here instead of touching views.
                if (zhuanDetailQiQuan == null) {
                    return;
                }
                QiQuanDetailBean detailBean = JSON.parseObject(response.body(), QiQuanDetailBean.class);
                // Only code 200 fills the views; any other code leaves the fields as they were,
                // and data is used without a null check.
                if(detailBean.getCode()==200){
                    QiQuanDetailBean.DataBean data = detailBean.getData();
                    String reward = data.getReward();
                    if(type==1){
                        // The incoming view shows the reward with a plus sign and the sender's
                        // name and login; the outgoing view uses a minus sign and the receiver's.
                        zhuanDetailQiQuan.setText("+"+reward);
                        zhuanDetailQiQuan.setTextColor(Color.parseColor("#A3671B"));
                        String outUserName = data.getOutUserName();
                        zhuanDetailName.setText(outUserName);
                        String outLoginName = data.getOutLoginName();
                        zhuanDetailNumber.setText(outLoginName);
                    }else{
                        zhuanDetailQiQuan.setText("-"+reward);
                        zhuanDetailQiQuan.setTextColor(Color.parseColor("#555555"));
                        String inUserName = data.getInUserName();
                        zhuanDetailName.setText(inUserName);
                        String inLoginName = data.getInLoginName();
                        zhuanDetailNumber.setText(inLoginName);
                    }
                    long time = data.getCreateTime();
                    // createTime is passed to TimeUtil with a full date and seconds pattern.
                    String dateTime = TimeUtil.getTime(time, "yyyy-MM-dd HH:mm:ss");
                    zhuanDetailTime.setText(dateTime);
                    String remark = data.getRemark();
                    String remarkText = TextUtil.IsEmptyAndGetStr(remark);
                    zhuanDetailLiuYan.setText(remarkText);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is fetched on every resume, so returning to this screen reloads it.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
