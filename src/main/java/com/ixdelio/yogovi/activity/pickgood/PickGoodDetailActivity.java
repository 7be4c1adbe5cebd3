/*
 * Shows one pick-up order, identified by the deliveryCode extra, by posting that code to the
 * server and filling the screen from the reply. The status value in the reply sets the progress
 * bar, which controls are visible, and the labels on the two bottom buttons. onClick then chooses
 * each button's action by reading its current label, so the labels set in requestData are the
 * state that display and click handling share. From this screen the user can also cancel the
 * pick-up, query logistics, start or view a return, copy the code, and reach customer service.
 * Back navigation depends on whether a source extra was passed.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;
import com.ixdelio.yogovi.activity.returnsale.ApplyReturnActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnGoodDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.PickGoodDetailBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.OrderDetailProgressView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Screen for a single pick-up order. Most fields are views bound once in initView; the rest are
 * values copied from the latest server reply so that click handlers can use them later.
 */
public class PickGoodDetailActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout mLinearLayoutProgress;
    OrderDetailProgressView mProgressViewNopay, mProgressViewNoSendGood, mProgressViewSendGood;
    private TextView mTextViewOrderStatus, mTextViewOrderCode;
    private TextView text_copy;
    private TextView mTextViewPosDetail;
    TextView mDataViewTime, mDataViewRealNum;
    private TextView mTextViewTotalMoney, mDeliMethod;
    private TextView mTextViewReceNameTitle, mReceAddTItle;
    TextView mTextRecieveName, mTextReceivePhone, mTextReceiveAddress;
    TextView mButtonLeft, mButtonRight;
    private ImageView mImageViewProImage;
    private TextView mTextViewProName, mTextViewProSerial, mTextViewProNum;
    private TextView mTextViewRemak;
    LinearLayout mLinearLayoutBtn, mLinearLayoutRemark;
    /**
     * Formatted freight amount, shown with a "¥" prefix and passed to the payment screen. It stays
     * "0" when the reply has no freight value.
     */
    private String totalMoney = "0";
    /**
     * Product count from the reply; it is only displayed as "x" plus the number.
     */
    private int proNum = 1;
    private String deliveryCode;
    /**
     * Any non-empty value makes both back paths open the stock order list on its "pickgood" tab
     * instead of just closing.
     */
    private String source;

    /**
     * Real delivered quantity, displayed as "x" plus the number.
     */
    int deliveryRealnum;
    /**
     * liftSelft is compared to "1" when choosing the right button label and to "0" when choosing
     * the delivery method text. addressCode and productId are only passed on to start a new
     * pick-up.
     */
    String addressCode, productId, liftSelft, returnCode;
    /**
     * Compared to 1 after the status branch to switch the screen into return-detail mode.
     */
    int isReturn;
    TextView mTextCusService, mTextTelService;
    LinearLayout mLinearCusService;
    TextView pickgood_return;

    /**
     * Starts this screen. deliveryCode keys every request made here; source may be null.
     */
    public static void skipPickGoodDetailActivity(Context context, String deliveryCode, String source) {
        Intent intent = new Intent(context, PickGoodDetailActivity.class);
        intent.putExtra("deliveryCode", deliveryCode);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Stays null until the first successful reply that carries data. It is passed whole to the
     * return application screen.
     */
    PickGoodDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_good_detail);
        // initData has to run before initView, because initView reads source to build the title
        // bar. requestData runs last because its callback writes into views that initView binds.
        initData();
        initView();
        requestData();
    }

    private void initData() {
        deliveryCode = getIntent().getStringExtra("deliveryCode");
        source = getIntent().getStringExtra("source");
    }

    private void initView() {

        TitleView titleView = new TitleView(this);
        // With no source, the title gets a null click listener. Otherwise the back arrow opens the
        // stock order list and slides this screen out, the same as the hardware back key in
        // onKeyDown.
        if (TextUtil.IsEmpty(source)) {
            titleView.setTitle(R.mipmap.back_black, "提货详情", null);
        } else {
            titleView.setTitle(R.mipmap.back_black, "提货详情", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StockOrderListActivity.skipStockOrderListActivity(getContext(), "pickgood", null);
                    finish();
                    PickGoodDetailActivity.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            });
        }
        mLinearLayoutProgress = (LinearLayout) findViewById(R.id.pick_good_detail_progresslinear);
        mProgressViewNopay = (OrderDetailProgressView) findViewById(R.id.pick_good_detail_noPay);
        // The first step hides its left connector and the last step, set below, hides its right
        // connector, so the bar shows no dangling ends.
        mProgressViewNopay.setLeftVisiable(false, 0);
        mProgressViewNopay.setTitleText("待付款");
        mProgressViewNoSendGood = (OrderDetailProgressView) findViewById(R.id.pick_good_detail_noSendGood);
        mProgressViewNoSendGood.setTitleText("配货中");
        mProgressViewSendGood = (OrderDetailProgressView) findViewById(R.id.pick_good_detail_SendGood);
        mProgressViewSendGood.setTitleText("已发货");
        mProgressViewSendGood.setRightVisiable(false, 0);
        mTextViewOrderStatus = (TextView) findViewById(R.id.pick_good_detail_rightorderstatus);
        mTextViewOrderCode = (TextView) findViewById(R.id.pick_good_detail_orderCode);
