/*
 * Loads an image source into an ImageView with Glide, or sets a fallback drawable instead of
 * loading. Each public loader runs the same checks in order: a null source or the string "null"
 * sets the fallback at once, then isValidContextForGlide decides whether Glide may be started with
 * the context, and only then is a request built with the fallback as both placeholder and error
 * image. The loaders differ only in decoding as a bitmap, choosing the fallback resource, or
 * rounding the corners.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixdelio.yogovi.R;

public class MyGlideUtils {

    /**
     * 判空，如果为空，设置默认图片
     *
     * @param url       加载的图片
     * @param imageView 要加载到的ImageView
     * @param context   当前上下文
     */
    public static void setImageBigPic(final Context context, final Object url, final ImageView imageView) {
        // "null".equals(url) matches only a String equal to "null"; other objects such as resource
        // ids or Files go on to Glide.
        if (url == null || "null".equals(url)) {
            imageView
                    .setImageResource(R.mipmap.default_pic);
            return;
        }

        // Glide.with throws for a destroyed Activity, so a gone Activity gets the default image
        // instead of a request.
        if (isValidContextForGlide(context)) {
            RequestOptions requestOptions = new RequestOptions()

                    .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);
            // asBitmap decodes to a still Bitmap, so an animated GIF shows only its first frame
            // here, unlike setImagePic.
            Glide.with(context)
                    .asBitmap()
                    .load(url).apply(requestOptions).into(imageView);
        } else {
            imageView
                    .setImageResource(R.mipmap.default_pic);
        }
    }

    /**
     * 判空，如果为空，设置默认图片
     *
     * @param url       加载的图片
     * @param imageView 要加载到的ImageView
     * @param context   当前上下文
     */
    public static void setImagePic(final Context context, final Object url, final ImageView imageView) {
        if (url == null || "null".equals(url)) {
            imageView
                    .setImageResource(R.mipmap.default_pic);
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions requestOptions = new RequestOptions()

                    .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);

            Glide.with(context)
                    .load(url).apply(requestOptions).into(imageView);
        } else {
            imageView
                    .setImageResource(R.mipmap.default_pic);
        }
    }

    /**
     * 判空，如果为空，设置默认图片
     *
     * @param url          加载的图片
     * @param imageView    要加载到的ImageView
     * @param defaultImage 默认图片的id地址
     * @param context      当前上下文
     */
    public static void setImagePicAndDefaultPic(final Context context,
                                                final Object url, final ImageView imageView,
                                                final int defaultImage) {
        if (url == null || "null".equals(url)) {
            imageView
                    .setImageResource(defaultImage);
            return;
        }

        if (isValidContextForGlide(context)) {
            RequestOptions requestOptions = new RequestOptions()

                    .placeholder(defaultImage).error(defaultImage);
            Glide.with(context)
                    .load(url).apply(requestOptions).into(imageView);
        } else {
            imageView
                    .setImageResource(defaultImage);
        }
    }

    /**
     * Activity销毁时，图片异常的问题
     *
     * @param context
     * @return
     */
    public static boolean isValidContextForGlide(final Context context) {
        // A null context never reaches Glide; non-Activity contexts such as the Application always
        // pass.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // isFinishing is checked as well, so no load starts while the Activity is closing but
            // not yet destroyed.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判空，如果为空，设置默认图片
     *
     * @param context      当前上下文
     * @param url          加载的图片
     * @param imageView    要加载到的ImageView
     * @param cutParameter 图片切角大小
     */
    public static void setImagePic(final Context context, final Object url, final ImageView imageView, final int cutParameter) {
        if (url == null || "null".equals(url)) {
            imageView
                    .setImageResource(R.mipmap.default_pic);
            return;
        }

        if (isValidContextForGlide(context)) {
            // RoundedCorners takes the corner radius in pixels, so callers pass px, not dp.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(cutParameter))
                    .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);
            Glide.with(context)
                    .load(url).apply(requestOptions).into(imageView);
        } else {
            imageView
                    .setImageResource(R.mipmap.default_pic);
        }
    }
}
