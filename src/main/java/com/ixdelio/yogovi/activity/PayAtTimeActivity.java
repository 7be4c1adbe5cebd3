/*
 * Takes payment for an order or a delivery fee, splitting the total between the account balance
 * and at most one third-party channel: WeChat Pay, Alipay, or a POS receipt that the user uploads.
 * init reads the order from the launch URI and wires up the views, then requestData loads the
 * balance, and compareBanlanAndTotal fills in the largest usable balance. A text watcher keeps
 * canUseMoney plus otherPayMoney equal to totalMoney, and ifOtherMoneyNo picks the channel from
 * what is left. pay posts these amounts and, depending on the channel, opens the finish page,
 * sends a WeChat PayReq, or runs Alipay on a worker thread that reports back through mHandler.
 * Uploaded POS receipts build up in posImages alongside the static Bimp lists, which onDestroy
 * clears.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.ixdelio.yogovi.model.ChangTypeBean;
import com.ixdelio.yogovi.model.MyInfoBean;
import com.ixdelio.yogovi.model.PosUpBean;
import com.ixdelio.yogovi.model.WxPayBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.CamerUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.image.Bimp;
import com.ixdelio.yogovi.walipayapi.PayResult;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the click listener for the confirm button and the three channel rows; onClick
 * tells them apart by view id.
 */
public class PayAtTimeActivity extends BaseActivity implements View.OnClickListener {
    private Button mButton;
    private TextView mTextViewTotalMoney;
    private EditText mEditTextBalance;
    /**
     * ifOtherMoneyNo also sets 0 when nothing is left for a third party, meaning balance only. pay
     * sends this value as "channel" and switches on it when the response arrives.
     */
    private int currentyType = 1;// 1微信 2支付宝 3POS机

