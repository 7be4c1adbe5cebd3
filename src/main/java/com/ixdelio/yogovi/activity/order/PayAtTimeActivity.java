/*
 * Runs the checkout screen that splits an amount between the user's account balance and a
 * third-party channel. The third-party side is WeChat or Alipay through FUPaySDK, or an uploaded
 * POS slip, and the screen handles orders, pick-up deliveries and balance recharges, with sendType
 * choosing the mode. onCreate reads the intent, builds the title and views, then fires background
 * requests for the balance, the mini-program settings and the order-expiry time. The balance reply
 * decides whether the balance checkbox starts checked and attaches the checkbox and input
 * listeners, which keep canUseMoney, otherPayMoney and currentyPayType in step. The confirm button
 * calls pay() or saveData(), whose reply ends at PayFinishActivity or hands its data to fuyouPay;
 * fuyouPay's callback and onNewIntent both route to a success or detail screen.
 */
package com.ixdelio.yogovi.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.RechargeSuccessActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.adapter.PayPosAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.model.PayBean;
import com.ixdelio.yogovi.model.PayFinishBean;
import com.ixdelio.yogovi.model.PosUpBean;
import com.ixdelio.yogovi.util.Bimp;
import com.ixdelio.yogovi.util.CamerUtil;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen state lives in plain String amounts rather than numbers, so every comparison and
 * subtraction goes through NumFormatUtil or BigDecimal; a value that cannot be parsed would break
 * those calls.
 */
public class PayAtTimeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mButton;
    private NoScrollGridView mGridView;
    private RelativeLayout mLinearLayoutWX, mLinearLayoutAli, mLinearLayoutPos;
    /**
     * mTextViewOtherPayMoney always shows otherPayMoney formatted by NumFormatUtil.hasTwopoint,
     * and every branch that changes otherPayMoney sets this text right after it.
     */
    private TextView mTextViewBalanceMoney, mTextViewOtherPayMoney, mTextViewPosDialog,mTextViewTotalMoney;
    /**
     * These three radio buttons are set by hand in onClick and ifOtherMoneyNo, with exactly one
     * checked when a third-party amount remains and none checked when the balance covers
     * everything.
     */
    private RadioButton mImageViewWx, mImageViewAli, mImageViewPos;
    /**
     * Holds the third-party channel rows; it is hidden whenever the balance covers the whole
     * amount, because no channel choice is needed then.
     */
    private LinearLayout mLinearLayoutOtherMOney;

    private String orderCode;//订单code
    private String totalMoney, balanceMoney, canUseMoney, otherPayMoney, posImages = "";//需支付金额，账户余额，用户余额支付金额,其它支付金额，POS凭证图片id
    /**
     * Channel code sent to the server as "channel" in pay() and as "payMethod" in saveData(): 6
     * and 7 go through fuyouPay, 3 is a POS slip, and 0 means the balance pays it all (set by
     * ifOtherMoneyNo when otherPayMoney is zero).
     */
    private int currentyPayType = 6;//默认微信小程序
    /**
     * Displays the POS slip pictures whose bitmaps and paths sit in Bimp's shared lists; its click
     * callbacks are wired in initEvent.
     */
    PayPosAdapter adapter;
    private EditText mEditTextBalance;
    /**
     * When checked, part of the amount comes from the balance typed into mEditTextBalance; when
     * unchecked, canUseMoney is forced to "0" and the whole remainder goes to the third-party
     * channel.
     */
    private CheckBox mCheckBox;
    /**
     * The code also uses 1 and 2 for order payments and 5 for a pick-up delivery freight payment;
     * these values pick the title, the endpoint in pay(), the request key (orderCode or
     * deliveryCode) and the screen reached after leaving or failing.
     */
    private int sendType = -1;//0：余额充值进入
    String minipath;//小程序路径
    String miniuser;//小程序userName


    /**
     * These three rows show order total, balance and remainder; initView hides them all in
     * recharge mode (sendType 0) because no balance is spent there.
     */
    LinearLayout linear_orderMoney;
    RelativeLayout rela_yueMoney;
    RelativeLayout rela_other;
    /**
     * One instance is reused for every completed-payment hand-off; each success path refills all
     * of its fields before passing it to PayFinishActivity.
     */
    PayFinishBean payFinishBean;

