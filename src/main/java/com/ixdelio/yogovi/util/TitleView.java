/*
 * Sets up a shared title bar layout: a left container (image plus label), a centre title text, a
 * right container (image plus label), a background layout and a bottom line. Every view is looked
 * up by resource id, either in the held Activity or in a View passed by the caller, such as a
 * fragment's inflated layout. Each setTitle overload hides the side it does not use, fills the
 * side it does, and sets the centre text. When no left listener is given, a default one finishes
 * the Activity. The colour, alpha and line methods change the bar after that. Nothing is cached
 * between calls and each one repeats its lookups, so the calls work in any order once the layout
 * holding these ids is attached. If an id is missing, findViewById returns null and the call
 * throws NullPointerException.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.http.Contact;

/**
 * describe://标题栏样式
 */
public class TitleView {

    /**
     * The Activity used for lookups in the overloads without a View parameter, and for finish() in
     * every default back handler, including the handlers set by the View-based overloads.
     */
    private Activity mActivity = null;
    private View mView;

    public TitleView(Activity activity) {
        this.mActivity = activity;
    }


    //==========================================Activity的样式============================================

    /**
     * 自定义页面 标题栏
     *
     * @param text 标题栏文本
     */

    public void setTitle(final String text) {
        // Title-only variant. Both side containers are set GONE, so only the centre text stays
        // visible. Calling it after a variant that showed a side hides that side again.
        LinearLayout leftLinear = mActivity.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = mActivity.findViewById(R.id.common_title_right_linear);
        TextView textView = mActivity.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.GONE);
        leftLinear.setVisibility(View.GONE);
        textView.setText(text);
    }


    /**
     * 自定义页面 标题栏
     *
     * @param view 解析到的关联标签布局
     * @param text 标题栏文本
     */

    public void setTitle(View view, final String text) {
        // Same as the Activity version, but the views are found inside the given view. That view
        // must contain all three ids, or a null view is dereferenced.
        LinearLayout leftLinear = view.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = view.findViewById(R.id.common_title_right_linear);
        TextView textView = view.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.GONE);
        leftLinear.setVisibility(View.GONE);
        textView.setText(text);
    }


    /**
     * 自定义页面 标题栏
     *
     * @param resourceId 标题栏返回图片（资源id）
     * @param text       标题栏文本
     * @param listener   标题栏左边点击事件
     */

    public void setTitle(final int resourceId, final String text, View.OnClickListener listener) {
        // Back-button variant without a left label. The left container's own visibility is never
        // changed here, so it stays as the layout or an earlier call left it. For example, it
        // stays hidden after setTitle(String) has run.
        LinearLayout leftLinear = mActivity.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = mActivity.findViewById(R.id.common_title_right_linear);
        ImageView leftImage = mActivity.findViewById(R.id.common_title_left_image);
        TextView leftText = mActivity.findViewById(R.id.common_title_left_text);
        TextView textView = mActivity.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.GONE);
        // A resourceId of 0 falls back to R.mipmap.back_black, so 0 means the default back icon,
        // not no icon.
        if (resourceId != 0) {
            leftImage.setImageResource(resourceId);
        } else {
            leftImage.setImageResource(R.mipmap.back_black);
        }
        leftText.setVisibility(View.GONE);
        textView.setText(text);
        // With a null listener, tapping the left area finishes the Activity, which acts as a plain
        // back button. Any other listener replaces that behaviour completely.
        if (listener == null) {
            leftLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.finish();
                }
            });
        } else {
            leftLinear.setOnClickListener(listener);
        }
    }


    /**
     * 自定义页面 标题栏
     * @param view 布局
     * @param resourceId 标题栏返回图片（资源id）
     * @param text       标题栏文本
     * @param listener   标题栏左边点击事件
     */

    public void setTitle(View view,final int resourceId, final String text, View.OnClickListener listener) {
        // Same as the three-argument Activity variant, with views taken from the passed view. The
        // default click handler below still finishes mActivity, so a real Activity must have been
        // given to the constructor.
        LinearLayout leftLinear = view.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = view.findViewById(R.id.common_title_right_linear);
        ImageView leftImage = view.findViewById(R.id.common_title_left_image);
        TextView leftText = view.findViewById(R.id.common_title_left_text);
        TextView textView = view.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.GONE);
        if (resourceId != 0) {
            leftImage.setImageResource(resourceId);
        } else {
            leftImage.setImageResource(R.mipmap.back_black);
        }
        leftText.setVisibility(View.GONE);
        textView.setText(text);
        if (listener == null) {
            leftLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes the Activity held by this object, not whatever screen owns the
                    // passed view.
                    mActivity.finish();
                }
            });
        } else {
            leftLinear.setOnClickListener(listener);
        }
    }


    /**
     * 自定义页面 标题栏
     *
     * @param resourceId 标题栏返回图片（资源id）
     * @param leftText   为空时隐藏标题栏左边文本
     * @param text       标题栏标题文本
     * @param listener   标题栏左边点击事件
     */

    public void setTitle(final int resourceId, final String leftText, final String text, View.OnClickListener listener) {
        // Unlike the three-argument variant, a resourceId of 0 sets no image here, so the image
        // already in the layout stays and back_black is not applied. leftText only works as a
        // switch: whether it is empty decides if the label is shown, but its own characters are
        // never displayed.
        LinearLayout leftLinear = mActivity.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = mActivity.findViewById(R.id.common_title_right_linear);
        ImageView leftImage = mActivity.findViewById(R.id.common_title_left_image);
        TextView mTextLeft = mActivity.findViewById(R.id.common_title_left_text);
        TextView textView = mActivity.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.GONE);
        if (resourceId != 0) {
            leftImage.setImageResource(resourceId);
        }
        if (!TextUtils.isEmpty(leftText)) {
            mTextLeft.setVisibility(View.VISIBLE);
            //左边文本取启动Uri中的参数，没有时显示“返回”
            if (mActivity != null && mActivity.getIntent().getData() != null) {
                Uri data = mActivity.getIntent().getData();
                // For example, an Activity opened with a data Uri whose query holds the
                // Contact.LEFT key with a non-empty value shows that value. With no data Uri at
                // all, the outer else branch shows the fixed default instead.
                if (TextUtil.IsEmpty(data.getQueryParameter(Contact.LEFT))) {
                    mTextLeft.setText("返回");
                } else {
                    mTextLeft.setText(data.getQueryParameter(Contact.LEFT));
                }
            } else {
                mTextLeft.setText("返回");
            }
        } else {
            mTextLeft.setVisibility(View.GONE);
        }
        textView.setText(text);
        if (listener == null) {
            leftLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.finish();
                }
            });
        } else {
            leftLinear.setOnClickListener(listener);
        }
    }


    /**
     * 自定义页面 标题栏
     *
     * @param rightText 标题栏右边返回文本
     * @param resId     标题栏右边返回图标（资源id）
     * @param text      标题栏标题文本
     * @param listener  标题栏右边点击事件
     */

    public void setTitle(final String rightText, final int resId, final String text, View.OnClickListener listener) {
        // Right-side variant, with no back button because the left container is hidden. The right
        // image and right label are each shown only when supplied. For example, resId 0 with
        // rightText "OK" shows only the label, and a non-zero resId with a null rightText shows
        // only the icon. The right container's own visibility is not changed.
        LinearLayout leftLinear = mActivity.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = mActivity.findViewById(R.id.common_title_right_linear);
        ImageView rightImage = mActivity.findViewById(R.id.common_title_right_image);
        TextView mTextRight = mActivity.findViewById(R.id.common_title_right_text);
        TextView textView = mActivity.findViewById(R.id.common_title_center_text);
        leftLinear.setVisibility(View.GONE);

        if (resId != 0) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(resId);
        } else {
            rightImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mTextRight.setVisibility(View.VISIBLE);
            mTextRight.setText(rightText);
        } else {
            mTextRight.setVisibility(View.GONE);
        }

        textView.setText(text);
        // The listener is attached to the whole right container. Passing null clears any handler
        // an earlier call attached.
        rightLinear.setOnClickListener(listener);
    }


    /**
     * 自定义页面 标题栏
     *
     * @param rightText 标题栏右边返回文本
     * @param resId     标题栏右边返回图标（资源id）
     * @param text      标题栏标题文本
     * @param listener  标题栏右边点击事件
     */

    public void setTitle(View view, final String rightText, final int resId, final String text, View.OnClickListener listener) {
        // View-based copy of the right-side variant. No default finish handler is set here, so
        // this path never touches mActivity.
        LinearLayout leftLinear = view.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = view.findViewById(R.id.common_title_right_linear);
        ImageView rightImage = view.findViewById(R.id.common_title_right_image);
        TextView mTextRight = view.findViewById(R.id.common_title_right_text);
        TextView textView = view.findViewById(R.id.common_title_center_text);
        leftLinear.setVisibility(View.GONE);

        if (resId != 0) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(resId);
        } else {
            rightImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mTextRight.setVisibility(View.VISIBLE);
            mTextRight.setText(rightText);
        } else {
            mTextRight.setVisibility(View.GONE);
        }

        textView.setText(text);
        rightLinear.setOnClickListener(listener);
    }


    /**
     * 自定义页面 标题栏
     * @param view 布局
     * @param rightText 标题栏右边返回文本
     * @param showUnim   是否显示未读消息
     * @param resId     标题栏右边返回图标（资源id）
     * @param centerText      标题栏标题文本
     * @param listener  标题栏右边点击事件
     */

    public void setMessageTitle(View view, final String rightText,boolean showUnim, final int resId, final String centerText, View.OnClickListener listener) {
        // Same rules as the View-based right-side variant, plus the unread marker
        // common_title_no_read, which is visible only when showUnim is true. The marker is set on
        // every call, so passing false hides a marker shown by an earlier call.
        LinearLayout leftLinear = view.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = view.findViewById(R.id.common_title_right_linear);
        ImageView filterIcon = view.findViewById(R.id.common_title_right_image);
        TextView textRight = view.findViewById(R.id.common_title_right_text);
        TextView textView = view.findViewById(R.id.common_title_center_text);
        ImageView noReadImageView= view.findViewById(R.id.common_title_no_read);
        leftLinear.setVisibility(View.GONE);
        if (resId != 0) {
            filterIcon.setVisibility(View.VISIBLE);
            filterIcon.setImageResource(resId);
        } else {
            filterIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            textRight.setVisibility(View.VISIBLE);
            textRight.setText(rightText);
        } else {
            textRight.setVisibility(View.GONE);
        }
        if (showUnim){
            noReadImageView.setVisibility(View.VISIBLE);
        }else {
            noReadImageView.setVisibility(View.GONE);
        }

        textView.setText(centerText);
        rightLinear.setOnClickListener(listener);
    }

    /**
     * 自定义页面 标题栏
     *
     * @param lesft_resId     标题栏 左边图片（资源id）
     * @param leftText        为空时隐藏标题栏左边文本
     * @param centerText      标题栏标题文本
     * @param right_resoureId 标题栏 右边图片（资源id）
     * @param rightString     标题栏右边文本
     * @param listener        标题栏左边点击事件
     * @param rightListener   标题栏右边点击事件
     */

    public void setTitle(final int lesft_resId, final String leftText, final String centerText, final int right_resoureId, final String rightString, View.OnClickListener listener, View.OnClickListener rightListener) {
        // Only this variant sets the right container VISIBLE. The left container is made visible
        // only when lesft_resId is non-zero; with 0 its previous visibility and image stay.
        // leftText switches the left label the same way as in the four-argument version.
        LinearLayout leftLinear = mActivity.findViewById(R.id.common_title_left_linear);
        RelativeLayout rightLinear = mActivity.findViewById(R.id.common_title_right_linear);
        ImageView leftImage = mActivity.findViewById(R.id.common_title_left_image);
        TextView mTextLeft = mActivity.findViewById(R.id.common_title_left_text);
        ImageView rightImage = mActivity.findViewById(R.id.common_title_right_image);
        TextView mTextRight = mActivity.findViewById(R.id.common_title_right_text);
        TextView mTextCenter = mActivity.findViewById(R.id.common_title_center_text);
        rightLinear.setVisibility(View.VISIBLE);
        if (lesft_resId != 0) {
            leftLinear.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setImageResource(lesft_resId);
        }
        if (!TextUtils.isEmpty(leftText)) {
            mTextLeft.setVisibility(View.VISIBLE);
            //左边文本取启动Uri中的参数，没有时显示“返回”
            if (mActivity != null && mActivity.getIntent().getData() != null) {
                Uri data = mActivity.getIntent().getData();
                if (TextUtil.IsEmpty(data.getQueryParameter(Contact.LEFT))) {
                    mTextLeft.setText("返回");
                } else {
                    mTextLeft.setText(data.getQueryParameter(Contact.LEFT));
                }
            } else {
                mTextLeft.setText("返回");
            }
        } else {
            mTextLeft.setVisibility(View.GONE);
        }
        mTextCenter.setText(centerText);
        // The left click handler is attached even when lesft_resId is 0 and the left container may
        // be hidden; it takes effect once that container becomes visible.
        if (listener == null) {
            leftLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.finish();
                }
            });
        } else {
            leftLinear.setOnClickListener(listener);
        }

        // The right side follows the same rules as the right-only variant: a zero id hides the
        // icon, and an empty string hides the label.
        if (right_resoureId != 0) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(right_resoureId);
        } else {
            rightImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightString)) {
            mTextRight.setVisibility(View.VISIBLE);
            mTextRight.setText(rightString);
        } else {
            mTextRight.setVisibility(View.GONE);
        }
        // Sets the same centre text a second time, so the final title equals centerText either
        // way.
        mTextCenter.setText(centerText);
        // A null rightListener clears any right-side handler set by an earlier call.
        rightLinear.setOnClickListener(rightListener);

    }

    //========================================修改标题栏样式=================================================

    /**
     * 修改标题栏背景色
     *
     * @param colorId
     */
    public void setBgColor(int colorId) {
        // View.setBackgroundColor takes a packed ARGB colour value, so colorId must already be a
        // resolved colour. A raw resource id passed here would itself be read as a colour.
        RelativeLayout layout = mActivity.findViewById(R.id.common_title_relative);
        layout.setBackgroundColor(colorId);
    }

    /**
     * 修改标题栏透明度
     *
     * @param alphaNum
     */
    public void setAlpha(float alphaNum) {
        RelativeLayout layout = mActivity.findViewById(R.id.common_title_relative);
        // The alpha applies to the whole bar including its children, from 0f (fully transparent)
        // to 1f (opaque).
        layout.setAlpha(alphaNum);
    }


    /**
     * 修改标题栏左边文本色
     *
     * @param colorId
     */
    public void setLeftTextColor(int colorId) {
        TextView mTextLeft = mActivity.findViewById(R.id.common_title_left_text);
        // Like the other colour setters, this expects a resolved colour int, not a resource id.
        mTextLeft.setTextColor(colorId);
    }

    /**
     * 修改标题栏右边文本色
     *
     * @param colorId
     */
    public void setRightTextColor(int colorId) {
        TextView mTextRight = mActivity.findViewById(R.id.common_title_right_text);
        mTextRight.setTextColor(colorId);
    }

    /**
     * 修改标题栏中间文本色
     *
     * @param colorId
     */
    public void setCenterTextColor(int colorId) {
        TextView mTextCenter = mActivity.findViewById(R.id.common_title_center_text);
        mTextCenter.setTextColor(colorId);
    }


    /**
     * 修改标题栏下边线
     */
    public void setLineGone() {
        // Hides the divider found in the Activity. No method here shows it again.
        mActivity.findViewById(R.id.line).setVisibility(View.GONE);
    }


    /**
     * 修改标题栏下边线
     */
    public void setLineGone(View mView) {
        // Same as above, but the divider is looked up inside the given view.
        mView.findViewById(R.id.line).setVisibility(View.GONE);
    }
}
