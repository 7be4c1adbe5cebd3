/*
 * Layout that inflates count_time_sell_view into itself and keeps references to the day and hour
 * text views found in it. It also declares a Runnable field and start and stop methods for a
 * countdown.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

public class CountTimeSell extends LinearLayout {
    TextView mTextDay;
    TextView mTextHour;
    View view;
    public CountTimeSell(Context context) {
        super(context);
        init(context);
    }

    public CountTimeSell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountTimeSell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void  init(Context context)
    {
          // With this as root, the inflated children are appended to this LinearLayout and the
          // returned view is this, so the lookups search those children.
          view  = LayoutInflater.from(context).inflate(R.layout.count_time_sell_view,this);
          mTextDay = (TextView) view.findViewById(R.id.homepage_product_item_beginDay);
          mTextHour = (TextView) view.findViewById(R.id.homepage_product_item_beginHour);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    } ;

   public void   startCountTime(){

   }

    public void  stopCouunTime(){

    }
}
