/*
 * Shows one time-limited sale. On every resume it sets the title bar, adding a share button only
 * for logged-in users, and starts two requests. One request fetches the sale's times and text; the
 * other fills the shared list that backs the adapter. The times decide the adapter's display type
 * (3 not started, 1 running, 2 ended) and whether a countdown runs, and when the countdown ends
 * both requests run again. Pull-to-refresh repeats the same two requests, and tapping a row logs
 * analytics events and opens the product detail screen. The share button builds a popup from the
 * stored sale fields, looks up mini-program credentials, then loads a QR image, and lets the user
 * share or save a snapshot of the popup.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.TimeLimitHuodongAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.HuodongDataBean;
import com.ixdelio.yogovi.model.TimeLimitHuodongBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：限时特价
 */
public class TimeLimitActivity extends BaseActivity {
    /**
     * Built when the field is initialised; onResume sets its buttons again each time the screen
     * returns.
     */
    TitleView titleView = new TitleView(this);
    @BindView(R.id.listview)
    NoScollListView listview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.daytime)
    TextView daytime;
    @BindView(R.id.hourtime)
    TextView hourtime;
    @BindView(R.id.hourpoint)
    TextView hourpoint;
    @BindView(R.id.mintime)
    TextView mintime;
    @BindView(R.id.minpoint)
    TextView minpoint;
    @BindView(R.id.secondtime)
    TextView secondtime;
    /**
     * Only one countdown is held. getDownTime cancels the previous one before replacing it, and
     * onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;
    /**
     * The adapter holds this same instance, so requestData clears it and appends to it in place
     * rather than swapping the reference. Row clicks index into it by position.
     */
    List<TimeLimitHuodongBean.DataBean> list = new ArrayList<>();
    private TimeLimitHuodongAdapter timeLimitHuodongAdapter;
    @BindView(R.id.linear_downTime)
    LinearLayout linearDownTime;
    @BindView(R.id.text_huodong)
    TextView text_huodong;
    /**
     * Read from the launch intent in initData and sent with the list, sale-time and QR requests.
     */
    private String activityId;
    /**
     * Numeric strings from the server, parsed with Long.parseLong for countdowns and dates.
     * systemTime is the server's current time, so remaining time is measured against it and not
     * against the device clock.
     */
    private String activityBeginTime,activityEndTime,systemTime;
    /**
     * Set by requestHuodongData and read later when the share popup is built, so the popup shows
     * what the last successful response gave.
     */
    String activityImgUrl,activityName,activityRemark;
    @BindView(R.id.common_title_center_text)
    TextView commonTitleCenterText;
    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.common_title_right_text)
    TextView common_title_right_text;
    //用于生成二维码和获取二维码的信息
    ImageView weweima;
    /**
     * Created once in initData and reused by the popup's share buttons.
     */
    WxShare wxShare;
    /**
     * Defaults that getAppIdAndAppSecret overwrites from matching dictionary items. The QR request
     * is only made while appid_mini is non-empty.
     */
    String appid_mini = "YOUR_MINI_APP_ID";
    String appSecret_mini = "YOUR_MINI_APP_SECRET";
    String userName_mini = "YOUR_MINI_USER_NAME";

    /**
     * Passes the sale id as the only extra, under the key initData reads back.
     */
    public static void skipTimeLimitActivity(Context context, String activityId) {
        Intent mIntent = new Intent(context, TimeLimitActivity.class);
        mIntent.putExtra("activityId", activityId);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limit);
        // Views must be bound before initTitle and initData touch them. The network requests wait
        // until onResume.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initEvent();
    }


    private void initTitle() {
        common_title_right_text.setTextColor(Color.parseColor("#14CB37"));

    }

    /**
     * The adapter gets the list that requestData fills, so notifyDataSetChanged is enough to show
     * new rows.
     */
    private void initData() {
        activityId = getIntent().getStringExtra("activityId");
        timeLimitHuodongAdapter = new TimeLimitHuodongAdapter(getContext(), list);
        listview.setAdapter(timeLimitHuodongAdapter);
        if (wxShare == null) {
            wxShare = new WxShare(this);
        }

    }

    /**
     * 获取活动时间
     */
    private void requestHuodongData() {
        PostRequest request = OkGo.post(Contact.HuodongData);
        request.tag(this);
        request.params("activityId", activityId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HuodongDataBean bean = JSON.parseObject(response.body(), HuodongDataBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Only code 200 updates the stored fields. Any other code leaves the previous
                // times in place and shows the server message if there is one.
                if (code == 200) {
                    HuodongDataBean.DataBean dataBean = bean.getData();
                    activityBeginTime = dataBean.getBeginTime();
                    activityEndTime = dataBean.getEndTime();
                    systemTime = dataBean.getSystemDate();
                    activityImgUrl = dataBean.getCoverUrl();
                    activityName = dataBean.getActivityName();
                    activityRemark = dataBean.getRemark();
                    String activityName = dataBean.getActivityName();
                    if (TextUtils.isEmpty(activityName)) {
                        commonTitleCenterText.setText("限时特价");
                    } else {
                        commonTitleCenterText.setText(activityName);
                    }
                    // The remark is wrapped in middle dots; with no remark a fixed slogan is shown
                    // instead.
                    if (TextUtils.isEmpty(activityRemark)) {
                        textDesc.setText("· 限时抢购 先下单先得 ·");
                    } else {
                        textDesc.setText("· " + activityRemark + " ·");
                    }
                    // A result of 1 is taken to mean the start time is later than server time, so
                    // the sale has not started. For example, begin 1,000,000 and system 400,000
                    // give a 600,000 ms (ten-minute) countdown labelled as time to start, with
                    // adapter type 3.
                    if (NumFormatUtil.getMoreOrLess(activityBeginTime, systemTime) == 1) {
                        //如果活动时间大了,说明还没开始
                        linearDownTime.setVisibility(View.VISIBLE);
                        //传入距开始的毫秒数
                        long downTime = Long.parseLong(activityBeginTime) - Long.parseLong(systemTime);
                        text_huodong.setText("距开始");
                        getDownTime(downTime);
                        timeLimitHuodongAdapter.setType(3);
                    } else {
                        // Once started, an empty end time means an open-ended sale with no
                        // countdown and type 1. Otherwise the same comparison is made against the
                        // end time: if the end is still ahead, the remaining milliseconds are
                        // counted down as time to end with type 1; if not, the sale is over, gets
                        // type 2, and the countdown row is hidden.
                        if (TextUtils.isEmpty(activityEndTime)) {
                            //如果活动结束时间为空,说明活动进行中,且无结束时间
                            linearDownTime.setVisibility(View.GONE);
                            timeLimitHuodongAdapter.setType(1);
                        } else {
                            //如果活动时间小了,就活动进行中
                            if (NumFormatUtil.getMoreOrLess(activityEndTime, systemTime) == 1) {
                                //活动进行中,显示倒计时并且有特殊显示
                                linearDownTime.setVisibility(View.VISIBLE);
                                timeLimitHuodongAdapter.setType(1);
                                long downTime = Long.parseLong(activityEndTime) - Long.parseLong(systemTime);
                                text_huodong.setText("距结束");
                                getDownTime(downTime);
                            } else {
                                //活动已结束
                                timeLimitHuodongAdapter.setType(2);
                                linearDownTime.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the list redraws with whatever type is now set
                // on the adapter.
                timeLimitHuodongAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取数据
    private void requestData() {
        // Old rows are cleared and redrawn empty before the request goes out, so a failed request
        // ends with an empty list.
        if (list != null) {
            list.clear();
            timeLimitHuodongAdapter.notifyDataSetChanged();
        }
        GetRequest request = OkGo.get(Contact.TimeLimitHuodongList);
        // Logged-out users send an empty userId rather than leaving the parameter out.
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        } else {
            request.params("userId", "");
        }
        request.params("activityId", activityId);
        request.params("terminal", 2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TimeLimitHuodongBean bean = JSON.parseObject(response.body(), TimeLimitHuodongBean.class);
                // A null parse result shows the empty state here. A bean with a non-200 code adds
                // no rows and is settled by onFinish.
                if (bean != null) {
                    int code = bean.getCode();
                    if (code == 200) {
                        List<TimeLimitHuodongBean.DataBean> dataBeans = bean.getData();
                        if (dataBeans != null && dataBeans.size() > 0) {
                            // Appended rather than assigned, since the adapter holds this list
                            // instance.
                            list.addAll(dataBeans);
                        } else {
                            commonTitleCenterText.setText("限时特价");
                        }

                    }
                } else {
                    showEmpData();
                    listview.setVisibility(View.GONE);
                    commonTitleCenterText.setText("限时特价");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Visibility is decided from the list size after every outcome, so an empty or
                // failed response ends in the empty-state view. No-more-data is set because the
                // request carries no page parameter and returns the whole list at once.
                if (list.size() > 0) {
                    disMissEmptyData();
                    listview.setVisibility(View.VISIBLE);
                } else {
                    showEmpData();
                    listview.setVisibility(View.GONE);
                }
                refresh.setNoMoreData(true);
                timeLimitHuodongAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Counts down timeOut milliseconds in one-second ticks, writing days, hours, minutes and
     * seconds into four text views via the TimeUtil split helpers.
     */
    private void getDownTime(long timeOut) {
        // Cancelling first keeps a refresh from leaving two timers writing to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeOut, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //处理天数
                int day = TimeUtil.sellDay(millisUntilFinished);
                // Each part is padded to two digits, e.g. 3 days shows "03天" and 12 hours shows
                // "12". A negative day or hour value leaves the previous text in place.
                if (day >= 0) {
                    if (day < 10) {
                        daytime.setText("0" + day + "天");
                    } else {
                        daytime.setText(day + "天");
                    }
                }
                //处理小时
                int hour = TimeUtil.sellHour(millisUntilFinished);
                if (hour >= 0) {
                    if (hour < 10) {
                        hourtime.setText("0" + hour);
                    } else {
                        hourtime.setText("" + hour);
                    }
                }
                //处理分钟
                int min = TimeUtil.sellMinte(millisUntilFinished);
                if (min >= 0 || hour > 0) {
                    if (min < 10) {
                        mintime.setText("0" + min);
                    } else {
                        mintime.setText("" + min);
                    }
                }
                //处理秒
                int sec = TimeUtil.sellMill(millisUntilFinished);
                // Seconds are written on every tick with the same two-digit padding, e.g. 7 shows
                // "07".
                if (sec < 10) {
                    secondtime.setText("0" + sec);
                } else {
                    secondtime.setText("" + sec);
                }
            }

            @Override
            public void onFinish() {
                // At zero the sale has moved from not started to running, or from running to
                // ended. The row is hidden and both requests run again to pick up the new type and
                // rows.
                linearDownTime.setVisibility(View.GONE);
                requestHuodongData();
                requestData();


            }
        };
        countDownTimer.start();


    }


    private void initEvent() {
        //刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestHuodongData();
                requestData();
                // The refresh spinner is closed as soon as the two requests are sent, not when
                // their responses arrive.
                refreshLayout.finishRefresh();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes straight into list, the same instance the adapter draws
                // from. Each row carries its own activity id, which is passed on to the detail
                // screen.
                String goodsId = list.get(position).getGoodsId();
                String activityId = list.get(position).getActivityId();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("Goods", goodsId);
                // Two analytics events are logged with the goods id under the key "Goods" before
                // the detail screen opens.
                MobclickAgent.onEventObject(getContext(), "ActivityList_Goods_Browse", map);
                MobclickAgent.onEventObject(getContext(), "ActivityList_GoodsBuy_Button", map);
                ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null,activityId);
            }
        });
    }

    /**
     * Full-screen popup anchored at the bottom of the tapped view. Outside touches do not dismiss
     * it, so the cancel button in the layout closes it.
     */
    private void showImgPopwindow(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.product_share, null);
        handleImageView(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the share layout from the logged-in user and the stored sale fields. It reads
     * mLoginBean, and the share button that leads here is only set up when hasLogin is true.
     */
    private void handleImageView(View contentView) {
        LinearLayout linear_share = (LinearLayout) contentView.findViewById(R.id.linear_share);
        CircleImageView myHeadImg = (CircleImageView) contentView.findViewById(R.id.myHeadImg);
        ImageView product_img = (ImageView) contentView.findViewById(R.id.product_img);
        TextView myName = (TextView) contentView.findViewById(R.id.myName);
        // Kept in a field because the QR image arrives later, in getErWeima's callback.
        weweima = (ImageView) contentView.findViewById(R.id.weweima);
        TextView productName = (TextView) contentView.findViewById(R.id.productName);
        TextView productPrice = (TextView) contentView.findViewById(R.id.productPrice);
        TextView productRemark = (TextView) contentView.findViewById(R.id.productRemark);
        TextView huodongLimtTextView = (TextView) contentView.findViewById(R.id.huodongLimtTextView);
        //处理1,头像,名称,二维码
        MyGlideUtils.setImagePicAndDefaultPic(getContext(), myFragmentBean.getHeadimage(), myHeadImg, R.mipmap.default_img);
        MyGlideUtils.setImagePic(getActivity(), activityImgUrl, product_img, 40);
        myName.setText(mLoginBean.getUserName());
        // Starts the credential lookup, which then requests the QR code, so the code image fills
        // in after the popup is already showing.
        getAppIdAndAppSecret();
        //处理2,商品图片,名称,正文,价格
        productName.setText(activityName);
        productRemark.setText(TextUtil.IsEmptyAndGetStr(activityRemark));
        // No price is shown, since the share is for the whole sale rather than one product.
        productPrice.setVisibility(View.GONE);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.lienar_share_cancel:
                        dismissDialogPop();
                        break;
                    case R.id.linear_weixin:
                        // The mini-program path carries the sale id and the sharer's user id. The
                        // thumbnail is a snapshot of the product image at the moment of the tap.
                        wxShare.shareXCXToWeiXin(userName_mini, "/pages/goodsIndex/actGoodsList?actId=" + activityId +
                                "&shareUserId=" + mLoginBean.getUserId(), "好友推荐:" + activityName, "", saveImage(product_img));
                        break;
                    case R.id.linear_pengyouquan:
                        // The friends-circle share and the save both capture the whole share
                        // layout, including the QR image if it has loaded by then.
                        wxShare.shareImageToFriendsCircle(saveImage(linear_share));
                        break;
                    case R.id.linear_down:
                        // The file name is the current time plus ".jpg". A failed save is reported
                        // by toast, not thrown.
                        String fileName = TimeUtil.getCurrentTime() + ".jpg";
                        boolean isSaveSuccess = FileUtil.saveBitmap(getContext(), saveImage(linear_share), fileName);
                        if (isSaveSuccess) {
                            showToast("保存图片成功");
                        } else {
                            showToast("保存图片失败");
                        }
                        break;
                }
            }
        };
        contentView.findViewById(R.id.lienar_share_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_weixin).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_pengyouquan).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_down).setOnClickListener(onClickListener);
        // With no start time the period line is hidden. With no end time, only a sale that has not
        // started shows its start. With an end time, a sale that has not started shows
        // start-to-end, and one that has started shows its end, even if that end has passed.
        if (TextUtils.isEmpty(activityBeginTime)) {
            huodongLimtTextView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(activityEndTime)) {
                //如果结束时间为空,就判断开始时间的大小
                if (NumFormatUtil.getMoreOrLess(activityBeginTime, systemTime) == 1) {
                    //活动开始时间大于系统时间,则表示还未开始
                    huodongLimtTextView.setVisibility(View.VISIBLE);
                    huodongLimtTextView.setText("活动开始时间：" + TimeUtil.getTime(Long.parseLong(activityBeginTime), "yyyy.MM.dd HH:mm:ss"));
                } else {
                    huodongLimtTextView.setVisibility(View.GONE);
                }
            } else {
                //结束时间不为空,判断开始时间和结束时间得大小
                if (NumFormatUtil.getMoreOrLess(activityBeginTime, systemTime) == 1) {
                    //活动开始时间减系统时间大于等于0,证明还没已开始
                    huodongLimtTextView.setVisibility(View.VISIBLE);
                    huodongLimtTextView.setText("活动时间：" + TimeUtil.getTime(Long.parseLong(activityBeginTime), "yyyy.MM.dd HH:mm:ss") + "-" + TimeUtil.getTime(Long.parseLong(activityEndTime), "yyyy.MM.dd HH:mm:ss"));
                } else {
                    huodongLimtTextView.setVisibility(View.VISIBLE);
                    huodongLimtTextView.setText("活动结束时间：" + TimeUtil.getTime(Long.parseLong(activityEndTime), "yyyy.MM.dd HH:mm:ss"));
                }
            }
        }
    }

    /**
     * Only the first dictionary entry's items are read. Each item whose value matches one of the
     * three keys copies its name into the matching field, and unmatched items are ignored.
     */
    public void getAppIdAndAppSecret() {
        GetRequest request = OkGo.get(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "small_program_code");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean bean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> dataBeans = bean.getData();
                    if (dataBeans != null && dataBeans.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBeans.get(0).getItems();
                        if (items != null && items.size() > 0) {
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

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs even when the lookup fails, so the QR request uses whatever credentials are
                // held, the defaults if nothing matched.
                if (!TextUtils.isEmpty(appid_mini)) {
                    //获取二维码的接口
                    getErWeima();
                }

            }
        });
    }

    /**
     * 获取二维码图片
     */
    public void getErWeima() {
        // paramJson carries the user and sale ids for the mini-program page; relationCode repeats
        // the user id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", mLoginBean.getUserId());
        jsonObject.put("activityId", activityId);
        PostRequest request = OkGo.post(Contact.GetErweiMa);
        request.params("appId", appid_mini);
        request.params("appSecret", appSecret_mini);
        request.params("page", "pages/goodsIndex/actGoodsList");
        request.params("paramJson", jsonObject.toString());
        request.params("qrcodeType", "sp_activity");
        request.params("relationCode", mLoginBean.getUserId());
        request.execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                Bitmap bitmap = response.body();
                // When the server returns no bitmap, or the request fails (see onError), a 480×480
                // QR code is generated locally from a fixed link and the user id, so the popup
                // gets a code image either way.
                if (bitmap != null) {
                    weweima.setImageBitmap(response.body());
                } else {
                    Bitmap qrImage = CodeUtils.createImage(Contact.XiaoChengXu + "?param=" +
                            mLoginBean.getUserId() + ",,true", 480, 480, null);
                    weweima.setImageBitmap(qrImage);
                }
            }

            @Override
            public void onError(Response<Bitmap> response) {
                super.onError(response);
                Bitmap qrImage = CodeUtils.createImage(Contact.XiaoChengXu + "?param=" + mLoginBean.getUserId() + ",,true", 480, 480, null);
                weweima.setImageBitmap(qrImage);
            }
        });
    }

    /**
     * Copies the view's drawing cache into a new bitmap, so disabling the cache afterwards does
     * not lose the returned image. Returns null if no cache could be built.
     */
    public Bitmap saveImage(View view) {
        Bitmap bitmap = null;
        //打开图片缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);

        bitmap = view.getDrawingCache();//获得当前视图的截图
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);//设置不启用缓存
        }
        return bitmap;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The share button is only added for logged-in users, because the popup reads the login
        // data.
        if (hasLogin()) {
            titleView.setTitle(R.mipmap.back_black, "","", 0, "分享", null, new View .OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getContext(),"ActivityList_Share_Button");
                    showImgPopwindow(v);
                }


            });
        } else {
            titleView.setTitle(R.mipmap.back_black, "", null);
        }
        // Both requests run on every resume, so coming back from the detail screen reloads the
        // times and rows.
        requestHuodongData();
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its onFinish cannot start requests or touch views after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
