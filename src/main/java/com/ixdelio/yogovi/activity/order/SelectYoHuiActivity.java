/*
 * Lets the user pick one discount mode for an order (points plus vouchers, a member-price
 * discount, or none) and sends the choice back over the event bus. The launcher packs amounts as
 * strings into intent extras. onCreate then runs initData to read them, initView to parse them,
 * configure the discount view and compute the caps maxJifen and maxGuoBi, and initEvent to attach
 * listeners. The listeners track currentType and clamp typed amounts to those caps, and the
 * confirm button posts a YoHuiBean under code 1023 before closing the screen.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.model.YoHuiBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.DiscountView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择优惠方式
 */
public class SelectYoHuiActivity extends BaseActivity {
    private DiscountView mDiscountView;
    /**
     * Mode codes used throughout: 1 points and vouchers, 2 member-price discount, 3 no discount.
     * initData overwrites this default with the intent value.
     */
    private int currentType = 1;//1 积分  2  折扣   3  不使用优惠
    private String shengyuJifen;
    private String keShiYongJifen;
    private String goodsPrice;
    private String vipPrice;
    private String shengyuGuoBi;
    private String keShiYongGuoBi;
    /**
     * Upper limits for the amounts the user may type. They are set at the end of initView by
     * getYoHuiJifen and read by the edit listeners in initEvent.
     */
    String maxJifen;
    String maxGuoBi;
    /**
     * Amounts passed in by the caller. They are shown again whenever mode 1 is chosen, while modes
     * 2 and 3 show zero instead.
     */
    String currentJifen;
    String currentGuoBi;
    /**
     * Whole-number forms of the remaining and usable totals, truncated from the string extras in
     * initView and fed to getYoHuiJifen.
     */
    int shengyu;
    int keshiyong;
    int shengyuBi;
    int keshiyongBi;
    int goodsNum;

    TextView goNextTextView;

