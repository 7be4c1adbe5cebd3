/*
 * Runs the order-payment screen: the launching URI gives the order code, total and send type, and
 * a profile request loads the user's balance. The user splits the total between that balance and
 * one outside channel (WeChat, Alipay, or POS with uploaded receipt photos). The text watcher,
 * requestData and ifOtherMoneyNo keep five shared fields consistent: totalMoney, balanceMoney,
 * canUseMoney, otherPayMoney and currentyType. pay() sends those fields and routes to a finish
 * page, hands off to the WeChat or Alipay SDK, or shows an error. Receipt photos live in the
 * static Bimp lists that the grid adapter reads, and onDestroy clears them.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PayPosAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.MyInfoBean;
import com.ixdelio.yogovi.model.PosUpBean;
import com.ixdelio.yogovi.model.WxPayBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.CamerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.Bimp;
import com.ixdelio.yogovi.walipayapi.PayResult;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Implements IWXAPIEventHandler so that it can be passed to api.handleIntent; onReq and onResp do
 * nothing.
 */
public class PickGoodpayActivity extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {

    private Button mButton;
    private NoScrollGridView mGridView;
    PayPosAdapter adapter;
    private RelativeLayout mLinearLayoutWX;
    private RelativeLayout mLinearLayoutAli;
    private RadioButton mImageViewWx;
    private RadioButton mImageViewAli;
    private RadioButton mImageViewPos;
    private RelativeLayout mLinearLayoutPos;
    /**
     * Channel code sent as "channel" in pay(): 0 is balance only, 1 is WeChat, 2 is Alipay and 3
     * is POS. It starts at 1 and is rewritten by ifOtherMoneyNo and by the channel rows.
     */
    private int currentyType = 1;
    private TextView mTextViewBalanceMoney;
    private EditText mEditTextBalance;
    private TextView mTextViewOtherPayMoney;
    private TextView mTextViewTotalMoney;
    /**
     * Order total as a decimal string taken from the URI; every comparison and subtraction parses
     * it with BigDecimal or NumFormatUtil.
     */
    private String totalMoney;
    /**
     * Amount left for the outside channel, equal to totalMoney minus the balance portion; "0.00"
     * when the balance covers everything.
     */
    private String otherPayMoney;
    private String orderCode;
    /**
     * Balance portion actually applied, clamped to both the available balance and the total before
     * pay() sends it as amountBalance.
     */
    private String canUseMoney;
    /**
     * Available balance, the sum of recharge and system balance; stays null until requestData
     * succeeds.
     */
    private String balanceMoney;
    /**
     * A value of 1 sends the back and failure routes to the retail order-detail page; 5 hides the
     * POS row.
     */
    private int sendType;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_goodpay);
        // The WeChat API is created and registered before gotowx can call sendReq.
        api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, false);
        api.registerApp(Contact.APP_ID_WX);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * Returns true for every key code, so no key reaches default handling; only Back opens the
     * leave-confirmation dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first listener leaves for the order-detail page (the retail variant when
            // sendType is 1), carrying orderCode and sendType; the second only dismisses the
            // dialog.
            showImageDilog(R.mipmap.loading_image, "您再考虑一下", "去意已决", "再想想", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (sendType == 1){
                            new Router().build(getRouteUrl(R.string.host_orderdetailretail) + "?" +
                                    "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);

                        }else {
                            new Router().build(getRouteUrl(R.string.host_orderdetail) + "?" +
                                    "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDilog();
                }
            });

        }
        return true;
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        // The title-bar back button opens the same confirmation dialog as the Back key.
        titleView.setTitle(0, "返回", "订单支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDilog(R.mipmap.loading_image, "您再考虑一下", "去意已决", "再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (sendType == 1){
                                new Router().build(getRouteUrl(R.string.host_orderdetailretail) + "?" +
                                        "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);

                            }else {
                                new Router().build(getRouteUrl(R.string.host_orderdetail) + "?" +
                                        "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDilog();
                    }
                });
            }
        });
        // The fields are read in order, so if sendType is missing or not numeric, orderCode and
        // totalMoney are already set and sendType stays 0.
        try {
            Uri data = getIntent().getData();
            orderCode = data.getQueryParameter("orderCode");
            totalMoney = data.getQueryParameter("totalMoney");
            sendType = Integer.parseInt(data.getQueryParameter("sendType"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mButton = (Button) findViewById(R.id.pay_at_time_confirm);
        mGridView = (NoScrollGridView) findViewById(R.id.pay_at_time_pciture);
        adapter = new PayPosAdapter();
        mGridView.setAdapter(adapter);
        mLinearLayoutWX = (RelativeLayout) findViewById(R.id.pay_at_time_wx_linear);
        mLinearLayoutAli = (RelativeLayout) findViewById(R.id.pay_at_time_ali_linear);
        mLinearLayoutPos = (RelativeLayout) findViewById(R.id.pay_at_time_pos_linear);
        // POS payment is not offered for send type 5.
        if (sendType ==5){
            mLinearLayoutPos.setVisibility(View.GONE);
        }
        mTextViewBalanceMoney = (TextView) findViewById(R.id.pay_at_time_balance);
        mTextViewOtherPayMoney = (TextView) findViewById(R.id.pay_at_time_need_money);
        mEditTextBalance = (EditText) findViewById(R.id.pay_at_time_balance_price);
        mImageViewWx = (RadioButton) findViewById(R.id.pay_at_time_wx_image);
        mImageViewAli = (RadioButton) findViewById(R.id.pay_at_time_ali_image);
        mImageViewPos = (RadioButton) findViewById(R.id.pay_at_time_pos_image);
        mTextViewTotalMoney = (TextView) findViewById(R.id.pay_at_time_totalMoney);
        mTextViewTotalMoney.setText("¥" + totalMoney);
        mButton.setOnClickListener(this);
        mLinearLayoutWX.setOnClickListener(this);
        mLinearLayoutAli.setOnClickListener(this);
        mLinearLayoutPos.setOnClickListener(this);
        // The request is asynchronous, so the watcher below is already attached when its callback
        // calls setText on the balance box; that setText runs afterTextChanged and recomputes the
        // split.
        requestData();
        mEditTextBalance.addTextChangedListener(new TextWatcher() {
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops everything up to and including "¥", and a lone "¥" counts as 0.00. The
                // watcher compares against balanceMoney, so it relies on requestData having set
                // it.
                String string = s.toString();
                if (!TextUtils.isEmpty(string)){
                    String showMoney = string; //输入的金额，去掉 ¥
                    if (string.contains("¥")){
                        String money = string.substring(string.indexOf("¥") + 1);
                        if (!TextUtils.isEmpty(money)){
                            showMoney = money;
                        }else {
                            showMoney = "0.00";
                        }
                    }
                    canUseMoney = showMoney;
                    // compareTo returns -1, 0 or 1, so "-1 or 0" means the balance does not exceed
                    // the total. In that case the input is capped by the balance; otherwise it is
                    // capped by the total.
                    int i = (new BigDecimal(balanceMoney)).compareTo(new BigDecimal(totalMoney));
                    if (i == -1||i ==0) {//balanceMoney<=totalMoney
                        int j = (new BigDecimal(showMoney)).compareTo(new BigDecimal(balanceMoney));
                        // Example with balance 30 and total 100: typing 20 gives otherPayMoney 80,
                        // and typing 50 exceeds the balance, so canUseMoney is clamped to 30,
                        // otherPayMoney becomes 70 and a toast is shown.
                        if (j == -1 || j==0) {//等于或者低于余额
                            otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + showMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(  "¥" + otherPayMoney);
                        } else {
                            otherPayMoney = NumFormatUtil.subtract(totalMoney, balanceMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(  "¥" + otherPayMoney);
                            canUseMoney = balanceMoney;
                            showToast("输入金额不能大于" + balanceMoney);
                        }
                    }else {
                        int j = (new BigDecimal(showMoney)).compareTo(new BigDecimal(totalMoney));
                        // This test amounts to j == 1, input above the total. With balance 150 and
                        // total 100, typing 120 sets canUseMoney to 100 and otherPayMoney to 0.00,
                        // while typing 40 leaves 60 for the outside channel.
                        if (j > -1 && j != 0) {
                            otherPayMoney = "0.00";
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(  "¥" + otherPayMoney);
                            canUseMoney = totalMoney;
                            showToast("输入金额不能大于" + totalMoney);
                        } else {
                            otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + showMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(""+otherPayMoney);
                        }
                    }
                }else {
                    mTextViewOtherPayMoney.setText("¥" + totalMoney);
                }
            }
        });
        // The adapter shows one more tile than there are photos, so a position equal to
        // Bimp.bmp.size() is the add tile. Tapping it opens the gallery with request code 273; any
        // other position opens the pager on the stored paths.
        adapter.setCLick(new PayPosAdapter.PosClickLinstener() {
            @Override
            public void imageClick(int position) {
                //添加照片
                if (position == Bimp.bmp.size()) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 273);
                    //查看已选照片
                } else {
                    Intent intent = new Intent(PickGoodpayActivity.this, ImagePagerActivity.class);
                    intent.putStringArrayListExtra("image_urls", Bimp.drr);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }

            @Override
            public void delete(int position) {
                // Removes the same index from bmp and drr so that bitmaps and paths stay aligned.
                if (Bimp.bmp.size() > 0) {
                    Bimp.bmp.remove(position);
                    Bimp.drr.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择照片返回处理
        if (requestCode == 273 && resultCode == RESULT_OK) {
            String path = CamerUtil.getPhotoPathByLocalUri(PickGoodpayActivity.this, data);
            Bitmap bm = null;
            try {
                // If resizing fails, bm stays null but is still added below, so bmp and drr keep
                // the same length.
                bm = Bimp.revitionImageSize(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bimp.drr.add(path);
            // The upload starts immediately. posImages only grows when the server answers with a
            // file id, so a photo can show in the grid without being usable by pay().
            posFileUpLoad(new File(path));
            Bimp.bmp.add(bm);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bimp is static, so clearing it keeps photos from this order out of the next screen that
        // uses the grid.
        Bimp.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_at_time_confirm:
                pay();
                break;
            case R.id.pay_at_time_wx_linear:
                // Choosing a channel is ignored while otherPayMoney is zero, because the balance
                // covers the whole total and currentyType must stay 0.
                BigDecimal bigDecimal = NumFormatUtil.StringToBigD(otherPayMoney);
                if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {//不等于0
                    mImageViewWx.setChecked(true);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(false);
                    mGridView.setVisibility(View.GONE);
                    currentyType = 1;
                }
                break;
            case R.id.pay_at_time_ali_linear:
                BigDecimal bigDecimal1 = NumFormatUtil.StringToBigD(otherPayMoney);
                if (bigDecimal1.compareTo(BigDecimal.ZERO) != 0) {//不等于0
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(true);
                    mImageViewPos.setChecked(false);
                    mGridView.setVisibility(View.GONE);
                    currentyType = 2;
                }
                break;

            case R.id.pay_at_time_pos_linear:
                BigDecimal bigDecimal2 = NumFormatUtil.StringToBigD(otherPayMoney);
                if (bigDecimal2.compareTo(BigDecimal.ZERO) != 0) {//不等于0
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(true);
                    currentyType = 3;
                    // Only the POS channel shows the receipt grid.
                    mGridView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Called after every recomputation. A zero remainder unchecks all rows and selects channel 0;
     * any non-zero remainder resets the choice to WeChat, even if the user had picked Alipay or
     * POS before editing the balance.
     */
    public void ifOtherMoneyNo(String othrerMoney) {
        BigDecimal bigDecimal = NumFormatUtil.StringToBigD(othrerMoney);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            mImageViewWx.setChecked(false);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyType = 0;
            mGridView.setVisibility(View.GONE);
        } else {
            mImageViewWx.setChecked(true);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyType = 1;
            mGridView.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the split and the channel code. For POS, posImages must hold at least one uploaded
     * file id, otherwise a toast is shown and nothing is posted.
     */
    private void pay() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("amountBalance", canUseMoney);//余额支付金额
        params.addFormDataPart("amountTparty", otherPayMoney);//其他金额
        params.addFormDataPart("channel", currentyType); //0--余额 1--微信支付 2--支付宝 3--POS
        params.addFormDataPart("orderCode", orderCode);
        if (currentyType == 3) {
            if (TextUtils.isEmpty(posImages)) {
                showToast("请上传POS单");
                return;
            } else {
                params.addFormDataPart("posImages", posImages);
            }
        }
        params.addFormDataPart("terminal", "APP");
        params.addFormDataPart("userId", getLoginBean().getUserId());
        params.addFormDataPart("userName", getLoginBean().getUserName());

        // All channels use the same endpoint, and the type of the response data depends on the
        // channel. The balance and POS branches cast it to WxPayBean to read a timestamp, WeChat
        // rebuilds a WxPayBean by serialising and re-parsing the data, and Alipay treats it as the
        // order string.
        HttpRequest.post(Contact.WXPAY, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicFailure(BaseApiResponse response) {
                super.onLogicFailure(response);
                if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                if (response != null && response.getData() != null) {
                    if (currentyType == 0) {//余额支付
                        WxPayBean payBean = (WxPayBean) response.getData();
                        try {
                            // The finish page receives type 1 for balance, 2 for Alipay and 3 for
                            // POS, plus the amounts and the server timestamp formatted as
                            // yyyy-MM-dd HH:mm.
                            new Router().build(getRouteUrl(R.string.host_payfinish) + "?" +
                                    "type=" + 1 +
                                    "&orderCode=" + orderCode +
                                    "&totalMoney=" + totalMoney +
                                    "&time=" + TimeUtil.getTime(Long.parseLong(payBean.getTimestamp()), "yyyy-MM-dd HH:mm") +
                                    "&otherMoney=" + otherPayMoney +
                                    "&balanceMoney=" + canUseMoney+"&sendType="+sendType)
                                    .go(PickGoodpayActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (currentyType == 1) {//微信支付
                        String s = JSONObject.toJSONString(response.getData());
                        WxPayBean payBean = JSONObject.parseObject(s, WxPayBean.class);
                        gotowx(payBean);

                    } else if (currentyType == 2) {//支付宝支付
                        String url = (String) response.getData();
                        Log.d("1111", "onLogicSuccess: "+url);
                        gotoalipay(url);
                    } else if (currentyType == 3) {//POS支付
                        WxPayBean payBean = (WxPayBean) response.getData();
                        try {
                            new Router().build(getRouteUrl(R.string.host_payfinish) + "?" +
                                    "type=" + 3 +
                                    "&orderCode=" + orderCode +
                                    "&totalMoney=" + totalMoney +
                                    "&time=" + TimeUtil.getTime(Long.parseLong(payBean.getTimestamp()), "yyyy-MM-dd HH:mm") +
                                    "&otherMoney=" + otherPayMoney +
                                    "&balanceMoney=" + canUseMoney+"&sendType="+sendType)
                                    .go(PickGoodpayActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    //余额支付
                    if (currentyType == 0) {
                        try {
                            new Router().build(getRouteUrl(R.string.host_payfinish) + "?" +
                                    "type=" + 1 +
                                    "&orderCode=" + orderCode +
                                    "&totalMoney=" + totalMoney +
                                    "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") +
                                    "&otherMoney=" + otherPayMoney +
                                    "&balanceMoney=" + canUseMoney+"&sendType="+sendType)
                                    .go(PickGoodpayActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (currentyType == 3) {
                        try {
                            new Router().build(getRouteUrl(R.string.host_payfinish) + "?" +
                                    "type=" + 3 +
                                    "&orderCode=" + orderCode +
                                    "&totalMoney=" + totalMoney +
                                    "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") +
                                    "&otherMoney=" + otherPayMoney +
                                    "&balanceMoney=" + canUseMoney+"&sendType="+sendType)
                                    .go(PickGoodpayActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });

    }

    /**
     * Loads the balance as rechargeBalance plus systemBalance and pre-fills the box. For example,
     * 20 plus 10.5 against a total of 100 gives balance 30.5, canUseMoney 30.5 and otherPayMoney
     * 69.5. If the balance exceeds the total, the box shows "¥" plus the total and otherPayMoney
     * is 0.00.
     */
    public void requestData() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.get(Contact.MY, params, new MyBaseHttpRequestCallback<MyInfoBean>(this) {
            @Override
            public void onLogicFailure(MyInfoBean myInfoBean) {
                super.onLogicFailure(myInfoBean);
            }

            @Override
            public void onLogicSuccess(MyInfoBean myInfoBean) {
                super.onLogicSuccess(myInfoBean);
                if (myInfoBean != null && myInfoBean.getData() != null) {
                    MyInfoBean dataBean = myInfoBean.getData();
                    String nowMoney = NumFormatUtil.add("" + dataBean.getRechargeBalance(), "" + dataBean.getSystemBalance());
                    balanceMoney  = nowMoney;
                    int i = (new BigDecimal(balanceMoney)).compareTo(new BigDecimal(totalMoney));
                    if (i == -1||i==0) {//balanceMoney<=totalMoney
                        canUseMoney = balanceMoney;
                        otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + canUseMoney);
                        mEditTextBalance.setText(""+balanceMoney);
                    } else {
                        mEditTextBalance.setText("¥" + totalMoney);
                        canUseMoney = totalMoney;
                        otherPayMoney = "0.00";
                    }
                    ifOtherMoneyNo(otherPayMoney);
                    mTextViewOtherPayMoney.setText("¥" + otherPayMoney);
                }
                mTextViewBalanceMoney.setText("余额(可用" + balanceMoney + ")");
            }
        });
    }

    /**
     * Required by IWXAPIEventHandler; requests from WeChat are ignored here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Required by IWXAPIEventHandler; the screen finishes right after sending the payment request,
     * so results are not handled here.
     */
    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Copies the server's prepay fields into a PayReq. The button is disabled only while sendReq
     * runs, and then the activity finishes.
     */
    public void gotowx(WxPayBean wxPayBean) {
        mButton.setEnabled(false);
        try {
            PayReq request = new PayReq();
            request.appId = wxPayBean.getAppid();
            request.partnerId = wxPayBean.getPartnerid();
            request.prepayId = wxPayBean.getPrepayid();
            request.nonceStr = wxPayBean.getNoncestr();
            request.timeStamp = wxPayBean.getTimestamp();
            request.packageValue = wxPayBean.getPackage();
            request.sign = wxPayBean.getSign();
            // Joins orderCode, total, timestamp, otherPayMoney, canUseMoney and sendType with "#";
            // whatever reads extData back must split it in this same order.
            request.extData = orderCode + "#" + totalMoney + "#" + wxPayBean.getTimestamp() + "#" + otherPayMoney + "#" + canUseMoney+"#"+sendType;
            api.sendReq(request);
            mButton.setEnabled(true);
            api.handleIntent(getIntent(), PickGoodpayActivity.this);
            PickGoodpayActivity.this.finish();
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(PickGoodpayActivity.this,
                    "异常：" + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler as message 2 so the UI work happens on the main thread.
     */
    public void gotoalipay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PickGoodpayActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created with the no-argument Handler constructor while the activity is being built, so it is
     * bound to the main looper. It does not check msg.what and treats every message as an Alipay
     * result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();
            // A status of "9000" opens the finish page with type 2 and the device time. Any other
            // status shows a failure toast and returns to the order-detail page chosen by
            // sendType.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                try {
                    new Router().build(getRouteUrl(R.string.host_payfinish) + "?" +
                            "type=" + 2 +
                            "&orderCode=" + orderCode +
                            "&totalMoney=" + totalMoney +
                            "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") +
                            "&otherMoney=" + otherPayMoney +
                            "&balanceMoney=" + canUseMoney+"&sendType="+sendType)
                            .go(PickGoodpayActivity.this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(PickGoodpayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                try {
                    if (sendType==1){
                        new Router().build(getRouteUrl(R.string.host_orderdetailretail) + "?" +
                                "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);

                    }else {
                        new Router().build(getRouteUrl(R.string.host_orderdetail) + "?" +
                                "orderCode=" + orderCode + "&sendType=" + sendType).go(PickGoodpayActivity.this, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };
    /**
     * Stores the new intent and passes it to the WeChat API so that its callbacks reach this
     * handler.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, PickGoodpayActivity.this);
    }
    private File upFile;

    // 文件上传事件
    public void posFileUpLoad(File file) {
        // Posts the photo with the user id to the POS upload endpoint. On success, the returned
        // file id plus a comma is appended to posImages, which pay() sends as is.
        RequestParams params = new RequestParams();
        params.addFormDataPart("createUid", getLoginBean().getUserId());
        params.addFormDataPart("file", file);
        HttpRequest.post(Contact.POSPAY,params,new MyBaseHttpRequestCallback<PosUpBean>(PickGoodpayActivity.this){
            @Override
            public void onLogicSuccess(PosUpBean baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                if (baseApiResponse!=null&&baseApiResponse.getData()!=null){
                    PosUpBean posUpBean = baseApiResponse.getData();
                    posImages = posImages+posUpBean.getFileId()+",";
                }
            }

            @Override
            public void onLogicFailure(PosUpBean baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse!=null&&!TextUtils.isEmpty(baseApiResponse.getMessage())){
                    showToast(baseApiResponse.getMessage());
                }
            }
        });
    }
    /**
     * Starts empty so that pay() can tell that no upload has succeeded yet. Two successful uploads
     * give a value such as "id1,id2," with a trailing comma.
     */
    private String posImages = "";
}
