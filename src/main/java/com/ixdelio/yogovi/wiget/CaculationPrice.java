/*
 * Compound layout that inflates a price label, a left label and a pay button into itself.
 * setTotalPrice shows an amount with a ¥ prefix, and getTotalPrice reads that text back as a
 * formatted number. Taps on the pay button go to the OnClickListener registered with setClick. A
 * CheckChangeListener can be stored and read through its getter and setter.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;

public class CaculationPrice extends LinearLayout  {

    private TextView mButtonPay;  //支付
    private TextView mTextViewPrice;  //价格
    private TextView mTextViewLeft;  //left
      CheckChangeListener mCheckChangeListener;

    public CheckChangeListener getmCheckChangeListener() {
        return mCheckChangeListener;
    }

    public void setmCheckChangeListener(CheckChangeListener mCheckChangeListener) {
        this.mCheckChangeListener = mCheckChangeListener;
    }

    public void setClick(OnClickListener paycall) {
        this.paycall = paycall;
    }

    /**
     * Callback type that receives a total price string; this class only holds the instance set
     * through setmCheckChangeListener.
     */
    public interface  CheckChangeListener {

        public void requestCouponNum(String realTotalPrice);

    }

    public CaculationPrice(Context context) {
        super(context);
        init(context);
    }

    public CaculationPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
       init(context);
    }

    public CaculationPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this is passed as root, the layout's children are attached to this LinearLayout
        // and view is this same layout, so the lookups below search those children.
        View view = inflater.inflate(R.layout.cacaulation_total, this);
        mTextViewPrice = (TextView) view.findViewById(R.id.caculation_total_price);
        mButtonPay = (TextView) view.findViewById(R.id.caculation_total_gotopay);
        mTextViewLeft  = (TextView) view.findViewById(R.id.caculation_total_left);
        // paycall is read when the tap arrives, so setClick may run before or after construction;
        // if no listener is set, a tap does nothing.
        mButtonPay.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(paycall!=null)
                    paycall.Pay();
            }
        });
    }

    /**
     * 设置总支付金额
     * @param totalPrice
     */
    public void setTotalPrice(String totalPrice)
    {
        // getMoreOrLess compares the input with "0". A result above -1 displays the given string
        // as is, so "12.5" shows "¥12.5"; a result of -1 or lower displays "¥0".
        if(NumFormatUtil.getMoreOrLess(totalPrice,"0")>-1){
            mTextViewPrice.setText("¥"+totalPrice);
        }else {
            mTextViewPrice.setText("¥0");
        }
    }

    /**
     * 设置背景颜色
     * @param backgroundResId
     */
    public void setTotalTextBg(int backgroundResId){

        mButtonPay.setBackgroundResource(backgroundResId);
    }

    /**
     * 获取总支付金额
     * @return
     */
    public String getTotalPrice(){

        // Everything up to and including the first ¥ is dropped before formatting, so "¥12.5"
        // becomes "12.5" and is passed to hasTwopoint; text without ¥ is formatted unchanged, and
        // empty text returns "0.00".
        String totalPrice = mTextViewPrice.getText().toString();
        if(!TextUtils.isEmpty(totalPrice)){  //总价不为空
            if(totalPrice.contains("¥"))
            {
                totalPrice =totalPrice.substring(totalPrice.indexOf("¥")+1) ;
                return NumFormatUtil.hasTwopoint(totalPrice);
            }else
            {
                return NumFormatUtil.hasTwopoint(totalPrice);
            }
        }
        return  "0.00";
    }

    /**
     * left
     * @param pay
     */
    public void  setLeftText(String left,String pay){
        mButtonPay.setText(pay);
        mTextViewLeft.setText(left);
    }

    /**
     * 设置支付按钮
     * @param textToPay
     */
    public  void  setPayText(boolean enabled,String textToPay,int rsId ){
        mButtonPay.setEnabled(enabled);
        mButtonPay.setText(textToPay);
        mButtonPay.setBackgroundResource(rsId);
    }
    /**
     * Null until setClick is called; the tap handler in init checks for that.
     */
    OnClickListener paycall;
    public interface OnClickListener {
        void Pay();
    }
}
