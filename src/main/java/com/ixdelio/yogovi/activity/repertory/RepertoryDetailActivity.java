/*
 * Shows one stock record, fetched by the id passed in the launching intent, and lets the user go
 * on to a related screen. onCreate reads the id before requestData sends it, and finds the views
 * before the response callback writes to them. The callback fills the labels and stores
 * relationCode and stockType. The click handlers read those two fields later, so until a response
 * arrives both are null and no click leads anywhere. The stock type code decides which label,
 * arrow and notify button appear, and where a click on the code number goes.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.pickgood.NotifyPickGoodsActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.RepertoryDetailBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class RepertoryDetailActivity extends BaseActivity {
    TextView mTextMoneyDesc;
    TextView mTextTitle;
    TextView mTextMoney;
    TextView mTextTime;
    String id;//详情id
    TextView mTextCode;
    /**
     * Set from the response and passed on as the key to whichever screen a click opens.
     */
    String relationCode;
    String stockType;
    TextView textType;
    ImageView img_gonext;
    LinearLayout mLinearShop;
    TextView mTextProduct;
    TextView transfer_notify;
    TextView mTextRemark;
    public static void skipRepertoryDetailActivity(Context context,String id){
        Intent intent=new Intent(context,RepertoryDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repertory_detail);
        //初始化Title
        initTitle();
        initData();
        //初始化View
        initView();
        //获取数据
        requestData();
        //初始化Event
        initEvent();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
    }

    //初始化Title
    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "详情",  null);
    }

    //初始化View
    private void initView() {
        mTextMoneyDesc = findViewById(R.id.repertory_detail_money_desc);
        mTextTitle = findViewById(R.id.repertory_detail_title);
        mTextMoney = findViewById(R.id.repertory_detail_money);
        mTextTime = findViewById(R.id.repertory_detail_time);
        mTextProduct = findViewById(R.id.repertory_detail_product);
        mTextRemark = findViewById(R.id.repertory_detail_remark);
        mTextCode = findViewById(R.id.repertory_detail_code);
        mLinearShop = findViewById(R.id.product_detail_shop_linear);
        transfer_notify = findViewById(R.id.transfer_notify);
        textType = findViewById(R.id.textType);
        img_gonext = findViewById(R.id.img_gonext);
    }

    //获取网络数据
    private void requestData(){
        PostRequest<String> param = OkGo.post(Contact.MyReportDetail);
        param.params("id",id);
        param.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RepertoryDetailBean bean = JSON.parseObject(response.body(), RepertoryDetailBean.class);
                if (bean.getCode() == 200) {
                    RepertoryDetailBean.DataBean data = bean.getData();
                    String inoutType = data.getInoutType();
                    // Any value other than "1", null included, shows the outgoing-quantity label.
                    if ("1".equals(inoutType)){
                        mTextMoneyDesc.setText("入库数量");
                    }else {
                        mTextMoneyDesc.setText("出库数量");
                    }
                    String stockTypeName = data.getStockTypeName();
                    mTextTitle.setText(stockTypeName);
                    int productNum = data.getProductNum();
                    // The number is turned into a String because TextView.setText(int) would treat
                    // it as a string resource id.
                    mTextMoney.setText(productNum+"");
                    long createTime = data.getCreateTime();
                    mTextTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));
                    String productName = data.getProductName();
                    // The shop row is hidden completely when the record carries no product name,
                    // rather than showing an empty value.
                    if (TextUtil.IsEmpty(productName)){
                        mLinearShop.setVisibility(View.GONE);
                    }else {
                        mLinearShop.setVisibility(View.VISIBLE);
                        mTextProduct.setText(productName);
                    }
                    String remark = data.getRemark();
                    mTextRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
                    relationCode = data.getRelationCode();
                    mTextCode.setText(TextUtil.IsEmptyAndGetStr(relationCode));

                    stockType = data.getStockType();
                    //M206、A206 编号可点击，显示箭头
                    if (!TextUtil.IsEmpty(stockType) && (stockType.equals("M206") || stockType.equals("A206"))){
                        // setCompoundDrawables uses the drawable's own bounds, so without
                        // setBounds the arrow would not be drawn.
                        Drawable drawable = getResources().getDrawable(R.mipmap.right);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        mTextCode.setCompoundDrawables(null,null,drawable,null);
                    }else {
                        // Clears the arrow for the other types so the code shows no tappable hint.
                        mTextCode.setCompoundDrawables(null,null,null,null);
                    }

                    // The notify button appears only for the two types that initEvent's notify
                    // handler sends on to a screen.
                    if ("M201".equals(stockType) || "M202".equals(stockType)){
                        transfer_notify.setVisibility(View.VISIBLE);
                    }else {
                        transfer_notify.setVisibility(View.GONE);
                    }

                    //附言or 备注
                    if ("M202".equals(stockType)||"A203".equals(stockType)){
                        textType.setText("附言");
                    }else {
                        textType.setText("备注");
                    }

                    //A104、M104 可跳转到订单详情
                    if ("A104".equals(stockType)||"M104".equals(stockType)){
                        // A104 and M104 are the same codes that mTextCode's click handler sends to
                        // order detail, so the arrow and the navigation must be changed together.
                        img_gonext.setVisibility(View.VISIBLE);
                    }else {
                        img_gonext.setVisibility(View.GONE);
                    }
                }

            }
        });
    }
    //初始化Event
    private void initEvent() {

        //通知
        transfer_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //M201：通知提货
                if ("M201".equals(stockType)){
                    // relationCode is handed to the pick-up notification screen as its key.
                    NotifyPickGoodsActivity.skipNotifyPickGoodsActivity(getContext(),relationCode);
                }
                //M202：通知转赠
                else if ("M202".equals(stockType)){
                    NotifyTransferGoodsActivity.skipNotifyTransferGoodsActivity(getContext(),relationCode);
                }
            }
        });

        //编号点击：跳转到订单详情或兑换码
        mTextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal-first equals calls and the IsEmpty check keep a click made before
                // the response from failing on a null stockType; such a click matches neither
                // branch and does nothing.
                if ("A104".equals(stockType)||"M104".equals(stockType)){
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),relationCode,null,"RepertoryDetailActivity");
                } else if (!TextUtil.IsEmpty(stockType) && (stockType.equals("M206") || stockType.equals("A206"))){
                    //兑换 兑换码
                    ExchangeSuccessActivity.skipExchangeSuccessActivity(getContext(),relationCode,false,null);
                }
            }
        });
    }
}
