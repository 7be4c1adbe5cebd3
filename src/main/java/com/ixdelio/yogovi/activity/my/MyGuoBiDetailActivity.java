/*
 * Loads one GuoBi record by the id passed in the launching Intent and fills the bound text views
 * with its amount, time, remark, relation code and change type. onCreate binds the views first,
 * then reads the id, then posts the request, so the views exist before the response callback
 * writes to them.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.GuoBiDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class MyGuoBiDetailActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate and cleared again in onDestroy.
     */
    @BindView(R.id.myIntegal_detail_title)
    TextView myIntegalDetailTitle;
    @BindView(R.id.myIntegal_detail_money)
    TextView myIntegalDetailMoney;
    @BindView(R.id.myIntegal_detail_time)
    TextView myIntegalDetailTime;
    @BindView(R.id.myIntegal_detail_remark)
    TextView myIntegalDetailRemark;
    @BindView(R.id.repertory_detail_code)
    TextView repertoryDetailCode;
    @BindView(R.id.linear_guanlian)
    LinearLayout linearGuanlian;

    String guobiId;
    String changeType;

    /**
     * The id is stored under "guobiId", the same key initData reads back.
     */
    public static void skipMyGuoBiDetailActivity(Context context , String itemBean) {
        Intent mIntent = new Intent(context, MyGuoBiDetailActivity.class);
        mIntent.putExtra("guobiId",itemBean);
        context.startActivity(mIntent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_guo_bi_detail);
        // Must run before requestData, whose callback writes into these fields.
        ButterKnife.bind(this);
        initTitle();
        initData();
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "详情",null);
    }

    private void initData() {
        // Without the extra this is null, and the request is sent with a null id.
        guobiId = getIntent().getStringExtra("guobiId");
    }

    private void requestData() {
        PostRequest<String> request = OkGo.post(Contact.GuoBiDetail);
        request.params("id",guobiId);
        // Tags the request with this activity so OkGo can find it by tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GuoBiDetailBean mDetailBean = JSON.parseObject(response.body(),GuoBiDetailBean.class);
                // Any other code leaves the views as the layout defines them.
                if (mDetailBean.getCode() == 200){
                    GuoBiDetailBean.DataBean data = mDetailBean.getData();
                    int inoutType = data.getInoutType();
                    String money = data.getCoin();
                    // inoutType 0 shows the coin value unchanged and any other value prefixes "+",
                    // so coin "5" with inoutType 1 shows "+5".
                    if (inoutType == 0){
                        myIntegalDetailMoney.setText(money);
                    }else {
                        myIntegalDetailMoney.setText("+"+money);
                    }
                    long time = data.getCreateTime();
                    // createTime is a long timestamp, formatted as date and time to the second.
                    myIntegalDetailTime.setText(TimeUtil.getTime(time,"yyyy-MM-dd HH:mm:ss"));
                    String remark = data.getRemark();
                    // The remark goes through TextUtil.IsEmptyAndGetStr before display, unlike the
                    // relation code below, which is set as returned.
                    myIntegalDetailRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
                    String relation_code = data.getRelationCode();
                    repertoryDetailCode.setText(relation_code);
                    changeType = data.getChangeType();
                    myIntegalDetailTitle.setText(changeType);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind creates a fresh binder for this activity, and unbind on it sets every bound view
        // field to null.
        ButterKnife.bind(this).unbind();
    }
}