//    从购物车列表中获取所有商品类型的集合
    boolean lingshouTypehas=false;
    /**
     * Set by getOrderSendTypeAll and never reset, so its flags only ever turn true during the life
     * of the screen.
     */
    boolean taocanTypehas=false;
    /**
     * Holds one of three fixed Chinese phrases built in getOrderSendTypeAll; later checks only
     * search it for "只有零售" or "套餐", so those substrings must stay in the phrases.
     */
    String taocanHas=null;
    int paySources=1;//支付来源

    /**
     * Created only by setTimer, which cancels any previous instance before making a new one.
     */
    private Timer timer;
    private boolean needTimer = false;
    /**
     * Filled from the dictionary reply in getInvilidTime and shown inside the leave-confirmation
     * dialogs; until that reply arrives it has no value.
     */
    private String timeStr;
    /**
     * Copied from currentyPayType once pay() or saveData() gets a server reply; fuyouPay and the
     * result handlers read this field, not currentyPayType, to pick the SDK type and the label on
     * the success screens.
     */
    int payType=0;
    /**
     * WeChat API handle created in onCreate; only payWX sends a request through it.
     */
    private IWXAPI api;

    /**
     * Starts this screen with the three extras initData reads back; moneyToPay travels under the
     * key "totalMoney" and becomes the fixed total for all balance and remainder arithmetic.
     */
    public static void skipPayAtTimeActivity(Context context, String orderCode, String moneyToPay,int sendType) {
        Intent intent = new Intent(context, PayAtTimeActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("totalMoney", moneyToPay);
        intent.putExtra("sendType", sendType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_at_time);
        // Registers the WeChat API with the app id before any payment path that may use it.
        api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, true);
        // initData must run first because initTitle and initView both branch on sendType, which
        // initData reads from the intent.
        initData();
        initTitle();
        initView();
        initEvent();
        // This request and the next run in the background and fill minipath, miniuser and timeStr
        // later, so no code path may assume they are set right after onCreate.
        getAppIdAndAppAddress();
        getInvilidTime();

    }


    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // A missing extra defaults to 0, which puts the screen into recharge mode.
        sendType = getIntent().getIntExtra("sendType", 0);
        // The bean is created once here and reused by every success path.
        if (payFinishBean==null){
            payFinishBean=new PayFinishBean();
        }

        // Maps sendType to paySources: 1 or 2 gives 1, 5 gives 2, and any other value, recharge
        // included, gives 3.
        if (sendType==1||sendType==2){
            paySources=1;
        }else if (sendType==5){
            paySources=2;
        }else
            paySources=3;

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // The two order modes ask for confirmation before leaving, because an unpaid order is
        // cancelled after timeStr; recharge mode gets a plain back icon with no dialog.
        if (sendType == 5) {
            titleView.setTitle(0, "返回", "运费支付", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "继续支付" only closes the dialog; "确认离开" opens the pick-up detail for this code
                    // with the "payfinish" flag and slides this screen out.
                    showDilog("尚未支付完成，确认要离开吗？",
                            "您的订单在" + timeStr + "内未支付将被取消，请尽快完成支付",
                            "继续支付", "确认离开", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                                    finish();
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                }
                            });
                }
            });
        } else if (sendType == 1 || sendType == 2) {
            titleView.setTitle(0, "返回", "订单支付", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDilog("尚未支付完成，确认要离开吗？",
                            "您的订单在" + timeStr + "内未支付将被取消，请尽快完成支付",
                            "继续支付", "确认离开", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    // Both order modes open the same order-detail screen; inside
                                    // this branch sendType can only be 1 or 2, so the other arms
                                    // are not reached from here.
                                    if (sendType==1){
                                        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                                        finish();
                                    }else if (sendType==2){
                                        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                                        finish();
                                    }else if (sendType==5){
                                        PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                                        finish();
                                    }else {
                                        finish();
                                    }
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                                }
                            });
                }
            });
        } else {
            // Recharge mode passes a null listener and relies on TitleView's default back
            // handling, which this class does not define.
            titleView.setTitle(R.mipmap.back_black, "充值支付", null);
        }
    }


    //点击返回键退出 提示弹窗
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
                // Every non-recharge mode asks before leaving; the exit routing matches the
                // title-bar dialog for orders and sends mode 5 to the pick-up detail.
                if (sendType!=0){
                    showDilog("尚未支付完成，确认要离开吗？",
                            "您的订单在" + timeStr + "内未支付将被取消，请尽快完成支付",
                            "继续支付", "确认离开", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    if (sendType==1){
                                        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                                        finish();
                                    }else if (sendType==2){
                                        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                                        finish();
                                    }else if (sendType==5){
                                        PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                                        finish();
                                    }else {
                                        finish();
                                    }
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                }
                            });
                }else
                    finish();
        }
        // Returning true for the back key consumes it, so the system never finishes the activity
        // by itself; only the dialog buttons or the sendType 0 branch call finish(). Other keys go
        // to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void initView() {
        mButton = (TextView) findViewById(R.id.pay_at_time_confirm);
        mGridView = (NoScrollGridView) findViewById(R.id.pay_at_time_pciture);
        adapter = new PayPosAdapter();
        mGridView.setAdapter(adapter);
        mLinearLayoutWX = (RelativeLayout) findViewById(R.id.pay_at_time_wx_linear);
        mLinearLayoutAli = (RelativeLayout) findViewById(R.id.pay_at_time_ali_linear);
        mLinearLayoutPos = (RelativeLayout) findViewById(R.id.pay_at_time_pos_linear);
        mTextViewBalanceMoney = (TextView) findViewById(R.id.pay_at_time_balance);
        mTextViewOtherPayMoney = (TextView) findViewById(R.id.pay_at_time_need_money);
        mEditTextBalance = (EditText) findViewById(R.id.pay_at_time_balance_price);
        mImageViewWx = (RadioButton) findViewById(R.id.pay_at_time_wx_image);
        mImageViewAli = (RadioButton) findViewById(R.id.pay_at_time_ali_image);
        mImageViewPos = (RadioButton) findViewById(R.id.pay_at_time_pos_image);
        mTextViewPosDialog = (TextView) findViewById(R.id.pay_at_time_pos_dialog);
        mTextViewTotalMoney=(TextView)findViewById(R.id.pay_at_time_totalMoney);
        mLinearLayoutOtherMOney = (LinearLayout) findViewById(R.id.pay_at_time_otherMoney_linear);
        mCheckBox = (CheckBox) findViewById(R.id.pay_at_time_checkBox);

        // totalMoney is shown with two decimals as given and is never changed later, so every
        // split is computed against this one figure.
        mTextViewTotalMoney.setText("¥"+ NumFormatUtil.hasTwopoint(totalMoney));

        mLinearLayoutWX.setOnClickListener(this);
        mLinearLayoutAli.setOnClickListener(this);
        mLinearLayoutPos.setOnClickListener(this);

        linear_orderMoney=(LinearLayout)findViewById(R.id.linear_orderMoney);
        rela_yueMoney=(RelativeLayout)findViewById(R.id.rela_yueMoney);
        rela_other=(RelativeLayout)findViewById(R.id.rela_other);
        // Number input with decimals allowed; digit limits and leading zeros are handled in the
        // text watcher in initYuEEvent.
        mEditTextBalance.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // In recharge mode the whole amount goes to the third-party channel: balance rows and POS
        // are hidden, canUseMoney is "0", and ifOtherMoneyNo picks WeChat (6) unless the amount is
        // zero.
        if (sendType==0){
           //说明是充值进来的
          linear_orderMoney.setVisibility(View.GONE);
          rela_yueMoney.setVisibility(View.GONE);
          rela_other.setVisibility(View.GONE);
          mLinearLayoutPos.setVisibility(View.GONE);
          mTextViewPosDialog.setVisibility(View.GONE);
          mGridView.setVisibility(View.GONE);
          mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
          canUseMoney="0";
          otherPayMoney=totalMoney;
          mTextViewOtherPayMoney.setText(otherPayMoney);
          ifOtherMoneyNo(otherPayMoney);
        }else {

            linear_orderMoney.setVisibility(View.VISIBLE);
            rela_yueMoney.setVisibility(View.VISIBLE);
            rela_other.setVisibility(View.VISIBLE);

            //拿到用户余额数据
            requestData();
            // For orders POS is shown here first; when the order reply comes back,
            // getOrderSendTypeAll may hide it again for retail-only carts.
            if (sendType==1||sendType==2){
                mLinearLayoutPos.setVisibility(View.VISIBLE);
                mTextViewPosDialog.setVisibility(View.VISIBLE);
                mGridView.setVisibility(View.VISIBLE);
            }else if (sendType==5){
                mLinearLayoutPos.setVisibility(View.GONE);
                mTextViewPosDialog.setVisibility(View.GONE);
                mGridView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Wraps ContextCompat.checkSelfPermission and is true only for PERMISSION_GRANTED.
     */
    public boolean hasPermission(Context context, String permission) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private void initEvent() {
        adapter.setCLick(new PayPosAdapter.PosClickLinstener() {
            @Override
            public void imageClick(int position) {
                // A tap on the position equal to the number of stored bitmaps (one past the last
                // picture) is the add-picture cell; any lower position opens the viewer on that
                // picture.
                if (position == Bimp.bmp.size()) {
                    if(hasPermission(PayAtTimeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Uri photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intent intent = new Intent(Intent.ACTION_PICK, photoUri);
                        // Opens the gallery picker; request code 0x111 is the one onActivityResult
                        // checks before reading the picked image.
                        startActivityForResult(intent, 0x111);
                    }else {
                        //申请权限
                        showPermissionDialog("访问存储权限使用说明", "需要访问您的存储权限，获取存储照片，用于支付凭证上传",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissPermissionDilog();
                                        // Requests storage read access with request code 1; the
                                        // picker is not opened from this callback.
                                        ActivityCompat.requestPermissions(PayAtTimeActivity.this,
                                                new String[]{
                                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissPermissionDilog();
                                    }
                                });
                    }

                } else {
                    Intent intent = new Intent(PayAtTimeActivity.this, ImagePagerActivity.class);
                    // Passes the shared path list and the tapped index so the viewer opens on the
                    // same picture.
                    intent.putStringArrayListExtra("image_urls", Bimp.drr);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }

            @Override
            public void delete(int position) {
                // Removes the same index from the bitmaps, the paths and the comma list of
                // uploaded file ids; the three stay aligned because posFileUpLoad appends to all
                // three in one success callback.
                if (Bimp.bmp.size() > 0) {
                    Bimp.bmp.remove(position);
                    Bimp.drr.remove(position);
                    // posImages always ends with a comma, and String.split drops the trailing
                    // empty piece; for example, "a,b,c," with position 1 is rebuilt as "a,c,".
                    String[] posImages1 = posImages.split(",");
                    posImages = "";
                    for (int i = 0; i < posImages1.length; i++) {
                        if (position != i) {
                            posImages = posImages + posImages1[i] + ",";
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mButton.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                MobclickAgent.onEvent(getContext(), "Pay_Money_ConfirmPay");
                // Recharge mode goes to saveData, which posts to the recharge endpoint; every
                // other mode goes to pay.
                if (sendType == 0) {
                    saveData();
                } else
                    pay();

            }
        });
    }

    /**
     * Called once from requestData's onFinish, after balanceMoney is set, because the watcher
     * compares against balanceMoney on every edit.
     */
    private void initYuEEvent() {

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking delegates to compareBanlanAndTotal for the split, while unchecking
                // zeroes the balance part and leaves otherPayMoney as it was before ifOtherMoneyNo
                // re-picks the channel.
                if (isChecked) {
                    compareBanlanAndTotal();
                } else {//未选中的时候
                    mEditTextBalance.setEnabled(false);
                    mEditTextBalance.setBackground(getResources().getDrawable(R.drawable.white_radius));
                    mEditTextBalance.setText("0");
                    canUseMoney = "0";
                    mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
                    ifOtherMoneyNo(otherPayMoney);
                    mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
                }
                // Only the analytics event name depends on mode; the freight screen (5) reports
                // under its own event.
                if (sendType==5){
                    MobclickAgent.onEvent(getContext(),"Freight_Money_Select");
                }else
                    MobclickAgent.onEvent(getContext(), "Pay_Money_Select");

            }
        });

        mEditTextBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            //余额输入框输入金额改变时的逻辑

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher normalises the string, then sets canUseMoney and otherPayMoney from
                // it. Several branches edit the field again, which re-enters this watcher with the
                // new text, so each pass must leave the text in a state the next pass accepts.
                String editAble = s.toString();
                if (!TextUtils.isEmpty(editAble)) {
                    if (editAble.contains(".")) {
                        //最多两位小数
                        if (editAble.length() - 1 - editAble.indexOf(".") > 2) {
                            editAble = s.delete(editAble.indexOf(".") + 3, editAble.indexOf(".") + 4).toString();
                        }
                        // Padding and the leading zero are applied only to the local string used
                        // for arithmetic, not to the field; ".5" becomes ".50" and then "0.50",
                        // while the box still shows ".5".
                        if (editAble.length() - 1 - editAble.indexOf(".") == 1) {
                            editAble = editAble + "0";
                        }
                        if (editAble.indexOf(".") == 0) {
                            editAble = "0" + editAble;
                        }
                    } else {
                        if (editAble.length() > 1) {
                            if (editAble.charAt(0) == '0') {
                                // A whole number with a leading zero is rewritten through
                                // Integer.valueOf, so "05" becomes "5" and the cursor moves to the
                                // end; the new text re-runs this watcher, while the current pass
                                // goes on with "05".
                                Integer integer = Integer.valueOf(s.toString());

                                //然后将当前值设置到editText
                                mEditTextBalance.setText(integer.toString());

                                //重新设置游标位置
                                mEditTextBalance.setSelection(integer.toString().length());
                            }
                        }
                    }
                    canUseMoney = editAble;
                    // This branch applies when getMoreOrLess(balanceMoney, totalMoney) is below 1.
                    // Entered amounts up to the balance set the remainder from the total; for
                    // example, with balance 30 and input 20, BigDecimal compareTo gives -1 and
                    // subtract receives 100 and 20 when the total is 100.
                    if (NumFormatUtil.getMoreOrLess(balanceMoney, totalMoney) < 1) {//余额小于订单应付金额
                        int compare = new BigDecimal(editAble).compareTo(new BigDecimal(balanceMoney));
                        if (compare == -1 || compare == 0) {
                            otherPayMoney = NumFormatUtil.subtract(totalMoney + "", editAble + "");
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
                        } else {
                            otherPayMoney = NumFormatUtil.subtract(totalMoney, balanceMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
                            canUseMoney = balanceMoney;
                            showToast("输入金额不能大于" + balanceMoney);
                        }

                    } else {
                        //余额大于应付金额
                        if (NumFormatUtil.getMoreOrLess(editAble, totalMoney) < 1) {//输入金额小于总金额
                            otherPayMoney = NumFormatUtil.subtract(totalMoney + "", editAble + "");
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
                        } else {//输入的金额大于应付金额
                            otherPayMoney = "0";
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
                            if (editAble.length() - 1 - editAble.indexOf(".") > 2) {
                                mEditTextBalance.setSelection(editAble.length());
                            }
                            // Input above the total is replaced in the field by totalMoney, which
                            // re-runs this watcher with the capped text; the remainder is "0", so
                            // ifOtherMoneyNo switches to balance-only (0).
                            s.replace(0, editAble.length(), totalMoney);//输入框内容设为应付金额
                            canUseMoney = totalMoney;//实际使用余额为输入框内容
                            showToast("输入金额不能大于" + totalMoney);

                        }
                    }
                } else {
                    // An empty field gets a "0" inserted, which re-enters the watcher with "0";
                    // this pass already moves the whole total to the third-party side.
                    s.replace(0, 0, "0");
                    mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(totalMoney));
                    canUseMoney = "0";
                    otherPayMoney = totalMoney;
                }
                // Shared by every branch above: the channel rows are shown only while a positive
                // third-party amount remains.
                if (NumFormatUtil.getMoreOrLess(otherPayMoney, "0")<=0){//说明余额够用 否则就是负的了
                    //这个时候把otherMoney 1布局隐藏
                    mLinearLayoutOtherMOney.setVisibility(View.GONE);
                }else {
                    mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * 判断支付方式是否可用
     *
     * @param moneyStr
     */
    public void ifOtherMoneyNo(String moneyStr) {
        // With a zero remainder no channel is checked and both pay codes become 0, so pay() sends
        // a balance-only request. Otherwise both reset to WeChat (6) even if POS or Alipay was
        // picked before, and the POS slip area is hidden in both cases.
        if (NumFormatUtil.StringToBigD(moneyStr).compareTo(BigDecimal.ZERO) == 0) {//余额可抵扣
            mImageViewWx.setChecked(false);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyPayType = 0;
            payType=0;
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);

        } else {
            mImageViewWx.setChecked(true);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyPayType = 6;

            payType=6;
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the gallery request (0x111) is handled; a cancelled pick
        // returns without changes.
        if (requestCode == 0x111 && resultCode == RESULT_OK) {
            String pathTemp = CamerUtil.getPhotoPathByLocalUri(getContext(), data);
            try {
                // The bitmap is resized and compressed only for the thumbnail list, while the
                // upload sends the file found from the picked Uri; any exception while reading or
                // converting asks the user to pick again.
                Bitmap bitmap = Bimp.revitionImageSize(pathTemp);
                Bitmap decodeFile = FileUtil.compressBmpFromBmp(bitmap);
                String realPathFromUri = FileUtil.getRealPathFromUri(getContext(), data.getData());
                posFileUpLoad(realPathFromUri, decodeFile);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("图片读取失败，请重新选择");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bimp's lists are reached through the class name, not an instance, so they outlive this
        // screen; clearing them keeps old POS slips from showing on the next payment.
        Bimp.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_at_time_wx_linear:
                if (sendType==5){
                    MobclickAgent.onEvent(getContext(), "Freight_WeChat_Select");
                }else
                MobclickAgent.onEvent(getContext(), "Pay_WeChat_Select");
                // With a zero remainder the tap only logs analytics and the empty branch keeps
                // balance-only mode; a channel can be chosen only while something is left to pay.
                if (NumFormatUtil.StringToBigD(otherPayMoney).compareTo(BigDecimal.ZERO) == 0) {
                } else {
                    mImageViewWx.setChecked(true);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(false);
                    mTextViewPosDialog.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                    currentyPayType = 6;

                }
                break;
            case R.id.pay_at_time_ali_linear:
                if (sendType==5){
                    MobclickAgent.onEvent(getContext(), "Freight_Alipay_Select");
                }else
                MobclickAgent.onEvent(getContext(), "Pay_Alipay_Select");
                if (NumFormatUtil.StringToBigD(otherPayMoney).compareTo(BigDecimal.ZERO) == 0) {
                } else {
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(true);
                    mImageViewPos.setChecked(false);
                    mTextViewPosDialog.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                    currentyPayType = 7;

                }
                break;
            // Choosing POS is the only choice that shows the slip upload grid, and pay() refuses
            // code 3 until at least one slip id is in posImages.
            case R.id.pay_at_time_pos_linear:
                //pos 只有配置商品类型是套餐是才可以使用
                if (NumFormatUtil.StringToBigD(otherPayMoney).compareTo(BigDecimal.ZERO) == 0) {

                } else {
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(true);
                    currentyPayType = 3;
                    mTextViewPosDialog.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Reads the "sysConfig" dictionary to build the expiry text used in the leave dialogs; if
     * several items match, the last one wins.
     */
    public void getInvilidTime() {
        GetRequest<String> request = OkGo.get(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "sysConfig", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean fromJson = JSON.parseObject(response.body(), DictionaryBean.class);
                if (fromJson != null) {
                    int code = fromJson.getCode();
                    String message = fromJson.getMessage();
                    if (code == 200) {
                        List<DictionaryBean.DataBean> data = fromJson.getData();
                        if (data != null && data.size() > 0) {
                            List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                            if (items != null && items.size() > 0) {
                                for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {// order_expired_minute 单位分钟
                                    // Freight payments use "delivery_expired_time", whose item
                                    // name is shown with "小时" appended. Orders use
                                    // "order_expired_minute", whose number is times 60, so "30"
                                    // passes 1800 to TimeUtil.parseHourMin.
                                    if (sendType==5) {
                                        if (itemsBean.getItemValue().equals("delivery_expired_time")) {
                                            String itemName = itemsBean.getItemName();
                                            if (!TextUtil.IsEmpty(itemName))
                                                timeStr = itemName + "小时";
                                        }
                                    }else {
                                        if (itemsBean.getItemValue().equals("order_expired_minute")) {
                                            String itemName = itemsBean.getItemName();
                                            if (!TextUtil.IsEmpty(itemName)) {
                                                int time = Integer.parseInt(itemName);
                                                timeStr = TimeUtil.parseHourMin(time * 60);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        if (!TextUtils.isEmpty(message))
                            showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Disables the button and shows loading before anything else; every exit (the missing-POS
     * return and the onFinish callback) re-enables it.
     */
    private void pay() {
        showLoading();
        mButton.setEnabled(false);
        PostRequest<String> request =null;
        // Freight payments post to their own endpoint and send the code under "deliveryCode"; the
        // other modes use "orderCode".
        if(sendType==5)
             request = OkGo.post(Contact.WXPAYPICKGOOD);
        else
            request = OkGo.post(Contact.WXPAY);



        if (currentyPayType == 3) {
            // A POS payment needs at least one uploaded slip; posImages is the comma-ended id list
            // built by posFileUpLoad.
            if (TextUtils.isEmpty(posImages)) {
                showToast("请上传POS单");
                mButton.setEnabled(true);
                dismissLoading();
                return;
            }
            request.params("posImages", posImages, new boolean[0]);
        }

        if(sendType==5)
            request.params("deliveryCode", orderCode, new boolean[0]);
        else
            request.params("orderCode", orderCode, new boolean[0]);
        // The balance part and the remainder go through NumFormatUtil.removeDou before sending;
        // channel carries currentyPayType as chosen in onClick or ifOtherMoneyNo.
        request.params("amountBalance", NumFormatUtil.removeDou(canUseMoney), new boolean[0]);

        request.params("amountTparty", NumFormatUtil.removeDou(otherPayMoney), new boolean[0]);
        request.params("channel", currentyPayType, new boolean[0]);
        request.params("terminal", "APP", new boolean[0]);
        // mLoginBean comes from BaseActivity and must be non-null by the time the user confirms.
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.params("userName", mLoginBean.getUserName(), new boolean[0]);
        request.params("appId", Contact.APP_ID_WX, new boolean[0]);
        request.params("terminalNo", "", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PayBean fromJson = JSON.parseObject(response.body(), PayBean.class);
                if (fromJson == null) return;
                int code = fromJson.getCode();
                String message = fromJson.getMessage();
                PayBean.DataBean data = fromJson.getData();
                if (code == 200) {
                    // When data is present, balance-only (0) and POS (3) go straight to
                    // PayFinishActivity with the server timestamp parsed as a long and formatted
                    // to minutes. Channels 6 and 7 set payType and hand the data block to
                    // fuyouPay.
                    if (fromJson != null && data!=null) {
                          if (currentyPayType == 0) {
                            //余额支付
                            payType=0;
                            payFinishBean.setType(payType);
                            payFinishBean.setSendType(sendType);
                            payFinishBean.setOrderCode(orderCode);
                            payFinishBean.setTotalMoeny(totalMoney);
                            payFinishBean.setBalanceMoney(canUseMoney);
                            payFinishBean.setOtherMoney(otherPayMoney);
                            payFinishBean.setTime(TimeUtil.getTime(Long.parseLong(data.getTimestamp()),"yyyy-MM-dd HH:mm"));
                            PayFinishActivity.skipPayFinishActivity(getContext(),payFinishBean);
                            finish();
                        }else
                        if (currentyPayType == 6) {
                            //微信小程序支付
                            payType=6;
                            fuyouPay(fromJson.getData());
                        }else if (currentyPayType == 7) {
                            //支付宝小程序支付
                             payType=7;
                            fuyouPay(fromJson.getData());
                        }else if (currentyPayType == 3) {
                            //POS单据
                            payType=3;
                            payFinishBean.setType(payType);
                            payFinishBean.setSendType(sendType);
                            payFinishBean.setOrderCode(orderCode);
                            payFinishBean.setTotalMoeny(totalMoney);
                            payFinishBean.setBalanceMoney(canUseMoney);
                            payFinishBean.setOtherMoney(otherPayMoney);
                            payFinishBean.setTime(TimeUtil.getTime(Long.parseLong(data.getTimestamp()),"yyyy-MM-dd HH:mm"));
                            PayFinishActivity.skipPayFinishActivity(getContext(),payFinishBean);
                            finish();
                        }
                    }else { //说明只是余额支付时返回data没有参数
                        if (currentyPayType == 0) {
                            //余额支付
                            payType=0;
                            payFinishBean.setType(payType);
                            payFinishBean.setSendType(sendType);
                            payFinishBean.setOrderCode(orderCode);
                            payFinishBean.setTotalMoeny(totalMoney);
                            payFinishBean.setBalanceMoney(canUseMoney);
                            payFinishBean.setOtherMoney(otherPayMoney);
                            payFinishBean.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                            PayFinishActivity.skipPayFinishActivity(getContext(),payFinishBean);
                            finish();
                        }else
                        if (currentyPayType == 3) {
                            //POS单据
                            payType=3;
                            payFinishBean.setType(payType);
                            payFinishBean.setSendType(sendType);
                            payFinishBean.setOrderCode(orderCode);
                            payFinishBean.setTotalMoeny(totalMoney);
                            payFinishBean.setBalanceMoney(canUseMoney);
                            payFinishBean.setOtherMoney(otherPayMoney);
                            payFinishBean.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                            PayFinishActivity.skipPayFinishActivity(getContext(),payFinishBean);
                            finish();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }


            @Override
            public void onFinish() {
                // OkGo calls onFinish after onSuccess or onError, so this clears loading and
                // re-enables the button whatever the outcome.
                super.onFinish();
                dismissLoading();
                mButton.setEnabled(true);
            }
        });
    }

    //富友支付
    public void fuyouPay(PayBean.DataBean dataBean) {
        needTimer=true;
        // payType picks the SDK flow: 7 gives ALIPAYJL, 6 gives WX_MINI_PROGRAM, and any other
        // value falls back to ALL_PAY.
        FUPayType payType1 =FUPayType.ALL_PAY;
        if (payType==7){
            payType1=FUPayType.ALIPAYJL;
        }else
            if (payType==6){
                payType1=FUPayType.WX_MINI_PROGRAM;
            }
        FUPayParamModel model = new FUPayParamModel();
        // Merchant, order id, amount, time window, notify URL, goods and token all come from the
        // server reply; the remaining model fields are fixed values set here.
        model.mchntCd=dataBean.getMchntCd();
        model.orderDate=dataBean.getOrderDate();
        model.orderAmt=dataBean.getOrderAmt();

        model.orderId= dataBean.getOrderId();

         model.pageNotifyUrl="";
         model.backNotifyUrl=dataBean.getBackNotifyUrl();
         model.goodsName=dataBean.getGoodsName();

         model.goodsDetail=dataBean.getGoodsDetail();

         model.orderTmStart= dataBean.getOrderTmStart();
         model.orderTmEnd=dataBean.getOrderTmEnd();

         model.userId="";
         model.topTitleName = "订单支付";
         model.subMchntCd="";
         model.appScheme="";
         model.supportBankCardType=0;
         model.isBankH5PayEnable=true;
         model.isHideQueryDialog=false;
        model.miniprogramType="2";

        //必须设置，环境区别，测试环境，生产环境
        FUPaySDK.setPayEnvType(EnvType.PRO);
        FUPaySDK.setShowFUResultView(false);
        FUPaySDK.initWXApi(Contact.APP_ID_WX);

        FUPayCallBack callBack = new FUPayCallBack() {
            @Override
            public void payResultCallBack(final boolean payResult, final String code, final String msg) {

                    // On success a recharge opens RechargeSuccessActivity labelled "支付宝" for
                    // payType 7 and "微信" otherwise; other modes fill payFinishBean with the
                    // current split and device time.
                    if(payResult){

                        if (sendType==0){
                            //说明是充值进来的
                            //跳转充值成功界面 RechargeSuccessActivity
                            RechargeSuccessActivity.skipRechargeSuccessActivity(getContext(),null,
                                    totalMoney, TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"),
                                    payType==7?"支付宝":"微信");
                            finish();
                        }else {
                            //支付完成后退出 //判断是那个界面过来的
                            payFinishBean.setType(payType);
                            payFinishBean.setSendType(sendType);
                            payFinishBean.setOrderCode(orderCode);
                            payFinishBean.setTotalMoeny(totalMoney);
                            payFinishBean.setBalanceMoney(canUseMoney);
                            payFinishBean.setOtherMoney(otherPayMoney);
                            payFinishBean.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                            PayFinishActivity.skipPayFinishActivity(getContext(),payFinishBean);
                            finish();
                        }
                    }else {
                        // On failure the user is sent to the order or pick-up detail for this
                        // code, or the screen just closes in recharge mode, so a failed payment
                        // never leaves this screen open.
                        showToast("支付失败");

                        if (sendType==1){
                            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);

                            finish();
                        }else if (sendType==2){
                            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                            finish();
                        }else if (sendType==5){
                            PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                            finish();
                        }else {
                            finish();
                        }
                    }
            }
        };
        // The token must be set before startPayType, which starts the flow chosen by payType1.
        model.order_token=dataBean.getToken();
        FUPaySDK.startPayType(PayAtTimeActivity.this,payType1,model,callBack);
    }

    /**
     * The usable balance is rechargeBalance plus systemBalance joined by NumFormatUtil.add, and
     * the shown text is "(剩余…)" with two decimals.
     */
    public void requestData() {
        GetRequest<String> request = OkGo.get(Contact.MY);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean fromJson = JSON.parseObject(response.body(), MyFragmentBean.class);
                int code = fromJson.getCode();
                if (code == 200) {
                    MyFragmentBean.DataBean data = fromJson.getData();
                    String s = NumFormatUtil.add("" + data.getRechargeBalance(), "" + data.getSystemBalance());
                    balanceMoney = s;
                    mTextViewBalanceMoney.setText("(剩余" + NumFormatUtil.hasTwopoint(balanceMoney) + ")");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
               // Runs even when the request fails. A balance that is not above zero puts the whole
               // total on the third-party side before the checkbox is set.
               if (NumFormatUtil.getMoreOrLess(balanceMoney,"0")<=0){//说明余额不足
                    otherPayMoney=totalMoney;
               }

                // Order modes wait for the order detail because getOrderSendTypeAll decides POS
                // visibility and the checkbox from the cart contents. The freight and other modes
                // decide here straight from the balance.
                if (sendType==1||sendType==2){
                    //请求数据拿到商品类型（land）
                    //land仅零售，可以使用余额  land仅套餐不可以使用余额
                    requestOrderData();
                }else {
                    if (NumFormatUtil.getMoreOrLess(balanceMoney, "0") < 1) {//说明余额不足
                        mCheckBox.setEnabled(false);
                        setCheckBoxBoolean(false);
                    } else {
                        mCheckBox.setEnabled(true);
                        if (sendType==5){
                            // taocanHas is filled only by getOrderSendTypeAll, which runs only for
                            // sendType 1 or 2, so in freight mode this checks whatever value it
                            // already holds.
                            if (TextUtil.myIsEmpty(taocanHas)||!taocanHas.contains("套餐")){
                                setCheckBoxBoolean(true);
                            }else {
                                setCheckBoxBoolean(false);
                            }
                        }else {
                            setCheckBoxBoolean(true);
                        }

                    }
                }

                // Attached after the checkbox is first set, which is why setCheckBoxBoolean
                // repeats the listener's work itself for the modes decided above.
                initYuEEvent();

            }
        });
    }

    private void payWX() {
        String path=null;
        if (sendType==0){
            //说明是充值进来的
             path=minipath+"?payMoney="+totalMoney
                            +"&payMethod="+currentyPayType
                            +"&terminalNo="+"unionPay"
                            +"&terminal"+"=SP"
                            +"&userId="+mLoginBean.getUserId()
                            +"&userName="+mLoginBean.getUserName()
                            +"&paySources="+paySources
                            +"&appVersion="+VersionUtils.getVersionName(getContext());
        }else if(sendType==5){//说明是自提送货单进来的
            path=minipath+"?amountBalance="+canUseMoney
                    +"&payMoney="+totalMoney
                    +"&amountTparty="+otherPayMoney
                    +"&channel="+currentyPayType
                    +"&terminalNo="+"unionPay"
                    +"&deliveryCode="+orderCode
                    +"&orderCode="+orderCode
                    +"&terminal"+"=SP"
                    +"&userId="+mLoginBean.getUserId()
                    +"&userName="+mLoginBean.getUserName()
                    +"&paySources="+paySources
                    +"&appVersion="+VersionUtils.getVersionName(getContext());
        }else {
            //说明是商品成或者套餐订单进来的

            path=minipath+"?amountBalance="+canUseMoney
                    +"&payMoney="+totalMoney
                    +"&amountTparty="+otherPayMoney
                    +"&channel="+currentyPayType
                    +"&terminalNo="+"unionPay"
                    +"&deliveryCode="+orderCode
                    +"&orderCode="+orderCode
                    +"&terminal"+"=SP"
                    +"&userId="+mLoginBean.getUserId()
                    +"&userName="+mLoginBean.getUserName()
                    +"&paySources="+paySources
                    +"&appVersion="+VersionUtils.getVersionName(getContext());
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniuser;
        req.path = path;
        req.miniprogramType = Contact.WXxcx;
        api.sendReq(req);
    }


    /**
     * Reads the "pay" dictionary for the mini-program path and user name that payWX puts into its
     * launch request; other item values are ignored.
     */
    public void getAppIdAndAppAddress() {
        GetRequest<String> request = OkGo.get(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "pay", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean fromJson = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = fromJson.getCode();
                String message = fromJson.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> data = fromJson.getData();
                    if (data != null && data.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {
                                String itemValue = itemsBean.getItemValue();
                                if (itemValue.equals("union.pay.mini.program.minipath")) {
                                    minipath = itemsBean.getItemName();
                                }
                                if (itemValue.equals("union.pay.mini.program.miniuser")) {
                                    miniuser = itemsBean.getItemName();
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Posts the order code and passes the sub-orders to getOrderSendTypeAll, which finishes the
     * balance and POS setup for order modes.
     */
    public void requestOrderData() {
        PostRequest<String> request = OkGo.post(Contact.OrderDetailNew);
        request.params("orderCode", orderCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderDetailNewBean fromJson = JSON.parseObject(response.body(), OrderDetailNewBean.class);
                if (fromJson != null && fromJson.getData() != null) {
                    //获取所有的上面的linger的类型
                    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrders = fromJson.getData().getSubOrders();
                    getOrderSendTypeAll(subOrders);
                }
            }

        });

    }

    /**
     * Recharge request: the whole total is sent as payMoney with currentyPayType as payMethod, and
     * only channels 6 and 7 go on to fuyouPay on a 200 reply with data.
     */
    public void saveData() {
        PostRequest<String> request = OkGo.post(Contact.RECHARGEPAY);
        request.params("payMethod", currentyPayType, new boolean[0]);
        request.params("payMoney", totalMoney, new boolean[0]);
        request.params("tradeType", "APP", new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.params("userName", mLoginBean.getUserName(), new boolean[0]);
        request.params("appId", Contact.APP_ID_WX, new boolean[0]);
        request.params("terminalNo", "", new boolean[0]);
        request.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PayBean fromJson = JSON.parseObject(response.body(), PayBean.class);
                if (fromJson == null) return;
                int code = fromJson.getCode();
                String message = fromJson.getMessage();
                PayBean.DataBean data = fromJson.getData();
                if (code == 200) {
                    if (fromJson != null && data!=null) {
                        if (currentyPayType == 6) {
                            //微信小程序支付
                            payType=6;
                            fuyouPay(fromJson.getData());
                        }else if (currentyPayType == 7) {
                            //支付宝小程序支付
                            payType=7;
                            fuyouPay(fromJson.getData());

                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every entry has to carry an order code, recharge included; without one the screen closes
        // as soon as it resumes.
        if (TextUtil.myIsEmpty(orderCode)){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Cancelling first means only one timer runs. The task fires at once and then every 1000 ms on
     * the Timer's background thread until cancelled.
     */
    public void setTimer() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getOrderDetail();
            }
        }, 0, 1000);
    }

    /**
     * Posts the order code and writes the returned order status to the log under "PayDebug"; it
     * does nothing when orderCode is empty.
     */
    public void getOrderDetail() {
        if (TextUtils.isEmpty(orderCode)) {
            return;
        }
        PostRequest<String> request = OkGo.post(Contact.OrderDetailNew);
        request.params("orderCode", orderCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderDetailNewBean fromJson = JSON.parseObject(response.body(), OrderDetailNewBean.class);
                if (fromJson != null && fromJson.getData() != null) {
                    OrderDetailNewBean.DataBean data = fromJson.getData();
                    Log.i("PayDebug","orderStatus:"+data.getOrderStatus());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void payAliPayMiniPro(String payInfo) {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the returned Uri instead of the launch extras.
        setIntent(intent);

        Uri data = intent.getData();
        if(data!= null){
            String errCode =data.getQueryParameter("errCode");
            // Only errCode "0000" counts as success. A recharge then opens RechargeSuccessActivity
            // labelled "支付宝" regardless of payType; other modes go to PayFinishActivity with the
            // current split.
            if("0000".equals(errCode))
            {
                //支付成功

                if (sendType == 0) {
                    //跳转充值成功界面 RechargeSuccessActivity
                    RechargeSuccessActivity.skipRechargeSuccessActivity(getContext(), null,
                            totalMoney, TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"), "支付宝");
                    finish();
                } else {
                    payFinishBean.setType(payType);
                    payFinishBean.setSendType(sendType);
                    payFinishBean.setOrderCode(orderCode);
                    payFinishBean.setTotalMoeny(totalMoney);
                    payFinishBean.setBalanceMoney(canUseMoney);
                    payFinishBean.setOtherMoney(otherPayMoney);
                    payFinishBean.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                    PayFinishActivity.skipPayFinishActivity(getContext(), payFinishBean);
                    finish();
                }

            }else
            {
                //支付失败的处理
                showToast("支付失败");
                if (sendType==1){
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                    finish();
                }else if (sendType==2){
                    OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                    finish();
                }else if (sendType==5){
                    PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                    finish();
                }else {
                    finish();
                }
            }
         }else {
            if (sendType==1){
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                finish();
            }else if (sendType==2){
                OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(),orderCode,"payfinish",null);
                finish();
            }else if (sendType==5){
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
                finish();
            }else {
                finish();
            }
        }
    }

    /**
     * Only sub-orders with suborderType 1 are counted: goodsProperty 2 marks a package and
     * anything else retail. For example, sub-orders (1,2) and (1,1) set both flags and give the
     * mixed phrase, while no counted sub-order falls into the package-only phrase.
     */
    private void getOrderSendTypeAll(List<OrderDetailNewBean.DataBean.SubOrdersBean> list){
        for (OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean : list) {
            int goodsProperty = subOrdersBean.getGoodsProperty();
            int suborderType = subOrdersBean.getSuborderType();
            if (suborderType==1){
                if (goodsProperty==2){
                    taocanTypehas=true;
                }else {
                    lingshouTypehas=true;
                }
            }
        }

        if (lingshouTypehas&&!taocanTypehas){
            //说明全是零售
            taocanHas="购物车只有零售";
        }else if (lingshouTypehas&&taocanTypehas){
            taocanHas="购物车有零售有套餐";
        }else {
            taocanHas="购物车只有套餐";
        }

        //根据购物车是不是全是零售（根据全部商品的goodProperty集合判断） 全是零售那么设置mCheckBox可以使用

        if (taocanHas.contains("只有零售")){
            //隐藏POS
            mLinearLayoutPos.setVisibility(View.GONE);
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }else {
            mLinearLayoutPos.setVisibility(View.VISIBLE);
            mTextViewPosDialog.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.VISIBLE);
        }

        // With enough balance, sendType 1 pre-checks the balance only when taocanHas has no "套餐",
        // which leaves only retail-only carts checked; sendType 2 always starts unchecked.
        if (NumFormatUtil.getMoreOrLess(balanceMoney, "0") < 1) {//说明余额不足
            mCheckBox.setEnabled(false);
            setCheckBoxBoolean(false);
        } else {
            mCheckBox.setEnabled(true);
            if (sendType==1){
                if (TextUtil.myIsEmpty(taocanHas)||!taocanHas.contains("套餐")){
                    setCheckBoxBoolean(true);
                }else {
                    setCheckBoxBoolean(false);
                }
            }else if (sendType==2){
                setCheckBoxBoolean(false);
            }else {
                setCheckBoxBoolean(true);
            }
        }
    }



    /**
     * setChecked may also fire the listener from initYuEEvent if it is attached and the state
     * changes; repeating the same branch here keeps the layout right when the listener is not
     * attached yet.
     */
    private void setCheckBoxBoolean(boolean isChecked){
        mCheckBox.setChecked(isChecked);

        //说明选中了
        if (isChecked) {
            compareBanlanAndTotal();

        } else {//未选中的时候
            // Unchecking leaves otherPayMoney as it was, so any earlier split stays until the
            // channel check in ifOtherMoneyNo runs.
            mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
            mEditTextBalance.setEnabled(false);
            mEditTextBalance.setBackground(getResources().getDrawable(R.drawable.white_radius));
            mEditTextBalance.setText("0");
            canUseMoney = "0";

            ifOtherMoneyNo(otherPayMoney);

            mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));
        }
    }


    //上传POS图片
    public void posFileUpLoad(String file, Bitmap decodeFile) {
        // Sends the picked file with the user id; only a 200 reply records the new file id and
        // adds the path and bitmap, keeping posImages and Bimp's lists in the same order for
        // delete().
        showLoading();
        PostRequest<String> request = OkGo.post(Contact.POSPAY);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("file", new File(file));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PosUpBean fromJson = JSON.parseObject(response.body(), PosUpBean.class);
                int code = fromJson.getCode();
                String message = fromJson.getMessage();
                if (code == 200) {
                    PosUpBean.DataBean data = fromJson.getData();
                    // The id is added with a trailing comma, so the list has the form "id1,id2,"
                    // that delete() splits and rebuilds.
                    posImages = posImages + data.getFileId() + ",";
                    Bimp.drr.add(file);
                    Bimp.bmp.add(decodeFile);
                    adapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

            }
        });
    }

    /**
     * Pre-fills the balance split when the checkbox turns on. Setting the field text re-runs the
     * watcher, if attached, which recomputes the same two amounts from the text.
     */
    public void compareBanlanAndTotal() {

        // A balance below the total is used in full and stays editable; for example, balance 30
        // and total 100 set canUseMoney to 30 and pass 100 and 30 to subtract for the remainder.
        if (NumFormatUtil.getMoreOrLess(balanceMoney, totalMoney) < 1) {//余额不足以支付全部金额，先全部用上，输入框中可以再改
            mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
            canUseMoney = balanceMoney;
            otherPayMoney = NumFormatUtil.subtract(totalMoney, canUseMoney);
            mEditTextBalance.setText(balanceMoney);
            mEditTextBalance.setEnabled(true);
            mEditTextBalance.setBackground(getResources().getDrawable(R.drawable.interger_bg));

        } else {
            // A balance that covers the total pays all of it: the field shows the total, the
            // remainder is "0", and ifOtherMoneyNo below switches to balance-only (0).
            mLinearLayoutOtherMOney.setVisibility(View.GONE);
            mEditTextBalance.setText(NumFormatUtil.removeDou(totalMoney));
            canUseMoney = totalMoney;
            otherPayMoney = "0";
            mEditTextBalance.setEnabled(true);
            mEditTextBalance.setBackground(getResources().getDrawable(R.drawable.interger_bg));
        }
        ifOtherMoneyNo(otherPayMoney);
        mTextViewOtherPayMoney.setText(NumFormatUtil.hasTwopoint(otherPayMoney));

    }



}
