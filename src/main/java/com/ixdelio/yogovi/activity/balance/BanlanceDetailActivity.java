/*
 * Shows one balance record, fetched by its record code. onCreate reads the extras, finds the views
 * and attaches listeners, then posts recordCode to the MYBALANCELISTDETAIL endpoint. The reply
 * fills the amount, time, remark and code fields and stores relationCode and changeType. Those two
 * values decide which extra controls appear and what the code row and the transfer link do when
 * tapped.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.BalanceDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class BanlanceDetailActivity extends BaseActivity {

    /**
     * recordCode selects the record to load; titleName, when it is non-empty, replaces the
     * layout's title text.
     */
    private String recordCode,titleName;
    /**
     * relationCode and changeType stay null until a reply with code 200 arrives. Listeners read
     * them when tapped, not when they are set up.
     */
    private String relationCode;
    String changeType;


    public static void skipBanlanceDetailActivity(Context mContext, String recordCode, String titleName){
        Intent intent=new Intent(mContext,BanlanceDetailActivity.class);
        intent.putExtra("recordCode",recordCode);
        intent.putExtra("titleName",titleName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banlance_detail);
        // Order matters: initView reads titleName, so initData must come first, and initEvent and
        // requestData use the views that initView finds.
        initTitle();
        initData();
        initView();
        initEvent();
        requestData();
    }

    private void initTitle() {
        TitleView titleView=new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"详情",null);
    }

    private void initData() {
        recordCode = getIntent().getStringExtra("recordCode");
        titleName = getIntent().getStringExtra("titleName");
    }
    TextView mTextMoneyDesc,mTextTitle,mTextMoney,mTextTime,mTextRemark,mTextCode;
    TextView transfer_notify;
    TextView balance_detail_type;
    ImageView img_gonext;
    private void initView() {
        mTextMoneyDesc = (TextView) findViewById(R.id.balance_detail_money_desc);
        mTextTitle = (TextView) findViewById(R.id.balance_detail_title);
        mTextMoney = (TextView) findViewById(R.id.balance_detail_money);
        mTextTime = (TextView) findViewById(R.id.balance_detail_time);
        mTextRemark = (TextView) findViewById(R.id.balance_detail_remark);
        mTextCode = (TextView) findViewById(R.id.balance_detail_code);
        transfer_notify = (TextView) findViewById(R.id.transfer_notify);
        balance_detail_type = (TextView) findViewById(R.id.balance_detail_type);
        img_gonext = (ImageView) findViewById(R.id.img_gonext);

        if(!TextUtils.isEmpty(titleName)){
            mTextTitle.setText(titleName);
        }
    }
    private void initEvent() {
        transfer_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // relationCode is passed as it stands, so a tap before the reply arrives sends
                // null.
                NotifyTransferMoneyActivity.skipNotifyTransferMoneyActivity(getContext(), relationCode);
            }
        });
        mTextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only changeType A104 or M104 opens the order detail, the same types for which
                // img_gonext is shown; a tap for any other type does nothing.
                if ("A104".equals(changeType)  || "M104".equals(changeType)) {
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), relationCode, null, "BanlanceDetailActivity");
                }
            }
        });

    }

    private void requestData() {
        PostRequest request = OkGo.post(Contact.MYBALANCELISTDETAIL);
        request.params("recordCode",recordCode);
        // Only onSuccess is overridden, and the parsed code decides between filling the views and
        // showing a toast.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                BalanceDetailBean bean= JSON.parseObject(body,BalanceDetailBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                if(code==200){
                    BalanceDetailBean.DataBean data = bean.getData();


                    int type = data.getInoutType();
                    // inoutType 1 picks the first label; any other value, including 0, picks the
                    // second.
                    if(type==1){
                        mTextMoneyDesc.setText("入账金额");
                    }else {
                        mTextMoneyDesc.setText("出账金额");
                    }

                    relationCode = data.getRelationCode();
                    changeType = data.getChangeType();
                    // For M102 the transfer link is shown and the remark label changes below;
                    // every other type hides the link.
                    if("M102".equals(changeType)){
                        transfer_notify.setVisibility(View.VISIBLE);
                    }else {
                        transfer_notify.setVisibility(View.GONE);
                    }

                    if ("M102".equals(changeType)) {
                        balance_detail_type.setText("附言");
                    }else {
                        balance_detail_type.setText("备注");
                    }

                    mTextMoney.setText(NumFormatUtil.hasTwopoint(data.getPayMoney()));
                    // createTime goes through Long.valueOf before TimeUtil formats it as
                    // yyyy-MM-dd HH:mm:ss, so it must hold a whole number.
                    mTextTime.setText(TimeUtil.getTime(Long.valueOf(data.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
                    mTextRemark.setText(TextUtil.IsEmptyAndGetStr( data.getRemark()));
                    // M501 and M502 blank the code row; any other type shows relationCode through
                    // TextUtil.IsEmptyAndGetStr.
                    if ("M501".equals(changeType)||"M502".equals(changeType)) {
                        mTextCode.setText("");
                    }else {
                        mTextCode.setText(TextUtil.IsEmptyAndGetStr(relationCode));
                    }
                    if ("A104".equals(changeType)||"M104".equals(changeType)) {
                        img_gonext.setVisibility(View.VISIBLE);
                    }else {
                        img_gonext.setVisibility(View.GONE);
                    }

                }else {
                    if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }
        });
    }

}