    /**
     * Every extra key here must match the key read in initData. There, a missing goodsNum or
     * currentType falls back to 1, and a missing string extra comes back null.
     */
    public static void skipSelectYoHuiActivity(Context context, int currentType, String shengyuJifen, String keShiYongJifen, String goodsPrice, String vipPrice, int goodsNum, String shengyuGuoBi, String keShiYongGuoBi, String currentJifen, String currentGuoBi) {
        Intent intent = new Intent(context, SelectYoHuiActivity.class);
        intent.putExtra("currentType", currentType);
        intent.putExtra("shengyuJifen", shengyuJifen);
        intent.putExtra("keShiYongJifen", keShiYongJifen);
        intent.putExtra("goodsPrice", goodsPrice);
        intent.putExtra("vipPrice", vipPrice);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("shengyuGuoBi", shengyuGuoBi);
        intent.putExtra("keShiYongGuoBi", keShiYongGuoBi);
        intent.putExtra("currentJifen", currentJifen);
        intent.putExtra("currentGuoBi", currentGuoBi);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_yo_hui);
        // Order matters: initView parses the strings that initData reads, and initEvent's
        // listeners rely on the caps that initView computes.
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "选择优惠方式", null);
    }

    private void initData() {
        shengyuJifen = getIntent().getStringExtra("shengyuJifen");
        keShiYongJifen = getIntent().getStringExtra("keShiYongJifen");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        vipPrice = getIntent().getStringExtra("vipPrice");
        goodsNum = getIntent().getIntExtra("goodsNum", 1);
        currentType = getIntent().getIntExtra("currentType", 1);
        shengyuGuoBi = getIntent().getStringExtra("shengyuGuoBi");
        keShiYongGuoBi = getIntent().getStringExtra("keShiYongGuoBi");
        currentJifen = getIntent().getStringExtra("currentJifen");
        currentGuoBi = getIntent().getStringExtra("currentGuoBi");

    }

    private void initView() {
        mDiscountView = findViewById(R.id.confirm_order_retail_discountView);
        goNextTextView = findViewById(R.id.goNextTextView);
        // 设置积分数量
        shengyu = Double.valueOf(shengyuJifen).intValue();
        keshiyong = Double.valueOf(keShiYongJifen).intValue();
        shengyuBi = Double.valueOf(shengyuGuoBi).intValue();
        keshiyongBi = Double.valueOf(keShiYongGuoBi).intValue();
        //优惠券没有  显示  积分可用优惠券部显示

        if (NumFormatUtil.getMoreOrLess(keShiYongJifen, "0") > 0 && NumFormatUtil.getMoreOrLess(keShiYongGuoBi, "0") > 0) {
            mDiscountView.setIntegalVisiAble(true);
            mDiscountView.setJiFenVisiAble(true);
            mDiscountView.setGuoBiVisiAble(true);
            mDiscountView.setIntegalNum(currentJifen);
            mDiscountView.setkeShiYongJifen(keshiyong, shengyu);
            mDiscountView.setGuoBiNum(currentGuoBi);
            mDiscountView.setkeShiYongGuoBi(keshiyongBi, shengyuBi);
            mDiscountView.setIntegalName("使用积分和代金券");
        } else if (NumFormatUtil.getMoreOrLess(keShiYongJifen, "0") > 0) {
            mDiscountView.setIntegalVisiAble(true);
            mDiscountView.setJiFenVisiAble(true);
            mDiscountView.setGuoBiVisiAble(false);
            mDiscountView.setIntegalNum(currentJifen);
            mDiscountView.setkeShiYongJifen(keshiyong, shengyu);
            mDiscountView.setIntegalName("使用积分");
        } else if (NumFormatUtil.getMoreOrLess(keShiYongGuoBi, "0") > 0) {
            mDiscountView.setIntegalVisiAble(true);
            mDiscountView.setJiFenVisiAble(false);
            mDiscountView.setGuoBiVisiAble(true);
            mDiscountView.setGuoBiNum(currentGuoBi);
            mDiscountView.setkeShiYongGuoBi(keshiyongBi, shengyuBi);
            mDiscountView.setIntegalName("使用代金券");
        } else {
            mDiscountView.setIntegalVisiAble(false);
        }
        //设置折扣（会员价不是0 并且 售价》=会员价 ，则显示会员价）
        if (NumFormatUtil.StringToBigD(vipPrice).compareTo(BigDecimal.ZERO) != 0 && NumFormatUtil.getMoreOrLess(goodsPrice, vipPrice) >= 1) {
            mDiscountView.setDIsCountVisiable(true);
            String discount = NumFormatUtil.subtract(goodsPrice, vipPrice);
            mDiscountView.setDisCountNum(NumFormatUtil.multiply(discount, goodsNum + ""));

        } else {
            mDiscountView.setDIsCountVisiable(false);
            mDiscountView.setDisCountNum("0");
        }
        //选择使用优惠方式
        mDiscountView.chooseMothod(currentType);

        // Points and vouchers share one capping rule, described at getYoHuiJifen.
        maxJifen = getYoHuiJifen(shengyu, keshiyong);
        maxGuoBi = getYoHuiJifen(shengyuBi, keshiyongBi);
    }

    private void initEvent() {
        mDiscountView.setmCheckChangeListener(new DiscountView.CheckChangeListener() {
            @Override
            public void check(DiscountView.TYPE checkedId) {
                // Choosing mode 1 restores the caller's amounts, while modes 2 and 3 set both
                // inputs to "0". Each choice also logs the analytics event
                // "Confirm_Discount_Select" with a label for the chosen mode.
                if (checkedId == DiscountView.TYPE.INTEGAL) {
                    currentType = 1;
                    mDiscountView.setIntegalNum(currentJifen);
                    mDiscountView.setGuoBiNum(currentGuoBi);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Discount", "积分");
                    MobclickAgent.onEventObject(getContext(), "Confirm_Discount_Select", map);
                } else if (checkedId == DiscountView.TYPE.DISCOUNG) {
                    currentType = 2;
                    mDiscountView.setIntegalNum("0");
                    mDiscountView.setGuoBiNum("0");
                    Map<String, Object> map = new HashMap<>();
                    map.put("Discount", "会员价");
                    MobclickAgent.onEventObject(getContext(), "Confirm_Discount_Select", map);
                } else {
                    currentType = 3;
                    mDiscountView.setIntegalNum("0");
                    mDiscountView.setGuoBiNum("0");
                    Map<String, Object> map = new HashMap<>();
                    map.put("Discount", "不使用优惠");
                    MobclickAgent.onEventObject(getContext(), "Confirm_Discount_Select", map);
                }
            }

            @Override
            public void editIntegal(Editable s) {
                // A typed value above the cap is replaced in full by the cap, and a toast names
                // the limit. Values at or below the cap are left as typed.
                if (NumFormatUtil.getMoreOrLess(s.toString(), maxJifen) > 0) {
                    s.replace(0, s.length(), maxJifen + "");
                    showToast("可使用积分不得大于" + maxJifen);
                }
            }

            @Override
            public void editGuoBi(Editable s) {
                if (NumFormatUtil.getMoreOrLess(s.toString(), maxGuoBi) > 0) {
                    s.replace(0, s.length(), maxGuoBi + "");
                    showToast("可使用代金券不得大于" + maxGuoBi);
                }
            }
        });
        goNextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoHuiBean yoHuiBean = new YoHuiBean();
                yoHuiBean.setCurrentType(currentType);
                // Only the chosen mode's fields carry amounts; the rest are sent as "0".
                if (currentType == 1) {
                    yoHuiBean.setYoHuiJife(mDiscountView.getIntegalNUm() + "");
                    yoHuiBean.setGuoBi(mDiscountView.getGuoBiNUm() + "");
                    yoHuiBean.setYoHuiPrice("0");
                } else if (currentType == 2) {
                    yoHuiBean.setYoHuiJife("0");
                    yoHuiBean.setGuoBi("0");
                    yoHuiBean.setYoHuiPrice(NumFormatUtil.hasTwopoint(mDiscountView.getDiscountNUm() + ""));
                } else {
                    yoHuiBean.setYoHuiJife("0");
                    yoHuiBean.setGuoBi("0");
                    yoHuiBean.setYoHuiPrice("0");
                    yoHuiBean.setCurrentType(3);

                }
                // The result leaves only through this event bus post under code 1023, not through
                // an activity result, and the screen closes right after.
                EventBusUtils.post(new EventMessage<>(1023, yoHuiBean));
                finish();
            }
        });
    }

    /**
     * Returns the smaller of the remaining and usable totals as a string. It returns "0" when
     * usable is 0 or remaining is not positive. For example, remaining 500 and usable 300 give
     * "300", remaining 200 and usable 300 give "200", and remaining 0 gives "0".
     */
    private String getYoHuiJifen(int datashengyu, int datakeshiyong) {
        //可以使用积分为0的时候 就不用行操作了
        if (datakeshiyong == 0) {
            return "0";
        }
        if (datashengyu <= 0) {
            return "0";
        } else if (datakeshiyong > datashengyu) {
            return datashengyu + "";
        } else {
            return datakeshiyong + "";
        }
    }
}
