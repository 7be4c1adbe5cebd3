/*
 * Shows the detail of one points record identified by a record code. The static launcher puts the
 * code into the Intent, and onCreate binds the views, reads the code back and posts it to the
 * detail endpoint. The success callback then fills the bound TextViews from the parsed response.
 * The recordCode field is shared between initData and requestData, so it has to be read before the
 * request is built. onDestroy nulls the bound view fields, and the callback checks one of them so
 * it skips updates that arrive after that.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ixdelio.yogovi.model.TransferIntegalLiuShuiDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class MyIntegalDetailActivity extends BaseActivity {

    @BindView(R.id.myIntegal_detail_title)
    TextView myIntegalDetailTitle;
    @BindView(R.id.myIntegal_detail_money_desc)
    TextView myIntegalDetailMoneyDesc;
    @BindView(R.id.myIntegal_detail_money)
    TextView myIntegalDetailMoney;
    @BindView(R.id.myIntegal_detail_time)
    TextView myIntegalDetailTime;
    @BindView(R.id.myIntegal_detail_product)
    TextView myIntegalDetailProduct;
    @BindView(R.id.myIntegal_detail_remark)
    TextView myIntegalDetailRemark;
    @BindView(R.id.repertory_detail_code)
    TextView repertoryDetailCode;
    @BindView(R.id.transfer_notify)
    TextView transferNotify;
    @BindView(R.id.linear_guanlian)
    LinearLayout linearGuanlian;

    /**
     * Record code taken from the launching Intent under the "recordCode" key; it is null if the
     * extra is absent, and it is sent unchanged as the request parameter.
     */
    String recordCode;

    /*_*******************************************************skip start****************************************************_*/
    public static void skipMyIntegalDetailActivity(Context context, String recordCode) {
        // The extra key used here must match the key that initData reads.
        Intent intent = new Intent(context, MyIntegalDetailActivity.class);
        intent.putExtra("recordCode", recordCode);
        context.startActivity(intent);
    }

    /*_*******************************************************skip end****************************************************_*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal_detail);
        // Binding has to happen before the init steps, because they and the network callback write
        // to the bound fields.
        ButterKnife.bind(this);

        initTitle();
        initData();
        // Runs after initData so recordCode is already set when the request parameters are built.
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "详情", null);
    }

    private void initData() {
        recordCode = getIntent().getStringExtra("recordCode");
    }

    /*_*******************************************************network start****************************************************_*/
    private void requestData() {
        PostRequest requestNet = OkGo.post(Contact.TransferIntegalLiuShuiDetail);
        // Tags the request with this activity, which is the key OkGo uses to cancel requests by
        // tag.
        requestNet.tag(this);
        requestNet.params("recordCode", recordCode);
        requestNet.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The bound fields become null once onDestroy unbinds them, so a response that
                // arrives after that returns here instead of writing to cleared views.
                if (linearGuanlian == null) {
                    return;
                }
                TransferIntegalLiuShuiDetailBean bean = JSON.parseObject(response.body(), TransferIntegalLiuShuiDetailBean.class);
                // Only a code of 200 updates the screen; any other code leaves the layout as it
                // was inflated and shows no message.
                if (bean.getCode() == 200) {
                    TransferIntegalLiuShuiDetailBean.DataBean data = bean.getData();

                    //0为转出，显示负号
                    int inoutType = data.getInoutType();
                    String integral = data.getIntegral();

                    myIntegalDetailMoneyDesc.setText("积分");
                    // For example, inoutType 0 with integral "50" shows "-50", and any other
                    // value, such as 1, shows "+50".
                    if (inoutType == 0) {
                        myIntegalDetailMoney.setText("-" + integral);
                    } else {
                        myIntegalDetailMoney.setText("+" + integral);
                    }

                    String changeTypeName = data.getChangeTypeName();
                    myIntegalDetailTitle.setText(changeTypeName);

                    long createTime = data.getCreateTime();
                    // The long creation time is formatted by TimeUtil with a year-to-second
                    // pattern.
                    myIntegalDetailTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

                    myIntegalDetailProduct.setText("积分");

                    String remark = data.getRemark();
                    myIntegalDetailRemark.setText(TextUtil.IsEmptyAndGetStr(remark));

                    String orderCode = data.getOrderCode();
                    String transferId = data.getTransferId();
                    // The linked row is hidden only when both the order code and the transfer id
                    // are empty; otherwise it shows one of them and prefers the order code. For
                    // example, an empty order code with transfer id "T9" makes the row visible and
                    // shows "T9".
                    if (TextUtil.myIsEmpty(orderCode) && TextUtil.myIsEmpty(transferId)) {
                        linearGuanlian.setVisibility(View.GONE);
                    }else{
                        linearGuanlian.setVisibility(View.VISIBLE);
                        if (!TextUtil.IsEmpty(orderCode)){
                            repertoryDetailCode.setText(orderCode);
                        }else{
                            repertoryDetailCode.setText(transferId);
                        }
                    }

                }
            }
        });
    }
    /*_*******************************************************network end****************************************************_*/

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // ButterKnife.bind creates a new binding on the current views and unbind at once nulls
        // every bound field; the null check in onSuccess relies on this.
        ButterKnife.bind(this).unbind();
    }

}