//提货单编号
        text_copy = (TextView) findViewById(R.id.text_copy);
        mTextViewPosDetail = (TextView) findViewById(R.id.pick_good_detail_pos_detail);
        mTextViewPosDetail.setOnClickListener(this);
        mDataViewTime = (TextView) findViewById(R.id.pick_good_detail_time);
        mDataViewRealNum = (TextView) findViewById(R.id.pick_good_detail_realNum);
        mTextViewTotalMoney = (TextView) findViewById(R.id.pick_good_detail_feight);
        mDeliMethod = (TextView) findViewById(R.id.pick_good_delivyMethod);
        mTextViewReceNameTitle = (TextView) findViewById(R.id.pick_good_detail_receive);
        mReceAddTItle = (TextView) findViewById(R.id.pick_good_detail_receive_address_title);
        mTextRecieveName = (TextView) findViewById(R.id.pick_good_detail_receive_name);
        mTextReceivePhone = (TextView) findViewById(R.id.pick_good_detail_receive_phone);
        mTextReceiveAddress = (TextView) findViewById(R.id.pick_good_detail_receive_address);
        mLinearLayoutBtn = (LinearLayout) findViewById(R.id.pick_good_detail_btnLinear);
        mButtonLeft = (TextView) findViewById(R.id.pick_good_detail_btn_left);
        mButtonRight = (TextView) findViewById(R.id.pick_good_detail_btn_right);
        mButtonLeft.setOnClickListener(this);
        mButtonRight.setOnClickListener(this);
        mImageViewProImage = (ImageView) findViewById(R.id.pick_good_detail_ProImg);
        mTextViewProName = (TextView) findViewById(R.id.pick_good_detail_ProName);
        mTextViewProSerial = (TextView) findViewById(R.id.pick_good_detail_serial);
        mTextViewProNum = (TextView) findViewById(R.id.pick_good_detailm_serial_num);
        mTextViewRemak = (TextView) findViewById(R.id.pick_good_detail_remark);
        mLinearLayoutRemark = (LinearLayout) findViewById(R.id.pick_good_detail_remark_linear);
        mTextCusService = (TextView) findViewById(R.id.pickgood_customerService);//点击咨询
        mTextTelService = (TextView) findViewById(R.id.pickgood_telService);//400电话
        pickgood_return = (TextView) findViewById(R.id.pickgood_return);//申请退货
        mLinearCusService = (LinearLayout) findViewById(R.id.pick_good_detail_cusServiceLinear);

        mTextCusService.setOnClickListener(this);
        mTextTelService.setOnClickListener(this);
        pickgood_return.setOnClickListener(this);
        text_copy.setOnClickListener(this);
    }

    /**
     * Fetches the order by deliveryCode and renders it. It runs once from onCreate and again after
     * a successful cancel. A reply whose code is not 200, or a reply with null data, leaves the
     * screen as it was.
     */
    public void requestData() {
        PostRequest<String> request = OkGo.<String>post(Contact.PICKGOODDETAIL);
        request.params("deliveryCode", deliveryCode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // The whole body is parsed into the bean before the code field is checked.
                PickGoodDetailBean pickGoodDetailBean = JSON.parseObject(body, PickGoodDetailBean.class);
                int code = pickGoodDetailBean.getCode();
                if (code == 200) {
                    dataBean = pickGoodDetailBean.getData();
                    if (dataBean != null) {
                        // The customer service row is revealed only after the data has arrived.
                        mLinearCusService.setVisibility(View.VISIBLE);
                        mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(deliveryCode));
//                    订单编号
                        long createTime = dataBean.getCreateTime();
                        // createTime is formatted with the pattern "yyyy-MM-dd HH:mm:ss" as a full
                        // date and time.
                        mDataViewTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));
                        deliveryRealnum = dataBean.getDeliveryRealnum();
                        mDataViewRealNum.setText("x" + deliveryRealnum);
                        String realTransFee = dataBean.getRealTransFee();//物流费
                        if (!TextUtils.isEmpty(realTransFee)) {
                            // The freight string from the server is reformatted by
                            // NumFormatUtil.hasTwopoint. An empty or null value falls back to "0".
                            totalMoney = NumFormatUtil.hasTwopoint(realTransFee);
                        } else {
                            totalMoney = "0";
                        }
                        mTextViewTotalMoney.setText("¥" + totalMoney);

                        isReturn = dataBean.getIsReturn();//1已申请退货
                        returnCode = dataBean.getReturnCode();//退货单编号
                        liftSelft = dataBean.getLiftSelf();//是否上门自提
                        addressCode = dataBean.getAddressCode();
                        productId = dataBean.getProductId();

                        // These resets are needed because requestData can run again on an already
                        // filled screen. Without them, the return link from an earlier status
                        // would stay visible after a refresh.
                        int statusValue = dataBean.getStatusValue();
                        mTextViewPosDetail.setVisibility(View.GONE);//查看订单
                        pickgood_return.setVisibility(View.GONE);//申请退货
                        pickgood_return.setText("申请退货");//申请退货

                        String statusName = dataBean.getStatusName();
                        mTextViewOrderStatus.setText(statusName);
                        // Status mapping: 21 gives progress step 1 with cancel and pay buttons. 31
                        // and 32 give step 2 with a notify button, a re-pick button and the return
                        // link. 41 gives step 3. 51 hides both the buttons and the bar. 52 and
                        // every other value show "返回列表" (back to list) without the bar.
                        if (statusValue == 21) {//待付款
                            mButtonLeft.setText("取消提货");
                            mButtonRight.setText("去支付");
                            setProgressStatus(1);
                            mLinearLayoutProgress.setVisibility(View.VISIBLE);
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                        } else if (statusValue == 31) {//待发货
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.VISIBLE);
                            mButtonLeft.setText("通知收货人");
                            mButtonRight.setText("再次提货");
                            pickgood_return.setVisibility(View.VISIBLE);
                            setProgressStatus(2);
                        } else if (statusValue == 32) {//配货中
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.VISIBLE);
                            mButtonLeft.setText("通知收货人");
                            mButtonRight.setText("再次提货");
                            pickgood_return.setVisibility(View.VISIBLE);//配货中允许申请退货
                            setProgressStatus(2);
                        } else if (statusValue == 41) {//已发货
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.VISIBLE);
                            mButtonLeft.setText("通知收货人");
                            pickgood_return.setVisibility(View.VISIBLE);//发货允许申请退货
                            // For status 41, self pick-up orders get the re-pick button and other
                            // orders get "查看物流" (view logistics).
                            if ("1".equals(liftSelft)) {//自提
                                mButtonRight.setText("再次提货");
                            } else {
                                mButtonRight.setText("查看物流");
                            }

                            setProgressStatus(3);
                        } else if (statusValue == 51) {//已完成
                            mLinearLayoutBtn.setVisibility(View.GONE);
                            mLinearLayoutProgress.setVisibility(View.GONE);

                        } else if (statusValue == 52) {
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.GONE);
                            mButtonLeft.setText("返回列表");
                            if ("1".equals(liftSelft)) {//自提
                                mButtonRight.setText("再次提货");
                            } else {
                                mButtonRight.setText("查看物流");
                            }

                        } else {
                            mLinearLayoutBtn.setVisibility(View.VISIBLE);
                            mLinearLayoutProgress.setVisibility(View.GONE);
                            mButtonLeft.setText("返回列表");
                            if ("1".equals(liftSelft)) {//自提
                                mButtonRight.setText("再次提货");
                            } else {
                                mButtonRight.setText("查看物流");
                            }


                        }
                        // This override runs after the status branch, so it takes priority. For
                        // example, with status 52 and isReturn 1, the left button reads "通知收货人"
                        // (notify receiver) instead of "返回列表", and the return link reads "查看退货详情"
                        // (view return details).
                        if (isReturn == 1) {
                            mButtonLeft.setText("通知收货人");
                            pickgood_return.setVisibility(View.VISIBLE);
                            pickgood_return.setText("查看退货详情");
                        }


                        String expressCom = dataBean.getExpressCom();
                        // Only the exact string "0" counts as express delivery. Any other value,
                        // including null, gets the self pick-up labels, so the receiver fields
                        // then hold the pick-up point.
                        if ("0".equals(liftSelft)) {//快递
                            mDeliMethod.setText("快递-" + expressCom);
                            mTextViewReceNameTitle.setText("收货人");
                            mReceAddTItle.setText("收货地址");
                        } else {//自提
                            mDeliMethod.setText("上门自提");
                            mTextViewReceNameTitle.setText("自提点");
                            mReceAddTItle.setText("自提地址");
                        }
                        mTextRecieveName.setText(dataBean.getReceiverName());
                        mTextReceivePhone.setText(dataBean.getReceiverPhone());
                        // The address is the plain concatenation of province, city, area and
                        // street, with no separators.
                        mTextReceiveAddress.setText(dataBean.getReceiverProvince() + dataBean.getReceiverCity() + dataBean.getReceiverArea() + dataBean.getReceiverStreet());

                        String productImage = dataBean.getProductImage();
                        // An empty image URL shows the default picture directly. A URL that fails
                        // to load also falls back to it through error().
                        if (TextUtils.isEmpty(productImage)) {
                            mImageViewProImage.setImageResource(R.mipmap.default_pic);
                        } else {
                            Picasso.with(PickGoodDetailActivity.this).load(productImage).error(R.mipmap.default_pic).into(mImageViewProImage);
                        }
                        mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getProductName()));
                        mTextViewProSerial.setText(TextUtil.IsEmptyAndGetStr(dataBean.getSpecification()));
                        proNum = dataBean.getProductNum();
                        mTextViewProNum.setText("x" + proNum);
                        String remark = dataBean.getRemark();
                        // The remark row is shown only when there is remark text.
                        if (TextUtils.isEmpty(remark)) {
                            mLinearLayoutRemark.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutRemark.setVisibility(View.VISIBLE);
                            mTextViewRemak.setText(remark);
                        }
                    }

                }
            }
        });
    }

    /**
     * Shows a dialog with the service number. Confirming strips the hyphens and opens the system
     * dialer through ACTION_DIAL, which fills in the number without placing the call.
     */
    public void telePhone() {
        showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contact.customePhone.replace("-", "")));
                // Starts the dialer as a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two bottom buttons share one handler per button. The action is chosen by comparing
        // the current label text, so a label change in requestData also needs a matching string
        // here.
        switch (v.getId()) {
            case R.id.pick_good_detail_btn_left:
                String btnStrLeft = mButtonLeft.getText().toString();
                if (!TextUtils.isEmpty(btnStrLeft)) {
                    if (btnStrLeft.equals("取消提货")) {
                        // The confirm dialog is dismissed before the cancel request goes out. The
                        // cancel happens only after the user confirms.
                        showDilog("提示", "是否取消提货?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                                removePickGood();
                            }
                        });
                    } else if (btnStrLeft.equals("通知收货人")) {
                        /*友盟统计*/
                        MobclickAgent.onEvent(getContext(), "TakeOrderDetail_Receiver_Notice");
                        // Opens the notify-receiver screen for this delivery code after recording
                        // an analytics event.
                        NotifyPickGoodsActivity.skipNotifyPickGoodsActivity(getContext(), deliveryCode);
                    } else if (btnStrLeft.equals("查看退货详情")) {
                        ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(), null, returnCode, 0);
                    } else if (btnStrLeft.equals("返回列表")) {
                        // "返回列表" only closes this screen.
                        finish();
                    }


                }
                break;
            case R.id.pick_good_detail_btn_right:
                String btnStrRight = mButtonRight.getText().toString();
                if (!TextUtils.isEmpty(btnStrRight)) {
                    // A new pick-up is started with the same product, address and delivery method,
                    // and this screen is closed.
                    if (btnStrRight.equals("再次提货")) {
                    /*友盟统计*/
                        MobclickAgent.onEvent(getContext(), "TakeOrderDetail_AgainTake_Button");

//                      再次提货
                        PickGoodActivity.skipPickGoodActivity(getContext(), productId, addressCode, liftSelft);
                        finish();
                    } else if (btnStrRight.equals("去商城") || btnStrRight.equals("重新下单")) {
                        MyReportActivity.skipMyReportActivity(getContext());
                        finish();
                    } else if (btnStrRight.equals("查看物流")) {
                        // Looks up the logistics records first, so the next screen depends on how
                        // many records exist.
                        requestWuliuData(deliveryCode);

                    } else if (btnStrRight.equals("去支付")) {
                        // The account status is checked before paying. Status 1 opens payment with
                        // the delivery code, the freight amount and type 5, then closes this
                        // screen. Status 2 or 3 shows an "account frozen" toast. Any other status
                        // does nothing.
                        new PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                            @Override
                            public void getStatus(int status) {
                                if (status == 1) {
                                    PayAtTimeActivity.skipPayAtTimeActivity(getContext(), deliveryCode, totalMoney, 5);
                                    finish();
                                } else if (status == 2 || status == 3) {
                                    showToast("账号已冻结");
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.pick_good_detail_pos_detail://查看订单
                mTextViewPosDetail.getText().toString();
                break;
            case R.id.pickgood_customerService://点击咨询
                // Opens the help center page in a web view. The query string carries the user id,
                // the user name encoded with Uri.encode so spaces or symbols cannot break the URL,
                // and sources=2.
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                /*友盟统计*/
                MobclickAgent.onEvent(getContext(), "TakeOrderDetail_Consult_Button");
                break;
            case R.id.pickgood_telService://400电话
                /*友盟统计*/
                MobclickAgent.onEvent(getContext(), "TakeOrderDetail_CustomerService_Button");
                telePhone();
                break;
            case R.id.pickgood_return://申请退货
                // The same link serves two actions depending on its text: requestData sets it to
                // "申请退货" (apply for return), or to "查看退货详情" (view return details) when isReturn is
                // 1.
                String returnStr = pickgood_return.getText().toString();
                if (returnStr.contains("申请退货")) {
                    /*友盟统计*/
                    MobclickAgent.onEvent(getContext(), "TakeOrderDetail_Return_Button");
                    returnGood();
                } else if (returnStr.contains("查看退货详情")) {
                    ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(), null, returnCode, 0);
                }
                break;
            case R.id.text_copy://复制
                // Copies the delivery code, not the text shown in the view.
                TextUtil.CopyToClipboard(getContext(), deliveryCode);
                showToast("复制成功!");
                break;
        }
    }

    /**
     * 申请退货
     */
    public void returnGood() {
        // Passes the cached dataBean with type 3. The link is visible only after data has loaded,
        // so dataBean is set by the time this runs.
        ApplyReturnActivity.skipApplyReturnActivityFromPick(getContext(), dataBean, 3);
    }

    /**
     * 查询物流
     */
    public void requestWuliuData(final String deliveryCode) {
        // Queries logistics records for the delivery code. Exactly one record goes straight to its
        // detail screen using that record's express number and company code. Zero or several
        // records open the logistics list. A non-200 reply shows the server message, if there is
        // one.
        PostRequest<String> request = OkGo.<String>post(Contact.LOGISTERIDELIVERYCODE);
        request.params("deliveryCode", deliveryCode);
        // The isValid flag is always sent as "1".
        request.params("isValid", "1");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogistInfoBean logistInfoBean = JSON.parseObject(body, LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String msg = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> beanList = logistInfoBean.getData();
                    if (beanList != null && beanList.size() > 0) {
                        // Example: a list of size 1 skips the list screen, while a list of size 2
                        // or an empty list opens the list.
                        if (beanList.size() == 1) {//只有一条数据,直接进入物流详情
                            LogistInfoBean.DataBean dataBean = beanList.get(0);
                            String expressCode = dataBean.getExpressCode();//物流单号
                            String expressComCode = dataBean.getExpressComCode();//物流公司编号
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                        } else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    } else {//没有数据直接进入物流列表
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                }
            }
        });
    }

    /**
     * 取消提货
     */
    public void removePickGood() {
        // Cancels the pick-up. The request sends the user id along with the delivery code.
        PostRequest<String> request = OkGo.<String>post(Contact.REMOVEPICKGOOD);
        request.params("deliveryCode", deliveryCode);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("取消提货成功");
                    // Reloads the order after cancelling, so the status branch rebuilds the
                    // buttons and progress for the new status.
                    requestData();
                } else {
                    // A failed cancel shows the server message only when it is non-empty, and the
                    // screen is left unchanged.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });
    }

    /**
     * 根据状态设置进度条的图标
     *
     * @param status 1:待付款,2:配货中,3:已发货
     */
    public void setProgressStatus(int status) {
        // Every step is first reset to image 2 with its connectors unchecked, so calling this
        // again for a different status leaves nothing from the last call.
        mProgressViewNopay.setTitleText("待付款");
        mProgressViewNoSendGood.setTitleText("配货中");
        mProgressViewSendGood.setTitleText("已发货");

        mProgressViewNopay.setImage(2);
        mProgressViewNopay.setRightCheck(false);
        mProgressViewNoSendGood.setImage(2);
        mProgressViewNoSendGood.setRightCheck(false);
        mProgressViewNoSendGood.setLeftCheck(false);
        mProgressViewSendGood.setImage(2);
        mProgressViewSendGood.setRightCheck(false);
        mProgressViewSendGood.setLeftCheck(false);

        // Steps before the current one get image 0 and the current step gets image 1. For example,
        // status 2 sets step one to 0, step two to 1, and leaves step three at 2. Status 3 sets
        // all three steps to 0. Any other value keeps the reset state.
        switch (status) {
            case 1:
                mProgressViewNopay.setImage(1);
                break;
            case 2:
                mProgressViewNopay.setImage(0);
                mProgressViewNoSendGood.setImage(1);
                break;
            case 3:
                mProgressViewNopay.setImage(0);
                mProgressViewNoSendGood.setImage(0);
                mProgressViewSendGood.setImage(0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title back arrow: with no source it just
        // closes, otherwise it opens the stock order list first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtil.IsEmpty(source)) {
                finish();
            } else {
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "pickgood", null);
                finish();
                PickGoodDetailActivity.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
            // Returning true consumes the back key, so the default handling in the base class does
            // not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class. No requests are cancelled here.
        super.onDestroy();
    }
}
