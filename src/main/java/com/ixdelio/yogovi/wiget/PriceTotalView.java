/*
 * Shows an order's price breakdown in a layout inflated into this LinearLayout: order total, the
 * linear_yunfei row value, discount, integal and an optional coupon total row. Callers push
 * display strings in through the text setters. The getters read the same TextViews back and strip
 * a leading "-" and "¥" so the bare amount can be reused. A tap on the linear_yunfei row goes to
 * an OnYunfeiListener if one is set, while setYunFeiWhy and setCouponToTalMoney only toggle
 * visibility.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.TextUtil;

public class PriceTotalView extends LinearLayout {
    TextView mTextViewOrderTotal;
    TextView mTextViewFeight;
    TextView mTextViewDiscount;
    TextView mTextViewIntegal;
    LinearLayout linear_price_total_coupon;
    TextView price_total_coupon;
    LinearLayout linear_yunfei;
    ImageView iamgeViewWhy;
    /**
     * Null by default; the row's click handler checks for null, so setting it is optional and it
     * can be replaced at any time.
     */
    public OnYunfeiListener onYunfeiListener;

    public void setOnYunfeiListener(OnYunfeiListener onYunfeiListener) {
        this.onYunfeiListener = onYunfeiListener;
    }

    public PriceTotalView(Context context) {
        super(context);
        init(context);
    }

    public PriceTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the child views exist before any setter or getter runs;
     * inflate attaches R.layout.price_total directly to this view, which is why findViewById on
     * the returned view finds its children.
     */
    private void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.price_total, this);
        mTextViewOrderTotal = (TextView) mView.findViewById(R.id.price_total_order);
        mTextViewFeight = (TextView) mView.findViewById(R.id.price_total_feight);
        mTextViewDiscount = (TextView) mView.findViewById(R.id.price_total_discount);
        mTextViewIntegal = (TextView) mView.findViewById(R.id.price_total_integal);
        linear_price_total_coupon = (LinearLayout) mView.findViewById(R.id.linear_price_total_coupon);
        price_total_coupon = (TextView) mView.findViewById(R.id.price_total_coupon);
        linear_yunfei = (LinearLayout) mView.findViewById(R.id.linear_yunfei);
        iamgeViewWhy = (ImageView) mView.findViewById(R.id.iamgeView_why);
        // The listener field is read at click time, not when the handler is attached, so a
        // listener set after construction still receives taps.
        linear_yunfei.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYunfeiListener != null) {
                    onYunfeiListener.yunFieGuiZe();
                }
            }
        });
    }

    /**
     * Only the visibility of the iamgeView_why icon changes; GONE removes it from layout rather
     * than leaving a blank gap.
     */
    public void setYunFeiWhy(boolean isYes) {
        if (isYes) {
            iamgeViewWhy.setVisibility(VISIBLE);
        } else {
            iamgeViewWhy.setVisibility(GONE);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both clear the field to ""; the other text
     * setters below follow the same rule.
     */
    public void setOrderTotalText(String orderTotal) {
        if (!TextUtils.isEmpty(orderTotal)) {
            mTextViewOrderTotal.setText(orderTotal);
        } else {
            mTextViewOrderTotal.setText("");
        }
    }

    public void setFeightText(String feight) {
        if (!TextUtils.isEmpty(feight)) {
            mTextViewFeight.setText(feight);
        } else {
            mTextViewFeight.setText("");
        }
    }

    /**
     * Toggles the whole coupon row, while setCouponTotalMoney, whose name differs only in case,
     * sets the amount inside it; hiding the row keeps its text, so getCouponTotalMoney still reads
     * it.
     */
    public void setCouponToTalMoney(boolean isVisiable) {
        if (isVisiable) {
            linear_price_total_coupon.setVisibility(VISIBLE);
        } else {
            linear_price_total_coupon.setVisibility(GONE);
        }
    }

    /**
     * 优惠券折扣合计
     */
    public void setCouponTotalMoney(String couponTotal) {
        if (!TextUtils.isEmpty(couponTotal)) {
            price_total_coupon.setText(couponTotal);
        } else {
            price_total_coupon.setText("");
        }
    }


    public void setDiscountText(String discount) {
        if (!TextUtils.isEmpty(discount)) {
            mTextViewDiscount.setText(discount);
        } else {
            mTextViewDiscount.setText("");
        }
    }

    public void setIntegalText(String integal) {
        if (!TextUtils.isEmpty(integal)) {
            mTextViewIntegal.setText(integal);
        } else {
            mTextViewIntegal.setText("");
        }
    }

    /**
     * Both checks use contains rather than startsWith, so the branch depends only on whether each
     * symbol appears anywhere: "-¥12.50" drops two characters to "12.50", "-5" or "¥5" drop one to
     * "5", and "8.00" is returned as is; an empty field gives "0.00".
     */
    public String getIntegal() {
        String getIntegal = mTextViewIntegal.getText().toString();
        if (!TextUtil.IsEmpty(getIntegal)) {
            if (getIntegal.contains("-") && getIntegal.contains("¥")) {
                return getIntegal.substring(2);
            } else if (getIntegal.contains("-") && !getIntegal.contains("¥")) {
                return getIntegal.substring(1);
            } else if (!getIntegal.contains("-") && getIntegal.contains("¥")) {
                return getIntegal.substring(1);
            } else {
                return getIntegal;
            }

        }
        return "0.00";
    }

    /**
     * 获取折扣
     */
    public String getDisCount() {
        // Same stripping as getIntegal, applied to the discount field and also falling back to
        // "0.00".
        String getDisCount = mTextViewDiscount.getText().toString();
        if (!TextUtil.IsEmpty(getDisCount)) {
            if (getDisCount.contains("-") && getDisCount.contains("¥")) {
                return getDisCount.substring(2);
            } else if (getDisCount.contains("-") && !getDisCount.contains("¥")) {
                return getDisCount.substring(1);
            } else if (!getDisCount.contains("-") && getDisCount.contains("¥")) {
                return getDisCount.substring(1);
            } else {
                return getDisCount;
            }

        }
        return "0.00";
    }

    /**
     * 获取优惠券合计
     */
    public String getCouponTotalMoney() {
        // Same stripping again, but an empty field falls back to "0" rather than "0.00", so
        // callers see a different string for a blank coupon than for a blank discount.
        String getCouponTotalMoney = price_total_coupon.getText().toString();
        if (!TextUtil.IsEmpty(getCouponTotalMoney)) {
            if (getCouponTotalMoney.contains("-") && getCouponTotalMoney.contains("¥")) {
                return getCouponTotalMoney.substring(2);
            } else if (getCouponTotalMoney.contains("-") && !getCouponTotalMoney.contains("¥")) {
                return getCouponTotalMoney.substring(1);
            } else if (!getCouponTotalMoney.contains("-") && getCouponTotalMoney.contains("¥")) {
                return getCouponTotalMoney.substring(1);
            } else {
                return getCouponTotalMoney;
            }

        }
        return "0";
    }

    /**
     * 去掉金额字符串前面的"-"和"¥"
     */
    public String getMyStringData(String myStringData) {
        // Applies the same branches to any string passed in, with the "0" fallback; for example
        // "¥-3" contains both symbols and loses two characters, giving "3".
        if (!TextUtil.IsEmpty(myStringData)) {
            if (myStringData.contains("-") && myStringData.contains("¥")) {
                return myStringData.substring(2);
            } else if (myStringData.contains("-") && !myStringData.contains("¥")) {
                return myStringData.substring(1);
            } else if (!myStringData.contains("-") && myStringData.contains("¥")) {
                return myStringData.substring(1);
            } else {
                return myStringData;
            }

        }
        return "0";
    }

    /**
     * Callback for taps on the linear_yunfei row, invoked on the UI thread from that row's click
     * handler.
     */
    public interface OnYunfeiListener {
        public void yunFieGuiZe();
    }
}
