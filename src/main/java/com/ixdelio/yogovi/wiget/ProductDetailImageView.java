/*
 * Shows a vertical stack of remote images, one per path, inside the prodct_desc_image container
 * from R.layout.product_image_desc. addList rebuilds the container on every call, and Picasso
 * fetches each image asynchronously into its own ImageView, added in list order.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelio.yogovi.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductDetailImageView extends LinearLayout {
    private LinearLayout mLinearLayout;

    public ProductDetailImageView(Context context) {
        super(context);
        init(context);
    }

    public ProductDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductDetailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.product_image_desc, this);
        mLinearLayout = (LinearLayout) mView.findViewById(R.id.prodct_desc_image);

    }

    public void addList(Context context, List<String> list) {
        // Clearing first makes repeated calls replace the previous images instead of appending; a
        // null or empty list leaves the container empty.
        mLinearLayout.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView mImageView = new ImageView(context);
                // adjustViewBounds lets each view take its height from the loaded bitmap's aspect
                // ratio, while FIT_XY stretches the bitmap to fill whatever bounds result.
                mImageView.setAdjustViewBounds(true);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mImageView.setLayoutParams(mParams);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                String path = list.get(i);
                // RGB_565 stores two bytes per pixel instead of four and has no alpha, halving
                // bitmap memory for long image lists.
                Picasso.with(context).load(path).config(Bitmap.Config.RGB_565).into(mImageView);
                mLinearLayout.addView(mImageView);
            }
        }
    }
}
