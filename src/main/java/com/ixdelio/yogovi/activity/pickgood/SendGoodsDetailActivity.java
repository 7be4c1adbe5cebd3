/*
 * Shows one gift-delivery record, identified by the id passed in the launching Intent, and lets
 * the sender cancel it, share it again to WeChat, or open its logistics. onCreate binds the views,
 * reads the id, creates the share helper and attaches click listeners. Each onResume then fetches
 * the record detail and the mini-program dictionary entries. The detail callback fills the screen
 * and stores goodsName, productNum, storageUnit and deliveryCode, which the share and logistics
 * click handlers read later. A successful cancel fetches the detail again so the screen shows the
 * new status.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.SendGoodsDetailBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;

import java.util.List;

public class SendGoodsDetailActivity extends BaseActivity {


    /**
     * Created once in initView and reused for every share click.
     */
    WxShare wxShare;

    //送礼的单号
    String deliveryGiftId;

    @BindView(R.id.getTimeTitle)
    TextView getTimeTitle;


    @BindView(R.id.sendGoodsDetail_status)
    TextView sendGoodsDetailStatus;


    @BindView(R.id.commonProduct_img)
    ImageView commonProductImg;

    @BindView(R.id.commonProduct_name)
    TextView commonProductName;

    @BindView(R.id.commonProduct_num)
    TextView commonProductNum;

    @BindView(R.id.commonProduct_slogan)
    TextView commonProductSlogan;
    @BindView(R.id.sendGoodsDetail_createTime)
    TextView sendGoodsDetailCreateTime;

    @BindView(R.id.linear_createTime)
    LinearLayout linearCreateTime;

    @BindView(R.id.sendGoodsDetail_getTime)
    TextView sendGoodsDetailGetTime;

    @BindView(R.id.linear_getTime)
    LinearLayout linearGetTime;

    @BindView(R.id.sendGoodsDetail_fahuoStatus)
    TextView sendGoodsDetailFahuoStatus;
    @BindView(R.id.wuliuTextView)
    TextView wuliuTextView;

    @BindView(R.id.sendGoodsDetail_fahuoNum)
    TextView sendGoodsDetailFahuoNum;
    @BindView(R.id.sendGoodsDetail_fahuoTime)
    TextView sendGoodsDetailFahuoTime;
    @BindView(R.id.sendGoodsDetail_YunFeiMoney)
    TextView sendGoodsDetailYunFeiMoney;
    @BindView(R.id.linear_fahuo)
    LinearLayout linearFahuo;
    @BindView(R.id.linear_cancenAndagainShare)
    LinearLayout linearCancelAndagainShare;
    @BindView(R.id.cancelSendGoods)
    LinearLayout cancelSendGoods;
    @BindView(R.id.againShareSendGoods)
    LinearLayout againShareSendGoods;
    @BindView(R.id.linear_fahuoTime)
    LinearLayout linearFahuoTime;

    @BindView(R.id.linear_lingquren)
    LinearLayout linearLingquren;
    @BindView(R.id.sendGoodsDetail_lingquren)
    TextView sendGoodsDetailLingquren;

    /**
     * Starts this screen for one record; the extra key must stay "deliveryGiftId" because initData
     * reads it back under that exact key.
     */
    public static void skipSendGoodsDetailActivity(Context context, String deliveryGiftId) {
        Intent intent = new Intent(context, SendGoodsDetailActivity.class);
        intent.putExtra("deliveryGiftId", deliveryGiftId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods_detail);
        // Binding must come before initEvnet, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvnet();

    }


    private void initTitle() {
        final TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "赠送记录", null);
    }

    /**
     * These three start with fixed default strings and are overwritten by getAppIdAndAppSecret
     * when the dictionary returns matching items; only userName_mini is read here, by the share
     * click.
     */
    String appid_mini = "YOUR_MINI_APP_ID";
    String appSecret_mini = "YOUR_MINI_APP_SECRET";
    String userName_mini = "YOUR_MINI_USER_NAME";

    private void initData() {
        final Intent intent = getIntent();
        // Stays null if the launcher did not supply the extra; every request then sends it as the
        // deliveryGiftId parameter as it is.
        deliveryGiftId = intent.getStringExtra("deliveryGiftId");
    }

    private void initView() {
        if (wxShare == null) {
            wxShare = new WxShare(getContext());
        }
    }

    private void initEvnet() {
        cancelSendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCancelSendGoods();

            }
        });

        againShareSendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built from fields that requestData sets; if clicked before the first detail
                // response arrives they are still null, and string concatenation renders them as
                // "null".
                final String title = mLoginBean.getUserName() + "送您一份礼物。" + goodsName + "、" + productNum + "/" + storageUnit;
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sendgoods_share);
                // The record id travels to the mini-program page as the giftId query value; the
                // description argument is passed empty.
                wxShare.shareXCXToWeiXin(userName_mini, "/pagesIndex/goodsGift/sendGift?giftId=" + deliveryGiftId, title, "", bitmap);
            }
        });

        wuliuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWuliuData();

            }
        });
    }

    /**
     * Loads the record detail and redraws every section from it; called from onResume and again
     * after a successful cancel. Tagged with the activity so OkGo can cancel it by tag.
     */
    private void requestData() {
        final GetRequest<String> getRequest = OkGo.get(Contact.SendGoodsDetail);
        getRequest.params("deliveryGiftId", deliveryGiftId);
        getRequest.tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final SendGoodsDetailBean sendGoodsDetailBean = JSON.parseObject(response.body(), SendGoodsDetailBean.class);
                int code = sendGoodsDetailBean.getCode();
                // Any other code leaves all views exactly as the previous load drew them.
                if (code == 200) {
                    SendGoodsDetailBean.DataBean data = sendGoodsDetailBean.getData();
                    // 状态 0:未领取，1：已领取，2：已取消，3:领取中
                    int status = data.getStatus();
                    // Status 0 and 3 hide the receive-time row; only 0 shows the cancel and
                    // share-again buttons, since a gift being received can no longer be cancelled
                    // or re-shared. Status 1 and 2 show the time row and only swap its label. Any
                    // other value takes the else branch: time row shown, buttons hidden, status
                    // text left unchanged.
                    if (status == 0 || status == 3) {
                        if (status == 3) {
                            sendGoodsDetailStatus.setText("领取中");
                            sendGoodsDetailStatus.setTextColor(Color.parseColor("#14CB37"));
                            linearCancelAndagainShare.setVisibility(View.GONE);
                            linearGetTime.setVisibility(View.GONE);
                        } else if (status == 0) {
                            sendGoodsDetailStatus.setText("未领取");
                            sendGoodsDetailStatus.setTextColor(Color.parseColor("#FF790E"));
                            linearCancelAndagainShare.setVisibility(View.VISIBLE);
                            linearGetTime.setVisibility(View.GONE);
                        }
                    } else {
                        linearGetTime.setVisibility(View.VISIBLE);
                        linearCancelAndagainShare.setVisibility(View.GONE);
                        if (status == 1) {
                            sendGoodsDetailStatus.setText("已领取");
                            sendGoodsDetailStatus.setTextColor(Color.parseColor("#14CB37"));
                            getTimeTitle.setText("领取时间:");
                        } else if (status == 2) {
                            sendGoodsDetailStatus.setText("已取消");
                            sendGoodsDetailStatus.setTextColor(Color.parseColor("#8B8B8B"));
                            getTimeTitle.setText("取消时间:");
                        }

                    }


                    SendGoodsDetailBean.DataBean.DeliveryBean delivery = data.getDelivery();
                    
                    // Without delivery info, the shipping section and the recipient row are both
                    // hidden.
                    if (delivery != null) {

                        linearFahuo.setVisibility(View.VISIBLE);
                        linearLingquren.setVisibility(View.VISIBLE);

                        final String receiverName = delivery.getReceiverName();
                        final String receiverPhone = delivery.getReceiverPhone();
                        sendGoodsDetailLingquren.setText(receiverName+" "+receiverPhone);

                        deliveryCode = delivery.getDeliveryCode();
                        sendGoodsDetailFahuoNum.setText(TextUtil.IsEmptyAndGetStr(deliveryCode));
                        // Made visible here but decided again below by deliveryState, so only
                        // deliveryState 1 leaves the logistics link showing.
                        wuliuTextView.setVisibility(View.VISIBLE);

                        // Shown by default; the "21" and "31" cases hide it again, and any value
                        // the switch does not list keeps it visible with the previous status
                        // label.
                        linearFahuoTime.setVisibility(View.VISIBLE);

                        long deliveryTime = delivery.getDeliveryTime();
                        // A millisecond timestamp rendered like 2020-01-05 14:30.
                        sendGoodsDetailFahuoTime.setText(TimeUtil.getTime(deliveryTime, "yyyy-MM-dd HH:mm"));

                        final String transFee = delivery.getTransFee();
                        // Prefixed with the yuan sign after NumFormatUtil.hasTwopoint formats the
                        // raw fee string.
                        sendGoodsDetailYunFeiMoney.setText("¥" + NumFormatUtil.hasTwopoint(transFee));

                        final int deliveryState = delivery.getDeliveryState();
                        if (deliveryState == 1) {
                            //显示
                            wuliuTextView.setVisibility(View.VISIBLE);
                        } else {
                            wuliuTextView.setVisibility(View.GONE);
                        }

                        final String statusValue = delivery.getStatusValue();

                        // Maps the delivery status code string to its label, e.g. "41" shows 已发货;
                        // only the two earliest codes hide the ship-time row.
                        switch (statusValue) {
                            case "21":
                                sendGoodsDetailFahuoStatus.setText("待付款");
                                linearFahuoTime.setVisibility(View.GONE);

                                break;
                            case "31":
                                sendGoodsDetailFahuoStatus.setText("待发货");
                                linearFahuoTime.setVisibility(View.GONE);

                                break;

                            case "35":
                                sendGoodsDetailFahuoStatus.setText("待揽件");

                                break;
                            case "41":
                                sendGoodsDetailFahuoStatus.setText("已发货");
                                break;
                            case "50":
                                sendGoodsDetailFahuoStatus.setText("已完成");
                                break;
                            case "51":
                                sendGoodsDetailFahuoStatus.setText("取消发货");
                                break;
                            case "52":
                                sendGoodsDetailFahuoStatus.setText("已退货");
                                break;
                        }
                    } else {
                        // 无发货信息
                        linearFahuo.setVisibility(View.GONE);
                        linearLingquren.setVisibility(View.GONE);
                    }


                    final String productPictureUrl = data.getProductPictureUrl();
                    MyGlideUtils.setImagePic(getContext(), productPictureUrl, commonProductImg);

                    goodsName = data.getProductName();
                    commonProductName.setText(goodsName);


                    productNum = data.getProductNum();
                    commonProductNum.setText("数量:" + productNum);

                    final String specification = data.getSpecification();
                    commonProductSlogan.setText("规格:" + specification);
                    // Not displayed; only kept for the share title.
                    storageUnit = data.getStorageUnit();


                    long createTime = data.getCreateTime();
                    sendGoodsDetailCreateTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm"));
                    // Fills the time row whose label was set above to receive or cancel time; for
                    // status 0 and 3 the row is hidden, so this value is not seen.
                    long updateTime = data.getUpdateTime();
                    sendGoodsDetailGetTime.setText(TimeUtil.getTime(updateTime, "yyyy-MM-dd HH:mm"));

                }
            }
        });
    }


    /**
     * Written by the detail callback and read by the click handlers, so they hold whatever the
     * latest successful load returned.
     */
    String deliveryCode;
    String goodsName;
    String productNum;
    String storageUnit;

    /*获取物流信息*/
    public void requestWuliuData() {
        // Looks up logistics for the stored deliveryCode, with isValid fixed to "1".
        PostRequest<String> stringPostRequest = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        stringPostRequest.params("deliveryCode", deliveryCode);
        stringPostRequest.params("isValid", "1");
        stringPostRequest.tag(this);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                final String message = logistInfoBean.getMessage();
                if (code == 200) {
                    final List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    if (data != null && data.size() > 0) {
                        // Exactly one result opens its detail screen directly with its express
                        // codes; zero or several results open the list screen for the same
                        // deliveryCode instead.
                        if (data.size() == 1) {
                            LogistInfoBean.DataBean dataBean = data.get(0);
                            final String expressCode = dataBean.getExpressCode();
                            final String expressComCode = dataBean.getExpressComCode();

                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode, expressCode, expressComCode);
                        } else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    } else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                } else {
                    // Failures are shown only when the server sent a non-empty message.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });
    }

    /**
     * On success it toasts and reloads the detail so the view switches to the cancelled layout;
     * other codes are ignored without feedback.
     */
    private void requestCancelSendGoods() {
        final GetRequest<String> getRequest = OkGo.get(Contact.SendGoodsCancel);
        getRequest.params("deliveryGiftId", deliveryGiftId);
        getRequest.tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    showToast("取消成功");
                    requestData();
                }
            }
        });
    }

    /*小程序，获得key*/
    public void getAppIdAndAppSecret() {
        // Fetches the dictionary group named by "small_program_code"; only the first group's items
        // are scanned.
        GetRequest<String> getRequest = OkGo.get(Contact.BALANCECHANGETYPE);
        getRequest.params("dictValues", "small_program_code");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();

                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        DictionaryBean.DataBean dataBean = data.get(0);
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBean.getItems();
                        if (items != null && items.size() > 0) {
                            // Each item is matched on itemValue and its itemName is stored, so a
                            // later duplicate overwrites an earlier one; items with other values
                            // are skipped.
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {
                                String itemValue = itemsBean.getItemValue();
                                if (itemValue.equals("appid_mini")) {
                                    appid_mini = itemsBean.getItemName();
                                }
                                if (itemValue.equals("appSecret_mini")) {
                                    appSecret_mini = itemsBean.getItemName();
                                }
                                if (itemValue.equals("userName_mini")) {
                                    userName_mini = itemsBean.getItemName();
                                }
                            }
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the record is redrawn after coming back from
        // the logistics screens or any other screen.
        requestData();
        getAppIdAndAppSecret();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
