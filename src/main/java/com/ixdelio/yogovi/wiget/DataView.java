/*
 * Two-column row that inflates dataview_item and binds a left and a right TextView, a clickable
 * left area and an image inside it. Setters change text, colour, gravity and size on either side.
 * Tapping the left area calls yunFieGuiZe on the registered OnYunfeiListener. setYunFeiWhy shows
 * or hides the image.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

public class DataView extends LinearLayout {
    TextView  mTextViewLeft;
    TextView  mTextViewRight;
    LinearLayout linearLeft;
    ImageView  iamgeViewWhy;
    public OnYunfeiListener onYunfeiListener;

    public void setOnYunfeiListener(OnYunfeiListener onYunfeiListener) {
        this.onYunfeiListener = onYunfeiListener;
    }

    public DataView(Context context) {
        super(context);
        init(context);
    }
    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public DataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    View view ;
    private  void init(Context context)
    {  view = LayoutInflater.from(context).inflate(R.layout.dataview_item,this);
       // Lookups go through this rather than view; both refer to the same layout, because inflate
       // with a root returns that root.
       mTextViewLeft = (TextView) findViewById(R.id.dataview_item_left);
       mTextViewRight = (TextView) findViewById(R.id.dataview_item_right);
       linearLeft = (LinearLayout) findViewById(R.id.linear_left);
       iamgeViewWhy = (ImageView) findViewById(R.id.iamgeView_why);
        // The listener is checked at click time, so it can be set after construction; while it is
        // null, taps on the left area do nothing.
        linearLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onYunfeiListener!=null)
                {
                    onYunfeiListener.yunFieGuiZe();
                }
            }
        });
    }
    public  interface  OnYunfeiListener{
        void  yunFieGuiZe();
    }

   /**
    * GONE also gives up the image's space in layout, unlike INVISIBLE.
    */
   public  void  setYunFeiWhy(boolean show){
        if(show)
            iamgeViewWhy.setVisibility(VISIBLE);
        else
            iamgeViewWhy.setVisibility(GONE);
   }

    /**
     * 设置左边文字
     * @param text
     */
    public  void  setLeftText(String text){
        mTextViewLeft.setText(text);
    }

    /**
     * 设置左边右边文字
     * @param textLeft
     * @param textRight
     * @param gravity
     */
    public  void  setText(String textLeft,String textRight,int gravity){
        mTextViewLeft.setText(textLeft);
        mTextViewRight.setText(textRight);
        mTextViewRight.setGravity(gravity);
    }
    /**
     * Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException otherwise. A bad leftColor fails after the left text is set,
     * leaving the right side unchanged.
     */
    public  void  setText(String textLeft,String textRight,String leftColor,String rightColor,int gravity){
        mTextViewLeft.setText(textLeft);
        mTextViewLeft.setTextColor(Color.parseColor(leftColor));
        mTextViewRight.setText(textRight);
        mTextViewRight.setTextColor(Color.parseColor(rightColor));
        mTextViewRight.setGravity(gravity);
    }
    /**
     * Same effect as setLeftColor.
     */
    public  void  setLetTextClor(int col) {
        mTextViewLeft.setTextColor(col);
    }

    public  void  setRigtText(String textRight){
        mTextViewRight.setText(textRight);
    }

    public  void  setRightColor(int color)
    {
        mTextViewRight.setTextColor(color);
    }
    public  void  setLeftColor(int color)
    {
        mTextViewLeft.setTextColor(color);
    }
    public  void  setRightTextSize(int size){
        // The size is taken in sp, so 14 matches a 14sp text size in XML.
        mTextViewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    /**
     * Takes android.view.Gravity flags, for example Gravity.RIGHT | Gravity.CENTER_VERTICAL.
     */
    public  void  setRightGraity(int gravity){
        mTextViewRight.setGravity(gravity);
    }

}
