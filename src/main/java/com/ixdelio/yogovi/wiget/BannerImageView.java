/*
 * An ImageView that fills a LinearLayout parent with center-crop scaling. It loads an image from a
 * URL with Picasso and forwards taps to a ClickListener. The click handler is only attached inside
 * setImage, so taps are reported only after an image has been set. The listener field is read at
 * tap time, so setClick may be called before or after setImage.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

public class BannerImageView extends ImageView {
    ClickListener click;
    public void setClick(ClickListener click) {
        this.click = click;
    }
    public interface ClickListener{
        void setClick();
    }
    private Context mContext;
    public BannerImageView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Every constructor calls this, so each instance starts with match-parent LinearLayout params
     * and center crop, whatever the XML says.
     */
    public void init(){
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        setScaleType(ScaleType.CENTER_CROP);
    }
    /**
     * Each call starts a new load into this view and replaces the click handler with one that
     * calls the current listener, if any.
     */
    public void setImage(String  url){
        Picasso.with(getContext()).load(url).into(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click!=null){
                    click.setClick();
                }
            }
        });
    }


}
