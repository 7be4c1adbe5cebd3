/*
 * Shows one shop list entry, with an image, a name, a remark and a price, by inflating a layout
 * into this RelativeLayout. Callers fill it through the setters after construction.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyGlideUtils;

public class ShopView extends RelativeLayout {
    private ImageView mImageView;
    private TextView mTextViewGoodName;
    private TextView mTextViewRemark;
    private TextView mTextViewPrice;
    /**
     * Kept so that setImagePic can pass it to the image loader.
     */
    private Context mContext;

    public ShopView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void init() {
        // Inflated with this view as the parent, so the layout's views become its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_item, this);
        mImageView = (ImageView) view.findViewById(R.id.shop_item_img);
        mTextViewGoodName = (TextView) view.findViewById(R.id.shop_item_combu_type);
        mTextViewRemark = (TextView) view.findViewById(R.id.shop_item_remark);
        mTextViewPrice = (TextView) view.findViewById(R.id.shop_item_combu_price);
    }

    public void setImagePic(String path) {
        // Delegates loading the image from the given path into mImageView to MyGlideUtils.
        MyGlideUtils.setImagePic(mContext, path, mImageView);
    }

    public void setGoodName(String name) {
        mTextViewGoodName.setText(name);
    }

    public void setGoodRemark(String name) {
        mTextViewRemark.setText(name);
    }

    public void setGoodPrice(String name) {
        // Prefixes the yen/yuan sign to the given text, so "12.5" is shown as "¥12.5".
        mTextViewPrice.setText("¥" + name);
    }
}
