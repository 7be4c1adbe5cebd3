/*
 * Button for a 60-second countdown before a code can be requested again. startTime starts a
 * TimeCount that disables the button and shows "重新发送" with the remaining seconds on each tick.
 * When the countdown finishes, it restores "获取验证码" and enables the button. Detaching from the
 * window cancels the timer and applies that finished state at once.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CountTimeButton extends Button {

    private TimeCount mTimeCount;   //time

    public CountTimeButton(Context context) {
        super(context);
        init(context);
    }

    public CountTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this; it currently sets nothing.
     */
    private  void  init(Context context){}

    /**
     * 开始倒计时
     */
    public void startTime(){
       // Runs 60000 ms, ticking every 1000 ms. Each call cancels any running timer and creates a
       // new one.
       if (mTimeCount != null) {
           mTimeCount.cancel();
       }
       mTimeCount = new TimeCount(60000, 1000,this);
       mTimeCount.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimeCount != null) {
            mTimeCount.cancel();
            // CountDownTimer.cancel stops later callbacks without running onFinish. It is called
            // here by hand so the text and enabled state are reset before the timer is dropped.
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }

    //计时器
    public class TimeCount extends CountDownTimer {
        CountTimeButton mCountTimeButton;
        public TimeCount(long millisInFuture, long countDownInterval,CountTimeButton countTimeButton) {
            super(millisInFuture, countDownInterval);
            mCountTimeButton  = countTimeButton;
        }

        @Override
        public void onFinish() {// 计时完毕
            mCountTimeButton.setText("获取验证码");
            mCountTimeButton.setEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {  // 计时过程
            // Integer division truncates, so 59400 ms remaining shows 59.
            mCountTimeButton.setText("重新发送" + millisUntilFinished / 1000);
            mCountTimeButton.setEnabled(false);
        }
    }
}