    private RadioButton mImageViewWx;
    private RadioButton mImageViewAli;
    private RadioButton mImageViewPos;
    private IWXAPI api;
    private String orderCode;
    private String goodsId;
    /**
     * Parsed from the launch URI. Value 5 marks a delivery-fee payment, which uses deliveryCode
     * and its own endpoint; 1 and 2 pick which order-detail page a leave or a failure opens; 1 and
     * 5 hide the POS option.
     */
    private int sendType;
    /**
     * Kept as the string from the launch URI and parsed with BigDecimal wherever it is compared or
     * shown.
     */
    private String totalMoney;
    private TextView mTextViewBalanceMoney;
    private TextView mTextViewOtherPayMoney;
    /**
     * Sum of recharge and system balance, set only when the profile request succeeds; null until
     * then.
     */
    private String balanceMoney;
    /**
     * Amount left for the chosen third-party channel, equal to totalMoney minus canUseMoney; sent
     * as amountTparty.
     */
    private String otherPayMoney;
    /**
     * Balance portion the user will spend, sent as amountBalance; it is capped at the smaller of
     * balanceMoney and totalMoney.
     */
    private String canUseMoney;
    private RelativeLayout mLinearLayoutWX;
    private RelativeLayout mLinearLayoutAli;
    private RelativeLayout mLinearLayoutPos;
    private TextView mTextViewPosDialog;
    private NoScrollGridView mGridView;
    PayPosAdapter adapter;
    /**
     * Comma-terminated list of uploaded receipt file ids, such as "7,9,". Entry i matches entry i
     * of Bimp.drr and Bimp.bmp, and both delete and upload rely on that order.
     */
    private String posImages = "";
    private CheckBox mCheckBox;
    private LinearLayout mLinearLayoutOtherMOney;
    /**
     * Hours until an unpaid order is cancelled, shown in the leave dialog; stays 1 unless
     * getInvilidTime finds a configured value.
     */
    private int time = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_at_time);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, true);
        // init parses sendType, which the getInvilidTime callback later reads to choose between
        // the delivery and order expiry keys.
        init();
        getInvilidTime();
    }

    /**
     * Returns true for back, so the system never handles back itself; other keys get the default
     * handling. Leaving happens only
     * through "确认离开", which opens the detail page for sendType 1, 2 or 5 and does nothing for
     * other values.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // time holds whatever getInvilidTime has stored by the moment back is pressed, or 1 if
            // its response has not arrived.
            showDilog("尚未支付完成，确认要离开吗", "您的订单在" + time + "小时内未支付将被取消，请尽快完成支付", "继续支付",
                    "确认离开", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            try {
                                if (sendType == 1) {
                                    new com.ixdelio.yogovi.route.Router().
                                            build(getRouteUrl(R.string.host_orderdetailretail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                } else if (sendType == 2) {
                                    new com.ixdelio.yogovi.route.Router().
                                            build(getRouteUrl(R.string.host_orderdetail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                } else if (sendType == 5) {
                                    new com.ixdelio.yogovi.route.Router().
                                            build(getRouteUrl(R.string.host_pickgooddetail) + "?deliveryCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                }
                                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void init() {
        try {
            // A missing URI or parameter ends in the catch. Fields parsed before the failure keep
            // their values, and sendType stays 0, which gives the order title and leaves the POS
            // row visible.
            Uri data = getIntent().getData();
            orderCode = data.getQueryParameter("orderCode");
            totalMoney = data.getQueryParameter("totalMoney");
            goodsId = data.getQueryParameter("goodsId");
            // The tracking event is sent only when a goodsId is present, tagged "3_" plus that id.
            if (!TextUtil.IsEmpty(goodsId)) {
                setBurnEvent("3_" + goodsId, orderCode);
            }
            sendType = Integer.parseInt(data.getQueryParameter("sendType"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TitleView titleView = new TitleView(this);
        // For a delivery fee, leaving always opens the pick-good detail by deliveryCode. In the
        // else branch, sendType 1 or 2 picks a detail page, and any other value only dismisses the
        // dialog and plays the transition.
        if (sendType == 5) {
            titleView.setTitle(0, "返回", "运费支付", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDilog("尚未支付完成，确认要离开吗", "您的订单在" + time + "小时内未支付将被取消，请尽快完成支付", "继续支付",
                            "确认离开", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    try {
                                        new com.ixdelio.yogovi.route.Router().
                                                build(getRouteUrl(R.string.host_pickgooddetail) + "?deliveryCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                }
                            });
                }
            });
        } else {
            titleView.setTitle(0, "返回", "订单支付", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDilog("尚未支付完成，确认要离开吗", "您的订单在" + time + "小时内未支付将被取消，请尽快完成支付", "继续支付",
                            "确认离开", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    try {
                                        if (sendType == 1) {
                                            new com.ixdelio.yogovi.route.Router().
                                                    build(getRouteUrl(R.string.host_orderdetailretail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                        } else if (sendType == 2) {
                                            new com.ixdelio.yogovi.route.Router().
                                                    build(getRouteUrl(R.string.host_orderdetail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                }
                            });
                }
            });
        }
        mButton = (Button) findViewById(R.id.pay_at_time_confirm);
        mGridView = (NoScrollGridView) findViewById(R.id.pay_at_time_pciture);
        // The click callbacks set on this adapter below index into the shared Bimp lists.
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
        // The POS channel, its hint and the receipt grid are offered only when sendType is neither
        // 5 nor 1.
        if (sendType == 5 || sendType == 1) {
            mLinearLayoutPos.setVisibility(View.GONE);
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
        mTextViewTotalMoney = (TextView) findViewById(R.id.pay_at_time_totalMoney);
        mLinearLayoutOtherMOney = (LinearLayout) findViewById(R.id.pay_at_time_otherMoney_linear);
        mCheckBox = (CheckBox) findViewById(R.id.pay_at_time_checkBox);
        // Checking the box before its listener is attached keeps compareBanlanAndTotal from
        // running now, while balanceMoney is still unset.
        mCheckBox.setChecked(true);
        mTextViewTotalMoney.setText("¥" + totalMoney);

        mButton.setOnClickListener(this);
        mLinearLayoutWX.setOnClickListener(this);
        mLinearLayoutAli.setOnClickListener(this);
        mLinearLayoutPos.setOnClickListener(this);

        // Asynchronous; on success it prefills the balance field through compareBanlanAndTotal.
        requestData();

        // Unchecking writes "0.00" into the field; the watcher still fires on a disabled field, so
        // otherPayMoney becomes the full total. Re-checking refills the largest usable balance.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEditTextBalance.setEnabled(true);
                    compareBanlanAndTotal();
                } else {
                    mEditTextBalance.setEnabled(false);
                    mEditTextBalance.setText("0.00");
                    canUseMoney = "0.00";
                    mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
                }
            }
        });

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
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    // Cuts a third decimal digit. For "12.345", the dot is at index 2 and three
                    // digits follow, so delete(5,6) leaves "12.34". Editing s fires the watcher
                    // again with the trimmed text.
                    if ((string.contains(".") && string.length() - string.indexOf(".") - 1 > 2)) {
                        Editable delete = s.delete(string.indexOf(".") + 3, string.indexOf(".") + 4);
                        string = delete.toString();
                    }
                    // These two steps change only the local copy used for the arithmetic; for
                    // example ".5" is computed as "0.50" while the field still shows ".5".
                    if (string.startsWith(".")) {
                        string = "0" + string;
                    }
                    if (string.contains(".") && string.length() - string.indexOf(".") - 1 == 1) {
                        string = string + "0";
                    }
                    //余额
                    String showMoney = string;
                    canUseMoney = showMoney;
                    //balanceMoney<=totalMoney
                    int i = new BigDecimal(balanceMoney).compareTo(new BigDecimal(totalMoney));
                    //余额输入不能大于余额  大于则设置余额
                    if ((i == -1 || i == 0)) {
                        //余额购买的  不可以大于账户余额
                        int j = new BigDecimal(showMoney).compareTo(new BigDecimal(balanceMoney));
                        // Within the balance. For example, total 100 with balance 30 and typed 20
                        // leaves 80 for the third party. Every recompute goes through
                        // ifOtherMoneyNo, which resets the channel to WeChat whenever money is
                        // left.
                        if (j == -1 || j == 0) {
                            otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + showMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText("" + otherPayMoney);
                        } else {
                            otherPayMoney = NumFormatUtil.subtract(totalMoney, balanceMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText("" + otherPayMoney);
                            // Over the balance. For example, total 100 with balance 30 and typed
                            // 50 resets the field to 30 and leaves 70. The replace fires the
                            // watcher again with "30", which recomputes the same values.
                            s.replace(0, s.length(), balanceMoney);
                            canUseMoney = balanceMoney;
                            showToast("输入金额不能大于" + balanceMoney);
                        }
                    } else {
                        int j = new BigDecimal(showMoney).compareTo(new BigDecimal(totalMoney));
                        // Here the balance exceeds the total, so the total is the cap. For
                        // example, total 20 with balance 50 and typed 25 resets the field to 20
                        // and leaves 0.00.
                        if (j == -1 || j == 0) {
                            otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + showMoney);
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText("" + otherPayMoney);
                        } else {
                            otherPayMoney = "0.00";
                            ifOtherMoneyNo(otherPayMoney);
                            mTextViewOtherPayMoney.setText("" + otherPayMoney);
                            s.replace(0, s.length(), totalMoney);
                            canUseMoney = totalMoney;
                            showToast("输入金额不能大于" + totalMoney);
                        }
                    }
                } else {
                    // With an empty field, no balance is used and the full total goes to the
                    // other channel.
                    canUseMoney = "0.00";
                    otherPayMoney = totalMoney;
                    ifOtherMoneyNo(otherPayMoney);
                    mTextViewOtherPayMoney.setText("" + totalMoney);
                }
                // The other-payment row is shown only while the third party still has something to
                // pay.
                BigDecimal bigDecimal = new BigDecimal(otherPayMoney);
                if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                    mLinearLayoutOtherMOney.setVisibility(View.GONE);
                } else {
                    mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setCLick(new PayPosAdapter.PosClickLinstener() {
            @Override
            public void imageClick(int position) {
                // The tile one past the last image adds a receipt: it opens the gallery with
                // request code 273, which onActivityResult handles. Any other position opens the
                // image pager at that index.
                if (position == Bimp.bmp.size()) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 273);
                } else {
                    Intent imageIntent = new Intent(PayAtTimeActivity.this, ImagePagerActivity.class);
                    imageIntent.putStringArrayListExtra("image_urls", Bimp.drr);
                    imageIntent.putExtra("image_index", position);
                    startActivity(imageIntent);
                }
            }

            @Override
            public void delete(int position) {
                // Removes the same index from both Bimp lists and from posImages. For example
                // "7,9,11," with position 1 splits to [7,9,11], since split drops the trailing
                // empty string, and is rebuilt as "7,11,".
                if (Bimp.bmp.size() > 0) {
                    Bimp.bmp.remove(position);
                    Bimp.drr.remove(position);
                    String[] split = posImages.split(",");
                    posImages = "";
                    for (int i = 0; i < split.length; i++) {
                        if (position != i) {
                            posImages += split[i] + ",";
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported in pairs, in onResume and onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 is the gallery request code used by the adapter's add tile.
        if (requestCode == 273 && resultCode == RESULT_OK) {
            String path = CamerUtil.getPhotoPathByLocalUri(this, data);
            Bitmap bmp = null;
            Bitmap sBmp = null;
            String cachePath = "";
            try {
                String temp = TimeUtil.getCurrentTime() + ".jpg";
                // A scaled and compressed bitmap is kept for the grid, while the full-size decode
                // is saved under a time-based name into the cache folder, and that copy is what
                // gets uploaded.
                sBmp = Bimp.revitionImageSize(path);
                bmp = FileUtil.compressBmpFromBmp(sBmp);
                Bitmap bm = BitmapFactory.decodeFile(path);
                cachePath = FileUtil.SaveBitampToSdStr(this, temp, bm, "yogovi/cache", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when a step above threw, with whatever cachePath and bmp held at that
            // moment.
            posFileUpLoad(cachePath, bmp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bimp is static, so clearing it here keeps receipts from leaking into the next screen;
        // the cache folder that the saved copies went to is deleted with it.
        Bimp.clear();
        String isMounted = FileUtil.getStoragePathIfMounted(this, "yogovi/cache");
        FileUtil.deleteDirWihtFile(new File(isMounted));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_at_time_confirm:
                pay();
                break;
            case R.id.pay_at_time_wx_linear:
                // A channel row can be picked only while the third-party amount is nonzero;
                // otherwise the click is ignored and the channel stays 0.
                BigDecimal wx = NumFormatUtil.StringToBigD(otherPayMoney);
                if (wx.compareTo(BigDecimal.ZERO) != 0) {
                    mImageViewWx.setChecked(true);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(false);
                    mTextViewPosDialog.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                    currentyType = 1;
                }
                break;
            case R.id.pay_at_time_ali_linear:
                BigDecimal ali = NumFormatUtil.StringToBigD(otherPayMoney);
                if (ali.compareTo(BigDecimal.ZERO) != 0) {
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(true);
                    mImageViewPos.setChecked(false);
                    mTextViewPosDialog.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                    currentyType = 2;
                }
                break;
            case R.id.pay_at_time_pos_linear:
                BigDecimal pos = NumFormatUtil.StringToBigD(otherPayMoney);
                if (pos.compareTo(BigDecimal.ZERO) != 0) {
                    mImageViewWx.setChecked(false);
                    mImageViewAli.setChecked(false);
                    mImageViewPos.setChecked(true);
                    currentyType = 3;
                    // Only the POS choice shows the upload hint and the receipt grid; the other
                    // two rows hide them.
                    mTextViewPosDialog.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Turns the third-party amount into a channel. Zero clears every radio and sets channel 0
     * (balance only). Anything else selects WeChat, so each recompute drops an earlier Alipay or
     * POS choice.
     */
    public void ifOtherMoneyNo(String othrerMoney) {
        BigDecimal bigDecimal = NumFormatUtil.StringToBigD(othrerMoney);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            mImageViewWx.setChecked(false);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyType = 0;
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        } else {
            mImageViewWx.setChecked(true);
            mImageViewAli.setChecked(false);
            mImageViewPos.setChecked(false);
            currentyType = 1;
            mTextViewPosDialog.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the "sysConfig" dictionary and stores the cancellation hours in time. The item whose
     * itemValue is delivery_expired_time, for sendType 5, or order_expired_time otherwise has its
     * itemName parsed as the number of hours; a later match overwrites an earlier one.
     */
    public void getInvilidTime() {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("dictValues", "sysConfig");
        HttpRequest.get(Contact.BALANCECHANGETYPE, params, new MyBaseHttpRequestCallback<ChangTypeBean>(PayAtTimeActivity.this) {
            @Override
            public void onLogicSuccess(ChangTypeBean changTypeBean) {
                super.onLogicSuccess(changTypeBean);
                if (changTypeBean != null && changTypeBean.getData() != null) {
                    List<ChangTypeBean> beans = (List<ChangTypeBean>) changTypeBean.getData();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getDictValue().equals("sysConfig")) {
                                List<ChangTypeBean.ItemBean> items = beans.get(i).getItems();
                                for (int j = 0; j < items.size(); j++) {
                                    if (sendType == 5) {
                                        if (items.get(j).getItemValue().equals("delivery_expired_time")) {
                                            String expired_time = items.get(j).getItemName();
                                            if (!TextUtil.IsEmpty(expired_time)) {
                                                time = Integer.parseInt(expired_time);
                                            }
                                        }
                                    } else {
                                        if (items.get(j).getItemValue().equals("order_expired_time")) {
                                            String order_expired_time = items.get(j).getItemName();
                                            if (!TextUtil.IsEmpty(order_expired_time)) {
                                                time = Integer.parseInt(order_expired_time);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onLogicFailure(ChangTypeBean changTypeBean) {
                super.onLogicFailure(changTypeBean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    private void pay() {
        showLoading();
        // The button stays disabled until onFinish, or until the POS check below returns early,
        // which restores both the button and the loading state itself.
        mButton.setEnabled(false);
        RequestParams param = new RequestParams();
        param.addFormDataPart("amountBalance", canUseMoney);
        param.addFormDataPart("amountTparty", otherPayMoney);
        param.addFormDataPart("channel", currentyType);
        String url;
        // A delivery fee posts the deliveryCode to its own endpoint; any other sendType posts
        // orderCode to the order endpoint.
        if (sendType == 5) {
            param.addFormDataPart("deliveryCode", orderCode);
            url = Contact.WXPAYPICKGOOD;
        } else {
            url = Contact.WXPAY;
            param.addFormDataPart("orderCode", orderCode);
        }
        if (currentyType == 3) {
            // POS payment needs at least one uploaded receipt id.
            if (TextUtils.isEmpty(posImages)) {
                showToast("请上传POS单");
                dismissLoading();
                mButton.setEnabled(true);
                return;
            }
            param.addFormDataPart("posImages", posImages);
        }
        param.addFormDataPart("terminal", "APP");
        param.addFormDataPart("userId", getLoginBean().getUserId());
        param.addFormDataPart("userName", getLoginBean().getUserName());
        HttpRequest.post(url, param, new MyBaseHttpRequestCallback<BaseApiResponse>(PayAtTimeActivity.this) {
            @Override
            public void onLogicFailure(BaseApiResponse wxPayBean) {
                super.onLogicFailure(wxPayBean);
                if (wxPayBean != null && !TextUtils.isEmpty(wxPayBean.getMessage())) {
                    showToast(wxPayBean.getMessage());
                }
            }

            @Override
            public void onLogicSuccess(BaseApiResponse wxPayBean) {
                super.onLogicSuccess(wxPayBean);
                // With data, channel 0 or 3 opens the finish page stamped with the server
                // timestamp, WeChat gets a PayReq, and Alipay receives the data as its order
                // string. A timestamp that fails to parse ends in the catch and no page opens.
                if (wxPayBean != null && wxPayBean.getData() != null) {
                    if (currentyType == 0) {
                        WxPayBean data = (WxPayBean) wxPayBean.getData();
                        try {
                            new com.ixdelio.yogovi.route.Router().
                                    build(getRouteUrl(R.string.host_payfinish) + "?type=1&orderCode=" + orderCode + "&goodsId=" + goodsId + "&totalMoney=" + totalMoney +
                                            "&time=" + TimeUtil.getTime(Long.parseLong(data.getTimestamp()), "yyyy-MM-dd HH:mm") + "&otherMoney=" + otherPayMoney +
                                            "&balanceMoney=" + canUseMoney + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (currentyType == 1) {
                        if (!TextUtil.IsEmpty(goodsId)) {
                            setBurnEvent("4" + goodsId, orderCode);
                        }
                        // For WeChat the payload is rewritten to a JSON string and parsed into
                        // WxPayBean, not cast as in the other branches.
                        String string = JSONObject.toJSONString(wxPayBean.getData());
                        WxPayBean payBean = JSONObject.parseObject(string, WxPayBean.class);
                        gotowx(payBean);
                    } else if (currentyType == 2) {
                        String s = (String) wxPayBean.getData();
                        Log.d("1111", "onLogicSuccess: "+s);
                        gotoalipay(s);
                    } else if (currentyType == 3) {
                        WxPayBean data = (WxPayBean) wxPayBean.getData();
                        try {
                            new Router().
                                    build(getRouteUrl(R.string.host_payfinish) + "?type=3&orderCode=" + orderCode + "&goodsId=" + goodsId + "&totalMoney=" + totalMoney +
                                            "&time=" + TimeUtil.getTime(Long.parseLong(data.getTimestamp()), "yyyy-MM-dd HH:mm") + "&otherMoney=" + otherPayMoney +
                                            "&balanceMoney=" + canUseMoney + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without data, only channels 0 and 3 move on, stamped with the local time,
                    // and these URLs carry no source parameter; WeChat and Alipay do nothing.
                    if (currentyType == 0) {
                        try {
                            new Router().
                                    build(getRouteUrl(R.string.host_payfinish) + "?type=1&orderCode=" + orderCode + "&goodsId=" + goodsId + "&totalMoney=" + totalMoney +
                                            "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") + "&otherMoney=" + otherPayMoney +
                                            "&balanceMoney=" + canUseMoney + "&sendType=" + sendType).go(PayAtTimeActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (currentyType == 3) {
                        try {
                            new Router().
                                    build(getRouteUrl(R.string.host_payfinish) + "?type=3&orderCode=" + orderCode + "&goodsId=" + goodsId + "&totalMoney=" + totalMoney +
                                            "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") + "&otherMoney=" + otherPayMoney +
                                            "&balanceMoney=" + canUseMoney + "&sendType=" + sendType).go(PayAtTimeActivity.this, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mButton.setEnabled(true);
                dismissLoading();
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so the result that gotoalipay posts
     * from its worker thread is handled here on the main thread. msg.what is not checked.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    new Router().
                            build(getRouteUrl(R.string.host_payfinish) + "?type=2&orderCode=" + orderCode + "&goodsId=" + goodsId + "&totalMoney=" + totalMoney +
                                    "&time=" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm") + "&otherMoney=" + otherPayMoney +
                                    "&balanceMoney=" + canUseMoney + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // 判断resultStatus 为非9000则代表可能支付失败
                Toast.makeText(PayAtTimeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                try {
                    if (sendType == 1) {
                        new com.ixdelio.yogovi.route.Router().
                                build(getRouteUrl(R.string.host_orderdetailretail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                    } else if (sendType == 2) {
                        new com.ixdelio.yogovi.route.Router().
                                build(getRouteUrl(R.string.host_orderdetail) + "?orderCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                    } else if (sendType == 5) {
                        new com.ixdelio.yogovi.route.Router().
                                build(getRouteUrl(R.string.host_pickgooddetail) + "?deliveryCode=" + orderCode + "&sendType=" + sendType + "&source=payfinish").go(PayAtTimeActivity.this, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The user's recharge balance and system balance are added into balanceMoney;
     * compareBanlanAndTotal then prefills the field, and the label shows the formatted remainder.
     */
    public void requestData() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.get(Contact.MY, params, new MyBaseHttpRequestCallback<MyInfoBean>(PayAtTimeActivity.this) {

            @Override
            public void onLogicFailure(MyInfoBean myInfoBean) {
                super.onLogicFailure(myInfoBean);
            }

            @Override
            public void onLogicSuccess(MyInfoBean myInfoBean) {
                super.onLogicSuccess(myInfoBean);
                if (myInfoBean != null && myInfoBean.getData() != null) {
                    MyInfoBean infoBean = myInfoBean.getData();
                    String add = NumFormatUtil.add("" + infoBean.getRechargeBalance(), "" + infoBean.getSystemBalance());
                    balanceMoney = add;
                    compareBanlanAndTotal();
                    mTextViewBalanceMoney.setText("(剩余" + NumFormatUtil.hasDouPointAndPoint(new BigDecimal(balanceMoney)) + ")");
                }
            }
        });
    }

    public void gotowx(WxPayBean data) {
        // Without the WeChat client installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
        } else {
            mButton.setEnabled(false);
            try {
                PayReq request = new PayReq();
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.packageValue = data.getPackage();
                request.sign = data.getSign();
                // Joins the payment facts with '#' after each one, such as
                // "A1#100.00#ts#70.00#30.00#2#", so that they travel with the request.
                request.extData = orderCode + "#" + totalMoney + "#" + data.getTimestamp() + "#" +
                        otherPayMoney + "#" + canUseMoney + "#" + sendType + "#";
                // Only hands the request to WeChat; this method does not handle the payment
                // result.
                api.sendReq(request);
                mButton.setEnabled(true);
            } catch (Exception e) {
                Log.e("PAY_GET", "异常：" + e.getMessage());
                Toast.makeText(PayAtTimeActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread, and the result map reaches
     * mHandler as a message with what 2.
     */
    public void gotoalipay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayAtTimeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * Uploads one receipt. Only on success are the returned fileId appended to posImages and the
     * path and bitmap appended to the Bimp lists, in the same order, so that the indices stay
     * aligned for delete.
     */
    public void posFileUpLoad(String file, Bitmap value) {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("createUid", getLoginBean().getUserId());
        params.addFormDataPart("file", new File(file));
        HttpRequest.post(Contact.POSPAY, params, new MyBaseHttpRequestCallback<PosUpBean>(PayAtTimeActivity.this) {
            @Override
            public void onLogicSuccess(PosUpBean baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                if (baseApiResponse != null && baseApiResponse.getData() != null) {
                    PosUpBean bean = baseApiResponse.getData();
                    posImages = posImages + bean.getFileId() + ",";
                    Bimp.drr.add(file);
                    Bimp.bmp.add(value);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLogicFailure(PosUpBean baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
                if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                    showToast(baseApiResponse.getMessage());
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
     * Prefills the largest usable balance, which is the smaller of balance and total. For example,
     * balance 30 and total 100 give 30 from balance and 70 to a third party; balance 150 and total
     * 100 give 100 from balance and 0.00, which hides the row. The setText calls also fire the
     * watcher.
     */
    public void compareBanlanAndTotal() {
        int result1 = new BigDecimal(balanceMoney).compareTo(new BigDecimal(totalMoney));
        // Switches balance use back on; if the box was unchecked this fires its listener, which
        // runs this method again.
        mCheckBox.setChecked(true);
        if (result1 == -1 || result1 == 0) {
            mLinearLayoutOtherMOney.setVisibility(View.VISIBLE);
            canUseMoney = balanceMoney;
            otherPayMoney = NumFormatUtil.subtract("" + totalMoney, "" + canUseMoney);
            mEditTextBalance.setText("" + balanceMoney);
        } else {
            mLinearLayoutOtherMOney.setVisibility(View.GONE);
            mEditTextBalance.setText("" + totalMoney);
            canUseMoney = totalMoney;
            otherPayMoney = "0.00";
        }
        ifOtherMoneyNo(otherPayMoney);
        mTextViewOtherPayMoney.setText("" + otherPayMoney);
    }
}
